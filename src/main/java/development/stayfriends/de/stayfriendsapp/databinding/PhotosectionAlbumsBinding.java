/*
 * Declares the album overview screen's two view references and its AlbumsViewModel slot, and
 * offers static factories that inflate or bind the fragment_eng_photosection_albums layout.
 * Subclasses supply setViewModel and decide how the model reaches the views. The overloads without
 * a component use DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AlbumsViewModel;

public abstract class PhotosectionAlbumsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlbums;

    @Bindable
    protected AlbumsViewModel mViewModel;

    protected PhotosectionAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout container,
        androidx.recyclerview.widget.RecyclerView rvAlbums) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvAlbums = rvAlbums;
    }
    public abstract void setViewModel(@Nullable AlbumsViewModel viewModel);
    @Nullable
    public AlbumsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated layout is not
     * added to it.
     */
    @NonNull
    public static PhotosectionAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotosectionAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotosectionAlbumsBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_photosection_albums, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the root view itself.
     */
    @NonNull
    public static PhotosectionAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotosectionAlbumsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotosectionAlbumsBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_photosection_albums, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static PhotosectionAlbumsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotosectionAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotosectionAlbumsBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_photosection_albums);
    }
}
