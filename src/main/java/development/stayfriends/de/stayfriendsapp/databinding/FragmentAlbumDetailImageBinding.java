/*
 * Binding base for the album detail image layout: it exposes the layout's single ImageView and the
 * bindable AlbumDetailImageViewModel, leaving setViewModel to a concrete subclass. The static
 * inflate and bind methods create or attach an instance for R.layout.fragment_album_detail_image.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;

public abstract class FragmentAlbumDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumImageview;

  @Bindable
  protected AlbumDetailImageViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected FragmentAlbumDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImageview = albumImageview;
  }

  public abstract void setViewModel(AlbumDetailImageViewModel viewModel);

  public AlbumDetailImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, following the usual
    // LayoutInflater rule.
    return ViewDataBinding.<FragmentAlbumDetailImageBinding>inflateInternal(inflater, R.layout.fragment_album_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<FragmentAlbumDetailImageBinding>inflateInternal(inflater, R.layout.fragment_album_detail_image, null, false, component);
  }

  @NonNull
  public static FragmentAlbumDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentAlbumDetailImageBinding)bind(component, view, R.layout.fragment_album_detail_image);
  }
}
