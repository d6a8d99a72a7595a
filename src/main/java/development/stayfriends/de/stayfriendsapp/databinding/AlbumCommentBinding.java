/*
 * Gives typed access to the views of the fragment_album_comment layout and to one bindable
 * AlbumCLViewModel. It exposes eight views as final fields and leaves setViewModel and the actual
 * binding work to a subclass. Callers get an instance from an inflate overload, which inflates the
 * layout and builds the binding in one step, or from bind, which wraps a view already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;

public abstract class AlbumCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton commentBtnSend;

  @NonNull
  public final View commentEditBackground;

  @NonNull
  public final View commentInputDivider;

  @NonNull
  public final EditText commentInputEdittext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEmptyLike;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvEmptyLike;

  /**
   * Holds the current view model, or null until one is set. The subclass's setViewModel writes it
   * and getViewModel reads it back.
   */
  @Bindable
  protected AlbumCLViewModel mViewModel;

  /**
   * The subclass locates the views and hands them in here, and they are stored once as final
   * fields. _localFieldCount sizes the parent's table of observed fields.
   */
  protected AlbumCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton commentBtnSend, View commentEditBackground, View commentInputDivider,
      EditText commentInputEdittext, ConstraintLayout container, ImageView ivEmptyLike,
      RecyclerView rvComments, TextView tvEmptyLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtnSend = commentBtnSend;
    this.commentEditBackground = commentEditBackground;
    this.commentInputDivider = commentInputDivider;
    this.commentInputEdittext = commentInputEdittext;
    this.container = container;
    this.ivEmptyLike = ivEmptyLike;
    this.rvComments = rvComments;
    this.tvEmptyLike = tvEmptyLike;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is accepted.
   */
  public abstract void setViewModel(@Nullable AlbumCLViewModel viewModel);

  @Nullable
  public AlbumCLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_album_comment and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<AlbumCommentBinding>inflateInternal(inflater, R.layout.fragment_album_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<AlbumCommentBinding>inflateInternal(inflater, R.layout.fragment_album_comment, null, false, component);
  }

  public static AlbumCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_album_comment instead of inflating a
    // new one.
    return (AlbumCommentBinding)bind(component, view, R.layout.fragment_album_comment);
  }
}
