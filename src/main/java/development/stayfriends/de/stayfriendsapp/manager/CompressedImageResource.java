/*
 * Stores maps of Uri to Uri in the base class's cache under a caller-given timestamp. No database
 * or network is behind it: loadFromDb returns null, and saveCallResult and rxConcat do nothing. A
 * caller stores a map with setCompressedImageMap and later reads it as LiveData by passing the
 * same timestamp.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

public class CompressedImageResource extends NetworkBoundResource<Map<Uri, Uri>> {

    private static CompressedImageResource sInstance;
    private static final String LOG_TAG = "CompressedImageResource";

    public static CompressedImageResource getInstance() {
        if (sInstance == null) {
            sInstance = new CompressedImageResource();
        }

        return sInstance;
    }

    @Override
    protected Map<Uri, Uri> loadFromDb(Object... params) {
        return null;
    }

    @Override
    protected final void saveCallResult(Map<Uri, Uri> uriMap, Object... params) {
        // nothing to implement
    }

    @Override
    protected final void rxConcat(Observable<Map<Uri, Uri>> cacheSource, BehaviorSubject<Boolean> trigger,
                                  Observable<Map<Uri, Uri>> networkSource, MutableLiveData<Resource<Map<Uri, Uri>>> data, Object... params) {
        // nothing to implement
    }

    /**
     * Drops the singleton, so the next getInstance call builds a new instance.
     */
    @Override
    public void destroy() {
        super.destroy();

        sInstance = null;
    }

    /**
     * The same timeStamp must later be passed to getCompressedImageMap to read this map back.
     */
    public void setCompressedImageMap(long timeStamp, Map<Uri, Uri> compressedImageMap) {
        setDataIntoLruCache(timeStamp, compressedImageMap);
    }

    public LiveData<Resource<Map<Uri, Uri>>> getCompressedImageMap(long timeStamp) {
        return getDataFromLruCache(timeStamp);
    }
}
