/*
 * Holds typed references to the six views of the merge_loading_empty_error_state layout and the
 * bindable EmptyErrorLoadingStateViewModel, and offers static factories that either inflate that
 * layout or bind a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, always
 * with this one layout id. Subclasses supply setEmptyStateViewModel, and getEmptyStateViewModel
 * returns the protected field they write, or null if none was set.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;

public abstract class MergeLoadingEmptyErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final Button emptyStateAddAsContact;

  @NonNull
  public final View emptyStateBackground;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ProgressWheel progressWheel;

  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  /**
   * Stores the view references exactly as the subclass passes them, so their order must match the
   * parameter list; _localFieldCount tells the base class how many observable fields the subclass
   * may register.
   */
  protected MergeLoadingEmptyErrorStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button emptyStateAddAsContact, View emptyStateBackground,
      Button emptyStateButton, ImageView emptyStateIcon, TextView emptyStateTitle,
      ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateAddAsContact = emptyStateAddAsContact;
    this.emptyStateBackground = emptyStateBackground;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateTitle = emptyStateTitle;
    this.progressWheel = progressWheel;
  }

  /**
   * Null is allowed here; the getter below only returns whatever the implementation last stored in
   * mEmptyStateViewModel.
   */
  public abstract void setEmptyStateViewModel(
      @Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  @NonNull
  public static MergeLoadingEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated layout is
    // added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeLoadingEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeLoadingEmptyErrorStateBinding>inflateInternal(inflater, R.layout.merge_loading_empty_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static MergeLoadingEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeLoadingEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeLoadingEmptyErrorStateBinding>inflateInternal(inflater, R.layout.merge_loading_empty_error_state, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, again using the default component.
   */
  public static MergeLoadingEmptyErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeLoadingEmptyErrorStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MergeLoadingEmptyErrorStateBinding)bind(component, view, R.layout.merge_loading_empty_error_state);
  }
}
