/*
 * Gives typed access to the views of one comment row (viewholder_eng_album_comment_item): its
 * date, text, container, image and name. It also holds a bindable AlbumCommentListItemViewModel
 * whose setter a subclass supplies. Instances come from the inflate overloads, which inflate the
 * row layout, or from bind, which wraps an existing row view. Overloads without a component use
 * DataBindingUtil's default component.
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

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel;

public abstract class AlbumCommentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Current row model, or null until one is set. The subclass's setViewModel writes it and
   * getViewModel reads it back.
   */
  @Bindable
  protected AlbumCommentListItemViewModel mViewModel;

  /**
   * The subclass locates the five views and hands them in here, and they are stored as final
   * fields. _localFieldCount sizes the parent's table of observed fields.
   */
  protected AlbumCommentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentDate, TextView commentText,
      ConstraintLayout container, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDate = commentDate;
    this.commentText = commentText;
    this.container = container;
    this.image = image;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable AlbumCommentListItemViewModel viewModel);

  @Nullable
  public AlbumCommentListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout. When attachToRoot is false, root only supplies layout parameters,
    // which suits a list item that the list adds itself.
    return ViewDataBinding.<AlbumCommentItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_album_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<AlbumCommentItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_album_comment_item, null, false, component);
  }

  public static AlbumCommentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumCommentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from viewholder_eng_album_comment_item instead of inflating a
    // new one.
    return (AlbumCommentItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_album_comment_item);
  }
}
