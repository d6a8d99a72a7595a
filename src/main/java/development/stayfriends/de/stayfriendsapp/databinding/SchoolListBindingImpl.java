/*
 * Binds two view models onto a school list screen: a progress wheel is visible only while the
 * search view model reports loading, and the recycler view is visible only when the empty/error
 * state equals HIDDEN. Each setter and each observable change ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, reads the current
 * values, re-registers the observables it reads and writes only the views whose bits are set. The
 * included loading/empty/error binding receives the empty-state view model and is invalidated and
 * executed together with this one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SchoolListBindingImpl extends SchoolListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: the root container at 0, the recycler view at 1, the progress
        // wheel at 2 and the included state layout at 3, which setIncludes attaches under the root
        // at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_new_empty_error_state"},
            new int[] {3},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_new_empty_error_state});
        // No views are looked up by id alone, so every mapped view comes from the layout's bound
        // views or the include.
        sViewsWithIds = null;
    }
    // included loading / empty / error state layout
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding mboundView0;

    public SchoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a four-element array indexed as described
        // for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots: 0 for the state field and 1
        // for the loading flag, as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The mapped views' tags are cleared once the views have been located; the progress wheel
        // and recycler view are handled the same way below.
        this.container.setTag(null);
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.progressWheel.setTag(null);
        this.rvSchools.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1a, 0x15 and 0x14), so
                // the next pass recomputes both visibilities and passes the empty-state model to
                // the include.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Work still pending in the include also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 118 are the only variables accepted; any other id returns false and leaves
        // the binding unchanged.
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.search.SchoolSearchViewModel) variable);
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
            // 0x4 falls in masks 0x15 and 0x14, so the state is read again and the include gets
            // the new model, while the loading block is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.search.SchoolSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls only in mask 0x1a, so only the loading observable and the progress wheel
            // are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the state field, 1
        // for isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModelState((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelState(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> EmptyStateViewModelState, int fieldId) {
        // Only fieldId 0, the notification that the whole value changed, marks the binding dirty;
        // any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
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
            // Taking the flags and zeroing them inside the lock means a change that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.search.SchoolSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> emptyStateViewModelState = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadingObservable = null;
        boolean viewModelIsLoading = false;
        boolean emptyStateViewModelStateViewTypeHIDDENI = false;
        int rvSchoolsAndroidVisibility = 0;
        int progressWheelAndroidVisibility = 0;

        // Example: after setViewModel only 0x8 is set; 0x8 & 0x1a is nonzero, so this block runs,
        // while 0x8 & 0x15 is zero, so the state block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.isLoading
                if (viewModel != null) {
                    viewModelIsLoadingObservable = viewModel.isLoading();
                }
                // The slot is registered again even when the observable is null, so it always
                // follows the current view model's observable.
                updateRegistration(1, viewModelIsLoadingObservable);
                if (viewModelIsLoadingObservable != null) {
                    viewModelIsLoading = viewModelIsLoadingObservable.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelIsLoading ? View.VISIBLE : View.GONE
                progressWheelAndroidVisibility = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // read emptyStateViewModel.getState()
                if (emptyStateViewModel != null) {
                    emptyStateViewModelState = emptyStateViewModel.getState();
                }

                // read emptyStateViewModel.getState().get()
                emptyStateViewModelStateViewTypeHIDDENI = (emptyStateViewModelState != null ? emptyStateViewModelState.get() : null) == (development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN);
            if((dirtyFlags & 0x15L) != 0) {
                if(emptyStateViewModelStateViewTypeHIDDENI) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read emptyStateViewModel.getState().get() == ViewType.HIDDEN ? View.VISIBLE : View.GONE
                rvSchoolsAndroidVisibility = ((emptyStateViewModelStateViewTypeHIDDENI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Registers slot 0 for the state observable that was just read, so later changes to it
            // reach onChangeEmptyStateViewModelState.
            updateRegistration(0, emptyStateViewModelState);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The model is passed only when it was replaced or on invalidate all; changes to its
            // state are handled by the include's own observation.
            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressWheel.setVisibility(progressWheelAndroidVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.rvSchools.setVisibility(rvSchoolsAndroidVisibility);
        }
        // Runs the include's pending bindings after the parent has given it its variable.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: emptyStateViewModel.state
        0x2L: viewModel.isLoading
        0x4L: emptyStateViewModel
        0x8L: viewModel
        0x10L: invalidate all
    */
}
