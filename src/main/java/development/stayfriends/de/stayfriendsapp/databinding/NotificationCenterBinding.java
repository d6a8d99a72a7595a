/*
 * Declares the typed binding for the fragment_eng_notification_center layout. It has final fields
 * for the inner container, the notification list and the toolbar, bindable references to a
 * NotificationCenterViewModel and an EmptyErrorLoadingStateViewModel, and static inflate and bind
 * factories. The setters are abstract and left to a subclass to store values and schedule
 * rebinding. The getters return the stored fields. Each factory ends in inflateInternal or the
 * base bind with R.layout.fragment_eng_notification_center.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.NotificationCenterViewModel;

public abstract class NotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both models are protected fields that the subclass setters assign; the getters return whatever
   * was last set, including null.
   */
  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  @Bindable
  protected NotificationCenterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the implementing class registers; the three
   * views are assigned once and never change.
   */
  protected NotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout innerContainer, RecyclerView rvNotifications, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerContainer = innerContainer;
    this.rvNotifications = rvNotifications;
    this.toolbar = toolbar;
  }

  public abstract void setEmptyStateViewModel(@Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setViewModel(@Nullable NotificationCenterViewModel viewModel);

  @Nullable
  public NotificationCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil's default component to the deprecated variant that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_eng_notification_center, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated on its own and not attached anywhere.
    return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_eng_notification_center, null, false, component);
  }

  public static NotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated; the cast expects the view to come from
    // fragment_eng_notification_center.
    return (NotificationCenterBinding)bind(component, view, R.layout.fragment_eng_notification_center);
  }
}
