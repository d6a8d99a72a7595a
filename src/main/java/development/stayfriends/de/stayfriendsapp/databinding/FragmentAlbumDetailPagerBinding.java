/*
 * Declares the typed view references and the two bindable variables for the
 * fragment_album_detail_pager layout, together with static helpers that inflate or bind that
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_album_detail_pager, so the binding subclass that the data-binding runtime maps
 * to that layout is what comes back. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The variables are only read here. Writing them is left to
 * the subclass so it can mark dirty flags and request a rebind.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewStickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.base.views.LikeButton;
import development.stayfriends.de.stayfriendsapp.base.views.SFViewPager;

public abstract class FragmentAlbumDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final SFViewPager albumViewpager;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final View commentClickArea;

  @NonNull
  public final View commentKeyboardClickArea;

  @NonNull
  public final View detailBackground;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final View likeClickArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @Bindable
  protected NewStickyGoldTeaserViewModel mStickyGoldTeaserModel;

  /**
   * Read back unchanged by getViewModel, so it is null until setViewModel has been called.
   */
  @Bindable
  protected AlbumViewModel mViewModel;

  /**
   * The subclass passes the views in this order, cast from its mapped bindings array.
   * _localFieldCount is how many observable fields it may register listeners on; the shown
   * implementation passes 5.
   */
  protected FragmentAlbumDetailPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFViewPager albumViewpager, ConstraintLayout bottomBar,
      ImageView commentBtn, View commentClickArea, View commentKeyboardClickArea,
      View detailBackground, FrameLayout fragmentContainer, LikeButton likeBtn, View likeClickArea,
      Toolbar toolbar, TextView tvComment, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumViewpager = albumViewpager;
    this.bottomBar = bottomBar;
    this.commentBtn = commentBtn;
    this.commentClickArea = commentClickArea;
    this.commentKeyboardClickArea = commentKeyboardClickArea;
    this.detailBackground = detailBackground;
    this.fragmentContainer = fragmentContainer;
    this.likeBtn = likeBtn;
    this.likeClickArea = likeClickArea;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind; the getter below
   * returns whatever was stored, possibly null.
   */
  public abstract void setStickyGoldTeaserModel(
      @Nullable NewStickyGoldTeaserViewModel stickyGoldTeaserModel);

  @Nullable
  public NewStickyGoldTeaserViewModel getStickyGoldTeaserModel() {
    return mStickyGoldTeaserModel;
  }

  public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

  @Nullable
  public AlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static FragmentAlbumDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound only while this layout id resolves to a FragmentAlbumDetailPagerBinding;
    // component may be null.
    return ViewDataBinding.<FragmentAlbumDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_album_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAlbumDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_album_detail_pager, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_album_detail_pager, since the cast in
   * the overload below assumes that binding type.
   */
  public static FragmentAlbumDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumDetailPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlbumDetailPagerBinding)bind(component, view, R.layout.fragment_album_detail_pager);
  }
}
