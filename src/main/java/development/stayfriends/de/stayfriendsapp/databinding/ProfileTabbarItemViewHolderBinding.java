/*
 * Abstract binding for the viewholder_eng_profile_tabbar_item layout. It holds that layout's five
 * views as final fields and the bindable view model, and leaves setViewModel to a subclass. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this
 * layout id. They supply DataBindingUtil's default component when the caller passes none, and
 * return the binding the library creates for that layout.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel;

public abstract class ProfileTabbarItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space spacer;

  /**
   * Written by the subclass's setViewModel. The subclass reads it when binding views and handling
   * clicks, and getViewModel returns it.
   */
  @Bindable
  protected ProfileTabbarItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views arrive
   * already cast by the subclass from its bindings array.
   */
  protected ProfileTabbarItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, ConstraintLayout container, ImageView icon,
      TextView name, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.container = container;
    this.icon = icon;
    this.name = name;
    this.spacer = spacer;
  }

  public abstract void setViewModel(@Nullable ProfileTabbarItemViewModel viewModel);

  @Nullable
  public ProfileTabbarItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileTabbarItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the default component reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabbarItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTabbarItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_tabbar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTabbarItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabbarItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller gets a detached root to add wherever
    // needed.
    return ViewDataBinding.<ProfileTabbarItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_tabbar_item, null, false, component);
  }

  public static ProfileTabbarItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTabbarItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from viewholder_eng_profile_tabbar_item.
    return (ProfileTabbarItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_tabbar_item);
  }
}
