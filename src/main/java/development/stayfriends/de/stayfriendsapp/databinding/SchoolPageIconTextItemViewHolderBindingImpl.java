/*
 * Binds one icon-and-text row to a SchoolPageIconTextItemViewModel: a title, a left and a right
 * icon (each with its own resource id and visibility), a divider view, and a click listener on the
 * container. setViewModel and the observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the view-model fields whose bits are set, re-registers on the observables it read, and
 * pushes the values to the views. Bit 6 (new view model) and bit 7 (invalidateAll) are in every
 * mask, so either one refreshes all views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SchoolPageIconTextItemViewHolderBindingImpl extends SchoolPageIconTextItemViewHolderBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a five-slot array, indices 0 to 4, which the private
     * constructor unpacks by index.
     */
    public SchoolPageIconTextItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SchoolPageIconTextItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots match the six observables registered in executeBindings with
        // updateRegistration ids 0 to 5. The array order is 0 container, 1 left icon, 3 right
        // icon, 2 title and 4 the divider view, which has no public field.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already read these views' tags, so each one is reset to null, and
        // setRootTag then ties root to this binding.
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rightIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ends construction with every view pending, so the first executeBindings pass fills all
        // of them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80, the invalidateAll bit. Because 0x80 is in every mask, every
     * read and write runs on the next pass; for example, 0x80 & 0xc1 = 0x80, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the one variable id checked here and returns false for any other id without
     * changing anything. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which is part of every mask, so the next pass re-reads every field from
     * the new model. It registers no observables itself; executeBindings does that when it reads
     * them.
     */
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so 0 to 5 match the six observables
     * read in executeBindings. Each handler reacts only to fieldId 0, the id the observable types
     * send on set(), and returns true when it marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftIconResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowLeftIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowRightIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRightIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, left icon resource id: sets bit 0 (0x1).
     */
    private boolean onChangeViewModelLeftIconResId(androidx.databinding.ObservableInt ViewModelLeftIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, divider flag: sets bit 1 (0x2).
     */
    private boolean onChangeViewModelIsShowDivider(androidx.databinding.ObservableBoolean ViewModelIsShowDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, left icon visibility flag: sets bit 2 (0x4).
     */
    private boolean onChangeViewModelIsShowLeftIcon(androidx.databinding.ObservableBoolean ViewModelIsShowLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, right icon visibility flag: sets bit 3 (0x8).
     */
    private boolean onChangeViewModelIsShowRightIcon(androidx.databinding.ObservableBoolean ViewModelIsShowRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, title: sets bit 4 (0x10).
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, right icon resource id: sets bit 5 (0x20).
     */
    private boolean onChangeViewModelRightIconResId(androidx.databinding.ObservableInt ViewModelRightIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A change that arrives during this pass
     * then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: resource ids stay 0,
        // booleans stay false so their views become GONE, and the title stays null.
        int viewModelLeftIconResId = 0;
        boolean viewModelIsShowDividerGet = false;
        int viewModelIsShowDividerViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowLeftIconGet = false;
        int viewModelIsShowLeftIconViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowRightIconGet = false;
        int viewModelIsShowRightIconViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelRightIconResId = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLeftIconResId1 = null;
        androidx.databinding.ObservableBoolean viewModelIsShowDivider = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsShowRightIcon = null;
        androidx.databinding.ObservableInt viewModelRightIconResId1 = null;

        // 0xff covers bits 0 to 7; with none set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the left-icon-id bit plus the view-model and invalidate bits. If only the
            // title changed, the bits are 0x10, and 0x10 & 0xc1 = 0, so the left icon is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftIconResId
                        viewModelLeftIconResId1 = viewModel.getLeftIconResId();
                    }
                    // Runs even when the observable is null, so the listener moves to the current
                    // observable, or the old one is dropped when the model is gone or replaced.
                    updateRegistration(0, viewModelLeftIconResId1);


                    if (viewModelLeftIconResId1 != null) {
                        // read viewModel.leftIconResId.get()
                        viewModelLeftIconResId = viewModelLeftIconResId1.get();
                    }
            }
            // 0xc2: the divider flag's bit or a new model or invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDivider
                        viewModelIsShowDivider = viewModel.isShowDivider();
                    }
                    updateRegistration(1, viewModelIsShowDivider);


                    if (viewModelIsShowDivider != null) {
                        // read viewModel.isShowDivider.get()
                        viewModelIsShowDividerGet = viewModelIsShowDivider.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsShowDividerGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isShowDivider.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDividerViewVISIBLEViewGONE = ((viewModelIsShowDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4: the left icon visibility flag's bit or a new model or invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLeftIcon
                        viewModelIsShowLeftIcon = viewModel.isShowLeftIcon();
                    }
                    updateRegistration(2, viewModelIsShowLeftIcon);


                    if (viewModelIsShowLeftIcon != null) {
                        // read viewModel.isShowLeftIcon.get()
                        viewModelIsShowLeftIconGet = viewModelIsShowLeftIcon.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsShowLeftIconGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowLeftIcon.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowLeftIconViewVISIBLEViewGONE = ((viewModelIsShowLeftIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8: the right icon visibility flag's bit or a new model or invalidate.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRightIcon
                        viewModelIsShowRightIcon = viewModel.isShowRightIcon();
                    }
                    updateRegistration(3, viewModelIsShowRightIcon);


                    if (viewModelIsShowRightIcon != null) {
                        // read viewModel.isShowRightIcon.get()
                        viewModelIsShowRightIconGet = viewModelIsShowRightIcon.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsShowRightIconGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowRightIcon.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowRightIconViewVISIBLEViewGONE = ((viewModelIsShowRightIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener object is created once and then reused, with its target replaced
            // through setValue. With no view model the local stays null, so the container's click
            // listener is cleared.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel)::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            // 0xd0: the title bit or a new model or invalidate.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe0: the right-icon-id bit or a new model or invalidate.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconResId
                        viewModelRightIconResId1 = viewModel.getRightIconResId();
                    }
                    updateRegistration(5, viewModelRightIconResId1);


                    if (viewModelRightIconResId1 != null) {
                        // read viewModel.rightIconResId.get()
                        viewModelRightIconResId = viewModelRightIconResId1.get();
                    }
            }
        }
        // Each view is written under the same mask as its read, so the local it uses always holds
        // a value read in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.container.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.leftIcon.setVisibility(viewModelIsShowLeftIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Gets 0 when the view model or its observable is missing.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.srcVector(this.leftIcon, viewModelLeftIconResId);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView4 is the divider view; it is VISIBLE only while isShowDivider is true, and
            // GONE otherwise.
            this.mboundView4.setVisibility(viewModelIsShowDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rightIcon.setVisibility(viewModelIsShowRightIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.srcVector(this.rightIcon, viewModelRightIconResId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Gets a null title when the view model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that click events go to; setValue replaces it on each rebind.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel value;
        /**
         * Returns this when given a model and null when not, so the caller sets a null listener
         * rather than one with no target.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the current model's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftIconResId
        flag 1 (0x2L): viewModel.isShowDivider
        flag 2 (0x4L): viewModel.isShowLeftIcon
        flag 3 (0x8L): viewModel.isShowRightIcon
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.rightIconResId
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.leftIconVisibility
        flag 9 (0x200L): viewModel.leftIconVisibility
        flag 10 (0x400L): viewModel.dividerVisibility
        flag 11 (0x800L): viewModel.dividerVisibility
        flag 12 (0x1000L): viewModel.rightIconVisibility
        flag 13 (0x2000L): viewModel.rightIconVisibility
    flag mapping end*/
}
