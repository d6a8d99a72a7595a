/*
 * Supplies the data-bound view of one profile album: its title, description, creation date, photo
 * count and the list of photos as recycler items, with uploads still running left out. Setup runs
 * in order: onCreate subscribes to events from photo items and the add-photo item, and
 * restoreFromBundle reads the uploader persid before it loads the album. The view does not receive
 * these events directly; it learns about them through states set with setState. ALBUM_UPDATED,
 * OPEN_PHOTO_DETAIL and ON_ADD_PHOTO are raised from album loading, upload-flag changes and those
 * event handlers.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event2;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
    Bundle enthält
    String "albumid"            Id des Albums
    String "persid"             persid des Profiles von dem das Album angezeigt werden soll

    Event2: PhotoDetailViewModel.Event.ON_REMOVE_PHOTO: Event wird empfangen, wenn ein Foto aus einem Album gelöscht wurde

    Event1: PhotoItemViewModel.Event.ON_OPEN_ALBUM_IMAGE: Event wird empfangen, wenn ein Foto im Album angeklickt wurde

    Event1: AddPhotoItemViewModel.Event.ON_ADD_PHOTO: Event wird empfangen, wenn Fotos hinzugefügt werden sollen
 */
public class AlbumDetailViewModel extends BaseViewModel<AlbumDetailViewModel.State> {

    private static final String LOG_TAG = "AlbumDetailViewModel";

    /**
     * Event name under which this model registers itself in restoreFromBundle once an album is
     * loaded.
     */
    public enum Event {
        ON_CHANGE_ALBUM_STATUS("ON_CHANGE_ALBUM_STATUS");
        private String name;
        Event(String name) {
            this.name = name;
        }
    }

    /**
     * States passed to setState so the observing view knows whether to redraw the album, open a
     * tapped photo or start adding photos.
     */
    public enum State {
        ALBUM_UPDATED,
        OPEN_PHOTO_DETAIL,
        ON_ADD_PHOTO
    }

    public enum WorkMode {
        HANDLE_DEFAULT_ALBUM,
        HANDLE_CREATED_ALBUM,
        HANDLE_IMAGE_TO_ALBUM
    }

    /**
     * Bundle key under which the tapped image model travels with the OPEN_PHOTO_DETAIL state.
     */
    public static final String KEY_ALBUM_IMAGE_MODEL = "albumImageModel";

    private LocalAlbumModel mAlbum = null;
    private long mUploaderPersId;
    /**
     * Set in setUploaderPersId by comparing the uploader persid with the logged-in profile's
     * persid.
     */
    private boolean mIsOwnAlbum;
    /**
     * Only updated as a side effect of getDescription, so it is current only after the description
     * has been read.
     */
    private boolean mHasDescription;
    private boolean mIsPhotoUploadRunning;
    /**
     * Cached by getWorkMode on first use once an album exists; it stays null while no album is
     * loaded.
     */
    private WorkMode mWorkMode;

