package development.stayfriends.de.stayfriendsapp.manager;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.school.SchoolRestApiCollectionImp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stores each school as Gson JSON text in a SchoolJsonModel row, keyed by school id.
 */
public class SchoolResource extends NetworkBoundResource<SchoolModel> {

    private static final String LOG_TAG = SchoolResource.class.getSimpleName();

    private Gson mGson;

    private static SchoolResource sInstance;

    private final Map<MutableLiveData<Resource<SchoolModel>>, Disposable> mDisposables = new HashMap<>();

    private final Map<Integer, MutableLiveData<Resource<SchoolModel>>> mServerLiveData = new HashMap<>();

    /**
     * The date format and leniency must match the Gson built in saveCallResult; otherwise stored
     * JSON may not read back.
     */
    private SchoolResource() {
        mGson = new GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }
    /**
     * Created on the first getInstance() call; destroy() clears it so the next call builds a new
     * instance.
     */
    public static SchoolResource getInstance() {
        if (sInstance == null) {
            sInstance = new SchoolResource();
        }
        return sInstance;
    }

    /**
     * Clears the singleton only after the base class has released its state.
     */
    public void destroy() {
        for (Disposable disposable : mDisposables.values()) {
            disposable.dispose();
        }
        mDisposables.clear();
        super.destroy();
        sInstance = null;
    }

    /**
     * Get school which resolve LiveData
     * @param schoolId school id
     * @param gradYear grad year
     * @param withAlbums should load albums
     * @param withAffiliation should load affiliation
     * @param withClassmates should load classmates
     * @param cacheStrategy cache strategy
     * @return LiveData for Resource Result
     */
    @SuppressLint("CheckResult")
    public LiveData<Resource<SchoolModel>> getSchool(final int schoolId,
                                                     int gradYear,
                                                     boolean withAlbums,
                                                     boolean withAffiliation,
                                                     boolean withClassmates,
                                                     CacheStrategy cacheStrategy) {
        // get data from the cache
        MutableLiveData<Resource<SchoolModel>> mSchoolModelLiveData = getDataFromLruCache(schoolId);
        // USING_CACHE strategy
        if(hasState(mSchoolModelLiveData, Resource.Status.LOADING_DATABASE) &&
                !mSchoolModelLiveData.hasObservers() &&
                cacheStrategy == CacheStrategy.USING_CACHE) {

            // Only the first caller during a running database load gets here, because the observer
            // below makes hasObservers() true.
            SFLog.d(LOG_TAG, "getSchool()::state == LOADING_DATABASE for school schoolid [%d]", schoolId);

            // Waits for SUCCESS or LOADING_REST and then detaches, so the REST step starts only
            // once.
            mSchoolModelLiveData.observeForever(new Observer<Resource<SchoolModel>>() {
                @Override
                public void onChanged(Resource<SchoolModel> previous) {
                    // check status of the database operation
                    if(previous != null &&
                        (previous.mStatus ==  Resource.Status.SUCCESS ||
                                previous.mStatus ==  Resource.Status.LOADING_REST)) {

                        // remove the observer
                        mSchoolModelLiveData.removeObserver(this);
                        SFLog.d(LOG_TAG, "getSchool()::data base operation finished for schoolid [%d]", schoolId);
                        Observable<SchoolModel> cacheObservable = Observable.empty();
                        Observable<SchoolModel> restObservable = Observable.empty();

                        // has database content
                        if (previous.mData != null) {
                            // A single model only needs a null check, where pupil counts check for
                            // an empty list.
                            cacheObservable = Observable.just(previous.mData);
                        }

                        // if data should be fetched
                        if (shouldFetch(mSchoolModelLiveData.getValue())) {
                            // If shouldFetch says no, a login event then triggers nothing.
                            restObservable = getSchoolFromRest(schoolId, gradYear, withAlbums, withAffiliation, withClassmates);
                        }

                        // override old value in cache
                        rxConcat(cacheObservable, SfApplication.loginSuccessfulEvent, restObservable, mSchoolModelLiveData, schoolId);
                    }
                }
            });

        } else if (cacheStrategy == CacheStrategy.FORCE_REST) {
            // Skips the database even while a load is running. Only the REST result is posted.
            SFLog.d(LOG_TAG, "getSchool()::force REST request for school schoolid [%d]", schoolId);

            Observable<SchoolModel> restObservable =
                    getSchoolFromRest(schoolId, gradYear, withAlbums, withAffiliation, withClassmates);

            // override old value in cache
            rxConcat(Observable.empty(), SfApplication.loginSuccessfulEvent, restObservable, mSchoolModelLiveData, schoolId);

        } else if (mSchoolModelLiveData.getValue() != null &&
                    mSchoolModelLiveData.getValue().mStatus != Resource.Status.LOADING_DATABASE) {

            // The value is already loaded, so it is not emitted again; at most a REST refresh is
            // added.
            SFLog.d(LOG_TAG, "getSchool()::state != LOADING_DATABASE for school schoolid [%d]", schoolId);

            Observable<SchoolModel> cacheObservable = Observable.empty();
            Observable<SchoolModel> restObservable = Observable.empty();

            // if data should be fetched
            if (shouldFetch(mSchoolModelLiveData.getValue())) {
                restObservable = getSchoolFromRest(schoolId, gradYear, withAlbums, withAffiliation, withClassmates);
            }

            // override old value in cache
            rxConcat(cacheObservable, SfApplication.loginSuccessfulEvent, restObservable, mSchoolModelLiveData, schoolId);
        }

        // Returned in every case. If no branch matched, nothing is started.
        return mSchoolModelLiveData;
    }

