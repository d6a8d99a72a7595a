/*
 * Binds a photo list item to a PhotoItemViewModel, so a tap anywhere on the root container calls
 * onPhotoClick on the model set at tap time. The inner image is found by its id rather than by a
 * tag. Dirty bit 0x1 records a model change and 0x2 a full invalidation. executeBindings acts only
 * on 0x2, attaching the container's listener, since the click path reads mViewModel directly.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotosectionPhotoItemViewHolderBindingImpl extends PhotosectionPhotoItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.image to index 1 of the bindings array, so the image is looked up by id while
        // index 0 stays the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    private long mDirtyFlags = -1L;

    public PhotosectionPhotoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two views: the root container at index 0 and the id-mapped image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotosectionPhotoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the observed-slot count, unrelated to the two views that follow it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the container's tag is cleared; the image was located by id, not by tag.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2, which loses nothing because only 0x2 drives
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 118 matches the id setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel ViewModel) {
        // Registers the new model in slot 0, so its field-0 changes reach onFieldChange.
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
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1; no view reads that bit, so the rebind it triggers changes
        // nothing on screen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags under the lock keeps changes that arrive mid-bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on one object; with no model set, the
        // tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPhotoClick();
        }
    }
}
