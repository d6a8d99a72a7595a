/*
 * View model for the add-photo cell: once its parent identifier is known, it registers under a key
 * built from ON_ADD_PHOTO plus that identifier. Its click handler dispatches on the same key. It
 * holds no state, so getBundle returns null and restoring does nothing.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class AddPhotoItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = "AddPhotoItemViewModel";

    /**
     * The events dispatched by the {@link AddPhotoItemViewModel}
     */
    public enum Event {

        ON_ADD_PHOTO("ON_ADD_PHOTO");

        private String name;

        Event(String event) {
            this.name = event;
        }
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        // Enum.name() gives the constant identifier, so parent identifier 5 yields the key
        // ON_ADD_PHOTO5 and the default -1 yields ON_ADD_PHOTO-1.
        register(this, Event.ON_ADD_PHOTO.name() + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle mBundle) {

    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    /**
     * Uses the same key as the registration, so the event is scoped to this cell's parent
     * identifier; the payload is empty.
     */
    public void onAddPhoto() {
        SFLog.d(LOG_TAG, "onAddPhoto()");
        // notify the parent that a photo should be added
        dispatch(Event.ON_ADD_PHOTO.name() + mParentViewModelIdentifier, "");
    }
}
