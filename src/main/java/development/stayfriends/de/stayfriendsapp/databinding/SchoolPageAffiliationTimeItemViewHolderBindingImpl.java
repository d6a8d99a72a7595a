/*
 * Binds one item view model to a row made of a title text, a right icon image and a tab view over
 * that icon. Each input has a bit in mDirtyFlags: 0x1 icon visibility, 0x2 title, 0x4 icon
 * resource, 0x8 the view model itself, 0x10 full refresh. The setter and the observable change
 * callbacks set bits under the object lock and request a rebind. executeBindings then takes and
 * clears the bits, reads only the values whose bits are set, and pushes them to the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SchoolPageAffiliationTimeItemViewHolderBindingImpl extends SchoolPageAffiliationTimeItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SchoolPageAffiliationTimeItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array indexed 0 to 3, which the
        // private constructor casts into the container, title, tab and icon fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SchoolPageAffiliationTimeItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match the observables tracked through updateRegistration and
        // onFieldChange: 0 icon visibility, 1 title, 2 icon resource.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views' tags are cleared once they have been located, so later tag lookups cannot
        // mistake them for unbound layout markers.
        this.container.setTag(null);
        this.rightIcon.setTag(null);
        this.rightIconTab.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed because every mask tested in executeBindings includes it, so
                // each view refreshes on the next pass.
                mDirtyFlags = 0x10L;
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
        // 118 is the variable id that setViewModel also notifies; any other id is rejected with
        // false so the caller knows nothing was bound.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the outer one's subset tests, so a new view model
            // re-reads all three observables and the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowRightIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRightIcon(androidx.databinding.ObservableBoolean ViewModelIsShowRightIcon, int fieldId) {
        // Only a notification with field id 0 marks the title bit dirty; other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIconResId(androidx.databinding.ObservableInt ViewModelRightIconResId, int fieldId) {
        if (fieldId == 0) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelRightIconResIdGet = 0;
        int viewModelIsShowRightIconViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowRightIcon = null;
        boolean viewModelIsShowRightIconGet = false;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelRightIconResId = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh, view model or icon-visibility change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRightIcon
                        viewModelIsShowRightIcon = viewModel.isShowRightIcon();
                    }
                    // Registers slot 0 on the observable just read, so later changes to it call
                    // onFieldChange with localFieldId 0; a null view model leaves nothing
                    // registered.
                    updateRegistration(0, viewModelIsShowRightIcon);


                    if (viewModelIsShowRightIcon != null) {
                        // read viewModel.isShowRightIcon.get()
                        viewModelIsShowRightIconGet = viewModelIsShowRightIcon.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsShowRightIconGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isShowRightIcon.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowRightIconViewVISIBLEViewGONE = ((viewModelIsShowRightIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 means only a new view model or a full refresh rebuilds the click listener;
            // observable changes never touch it.
            if ((dirtyFlags & 0x18L) != 0) {

                if(viewModel != null) {
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused across rebinds; setValue just swaps its
                    // target. With a null view model the local stays null, so the views lose their
                    // click listener.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1c is full refresh, view model or icon-resource change; with no view model the
            // icon resource falls back to 0.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rightIconResId
                        viewModelRightIconResId = viewModel.getRightIconResId();
                    }
                    updateRegistration(2, viewModelRightIconResId);


                    if (viewModelRightIconResId != null) {
                        // read viewModel.rightIconResId.get()
                        viewModelRightIconResIdGet = viewModelRightIconResId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Both the icon and the tab covering it forward clicks to the same view model onClick.
            this.rightIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rightIconTab.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model or observable leaves the flag false, so the icon is GONE rather
            // than VISIBLE.
            this.rightIcon.setVisibility(viewModelIsShowRightIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.srcVector(this.rightIcon, viewModelRightIconResIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title becomes null when the view model or its title observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each rebind with a new view
         * model.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel value) {
            this.value = value;
            // Returning null for a null target means the views get no listener at all instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowRightIcon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.rightIconResId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowRightIcon.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowRightIcon.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
