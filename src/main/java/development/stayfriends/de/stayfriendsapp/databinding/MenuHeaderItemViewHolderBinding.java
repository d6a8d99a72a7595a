/*
 * Exposes the views of the menu header row, namely a constraint-layout container, a full-name text
 * view and a profile image, together with a slot for the header view model. Static factories
 * inflate that row layout or attach to an existing row view. They always go through the library's
 * inflateInternal or bind with the same layout resource, followed by a cast to this type. Callers
 * then pass the model to the abstract setViewModel, and the concrete subclass decides how the
 * model drives the views.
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

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel;

@SuppressWarnings("unchecked")
public abstract class MenuHeaderItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The concrete binding fills this text from the model's profile full name.
   */
  @NonNull
  public final TextView profileFullName;

  /**
   * Exposed for callers to use; the concrete binding writes nothing to it.
   */
  @NonNull
  public final ImageView profileImage;

  /**
   * The concrete setViewModel stores the model here and also observes it, so later changes reach
   * the views.
   */
  @Bindable
  protected MenuHeaderItemViewModel mViewModel;

  protected MenuHeaderItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView profileFullName,
      ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.profileFullName = profileFullName;
    this.profileImage = profileImage;
  }

  /**
   * In the concrete binding, this setter also registers for the model's changes and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MenuHeaderItemViewModel viewModel);

  @Nullable
  public MenuHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, like the deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MenuHeaderItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_menu_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row can later be added to a list
    // container.
    return (MenuHeaderItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_menu_header_item, null, false, component);
  }

  @NonNull
  public static MenuHeaderItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuHeaderItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated header row instead of inflating a new one.
    return (MenuHeaderItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_menu_header_item);
  }
}
