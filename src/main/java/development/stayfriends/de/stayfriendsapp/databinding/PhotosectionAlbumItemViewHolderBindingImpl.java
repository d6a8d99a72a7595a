/*
 * Binds an album list item's title, date, photo count, progress wheel and retry icon to an
 * AlbumItemViewModel and sends taps on the item container to the model's onAlbumClick. The model
 * is observed through local slot 0; each reported property sets its own bit in mDirtyFlags, and
 * executeBindings turns the collected bits into only the view updates that depend on them. Bit
 * 0x40 marks a full refresh and is the only bit that attaches the click listener. The listener
 * reads the current model at click time, so swapping models keeps the same listener.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotosectionAlbumItemViewHolderBindingImpl extends PhotosectionAlbumItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the image view has an id but no binding expression, so it sits in
        // slot 6 and this class never updates it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PhotosectionAlbumItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 5 hold views with binding expressions and 6 holds the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotosectionAlbumItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.count.setTag(null);
        this.creationDate.setTag(null);
        this.progressWheel.setTag(null);
        this.retry.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // The click callback already exists here, and the 0x40 flag set by invalidateAll makes the
        // first executeBindings attach it to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask, including the listener-only one.
                mDirtyFlags = 0x40L;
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
        // Only the view model variable belongs to this layout; any other id returns false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel ViewModel) {
        // Registers the observer before storing the model, replacing any earlier registration in
        // slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every data mask but not in the listener mask 0x40, so a new model updates
            // text and visibilities without re-setting the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel ViewModel, int fieldId) {
        // 0 stands for a change of the whole observable object and is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRunningAlbumUploadViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhotoCount = null;
        int viewModelIsRetryAlbumUploadViewVISIBLEViewGONE = 0;
        boolean viewModelIsRetryAlbumUpload = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelTitle = null;
        boolean viewModelIsRunningAlbumUpload = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelCreationDate = null;
        // Read once, so every branch and every null check sees the same model.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel viewModel = mViewModel;

        // 0x7f covers all data bits and the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: fieldId 67 sets 0x20, and 0x61 & 0x20 is nonzero, so isRunningAlbumUpload
            // is re-read; 0x51, 0x43, 0x45 and 0x49 don't match, so the other views stay as they
            // are.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves every flag false and every text null, so the wheel and
                    // retry icon end up GONE.
                    if (viewModel != null) {
                        // read viewModel.isRunningAlbumUpload
                        viewModelIsRunningAlbumUpload = viewModel.getIsRunningAlbumUpload();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsRunningAlbumUpload) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isRunningAlbumUpload ? View.VISIBLE : View.GONE
                    viewModelIsRunningAlbumUploadViewVISIBLEViewGONE = ((viewModelIsRunningAlbumUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoCount
                        viewModelPhotoCount = viewModel.getPhotoCount();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRetryAlbumUpload
                        viewModelIsRetryAlbumUpload = viewModel.getIsRetryAlbumUpload();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelIsRetryAlbumUpload) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isRetryAlbumUpload ? View.VISIBLE : View.GONE
                    viewModelIsRetryAlbumUploadViewVISIBLEViewGONE = ((viewModelIsRetryAlbumUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creationDate
                        viewModelCreationDate = viewModel.getCreationDate();
                    }
            }
        }
        // Only a full refresh reaches this branch; the listener looks the model up on each tap, so
        // it need not be re-set when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.container.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelPhotoCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.creationDate, viewModelCreationDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressWheel.setVisibility(viewModelIsRunningAlbumUploadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.retry.setVisibility(viewModelIsRetryAlbumUploadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.title, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has a single callback; a tap while no model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAlbumClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
