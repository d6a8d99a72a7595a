/*
 * Declares the typed binding for the fragment_eng_messages layout. It holds final fields for four
 * views, bindable references to a MessagesViewModel and an EmptyErrorLoadingStateViewModel, and
 * static inflate and bind factories. The setters are abstract, so a subclass stores each value and
 * triggers rebinding, while the getters here simply return the stored fields. Every factory ends
 * in inflateInternal or the base bind with R.layout.fragment_eng_messages, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.MessagesViewModel;

public abstract class MessagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final SwipeRefreshLayout rvSwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both models are protected so the subclass setters can assign them; the getters read these same
   * fields.
   */
  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; MessagesBindingImpl
   * passes 2.
   */
  protected MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvChats, SwipeRefreshLayout rvSwipeRefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvChats = rvChats;
    this.rvSwipeRefresh = rvSwipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setEmptyStateViewModel(@Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<MessagesBinding>inflateInternal(inflater, R.layout.fragment_eng_messages, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessagesBinding>inflateInternal(inflater, R.layout.fragment_eng_messages, null, false, component);
  }

  public static MessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that is already inflated; the cast expects the view to come from
    // fragment_eng_messages.
    return (MessagesBinding)bind(component, view, R.layout.fragment_eng_messages);
  }
}
