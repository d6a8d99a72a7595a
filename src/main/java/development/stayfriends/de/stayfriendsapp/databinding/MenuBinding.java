/*
 * Exposes the menu screen's recycler view and a slot for its view model, plus static factories
 * that inflate the menu layout or attach to an existing instance of it. Each factory goes through
 * the library's inflateInternal or bind with the same layout resource, and the result is cast to
 * this type. The concrete subclass supplies setViewModel, and getViewModel returns whatever that
 * setter last stored.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

@SuppressWarnings("unchecked")
public abstract class MenuBinding extends ViewDataBinding {
  /**
   * The list is the only view exposed here; the layout's root is kept privately by the concrete
   * binding.
   */
  @NonNull
  public final RecyclerView menuData;

  @Bindable
  protected MenuViewModel mViewModel;

  protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuData = menuData;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, matching the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eng_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach, so the returned hierarchy has no parent.
    return (MenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eng_menu, null, false, component);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the menu layout rather than inflating a new one.
    return (MenuBinding)bind(component, view, R.layout.fragment_eng_menu);
  }
}
