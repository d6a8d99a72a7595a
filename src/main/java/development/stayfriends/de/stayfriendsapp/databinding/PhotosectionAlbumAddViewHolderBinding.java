/*
 * Typed view holder for the list item that offers adding a new album. It exposes the item's
 * container, image, title and count views, together with the bindable AddAlbumItemViewModel. The
 * static inflate and bind methods all resolve the same layout resource through ViewDataBinding.
 * Passing a parent with attachToRoot false gives the root that parent's layout params without
 * adding it, while bind wraps a view that was inflated elsewhere.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum.AddAlbumItemViewModel;

public abstract class PhotosectionAlbumAddViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected AddAlbumItemViewModel mViewModel;

  public final ConstraintLayout container;

  public final TextView count;

  public final ImageView image;

  public final TextView title;

  /**
   * Views arrive in the order container, count, image, title, matching the fields above; the
   * subclass supplies them from its binding slots.
   */
  protected PhotosectionAlbumAddViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView count, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.count = count;
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(AddAlbumItemViewModel viewModel);

  public AddAlbumItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotosectionAlbumAddViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionAlbumAddViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is a custom binding component, or the default one when this is called from the
    // overload above.
    return ViewDataBinding.<PhotosectionAlbumAddViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_photosection_album_add, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosectionAlbumAddViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosectionAlbumAddViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotosectionAlbumAddViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_photosection_album_add, null, false, component);
  }

  public static PhotosectionAlbumAddViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosectionAlbumAddViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, for which the base bind creates this
    // binding type.
    return (PhotosectionAlbumAddViewHolderBinding)bind(component, view, R.layout.viewholder_eng_photosection_album_add);
  }
}
