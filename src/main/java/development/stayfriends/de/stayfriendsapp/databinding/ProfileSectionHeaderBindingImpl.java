/*
 * Keeps the section header views in step with a ProfileSectionHeaderViewModel through dirty bits.
 * setViewModel and the model's property notifications mark bits and request a rebind.
 * executeBindings then updates the title text, the visibility of the add-item text and that text's
 * click listener, each only when a matching bit is set. Clicks reach the model's onAddItem through
 * one reusable OnClickListenerImpl that holds the current model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class ProfileSectionHeaderBindingImpl extends ProfileSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image is located by its resource id and stored in bindings slot 3 instead of through
        // a binding tag, which is why its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnAddItemAndroidViewViewOnClickListener;

    public ProfileSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings slots map to container 0, title 1, addItem 2 and image 3. The 1 is the
        // single observed field, the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.addItem.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, which every mask includes, so the first pass binds the
        // title, the visibility and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 maps to the view model. Other ids return false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls in masks 0xd, 0xb and 0x9, so swapping the model refreshes all three
            // outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 97 sets 0x2, which only the title mask 0xb contains. Id 33 sets 0x4, which only
     * the visibility mask 0xd contains. Id 0 acts like a model swap. Neither property change
     * rebinds the click listener.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps changes flagged during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isAddItemTextVisible
        boolean isAddItemTextVisible = false;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        int isAddItemTextVisibleViewVISIBLEViewGONE = 0;
        // viewModel.sectionTitle
        java.lang.String viewModelSectionTitle = null;
        // viewModel::onAddItem
        android.view.View.OnClickListener viewModelOnAddItemAndroidViewViewOnClickListener = null;



        if (((dirtyFlags & 0xfL) != 0)) {


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: a model whose getIsAddItemTextVisible returns true gives View.VISIBLE. A
            // false result, or a null model that leaves the local at false, gives View.GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.isAddItemTextVisible
                    isAddItemTextVisible = viewModel.getIsAddItemTextVisible();
                }
                // Bits 0x20 and 0x10 only record the chosen branch on the local copy. None of the
                // masks tested afterwards include them.
                if(isAddItemTextVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Without a model the title stays null and is passed to setText as null.
            if (((dirtyFlags & 0xbL) != 0) && viewModelJavaLangObjectNull) {

                    // read viewModel.sectionTitle
                    viewModelSectionTitle = viewModel.getSectionTitle();
            }


                // read isAddItemTextVisible ? View.VISIBLE : View.GONE
                isAddItemTextVisibleViewVISIBLEViewGONE = ((isAddItemTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model the local listener stays null, so the setOnClickListener call
            // below removes any earlier listener from addItem.
            if (viewModelJavaLangObjectNull) {
                {
                            if (mViewModelOnAddItemAndroidViewViewOnClickListener == null) {
                            // is null, create new listener
                            mViewModelOnAddItemAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // set current value
                        mViewModelOnAddItemAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelOnAddItemAndroidViewViewOnClickListener = mViewModelOnAddItemAndroidViewViewOnClickListener;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.addItem.setVisibility(isAddItemTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelSectionTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener is rebound only for a model swap or a full rebind, bit 0x1 or 0x8.
            this.addItem.setOnClickListener(viewModelOnAddItemAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever model the last rebind stored.
            this.value.onAddItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sectionTitle
        flag 2 (0x4L): isAddItemTextVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getIsAddItemTextVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.getIsAddItemTextVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
