/*
 * Abstract binding for the fragment_eng_profile_edit_property_list layout. It exposes the
 * container, the ListView lv and the toolbar, plus two bindable variables: a
 * PropertyListEditViewModel and a BaseEditViewModel, each with a getter and an abstract setter.
 * The static inflate and bind factories end in ViewDataBinding.inflateInternal or bind with this
 * layout id, supplying DataBindingUtil's default component when the caller passes none.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.PropertyListEditViewModel;

public abstract class PropertyListEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ListView lv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setViewModel independently of mBaseEditViewModel; either may be null while the
   * other is set.
   */
  @Bindable
  protected PropertyListEditViewModel mViewModel;

  @Bindable
  protected BaseEditViewModel mBaseEditViewModel;

  /**
   * The views arrive already cast by a subclass; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected PropertyListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ListView lv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lv = lv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PropertyListEditViewModel viewModel);

  @Nullable
  public PropertyListEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A separate setter, so the base edit view model can be supplied apart from the property list
   * view model.
   */
  public abstract void setBaseEditViewModel(@Nullable BaseEditViewModel baseEditViewModel);

  @Nullable
  public BaseEditViewModel getBaseEditViewModel() {
    return mBaseEditViewModel;
  }

  @NonNull
  public static PropertyListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyListEditBinding>inflateInternal(inflater, R.layout.fragment_eng_profile_edit_property_list, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached root the caller attaches later.
    return ViewDataBinding.<PropertyListEditBinding>inflateInternal(inflater, R.layout.fragment_eng_profile_edit_property_list, null, false, component);
  }

  public static PropertyListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_eng_profile_edit_property_list.
    return (PropertyListEditBinding)bind(component, view, R.layout.fragment_eng_profile_edit_property_list);
  }
}
