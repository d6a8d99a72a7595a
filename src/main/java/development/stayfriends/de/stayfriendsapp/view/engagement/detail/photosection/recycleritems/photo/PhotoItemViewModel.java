/*
 * Item view model behind a photo row: it holds the bound LocalAlbumImageModel and turns a photo
 * click into an ON_OPEN_ALBUM_IMAGE event. Registering and dispatching both use a key made of the
 * enum constant name plus the parent view model identifier, so a parent identifier of 5 gives
 * "ON_OPEN_ALBUM_IMAGE5".
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;

public class PhotoItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = PhotoItemViewModel.class.getSimpleName();

    private LocalAlbumImageModel mImageModel;

    public enum Event {
        ON_OPEN_ALBUM_IMAGE("ON_OPEN_ALBUM_IMAGE");

        private String name;


        Event(String name) {
            this.name = name;
        }
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        // With the default identifier -1 the key becomes "ON_OPEN_ALBUM_IMAGE-1", the same string
        // onPhotoClick dispatches to.
        register(this, Event.ON_OPEN_ALBUM_IMAGE.name() + mParentViewModelIdentifier);
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {

    }

    public void onPhotoClick() {
        SFLog.d(LOG_TAG, "onPhotoClick()");
        // Sends the current image, which is null if setImageModel has not been called yet.
        dispatch(Event.ON_OPEN_ALBUM_IMAGE.name() + mParentViewModelIdentifier, mImageModel);

    }

    public LocalAlbumImageModel getImageModel() {
        return mImageModel;
    }

    public void setImageModel(LocalAlbumImageModel mImageModel) {
        this.mImageModel = mImageModel;
        notifyChange();
    }
}
