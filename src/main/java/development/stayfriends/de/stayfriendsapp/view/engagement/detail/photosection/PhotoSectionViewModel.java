/*
 * Backs a profile's photo section: it loads the profile and that profile's albums, adds cards for
 * uploads still queued in the local database, and flattens all album images into one date-sorted
 * photo list. restoreFromBundle is the entry point; it subscribes to events from the photo, album
 * and detail screens and then sets the person id, which starts the profile request. fetchAlbums
 * leads into fetchPhotos, whose request runs only while the shared refresh flag in SfApplication
 * is set; results pass through onSuccess or onError into setPhotoAlbums, collectAndSortPhotos and
 * setPhotos. The album and photo counters, the empty-state flag and the posted State values are
 * what the view binds to and reacts on.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event2;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumsResource;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.network.restapi.albums.AlbumRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoDetailViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoSectionViewModel extends BaseViewModel<PhotoSectionViewModel.State> {

    private static final String LOG_TAG = "PhotoSectionViewModel";

    /**
     * Section indexes used only by the deprecated current-section accessors.
     */
    static final int PHOTO_SECTION = 0;
    static final int ALBUM_SECTION = 1;
    /**
     * Starts as an empty model and is only replaced by a non-null result, so getProfile never
     * returns null.
     */
    private ProfileModel mProfile = new ProfileModel();
    /**
     * Null until the first non-empty album result or the first added album; an empty result leaves
     * the previous list in place.
     */
    private List < LocalAlbumModel >       mPhotoAlbums;
    private List < LocalAlbumImageModel >  mPhotos;
    private Long                           mPersId;

    /**
     * Fetches reset these counters from list sizes, while add and remove events adjust them by
     * hand between fetches.
     */
    private int     mPhotoAlbumCount       = 0;
    private int     mPhotosCount           = 0;
    private boolean mIsOwnAlbum            = false;
    /**
     * Carried through the bundle as the string "1" or "0".
     */
    private boolean mOpenAddNewPhotoOnStart = false;

    @Deprecated
    private int     mCurrentSection        = PHOTO_SECTION;


    /**
     * UPDATE_COUNTER follows each counter change made by an event handler, PHOTOS_LOADED follows a
     * new photo list and PROFILE_LOADED a new profile.
     */
    public enum State {
        PHOTOS_LOADED,
        PROFILE_LOADED,
        SHOW_MY_EMPTYSTATE, // only owner of album should see empty state and have option to add photos
        HIDE_MY_EMPTYSTATE,
        SHOW_EMPTYSTATE,
        SHOW_ERRORSTATE,
        SHOW_LOADINGSTATE,
        HIDE_ALLSTATES,
        UPDATE_COUNTER,

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void restoreFromBundle(Bundle args) {
        // With no arguments nothing is subscribed and no request starts.
        if (args == null || args.isEmpty()) return;

        long persid;
        // The safe-args path expects persid as a string; a missing key or a non-numeric value
        // raises an IllegalArgumentException (NumberFormatException is one), which falls back to a
        // long stored under the same key, or -1.
        try {
            // try to parse safe args navigation argument
            persid = Long.parseLong(PhotoSectionFragmentArgs.fromBundle(args).getPersid());
        } catch (IllegalArgumentException e) {
            // fall back to a plain long argument
            persid = args.getLong("persid", -1L);
        }

        // These handlers are disposed only when the view model is destroyed, not with its view, so
        // events that arrive while the view is gone still change the counters.
        manageSubscription(
            subscribe(AllPhotosViewModel.Event.ON_ADD_PHOTO.name(), new Event1<>(this::onAddNewPhoto),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_ADD_PHOTO' event", throwable)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(
            subscribe(AddNewAlbumViewModel.Event.ON_ADD_NEW_ALBUM.name(), new Event1<>(this::onAddNewAlbum),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_ADD_NEW_ALBUM' event", throwable)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(
            subscribe(PhotoDetailViewModel.Event.ON_REMOVE_PHOTO.name(), new Event2<>(this::onRemovePhoto),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_REMOVE_PHOTO' event", throwable)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(
            subscribe(AllPhotosViewModel.Event.ON_IS_EMPTY.name(), new Event1<>(this::onIsEmpty),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_IS_EMPTY' event", throwable)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(
            subscribe(AllPhotosViewModel.Event.ON_RELOAD_PHOTOS.name(), new Event1<>(this::onReloadPhotos),
                throwable -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_RELOAD_PHOTOS' event", throwable)), UnsubscribeLifeCycle.DESTROY);
        // Set after subscribing; setPersId decides ownership, which showEmptyState needs, and
        // starts the profile request.
        setPersId(persid);
        // Any value other than "1", including a missing key, means false.
        setOpenPickerOnStart("1".equals(args.getString("openPickerOnStart", "0")));
    }

    @Override
    public Bundle getBundle() {
        Bundle args = new Bundle();
        // Values are written as strings so restoreFromBundle reads them back through the safe-args
        // path; with no positive id the bundle stays empty and a later restore returns at once.
        if (mPersId > 0) {
            args.putString("persid", String.valueOf(mPersId));
            args.putString("openPickerOnStart", mOpenAddNewPhotoOnStart ? "1" : "0");
        }
        return args;
    }


    // Eventhandling---------------------------------------------------------------------------------------------------

    private void onAddNewPhoto(String eventName) {
        // The counter moves before any fetch, so the new count shows at once.
        mPhotosCount++;
        refreshView();
        // The first photo of a section that had no album comes with its first album: fetch it.
        if (ListUtils.isEmpty(mPhotoAlbums)) {
            // fetchPhotos does nothing unless this flag is set, so it is raised first.
            SfApplication.setIsRefreshPhotoSection(true);
            fetchPhotos(mPersId, null);
        }
    }

    private void onRemovePhoto(String eventName, long imageId) {
        // Example: removing the only photo drops the count from 1 to 0, which also sets the album
        // count to 0.
        mPhotosCount--;
        if (mPhotosCount < 1) {
            mPhotoAlbumCount = 0;
        }
        refreshView();
    }

    private void onAddNewAlbum(LocalAlbumModel newAlbum) {
        if (newAlbum != null) {
            isShowEmptyStateMode = false;

            // With no list yet, the new album becomes the whole list and setPhotoAlbums sets the
            // album count to 1 and rebuilds the photos and their count from its images. With a
            // list, only the counters move: for 2 albums and 10 photos, an album of 3 images gives
            // 3 and 13, and the list itself is left as it is.
            if (mPhotoAlbums == null) {
                mPhotoAlbums = new ArrayList<>();
                mPhotoAlbums.add(newAlbum);

                setPhotoAlbums(mPhotoAlbums);
            } else {
                mPhotoAlbumCount++;
                mPhotosCount += newAlbum.getImages().size();
            }
        }

        // Runs for a null album too, which re-posts the current counters.
        refreshView();
    }

    private void onIsEmpty(String event) {
        showEmptyState();
    }

    private void onReloadPhotos(String event) {
        // Like every fetchPhotos call, this does nothing unless the shared refresh flag is set.
        fetchPhotos(mPersId, null);
    }

    // fetch infos---------------------------------------------------------------------------------------------------

    private void fetchProfile(Long persid) {
        SFLog.d(LOG_TAG, "fetchProfile()::call getProfile [%d]", persid);

        // create request profile
        Observable<ProfileModel> getProfileObs = getProfileObs(persid);
        // call request
        manageSubscription(getProfileObs.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(profileModel -> {
                                                       if (profileModel != null) {
                                                           setProfile(profileModel);
                                                       }
                                                   },
                                                   throwable -> SFLog.e(LOG_TAG, "fetchProfile()::can not read profile ", throwable.getMessage())
                                        ),
                           UnsubscribeLifeCycle.DESTROY_VIEW);

    }



    /**
     * Receives a SwipeRefreshLayout for pull-to-refresh and null otherwise, and passes it on so
     * onSuccess or onError can stop its indicator.
     */
    void fetchAlbums(Long persId, SwipeRefreshLayout swipeRefreshLayout) {
        // show loading state only when not triggered by a swipe and no albums are shown yet; with
        // no albums held, they are fetched, so the loading state ends
        if (swipeRefreshLayout == null && ListUtils.isEmpty(getPhotoAlbums())) {
            // Raising the flag here is what lets fetchPhotos go ahead on a first load; a swipe
            // call relies on whatever value the flag already has.
            SfApplication.setIsRefreshPhotoSection(true);
            showLoadingState();
        }

        fetchPhotos(persId, swipeRefreshLayout);
    }

    private void fetchPhotos(Long persId, final SwipeRefreshLayout swipeRefreshLayout) {
        // refresh only if a refresh of the photo section was requested
        if (SfApplication.isRefreshPhotoSection()) {
            SFLog.d(LOG_TAG, "fetchPhotos() with: persId = [" + persId + "]");
            // Cleared before the request, so further calls make no second request until the flag
            // is raised again, even if this one fails.
            SfApplication.setIsRefreshPhotoSection(false);

            Observable<List<LocalAlbumModel>> albumObs = getAlbumObs(persId);

            // Disposed when the view is destroyed; the layout is only touched inside the
            // callbacks.
            manageSubscription(albumObs
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(localAlbumModels -> onSuccess(localAlbumModels, swipeRefreshLayout),
                                              throwable -> onError(throwable, swipeRefreshLayout)),
                               UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }

    private Observable<ProfileModel> getProfileObs(Long persid) {
        // Asks for full profile information with the contacts and affiliations subresources, using
        // the cache strategy.
        final List < IQuery.ProfileSubresources > profileSubresources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.affiliations);
        return ProfileDataManager.getInstance()
                                 .getProfile(persid, IQuery.ProfileInformation.full, profileSubresources, IQuery.ProfileInformation.min,
                                             BaseDataManager.CacheStrategy.USING_CACHE);
    }

    private Observable<List<LocalAlbumModel>> getAlbumObs(Long persId) {
        // Maps each server album to a LocalAlbumModel tagged with persId and stores that list in
        // ProfileAlbumsResource under the id before emitting it.
        return AlbumRestApiCollectionImp.getInstance().getAlbums(persId).flatMap(rawAlbums -> {
            List<LocalAlbumModel> localAlbums = null;

            if (rawAlbums != null) {
                localAlbums = new ArrayList<>(rawAlbums.size());
                for (AlbumModel album : rawAlbums) {
                    localAlbums.add(LocalAlbumModel.fromAlbumModel(album, persId));
                }

                ProfileAlbumsResource.getInstance().setProfileAlbums(persId, localAlbums);
            }


            return Observable.just(localAlbums);
        });
    }

    private void onSuccess(List < LocalAlbumModel > localAlbumModels, SwipeRefreshLayout swipeRefreshLayout) {
        // stop the refresh indicator
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // will always be needed to call
        List < LocalAlbumModel > localAlbumsForUploads = getAllOpenUploadAlbums(localAlbumModels);

        // Upload cards go after the server albums; with a null server list they are dropped and
        // setPhotoAlbums shows the empty state.
        if (localAlbumModels != null && ListUtils.isNotEmpty(localAlbumsForUploads)) {
            localAlbumModels.addAll(localAlbumsForUploads);
        }


        setPhotoAlbums(localAlbumModels);
    }

    private void onError(Throwable throwable, SwipeRefreshLayout swipeRefreshLayout) {
        SFLog.e(LOG_TAG, "onError()::can not fetch albums ", throwable.getMessage());
        // remove the swipeRefreshLayout everytime
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (throwable != null) {
            SFLog.e(LOG_TAG, "onError()::error on profile caching ", throwable);
        } else {
            SFLog.d(LOG_TAG, "onError()::no profiles received");
        }


        // Albums already held stay on screen after a failed refresh; only with none is the error
        // state shown.
        if (getPhotoAlbums() == null || getPhotoAlbums().size() <= 0) {
            showErrorState();
        }
    }



    private void setPhotoAlbums(List < LocalAlbumModel > photoAlbums) {
        // An empty or null result keeps any previous list and counts but still switches to the
        // empty state.
        if (ListUtils.isNotEmpty(photoAlbums)) {
            mPhotoAlbums = photoAlbums;
            mPhotoAlbumCount = mPhotoAlbums.size();
            isShowEmptyStateMode = false;
            collectAndSortPhotos(mPhotoAlbums);
        } else {
            isShowEmptyStateMode = true;
            showEmptyState();
        }
    }

    // custom view states---------------------------------------------------------------------------------------------------

    private void showEmptyState() {
        isShowEmptyStateMode = true;

        // Owners get SHOW_MY_EMPTYSTATE followed by HIDE_ALLSTATES, so both postings reach
        // observers in that order; other profiles get the plain empty state.
        if (!mIsOwnAlbum) {
            setState(PhotoSectionViewModel.State.SHOW_EMPTYSTATE);
        } else {
            setState(PhotoSectionViewModel.State.SHOW_MY_EMPTYSTATE);
            setState(PhotoSectionViewModel.State.HIDE_ALLSTATES);
        }
        // notifyChange refreshes all bindings, including getIsShowEmptyState.
        notifyChange();
    }

    private void showErrorState() {
        // Error and loading set the same flag as the empty state, so getIsShowEmptyState is true
        // in all three.
        isShowEmptyStateMode = true;
        setState(PhotoSectionViewModel.State.SHOW_ERRORSTATE);
        notifyChange();
    }

    private void showLoadingState() {
        isShowEmptyStateMode = true;
        setState(PhotoSectionViewModel.State.SHOW_LOADINGSTATE);
        notifyChange();
    }

    /**
     * Clears the empty, loading and error states with a single HIDE_ALLSTATES posting.
     */
    public void hideEmptyLoadingErrorStateView() {
        isShowEmptyStateMode = false;
        setState(PhotoSectionViewModel.State.HIDE_ALLSTATES);
        notifyChange();
    }

    public void hideMyEmptyState() {
        isShowEmptyStateMode = false;
        setState(PhotoSectionViewModel.State.HIDE_MY_EMPTYSTATE);
        notifyChange();
    }

    // util---------------------------------------------------------------------------------------------------

    private void collectAndSortPhotos(List < LocalAlbumModel > photoAlbums) {
        // Images of all albums, upload cards included, go into one list.
        List < LocalAlbumImageModel > photos = new ArrayList<>();
        for (LocalAlbumModel localAlbumModel : photoAlbums) {
            photos.addAll(localAlbumModel.getImages());
        }

        // sort photos by creation date
        Collections.sort(photos, (localAlbumImageModel, t1) -> localAlbumImageModel.getCreationDate().compareTo(t1.getCreationDate()));
        // Ascending order puts the oldest photo first; setPhotos then resets the photo count to
        // the size of this list.
        setPhotos(photos);
    }

    private void refreshView() {
        // Refreshes bindings, then posts UPDATE_COUNTER; callers have already changed the
        // counters.
        notifyChange();
        setState(PhotoSectionViewModel.State.UPDATE_COUNTER);
    }

    // getter and setter---------------------------------------------------------------------------------------------------

    @Bindable
    public boolean getIsShowEmptyState(){
        return isShowEmptyStateMode;
    }

    public Long getPersId() {
        return mPersId;
    }

    public void setPersId(Long persId) {
        // Ownership is decided before the id is stored, and each call requests the profile again.
        mIsOwnAlbum = MyDataManager.getInstance().isOwnProfile(persId);
        this.mPersId = persId;
        fetchProfile(persId);
    }

    public ProfileModel getProfile() {
        return mProfile;
    }

    private void setProfile(ProfileModel profile) {
        mProfile = profile;
        setState(PhotoSectionViewModel.State.PROFILE_LOADED);
    }

    List < LocalAlbumModel > getPhotoAlbums() {
        return mPhotoAlbums;
    }

    public List < LocalAlbumImageModel > getPhotos() {
        return mPhotos;
    }

    private void setPhotos(List < LocalAlbumImageModel > photos) {
        mPhotos = photos;
        // Replaces any count built up by add or remove events.
        mPhotosCount = mPhotos.size();
        isShowEmptyStateMode = false;
        notifyChange();
        setState(PhotoSectionViewModel.State.PHOTOS_LOADED);
    }


    public int getPhotoAlbumCount() {
        return mPhotoAlbumCount;
    }

    public int getPhotosCount() {
        return mPhotosCount;
    }

    /**
     * Lets the view set the flag directly; only bindings are refreshed and no State is posted.
     */
    public void setIsEmptyState(boolean emptyState) {
        isShowEmptyStateMode = emptyState;
        notifyChange();
    }

    public boolean isOpenPickerOnStart() {
        return mOpenAddNewPhotoOnStart;
    }

    public void setOpenPickerOnStart(boolean openPickerOnStart) {
        mOpenAddNewPhotoOnStart = openPickerOnStart;
    }

    @Deprecated
    public void setCurrentSection(int currentSection) {
        mCurrentSection = currentSection;
    }

    @Deprecated
    public int getCurrentSection(){
        return mCurrentSection;
    }


    /**
     * helper method to sync uploaded images and albums stored in daatabase
     */
    void startDatabaseCleanUpJob() {
        // Runs once on an IO thread and is not tied to any lifecycle; a failure is sent to
        // Crashlytics wrapped with this method's name. mPersId is read when the job runs, not when
        // it is started.
        Observable.just(1)
                  .subscribeOn(Schedulers.io())
                  .subscribe(integer -> {
                                 removeAllSuccessfulUploadedImagesAndAlbumsIntoTable();
                             },
                             throwable -> {
                                 FirebaseCrashlytics.getInstance().recordException(new Throwable("PhotoSectionViewModel::startDatabaseCleanUpJob", throwable));
                             });
    }

    /**
     * delete all successful uploaded images and albums.
     */
    private boolean removeAllSuccessfulUploadedImagesAndAlbumsIntoTable() {
        SFLog.d(LOG_TAG, "removeAllSuccessfulUploadedImagesAndAlbumsIntoTable()::start album databse cleanup");

        // delete all successful concrete images instances
        SQLite.delete().from(ImageUploadModel.class)
              .where(ImageUploadModel_Table.persid.eq(mPersId)).and(ImageUploadModel_Table.status.eq(IUpload.Status.SUCCESS)).execute();


        // select all successful uploaded albums
        List < AddAlbumUploadModel > allUploadedAlbums = SQLite.select()
                                                               .from(AddAlbumUploadModel.class)
                                                               .where(AddAlbumUploadModel_Table.persid.eq(mPersId))
                                                               .and(AddAlbumUploadModel_Table.status.eq(IUpload.Status.SUCCESS))
                                                               .queryList();

        if (ListUtils.isNotEmpty(allUploadedAlbums)) {
            for (AddAlbumUploadModel addAlbumUploadModel : allUploadedAlbums) {
                // check if any prepared files still hang around with that album id
                List < ImageUploadModel > uploadedImages = SQLite.select()
                                                                 .from(ImageUploadModel.class)
                                                                 .where(ImageUploadModel_Table.persid.eq(mPersId))
                                                                 .and(ImageUploadModel_Table.albumId.eq(addAlbumUploadModel.getLocalAlbumId()))
                                                                 .or(ImageUploadModel_Table.albumId.eq(addAlbumUploadModel.getAlbumId()))
                                                                 .queryList();
                // if no uploadobject associated to an album (normaly only one album per instance used, we can remove this album instance)
                if (ListUtils.isEmpty(uploadedImages)) {
                    addAlbumUploadModel.delete();
                }
            }
        }
        SFLog.d(LOG_TAG, "removeAllSuccessfulUploadedImagesAndAlbumsIntoTable()::end album databse cleanup");
         return true;
    }

    /**
     * checks the type of albums (open, failed, done, uploading...) created for a profile and return them as in albummodel instance
     *
     * @param localAlbumModels as return of the GET albums query
     * @return List of card for open uploads mapped to a LocalAlbumModel
     */
    private List < LocalAlbumModel > getAllOpenUploadAlbums(List < LocalAlbumModel > localAlbumModels) {

        // Stays null when no uploads are queued, and onSuccess then adds nothing.
        List < LocalAlbumModel > localAlbumsForUploads = null;

        // All upload rows for this person, newest first (descending creation date), so albums are
        // handled in order of their latest upload.
        List < ImageUploadModel > uploadsInQueue = SQLite.select()
                                                         .from(ImageUploadModel.class)
                                                         .where(ImageUploadModel_Table.persid.withTable().eq(mPersId))
                                                         .orderBy(ImageUploadModel_Table.creationDate, false)
                                                         .queryList();

        if (ListUtils.isNotEmpty(uploadsInQueue)) {
            localAlbumsForUploads = new ArrayList<>(uploadsInQueue.size());
            List < String > orderAlbumIds = new ArrayList<>(uploadsInQueue.size());
            for (ImageUploadModel imageUploadModel : uploadsInQueue) {
                // Each album id is handled once, at its newest upload; uploads to albums A, B and
                // A yield A and then B.
                if (!orderAlbumIds.contains(imageUploadModel.getAlbumId())) {
                    orderAlbumIds.add(imageUploadModel.getAlbumId());

                    LocalAlbumModel albumModel = getAssociatedAlbum(localAlbumModels, imageUploadModel);
                    // The status is combined over every row of this album, not taken from this row
                    // alone.
                    IUpload.Status uploadstatus = getStatusFromAlbum(uploadsInQueue, imageUploadModel.getAlbumId());

                    if (albumModel != null) {
                        // A fetched album that matches only gets its type set; no extra card is
                        // added for it.
                        albumModel.setType(uploadstatus.name());
                    } else {
                        // The album upload row is found by local or server album id and is null
                        // when there is none.
                        AddAlbumUploadModel addAlbumUploadModel = SQLite.select()
                                                                        .from(AddAlbumUploadModel.class)
                                                                        .where(AddAlbumUploadModel_Table.persid.eq(mPersId))
                                                                        .and(AddAlbumUploadModel_Table.localAlbumId.eq(imageUploadModel.getAlbumId()))
                                                                        .or(AddAlbumUploadModel_Table.albumId.eq(imageUploadModel.getAlbumId()))
                                                                        .querySingle();

                        LocalAlbumModel localAlbumCardModel = new LocalAlbumModel(imageUploadModel, addAlbumUploadModel, uploadstatus);
                        localAlbumsForUploads.add(localAlbumCardModel);
                    }
                }
            }
        }
        return localAlbumsForUploads;
    }

    /**
     * Walks the albums in list order and returns the first that fits either rule, so for a
     * default-album upload an App Uploads album placed before an exact id match wins. Taking the
     * App Uploads album rewrites its id to the upload's album id, so later comparisons match it by
     * id.
     */
    private LocalAlbumModel getAssociatedAlbum(List < LocalAlbumModel > albumModels, ImageUploadModel imageUploadModel) {
        if (albumModels != null) {
            for (LocalAlbumModel albumModel : albumModels) {
                if (albumModel.getId().equals(imageUploadModel.getAlbumId())) {
                    return albumModel;
                } else if (imageUploadModel.isDefaultAlbum() && albumModel.getTitle().equals("App Uploads")) {
                    // if albumId for upload exists and fetched album card model has same id, we locate the right album
                    // if upload as default album and fetched albumcard model has also default album, we take the first album of this titletype as albumcard
                    albumModel.setId(imageUploadModel.getAlbumId());
                    return albumModel;
                }
            }
        }
        // Null when the list is null or nothing matches; the caller then builds a separate card.
        return null;
    }

    private IUpload.Status getStatusFromAlbum(List < ImageUploadModel > imageUploadModels, String albumId) {

        // Keeps the status with the highest ordinal among this album's rows: statuses of ordinal
        // 0, 2 and 1 give the one of ordinal 2, in any order. Rows of other albums are ignored,
        // and with no matching row the result is null.
        IUpload.Status status = null;
        for (ImageUploadModel imageUploadModel : imageUploadModels) {
            if (imageUploadModel.getAlbumId().equals(albumId)) {
                if (status == null) {
                    status = imageUploadModel.getStatus();
                } else if (status.ordinal() < imageUploadModel.getStatus().ordinal()) {
                    status = imageUploadModel.getStatus();
                }
            }
        }
        return status;
    }
}
