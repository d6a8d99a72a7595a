/*
 * Declares the typed binding for the fragment_eng_visitors layout: it holds final references to
 * the filter, list, swipe-refresh and toolbar views and three bindable model fields, while the
 * concrete subclass supplies the setters that push those models into the views. The static inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a view that already
 * exists. The short forms fill in the default binding component and delegate to the longer ones.
 * Each getter returns whatever its setter last stored, so it reads null until that setter runs.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.VisitorsViewModel;

public abstract class VisitorsBinding extends ViewDataBinding {
  @NonNull
  public final View filterBackground;

  @NonNull
  public final ImageView filterClearIcon;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final ImageView filterSearchIcon;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final SwipeRefreshLayout rvSwipeRefresh;

  @NonNull
  public final RecyclerView rvVisitors;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Model last passed to setViewModel; the subclass reads it whenever it refreshes the views.
   */
  @Bindable
  protected VisitorsViewModel mViewModel;

  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  @Bindable
  protected StickyGoldTeaserViewModel mStickyGoldTeaserModel;

  /**
   * Receives views already located by the subclass, plus the number of observable slots it will
   * register, and stores each view once; the fields are final, so they cannot be rebound later.
   */
  protected VisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View filterBackground, ImageView filterClearIcon, EditText filterInput,
      ImageView filterSearchIcon, ConstraintLayout innerContainer,
      SwipeRefreshLayout rvSwipeRefresh, RecyclerView rvVisitors, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBackground = filterBackground;
    this.filterClearIcon = filterClearIcon;
    this.filterInput = filterInput;
    this.filterSearchIcon = filterSearchIcon;
    this.innerContainer = innerContainer;
    this.rvSwipeRefresh = rvSwipeRefresh;
    this.rvVisitors = rvVisitors;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VisitorsViewModel viewModel);

  @Nullable
  public VisitorsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEmptyStateViewModel(
      @Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setStickyGoldTeaserModel(
      @Nullable StickyGoldTeaserViewModel stickyGoldTeaserModel);

  @Nullable
  public StickyGoldTeaserViewModel getStickyGoldTeaserModel() {
    return mStickyGoldTeaserModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static VisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorsBinding>inflateInternal(inflater, R.layout.fragment_eng_visitors, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static VisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VisitorsBinding>inflateInternal(inflater, R.layout.fragment_eng_visitors, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_eng_visitors instead of inflating a new one.
   */
  @NonNull
  public static VisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<VisitorsBinding>bind(component, view, R.layout.fragment_eng_visitors);
  }
}
