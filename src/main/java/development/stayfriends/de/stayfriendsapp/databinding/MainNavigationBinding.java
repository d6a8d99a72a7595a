/*
 * Exposes the views of the main navigation layout, namely the coordinator root, the app bar, the
 * toolbar with its title text, a frame container and a bottom navigation bar, together with a slot
 * for the view model. Static factories inflate that layout or wrap an existing view from it. Each
 * factory ends in the library's inflateInternal or bind with the same layout resource and casts
 * the result to this type. After obtaining the binding, callers pass the model to the abstract
 * setViewModel and read it back with getViewModel.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.MainNavigationViewModel;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

@SuppressWarnings("unchecked")
public abstract class MainNavigationBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once in the constructor, so callers can keep references to
   * them for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BottomNavigation navigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected MainNavigationViewModel mViewModel;

  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, CoordinatorLayout coordinator,
      BottomNavigation navigation, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.coordinator = coordinator;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The concrete subclass supplies this setter and decides whether storing the model also triggers
   * a rebind.
   */
  public abstract void setViewModel(@Nullable MainNavigationViewModel viewModel);

  @Nullable
  public MainNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root the tree
    // stays detached and takes no layout params from a parent.
    return (MainNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eng_main_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like passing a null parent and false, so the returned hierarchy is detached.
    return (MainNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eng_main_navigation, null, false, component);
  }

  @NonNull
  public static MainNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the navigation layout instead of inflating a new one.
    return (MainNavigationBinding)bind(component, view, R.layout.fragment_eng_main_navigation);
  }
}
