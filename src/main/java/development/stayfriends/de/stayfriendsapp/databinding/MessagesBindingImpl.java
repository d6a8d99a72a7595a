/*
 * Binds the messages screen. A MessagesViewModel decides whether the swipe-refresh list is shown,
 * and an EmptyErrorLoadingStateViewModel is passed on to an included
 * merge_loading_empty_error_state binding. Setters and change callbacks set bits in mDirtyFlags
 * under the object lock. executeBindings takes the mask, hides rvSwipeRefresh in empty-state mode,
 * hands the empty-state model to the child, and then runs the child's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, so parent and
 * child stay in step.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;

public class MessagesBindingImpl extends MessagesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table is sized to the 5 binding slots; the include inside the root (slot 0) puts
    // its child binding into slot 2 using layout merge_loading_empty_error_state.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"merge_loading_empty_error_state"},
        new int[] {2},
        new int[] {R.layout.merge_loading_empty_error_state});
    sViewsWithIds = new SparseIntArray();
    // toolbar and rvChats have no binding expressions and are placed directly into slots 3 and 4.
    sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.toolbar, 3);
    sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.rvChats, 4);
  }

  public MessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: slot 0 is the empty-state model and slot 1 is the view model.
    // bindings[1] is the SwipeRefreshLayout.
    super(bindingComponent, root, 2 
    	, (ConstraintLayout) bindings[0]
    	, (RecyclerView) bindings[4]
    	, (SwipeRefreshLayout) bindings[1]
    	, (Toolbar) bindings[3]
    	);
    this.container.setTag(null);
    this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding) bindings[2];
    // Registers the included binding as a child of this one so that it can be driven from here.
    setContainedBinding(this.mboundView0);
    this.rvSwipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is part of both masks, 0x9 and 0xe, so this single bit rebinds everything this
      // class sets.
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, otherwise its views would keep their old state after a full
    // refresh.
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
    // Pending work in the included binding also counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // emptyStateViewModel
      if (20 == variableId) {
        setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
      }
      // viewModel
      else if (118 == variableId) {
        setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.MessagesViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
    updateRegistration(0, EmptyStateViewModel);
    this.mEmptyStateViewModel = EmptyStateViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.MessagesViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child is given the same lifecycle owner as the parent.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
      case 1 :
        return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.MessagesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.MessagesViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // isShowEmptyStateMode
    else if (fieldId == 73) {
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
    development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
    development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.MessagesViewModel viewModel = mViewModel;
    int viewModelIsShowEmptyStateModeViewRecyclerViewGONE = 0;
    boolean viewModelIsShowEmptyStateMode = false;

    // 0xe combines the view model (0x2), its empty-state flag (0x4) and full invalidation (0x8).
    if ((dirtyFlags & 0xeL) != 0) {

        // With no view model the flag stays false, so the list is shown.
        if (viewModel != null) {
          // read viewModel.isShowEmptyStateMode
          viewModelIsShowEmptyStateMode = viewModel.getIsShowEmptyStateMode();
        }
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelIsShowEmptyStateMode) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // When true, rvSwipeRefresh becomes GONE, and the list inside it disappears with it; when
        // false, it becomes VISIBLE.
        if(viewModelIsShowEmptyStateMode) {
            viewModelIsShowEmptyStateModeViewRecyclerViewGONE = View.GONE;
        } else {
            viewModelIsShowEmptyStateModeViewRecyclerViewGONE = View.VISIBLE;
        }
    }
    // The child receives the empty-state model when that model changes (0x1) or on full
    // invalidation (0x8).
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.rvSwipeRefresh.setVisibility(viewModelIsShowEmptyStateModeViewRecyclerViewGONE);
    }
    // This runs on every pass after the parent's updates, so the child applies the model it was
    // just given in the same frame of work.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyStateViewModel
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.isShowEmptyStateMode
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
      flag 5 (0x20L): viewModel.isShowEmptyStateMode ? View.GONE : View.VISIBLE
    flag mapping end*/
  /* Included Layout Merged Bindings */
  @NonNull
  private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding mboundView0;
}
