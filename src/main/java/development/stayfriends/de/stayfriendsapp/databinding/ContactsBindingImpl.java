/*
 * Binds the contacts screen layout to two observable models: the list-screen model drives the
 * visibility of the filter bar, clear icon, fast scroller and swipe-refresh list, plus the filter
 * hint, and the empty-state model is handed to an included loading/empty/error layout. Setters and
 * property-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock, reads only the model properties whose bits are
 * set, and updates only the views that depend on them. Clicks on the clear icon come back through
 * _internalCallbackOnClick.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener interface lets mCallback51 route the clear-icon click back into
 * this object, where _internalCallbackOnClick reads the current model.
 */
public class ContactsBindingImpl extends ContactsBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine binding slots; the include is declared under the view at slot 0, and
        // its child binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state"},
            new int[] {7},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_empty_error_state});
        // rvContacts has an id but no bound expression, so it is located by id and placed in slot
        // 8 rather than found through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.rvContacts, 8);
    }
    /**
     * Child binding for the included state layout; this class forwards its lifecycle owner, its
     * invalidation, its pending-binding check, the empty-state model and each binding pass to it.
     */
    @NonNull
    private final MergeLoadingEmptyErrorStateBinding mboundView0;
    /**
     * Single shared click listener, created once in the constructor and attached to the clear icon
     * only during a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array that the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed models: updateRegistration slot 0 is
        // the empty-state model and slot 1 is the list-screen model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clearing the binding tags that mapBindings used to find these views leaves the views'
        // own tag free for other code.
        this.container.setTag(null);
        this.fastScroller.setTag(null);
        this.filterBackground.setTag(null);
        this.filterClearIcon.setTag(null);
        this.filterInput.setTag(null);
        this.filterSearchIcon.setTag(null);
        this.mboundView0 = (MergeLoadingEmptyErrorStateBinding) bindings[7];
        // Registering the included binding makes it part of this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.rvSwipeRefresh.setTag(null);
        setRootTag(root);
        mCallback51 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Runs last, after mboundView0 and mCallback51 are assigned, because invalidateAll calls
        // into mboundView0 and the first binding pass attaches mCallback51.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is flag 7 in the mapping below. Every apply mask in executeBindings
            // includes it, so one full pass rereads every property, resets every view and
            // reattaches the click listener.
            mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists here if any dirty bit is set, and also if the included binding has
        // unapplied changes.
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
        // Ids 20 and 118 route to the two typed setters. Any other id returns false and leaves all
        // state unchanged.
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Switches observation in slot 0 from the old model to this one, so later changes from it
        // reach onFieldChange with localFieldId 0; passing null stops observing.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel ViewModel) {
        // Slot 1 registration; bit 0x2 is in every list-screen mask, so replacing the model
        // refreshes every view that depends on it.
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed, which marks the model as replaced
        // (0x1) rather than a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel ViewModel, int fieldId) {
        // Field id 0 dirties all list-screen views via 0x2. Each other id dirties one property
        // bit, as the flag mapping lists; for example, 103 sets 0x4 (showSearchView). Unknown ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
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
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        boolean viewModelIsShowEmptyStateMode = false;
        boolean viewModelShowSearchView = false;
        java.lang.String viewModelSearchHintText = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel viewModel = mViewModel;
        boolean viewModelShowFilterClear = false;
        int viewModelIsShowEmptyStateModeViewGONEViewVISIBLE = 0;
        int viewModelShowSearchViewViewVISIBLEViewGONE = 0;
        int viewModelShowFilterClearViewVISIBLEViewGONE = 0;
        boolean viewModelShowFastScroller = false;
        int viewModelShowFastScrollerViewVISIBLEViewGONE = 0;

        // 0xfe covers flags 1 to 7, meaning anything about the list-screen model or a full
        // invalidation. When only 0x1 is set, no getter is called.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xa2 is 0x80, 0x20 and 0x02: full invalidation, the empty-state-mode property, or a
            // new model.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // With a null model, the locals keep their defaults: this one stays false so
                    // the list stays VISIBLE, the three show flags stay false so their views
                    // become GONE, and the hint stays null.
                    if (viewModel != null) {
                        // read viewModel.isShowEmptyStateMode
                        viewModelIsShowEmptyStateMode = viewModel.getIsShowEmptyStateMode();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelIsShowEmptyStateMode) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyStateModeViewGONEViewVISIBLE = ((viewModelIsShowEmptyStateMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // Example: a change notification with field id 103 sets only 0x4, so this block
                // and the 0x86 apply step run, and the background, input and search icon get
                // VISIBLE or GONE; the other masks miss 0x4, so those views are left alone.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSearchView
                            viewModelShowSearchView = viewModel.getShowSearchView();
                        }
                    if((dirtyFlags & 0x86L) != 0) {
                        if(viewModelShowSearchView) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showSearchView ? View.VISIBLE : View.GONE
                        viewModelShowSearchViewViewVISIBLEViewGONE = ((viewModelShowSearchView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x8a is 0x80, 0x08 and 0x02, so the hint text is reread only when it changed,
                // the model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x8aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchHintText
                            viewModelSearchHintText = viewModel.getSearchHintText();
                        }
                }

                if ((dirtyFlags & 0x92L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showFilterClear
                            viewModelShowFilterClear = viewModel.getShowFilterClear();
                        }
                    if((dirtyFlags & 0x92L) != 0) {
                        if(viewModelShowFilterClear) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.showFilterClear ? View.VISIBLE : View.GONE
                        viewModelShowFilterClearViewVISIBLEViewGONE = ((viewModelShowFilterClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showFastScroller
                            viewModelShowFastScroller = viewModel.getShowFastScroller();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelShowFastScroller) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.showFastScroller ? View.VISIBLE : View.GONE
                        viewModelShowFastScrollerViewVISIBLEViewGONE = ((viewModelShowFastScroller) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The apply phase reuses the same masks as the read phase, so each view is touched only
        // when its source value was actually reread.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.fastScroller.setVisibility(viewModelShowFastScrollerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.filterBackground.setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
            this.filterInput.setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
            this.filterSearchIcon.setVisibility(viewModelShowSearchViewViewVISIBLEViewGONE);
        }
        // The listener is attached only on full invalidation, since mCallback51 never changes and
        // always reads the current model when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.filterClearIcon.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.filterClearIcon.setVisibility(viewModelShowFilterClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.filterInput.setHint(viewModelSearchHintText);
        }
        // 0x81 is a new empty-state model or a full invalidation; the model is passed into the
        // child before the child's own bindings run below.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.rvSwipeRefresh.setVisibility(viewModelIsShowEmptyStateModeViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work in the same pass, after its variable has been
        // set above.
        executeBindingsOn(mboundView0);
    }
    /**
     * sourceId and the view argument are ignored because only one clickable view uses this
     * callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClearFilter();
        }
    }
    /**
     * The all-ones initial value is overwritten by invalidateAll at the end of the constructor
     * with 0x80, since field initializers run before the constructor body after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.showSearchView
        flag 3 (0x8L): viewModel.searchHintText
        flag 4 (0x10L): viewModel.showFilterClear
        flag 5 (0x20L): viewModel.isShowEmptyStateMode
        flag 6 (0x40L): viewModel.showFastScroller
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showSearchView ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showSearchView ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showFastScroller ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showFastScroller ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.showFilterClear ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showFilterClear ? View.VISIBLE : View.GONE
    flag mapping end*/
}
