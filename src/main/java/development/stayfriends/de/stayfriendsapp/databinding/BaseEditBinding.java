/*
 * Abstract binding for the merge_base_edit layout: it exposes the save button and the progress
 * wheel and holds a BaseEditViewModel variable. The concrete subclass implements the setter and
 * the view updates. Every static inflate and bind overload resolves to the same layout id; the
 * shorter overloads supply DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;

public abstract class BaseEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveProperty;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * Written only by the subclass's setter; getBaseEditViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected BaseEditViewModel mBaseEditViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected BaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveProperty, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveProperty = btnSaveProperty;
    this.progressWheel = progressWheel;
  }

  public abstract void setBaseEditViewModel(@Nullable BaseEditViewModel baseEditViewModel);

  @Nullable
  public BaseEditViewModel getBaseEditViewModel() {
    return mBaseEditViewModel;
  }

  @NonNull
  public static BaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated views are returned without being added to root.
    return ViewDataBinding.<BaseEditBinding>inflateInternal(inflater, R.layout.merge_base_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned binding's views are detached and the caller must
    // add them to a container.
    return ViewDataBinding.<BaseEditBinding>inflateInternal(inflater, R.layout.merge_base_edit, null, false, component);
  }

  public static BaseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from merge_base_edit, because the result is cast to this type.
    return (BaseEditBinding)bind(component, view, R.layout.merge_base_edit);
  }
}
