/*
 * Concrete binding for the visitors layout: it locates the layout's views and two included
 * sub-layouts, observes three models, and on each rebind turns the view model's flags into view
 * visibility and hands the other two models to the included bindings. Setters and observed
 * property changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views tied to them. A click on the clear
 * icon comes back through _internalCallbackOnClick to the current view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class VisitorsBindingImpl extends VisitorsBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; both included layouts hang off the root at slot 0 and fill
        // slots 6 (loading/empty/error merge layout) and 7 (sticky teaser).
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state", "merge_sticky_gold_teaser"},
            new int[] {6, 7},
            new int[] {R.layout.merge_loading_empty_error_state,
                R.layout.merge_sticky_gold_teaser});
        // Views found by id rather than by tag: the toolbar goes to slot 8 and the list to slot 9,
        // while mapBindings fills the remaining slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rvVisitors, 9);
    }
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding mboundView0;
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding mboundView01;
    /**
     * The only click listener here, built in the constructor and attached to the clear icon on a
     * full rebind; the callback ignores its source id 1.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bits record what must be refreshed: 0x1 empty-state model, 0x2 teaser model, 0x4 view model
     * replaced, 0x8, 0x10 and 0x20 view-model properties 103, 102 and 73, and 0x40 a full
     * invalidation. Starting at all ones keeps hasPendingBindings true until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VisitorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VisitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each model, matching the indices 0 to 2 passed to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.filterBackground.setTag(null);
        this.filterClearIcon.setTag(null);
        this.filterInput.setTag(null);
        this.filterSearchIcon.setTag(null);
        this.innerContainer.setTag(null);
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.rvSwipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets every view, including the click listener
        // that only a full pass attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them: 0x40 alone matches every mask
                // executeBindings tests, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them
        // as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 107 and 118 go to the three setters; any other id returns false. A value of the
        // wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        else if (107 == variableId) {
            setStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Moves the observer in slot 0 from the previous model to this one, so the new model's
        // property changes reach onFieldChange.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setStickyGoldTeaserModel(@Nullable development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel) {
        updateRegistration(1, StickyGoldTeaserModel);
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same owner, so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // Field id 0 is the data binding library's all-properties id, so only a whole-object
        // change marks this model dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickyGoldTeaserModel(development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel ViewModel, int fieldId) {
        // Each watched property has its own bit, so only its views are recomputed; for example
        // property 103 sets 0x8, which matches the search mask 0x4c but neither 0x64 nor 0x54.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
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
        // Takes and clears the bits under the lock the setters use, so a change arriving during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so a setter call during the pass cannot swap a model
        // halfway through.
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel viewModel = mViewModel;
        development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;
        int viewModelShowSearchViewViewVisibility = 0;
        int rvSwipeRefreshAndIsShowEmptyStateModeViewVisibilityAndViewVisibility = 0;
        boolean viewModelShowSearchView = false;
        boolean viewModelIsShowEmptyStateMode = false;
        int viewModelShowFilterClearViewVisibility = 0;
        boolean viewModelShowFilterClear = false;

        // 0x7c covers every bit that affects a view-model value; when only the other two models
        // changed, the view model is not read at all.
        if ((dirtyFlags & 0x7cL) != 0) {


            // Mask 0x64 means view model replaced, property 73 changed, or a full pass. A null
            // model reads false, which leaves the swipe-refresh container VISIBLE; empty-state
            // mode true turns it GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null
                    viewModelIsShowEmptyStateMode = (viewModel != null) ? viewModel.getIsShowEmptyStateMode() : false;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsShowEmptyStateMode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyStateMode) ? View.GONE : View.VISIBLE
                    rvSwipeRefreshAndIsShowEmptyStateModeViewVisibilityAndViewVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyStateMode)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x4c means view model replaced, property 103 changed, or a full pass; true
            // shows the search field, its background and its icon, while false or a null model
            // hides all three.
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read viewModel != null
                    viewModelShowSearchView = (viewModel != null) ? viewModel.getShowSearchView() : false;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelShowSearchView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchView) ? View.VISIBLE : View.GONE
                    viewModelShowSearchViewViewVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchView)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x54 means view model replaced, property 102 changed, or a full pass; only true
            // makes the clear icon VISIBLE.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read viewModel != null
                    viewModelShowFilterClear = (viewModel != null) ? viewModel.getShowFilterClear() : false;
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelShowFilterClear) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFilterClear) ? View.VISIBLE : View.GONE
                    viewModelShowFilterClearViewVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFilterClear)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.filterBackground.setVisibility(viewModelShowSearchViewViewVisibility);
            this.filterInput.setVisibility(viewModelShowSearchViewViewVisibility);
            this.filterSearchIcon.setVisibility(viewModelShowSearchViewViewVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.filterClearIcon.setVisibility(viewModelShowFilterClearViewVisibility);
        }
        // Only a full pass attaches the listener; because it reads mViewModel at click time,
        // swapping models later needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.filterClearIcon.setOnClickListener(mCallback4);
        }
        // 0x41 means the empty-state model changed or a full pass; the included binding applies
        // the model in executeBindingsOn below.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView01.setStickyGoldTeaserModel(stickyGoldTeaserModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rvSwipeRefresh.setVisibility(rvSwipeRefreshAndIsShowEmptyStateModeViewVisibilityAndViewVisibility);
        }
        // Runs the included bindings after their models are passed in, so they update in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel viewModel = mViewModel;



        // Reads the model current at click time; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClearFilter();
        }
    }
}
