/*
 * Backs the screen listing every photo of one uploader: it takes the uploader's albums from the
 * shared profile album resource, flattens them into one newest-first image list and wraps each
 * image as a recycler item. Taps on photo items, the add-photo tile and removals on the photo
 * detail screen arrive through subscriptions opened in onCreate and become State changes the view
 * observes. The uploader id comes only from the saved bundle, so restoreFromBundle sets it before
 * setPhotos looks up the albums. Removals and the default album edit the album list held in
 * mPhotos directly.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos;

import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event2;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumsResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AllPhotosViewModel extends BaseViewModel<AllPhotosViewModel.State> {

    /**
     * Key under which onOpenAlbumImage attaches the tapped image to the OPEN_PHOTO_DETAIL state.
     */
    public static final String KEY_ALBUM_IMAGE_MODEL = "albumImageModel";
    private static final String LOG_TAG = "AllPhotosViewModel";
    /**
     * After setPhotos this is the same list object held by the album resource's LiveData value, so
     * removals and getDefaultAlbum additions change that list too.
     */
    private List<LocalAlbumModel> mPhotos = new ArrayList<>();
    /**
     * Set only when a positive uploader id is restored, by asking MyDataManager whether the id is
     * the user's own profile.
     */
    private boolean mIsOwnPhotos;
    private long mUploaderPersId;
    private boolean mIsPhotoUploadRunning;
    private boolean mOpenPickerOnStart = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Item and add-photo event names are suffixed with getModelIdentifier so only tiles
        // created for this model reach it, while ON_REMOVE_PHOTO has no suffix and is heard from
        // any detail screen; all three subscriptions end on DESTROY.
        register(this, Event.ON_IS_EMPTY);

        //Opens Image detail
        manageSubscription(subscribe(PhotoItemViewModel.Event.ON_OPEN_ALBUM_IMAGE.name() + getModelIdentifier(), new Event1<>(this::onOpenAlbumImage),
                throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_OPEN_ALBUM_IMAGE' event", throwable)), UnsubscribeLifeCycle.DESTROY);

        //Init add photo
        manageSubscription(subscribe(AddPhotoItemViewModel.Event.ON_ADD_PHOTO.name() + getModelIdentifier(), new Event1<>(this::onAddPhotos),
                throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_ADD_PHOTO' event", throwable)), UnsubscribeLifeCycle.DESTROY);

        //Update photos when photo is removed
        manageSubscription(subscribe(PhotoDetailViewModel.Event.ON_REMOVE_PHOTO.name(), new Event2<>(this::onRemovePhoto),
                throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_REMOVE_PHOTO' event", throwable)), UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // A null or empty bundle leaves the defaults: uploader id 0 and no albums loaded.
        if (bundle != null && !bundle.isEmpty()) {
            SFLog.d(LOG_TAG, "restoreFromBundle");
            // A missing "persid" parses to -1, which setUploaderPersId ignores; a non-numeric
            // value would make Long.parseLong throw NumberFormatException.
            setUploaderPersId(Long.parseLong(bundle.getString("persid", "-1")));
            // Runs after the id is set so the album lookup uses the restored uploader.
            setPhotos();
            setOpenPickerOnStart(bundle.getString("openPickerOnStart", "0").equals("1"));

            for (LocalAlbumModel pictures : mPhotos) {
                manageSubscription(subscribe(PhotoDetailViewModel.Event.ON_REMOVE_PHOTO.name(), new Event2<>(this::onRemovePhoto),
                        throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_REMOVE_PHOTO' event", throwable)), UnsubscribeLifeCycle.DESTROY);
            }

            register(this, AllPhotosViewModel.State.ON_ADD_PHOTO.name());
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Nothing is written while no albums are loaded, so restoreFromBundle later receives an
        // empty bundle and skips restoring.
        if (mPhotos.size() > 0) {
            bundle.putString("persid", String.valueOf(mUploaderPersId));
            // The flag is stored as "1" or "0", the form restoreFromBundle compares against.
            bundle.putString("openPickerOnStart", String.valueOf(mOpenPickerOnStart ? 1 : 0));
        }
        return bundle;
    }

    private void onOpenAlbumImage(final LocalAlbumImageModel imageModel) {
        SFLog.d(LOG_TAG, "onOpenAlbumImage() with: imageModel = [" + imageModel + "]");
        setState(State.OPEN_PHOTO_DETAIL, KEY_ALBUM_IMAGE_MODEL, imageModel);
    }

    private void onAddPhotos(String modelIdentifier) {
        SFLog.d(LOG_TAG, "onAddPhotos()");
        // The sender's identifier is not used; any add tap simply moves the view to ON_ADD_PHOTO.
        setState(State.ON_ADD_PHOTO);
    }

    private void onRemovePhoto(String modelIdentifier, long pictureId) {
        SFLog.d(LOG_TAG, "onRemovePhoto()");
        // Non-positive ids are ignored. Every album is searched, and PHOTOS_UPDATED is set once
        // for each album in which a match was removed, so an id found in two albums gives two
        // updates.
        if (pictureId > 0) {
            for (LocalAlbumModel albumModel : mPhotos) {
                if (removePhotoById(albumModel.getImages(), pictureId)) {
                    setState(State.PHOTOS_UPDATED);
                }
            }
        }
    }

    @Bindable
    public boolean isPhotoUploadRunning() {
        return mIsPhotoUploadRunning;
    }

    /**
     * Stores the flag, then notifyChange refreshes every binding, including isPhotoUploadRunning.
     */
    void setPhotoUploadViewVisible(boolean mIsPhotoUploadRunning) {
        this.mIsPhotoUploadRunning = mIsPhotoUploadRunning;
        notifyChange();
    }

    //================================functions

    List<RecyclerItemModel> getRecyclerPhotoModels() {
        // Flattens the albums, drops running uploads, then sorts and wraps the rest as
        // PhotoItemModel items.
        return convertPhotos(getAllPhotosFromAlbums());
    }

    void setPhotos() {
        SFLog.d(LOG_TAG, "setPhotos()");
        final LiveData<Resource<List<LocalAlbumModel>>> localAlbums = ProfileAlbumsResource.getInstance().getProfileAlbums(mUploaderPersId);
        // Only a loaded, non-empty album list replaces mPhotos; otherwise the previous albums stay
        // and no update is signalled.
        if (localAlbums != null && localAlbums.getValue() != null && ListUtils.isNotEmpty((Collection) localAlbums.getValue().mData)) {
            mPhotos = localAlbums.getValue().mData;
            setState(State.PHOTOS_UPDATED);
            notifyChange();
        }
    }

    public List<LocalAlbumModel> getPhotos() {
        return mPhotos;
    }

    void onIsEmpty() {
        // Fires the event registered in onCreate, with an empty payload.
        dispatch(Event.ON_IS_EMPTY, "");
    }

    /**
     * Method which converts LocalAlbumImageModel models to PhotoItemModel models
     */
    public List<RecyclerItemModel> convertPhotos(List<LocalAlbumImageModel> modelList) {
        List<RecyclerItemModel> list = new ArrayList<>();
        if (modelList != null) {
            // Sorts the caller's list in place, newest first, before wrapping.
            sortImagesByCreationDateDes(modelList);
            for (final LocalAlbumImageModel model : modelList) {
                if (model != null) {
                    final RecyclerItemModel<LocalAlbumImageModel, PhotoItemViewHolder> recyclerItemModel = new PhotoItemModel();
                    // Null elements are skipped; each item holds the result of
                    // LocalAlbumImageModel.from rather than the list element itself.
                    final LocalAlbumImageModel imageModel = LocalAlbumImageModel.from(model);
                    recyclerItemModel.setData(imageModel);
                    list.add(recyclerItemModel);
                }
            }
        }
        return list;
    }

    public boolean isOwnPhotos() {
        return mIsOwnPhotos;
    }

    public long getUploaderPersId() {
        return mUploaderPersId;
    }

    public LocalAlbumModel createAllPhotosAlbum() {
        final List<LocalAlbumImageModel> images = getAllPhotosFromAlbums();
        // Builds one combined album of every image not in RUNNING status, newest first, owned by
        // the current uploader id.
        return LocalAlbumModel.fromLocalImages(sortImagesByCreationDateDes(images), mUploaderPersId, "");
    }

    private List<LocalAlbumImageModel> sortImagesByCreationDateDes(final List<LocalAlbumImageModel> images) {
        // Comparing o2 to o1 reverses the order, so an image created in March comes before one
        // from January; a null creation date would throw NullPointerException.
        Collections.sort(images, (o1, o2) -> o2.getCreationDate().compareTo(o1.getCreationDate()));
        return images;
    }

    AddPhotoItemModel getAddPhotoItemModel() {
        final AddPhotoItemModel photoItemModel = new AddPhotoItemModel();
        // The add tile needs no data, so it gets an empty string.
        photoItemModel.setData("");
        return photoItemModel;
    }

    private boolean removePhotoById(List<LocalAlbumImageModel> images, Long imageId) {
        boolean hasRemoved = false;
        if (images != null) {
            for (Iterator<LocalAlbumImageModel> myPictureModelIterator = images.iterator(); myPictureModelIterator.hasNext(); ) {
                final LocalAlbumImageModel pictureModel = myPictureModelIterator.next();
                // Ids are matched with equals, so boxed values compare by value; the loop stops at
                // the first match, so at most one image per list is removed.
                if (pictureModel.getId().equals(imageId)) {
                    // Removing through the iterator keeps the loop from failing with
                    // ConcurrentModificationException.
                    myPictureModelIterator.remove();
                    hasRemoved = true;
                    break;
                }
            }
        }
        return hasRemoved;
    }

    //setter ================================================

    private void setUploaderPersId(long persId) {
        // Zero or negative ids, including the -1 bundle default, leave both the id and the
        // ownership flag unchanged.
        if (persId > 0) {
            mUploaderPersId = persId;
            mIsOwnPhotos = MyDataManager.getInstance().isOwnProfile(mUploaderPersId);
        }
    }

    private List<LocalAlbumImageModel> getAllPhotosFromAlbums() {
        List<LocalAlbumImageModel> all = null;
        if (mPhotos != null) {
            // The result is null only when mPhotos is null; otherwise it is a new list, which may
            // be empty.
            all = new ArrayList<>(20);
            for (LocalAlbumModel album : mPhotos) {
                if (album.getImages() != null) {
                    for (LocalAlbumImageModel image : album.getImages()) {
                        // Images still uploading are left out of every flattened list.
                        if (image.getStatus() != IUpload.Status.RUNNING) {
                            // Tags each image with the id of the album it came from; this changes
                            // the shared image object.
                            image.setAssociatedAlbumId(album.getId());
                            all.add(image);
                        }
                    }
                }
            }
        }
        return all;
    }

    public LocalAlbumModel getDefaultAlbum() {
        LocalAlbumModel defaultAlbum = null;
        if (ListUtils.isNotEmpty(mPhotos)) {
            for (LocalAlbumModel album : mPhotos) {
                // The default album is found by its exact title.
                if ("App Uploads".equals(album.getTitle())) {
                    defaultAlbum = album;
                    break;
                }
            }
        }
        if (defaultAlbum == null) {
            // When no album has that title, a placeholder album with the RUNNING status name is
            // created and appended to mPhotos, so the next call finds it instead of making
            // another.
            defaultAlbum = new LocalAlbumModel("appuploads", "PHOTO", IUpload.Status.RUNNING.name(), "App Uploads");
            mPhotos.add(defaultAlbum);
        }
        return defaultAlbum;
    }

    public boolean isOpenPickerOnStart() {
        return mOpenPickerOnStart;
    }

    public void setOpenPickerOnStart(boolean mOpenPickerOnStart) {
        this.mOpenPickerOnStart = mOpenPickerOnStart;
        notifyChange();
    }

    //===================================enums

    public enum Event {
        /**
         * Names used with register and dispatch; of these, this class dispatches only ON_IS_EMPTY.
         */
        ON_IS_EMPTY("ON_IS_EMPTY"), ON_RELOAD_PHOTOS("ON_RELOAD_PHOTOS"), ON_ADD_PHOTO("ON_ADD_PHOTO");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    public enum State {
        /**
         * States the observing view reacts to: refresh the list, open the picker, or open one
         * photo in detail.
         */
        PHOTOS_UPDATED, ON_ADD_PHOTO, OPEN_PHOTO_DETAIL
    }
}
