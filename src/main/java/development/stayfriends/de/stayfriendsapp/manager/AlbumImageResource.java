/*
 * Keeps one LiveData per school or class album image, keyed "albumId#imageId" in the base class's
 * cache, and fills it from the school REST API. getAlbumImage picks a path from the cache
 * strategy: wait for a pending database load, force a REST call, or reuse the cached value and
 * refetch when shouldFetch allows it. Each path ends in rxConcat, which emits the cached model and
 * then waits on the login event before it runs the REST source. Comment and like calls update that
 * same LiveData so its observers see the change. loadFromDb returns null and saveCallResult does
 * nothing, so no database stores these models.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.school.SchoolRestApiCollectionImp;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class AlbumImageResource extends NetworkBoundResource<AlbumImageModel> {

    /**
     * Cleared by destroy, so the next getInstance call builds a new instance.
     */
    private static AlbumImageResource sInstance;
    private static final String LOG_TAG = "AlbumImageResource";

    public static AlbumImageResource getInstance() {
        if (sInstance == null) {
            sInstance = new AlbumImageResource();
        }

        return sInstance;
    }

    @Override
    protected AlbumImageModel loadFromDb(Object... params) {
        return null;
    }

    @Override
    protected final void saveCallResult(AlbumImageModel item, Object... params) {
    }

    @Override
    public void destroy() {
        super.destroy();

        sInstance = null;
    }

    /**
     * The returned stream is the API call with a side effect: when it emits a comment, the comment
     * is added to the cached model and reposted. Nothing is cached unless the caller subscribes,
     * and nothing is added when the LiveData holds no data yet.
     */
    public Observable schoolImageComment(int schoolId, String albumId, Long imageId, String content) {
        return SchoolRestApiCollectionImp.getInstance().imageComment(schoolId, albumId, imageId, content)
                .doOnNext(cCommentModel -> {
                    // Must match the key built in getAlbumImage; for example, albumId "a7" and
                    // imageId 42 give "a7#42".
                    String key = albumId + "#" + imageId;
                    MutableLiveData<Resource<AlbumImageModel>> albumImageLiveData = getDataFromLruCache(key);
                    if (cCommentModel != null && albumImageLiveData.getValue() != null
                            && albumImageLiveData.getValue().mData != null) {
                        AlbumImageModel albumImageModel = albumImageLiveData.getValue().mData;

                        // replace <br/> in message with a line break
                        cCommentModel.setContent(replaceNewLineChars(cCommentModel.getContent()));
                        if (albumImageModel.getComments() == null) {
                            albumImageModel.setComments(new ArrayList<>());
                        }

                        // The cached model is changed in place and then posted again; postValue
                        // lets this run on the API call's thread.
                        albumImageModel.getComments().add(cCommentModel);

                        albumImageLiveData.postValue(Resource.success(albumImageModel));
                    }
                });
    }

    /**
     * Turns each "<br/>" into " \n " with a space on each side, so "hi<br/>there" becomes "hi \n
     * there"; null and empty strings come back unchanged.
     */
    private String replaceNewLineChars(String message) {
        if (!TextUtils.isEmpty(message)) {
            return message.replace("<br/>", " \n ");
        } else {
            return message;
        }
    }

    /**
     * Fire-and-forget: it subscribes by itself, and any failure is only logged. isTrue picks the
     * like or the unlike request.
     */
    public void schoolImageLike(int schoolId, String albumId, Long imageId, boolean isTrue) {
        Completable completable;
        if (isTrue) {
            completable = SchoolRestApiCollectionImp.getInstance().imageLike(schoolId, albumId,
                    imageId);
        } else {
            completable = SchoolRestApiCollectionImp.getInstance().imageUnLike(schoolId, albumId,
                    imageId);
        }

        completable.subscribe(() -> {
            String key = albumId + "#" + imageId;
            MutableLiveData<Resource<AlbumImageModel>> albumImageLiveData = getDataFromLruCache(key);

            // The whole image is fetched again after the like call, so the posted likes come from
            // the server; a null model is not posted.
            Observable<AlbumImageModel> observable = getAlbumImageFromRest(schoolId, albumId, imageId);
            observable.subscribe(updatedImageModel -> {
                if (updatedImageModel != null) {
                    albumImageLiveData.postValue(Resource.success(updatedImageModel));
                }
            }, throwable -> SFLog.e(LOG_TAG, "schoolImageLike()::error on refetching album image", throwable));
        }, throwable -> SFLog.e(LOG_TAG, "schoolImageLike()::error on like or unlike request", throwable));
    }

    /**
     * Returns the cached LiveData at once; any loading it starts posts into that same object
     * later.
     */
    public LiveData<Resource<AlbumImageModel>> getAlbumImage(int schoolId, String albumId,
                                                             long imageId, CacheStrategy strategy) {
        String key = albumId + "#" + imageId;
        MutableLiveData<Resource<AlbumImageModel>> albumImageLiveData = getDataFromLruCache(key);

        // This path runs only when hasState reports a database load in progress, no one observes
        // the entry yet, and the strategy is USING_CACHE.
        if (hasState(albumImageLiveData, Resource.Status.LOADING_DATABASE)
                && !albumImageLiveData.hasObservers()
                && strategy == CacheStrategy.USING_CACHE) {

            SFLog.d(LOG_TAG, "getAlbumImage()::state == LOADING_DATABASE for album image, schoolId [%d]," +
                    " albumId [%s], imageId [%d]", schoolId, albumId, imageId);
            // observeForever has no lifecycle, so the observer removes itself on the first SUCCESS
            // or LOADING_REST resource. LiveData requires this call on the main thread.
            albumImageLiveData.observeForever(new Observer<Resource<AlbumImageModel>>() {
                @Override
                public void onChanged(Resource<AlbumImageModel> resource) {
                    if (resource != null && (resource.mStatus == Resource.Status.SUCCESS
                            || resource.mStatus == Resource.Status.LOADING_REST)) {
                        albumImageLiveData.removeObserver(this);
                        SFLog.d(LOG_TAG, "getAlbumImage()::data base operation finished for " +
                                "schoolid [%d]", schoolId);

                        Observable<AlbumImageModel> cacheLikeSource = Observable.empty();
                        Observable<AlbumImageModel> restLikeSource = Observable.empty();
                        if (resource.mData != null) {
                            cacheLikeSource = Observable.just(resource.mData);
                        }
                        if (shouldFetch(albumImageLiveData.getValue())) {
                            restLikeSource = getAlbumImageFromRest(schoolId, albumId, imageId);
                        }

                        rxConcat(cacheLikeSource, SfApplication.loginSuccessfulEvent,
                                restLikeSource, albumImageLiveData, schoolId, albumId, imageId);
                    }
                }
            });
        } else if (strategy == CacheStrategy.FORCE_REST){
            SFLog.d(LOG_TAG, "getAlbumImage()::force REST request for albumImage " +
                    "schoolid [%d]", schoolId);

            Observable<AlbumImageModel> restSource = getAlbumImageFromRest(schoolId, albumId, imageId);

            rxConcat(Observable.empty(), SfApplication.loginSuccessfulEvent, restSource,
                    albumImageLiveData, schoolId, albumId, imageId);
        } else {
            if (albumImageLiveData.getValue() != null) {
                if (albumImageLiveData.getValue().mStatus != Resource.Status.LOADING_DATABASE) {
                    // Else share the LiveData with the new observer
                    SFLog.d(LOG_TAG, "getAlbumImage()::state != LOADING_DATABASE for albumImage " +
                            "schoolid [%d]", schoolId);

                    Observable<AlbumImageModel> cacheSource = Observable.empty();
                    Observable<AlbumImageModel> restSource = Observable.empty();
                    if (albumImageLiveData.getValue() != null && albumImageLiveData.getValue().mData != null) {
                        cacheSource = Observable.just(albumImageLiveData.getValue().mData);
                    }

                    if (shouldFetch(albumImageLiveData.getValue())) {

                        restSource = getAlbumImageFromRest(schoolId, albumId, imageId);
                    }
                    rxConcat(cacheSource, SfApplication.loginSuccessfulEvent, restSource,
                            albumImageLiveData, schoolId, albumId, imageId);
                }
            }
        }

        return albumImageLiveData;
    }

    /**
     * Concat subscribes to each source only after the one before it completes. The cached model
     * passes through first. Then each true from the trigger starts networkSource through flatMap,
     * and a false starts nothing. A BehaviorSubject replays its latest value on subscribe, so a
     * login that already happened triggers the fetch at once. While the trigger has not completed,
     * concat never reaches its third source.
     */
    @SuppressLint("CheckResult")
    @Override
    protected final void rxConcat(Observable<AlbumImageModel> cacheSource, BehaviorSubject<Boolean> trigger,
                                  Observable<AlbumImageModel> networkSource, MutableLiveData<Resource<AlbumImageModel>> albumImageLiveData,
                                  Object... params) {
        // params must be Integer schoolId, String albumId and Long imageId in that order; any
        // other type throws ClassCastException here.
        int schoolId = (Integer) params[0]; // just for logging purpose
        String albumId = (String) params[1];
        long imageId = (Long) params[2];

        Observable<Object> concatenated = Observable.concat(cacheSource, trigger, networkSource);
        concatenated.flatMap(obj -> {
            if (obj instanceof AlbumImageModel) {
                return Observable.just((AlbumImageModel) obj);
            } else {
                // Every item that is not a model comes from the Boolean trigger.
                boolean triggerFromRest = (boolean) obj;
                if (triggerFromRest) {
                    return networkSource;
                } else {
                    return Observable.<AlbumImageModel>empty();
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    albumImageLiveData.postValue(data != null ? Resource.success(data)
                            : Resource.empty(null));
                }, throwable -> {
                    // An error ends the whole stream. The LiveData gets an error resource, and the
                    // error is logged and recorded in Crashlytics.
                    albumImageLiveData.postValue(Resource.error(throwable, null));

                    String message = String.format(Locale.getDefault(), "rxConcat()::error on getting album" +
                            " image for schoolId [%d], albumId [%s], imageId [%d]", schoolId, albumId, imageId);
                    SFLog.e(LOG_TAG, message, throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    /**
     * Shapes the API's model before anyone sees it: "<br/>" is replaced in each comment, comments
     * are sorted by creation date, and likes are sorted by creation date. The work runs on the io
     * scheduler.
     */
    private Observable<AlbumImageModel> getAlbumImageFromRest(int schoolId, String albumId, long imageId) {
        return SchoolRestApiCollectionImp.getInstance().getClassOrSchoolImage(schoolId, albumId, imageId)
                .map(albumImageModel -> {
                    if (albumImageModel != null && albumImageModel.getComments() != null) {
                        for (CcMessage ccMessage : albumImageModel.getComments()) {
                            ccMessage.setContent(replaceNewLineChars(ccMessage.getContent()));
                        }
                    }
                    if (albumImageModel.getComments() != null) {
                        // When both dates are set, the order is by date. When the first date is
                        // null, the result is -1, even if the second is null too. When only the
                        // second is null, the result is 0, so those two count as equal.
                        Collections.sort(albumImageModel.getComments(), (ccMessage1, ccMessage2) -> {
                            if (ccMessage1.getCreationDate() != null && ccMessage2.getCreationDate() != null) {
                                return ccMessage1.getCreationDate()
                                        .compareTo(ccMessage2.getCreationDate());
                            } else {
                                // put messages without creation date first
                                if (ccMessage1.getCreationDate() == null) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    }
                    if (albumImageModel.getLikes() != null) {
                        // Every like must have a creation date; a null one throws
                        // NullPointerException inside the map and ends the stream with an error.
                        Collections.sort(albumImageModel.getLikes(), (ccLike, t1) ->
                                ccLike.getCreationDate().compareTo(t1.getCreationDate()));
                    }

                    return albumImageModel;
                })
                .subscribeOn(Schedulers.io());
    }
}
