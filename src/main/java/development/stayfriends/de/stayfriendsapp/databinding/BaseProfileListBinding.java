/*
 * Abstract binding for the fragment_base_profile_list layout. It exposes the container, the
 * profile RecyclerView, the SwipeRefreshLayout and the Toolbar, and holds two bindable variables:
 * an empty/error/loading state model and an IProfileListViewModel. Subclasses implement both
 * setters, and the getters return the stored values. Every static inflate and bind overload
 * resolves to the same layout id; the shorter overloads use DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.profilelist.IProfileListViewModel;

public abstract class BaseProfileListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final SwipeRefreshLayout rvSwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the empty, error and loading state model. It is written only by the subclass's
   * setEmptyStateViewModel and may be null.
   */
  @Bindable
  protected NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  /**
   * Holds the profile list model. It is written only by the subclass's setViewModel and may be
   * null.
   */
  @Bindable
  protected IProfileListViewModel mViewModel;

  /**
   * The four views are already found by the caller and are stored as-is; _localFieldCount is how
   * many observables the subclass may register.
   */
  protected BaseProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvProfiles, SwipeRefreshLayout rvSwipeRefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvProfiles = rvProfiles;
    this.rvSwipeRefresh = rvSwipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setEmptyStateViewModel(@Nullable NewEmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public NewEmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setViewModel(@Nullable IProfileListViewModel viewModel);

  @Nullable
  public IProfileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves as the parent for inflation and the views are not
    // added to it.
    return ViewDataBinding.<BaseProfileListBinding>inflateInternal(inflater, R.layout.fragment_base_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BaseProfileListBinding>inflateInternal(inflater, R.layout.fragment_base_profile_list, null, false, component);
  }

  public static BaseProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_base_profile_list, because the result is cast
    // to this type.
    return (BaseProfileListBinding)bind(component, view, R.layout.fragment_base_profile_list);
  }
}
