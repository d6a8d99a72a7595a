/*
 * Keeps the upload row of the all-photos screen in step with an AllPhotosViewModel: divider,
 * rvUploadPhotos and uploadText are shown while isPhotoUploadRunning is true and hidden otherwise.
 * setViewModel and property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and applies one derived
 * visibility to all three views. rvPhotos is resolved but never updated here.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotosectionAllPhotosBindingImpl extends PhotosectionAllPhotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvPhotos is found by id into slot 4, and the other four views fill slots 0 to 3.
        sViewsWithIds.put(R.id.rvPhotos, 4);
    }

    public PhotosectionAllPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotosectionAllPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: divider is slot 3, rvPhotos 4,
        // rvUploadPhotos 2 and uploadText 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.divider.setTag(null);
        this.rvUploadPhotos.setTag(null);
        this.uploadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies inside the 0x7 mask, so the first pass
                // reads the view model and sets all three visibilities.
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
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel ViewModel) {
        // Registers this binding as observer of the new view model in slot 0 and drops the
        // previous one, so its property changes reach onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // viewModel
        notifyPropertyChanged(118);
        // The rebind is only scheduled, and the views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isPhotoUploadRunning
        else if (fieldId == 91) {
            // A change of isPhotoUploadRunning alone sets 0x2, which the 0x7 mask in
            // executeBindings also covers.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under one lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPhotoUploadRunning = false;
        int viewModelIsPhotoUploadRunningViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the flag stays false, so all three views are set to GONE.
                if (viewModel != null) {
                    // read viewModel.isPhotoUploadRunning
                    viewModelIsPhotoUploadRunning = viewModel.isPhotoUploadRunning();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPhotoUploadRunning) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.isPhotoUploadRunning ? View.VISIBLE : View.GONE
            viewModelIsPhotoUploadRunningViewVISIBLEViewGONE = viewModelIsPhotoUploadRunning ? View.VISIBLE : View.GONE;
        }
        // For example, a view model reporting isPhotoUploadRunning true gives View.VISIBLE to all
        // three views, and false gives View.GONE, which also takes them out of layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.divider.setVisibility(viewModelIsPhotoUploadRunningViewVISIBLEViewGONE);
            this.rvUploadPhotos.setVisibility(viewModelIsPhotoUploadRunningViewVISIBLEViewGONE);
            this.uploadText.setVisibility(viewModelIsPhotoUploadRunningViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isPhotoUploadRunning
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isPhotoUploadRunning ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isPhotoUploadRunning ? View.VISIBLE : View.GONE
    flag mapping end*/
}
