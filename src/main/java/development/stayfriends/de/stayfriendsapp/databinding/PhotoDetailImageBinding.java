/*
 * Typed view holder for the photo-detail image layout. It exposes the layout's one ImageView and
 * the bindable PhotoDetailImageViewModel reference. Its static methods either inflate the layout
 * or attach to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout resource, so the object returned is the concrete subclass
 * mapped to that layout, and the cast in bind relies on that mapping.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailImageViewModel;

public abstract class PhotoDetailImageBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel just reads it back, possibly null.
   */
  @Bindable
  protected PhotoDetailImageViewModel mViewModel;

  public final ImageView image;

  protected PhotoDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(PhotoDetailImageViewModel viewModel);

  public PhotoDetailImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoDetailImageBinding>inflateInternal(inflater, R.layout.fragment_eng_photodetail_image, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<PhotoDetailImageBinding>inflateInternal(inflater, R.layout.fragment_eng_photodetail_image, null, false, component);
  }

  public static PhotoDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoDetailImageBinding)bind(component, view, R.layout.fragment_eng_photodetail_image);
  }
}
