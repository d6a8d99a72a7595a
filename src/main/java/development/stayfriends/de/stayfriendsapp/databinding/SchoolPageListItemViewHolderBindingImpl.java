/*
 * Binds one school-page person row to a SchoolPageListItemViewModel: name, round profile image,
 * gold badge, and an additional-information text with its own visibility. One click listener is
 * shared by four views. Bits 0 to 3 of mDirtyFlags track four observables, bit 4 a new view model
 * and bit 5 invalidateAll; 0x30 is in every mask. The additional-info visibility and the click
 * listener come from the model directly rather than from observables, so they update only when the
 * model is set again or everything is invalidated.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * mapBindings is given no include or id-only tables, so the view lookup relies on the array slots
 * alone.
 */
public class SchoolPageListItemViewHolderBindingImpl extends SchoolPageListItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SchoolPageListItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views into slots 0 to 4 for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SchoolPageListItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. The array order is 4 additional info, 2 badge, 0 container, 1
        // image and 3 name.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were used by mapBindings and are reset here before setRootTag attaches this
        // binding to root.
        this.additionalInformation.setTag(null);
        this.badgeGold.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so every view is filled.
        invalidateAll();
    }

    /**
     * Assigns 0x20, the invalidateAll bit; because 0x20 is in every mask, all reads and writes run
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the bits.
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
     * Only the one variable id checked here is accepted; others return false and leave the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 4 (0x10), in every mask, so the next pass re-reads all fields and rebuilds the
     * listener for the new model.
     */
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 match the updateRegistration ids used in executeBindings. Each handler sets one
     * bit only for fieldId 0, what the observable types send on set().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowGoldBade((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, contact count: bit 0 (0x1).
     */
    private boolean onChangeViewModelContactCount(androidx.databinding.ObservableField<java.lang.String> ViewModelContactCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, profile image url: bit 1 (0x2).
     */
    private boolean onChangeViewModelProfileImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, gold badge flag: bit 2 (0x4).
     */
    private boolean onChangeViewModelIsShowGoldBade(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, name: bit 3 (0x8).
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change raised during the pass triggers a new
     * pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, texts and the url stay null, booleans stay false (so the views become
        // GONE), and the listener stays null.
        java.lang.String viewModelContactCountGet = null;
        java.lang.String viewModelProfileImageUrlGet = null;
        int viewModelIsShowGoldBadeViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsShowGoldBadeGet = false;
        boolean viewModelIsAdditionalInfoExisting = false;
        int viewModelAdditionalInformationViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameGet = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactCount = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The contact count is the text shown in the additionalInformation view.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactCount
                        viewModelContactCount = viewModel.getContactCount();
                    }
                    // A null argument drops the listener on the old observable; otherwise the
                    // listener moves to the current one.
                    updateRegistration(0, viewModelContactCount);


                    if (viewModelContactCount != null) {
                        // read viewModel.contactCount.get()
                        viewModelContactCountGet = viewModelContactCount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImageUrl
                        viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                    }
                    updateRegistration(1, viewModelProfileImageUrl);


                    if (viewModelProfileImageUrl != null) {
                        // read viewModel.profileImageUrl.get()
                        viewModelProfileImageUrlGet = viewModelProfileImageUrl.get();
                    }
            }
            // isAdditionalInfoExisting is a plain call with no registration. If only the contact
            // count changes, the bits are 0x1, and 0x1 & 0x30 = 0, so visibility stays as it was
            // until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInfoExisting
                        viewModelIsAdditionalInfoExisting = viewModel.isAdditionalInfoExisting();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsAdditionalInfoExisting) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.additionalInfoExisting ? View.VISIBLE : View.GONE
                    viewModelAdditionalInformationViewVISIBLEViewGONE = ((viewModelIsAdditionalInfoExisting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The listener is reused across passes, with its target swapped by setValue;
                    // it stays null when there is no model.
                    if (viewModel != null) {
                        // read (viewModel)::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            // 0x34: the badge bit or a new model or invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade
                        viewModelIsShowGoldBade = viewModel.isShowGoldBade();
                    }
                    updateRegistration(2, viewModelIsShowGoldBade);


                    if (viewModelIsShowGoldBade != null) {
                        // read viewModel.isShowGoldBade.get()
                        viewModelIsShowGoldBadeGet = viewModelIsShowGoldBade.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsShowGoldBadeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isShowGoldBade.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBadeViewVISIBLEViewGONE = ((viewModelIsShowGoldBadeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38: the name bit or a new model or invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so the values applied were all read in this
        // pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInformation, viewModelContactCountGet);
        }
        // The same listener object goes to four views; badgeGold gets none. With no model, all
        // four listeners are cleared.
        if ((dirtyFlags & 0x30L) != 0) {

            this.additionalInformation.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.additionalInformation.setVisibility(viewModelAdditionalInformationViewVISIBLEViewGONE);
            this.container.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.image.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.name.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.badgeGold.setVisibility(viewModelIsShowGoldBadeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The placeholder drawable is resolved again each time the url bit is set; the url is
            // null when the model or observable is missing.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image, viewModelProfileImageUrlGet, "circle", null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The name is null when the model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel value;
        /**
         * Returns null for a null model, so the views get no listener instead of one without a
         * target.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the current model's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactCount
        flag 1 (0x2L): viewModel.profileImageUrl
        flag 2 (0x4L): viewModel.isShowGoldBade
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.goldBadgeVisibility
        flag 7 (0x80L): viewModel.goldBadgeVisibility
        flag 8 (0x100L): viewModel.additionalInformationVisibility
        flag 9 (0x200L): viewModel.additionalInformationVisibility
    flag mapping end*/
}
