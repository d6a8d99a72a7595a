/*
 * Connects a paged profile list screen to two view models. The empty/error/loading state decides
 * whether the RecyclerView is shown, and the list view model's loading flag decides whether the
 * progress wheel is shown. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings takes the bits under the lock and updates only the affected views. The
 * included state binding, exposed as emptyState, receives the state model and is invalidated,
 * checked, given the lifecycle owner and executed together with this binding.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseProfilePagedListBindingImpl extends BaseProfilePagedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 includes merge_loading_new_empty_error_state into slot 3; 4 is the slot count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_new_empty_error_state"},
            new int[] {3},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_new_empty_error_state});
        // No view here is looked up by id alone; every slot comes from the layout's own markers or
        // the include.
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits, guarded by synchronized(this) and named in the flag mapping below; they
     * start fully set until invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public BaseProfilePagedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // From the casts below, the slots are: 0 container, 1 rvProfiles, 2 progressWheel, 3
        // emptyState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseProfilePagedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding) bindings[3]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        // Links the included binding to this one so it is executed through executeBindingsOn.
        setContainedBinding(this.emptyState);
        this.progressWheel.setTag(null);
        this.rvProfiles.setTag(null);
        setRootTag(root);
        // Sets 0x20 so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each mask that executeBindings tests (0x29, 0x34, 0x28), so every
                // branch runs after this.
                mDirtyFlags = 0x20L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: emptyStateViewModel, 118: viewModel
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModelState((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType>) object, fieldId);
            case 1 :
                return onChangeEmptyState((development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelState(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> EmptyStateViewModelState, int fieldId) {
        // Only fieldId 0, the whole value changing, counts; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        int progressWheelAndroidComSuiteAndCmpViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel viewModel = mViewModel;
        int rvProfilesAndroidComSuiteAndCmpViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoadingGet = null;
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType emptyStateViewModelStateGet = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> emptyStateViewModelState = null;
        boolean emptyStateViewModelStateHidden = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;

        // Mask 0x29 covers a state value change (0x1), a new state model (0x8) or invalidateAll
        // (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                if (emptyStateViewModel != null) {
                    // read emptyStateViewModel.state
                    emptyStateViewModelState = emptyStateViewModel.getState();
                }
                // Moves the listener in slot 0 to the current state observable, or drops it when
                // that is null.
                updateRegistration(0, emptyStateViewModelState);


                // With a null model or null state, the compared value is null and not HIDDEN, so
                // rvProfiles is set GONE; only HIDDEN makes it VISIBLE.
                if (emptyStateViewModelState != null) {
                    // read emptyStateViewModel.state.get()
                    emptyStateViewModelStateGet = emptyStateViewModelState.get();
                }


                // read emptyStateViewModel.state.get() == ViewType.HIDDEN
                emptyStateViewModelStateHidden = emptyStateViewModelStateGet == development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN;
            if ((dirtyFlags & 0x29L) != 0) {
                if(emptyStateViewModelStateHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read emptyStateViewModel.state.get() == ViewType.HIDDEN ? View.VISIBLE : View.GONE
                rvProfilesAndroidComSuiteAndCmpViewVISIBLEViewGONE = (emptyStateViewModelStateHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x34 covers a loading change (0x4), a new viewModel (0x10) or invalidateAll.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingGet = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoadingGet);


                // A null viewModel or null isLoading leaves the flag false, which hides the wheel;
                // true gives VISIBLE and false gives GONE.
                if (viewModelIsLoadingGet != null) {
                    // read viewModel.isLoading.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = viewModelIsLoadingGet.get();
                }
            if ((dirtyFlags & 0x34L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                progressWheelAndroidComSuiteAndCmpViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // emptyState receives the model only on a new model reference or invalidateAll, not on
        // state value changes alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyState.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressWheel.setVisibility(progressWheelAndroidComSuiteAndCmpViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.rvProfiles.setVisibility(rvProfilesAndroidComSuiteAndCmpViewVISIBLEViewGONE);
        }
        // Applies the included binding's pending changes after its model has been set in this
        // pass.
        executeBindingsOn(emptyState);
    }
    /* flag mapping
        flag 0 (0x1L): emptyStateViewModel.state
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): emptyStateViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): emptyStateViewModel.state.get() == ViewType.HIDDEN is false
        flag 7 (0x80L): emptyStateViewModel.state.get() == ViewType.HIDDEN is true
        flag 8 (0x100L): viewModel.isLoading.get() is false
        flag 9 (0x200L): viewModel.isLoading.get() is true
    flag mapping end*/
}
