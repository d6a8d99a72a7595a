/*
 * Wraps the Retrofit album interface: each method builds a client for IAlbumRestApiCollection and
 * passes the request through subscribeAndObserveOn. Reads return Observables. like, unLike and
 * deleteAlbumImage turn the Completable into an Observable of Void and back into a Completable, so
 * they go through the same base helper. Any exception thrown while creating the client or the
 * request body is returned as an error stream instead of being thrown, so callers handle every
 * failure in onError.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.albums;

import android.net.Uri;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Photo albums of a profile. Every method builds a fresh client per call; setup exceptions come
 * back as error streams.
 */
public class AlbumRestApiCollectionImp extends SFBaseRestApiClient {

    private static final String LOG_TAG = AlbumRestApiCollectionImp.class.getSimpleName();

    /**
     * Not a singleton: every call returns a new instance.
     */
    public static AlbumRestApiCollectionImp getInstance() {
        return new AlbumRestApiCollectionImp();
    }

    public Observable<List<AlbumModel>> getAlbums(long persId) {
        SFLog.d(LOG_TAG, "getAlbums()::get albums of persid [%d]", persId);
        try {
            // The log line runs before the try, so it is written even when building the client
            // then fails.
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IAlbumRestApiCollection.class).getAlbums(persId));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    public Observable<AlbumImageModel> getImage(long persId, String albumId, long imageId) {
        // Takes the retrying path; pass true to the four-argument overload to send the request
        // once.
        return getImage(persId, albumId, imageId, false);
    }

    /**
     * @param shouldNotRetry true sends the request once, without the retry handling
     */
    public Observable<AlbumImageModel> getImage(long persId, String albumId, long imageId, boolean shouldNotRetry) {
        SFLog.d(LOG_TAG, "getImage()::get image [%d] of album [%s], persid [%d]", imageId, albumId, persId);
        try {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IAlbumRestApiCollection.class).getImage(persId, albumId, imageId), shouldNotRetry);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    public Completable like(long persId, String albumId, long imageId) {
        try {
            // The interface call returns a Completable. It is turned into an Observable of Void
            // only so the base helper can apply its scheduling, then wrapped back.
            Observable<Void> response = createStayFriendsRestApiClient(IAlbumRestApiCollection.class).like(persId, albumId, imageId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    public Completable unLike(long persId, String albumId, long imageId) {
        try {
            Observable<Void> response = createStayFriendsRestApiClient(IAlbumRestApiCollection.class).unLike(persId, albumId, imageId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    public Completable deleteAlbumImage(long persId, String albumId, long imageId) {
        SFLog.d(LOG_TAG, "deleteAlbumImage()::delete image [%d] of album [%s], persid [%d]", imageId, albumId, persId);
        try {
            Observable<Void> response = createStayFriendsRestApiClient(IAlbumRestApiCollection.class).deleteAlbumImage(persId, albumId, imageId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    /**
     * Uploads the file the Uri names as multipart part "image". The answer is the stored image.
     */
    public Observable<AlbumImageModel> addImageToAlbum(long persId, String albumId, Uri imagePath, WorkMode mode) {
        try {
            // Only the Uri's path is used. If the Uri has no path, new File throws and the catch
            // turns that into an error stream.
            File file = new File(imagePath.getPath());
            // The whole file is sent with the generic multipart/form-data media type rather than
            // an image type.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            // contentLength of a file body is the file's length in bytes, logged before the upload
            // starts.
            SFLog.d(LOG_TAG, "addImageToAlbum()::upload image [%s](%s) byte to album [%s]", imagePath.getPath(), requestFile.contentLength(), albumId);
            // Passes 90 in the same position where login passes its timeout, so uploads get that
            // value instead of the default.
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IAlbumRestApiCollection.class, 90, mode)
                    .addImageToAlbum(persId, albumId, image));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * @param event the album's event, null for none
     */
    public Observable<AlbumModel> createAlbum(long persId, String title, String description, String event, WorkMode mode) {
        SFLog.d(LOG_TAG, "createAlbum()::create album [%s] for persid [%d]", title, persId);
        try {
            // Takes the work mode but no timeout argument, unlike addImageToAlbum.
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IAlbumRestApiCollection.class, mode)
                    .createAlbum(persId, title, description, event));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
}
