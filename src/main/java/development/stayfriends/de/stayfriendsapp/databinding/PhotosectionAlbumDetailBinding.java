/*
 * Typed view holder for the album-detail layout. It exposes twelve views: two RecyclerViews inside
 * a NestedScrollView, two ConstraintLayouts, a divider, a toolbar, and text views for title,
 * count, creation date, description and upload text. Two variables are bindable, an
 * AlbumDetailViewModel and a StickyGoldTeaserViewModel, each with an abstract setter that the
 * concrete subclass implements and a plain getter. All static inflate and bind entry points
 * resolve the same layout resource through ViewDataBinding.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel;

public abstract class PhotosectionAlbumDetailBinding extends ViewDataBinding {
  @Bindable
  protected StickyGoldTeaserViewModel mStickyGoldTeaserModel;

  @Bindable
  protected AlbumDetailViewModel mViewModel;

  public final ConstraintLayout container;

  public final TextView count;

  public final TextView creationDate;

  public final TextView description;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  public final View divider;

  public final ConstraintLayout innerContainer;

  public final RecyclerView rvPhotos;

  public final RecyclerView rvUploadPhotos;

  public final NestedScrollView scrollcontainer;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView uploadText;

  /**
   * Views must be passed in the same order as the fields above; the subclass supplies them from
   * its mapped binding slots.
   */
  protected PhotosectionAlbumDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView count, TextView creationDate,
      TextView description, View divider, ConstraintLayout innerContainer, RecyclerView rvPhotos,
      RecyclerView rvUploadPhotos, NestedScrollView scrollcontainer, TextView title, Toolbar toolbar,
      TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.count = count;
    this.creationDate = creationDate;
    this.description = description;
    this.divider = divider;
    this.innerContainer = innerContainer;
    this.rvPhotos = rvPhotos;
    this.rvUploadPhotos = rvUploadPhotos;
    this.scrollcontainer = scrollcontainer;
    this.title = title;
    this.toolbar = toolbar;
    this.uploadText = uploadText;
  }

  /**
   * Abstract so the concrete subclass decides how setting the teaser model registers it and marks
   * views for rebinding.
   */
  public abstract void setStickyGoldTeaserModel(StickyGoldTeaserViewModel viewModel);

  public abstract void setViewModel(AlbumDetailViewModel viewModel);

  public AlbumDetailViewModel getViewModel() {
    return mViewModel;
  }

  public StickyGoldTeaserViewModel getStickyGoldTeaserModel() {
    return mStickyGoldTeaserModel;
  }

  @NonNull
  public static PhotosectionAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotosectionAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_eng_photosection_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosectionAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<PhotosectionAlbumDetailBinding>inflateInternal(inflater, R.layout.fragment_eng_photosection_album_detail, null, false, component);
  }

  public static PhotosectionAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosectionAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view must be the root of the album-detail layout for the returned
    // binding to be of this type.
    return (PhotosectionAlbumDetailBinding)bind(component, view, R.layout.fragment_eng_photosection_album_detail);
  }
}
