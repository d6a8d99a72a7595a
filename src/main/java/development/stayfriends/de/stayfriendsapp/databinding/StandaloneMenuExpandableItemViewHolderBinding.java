/*
 * Exposes the views of the viewholder_eng_menu_expandable_item layout as public fields and keeps
 * the StandaloneMenuExpandableItemViewModel for subclasses to bind. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls with that one layout id. The shorter overloads
 * supply DataBindingUtil's default component, and for inflate also a null parent with attachToRoot
 * false. setViewModel is abstract, so storing the model and scheduling a rebind is left to the
 * implementing class, while getViewModel returns what was stored.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel;

public abstract class StandaloneMenuExpandableItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * Null until setViewModel runs; the getter hands it back unchanged.
   */
  @Bindable
  protected StandaloneMenuExpandableItemViewModel mViewModel;

  protected StandaloneMenuExpandableItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, ConstraintLayout container, ImageView menuIcon,
      TextView menuTitle) {
    // The local field count sizes the table of observable objects the binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  public abstract void setViewModel(@Nullable StandaloneMenuExpandableItemViewModel viewModel);

  @Nullable
  public StandaloneMenuExpandableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StandaloneMenuExpandableItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StandaloneMenuExpandableItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<StandaloneMenuExpandableItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_menu_expandable_item, root, attachToRoot, component);
  }

  @NonNull
  public static StandaloneMenuExpandableItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which supplies no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StandaloneMenuExpandableItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container at inflation time.
    return ViewDataBinding.<StandaloneMenuExpandableItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_menu_expandable_item, null, false, component);
  }

  public static StandaloneMenuExpandableItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static StandaloneMenuExpandableItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for viewholder_eng_menu_expandable_item over the given view and casts
    // it to this type.
    return (StandaloneMenuExpandableItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_menu_expandable_item);
  }
}
