/*
 * Holds LocalAlbumImageModel objects in memory keyed by image path, without database or network
 * work. setLocalAlbumImage passes the model to setDataIntoLruCache, and getLocalAlbumImage returns
 * the LiveData that getDataFromLruCache gives for the same path. The three base-class hooks do
 * nothing or return null. The instance is created lazily and reset by destroy.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LocalAlbumImageResource extends NetworkBoundResource<LocalAlbumImageModel> {

    private static final String LOG_TAG = LocalAlbumImageResource.class.getSimpleName();

    private static LocalAlbumImageResource sInstance;

    public static LocalAlbumImageResource getInstance() {
        if (sInstance == null) {
            sInstance = new LocalAlbumImageResource();
        }
        return sInstance;
    }

    @Override
    public void destroy() {
        super.destroy();
        sInstance = null;
    }

    public void setLocalAlbumImage(String imagePath, LocalAlbumImageModel localAlbumContainer) {
        // A null path cannot act as a cache key, so the call returns without storing anything.
        if (imagePath == null) {
            return;
        }

        setDataIntoLruCache(imagePath, localAlbumContainer);
    }

    public LiveData<Resource<LocalAlbumImageModel>> getLocalAlbumImage(String imageLocationPath) {
        // The lookup matches only the exact path string that was used when the model was set.
        return getDataFromLruCache(imageLocationPath);
    }

    @Override
    protected final void saveCallResult(LocalAlbumImageModel localAlbum, Object... args) {
        // will do nothing
    }

    @Override
    protected final void rxConcat(Observable<LocalAlbumImageModel> dbObservable,
                            BehaviorSubject<Boolean> dbStateObservable,
                            Observable<LocalAlbumImageModel> restObservable,
                            MutableLiveData<Resource<LocalAlbumImageModel>> mutableLiveData, Object... args) {
        // will do nothing
    }

    @Override
    protected LocalAlbumImageModel loadFromDb(Object... args) {
        // Always null, since these images are never loaded from a database.
        return null;
    }
}
