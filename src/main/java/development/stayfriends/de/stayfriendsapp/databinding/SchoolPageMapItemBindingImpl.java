/*
 * Concrete binding for the map item. It records changed inputs as bits in mDirtyFlags and, on the
 * next rebind, reads the view model's observable map-ready callback and passes it with the MapView
 * to SchoolPageMapItemViewModel.initMapView. setViewModel and changes to the watched callback
 * field only set a bit and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then does the reads and the call. The callback field is registered as local field
 * 0, so its changes come back through onFieldChange.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel;

public class SchoolPageMapItemBindingImpl extends SchoolPageMapItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; both views are found through their binding
        // tags, so mapBindings needs two slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SchoolPageMapItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-entry array with the ConstraintLayout at index 0 and the MapView
        // at index 1, and the private constructor casts by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SchoolPageMapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can watch, matching the
        // single registration id 0 used in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.gms.maps.MapView) bindings[1]
            );
        this.container.setTag(null);
        this.mapImageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even before a model is set; with no
        // model, initMapView then receives a null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings tests the 0x7
                // mask and any single bit in it triggers the full read.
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
        // Only variable id 118 is accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (118 == variableId) {
            setViewModel((SchoolPageMapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SchoolPageMapItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as changed; notifyPropertyChanged tells this binding's
            // listeners about id 118 before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the callback field registered in executeBindings; any other id
                // is ignored and returns false.
                return onChangeViewModelMapReadyCallback((androidx.databinding.ObservableField<com.google.android.gms.maps.OnMapReadyCallback>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapReadyCallback(androidx.databinding.ObservableField<com.google.android.gms.maps.OnMapReadyCallback> ViewModelMapReadyCallback, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the library schedule a rebind.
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
            // Copying and clearing the bits under the lock means a change arriving during the rest
            // of the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.google.android.gms.maps.OnMapReadyCallback> viewModelMapReadyCallback = null;
        com.google.android.gms.maps.OnMapReadyCallback viewModelMapReadyCallbackGet = null;

        // 0x7 covers the callback, the model and invalidate-all. For example, a bare setViewModel
        // leaves 0x2, and 0x2 & 0x7 is non-zero, so the callback is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mapReadyCallback
                    viewModelMapReadyCallback = viewModel.getMapReadyCallback();
                }
                // Moves the change listener to the current callback field, or drops it when there
                // is no model, so a replaced model no longer triggers rebinds here.
                updateRegistration(0, viewModelMapReadyCallback);


                if (viewModelMapReadyCallback != null) {
                    // read viewModel.mapReadyCallback.get()
                    viewModelMapReadyCallbackGet = viewModelMapReadyCallback.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any set bit, even with a null callback when the model or its field value is
            // missing.
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel.initMapView(this.mapImageView, viewModelMapReadyCallbackGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapReadyCallback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
