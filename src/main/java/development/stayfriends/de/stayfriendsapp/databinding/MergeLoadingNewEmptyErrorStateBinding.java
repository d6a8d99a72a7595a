/*
 * Holds typed references to eight views of the merge_loading_new_empty_error_state layout,
 * including a scroll view, the outer ConstraintLayout and a container around the progress wheel,
 * plus the bindable NewEmptyErrorLoadingStateViewModel. Every inflate overload ends in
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;

public abstract class MergeLoadingNewEmptyErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final View emptyStateBackground;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout outerContainer;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final View progressWheelContainer;

  @Bindable
  protected NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  /**
   * The view arguments must come in this order, since they are stored unchanged as the public
   * final fields; _localFieldCount is handed to the base class to size the set of fields it can
   * observe.
   */
  protected MergeLoadingNewEmptyErrorStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyStateBackground, Button emptyStateButton,
      ImageView emptyStateIcon, TextView emptyStateTitle, ScrollView mainScrollView,
      ConstraintLayout outerContainer, ProgressWheel progressWheel, View progressWheelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateBackground = emptyStateBackground;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateTitle = emptyStateTitle;
    this.mainScrollView = mainScrollView;
    this.outerContainer = outerContainer;
    this.progressWheel = progressWheel;
    this.progressWheelContainer = progressWheelContainer;
  }

  /**
   * Accepts null; the getter below only reflects what the implementation stored in
   * mEmptyStateViewModel.
   */
  public abstract void setEmptyStateViewModel(
      @Nullable NewEmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public NewEmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  @NonNull
  public static MergeLoadingNewEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; when attachToRoot is true the layout is added
    // to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeLoadingNewEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeLoadingNewEmptyErrorStateBinding>inflateInternal(inflater, R.layout.merge_loading_new_empty_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static MergeLoadingNewEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so layout params are not taken from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeLoadingNewEmptyErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<MergeLoadingNewEmptyErrorStateBinding>inflateInternal(inflater, R.layout.merge_loading_new_empty_error_state, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MergeLoadingNewEmptyErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeLoadingNewEmptyErrorStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MergeLoadingNewEmptyErrorStateBinding)bind(component, view, R.layout.merge_loading_new_empty_error_state);
  }
}