    @Override
    public void onCreate() {
        super.onCreate();
        // Each event name is joined with getModelIdentifier(), so only events published under that
        // combined key reach this model.
        manageSubscription(subscribe(PhotoItemViewModel.Event.ON_OPEN_ALBUM_IMAGE.name() + getModelIdentifier(),
                new Event1<LocalAlbumImageModel>(this::onOpenPhoto),
                e -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_OPEN_ALBUM' event", e)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(AddPhotoItemViewModel.Event.ON_ADD_PHOTO.name() + getModelIdentifier(),
                new Event1<String>(this::onAddPhotos),
                e -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_ADD_PHOTO' event", e)),
                UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // An empty bundle, such as the one getBundle returns when no album was loaded, leaves the
        // model untouched.
        if (bundle != null && !bundle.isEmpty()) {
            // A missing persid falls back to "-1", which setUploaderPersId ignores, so
            // mUploaderPersId stays at its default of 0.
            setUploaderPersId(Long.parseLong(bundle.getString("persid", "-1")));
            // Must run after setUploaderPersId, because setAlbum looks the album up by
            // mUploaderPersId.
            setAlbum(bundle.getString("albumid"));

            if (mAlbum != null) {
                register(this, Event.ON_CHANGE_ALBUM_STATUS.name());

                // Unlike the onCreate subscriptions, this key has no model identifier appended. It
                // is only set up when an album was found.
                manageSubscription(subscribe(PhotoDetailViewModel.Event.ON_REMOVE_PHOTO.name(),
                        new Event2<String, Long>(this::onRemovePhoto),
                        e -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_REMOVE_PHOTO' event", e)),
                        UnsubscribeLifeCycle.DESTROY);
            }
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Both values are written as strings because restoreFromBundle reads them with getString
        // and parses the persid.
        if (mAlbum != null) {
            bundle.putString("albumid", String.valueOf(mAlbum.getId()));
            bundle.putString("persid", String.valueOf(mUploaderPersId));
        }
        return bundle;
    }

    private void onOpenPhoto(LocalAlbumImageModel imageModel) {
        SFLog.d(LOG_TAG,"onOpenAlbum() with: imageModel = [" + imageModel + "]");
        setState(State.OPEN_PHOTO_DETAIL, KEY_ALBUM_IMAGE_MODEL, imageModel);
    }

    private void onAddPhotos(String albumId) {
        SFLog.d(LOG_TAG,"onAddPhotos()");
        setState(State.ON_ADD_PHOTO);
    }

    private void onRemovePhoto(String albumId, long uploadImageId) {
        SFLog.d(LOG_TAG,"onRemovePhoto()");
        setState(AlbumDetailViewModel.State.ALBUM_UPDATED);
    }

    /**
     * Sorts the given list in place, oldest creation date first, before building the items. Null
     * entries and photos whose upload status is RUNNING are skipped. For example, three finished
     * photos and one running upload give three PhotoItemModels.
     */
    public List<RecyclerItemModel> convertPhotos(List<LocalAlbumImageModel> photos) {
        sortImages(photos);
        List<RecyclerItemModel> photoItems = new ArrayList<>();
        for (LocalAlbumImageModel photo : photos) {
            if (photo != null && photo.getStatus() != IUpload.Status.RUNNING) {
                RecyclerItemModel<LocalAlbumImageModel, PhotoItemViewHolder> photoItemModel = new PhotoItemModel();
                photoItemModel.setData(LocalAlbumImageModel.from(photo));
                photoItems.add(photoItemModel);
            }
        }
        return photoItems;
    }

    private List<LocalAlbumImageModel> sortImages(List<LocalAlbumImageModel> images) {
        Collections.sort(images, (o1, o2) -> o1.getCreationDate().compareTo(o2.getCreationDate()));
        return images;
    }

    public AddPhotoItemModel getAddPhotoItemModel() {
        // Requires an album to be loaded; it returns null when the album's permissions do not
        // allow adding photos.
        if (mAlbum.getPermissions().isAddPhotos()) {
            AddPhotoItemModel addPhotoItemModel = new AddPhotoItemModel();
            addPhotoItemModel.setData("");
            return addPhotoItemModel;
        } else {
            return null;
        }
    }

    @Bindable
    public BlurField getTitle() {
        return TextBlurUtil.createBlurField(mAlbum, "title");
    }

    @Bindable
    public BlurField getDescription() {
        BlurField description = TextBlurUtil.createBlurField(mAlbum, "description");
        // Records whether a non-empty description exists, so getHasDescription can hide or show
        // the description area.
        mHasDescription = ((description != null) && !TextUtils.isEmpty(description.getValue()));
        return description;
    }

    @Bindable
    public BlurField getCreationDate() {
        return TextBlurUtil.createBlurField(mAlbum, SFDateUtils.getLocalizedDateTimeString(mAlbum.getCreationDate()), "creationDate");
    }

    @Bindable
    public boolean getHasDescription() {
        return mHasDescription;
    }

    @Bindable
    public String getPhotoCount() {
        // The quantity-0 plural string is the fallback when there is no album or every photo is
        // still uploading.
        String albumDefaultCountValues = SfApplication.getAppContext().getResources()
                .getQuantityString(R.plurals.eng_photosection_album_detail_photo_counts, 0 );
        // Uploads still running are not counted. With four images of which one is RUNNING, the
        // plural is looked up for quantity 3 and formatted with 3.
        int realPhotoCount = getRealPhotoCount();
        if ((mAlbum != null) && (realPhotoCount > 0)) {
            albumDefaultCountValues = SfApplication.getAppContext().getResources()
                    .getQuantityString(R.plurals.eng_photosection_album_detail_photo_counts, realPhotoCount, realPhotoCount );
        }
        return albumDefaultCountValues;
    }

    @Bindable
    public boolean getIsPhotoUploadRunning() {
        return mIsPhotoUploadRunning;
    }

    //###############################################
    //   Business Logic methods
    //###############################################
    private void setAlbum(String albumId) {
        // The lookup is keyed by the uploader persid held in mUploaderPersId. The album is only
        // taken if the LiveData already holds a value with data. Otherwise mAlbum stays null and
        // no state is raised.
        LiveData<Resource<LocalAlbumModel>> source = ProfileAlbumResource.getInstance().getProfileAlbum(mUploaderPersId);
        if ((source != null) && (source.getValue() != null) && (source.getValue().mData != null)) {
            mAlbum = source.getValue().mData;
            // ALBUM_UPDATED tells the view to rebuild, and notifyChange refreshes every bindable
            // getter.
            setState(AlbumDetailViewModel.State.ALBUM_UPDATED);
            notifyChange();
        }
    }

    void setIsPhotoUploadRunning(boolean isRunning) {
        // The flag change is published the same way as a new album, so bound views re-read
        // getIsPhotoUploadRunning.
        mIsPhotoUploadRunning = isRunning;
        setState(AlbumDetailViewModel.State.ALBUM_UPDATED);
        notifyChange();
    }

    List<RecyclerItemModel> getRecyclerPhotoModels() {
        // Returns null rather than an empty list when the album has no images; callers must handle
        // that. It requires mAlbum to be set.
        if( ListUtils.isNotEmpty(mAlbum.getImages())){
            return convertPhotos( mAlbum.getImages() );
        }
        return null;
    }

    /**
     * Gibt das Album an den Aufrufer zurück
     * @return LocalAlbumModel
     */
    public LocalAlbumModel getAlbum() {
        return mAlbum;
    }

    /**
     * Gibt an ob dies das eigene Album ist oder nicht
     * @return boolean
     */
    public boolean isOwnAlbum() {
        return mIsOwnAlbum;
    }

    /**
     * Return PersId of the profile to which this album belongs
     * @return long
     */
    public long getUploaderPersId() {
        return mUploaderPersId;
    }

    private void setUploaderPersId( long persId ) {
        // Non-positive ids are ignored, keeping both the persid and the own-album flag unchanged.
        if( persId > 0) {
            mUploaderPersId = persId;
            mIsOwnAlbum = (persId == MyDataManager.getInstance().getMyProfile().getPersid());
        }
    }

    WorkMode getWorkMode() {
        // The mode is computed once from the loaded album and then reused.
        if (mWorkMode == null) {
            if (mAlbum != null) {
                // An album titled exactly "App Uploads" is treated as the default album regardless
                // of its id.
                if ("App Uploads".equals(mAlbum.getTitle())) {
                    mWorkMode = WorkMode.HANDLE_DEFAULT_ALBUM;
                } else if ((TextUtils.isDigitsOnly(mAlbum.getId())) && (Long.parseLong(mAlbum.getId()) < 1) ) {
                    mWorkMode = WorkMode.HANDLE_CREATED_ALBUM;
                } else {
                    mWorkMode = WorkMode.HANDLE_IMAGE_TO_ALBUM;
                }
            }
        }
        // With no album loaded, HANDLE_DEFAULT_ALBUM is returned without caching it, so a later
        // call can still pick the real mode.
        return (mWorkMode == null ) ? WorkMode.HANDLE_DEFAULT_ALBUM : mWorkMode;
    }

    /**
     * Counts images that are not RUNNING, matching the filter convertPhotos applies, so the count
     * shown equals the number of photo tiles.
     */
    private int getRealPhotoCount() {
        int nPhotos = 0;
        if (mAlbum != null) {
            for (LocalAlbumImageModel photo : mAlbum.getImages()) {
                if (photo.getStatus() != IUpload.Status.RUNNING) {
                    nPhotos++;
                }
            }
        }
        return nPhotos;
    }
}
