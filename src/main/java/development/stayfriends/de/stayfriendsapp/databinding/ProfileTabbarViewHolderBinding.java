/*
 * Abstract binding for the viewholder_eng_profile_tabbar layout. It exposes the layout's
 * RecyclerView as rvTabs and a bindable ProfileTabbarViewModel whose setter is left to a subclass.
 * The inflate and bind factories end in ViewDataBinding.inflateInternal or bind with this layout
 * id, supplying DataBindingUtil's default component when none is passed.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTabbarViewModel;

public abstract class ProfileTabbarViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTabs;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it.
   */
  @Bindable
  protected ProfileTabbarViewModel mViewModel;

  protected ProfileTabbarViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    // ProfileTabbarViewHolderBindingImpl's executeBindings never touches rvTabs, so its adapter
    // and contents must be set by whoever holds this binding.
    this.rvTabs = rvTabs;
  }

  public abstract void setViewModel(@Nullable ProfileTabbarViewModel viewModel);

  @Nullable
  public ProfileTabbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileTabbarViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabbarViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTabbarViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_tabbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTabbarViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabbarViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller gets a detached root to add later.
    return ViewDataBinding.<ProfileTabbarViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_tabbar, null, false, component);
  }

  public static ProfileTabbarViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTabbarViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from viewholder_eng_profile_tabbar.
    return (ProfileTabbarViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_tabbar);
  }
}
