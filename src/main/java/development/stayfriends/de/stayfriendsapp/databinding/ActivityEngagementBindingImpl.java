/*
 * Keeps the engagement screen's views in step with a NavigationViewModel: the content and
 * visibility of a version text, and the visibility of the bottom navigation. Changes come in
 * through setViewModel or through three observables watched in slots 0 to 2, and each one sets a
 * bit in mDirtyFlags. executeBindings then snapshots and clears the bits, re-reads only the
 * observables whose bits are set, registers on them again and pushes the results to the views.
 * Bits 0x1, 0x2 and 0x4 mark the three observables, 0x8 a new view model and 0x10 a full
 * invalidation.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEngagementBindingImpl extends ActivityEngagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityEngagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three views are mapped: the root ConstraintLayout at index 0, the navigation bar at 1
        // and the TextView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEngagementBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 here reserves the observable slots that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 3, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]);
        this.navigation.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x10. Every mask tested in executeBindings
                // includes it, so all three reads and all three view updates run.
                mDirtyFlags = 0x10L;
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
        // id of the viewModel variable
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new or null model forces every value to be read
            // again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is version-code
        // visibility, 1 is version-code text and 2 is bottom-bar visibility. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionCodeVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelVersionCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelBottomBarVisibilty(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionCodeVisible(androidx.databinding.ObservableBoolean ViewModelVersionCodeVisible, int fieldId) {
        // Only a fieldId of 0 counts as a change. The same rule holds in the two handlers below,
        // and each sets its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomBarVisibilty(androidx.databinding.ObservableBoolean ViewModelBottomBarVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views
        // update then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionCode = null;
        int viewModelBottomBarVisibiltyViewVISIBLEViewGONE = 0;
        int viewModelVersionCodeVisibleViewGONEViewVISIBLE1 = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.NavigationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionCode1 = null;
        androidx.databinding.ObservableBoolean viewModelVersionCodeVisible = null;
        androidx.databinding.ObservableBoolean viewModelBottomBarVisibilty = null;
        // Both booleans start false, so a missing model or observable gives View.GONE from the
        // ternaries below.
        boolean viewModelVersionCodeVisibleGet = false;
        boolean viewModelBottomBarVisibiltyGet = false;

        // 0x1f is the union of all five bits. When none is set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the visibility observable, a new view model and full invalidation.
            // Example: if only the version text changed, dirtyFlags is 0x2, 0x2 & 0x19 is 0, and
            // both this block and the setVisibility call on the TextView are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionCodeVisible
                        viewModelVersionCodeVisible = viewModel.getVersionCodeVisible();
                    }
                    // Registering on every pass moves the listener to the observable the current
                    // model returns, and passing null drops the old registration.
                    updateRegistration(0, viewModelVersionCodeVisible);


                    if (viewModelVersionCodeVisible != null) {
                        // read viewModel.versionCodeVisible.get()
                        viewModelVersionCodeVisibleGet = viewModelVersionCodeVisible.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVersionCodeVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.versionCodeVisible.get() ? View.VISIBLE : View.GONE
                    viewModelVersionCodeVisibleViewGONEViewVISIBLE1 = ((viewModelVersionCodeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a covers the text observable, a new view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.versionCode
                        viewModelVersionCode1 = viewModel.getVersionCode();
                    }
                    updateRegistration(1, viewModelVersionCode1);


                    if (viewModelVersionCode1 != null) {
                        // read viewModel.versionCode.get()
                        viewModelVersionCode = viewModelVersionCode1.get();
                    }
            }
            // 0x1c covers the bottom-bar observable, a new view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomBarVisibilty
                        viewModelBottomBarVisibilty = viewModel.getBottomBarVisibilty();
                    }
                    updateRegistration(2, viewModelBottomBarVisibilty);


                    if (viewModelBottomBarVisibilty != null) {
                        // read viewModel.bottomBarVisibilty.get()
                        viewModelBottomBarVisibiltyGet = viewModelBottomBarVisibilty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBottomBarVisibiltyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.bottomBarVisibilty.get() ? View.VISIBLE : View.GONE
                    viewModelBottomBarVisibiltyViewVISIBLEViewGONE = ((viewModelBottomBarVisibiltyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update is guarded by the same mask as its read, so a view is written only when
        // its source value was just recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null version code reaches the adapter when the model or the observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelVersionCodeVisibleViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hides the bottom navigation with GONE, so it takes no layout space, whenever the
            // observable is false or absent.
            this.navigation.setVisibility(viewModelBottomBarVisibiltyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
