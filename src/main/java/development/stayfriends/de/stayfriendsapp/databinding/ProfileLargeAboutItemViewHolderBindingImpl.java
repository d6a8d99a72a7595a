/*
 * Keeps the large "about" item views in step with a ProfileLargeAboutItemViewModel. setViewModel
 * and property-change callbacks from the model only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and updates just the views whose mask overlaps them. The
 * model is watched through observable slot 0, so changes to its title, value, teaser flag or edit
 * mode come back through onFieldChange. Taps on the edit button or the container go through one
 * reusable OnClickListenerImpl that forwards to the model's edit method.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.largeaboutitem.ProfileLargeAboutItemViewModel;

public class ProfileLargeAboutItemViewHolderBindingImpl extends ProfileLargeAboutItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private OnClickListenerImpl mViewModelEditAndroidViewViewOnClickListener;

    public ProfileLargeAboutItemViewHolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, and their array indices match the casts below: 0
        // container, 1 title, 2 infoText, 3 teaser, 4 btnEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileLargeAboutItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served mapBindings to locate these views, so they are cleared; setRootTag
        // then stores this binding on the root view.
        this.btnEdit.setTag(null);
        this.container.setTag(null);
        this.infoText.setTag(null);
        this.teaser.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to the single 0x20 bit, which every mask in executeBindings includes, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 118 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (118 == variableId) {
            setViewModel((ProfileLargeAboutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfileLargeAboutItemViewModel ViewModel) {
        // Registering in slot 0 moves the property listener from the old model to the new one, so
        // later changes on the new model reach onFieldChange. Bit 0x1 is in every mask, so a new
        // model rebinds all views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileLargeAboutItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets its own bit, which only the matching block of executeBindings tests:
     * 114 sets 0x2 for the title (mask 0x23), 75 sets 0x4 for the teaser flag (0x25), 117 sets 0x8
     * for the value (0x29) and 46 sets 0x10 for edit mode (0x31). fieldId 0 sets 0x1, the same bit
     * setViewModel uses. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(ProfileLargeAboutItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelEditMode = false;
        android.view.View.OnClickListener viewModelEditAndroidViewViewOnClickListener = null;
        BlurField viewModelValue = null;
        boolean viewModelShowTeaser = false;
        int viewModelEditModeVisible = 0;
        int viewModelVisible = 0;
        int viewModelVisible1 = 0;
        // With a null model every read below is skipped and the defaults apply: title null,
        // btnEdit INVISIBLE, infoText VISIBLE, teaser GONE, no click listener and a null value for
        // the blurred text.
        ProfileLargeAboutItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // The listener object is created once and reused; setValue points it at the
                // current model.
                if (viewModel != null) {
                    // read viewModel::edit
                    viewModelEditAndroidViewViewOnClickListener = (((mViewModelEditAndroidViewViewOnClickListener == null) ? (mViewModelEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelEditAndroidViewViewOnClickListener).setValue(viewModel));


                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabledEditMode
                    viewModelEditMode = viewModel.getIsEnabledEditMode();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelEditMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isEnabledEditMode ? View.VISIBLE : View.INVISIBLE
                viewModelEditModeVisible = ((viewModelEditMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: if only the teaser flag changed, dirtyFlags is 0x4, which overlaps only 0x25,
        // so just these reads and the two visibility setters run; title, value and listeners stay
        // as they were.
        if ((dirtyFlags & 0x25L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowTeaser
                    viewModelShowTeaser = viewModel.getIsShowTeaser();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelShowTeaser) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read showTeaser ? View.INVISIBLE : View.VISIBLE
                viewModelVisible = ((viewModelShowTeaser) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read showTeaser ? View.VISIBLE : View.GONE
                viewModelVisible1 = ((viewModelShowTeaser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnEdit.setVisibility(viewModelEditModeVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnEdit.setOnClickListener(viewModelEditAndroidViewViewOnClickListener);
            // The container shares the button's listener, so a tap anywhere on the item also calls
            // the model's edit method.
            this.container.setOnClickListener(viewModelEditAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.infoText.setVisibility(viewModelVisible);
            this.teaser.setVisibility(viewModelVisible1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both text views receive the same value; which of them the user sees is decided by
            // the visibility set just above.
            BaseRecyclerItemViewModel.setBlurredText(this.infoText, viewModelValue);
            BaseRecyclerItemViewModel.setBlurredText(this.teaser, viewModelValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileLargeAboutItemViewModel value;
        public OnClickListenerImpl setValue(ProfileLargeAboutItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener rather than one
            // whose onClick would call into a null model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.edit(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
