/*
 * Declares the typed view references for the fragment_album_like layout, namely image views, text
 * views, a RecyclerView and three plain views, together with a bindable AlbumCLViewModel variable.
 * Static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_album_like, and use DataBindingUtil.getDefaultComponent() when no component is
 * passed. The view model is only read here; a subclass implements setViewModel so it can react to
 * the new value.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;

public abstract class FragmentAlbumLikeBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final View clickView;

  @NonNull
  public final View differ;

  @NonNull
  public final ImageView ivEmptyLike;

  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivNotLiked;

  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final TextView tvEmptyLike;

  @NonNull
  public final TextView tvLike;

  /**
   * Bindable so notifyPropertyChanged with its id can reach observers; getViewModel returns it
   * unchanged, null until set.
   */
  @Bindable
  protected AlbumCLViewModel mViewModel;

  /**
   * The subclass hands over the views cast from its mapped bindings array in exactly this order;
   * _localFieldCount is how many observable fields it may listen to.
   */
  protected FragmentAlbumLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, View clickView, View differ, ImageView ivEmptyLike, ImageView ivLiked,
      ImageView ivNotLiked, RecyclerView rvLikes, TextView tvEmptyLike, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.clickView = clickView;
    this.differ = differ;
    this.ivEmptyLike = ivEmptyLike;
    this.ivLiked = ivLiked;
    this.ivNotLiked = ivNotLiked;
    this.rvLikes = rvLikes;
    this.tvEmptyLike = tvEmptyLike;
    this.tvLike = tvLike;
  }

  /**
   * Implementations decide whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AlbumCLViewModel viewModel);

  @Nullable
  public AlbumCLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_album_like resolving to a FragmentAlbumLikeBinding; component
    // may be null.
    return ViewDataBinding.<FragmentAlbumLikeBinding>inflateInternal(inflater, R.layout.fragment_album_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent; the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentAlbumLikeBinding>inflateInternal(inflater, R.layout.fragment_album_like, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_album_like, because the cast in the
   * overload below assumes that binding type.
   */
  public static FragmentAlbumLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumLikeBinding)bind(component, view, R.layout.fragment_album_like);
  }
}
