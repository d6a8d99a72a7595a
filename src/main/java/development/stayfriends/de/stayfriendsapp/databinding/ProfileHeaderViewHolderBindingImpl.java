/*
 * Binds a ProfileHeaderViewModel to the profile header views. Boolean getters of the view model
 * set the visibility of the badge, upload-progress, retry, edit and add-contact views, and the
 * name, former-names and common-contacts BlurField values go to
 * BaseRecyclerItemViewModel.setBlurredText. setViewModel and onChangeViewModel only record what
 * changed as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and refreshes just the views whose masks they hit. Six image clicks pass through
 * numbered callback listeners resolved in _internalCallbackOnClick, while the add-contact button
 * uses an OnClickListenerImpl that holds the view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class ProfileHeaderViewHolderBindingImpl extends ProfileHeaderViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds maps the id of tab_divider to slot 18 of the bindings
     * array so mapBindings can find that view by id; the other slots are filled from the tags the
     * layout gives bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_divider, 18);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelAddAsContactClickAndroidViewViewOnClickListener;

    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each of the six callback listeners carries a source id, fixed in the constructor, that
     * _internalCallbackOnClick switches on. They read mViewModel only at click time, so they are
     * attached once and stay valid when the view model is replaced.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bit set of pending work: 0x1 means the view model object changed, 0x2 through 0x2000 each
     * mean one observed property changed, and 0x4000 means rebind everything. It starts as all
     * ones until the constructor's invalidateAll narrows it to 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating or binding: mapBindings walks root and fills a 19-slot array
     * with the views, which the private constructor then unpacks.
     */
    public ProfileHeaderViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and slot 18 is tabDivider, found by id. Each index
        // must match the slot mapBindings assigns, or the cast fails or the wrong view is bound.
        // The 1 reserves one observed object, the view model at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that were used to locate the bound views so they do not stay on the
        // views; tabDivider is skipped because it was found by id.
        this.addAsContact.setTag(null);
        this.backgroundImage.setTag(null);
        this.backgroundImageEdit.setTag(null);
        this.backgroundImageUploadProgress.setTag(null);
        this.backgroundImageUploadRetry.setTag(null);
        this.badgeDeceased.setTag(null);
        this.badgeGold.setTag(null);
        this.badgeOnline.setTag(null);
        this.badgePlaceholder.setTag(null);
        this.contacts.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        this.moreButton.setTag(null);
        this.name.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageEdit.setTag(null);
        this.profileImageUploadProgress.setTag(null);
        this.profileImageUploadRetry.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback23 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 5);
        // Source ids pair with views in executeBindings: 1 backgroundImage, 2
        // backgroundImageUploadRetry, 3 backgroundImageEdit, 4 profileImage, 5
        // profileImageUploadRetry, 6 profileImageEdit.
        mCallback19 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        mCallback24 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 6);
        mCallback21 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 3);
        mCallback20 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        mCallback22 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind. It must come after the callbacks exist, because the
        // 0x4000 pass attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x4000 alone is enough, since
                // every update mask in executeBindings contains it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit in mDirtyFlags is set, that is after any setViewModel, property change or
     * invalidateAll and until executeBindings clears them.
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
     * Generic setter keyed by variable id. 118 is the viewModel variable; any other id is ignored
     * and reported as false. A non-null value of another type under id 118 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel ViewModel) {
        // Moves the property observer from the old view model to the new one, so later property
        // changes arrive at onFieldChange with local id 0; passing null just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new view model, null included, refreshes all
            // bound values but not the one-time listener setup under 0x4000.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(118);
        // Schedules executeBindings. Several calls made before it runs collapse into one pass over
        // the combined flags.
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. Only local id 0, the view model, is
     * registered. The result says whether this binding needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the view model to one dirty bit, named in the comment before each
     * branch; id 0 marks the whole view model. Unknown ids return false and cause no rebind.
     * Example: a change reported with id 57 sets 0x100, and only the badgeOnline block, whose mask
     * 0x4101 contains that bit, is redone.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isBackgroundImageUploading
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isBackgroundImageUploadError
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isBackgroundImageEdit
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isGold
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isProfileImageUploading
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isProfileImageUploadError
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // isBadgePlaceholder
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isOnline
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isDeceased
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // name
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // formerNames
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // commonContacts
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // isShowAddAsContactBtn
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. It first computes a new value for each view group whose
     * mask meets the dirty bits, then applies those values. Groups whose bits are clear keep their
     * current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsProfileImageUploadingViewVISIBLEViewGONE = 0;
        int viewModelIsOnlineViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelCommonContacts = null;
        int viewModelIsDeceasedViewVISIBLEViewGONE = 0;
        int viewModelIsBackgroundImageUploadErrorViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelAddAsContactClickAndroidViewViewOnClickListener = null;
        int viewModelIsShowAddAsContactBtnViewVISIBLEViewGONE = 0;
        // Reads the view model once, so every value in this pass comes from the same object even
        // if setViewModel runs meanwhile.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel viewModel = mViewModel;
        int viewModelIsBackgroundImageUploadingViewVISIBLEViewGONE = 0;
        int viewModelIsGoldViewVISIBLEViewGONE = 0;
        int viewModelIsProfileImageUploadErrorViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        int viewModelIsBackgroundImageEditViewVISIBLEViewGONE = 0;
        int viewModelIsBackgroundImageEditViewGONEViewVISIBLE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelFormerNames = null;
        int viewModelIsBadgePlaceholderViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelName = null;

        // 0x7fff covers bits 0x1 through 0x4000, the only bits ever set in mDirtyFlags. The branch
        // bits ORed into the local copy below lie above this range and never reach the field.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Mask 0x4021 combines full rebind, view model replaced and isProfileImageUploading
            // changed. With a null view model the flag reads false, so profileImageUploadProgress
            // becomes GONE.
            if ((dirtyFlags & 0x4021L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsProfileImageUploadingViewModelBoolean = viewModel != null;
                    // read viewModel.isProfileImageUploading
                    boolean viewModelIsProfileImageUploading = false;
                    // read viewModel != null ? viewModel.isProfileImageUploading : false
                    viewModelIsProfileImageUploading = viewModelIsProfileImageUploadingViewModelBoolean ? (viewModel.getIsProfileImageUploading()) : false;
                if((dirtyFlags & 0x4021L) != 0) {
                    if(viewModelIsProfileImageUploading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.isProfileImageUploading ? View.VISIBLE : View.GONE
                    viewModelIsProfileImageUploadingViewVISIBLEViewGONE = viewModelIsProfileImageUploading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isOnline
                    boolean viewModelIsOnline = false;
                    // read viewModel != null ? viewModel.isOnline : false
                    viewModelIsOnline = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsOnline()) : false;
                if((dirtyFlags & 0x4101L) != 0) {
                    if(viewModelIsOnline) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.isOnline ? View.VISIBLE : View.GONE
                    viewModelIsOnlineViewVISIBLEViewGONE = viewModelIsOnline ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // commonContacts stays null when there is no view model, and setBlurredText then
            // receives null for contacts.
            if ((dirtyFlags & 0x5001L) != 0) {


                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.commonContacts
                    development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelCommonContacts1 = null;
                    // read viewModel != null ? viewModel.commonContacts : null
                    viewModelCommonContacts1 = viewModelIsOnlineViewModelBoolean ? (viewModel.getCommonContacts()) : null;
                    viewModelCommonContacts = viewModelCommonContacts1;
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isDeceased
                    boolean viewModelIsDeceased = false;
                    // read viewModel != null ? viewModel.isDeceased : false
                    viewModelIsDeceased = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsDeceased()) : false;
                if((dirtyFlags & 0x4201L) != 0) {
                    if(viewModelIsDeceased) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read viewModel.isDeceased ? View.VISIBLE : View.GONE
                    viewModelIsDeceasedViewVISIBLEViewGONE = viewModelIsDeceased ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 0x4 is isBackgroundImageUploadError; true shows backgroundImageUploadRetry, the
            // view behind callback id 2.
            if ((dirtyFlags & 0x4005L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isBackgroundImageUploadError
                    boolean viewModelIsBackgroundImageUploadError = false;
                    // read viewModel != null ? viewModel.isBackgroundImageUploadError : false
                    viewModelIsBackgroundImageUploadError = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsBackgroundImageUploadError()) : false;
                if((dirtyFlags & 0x4005L) != 0) {
                    if(viewModelIsBackgroundImageUploadError) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isBackgroundImageUploadError ? View.VISIBLE : View.GONE
                    viewModelIsBackgroundImageUploadErrorViewVISIBLEViewGONE = viewModelIsBackgroundImageUploadError ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 0x2000, together with 0x4000 and 0x1, decides whether addAsContact is shown.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isShowAddAsContactBtn
                    boolean viewModelIsShowAddAsContactBtn = false;
                    // read viewModel != null ? viewModel.isShowAddAsContactBtn : false
                    viewModelIsShowAddAsContactBtn = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsShowAddAsContactBtn()) : false;
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelIsShowAddAsContactBtn) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.isShowAddAsContactBtn ? View.VISIBLE : View.GONE
                    viewModelIsShowAddAsContactBtnViewVISIBLEViewGONE = viewModelIsShowAddAsContactBtn ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 0x2 is isBackgroundImageUploading; the result goes only to
            // backgroundImageUploadProgress.
            if ((dirtyFlags & 0x4003L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isBackgroundImageUploading
                    boolean viewModelIsBackgroundImageUploading = false;
                    // read viewModel != null ? viewModel.isBackgroundImageUploading : false
                    viewModelIsBackgroundImageUploading = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsBackgroundImageUploading()) : false;
                if((dirtyFlags & 0x4003L) != 0) {
                    if(viewModelIsBackgroundImageUploading) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.isBackgroundImageUploading ? View.VISIBLE : View.GONE
                    viewModelIsBackgroundImageUploadingViewVISIBLEViewGONE = viewModelIsBackgroundImageUploading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isGold
                    boolean viewModelIsGold = false;
                    // read viewModel != null ? viewModel.isGold : false
                    viewModelIsGold = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsGold()) : false;
                if((dirtyFlags & 0x4011L) != 0) {
                    if(viewModelIsGold) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.isGold ? View.VISIBLE : View.GONE
                    viewModelIsGoldViewVISIBLEViewGONE = viewModelIsGold ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isProfileImageUploadError
                    boolean viewModelIsProfileImageUploadError = false;
                    // read viewModel != null ? viewModel.isProfileImageUploadError : false
                    viewModelIsProfileImageUploadError = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsProfileImageUploadError()) : false;
                if((dirtyFlags & 0x4041L) != 0) {
                    if(viewModelIsProfileImageUploadError) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewModel.isProfileImageUploadError ? View.VISIBLE : View.GONE
                    viewModelIsProfileImageUploadErrorViewVISIBLEViewGONEViewVISIBLEViewGONE = viewModelIsProfileImageUploadError ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Both edit icons share the isBackgroundImageEdit result, and moreButton takes the
            // opposite. True makes the edit icons VISIBLE and moreButton GONE; false, including a
            // null view model, does the reverse.
            if ((dirtyFlags & 0x4009L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsOnlineViewModelBoolean = viewModel != null;
                    // read viewModel.isBackgroundImageEdit
                    boolean viewModelIsBackgroundImageEdit = false;
                    // read viewModel != null ? viewModel.isBackgroundImageEdit : false
                    viewModelIsBackgroundImageEdit = viewModelIsOnlineViewModelBoolean ? (viewModel.getIsBackgroundImageEdit()) : false;
                if((dirtyFlags & 0x4009L) != 0) {
                    if(viewModelIsBackgroundImageEdit) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewModel.isBackgroundImageEdit ? View.VISIBLE : View.GONE
                    viewModelIsBackgroundImageEditViewVISIBLEViewGONE = viewModelIsBackgroundImageEdit ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !viewModel.isBackgroundImageEdit
                    boolean ViewModelIsBackgroundImageEdit = !viewModelIsBackgroundImageEdit;
                if((dirtyFlags & 0x4009L) != 0) {
                    if(ViewModelIsBackgroundImageEdit) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read !viewModel.isBackgroundImageEdit ? View.VISIBLE : View.GONE
                    viewModelIsBackgroundImageEditViewGONEViewVISIBLE = ViewModelIsBackgroundImageEdit ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4801L) != 0) {


                    // read viewModel != null
                    boolean viewModelIsBackgroundImageEditViewModelBoolean = viewModel != null;
                    // read viewModel.formerNames
                    development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelFormerNames1 = null;
                    // read viewModel != null ? viewModel.formerNames : null
                    viewModelFormerNames1 = viewModelIsBackgroundImageEditViewModelBoolean ? (viewModel.getFormerNames()) : null;
                    viewModelFormerNames = viewModelFormerNames1;
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsBackgroundImageEditViewModelBoolean = viewModel != null;
                    // read viewModel.isBadgePlaceholder
                    boolean viewModelIsBadgePlaceholder = false;
                    // read viewModel != null ? viewModel.isBadgePlaceholder : false
                    viewModelIsBadgePlaceholder = viewModelIsBackgroundImageEditViewModelBoolean ? (viewModel.getIsBadgePlaceholder()) : false;
                if((dirtyFlags & 0x4081L) != 0) {
                    if(viewModelIsBadgePlaceholder) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.isBadgePlaceholder ? View.VISIBLE : View.GONE
                    viewModelIsBadgePlaceholderViewVISIBLEViewGONE = viewModelIsBadgePlaceholder ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4401L) != 0) {


                    // read viewModel != null
                    boolean viewModelIsBackgroundImageEditViewModelBoolean = viewModel != null;
                    // read viewModel.name
                    development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelName1 = null;
                    // read viewModel != null ? viewModel.name : null
                    viewModelName1 = viewModelIsBackgroundImageEditViewModelBoolean ? (viewModel.getName()) : null;
                    viewModelName = viewModelName1;
            }
                // The add-contact listener is rebuilt only on full rebind or a view model change.
                // One OnClickListenerImpl is created lazily, reused and pointed at the current
                // view model.
                if ((dirtyFlags & 0x4001L) != 0) {

                        // With a null view model the local listener stays null, so the later
                        // setOnClickListener call removes any earlier listener from addAsContact.
                        if (viewModel != null) {
                            // read viewModel::addAsContactClick
                            viewModelAddAsContactClickAndroidViewViewOnClickListener = (((mViewModelAddAsContactClickAndroidViewViewOnClickListener == null) ? (mViewModelAddAsContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddAsContactClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        // Each applying block uses the same mask as its computing block, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x4001L) != 0) {
            this.addAsContact.setOnClickListener(viewModelAddAsContactClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.addAsContact.setVisibility(viewModelIsShowAddAsContactBtnViewVISIBLEViewGONE);
        }
        // Runs only on full rebind. It passes null to BindingAdapters.setTransformationMethod for
        // addAsContact and attaches the six numbered callbacks. Those callbacks need no update on
        // a view model change because they read mViewModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.setTransformationMethod(this.addAsContact, null);
            this.backgroundImage.setOnClickListener(mCallback19);
            this.backgroundImageEdit.setOnClickListener(mCallback21);
            this.backgroundImageUploadRetry.setOnClickListener(mCallback20);
            this.profileImage.setOnClickListener(mCallback22);
            this.profileImageEdit.setOnClickListener(mCallback24);
            this.profileImageUploadRetry.setOnClickListener(mCallback23);
        }
        // One mask drives three views, so the edit icons and moreButton always switch together.
        if ((dirtyFlags & 0x4009L) != 0) {
            this.backgroundImageEdit.setVisibility(viewModelIsBackgroundImageEditViewVISIBLEViewGONE);
            this.moreButton.setVisibility(viewModelIsBackgroundImageEditViewGONEViewVISIBLE);
            this.profileImageEdit.setVisibility(viewModelIsBackgroundImageEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            this.backgroundImageUploadProgress.setVisibility(viewModelIsBackgroundImageUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.backgroundImageUploadRetry.setVisibility(viewModelIsBackgroundImageUploadErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.badgeDeceased.setVisibility(viewModelIsDeceasedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.badgeGold.setVisibility(viewModelIsGoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.badgeOnline.setVisibility(viewModelIsOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.badgePlaceholder.setVisibility(viewModelIsBadgePlaceholderViewVISIBLEViewGONE);
        }
        // The three text views receive BlurField values, or null without a view model, through
        // BaseRecyclerItemViewModel.setBlurredText.
        if ((dirtyFlags & 0x5001L) != 0) {
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.contacts, viewModelCommonContacts);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.formerNames, viewModelFormerNames);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.profileImageUploadProgress.setVisibility(viewModelIsProfileImageUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.profileImageUploadRetry.setVisibility(viewModelIsProfileImageUploadErrorViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
    /**
     * Dispatches a click from one of the six numbered callback listeners. It reads mViewModel at
     * click time and does nothing when that is null. Background image and its edit icon (ids 1 and
     * 3) both call onBackgroundImageClick; profile image and its edit icon (4 and 6) both call
     * onProfileImageClick; the retry icons (2 and 5) call the matching retry method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;



        // Any id outside 1 to 6 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onBackgroundImageClick
                    viewModel.onBackgroundImageClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel::onProfileImageUploadRetryClick
                    viewModel.onProfileImageUploadRetryClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // viewModel::onProfileImageClick
                    viewModel.onProfileImageClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // viewModel::onBackgroundImageClick
                    viewModel.onBackgroundImageClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {
                    // viewModel::onBackgroundImageUploadRetryClick
                    viewModel.onBackgroundImageUploadRetryClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {
                    // viewModel::onProfileImageClick
                    viewModel.onProfileImageClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model captured by the last setValue; onClick calls it directly.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel value;
        /**
         * Returns null for a null value, so the caller attaches no listener, and otherwise returns
         * this instance for reuse.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to addAsContactClick. executeBindings calls setValue only
            // with a non-null view model, so value is set whenever this listener is attached.
            this.value.addAsContactClick(arg0); 
        }
    }
}
