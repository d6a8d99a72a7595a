/*
 * Keeps the preview item's views in step with a PreviewImageViewModel: four model flags each drive
 * the visibility of one or two views, and three click listeners forward taps to the model.
 * setViewModel and onFieldChange record what changed as bits in mDirtyFlags. executeBindings takes
 * and clears those bits, rereads only the flags that a set bit affects, and applies only the
 * matching visibility calls. Bit 0x1 means the whole model changed, 0x2 to 0x10 each mean one
 * model field changed, and 0x20 means full invalidation, which also attaches the listeners.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewImageViewHolderBindingImpl extends PreviewImageViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    private long mDirtyFlags = -1L;

    public PreviewImageViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views with the root at index 0; with no id map, each is found by its index in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PreviewImageViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field: 0 messageBubble (root), 1 ivPreview, 2 transparentLayer, 3
        // progressWheel, 4 btnRemove, 5 check, 6 retry. The leading 1 is the observed-slot count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.btnRemove.setTag(null);
        this.check.setTag(null);
        this.ivPreview.setTag(null);
        this.messageBubble.setTag(null);
        this.progressWheel.setTag(null);
        this.retry.setTag(null);
        this.transparentLayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        mCallback66 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 3);
        mCallback64 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes
                // 0x20, so a full invalidation recomputes all four visibilities and attaches the
                // listeners.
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
        // Only id 118 is handled, the same id setViewModel announces; other ids return false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel ViewModel) {
        // Slot 0 observes the new model, and its field changes arrive in onFieldChange as local
        // field 0.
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
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets one dirty bit and so refreshes one view group: 13 sets 0x2 for the
     * progress wheel and overlay, 40 sets 0x4 for the remove button, 52 sets 0x8 for the check
     * icon, and 66 sets 0x10 for retry. Field 0 sets 0x1, which refreshes all four. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: all four flags are false, so btnRemove,
        // check and retry become GONE, while progressWheel and transparentLayer become VISIBLE.
        boolean isRetryUploadViewModel = false;
        boolean isCompressedViewModel = false;
        boolean isCancelButtonViewModel = false;
        boolean isImageUploadedViewModel = false;
        int viewModelIsImageUploadedViewVISIBLEViewGONE = 0;
        int viewModelIsRetryUploadViewVISIBLEViewGONE = 0;
        int viewModelIsCancelButtonViewVISIBLEViewGONE = 0;
        int viewModelIsCompressedViewGONEViewVISIBLE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel viewModel = mViewModel;

        // 0x3f covers bits 0x1 through 0x20, so this block is skipped only when no tracked bit is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a field 52 change sets 0x8, and 0x8 & 0x29 is nonzero, so only
            // isImageUploaded is reread and only check's visibility is set at the end.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isImageUploaded
                    isImageUploadedViewModel = viewModel.getIsImageUploaded();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(isImageUploadedViewModel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isImageUploaded ? View.VISIBLE : View.GONE
                    viewModelIsImageUploadedViewVISIBLEViewGONE = ((isImageUploadedViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCancelButton
                    isCancelButtonViewModel = viewModel.getIsCancelButton();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(isCancelButtonViewModel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isCancelButton ? View.VISIBLE : View.GONE
                    viewModelIsCancelButtonViewVISIBLEViewGONE = ((isCancelButtonViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This mapping is the inverse of the other three: a compressed image hides the
            // progress wheel and overlay, and an uncompressed one shows them.
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCompressed
                    isCompressedViewModel = viewModel.isCompressed();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(isCompressedViewModel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isCompressed ? View.GONE : View.VISIBLE
                    viewModelIsCompressedViewGONEViewVISIBLE = ((isCompressedViewModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0x31 combines the retry field bit 0x10 with the whole-model bit and full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRetryUpload
                    isRetryUploadViewModel = viewModel.getIsRetryUpload();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isRetryUploadViewModel) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isRetryUpload ? View.VISIBLE : View.GONE
                    viewModelIsRetryUploadViewVISIBLEViewGONE = ((isRetryUploadViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on full invalidation; the constructor's invalidateAll
        // ensures this happens at least once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRemove.setOnClickListener(mCallback65);
            this.ivPreview.setOnClickListener(mCallback64);
            this.retry.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.btnRemove.setVisibility(viewModelIsCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.check.setVisibility(viewModelIsImageUploadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Both views take one computed value, so the wheel and the overlay always appear and
            // disappear together.
            this.progressWheel.setVisibility(viewModelIsCompressedViewGONEViewVISIBLE);
            this.transparentLayer.setVisibility(viewModelIsCompressedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.retry.setVisibility(viewModelIsRetryUploadViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A single read of mViewModel keeps the null test and the dispatch on the same object;
        // with no model set, all three taps are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A source id other than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 2: {
                    // viewModel.onImageRemoveClick()
                    viewModel.onImageRemoveClick();
                    break;
                }
                case 3: {
                    // viewModel.onRetryUploadClick()
                    viewModel.onRetryUploadClick();
                    break;
                }
                case 1: {
                    // viewModel.onImageClick()
                    viewModel.onImageClick();
                    break;
                }
            }
        }
    }
}
