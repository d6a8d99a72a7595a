/*
 * Holds the data-binding state for one thumbnail in an album grid. The constructor takes the small
 * image URL from the image model and an empty-state drawable as the placeholder, and init later
 * supplies a Glide request listener. The three observable fields are exposed for binding, and
 * getType picks the grid viewholder layout. getId returns the large image URL, while equality
 * depends on the small URL and the image model.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.request.RequestListener;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

public class AlbumGridItemViewModel extends ViewModel implements IBindableItemViewModel {
    private final ObservableField<RequestListener> mRequestListener = new ObservableField<>();
    private final ObservableField<String> mImageUri = new ObservableField<>();
    private final ObservableField<Drawable> mPlaceHolder = new ObservableField<>();

    private final AlbumImageModel mAlbumImageModel;

    /**
     * albumImageModel must be non-null here, because its sources are read directly without a
     * check.
     */
    public AlbumGridItemViewModel(AlbumImageModel albumImageModel, Resources resources) {
        mAlbumImageModel = albumImageModel;
        mImageUri.set(albumImageModel.getSources().getUrlSmall());
        mPlaceHolder.set(resources.getDrawable(R.drawable.vec_ic_album_picture_empty_state));
    }

    /**
     * Until this is called, the request listener field holds null, so a binding that reads it
     * first gets no listener.
     */
    public void init(RequestListener requestListener) {
        mRequestListener.set(requestListener);
    }

    /**
     * Uses the large image URL as the item identity, and returns an empty string when there is no
     * model.
     */
    public String getId() {
        return mAlbumImageModel != null ? mAlbumImageModel.getSources().getUrlBig() : "";
    }

    public ObservableField<RequestListener> getRequestListener() {
        return mRequestListener;
    }

    public ObservableField<String> getImageUri() {
        return mImageUri;
    }

    public ObservableField<Drawable> getPlaceHolder() {return mPlaceHolder;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlbumGridItemViewModel that = (AlbumGridItemViewModel) o;

        // Compares the held URI strings rather than the ObservableField wrappers, treating two
        // null URIs as equal.
        if (mImageUri.get() != null ? !mImageUri.get().equals(that.mImageUri.get()) : that.mImageUri.get() != null) {
            return false;
        }
        return mAlbumImageModel != null ? mAlbumImageModel.equals(that.mAlbumImageModel) : that.mAlbumImageModel == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal items hash alike; a null URI
        // or model contributes 0.
        int result = mImageUri.get() != null ? mImageUri.get().hashCode() : 0;
        result = 31 * result + (mAlbumImageModel != null ? mAlbumImageModel.hashCode() : 0);
        return result;
    }

    @Override
    public int getType() {
        return R.layout.viewholder_album_grid;
    }
}
