/*
 * View model of the add-album tile: once the parent identifier is known it registers ON_ADD_ALBUM
 * suffixed with that identifier, and onAddAlbum dispatches the same suffixed name with an empty
 * payload, so only a listener for that exact name receives the tap. It keeps no state, so
 * getBundle returns null and restoring does nothing.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class AddAlbumItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = "AddAlbumItemViewModel";

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        register(this, Event.ON_ADD_ALBUM.name() + mParentViewModelIdentifier);
    }

    public void onAddAlbum() {
        SFLog.d(LOG_TAG, "onPhotoClick()");
        dispatch(Event.ON_ADD_ALBUM.name() + mParentViewModelIdentifier, "");
    }

    public enum Event {
        ON_ADD_ALBUM("ON_ADD_ALBUM");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }
}