    /**
     * Get school from REST which resolve LiveData
     * @param schoolId school id
     * @param gradYear grad year
     * @param withAlbums should load albums
     * @param withAffiliation should load affiliation
     * @param withClassmates should load classmates
     * @return LiveData for Resource Result
     */
    public LiveData<Resource<SchoolModel>> getSchoolFromServer(final int schoolId,
                                                               int gradYear,
                                                               boolean withAlbums,
                                                               boolean withAffiliation,
                                                               boolean withClassmates) {
        // This is a fresh LiveData, not one from the LRU cache, so getSchool callers do not see
        // this result. The REST data is still written to the database through getSchoolFromRest.
        MutableLiveData<Resource<SchoolModel>> schoolMutableLiveData = new MutableLiveData<>();
        // Only the latest server request of a school stays subscribed.
        Disposable previous = mDisposables.remove(mServerLiveData.put(schoolId, schoolMutableLiveData));
        if (previous != null) {
            previous.dispose();
        }

        SFLog.d(LOG_TAG, "getSchool()::force REST request for school schoolid [%d]", schoolId);

        Observable<SchoolModel> restObservable =
                getSchoolFromRest(schoolId, gradYear, withAlbums, withAffiliation, withClassmates);

        // post REST result into the new live data
        rxConcat(Observable.empty(),
                SfApplication.loginSuccessfulEvent,
                restObservable,
                schoolMutableLiveData,
                schoolId);

        // The value stays null until the login subject emits true and REST answers.
        return schoolMutableLiveData;
    }

    /**
     * Saves the REST response to the local database
     * @param school school to save
     */
    @Override
    protected void saveCallResult(SchoolModel school, Object... args) {
        // Start mark for the timing log below.
        String start = SFLog.tStart();
        // serialize SchoolModel into Json
        Gson gson = new GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
        // Must use the same Gson settings as mGson, or loadFromDb may fail to parse what is stored
        // here.
        String jsonString = gson.toJson(school);

        // store new SchoolJsonModel
        new SchoolJsonModel(school.getId(), jsonString).save();

        // Logs the time taken by the save on the calling thread.
        SFLog.tEnd(start, "saveCallResult",  "saved raw school data [%d]-[%s]", school.getId(), school.getFullName());
    }


