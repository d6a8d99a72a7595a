/*
 * Declares the abstract binding for fragment_eng_add_new_album: it exposes that layout's views as
 * final public fields and holds an AddNewAlbumViewModel variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout ID. The overloads that
 * take no component pass DataBindingUtil's default one. The subclass supplies setViewModel and the
 * code that moves model values into the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel;

/**
 * Each view field is set once in the constructor from the view the subclass looked up; the
 * annotations declare them non-null.
 */
public abstract class AddNewAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumDescription;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final Button btnAddNewAlbum;

  @NonNull
  public final Button btnRemoveEditAlbumDescription;

  @NonNull
  public final Button btnRemoveEditAlbumTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editAlbumDescription;

  @NonNull
  public final EditText editAlbumTitle;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView selectedPhotoCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel returns this field, and the subclass setter writes it.
   */
  @Bindable
  protected AddNewAlbumViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass in this
   * document passes 1, for the view model.
   */
  protected AddNewAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumDescription, TextView albumTitle, Button btnAddNewAlbum,
      Button btnRemoveEditAlbumDescription, Button btnRemoveEditAlbumTitle,
      ConstraintLayout container, EditText editAlbumDescription, EditText editAlbumTitle,
      RecyclerView rvPhotos, TextView selectedPhotoCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDescription = albumDescription;
    this.albumTitle = albumTitle;
    this.btnAddNewAlbum = btnAddNewAlbum;
    this.btnRemoveEditAlbumDescription = btnRemoveEditAlbumDescription;
    this.btnRemoveEditAlbumTitle = btnRemoveEditAlbumTitle;
    this.container = container;
    this.editAlbumDescription = editAlbumDescription;
    this.editAlbumTitle = editAlbumTitle;
    this.rvPhotos = rvPhotos;
    this.selectedPhotoCount = selectedPhotoCount;
    this.toolbar = toolbar;
  }

  /**
   * The subclass in this document registers the model for change tracking, stores it in
   * mViewModel, notifies listeners and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AddNewAlbumViewModel viewModel);

  @Nullable
  public AddNewAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root also supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the explicit type
    // argument; component may be null.
    return ViewDataBinding.<AddNewAlbumBinding>inflateInternal(inflater, R.layout.fragment_eng_add_new_album, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the overload above.
    return ViewDataBinding.<AddNewAlbumBinding>inflateInternal(inflater, R.layout.fragment_eng_add_new_album, null, false, component);
  }

  @NonNull
  public static AddNewAlbumBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated fragment_eng_add_new_album layout; the
    // result is cast to this type.
    return (AddNewAlbumBinding)bind(component, view, R.layout.fragment_eng_add_new_album);
  }
}
