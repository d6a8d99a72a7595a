/*
 * Exposes the two views of the loading-more row layout, a linear container and a progress wheel,
 * together with a slot for the row's view model. Its static factories either inflate that layout
 * or attach to a view already inflated from it. Each factory ends in the data binding library's
 * inflateInternal or bind with the same layout resource, so the concrete binding object comes from
 * the library rather than from a constructor called here. Callers then hand over the model through
 * the abstract setter.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.LoadingMoreItemViewModel;

@SuppressWarnings("unchecked")
public abstract class LoadingMoreItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressWheel splashProgressWheel;

  /**
   * Holds the model most recently stored by the concrete setViewModel and stays null until one is
   * stored.
   */
  @Bindable
  protected LoadingMoreItemViewModel mViewModel;

  protected LoadingMoreItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ProgressWheel splashProgressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.splashProgressWheel = splashProgressWheel;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoadingMoreItemViewModel viewModel);

  @Nullable
  public LoadingMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoadingMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so this overload behaves like the deprecated
    // one when that component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingMoreItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_loading_more, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and takes no
    // layout params from any container.
    return (LoadingMoreItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_loading_more, null, false, component);
  }

  @NonNull
  public static LoadingMoreItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingMoreItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the same layout instead of inflating a new one, and casts
    // the library's result to this type.
    return (LoadingMoreItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_loading_more);
  }
}