    /**
     * Loads the SchoolModel from local database
     * @param args Arguments
     * @return SchoolModel or null
     */
    @Override
    protected SchoolModel loadFromDb(Object... args) {
        String start = SFLog.tStart();
        // The first arg must be the school id as an Integer.
        int schoolId = (int)args[0];
        // load the stored school Json from SQLite database
        SchoolJsonModel schoolJsonModel = new SchoolJsonModel(schoolId);
        // Fills the model from the row with this id, if there is one.
        schoolJsonModel.load();

        // Null JSON means no row is stored for this school.
        if (schoolJsonModel.getSchoolJsonData() == null) {
            SFLog.tEnd(start, LOG_TAG, "loadFromDb()::could not find school [%d]", schoolId);
            return null;
        }
        // processed loaded data to SchoolModel
        SchoolModel schoolModel = mGson.fromJson(schoolJsonModel.getSchoolJsonData(), SchoolModel.class);

        // Logs with the id read back from the stored row.
        SFLog.tEnd(start, LOG_TAG, "loadFromDb()::load school data and deserializes Json into SchoolModel [%d]", schoolJsonModel.getSchoolId());

        return schoolModel;
    }

    /**
     * Overrides old data in cache by latest database data, REST data or empty data.
     * Subject is the bridge between database and REST
     * @param databaseObservable cacheObservable with database entries
     * @param subject bridge between database and REST
     * @param restObservable restObservable
     * @param data live data
     * @param args Arguments
     */
    @SuppressLint("CheckResult")
    @Override
    protected void rxConcat(Observable<SchoolModel> databaseObservable,
                            BehaviorSubject<Boolean> subject,
                            Observable<SchoolModel> restObservable,
                            MutableLiveData<Resource<SchoolModel>> data,
                            Object... args) {
        // The school id is used only in the error log.
        int schoolId = (int) args[0];
        // concat reaches the third source only if the subject completes. REST runs through the
        // flatMap for each true the subject emits, and the BehaviorSubject replays its latest
        // value on subscribe.
        Disposable previous = mDisposables.remove(data);
        if (previous != null) {
            previous.dispose();
        }
        Disposable disposable = Observable
                .concat(databaseObservable, subject, restObservable)
                .flatMap(networkStatusOrData -> {
                    // A SchoolModel comes from the database source or from REST. Anything else
                    // must be the Boolean from the subject, or the cast throws.
                    if (networkStatusOrData instanceof SchoolModel) {
                        SchoolModel schoolModel = (SchoolModel) networkStatusOrData;
                        return Observable.just(schoolModel);
                    } else {
                        Boolean mayGetDataFromRest = (Boolean) networkStatusOrData;
                        if (mayGetDataFromRest) {
                            return restObservable;
                        } else {
                            return Observable.empty();
                        }

                    }}
                )
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                            // postValue from the io thread may drop an earlier value if a later
                            // one comes before delivery.
                            data.postValue((res != null) ? Resource.success(res) : Resource.empty(null));
                        },e -> {
                            // onError ends the chain, so no later login events are handled for
                            // this request.
                            data.postValue((Resource.error(e, null)));
                            String msg = String.format(Locale.getDefault(), "rxConcat()::error on " +
                                    "getting school [%d]", schoolId);
                            SFLog.e(LOG_TAG, msg, e);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
        mDisposables.put(data, disposable);
    }


    /**
     * Get school from REST as an Observable
     * @param schoolId school id
     * @param gradYear grad year
     * @param withAlbums should load albums
     * @param withAffiliation should load affiliation
     * @param withClassmates should load classmates
     * @return Observable to school
     */
    private Observable<SchoolModel> getSchoolFromRest(int schoolId,
                                                      int gradYear,
                                                      boolean withAlbums,
                                                      boolean withAffiliation,
                                                      boolean withClassmates) {
        // get school data from REST
        return SchoolRestApiCollectionImp.getInstance()
                .getSchoolData(schoolId,
                        gradYear,
                        withAlbums,
                        withAffiliation,
                        withClassmates)
                .doOnNext(school -> {
                    // Every school that REST emits is stored before it goes downstream.
                    SFLog.d(LOG_TAG, "getSchoolFromRest()::received (REST) school [%d]-[%s]",
                            school.getId(), school.getFullName());

                    // No args are passed, because saveCallResult reads the id from the model
                    // itself.
                    saveCallResult(school);
                });
    }
}
