/*
 * Abstract binding for the fragment_eng_photodetail layout. It holds final references to the
 * layout's views, the two bindable model fields and the static factories. Every inflate and bind
 * variant ends in a library call with that layout id, which yields the concrete binding. The
 * concrete subclass fills the view fields through the constructor and implements the two setters
 * so that they register for change notices.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.views.LikeButton;
import development.stayfriends.de.stayfriendsapp.customview.PhotoDetailViewPager;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel;

public abstract class PhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoDetailViewPager albumVP;

  @NonNull
  public final View backgroundLike;

  @NonNull
  public final View backgroundLike2;

  @NonNull
  public final ImageView backgroundimage;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvLikeBtn;

  @Bindable
  protected PhotoDetailViewModel mViewModel;

  @Bindable
  protected StickyGoldTeaserViewModel mStickyGoldTeaserModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views come from
   * the array the subclass built with mapBindings.
   */
  protected PhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoDetailViewPager albumVP, View backgroundLike, View backgroundLike2,
      ImageView backgroundimage, ConstraintLayout bottomBar, LikeButton likeBtn,
      ProgressWheel progressWheel, Toolbar toolbar, TextView tvCommand, TextView tvLikeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumVP = albumVP;
    this.backgroundLike = backgroundLike;
    this.backgroundLike2 = backgroundLike2;
    this.backgroundimage = backgroundimage;
    this.bottomBar = bottomBar;
    this.likeBtn = likeBtn;
    this.progressWheel = progressWheel;
    this.toolbar = toolbar;
    this.tvCommand = tvCommand;
    this.tvLikeBtn = tvLikeBtn;
  }

  /**
   * The implementation must store the model, register for its change notices and request a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoDetailViewModel viewModel);

  @Nullable
  public PhotoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStickyGoldTeaserModel(
      @Nullable StickyGoldTeaserViewModel stickyGoldTeaserModel);

  @Nullable
  public StickyGoldTeaserViewModel getStickyGoldTeaserModel() {
    return mStickyGoldTeaserModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to return.
    return ViewDataBinding.<PhotoDetailBinding>inflateInternal(inflater, R.layout.fragment_eng_photodetail, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoDetailBinding>inflateInternal(inflater, R.layout.fragment_eng_photodetail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_eng_photodetail, using the default
   * component.
   */
  @NonNull
  public static PhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoDetailBinding)bind(component, view, R.layout.fragment_eng_photodetail);
  }
}
