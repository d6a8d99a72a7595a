/*
 * Keeps the profile bottom sheet's two titles in step with a ProfileBottomSheetViewModel and
 * forwards taps on its two rows to that model. The setter and the property callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings clears the mask and sets only the texts whose
 * bits are present. Bits: 0x1 view model, 0x2 uploadTitle, 0x4 openPhotoTitle, 0x8 full
 * invalidation. Clicks go through two OnClickListener wrappers carrying ids 1 and 2, which land in
 * _internalCallbackOnClick.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBottomSheetBindingImpl extends ProfileBottomSheetBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two icons are found by id, in slots 5 and 6; the other five views sit in slots
        // 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.upload_ic, 5);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.open_ic, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Both listeners are created once in the constructor and attached only on a full invalidation.
     * mCallback9 carries id 1 for the upload row, and mCallback10 carries id 2 for the open row.
     */
    private final android.view.View.OnClickListener mCallback9;

    /**
     * All bits start set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProfileBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) for the view model. Bindings: 0 container, 1 upload row, 2
        // upload text, 3 open row, 4 open text, 5 upload icon, 6 open icon.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.openImage.setTag(null);
        this.openTxt.setTag(null);
        this.uploadImage.setTag(null);
        this.uploadText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        mCallback9 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings, so it refreshes both texts and
                // attaches the click listeners.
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
        // Only id 118 (viewModel) is accepted; any other id returns false.
        boolean variableSet = true;
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel ViewModel) {
        // Moves the property listener from the previous model to this one in slot 0.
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
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model (0x1), which both title masks include. Ids 116 and 89 mark
     * only their own title, so an uploadTitle change leaves openTxt untouched. Unknown ids return
     * false and trigger nothing.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // uploadTitle
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // openPhotoTitle
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swap-and-clear under the lock, so changes arriving during the pass set new bits and
        // cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOpenPhotoTitle = null;
        java.lang.String viewModelUploadTitle = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb = 0x1|0x2|0x8 and 0xd = 0x1|0x4|0x8. Example: openPhotoTitle changes
                // (fieldId 89), giving 0x4; 0x4 & 0xb is 0, so only openPhotoTitle is read and
                // only openTxt is updated.
                if (((dirtyFlags & 0xbL) != 0)) {

                        // With no model bound, both titles stay null and the texts receive null.
                        if (ViewModel != null) {
                            // read ViewModel.uploadTitle
                            viewModelUploadTitle = ViewModel.getUploadTitle();
                        }
                }
                if (((dirtyFlags & 0xdL) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.openPhotoTitle
                            viewModelOpenPhotoTitle = ViewModel.getOpenPhotoTitle();
                        }
                }
        }
        // Only the full-invalidation bit attaches listeners; they read mViewModel at tap time, so
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.openImage.setOnClickListener(mCallback10);
            this.uploadImage.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTxt, viewModelOpenPhotoTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadText, viewModelUploadTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper: 1 for the upload row, 2 for the open row. A
        // tap with no model bound does nothing, and any other id falls through unhandled.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUploadProfileImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenProfileImage();
                }
                break;
            }
        }
    }
}
