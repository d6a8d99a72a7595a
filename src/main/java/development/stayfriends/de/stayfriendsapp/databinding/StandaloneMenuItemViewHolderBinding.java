/*
 * Holds the container, icon and title views of the viewholder_eng_menu_item layout as public
 * fields, along with the StandaloneMenuItemViewModel bound to them. All inflate and bind overloads
 * end in ViewDataBinding calls with that single layout id. The non-deprecated overloads pass
 * DataBindingUtil's default component, and inflate(inflater) also passes a null parent with
 * attachToRoot false. Storing the model and triggering a rebind is left to the subclass through
 * the abstract setViewModel, and getViewModel returns the stored reference.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel;

public abstract class StandaloneMenuItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * Written by the subclass's setViewModel; reads return null before the first call.
   */
  @Bindable
  protected StandaloneMenuItemViewModel mViewModel;

  protected StandaloneMenuItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView menuIcon, TextView menuTitle) {
    // The count passed through sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  public abstract void setViewModel(@Nullable StandaloneMenuItemViewModel viewModel);

  @Nullable
  public StandaloneMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StandaloneMenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StandaloneMenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; with attachToRoot false, root
    // contributes layout parameters only.
    return ViewDataBinding.<StandaloneMenuItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static StandaloneMenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the two-argument inflate, which supplies no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StandaloneMenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is unattached, and the caller must add it to
    // a container.
    return ViewDataBinding.<StandaloneMenuItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_menu_item, null, false, component);
  }

  public static StandaloneMenuItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static StandaloneMenuItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for viewholder_eng_menu_item over the given view and casts it to this
    // type.
    return (StandaloneMenuItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_menu_item);
  }
}
