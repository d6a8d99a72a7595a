/*
 * Implements the graduating-classes binding by tracking what changed in a bit mask and applying
 * only the affected view updates. The setters and the observed state field set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears the mask, then sets the toolbar
 * title, the pager's visibility and the included empty-state layout's model. The included layout
 * has its own binding, so lifecycle owner, invalidation, pending checks and execution are all
 * forwarded to it.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesViewModel;

public class GraduatingClassesBindingImpl extends GraduatingClassesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots for mapBindings: index 0 is the root container, and the merge layout included
        // in it is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_new_empty_error_state"},
            new int[] {4},
            new int[] {R.layout.merge_loading_new_empty_error_state});
        // Null because no views are located by id alone; all five come from tags and the include.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included empty-error-loading layout; it receives emptyStateViewModel on each
     * rebind that touches it.
     */
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding mboundView0;

    public GraduatingClassesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views in the slot order that the
        // private constructor's casts depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GraduatingClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only emptyStateViewModel's state field is
        // watched. Slots 0 to 3 map to container, toolbar, tabs and pager, in that order, matching
        // the super constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the layout tags that were used to find these views, now that they are held in
        // fields.
        this.container.setTag(null);
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x8 here and the first
        // executeBindings does every step once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone covers every branch in executeBindings, because each branch mask
                // (0xb, 0xc, 0xa, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, since a full rebind here does not reset its
        // flags.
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
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. The ids are the same ones each setter
     * passes to notifyPropertyChanged. Any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setEmptyStateViewModel((NewEmptyErrorLoadingStateViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((GraduatingClassesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable NewEmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the state branch (0xb) and the included-layout branch (0xa), but
            // not the title branch.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own bindable property, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GraduatingClassesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only falls in mask 0xc, so a new view model re-reads just the toolbar title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout has its own binding and needs the owner separately.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state field registered in executeBindings; there are no other
        // observed fields.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModelState((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelState(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> EmptyStateViewModelState, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the state
        // dirty; other ids are ignored and return false.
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
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolBarTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonViewVISIBLE = 0;
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> emptyStateViewModelState = null;
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType emptyStateViewModelStateGetViewType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonView1 = false;

        // Runs when the state field, the empty-state model, or everything changed (0x1 | 0x2 |
        // 0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (emptyStateViewModel != null) {
                    // read emptyStateViewModel.state
                    emptyStateViewModelState = emptyStateViewModel.getState();
                }
                // Ties local field 0 to the current state field so its changes reach
                // onFieldChange.
                updateRegistration(0, emptyStateViewModelState);


                // A null model or a null state leaves the view type null, which does not equal
                // HIDDEN.
                if (emptyStateViewModelState != null) {
                    // read emptyStateViewModel.state.viewType
                    emptyStateViewModelStateGetViewType = emptyStateViewModelState.get();
                }


                // read emptyStateViewModel.state.viewType == HIDDEN
                androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonView1 = emptyStateViewModelStateGetViewType == development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN;
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonView1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read emptyStateViewModel.state.viewType == HIDDEN ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonView1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title is read only on a new view model or a full rebind; with a null view model it
        // is set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getToolBarTitle()
                    viewModelToolBarTitle = viewModel.getToolBarTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passed even when null, so the included layout clears its model too.
            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The tabs are linked to the pager only on a full rebind, which in this class only
            // invalidateAll causes.
            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.bindViewPagerTabs(this.slidingTabs, this.viewpager);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setTitle(viewModelToolBarTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.viewpager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelStateGetViewTypeViewModelGonViewVISIBLE);
        }
        // Runs last so the included layout binds with the model that was just passed to it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateViewModel.state
        flag 1 (0x2L): emptyStateViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): emptyStateViewModel.state.viewType == HIDDEN ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !(emptyStateViewModel.state.viewType == HIDDEN ? View.VISIBLE : View.GONE)
    flag mapping end*/
}
