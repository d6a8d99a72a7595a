/*
 * Declares the view handles and the view-model slot for the all-photos layout, and offers static
 * factories that inflate or bind that layout. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and the actual rebinding.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel;

public abstract class PhotosectionAllPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvUploadPhotos;

  @NonNull
  public final TextView uploadText;

  /**
   * Starts out null, and getViewModel returns whatever was last stored here without any check.
   */
  @Bindable
  protected AllPhotosViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable objects the subclass may register.
   */
  protected PhotosectionAllPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, RecyclerView rvPhotos,
      RecyclerView rvUploadPhotos, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.rvPhotos = rvPhotos;
    this.rvUploadPhotos = rvUploadPhotos;
    this.uploadText = uploadText;
  }

  public abstract void setViewModel(@Nullable AllPhotosViewModel viewModel);

  @Nullable
  public AllPhotosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotosectionAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<PhotosectionAllPhotosBinding>inflateInternal(inflater, R.layout.fragment_eng_photosection_all_photos, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosectionAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<PhotosectionAllPhotosBinding>inflateInternal(inflater, R.layout.fragment_eng_photosection_all_photos, null, false, component);
  }

  public static PhotosectionAllPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosectionAllPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_eng_photosection_all_photos for the cast to hold. This
    // wraps an already inflated view instead of inflating a new one.
    return (PhotosectionAllPhotosBinding)bind(component, view, R.layout.fragment_eng_photosection_all_photos);
  }
}
