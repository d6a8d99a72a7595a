/*
 * Exposes a typed handle to the engagement activity layout, whose only named view is a
 * BottomNavigationView, together with a nullable NavigationViewModel variable. The static inflate
 * and bind factories all resolve to the ViewDataBinding helpers with R.layout.activity_engagement.
 * The concrete subclass supplies setViewModel and the logic that reacts to the model's
 * observables.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.NavigationViewModel;

public abstract class ActivityEngagementBinding extends ViewDataBinding {
  @Bindable
  protected NavigationViewModel mViewModel;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each observable it listens to.
   */
  protected ActivityEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or only gets its
    // layout parameters from it.
    return ViewDataBinding.<ActivityEngagementBinding>inflateInternal(inflater, R.layout.activity_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEngagementBinding>inflateInternal(inflater, R.layout.activity_engagement, null, false, component);
  }

  public static ActivityEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_engagement hierarchy instead of inflating a new one.
    return (ActivityEngagementBinding)bind(component, view, R.layout.activity_engagement);
  }
}
