/*
 * Declares the typed view references and view model slot for an album list item, plus static
 * factories that inflate or bind the viewholder_eng_photosection_album_item layout. The
 * constructor only stores views that a subclass has already located, and setViewModel is left to
 * that subclass. The overloads without a component argument fall through to the deprecated ones
 * using DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel;

public abstract class PhotosectionAlbumItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView creationDate;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final ImageView retry;
    @NonNull
    public final TextView title;

    @Bindable
    protected AlbumItemViewModel mViewModel;

    protected PhotosectionAlbumItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout container,
        TextView count, TextView creationDate,
        ImageView image, ProgressWheel progressWheel, ImageView retry,
        TextView title) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.count = count;
        this.creationDate = creationDate;
        this.image = image;
        this.progressWheel = progressWheel;
        this.retry = retry;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable AlbumItemViewModel viewModel);
    @Nullable
    public AlbumItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it, as a RecyclerView adapter needs.
     */
    @NonNull
    public static PhotosectionAlbumItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotosectionAlbumItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotosectionAlbumItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_photosection_album_item, root, attachToRoot, component);
    }
    @NonNull
    public static PhotosectionAlbumItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotosectionAlbumItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotosectionAlbumItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_photosection_album_item, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static PhotosectionAlbumItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotosectionAlbumItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotosectionAlbumItemViewHolderBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_photosection_album_item);
    }
}
