/*
 * Implements the contact-suggestions screen binding. It maps the layout's views, includes the
 * merge_loading_empty_error_state layout as a child binding, and keeps the filter controls and the
 * list in step with a ContactSuggestionsViewModel. The two setters and the view model's property
 * events set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, reads only the properties whose bits are set, updates the matching views, hands the
 * empty-state model to the child, and runs the child in the same pass. Invalidation, the
 * pending-bindings check and the lifecycle owner are all passed on to the child, and a tap on the
 * clear icon reaches onClearFilter on the current view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class ContactSuggestionsBindingImpl extends ContactSuggestionsBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The view in slot 0 includes merge_loading_empty_error_state, and
        // that layout's binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state"},
            new int[] {6},
            new int[] {R.layout.merge_loading_empty_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the list are found by id (slots 7 and 8); slots 0 to 5 come from tagged
        // views or, for slot 6, from the include.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rvContactSuggestions, 8);
    }
    @Nullable
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ContactSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for emptyStateViewModel and 1 for viewModel, matching the
        // ids in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.container.setTag(null);
        this.filterBackground.setTag(null);
        this.filterClearIcon.setTag(null);
        this.filterInput.setTag(null);
        this.filterSearchIcon.setTag(null);
        // Slot 6 holds the included layout's binding object, not a View.
        this.mboundView6 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding) bindings[6];
        // Links the child to this binding, so that its rebind requests pass through this binding
        // and both update in one pass.
        setContainedBinding(this.mboundView6);
        this.rvSwipeRefresh.setTag(null);
        setRootTag(root);
        // Source id 1; this is the only callback, so the click handler ignores sourceId.
        mCallback5 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests (0x32, 0x26, 0x2a, 0x20 and
                // 0x21), so it refreshes everything, including the one-time hint and the click
                // listener.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can have work pending even when this binding has none.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 20 or 118 returns false, so the caller knows that the variable was not
        // accepted.
        boolean variableSet = true;
        // 20: emptyStateViewModel
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        // 118: viewModel
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Observes the new empty-state model as local field 0; the previous model's observer is
        // dropped.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            // 0x1 matches only the 0x21 mask, so a new empty-state model is just handed to the
            // child and no viewModel property is read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel ViewModel) {
        // Observes the new screen model as local field 1, which onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the masks 0x32, 0x26 and 0x2a, so a new model recomputes the visibility of
            // the list, the search controls and the clear icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child gets the same lifecycle owner as this binding.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (id 0) of the empty-state model causes a rebind here; any other
     * property id returns false.
     */
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit: showSearchView 0x4, showFilterClear 0x8,
     * isShowEmptyStateMode 0x10. For example, a showFilterClear change sets 0x8; only the 0x2a
     * mask contains it, so only filterClearIcon's visibility is set.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showSearchView
        if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showFilterClear
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isShowEmptyStateMode
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during the update
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel viewModel = mViewModel;
        int viewModelShowFilterClearViewFilterClearIconAndroidVisibleGone = 0;
        boolean viewModelShowSearchView = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyStateModeViewRvSwipeRefreshAndroidVisibleGone = 0;
        boolean viewModelShowFilterClear = false;
        int viewModelShowSearchViewViewGoneViewVisible = 0;
        boolean viewModelIsShowEmptyStateMode = false;

        // 0x3e covers bits 1 to 5, so a change to emptyStateViewModel alone (0x1) skips every
        // viewModel read.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    // Without a view model, empty-state mode reads as false, so the swipe-refresh
                    // list stays VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.isShowEmptyStateMode
                        viewModelIsShowEmptyStateMode = viewModel.getIsShowEmptyStateMode();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsShowEmptyStateMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyStateModeViewRvSwipeRefreshAndroidVisibleGone = ((viewModelIsShowEmptyStateMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    // Without a view model, showSearchView is false and the search controls become
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.showSearchView
                        viewModelShowSearchView = viewModel.getShowSearchView();
                    }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelShowSearchView) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showSearchView ? View.VISIBLE : View.GONE
                    viewModelShowSearchViewViewGoneViewVisible = ((viewModelShowSearchView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // Without a view model, showFilterClear is false and the clear icon becomes
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.showFilterClear
                        viewModelShowFilterClear = viewModel.getShowFilterClear();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelShowFilterClear) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showFilterClear ? View.VISIBLE : View.GONE
                    viewModelShowFilterClearViewFilterClearIconAndroidVisibleGone = ((viewModelShowFilterClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The background, the input and the search icon share one value: all are VISIBLE when
            // showSearchView is true and all are GONE otherwise.
            this.filterBackground.setVisibility(viewModelShowSearchViewViewGoneViewVisible);
            this.filterInput.setVisibility(viewModelShowSearchViewViewGoneViewVisible);
            this.filterSearchIcon.setVisibility(viewModelShowSearchViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.filterClearIcon.setVisibility(viewModelShowFilterClearViewFilterClearIconAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener and the hint depend on no model, so they are set only on a full
            // invalidation. The hint formats eng_contact_suggestions_filter with the
            // label_eng_your string as its argument.
            this.filterClearIcon.setOnClickListener(mCallback5);
            this.filterInput.setHint(this.filterInput.getResources().getString(R.string.eng_contact_suggestions_filter, this.filterInput.getResources().getString(R.string.label_eng_your)));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The empty-state model, which may be null, goes to the child, whose own setter
            // records the change.
            this.mboundView6.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This mapping is inverted: the list is GONE in empty-state mode and VISIBLE
            // otherwise.
            this.rvSwipeRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyStateModeViewRvSwipeRefreshAndroidVisibleGone);
        }
        // Runs the child's pending bindings last, after the child has received the current
        // empty-state model.
        executeBindingsOn(mboundView6);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; with none bound, tapping the clear icon does nothing.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClearFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.showSearchView
        flag 3 (0x8L): viewModel.showFilterClear
        flag 4 (0x10L): viewModel.isShowEmptyStateMode
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showSearchView is false
        flag 7 (0x80L): viewModel.showSearchView is true
        flag 8 (0x100L): viewModel.isShowEmptyStateMode is false
        flag 9 (0x200L): viewModel.isShowEmptyStateMode is true
        flag 10 (0x400L): viewModel.showFilterClear is false
        flag 11 (0x800L): viewModel.showFilterClear is true
    flag mapping end*/
}
