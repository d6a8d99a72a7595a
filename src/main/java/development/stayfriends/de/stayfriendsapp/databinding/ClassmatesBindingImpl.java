/*
 * Binds a ClassmatesViewModel and an EmptyErrorLoadingStateViewModel to the classmates screen. It
 * sets the toolbar title and subtitle and the visibility of the search and filter views, the clear
 * icon, the fast scroller and the swipe-refresh list, and it sets the filter hint. It also hands
 * the empty-state model to the included loading, empty and error layout. Setters and change
 * notifications set bits in mDirtyFlags: 0x1 for the empty-state model, 0x2 for the whole view
 * model, 0x4 through 0x80 for single properties and 0x100 for full invalidation. executeBindings
 * turns set bits into view writes. The included binding mboundView0 is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class ClassmatesBindingImpl extends ClassmatesBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 10 binding slots; the merge_loading_empty_error_state layout included
        // under the root (slot 0) is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state"},
            new int[] {8},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_empty_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvClassmates is located by id into slot 9; this binding sets no value on it.
        sViewsWithIds.put(R.id.rvClassmates, 9);
    }
    // views
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ClassmatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClassmatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the empty-state model and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        this.fastScroller.setTag(null);
        this.filterBackground.setTag(null);
        this.filterClearIcon.setTag(null);
        this.filterInput.setTag(null);
        this.filterSearchIcon.setTag(null);
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.rvSwipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // As in the item binding, 0x100 is part of every write mask, so the next pass
                // writes every view.
                mDirtyFlags = 0x100L;
        }
        // Invalidation reaches the included layout too, so it also rebinds everything on the next
        // pass.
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
        // Pending work in the included binding counts as pending here, because this binding runs
        // it from executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: emptyStateViewModel
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        // 118: viewModel
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Observes the new empty-state model at slot 0 and stops observing the previous one.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel ViewModel) {
        // Observes the new view model at slot 1; bit 0x2 is part of every view-model mask, so all
        // six properties are read again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so both bindings use one owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number decides which model changed, and the cast matches the object
                // registered at that slot.
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // subTitle
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showSearchView
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showFilterClear
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isShowEmptyStateMode
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showFastScroller
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Both models are read once into locals so that every write in this pass uses the same
        // instances.
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        boolean viewModelIsShowEmptyStateMode = false;
        java.lang.String resourcesGetStringViewModelGetStringLabelEngYour = null;
        boolean viewModelShowFilterClear = false;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel viewModel = mViewModel;
        int viewModelShowFilterClearViewVISIBLEViewGONE = 0;
        int viewModelShowFastScrollerViewVISIBLEViewGONE = 0;
        int viewModelShowSearchViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubTitle = null;
        int viewModelIsShowEmptyStateModeViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowSearchView = false;
        java.lang.String filterInputAndroidStringEngClassmatesFilterResourcesGetStringViewModelGetStringLabelEngYou = null;
        boolean viewModelShowFastScroller = false;
        android.content.res.Resources filterInputResources = null;

        // 0x1fe leaves out 0x1. Example: when only the empty-state model changed (0x1), no
        // view-model getter runs, and only the 0x101 write below matches.
        if ((dirtyFlags & 0x1feL) != 0) {


            // The search-view flag controls three views together: filterBackground, filterInput
            // and filterSearchIcon.
            if ((dirtyFlags & 0x112L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSearchView
                        viewModelShowSearchView = viewModel.getShowSearchView();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(viewModelShowSearchView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showSearchView ? View.VISIBLE : View.GONE
                    viewModelShowSearchViewViewVISIBLEViewGONE = ((viewModelShowSearchView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFilterClear
                        viewModelShowFilterClear = viewModel.getShowFilterClear();
                    }
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelShowFilterClear) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showFilterClear ? View.VISIBLE : View.GONE
                    viewModelShowFilterClearViewVISIBLEViewGONE = ((viewModelShowFilterClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model, title and subtitle stay null, visibility flags stay false,
            // and isShowEmptyStateMode false leaves the list VISIBLE.
            if ((dirtyFlags & 0x10aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
            }
            // Inverted mapping: when isShowEmptyStateMode is true, the swipe-refresh list is GONE,
            // and when it is false the list is VISIBLE.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyStateMode
                        viewModelIsShowEmptyStateMode = viewModel.getIsShowEmptyStateMode();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelIsShowEmptyStateMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyStateModeViewGONEViewVISIBLE = ((viewModelIsShowEmptyStateMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x106L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Fast scroller mask 0x182 is showFastScroller (0x80), the whole view model (0x2) or
            // full invalidation (0x100).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFastScroller
                        viewModelShowFastScroller = viewModel.getShowFastScroller();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelShowFastScroller) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showFastScroller ? View.VISIBLE : View.GONE
                    viewModelShowFastScrollerViewVISIBLEViewGONE = ((viewModelShowFastScroller) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.fastScroller.setVisibility(viewModelShowFastScrollerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.filterBackground.setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
            this.filterInput.setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
            this.filterSearchIcon.setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.filterClearIcon.setVisibility(viewModelShowFilterClearViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation: the clear-icon listener and the filter hint depend on no
        // view-model value.
        if ((dirtyFlags & 0x100L) != 0) {

            this.filterClearIcon.setOnClickListener(mCallback2);
            {
                    filterInputResources = this.filterInput.getResources();
                    // The label_eng_your string is inserted as the format argument of
                    // eng_classmates_filter to build the hint text.
                    resourcesGetStringViewModelGetStringLabelEngYour = filterInputResources.getString(development.stayfriends.de.stayfriendsapp.R.string.label_eng_your);
                    filterInputAndroidStringEngClassmatesFilterResourcesGetStringViewModelGetStringLabelEngYou = filterInputResources.getString(development.stayfriends.de.stayfriendsapp.R.string.eng_classmates_filter, resourcesGetStringViewModelGetStringLabelEngYour);
            }
            {
                    this.filterInput.setHint(filterInputAndroidStringEngClassmatesFilterResourcesGetStringViewModelGetStringLabelEngYou);
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Passes the empty-state model down, including null; the included binding handles its
            // own dirty flags for it.
            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The mask includes the whole view-model bit 0x2, so replacing the view model also
            // updates the list visibility.
            this.rvSwipeRefresh.setVisibility(viewModelIsShowEmptyStateModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Title (0x4) and subtitle (0x8) have separate masks, so a change to one does not
            // rewrite the other.
            this.toolbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.toolbar.setSubtitle(viewModelSubTitle);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // empty-state model above, so it binds the current model.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read when the click happens, so a click before any view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // This is the only click callback (source id 1), so sourceId is not checked before
            // clearing the filter.
            viewModel.onClearFilter();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
