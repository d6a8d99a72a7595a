/*
 * Declares a binding for the add-photo item layout, which holds a single ImageView and an
 * AddPhotoItemViewModel slot. Static inflate and bind overloads resolve
 * viewholder_eng_photosection_photo_add. The forms without a component use DataBindingUtil's
 * default component. setViewModel is left abstract for a subclass.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemViewModel;

public abstract class PhotosectionPhotoAddViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Starts out null, and getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected AddPhotoItemViewModel mViewModel;

  /**
   * The image view arrives already resolved, and _localFieldCount tells the base class how many
   * observable objects the subclass may register.
   */
  protected PhotosectionPhotoAddViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable AddPhotoItemViewModel viewModel);

  @Nullable
  public AddPhotoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotosectionPhotoAddViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionPhotoAddViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the new item view is added to it.
    return ViewDataBinding.<PhotosectionPhotoAddViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_photosection_photo_add, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosectionPhotoAddViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionPhotoAddViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<PhotosectionPhotoAddViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_photosection_photo_add, null, false, component);
  }

  public static PhotosectionPhotoAddViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosectionPhotoAddViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an item view already inflated from viewholder_eng_photosection_photo_add instead of
    // inflating a new one.
    return bind(component, view, R.layout.viewholder_eng_photosection_photo_add);
  }
}
