/*
 * Connects a profile list screen's views to two view models. A list view model supplies the
 * toolbar title, the refreshing flag and the refresh listener. An empty/error/loading state view
 * model decides whether the swipe-refresh layout is shown. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits under the
 * lock and writes only the affected views. The included merge_loading_new_empty_error_state
 * binding gets the state view model, and invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseProfileListBindingImpl extends BaseProfileListBinding  {

    /**
     * Index 0 of the root layout includes merge_loading_new_empty_error_state, and its binding
     * goes into slot 3 of the bindings array; the size 5 matches the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_new_empty_error_state"},
            new int[] {3},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_new_empty_error_state});
        // rvProfiles has no binding expression, so it is found by its id and placed in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.rvProfiles, 4);
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this); the flag mapping at
     * the end of the class names each bit. It starts with every bit set, and the constructor's
     * invalidateAll then replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included state layout, taken from slot 3; it has no public field, so this
     * class makes every call to it.
     */
    @NonNull
    private final MergeLoadingNewEmptyErrorStateBinding mboundView0;

    public BaseProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The cast order in the private constructor shows the slots: 0 container, 1 toolbar, 2
        // rvSwipeRefresh, 3 included binding, 4 rvProfiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables tracked locally, matching onFieldChange cases 0 to 2:
        // title, state and isRefreshing.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (MergeLoadingNewEmptyErrorStateBinding) bindings[3];
        // Registers the child as contained so that it runs through this binding; executeBindingsOn
        // at the end of executeBindings runs its pending work.
        setContainedBinding(this.mboundView0);
        this.rvSwipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 is in every mask that executeBindings
                // tests (0x35, 0x31, 0x2a, 0x34, 0x28, 0x30), so all branches run anyway.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
            setViewModel((development.stayfriends.de.stayfriendsapp.base.profilelist.IProfileListViewModel) variable);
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
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.profilelist.IProfileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding too, so both observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmptyStateViewModelState((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole observable value changing, marks the title dirty; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelState(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> EmptyStateViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        java.lang.String viewModelTitleGet = null;
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        int rvSwipeRefreshAndroidComSuiteAndCmpViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> emptyStateViewModelState = null;
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType emptyStateViewModelStateGet = null;
        boolean emptyStateViewModelStateHidden = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshingGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = false;
        development.stayfriends.de.stayfriendsapp.base.profilelist.IProfileListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x35L) != 0) {
            // Mask 0x31 covers a title change, a new viewModel or invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the title listener to the current observable, or drops it when viewModel
                // or its title is null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Mask 0x2a covers a state value change (0x2), a new state model (0x8) or invalidateAll
        // (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (emptyStateViewModel != null) {
                    // read emptyStateViewModel.state
                    emptyStateViewModelState = emptyStateViewModel.getState();
                }
                updateRegistration(1, emptyStateViewModelState);


                // If the state model or its state field is null, the value read stays null.
                // Comparing it with HIDDEN gives false, so rvSwipeRefresh becomes GONE; the list
                // is VISIBLE only when the state is HIDDEN.
                if (emptyStateViewModelState != null) {
                    // read emptyStateViewModel.state.get()
                    emptyStateViewModelStateGet = emptyStateViewModelState.get();
                }


                // read emptyStateViewModel.state.get() == ViewType.HIDDEN
                emptyStateViewModelStateHidden = emptyStateViewModelStateGet == development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN;
            if ((dirtyFlags & 0x2aL) != 0) {
                if(emptyStateViewModelStateHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read emptyStateViewModel.state.get() == ViewType.HIDDEN ? View.VISIBLE : View.GONE
                rvSwipeRefreshAndroidComSuiteAndCmpViewVISIBLEViewGONE = (emptyStateViewModelStateHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x34 covers an isRefreshing change, a new viewModel or invalidateAll.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshingGet = viewModel.isRefreshing();
                }
                updateRegistration(2, viewModelIsRefreshingGet);


                // A null viewModel or null isRefreshing leaves the unboxed value false, so
                // setRefreshing(false) is applied.
                if (viewModelIsRefreshingGet != null) {
                    // read viewModel.isRefreshing.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = viewModelIsRefreshingGet.get();
                }
        }
        // The included binding gets the model only when the model reference changes or on
        // invalidateAll, not when only the state value changes.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.rvSwipeRefresh.setVisibility(rvSwipeRefreshAndroidComSuiteAndCmpViewVISIBLEViewGONE);
        }
        // The refresh listener is set again only when the viewModel reference changes or on
        // invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.setOnRefreshListener(this.rvSwipeRefresh, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.rvSwipeRefresh.setRefreshing(androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
        // Runs the included binding's pending work after this pass has handed it its model.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): emptyStateViewModel.state
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): emptyStateViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): emptyStateViewModel.state.get() == ViewType.HIDDEN is false
        flag 7 (0x80L): emptyStateViewModel.state.get() == ViewType.HIDDEN is true
    flag mapping end*/
}
