/*
 * Implements the photo section empty-state binding: it watches one
 * PhotoSectionMyEmptyStateViewModel, records what changed as bits in mDirtyFlags, and applies
 * those changes to the views in executeBindings on the library's next rebind pass. Bit 0x1 marks a
 * replaced model or field id 0, 0x2 marks field id 79, and 0x4 marks a full invalidation; any of
 * them recomputes the shared visibility of all seven views, while only 0x4 attaches the four click
 * listeners. Clicks arrive through _internalCallbackOnClick, which maps the listener's source id
 * to onAddAlbum or onAddPhoto on whatever model is current at click time.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener;

public class MergePhotosectionMyEmptystateBindingImpl extends MergePhotosectionMyEmptystateBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // all bits set: every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MergePhotosectionMyEmptystateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the layout's seven views into an array, whose indices the private
        // constructor maps onto the named fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private MergePhotosectionMyEmptystateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the single observed slot, index 0, used for the view model; array order differs
        // from field order, e.g. bindings[3] is the add-album image and bindings[1] the add-images
        // image.
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.photosectionEmptyStateAddAlbum.setTag(null);
        this.photosectionEmptyStateAddAlbumText.setTag(null);
        this.photosectionEmptyStateAddImages.setTag(null);
        this.photosectionEmptyStateAddImagesText.setTag(null);
        this.photosectionEmptyStateBackground.setTag(null);
        this.photosectionEmptyStateHeadline.setTag(null);
        this.photosectionEmptyStateText.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Source ids 3 and 4 belong to the add-album image and text, 1 and 2 to the add-images
        // image and text; _internalCallbackOnClick switches on these ids.
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Runs last so the listener fields are assigned before the first executeBindings can read
        // them; it replaces the all-ones starting flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; nothing is lost, because 0x4 alone passes
                // both the 0x4 test and the 0x7 test in executeBindings, so every view update
                // runs.
                mDirtyFlags = 0x4L;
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
        // Variable id 20 is the only one this binding accepts; any other id returns false and
        // leaves the binding untouched.
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel EmptyStateViewModel) {
        // Moves the observer in slot 0 from the previous model to the new one, so field changes on
        // the new model reach onFieldChange with localFieldId 0.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x7 mask, so the next pass recomputes visibility from the
            // new model even when only the reference changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change reported for any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel EmptyStateViewModel, int fieldId) {
        // Field id 0 sets the same bit 0x1 as a model swap, field id 79 sets bit 0x2, and any
        // other field id returns false without marking anything.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every read in this pass sees the same model.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        boolean emptyStateViewModelIsViewVisible = false;
        int emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, emptyStateViewModelIsViewVisible stays false and all seven views
                // become GONE, as on the first pass after construction if setEmptyStateViewModel
                // has not been called yet.
                if (emptyStateViewModel != null) {
                    // read emptyStateViewModel.isViewVisible
                    emptyStateViewModelIsViewVisible = emptyStateViewModel.getIsViewVisible();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(emptyStateViewModelIsViewVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read emptyStateViewModel.isViewVisible ? View.VISIBLE : View.GONE
                emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE = ((emptyStateViewModelIsViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation (bit 0x4) attaches the listeners; they look up the model at
        // click time, so swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.photosectionEmptyStateAddAlbum.setOnClickListener(mCallback27);
            this.photosectionEmptyStateAddAlbumText.setOnClickListener(mCallback28);
            this.photosectionEmptyStateAddImages.setOnClickListener(mCallback25);
            this.photosectionEmptyStateAddImagesText.setOnClickListener(mCallback26);
        }
        // Example: a change to field id 79 leaves dirtyFlags at 0x2, which skips the listener
        // block (0x2 & 0x4 is 0) but passes 0x2 & 0x7, so all seven views get the new visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.photosectionEmptyStateAddAlbum.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
            this.photosectionEmptyStateAddAlbumText.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
            this.photosectionEmptyStateAddImages.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
            this.photosectionEmptyStateAddImagesText.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
            this.photosectionEmptyStateBackground.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
            this.photosectionEmptyStateHeadline.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
            this.photosectionEmptyStateText.setVisibility(emptyStateViewModelIsViewVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean emptyStateViewModelNotNull = false;
        // Reads the model at click time, so a click after a model swap reaches the new model, and
        // a click while it is null does nothing.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        // emptyStateViewModel != null
        emptyStateViewModelNotNull = (emptyStateViewModel) != (null);
        // Image and text of each action share a handler: ids 3 and 4 call onAddAlbum, ids 1 and 2
        // call onAddPhoto, and an unknown id matches no case and has no effect.
        switch(sourceId) {
            case 3: {
                if (emptyStateViewModelNotNull) {
                    // emptyStateViewModel.onAddAlbum()
                    emptyStateViewModel.onAddAlbum();
                }
                break;
            }
            case 4: {
                if (emptyStateViewModelNotNull) {
                    // emptyStateViewModel.onAddAlbum()
                    emptyStateViewModel.onAddAlbum();
                }
                break;
            }
            case 1: {
                if (emptyStateViewModelNotNull) {
                    // emptyStateViewModel.onAddPhoto()
                    emptyStateViewModel.onAddPhoto();
                }
                break;
            }
            case 2: {
                if (emptyStateViewModelNotNull) {
                    // emptyStateViewModel.onAddPhoto()
                    emptyStateViewModel.onAddPhoto();
                }
                break;
            }
        }
    }
}
