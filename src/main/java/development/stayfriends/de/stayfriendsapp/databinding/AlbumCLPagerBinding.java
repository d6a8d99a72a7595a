/*
 * Declares the abstract binding for fragment_album_cl_pager: it exposes the cancel image, the tab
 * layout and the view pager as final fields and holds an AlbumCLViewModel variable. Every inflate
 * and bind overload ends in inflateInternal or bind with that layout ID, and the overloads without
 * a component use DataBindingUtil's default one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;

/**
 * These fields are set once in the constructor from the views the subclass looked up.
 */
public abstract class AlbumCLPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * getViewModel returns this field; the subclass setter writes it.
   */
  @Bindable
  protected AlbumCLViewModel mViewModel;

  /**
   * The subclass here passes 0 local fields, so no object is observed.
   */
  protected AlbumCLPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * The subclass in this document only stores the model; it neither notifies listeners nor
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable AlbumCLViewModel viewModel);

  @Nullable
  public AlbumCLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumCLPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCLPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the pager layout and returns its binding with the given component.
    return ViewDataBinding.<AlbumCLPagerBinding>inflateInternal(inflater, R.layout.fragment_album_cl_pager, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumCLPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCLPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<AlbumCLPagerBinding>inflateInternal(inflater, R.layout.fragment_album_cl_pager, null, false, component);
  }

  @NonNull
  public static AlbumCLPagerBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from the pager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCLPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_album_cl_pager layout.
    return (AlbumCLPagerBinding)bind(component, view, R.layout.fragment_album_cl_pager);
  }
}
