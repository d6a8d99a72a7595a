/*
 * View model for one album cell: it holds the LocalAlbumModel given by setAlbum, exposes title,
 * creation date, photo count and upload flags to data binding, and dispatches the album on click.
 * setAlbum derives the running and retry flags from the album type and subscribes to
 * ON_ADD_NEW_ALBUM keyed by the album title. When that event delivers a non-null album, the
 * running flag and type are cleared and the bindings refresh. setAlbum must run before the
 * getters, since getCreationDate dereferences the album.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel;

public class AlbumItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = "AlbumItemViewModel";

    /**
     * The events dispatched by the {@link AlbumItemViewModel}
     */
    public enum Event {

        ON_OPEN_ALBUM("ON_OPEN_ALBUM");

        private String name;

        Event(String event) {
            this.name = event;
        }
    }

    /**
     * True while the album type is RUNNING; cleared when the creation event arrives.
     */
    private boolean mIsRunningAlbumCreation;
    /**
     * True when the album type is RETRY; only setAlbum changes it.
     */
    private boolean mIsRetry;
    private LocalAlbumModel mAlbum;

    @Override
    public void onReceivedParentViewModelIdentifier() {
        // For parent identifier 3 the key is ON_OPEN_ALBUM3, the same key onAlbumClick dispatches
        // on.
        register(this, Event.ON_OPEN_ALBUM.name() + mParentViewModelIdentifier);
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {

    }

    /**
     * When a new album was uploaded successfully this method will be called
     *
     * @param createdAlbumModel the uploaded album
     */
    private void onNewAlbumCreationFinnish(LocalAlbumModel createdAlbumModel) {
        // A null payload is ignored, leaving the running state unchanged.
        if (createdAlbumModel != null) {
            // update the current album model
            mAlbum.setType(null);
            mIsRunningAlbumCreation = false;
            notifyChange();
        }
    }

    /**
     * When the user click on the album view inside the album list
     */
    public void onAlbumClick() {
        SFLog.d(LOG_TAG, "onAlbumClick()");
        // notify the parent with the clicked album
        dispatch(Event.ON_OPEN_ALBUM.name() + mParentViewModelIdentifier, mAlbum);
    }

    @Bindable
    public BlurField getTitle() {
        return TextBlurUtil.createBlurField(mAlbum, "title");
    }

    @Bindable
    public BlurField getCreationDate() {
        // The creation date is turned into a localized date-time string before being wrapped under
        // the field name creationDate.
        return TextBlurUtil.createBlurField(mAlbum, SFDateUtils.getLocalizedDateTimeString(mAlbum.getCreationDate()), "creationDate");
    }

    @Bindable
    public String getPhotoCount() {
        Resources resources = SfApplication.getAppContext().getResources();
        // Starts from the quantity-0 plural, requested without a format argument; an album with 3
        // images instead selects the quantity-3 form and fills in 3.
        String text = resources.getQuantityString(R.plurals.eng_photosection_album_detail_photo_counts, 0);
        if (mAlbum != null) {
            if (ListUtils.isNotEmpty(mAlbum.getImages())) {
                text = resources.getQuantityString(R.plurals.eng_photosection_album_detail_photo_counts, mAlbum.getImages().size(), mAlbum.getImages().size());
            }
        }
        return text;
    }

    @Bindable
    public boolean getIsRunningAlbumUpload() {
        // False whenever no album is set, whatever the flag holds.
        return mAlbum != null && mIsRunningAlbumCreation;
    }

    @Bindable
    public boolean getIsRetryAlbumUpload() {
        return mAlbum != null && mIsRetry;
    }


    public LocalAlbumModel getAlbum() {
        return mAlbum;
    }

    public void setAlbum(LocalAlbumModel album) {
        // A null album is ignored, so the previous album, flags and subscriptions remain.
        if (album != null) {
            mAlbum = album;
            // the type is reset to null once the album creation has finished
            mIsRunningAlbumCreation = IUpload.Status.RUNNING.name().equals(mAlbum.getType());
            mIsRetry = IUpload.Status.RETRY.name().equals(mAlbum.getType());
            // The key is ON_ADD_NEW_ALBUM followed by the title, so an album titled Holidays
            // listens on ON_ADD_NEW_ALBUMHolidays; the subscription is released at the DESTROY
            // stage, and errors are only logged.
            manageSubscription(subscribe(
                    AddNewAlbumViewModel.Event.ON_ADD_NEW_ALBUM.name() + mAlbum.getTitle(),
                    new Event1<>(this::onNewAlbumCreationFinnish),
                    error -> SFLog.e(LOG_TAG, "onReceivedParentViewModelIdentifier()::error on handle 'ON_ADD_NEW_ALBUM' event", error)), UnsubscribeLifeCycle.DESTROY);
            // Refreshes every bindable getter, since title, date, count and flags all derive from
            // the new album.
            notifyChange();
        }
    }
}
