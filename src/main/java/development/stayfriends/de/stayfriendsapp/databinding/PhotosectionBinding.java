/*
 * Declares the view handles and three view-model slots for the photo section screen, whose layout
 * holds an app bar with a toolbar, a tab layout and a view pager. Static inflate and bind
 * overloads resolve fragment_eng_photosection. The forms without a component pass
 * DataBindingUtil's default component to the deprecated ones. The three setters are left to the
 * concrete subclass, which decides how each value reaches the views or the included layouts.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionViewModel;

public abstract class PhotosectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This is the main screen state, and the concrete class reads its empty-state flag to show or
   * hide tabLayout and viewpager.
   */
  @Bindable
  protected PhotoSectionViewModel mViewModel;

  /**
   * The concrete class passes this on to the included loading, empty and error layout binding.
   */
  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  /**
   * The concrete class hands this to the included my-empty-state binding through that binding's
   * setEmptyStateViewModel.
   */
  @Bindable
  protected PhotoSectionMyEmptyStateViewModel mMyEmptyStateViewModel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount is the number of
   * observable slots, which is three in the concrete class.
   */
  protected PhotosectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout container, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable PhotoSectionViewModel viewModel);

  @Nullable
  public PhotoSectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEmptyStateViewModel(
      @Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setMyEmptyStateViewModel(
      @Nullable PhotoSectionMyEmptyStateViewModel myEmptyStateViewModel);

  @Nullable
  public PhotoSectionMyEmptyStateViewModel getMyEmptyStateViewModel() {
    return mMyEmptyStateViewModel;
  }

  @NonNull
  public static PhotosectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout, and with attachToRoot true the new view is also
    // added to root.
    return ViewDataBinding.<PhotosectionBinding>inflateInternal(inflater, R.layout.fragment_eng_photosection, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached, and no container supplies its layout
    // parameters.
    return ViewDataBinding.<PhotosectionBinding>inflateInternal(inflater, R.layout.fragment_eng_photosection, null, false, component);
  }

  public static PhotosectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_eng_photosection rather than inflating a new
    // one.
    return bind(component, view, R.layout.fragment_eng_photosection);
  }
}
