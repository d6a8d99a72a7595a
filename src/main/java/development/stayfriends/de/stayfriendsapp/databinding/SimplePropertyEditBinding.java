/*
 * Exposes the views of the fragment_eng_profile_edit_simple_property layout as public fields and
 * holds the two view models that layout is bound to. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that single layout id, so the overloads differ
 * only in the parent, attach flag and binding component they pass. Subclasses implement the two
 * abstract setters, which store into the protected mViewModel and mBaseEditViewModel fields that
 * the getters read back.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel;

public abstract class SimplePropertyEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemoveInputField;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText lv;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called; the abstract setter is where a subclass stores it and
   * schedules the rebind.
   */
  @Bindable
  protected SimplePropertyEditViewModel mViewModel;

  @Bindable
  protected BaseEditViewModel mBaseEditViewModel;

  protected SimplePropertyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemoveInputField, TextView charCounter, ConstraintLayout container, EditText lv,
      ScrollView mainScrollView, Toolbar toolbar) {
    // The local field count tells the base class how many observable objects this binding can
    // register change listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveInputField = btnRemoveInputField;
    this.charCounter = charCounter;
    this.container = container;
    this.lv = lv;
    this.mainScrollView = mainScrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SimplePropertyEditViewModel viewModel);

  @Nullable
  public SimplePropertyEditViewModel getViewModel() {
    // Returns the stored reference unchanged, so it may be null before the setter has run.
    return mViewModel;
  }

  public abstract void setBaseEditViewModel(@Nullable BaseEditViewModel baseEditViewModel);

  @Nullable
  public BaseEditViewModel getBaseEditViewModel() {
    return mBaseEditViewModel;
  }

  @NonNull
  public static SimplePropertyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil currently holds as its default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimplePropertyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; when attachToRoot is false, root
    // only supplies layout parameters and the caller adds the returned root view itself.
    return ViewDataBinding.<SimplePropertyEditBinding>inflateInternal(inflater, R.layout.fragment_eng_profile_edit_simple_property, root, attachToRoot, component);
  }

  @NonNull
  public static SimplePropertyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimplePropertyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container at inflation time.
    return ViewDataBinding.<SimplePropertyEditBinding>inflateInternal(inflater, R.layout.fragment_eng_profile_edit_simple_property, null, false, component);
  }

  public static SimplePropertyEditBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static SimplePropertyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_eng_profile_edit_simple_property layout over the given
    // view and casts it to this type.
    return (SimplePropertyEditBinding)bind(component, view, R.layout.fragment_eng_profile_edit_simple_property);
  }
}
