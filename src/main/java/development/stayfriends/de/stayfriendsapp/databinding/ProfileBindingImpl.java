/*
 * Binds the profile screen layout to a ProfileViewModel and an EmptyErrorLoadingStateViewModel
 * through a bitmask of dirty flags. The setters and the onChange handlers only set bits and
 * request a rebind. executeBindings later swaps the mask for zero under the lock and updates just
 * the views whose bits are set: the toolbar title, the visibility of the swipe-refresh container,
 * and the model handed to the included loading/empty/error layout. Bits: 0x1 empty-state model,
 * 0x2 toolbar title field, 0x4 view model, 0x8 isShowEmptyStateMode, 0x10 full invalidation. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBindingImpl extends ProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in total; the merge_loading_empty_error_state include is
        // placed inside the view at slot 0, and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state"},
            new int[] {3},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_empty_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvProfile has no binding expression, so it is located by id and stored in slot 4, the
        // last slot.
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.rvProfile, 4);
    }
    /**
     * Binding of the included loading/empty/error layout, taken from slot 3; it receives the
     * empty-state model and is invalidated, checked and executed along with this binding.
     */
    @Nullable
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, so
     * the first executeBindings refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the empty-state model, 1 is the view model's toolBarTitle
        // field and 2 is the view model; onFieldChange dispatches on these ids.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view; rvProfile, found by id, is not
        // cleared here.
        this.container.setTag(null);
        this.mboundView1 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.rvSwipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so this single bit forces every view to be refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views also refresh on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; 20 and 118 are the only ids accepted, and
        // false tells the caller the id does not belong to this layout. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        // emptyStateViewModel
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        // viewModel
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Moves the property listener from the previous empty-state model to this one in slot 0,
        // so its later property changes arrive through onFieldChange.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel ViewModel) {
        // Slot 2 listens on the view model itself; the nested toolBarTitle field is registered
        // separately in executeBindings once it has been read.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means a bit was set and a
        // rebind is needed, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelToolBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolBarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolBarTitle, int fieldId) {
        // fieldId 0 is the change signal of the ObservableField; it marks only the title bit, so
        // the visibility and empty-state work is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel ViewModel, int fieldId) {
        // A whole-object change (fieldId 0) marks 0x4, which covers both title and visibility; a
        // change of isShowEmptyStateMode (73) marks 0x8, which only the visibility mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isShowEmptyStateMode
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel ViewModelToolBarTitle1 = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelToolBarTitle = null;
        java.lang.String viewModelToolBarTitleGet = null;
        int viewModelIsShowEmptyStateModeGetInt8Int0 = 0;
        boolean ViewModelIsShowEmptyStateMode = false;

        // 0x1e is every bit that needs a view-model read (0x2, 0x4, 0x8, 0x10); a change to only
        // the empty-state model skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x1c (0x4, 0x8, 0x10) recomputes the visibility. Example: the model reports
                // isShowEmptyStateMode = true with fieldId 73, giving mask 0x8. The value is
                // negated to false and yields 8 (View.GONE), so the list is hidden. Because 0x8 &
                // 0x16 and 0x8 & 0x11 are zero, the title and the include are left alone. A null
                // view model reads as false, which leaves the list visible (0).
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (ViewModelToolBarTitle1 != null) {
                            // read ViewModel.isShowEmptyStateMode
                            ViewModelIsShowEmptyStateMode = ViewModelToolBarTitle1.getIsShowEmptyStateMode();
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(ViewModelIsShowEmptyStateMode) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read !ViewModel.isShowEmptyStateMode
                        ViewModelIsShowEmptyStateMode = !ViewModelIsShowEmptyStateMode;
                        // read !ViewModel.isShowEmptyStateMode ? 0 : 8
                        viewModelIsShowEmptyStateModeGetInt8Int0 = ((ViewModelIsShowEmptyStateMode) ? 0 : 8);
                }
                if ((dirtyFlags & 0x16L) != 0) {



                        if (ViewModelToolBarTitle1 != null) {
                            // read ViewModel.toolBarTitle
                            ViewModelToolBarTitle = ViewModelToolBarTitle1.getToolBarTitle();
                        }
                        // Re-registers slot 1 on whichever toolBarTitle field was just read, or
                        // none when it is null, so a replaced field stops reporting and the new
                        // one starts.
                        updateRegistration(1, ViewModelToolBarTitle);


                        // A null view model or field leaves the title null, and the toolbar title
                        // is then set to null.
                        if (ViewModelToolBarTitle != null) {
                            // read ViewModel.toolBarTitle.get()
                            viewModelToolBarTitleGet = ViewModelToolBarTitle.get();
                        }
                }
        }
        // 0x11: the include gets the model when either the model or the full-invalidation bit
        // changed.
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView1.setEmptyStateViewModel(EmptyStateViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.rvSwipeRefresh.setVisibility(viewModelIsShowEmptyStateModeGetInt8Int0);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                this.toolbar.setTitle(viewModelToolBarTitleGet);
        }
        // Runs the include's pending bindings in the same pass, after it has received the model
        // above.
        executeBindingsOn(mboundView1);
    }
}
