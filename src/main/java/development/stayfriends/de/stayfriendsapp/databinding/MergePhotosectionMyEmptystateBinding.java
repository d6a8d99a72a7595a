/*
 * Describes the view handles and factory methods for the merge_photosection_my_emptystate layout:
 * seven views fixed at construction and one nullable PhotoSectionMyEmptyStateViewModel. Callers
 * get an instance through inflate or bind, then hand it a model through setEmptyStateViewModel,
 * whose body lives in MergePhotosectionMyEmptystateBindingImpl. That implementation reads the
 * model to show or hide all seven views and to route clicks on the add-album and add-images
 * controls. The inflate and bind overloads without a component argument forward to their
 * component-taking twins, passing DataBindingUtil.getDefaultComponent().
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

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel;

public abstract class MergePhotosectionMyEmptystateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photosectionEmptyStateAddAlbum;

  @NonNull
  public final TextView photosectionEmptyStateAddAlbumText;

  @NonNull
  public final ImageView photosectionEmptyStateAddImages;

  @NonNull
  public final TextView photosectionEmptyStateAddImagesText;

  @NonNull
  public final View photosectionEmptyStateBackground;

  @NonNull
  public final TextView photosectionEmptyStateHeadline;

  @NonNull
  public final TextView photosectionEmptyStateText;

  /**
   * Holds the model last passed to setEmptyStateViewModel; it is null until one is set, and
   * getEmptyStateViewModel returns it unchanged.
   */
  @Bindable
  protected PhotoSectionMyEmptyStateViewModel mEmptyStateViewModel;

  /**
   * _localFieldCount is the number of observed slots the concrete binding uses;
   * MergePhotosectionMyEmptystateBindingImpl passes 1, for the view model.
   */
  protected MergePhotosectionMyEmptystateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photosectionEmptyStateAddAlbum,
      TextView photosectionEmptyStateAddAlbumText, ImageView photosectionEmptyStateAddImages,
      TextView photosectionEmptyStateAddImagesText, View photosectionEmptyStateBackground,
      TextView photosectionEmptyStateHeadline, TextView photosectionEmptyStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosectionEmptyStateAddAlbum = photosectionEmptyStateAddAlbum;
    this.photosectionEmptyStateAddAlbumText = photosectionEmptyStateAddAlbumText;
    this.photosectionEmptyStateAddImages = photosectionEmptyStateAddImages;
    this.photosectionEmptyStateAddImagesText = photosectionEmptyStateAddImagesText;
    this.photosectionEmptyStateBackground = photosectionEmptyStateBackground;
    this.photosectionEmptyStateHeadline = photosectionEmptyStateHeadline;
    this.photosectionEmptyStateText = photosectionEmptyStateText;
  }

  /**
   * Implementations store the model in mEmptyStateViewModel and schedule a rebind; null is
   * accepted, and the implementation then hides all seven views.
   */
  public abstract void setEmptyStateViewModel(
      @Nullable PhotoSectionMyEmptyStateViewModel emptyStateViewModel);

  @Nullable
  public PhotoSectionMyEmptyStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static MergePhotosectionMyEmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePhotosectionMyEmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergePhotosectionMyEmptystateBinding>inflateInternal(inflater, R.layout.merge_photosection_my_emptystate, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false: the result is detached until
   * the caller adds getRoot() to a parent.
   */
  @NonNull
  public static MergePhotosectionMyEmptystateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePhotosectionMyEmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergePhotosectionMyEmptystateBinding>inflateInternal(inflater, R.layout.merge_photosection_my_emptystate, null, false, component);
  }

  /**
   * Wraps a view already inflated from merge_photosection_my_emptystate instead of inflating a new
   * one; the cast in the component overload relies on the library returning this binding type for
   * that layout id.
   */
  @NonNull
  public static MergePhotosectionMyEmptystateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergePhotosectionMyEmptystateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MergePhotosectionMyEmptystateBinding)bind(component, view, R.layout.merge_photosection_my_emptystate);
  }
}
