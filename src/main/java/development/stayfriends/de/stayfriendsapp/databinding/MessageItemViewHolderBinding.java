/*
 * Holds the ten views of the viewholder_eng_message_item layout together with a nullable
 * MessageItemViewModel. The constructor fixes the views that a concrete subclass resolved.
 * setViewModel, left abstract here, is how a subclass receives the model, and getViewModel returns
 * whatever was last stored in mViewModel. Every inflate and bind overload targets
 * viewholder_eng_message_item, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.legacy.widget.Space;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel;

public abstract class MessageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeOnline;

  @NonNull
  public final TextView badgeUnread;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messagePhotoIcon;

  @NonNull
  public final ImageView messageStatusIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space spaceText;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * Receives the resolved views in field order; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed slots the subclass uses.
   */
  protected MessageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeOnline, TextView badgeUnread,
      ConstraintLayout container, TextView date, ImageView image, TextView message,
      ImageView messagePhotoIcon, ImageView messageStatusIcon, TextView name, Space spaceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeOnline = badgeOnline;
    this.badgeUnread = badgeUnread;
    this.container = container;
    this.date = date;
    this.image = image;
    this.message = message;
    this.messagePhotoIcon = messagePhotoIcon;
    this.messageStatusIcon = messageStatusIcon;
    this.name = name;
    this.spaceText = spaceText;
  }

  /**
   * Subclasses decide what a null model does to the views; this class only declares the setter.
   */
  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout inflated is viewholder_eng_message_item, whose name does not follow this class's
   * name; bind expects a view from that same layout.
   */
  @NonNull
  public static MessageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_message_item, null, false, component);
  }

  /**
   * Binds to an existing view of viewholder_eng_message_item instead of inflating a new one.
   */
  @NonNull
  public static MessageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_message_item);
  }
}
