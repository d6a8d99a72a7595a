/*
 * Declares the RecyclerView reference and the AlbumViewModel variable for the fragment_album_grid
 * layout, together with static inflate and bind helpers. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_album_grid and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies
 * setViewModel, and getViewModel returns whatever was last stored, possibly null.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;

public abstract class FragmentAlbumGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked bindable so notifyPropertyChanged with its id can reach observers; only the subclass
   * writes it.
   */
  @Bindable
  protected AlbumViewModel mViewModel;

  /**
   * recyclerView is the single mapped view, passed in by the subclass constructor.
   */
  protected FragmentAlbumGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

  @Nullable
  public AlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_album_grid resolves to a FragmentAlbumGridBinding.
    return ViewDataBinding.<FragmentAlbumGridBinding>inflateInternal(inflater, R.layout.fragment_album_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentAlbumGridBinding>inflateInternal(inflater, R.layout.fragment_album_grid, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_album_grid, since the cast in the
   * overload below relies on it.
   */
  public static FragmentAlbumGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumGridBinding)bind(component, view, R.layout.fragment_album_grid);
  }
}
