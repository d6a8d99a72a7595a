/*
 * Holds the album list, the uploader's person id, and whether the albums are the user's own. It
 * turns bus events into State emissions for AlbumsFragment. Item clicks and add-album taps arrive
 * as events whose names carry this model's identifier, and they become ON_OPEN_ALBUM and
 * ON_ADD_ALBUM states. Status changes from the album detail screen update matching albums and emit
 * ALBUMS_UPDATED. The albums themselves come from ProfileAlbumsResource when the model restores
 * from a bundle, and convertAlbums turns them into sorted recycler items.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumsResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail.AlbumDetailViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum.AddAlbumItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum.AddAlbumItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album.AlbumItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * ViewModel for the photo albums of a person
 */
public class AlbumsViewModel extends BaseViewModel<AlbumsViewModel.State> {

    public static final String KEY_ALBUM_MODEL = "albumModel";
    private static final String LOG_TAG = AlbumsViewModel.class.getSimpleName();
    private long mUploaderPersId;
    private boolean mIsOwnAlbums;
    /**
     * Starts empty, so the grid shows no albums until setAlbums finds data.
     */
    private List<LocalAlbumModel> mAlbums = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // The event name gets this model's identifier appended, so only items created with that
        // identifier reach this instance. All three subscriptions live until the view model is
        // destroyed.
        manageSubscription(subscribe(AlbumItemViewModel.Event.ON_OPEN_ALBUM.name() + getModelIdentifier(), new Event1<LocalAlbumModel>(this::onOpenAlbum), e -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_OPEN_ALBUM' event", e)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(AddAlbumItemViewModel.Event.ON_ADD_ALBUM.name() + getModelIdentifier(), new Event1<String>(this::onAddAlbum), e -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_ADD_ALBUM' event", e)), UnsubscribeLifeCycle.DESTROY);
        // This name has no identifier suffix, so the event from any album detail screen is
        // received.
        manageSubscription(subscribe(AlbumDetailViewModel.Event.ON_CHANGE_ALBUM_STATUS.name(), new Event1<LocalAlbumModel>(this::onChangeAlbumStatus), e -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_CHANGE_ALBUM_STATUS' event", e)), UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void restoreFromBundle(final Bundle savedInstanceState) {
        // A null or empty bundle leaves the id at 0 and the list empty.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            // The default "-1" is ignored by setUploaderPersId, which only accepts positive ids.
            setUploaderPersId(Long.valueOf(savedInstanceState.getString("persid", "-1")));
            setAlbums();
        }
    }

    @Override
    public Bundle getBundle() {
        final Bundle bundle = new Bundle();

        // The id is written only when albums were loaded. With zero albums the bundle is empty,
        // and restoreFromBundle skips restoring from it.
        if (mAlbums.size() > 0) {
            bundle.putString("persid", String.valueOf(mUploaderPersId));
        }
        return bundle;
    }

    private void onOpenAlbum(final LocalAlbumModel albumModel) {
        SFLog.d(LOG_TAG, "onOpenAlbum() with: albumModel = [" + albumModel + "]");

        setState(State.ON_OPEN_ALBUM, KEY_ALBUM_MODEL, albumModel);
    }

    public void onAddAlbum(final String event) {
        SFLog.d(LOG_TAG, "onAddAlbum()");

        setState(State.ON_ADD_ALBUM);
    }

    public void onChangeAlbumStatus(final LocalAlbumModel model) {
        SFLog.d(LOG_TAG, "onChangeStatus()");

        // Every album with the same id gets the new type. A null model skips the loop but still
        // makes the grid refresh.
        if (model != null) {
            for (final LocalAlbumModel album : mAlbums) {
                if (album.getId().equals(model.getId())) {
                    album.setType(model.getType());
                }
            }
        }

        setState(State.ALBUMS_UPDATED);
    }

    AddAlbumItemModel getAddAlbumItemModel() {
        final AddAlbumItemModel newModel = new AddAlbumItemModel();
        // The data is an empty string, and the add-album item carries no album.
        newModel.setData("");
        return newModel;
    }

    List<RecyclerItemModel> getRecyclerAlbumModels() {
        return convertAlbums(mAlbums);
    }

    /**
     * Takes the albums from the {@link LiveData} of {@link ProfileAlbumsResource}
     */
    void setAlbums() {
        final LiveData<Resource<List<LocalAlbumModel>>> myProfileAlbumsResourceLiveData = ProfileAlbumsResource.getInstance().getProfileAlbums(mUploaderPersId);

        // The list is replaced only when the resource holds a non-empty list. Otherwise the
        // current albums stay.
        if (myProfileAlbumsResourceLiveData != null && myProfileAlbumsResourceLiveData.getValue() != null && ListUtils.isNotEmpty(myProfileAlbumsResourceLiveData.getValue().mData)) {
            // mAlbums then refers to the list inside the resource's current value, so later
            // changes to the list, such as the fragment adding a new album, affect that value.
            mAlbums = myProfileAlbumsResourceLiveData.getValue().mData;

            setState(State.ALBUMS_UPDATED);
            notifyChange();
        }
    }

    public List<LocalAlbumModel> getAlbums() {
        return mAlbums;
    }

    public boolean isOwnAlbums() {
        return mIsOwnAlbums;
    }

    public long getUploaderPersId() {
        return mUploaderPersId;
    }

    private void setUploaderPersId(final Long uploaderPersId) {
        if (uploaderPersId > 0) {
            mUploaderPersId = uploaderPersId;
            mIsOwnAlbums = MyDataManager.getInstance().isOwnProfile(uploaderPersId);
        }
    }

    public List<RecyclerItemModel> convertAlbums(List<LocalAlbumModel> albums) {
        // Sorts the given list in place, which also reorders mAlbums when that list is passed.
        sortAlbums(albums);

        final List<RecyclerItemModel> albumModels = new ArrayList<>();

        for (final LocalAlbumModel localAlbumModel : albums) {
            // Albums without images are left out. This includes a new album while its images are
            // still compressing.
            if (localAlbumModel != null && ListUtils.isNotEmpty(localAlbumModel.getImages())) {
                // convert to [AlbumItemModel]
                RecyclerItemModel<LocalAlbumModel, AlbumItemViewHolder> newAlbumModel = new AlbumItemModel();
                newAlbumModel.setData(LocalAlbumModel.from(localAlbumModel));

                albumModels.add(newAlbumModel);
            }
        }
        return albumModels;
    }

    private void sortAlbums(final List<LocalAlbumModel> albums) {
        for (final LocalAlbumModel localAlbumModel : albums) {
            // A missing creation date is set to the current time, so compareTo never sees null and
            // the album sorts last among older ones.
            if (localAlbumModel.getCreationDate() == null) {
                localAlbumModel.setCreationDate(new Date());
            }
        }

        // Ascending order: an album created earlier comes before one created later.
        Collections.sort(albums, (albumModel, t1) -> albumModel.getCreationDate().compareTo(t1.getCreationDate()));
    }

    /**
     * AlbumsFragment handles all three values in its state switch.
     */
    public enum State {
        ALBUMS_UPDATED,
        ON_ADD_ALBUM,
        ON_OPEN_ALBUM
    }

}
