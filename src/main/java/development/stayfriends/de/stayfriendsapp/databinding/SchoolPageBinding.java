/*
 * Holds the view references and the two bindable view models for the school page layout
 * fragment_eng_school_page, which shows a collapsing app bar with a header image and toolbar above
 * a swipe-to-refresh list. Static inflate and bind helpers create an instance from that layout,
 * either by inflating it or by wrapping a view already inflated from it. Concrete subclasses
 * supply the two setters, which store into the protected fields read by the getters.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageViewModel;

public abstract class SchoolPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout androidAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ImageView parallaxHeaderImageview;

  @NonNull
  public final RecyclerView rvSchoolInfo;

  @NonNull
  public final SwipeRefreshLayout rvSwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled only by the subclass setter; the getter returns whatever was last set, or null.
   */
  @Bindable
  protected NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  @Bindable
  protected SchoolPageViewModel mViewModel;

  protected SchoolPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout androidAppbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorRootLayout, ConstraintLayout innerContainer,
      ImageView parallaxHeaderImageview, RecyclerView rvSchoolInfo,
      SwipeRefreshLayout rvSwipeRefresh, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.androidAppbarLayout = androidAppbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.innerContainer = innerContainer;
    this.parallaxHeaderImageview = parallaxHeaderImageview;
    this.rvSchoolInfo = rvSchoolInfo;
    this.rvSwipeRefresh = rvSwipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setEmptyStateViewModel(@Nullable NewEmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public NewEmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setViewModel(@Nullable SchoolPageViewModel viewModel);

  @Nullable
  public SchoolPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; otherwise root only
    // supplies layout parameters and the caller adds the returned root view.
    return ViewDataBinding.<SchoolPageBinding>inflateInternal(inflater, R.layout.fragment_eng_school_page, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<SchoolPageBinding>inflateInternal(inflater, R.layout.fragment_eng_school_page, null, false, component);
  }

  @NonNull
  public static SchoolPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_eng_school_page, since the layout id tells bind which
    // binding class to build before the cast.
    return (SchoolPageBinding)bind(component, view, R.layout.fragment_eng_school_page);
  }
}
