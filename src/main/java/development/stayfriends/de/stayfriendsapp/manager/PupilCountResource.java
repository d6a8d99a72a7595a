package development.stayfriends.de.stayfriendsapp.manager;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel_Table;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.school.SchoolRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Responsible for repository operations on pupil count
 */
public class PupilCountResource extends NetworkBoundResource<List<PupilCountsModel>> {

    /**
     * Tag that prefixes every log line written by this resource.
     */
    private static final String LOG_TAG = PupilCountResource.class.getSimpleName();

    /**
     * Latest rxConcat subscription per school id.
     */
    private final Map<Integer, Disposable> mSubscriptions = new HashMap<>();

    /**
     * Created on the first getInstance() call; destroy() clears it so the next call builds a new
     * instance.
     */
    private static PupilCountResource sInstance;
    public static PupilCountResource getInstance() {
        if (sInstance == null) {
            sInstance = new PupilCountResource();
        }
        return sInstance;
    }

    /**
     * Clears the singleton only after the base class has released its state, so the next
     * getInstance() starts from scratch.
     */
    public void destroy() {
        for (Disposable disposable : mSubscriptions.values()) {
            disposable.dispose();
        }
        mSubscriptions.clear();
        super.destroy();
        sInstance = null;
    }

    /**
     * Get pupils count which resolve LiveData
     * @param schoolId school id
     * @param shouldLoadEmptyGradYear should load empty grad years
     * @param cacheStrategy cache strategy
     * @return LiveData for Resource Result
     */
    @SuppressLint("CheckResult")
    public LiveData<Resource<List<PupilCountsModel>>> getPupilCounts(final int schoolId,
                                                                     boolean shouldLoadEmptyGradYear,
                                                                     CacheStrategy cacheStrategy) {
        // get data from the cache
        final MutableLiveData<Resource<List<PupilCountsModel>>> pupilCountsLiveData = getDataFromLruCache(schoolId);
        // USING_CACHE strategy
        if(hasState(pupilCountsLiveData, Resource.Status.LOADING_DATABASE) &&
                !pupilCountsLiveData.hasObservers() &&
                cacheStrategy == CacheStrategy.USING_CACHE) {
            // Only the first caller during a running database load reaches this branch, because
            // the observer below makes hasObservers() true. A second call in that window matches
            // no branch and just gets the same LiveData back.
            SFLog.d(LOG_TAG, "getPupilCounts()::state == LOADING_DATABASE for pupilCounts schoolid [%d]", schoolId);

            // Waits until the database load posts SUCCESS or LOADING_REST, then detaches itself so
            // the REST step is started only once.
            pupilCountsLiveData.observeForever(new Observer<Resource<List<PupilCountsModel>>>() {
                @Override
                public void onChanged(Resource<List<PupilCountsModel>> previous) {
                    // check status of the database operation
                    if (previous != null &&
                            (previous.mStatus ==  Resource.Status.SUCCESS ||
                                    previous.mStatus ==  Resource.Status.LOADING_REST)) {

                        // remove the observer
                        pupilCountsLiveData.removeObserver(this);
                        SFLog.d(LOG_TAG, "getPupilCounts()::data base operation finished for schoolid [%d]", schoolId);
                        // Empty sources let concat skip a part that has nothing to give.
                        Observable<List<PupilCountsModel>> cacheObservable = Observable.empty();
                        Observable<List<PupilCountsModel>> restObservable = Observable.empty();

                        // has database content
                        if (ListUtils.isNotEmpty(previous.mData)) {
                            // Database rows go out first, so observers see the stored list before
                            // any REST result.
                            cacheObservable = Observable.just(previous.mData);
                        }

                        // if data should be fetched
                        if (shouldFetch(pupilCountsLiveData.getValue())) {
                            // If shouldFetch says no, the REST source stays empty and a login
                            // event then triggers nothing.
                            restObservable = getPupilCountFromRest(schoolId, shouldLoadEmptyGradYear);
                        }

                        // override old value in cache
                        rxConcat(cacheObservable, SfApplication.loginSuccessfulEvent, restObservable, pupilCountsLiveData, schoolId);
                    }
                }
            });

        } else if (cacheStrategy == CacheStrategy.FORCE_REST) {
            // Ignores the cache state entirely, even while a database load is running. Only the
            // REST result is posted, once the login subject allows it.
            SFLog.d(LOG_TAG, "getPupilCounts()::force REST request for pupilCounts schoolid [%d]", schoolId);

            Observable<List<PupilCountsModel>> restObservable =
                    getPupilCountFromRest(schoolId, shouldLoadEmptyGradYear);

            // override old value in cache
            rxConcat(Observable.empty(), SfApplication.loginSuccessfulEvent, restObservable, pupilCountsLiveData, schoolId);

        } else if (pupilCountsLiveData.getValue() != null &&
                    pupilCountsLiveData.getValue().mStatus != Resource.Status.LOADING_DATABASE) {
            // The value is already loaded, so there is no need to emit it again; at most a REST
            // refresh is added.
            SFLog.d(LOG_TAG, "getPupilCounts()::state != LOADING_DATABASE for pupilCounts schoolid [%d]", schoolId);

            Observable<List<PupilCountsModel>> cacheObservable = Observable.empty();
            Observable<List<PupilCountsModel>> restObservable = Observable.empty();

            // if data should be fetched
            if (shouldFetch(pupilCountsLiveData.getValue())) {
                restObservable = getPupilCountFromRest(schoolId, shouldLoadEmptyGradYear);
            }

            // override old value in cache
            rxConcat(cacheObservable, SfApplication.loginSuccessfulEvent, restObservable, pupilCountsLiveData, schoolId);
        }

        // Returned in every case. If no branch matched, for example because the value is still
        // null, nothing is started and the caller only sees later posts.
        return pupilCountsLiveData;
    }

    /**
     * Passes -1 as the old grad year. An EDIT then only adds to gradYear, unless a list entry
     * really has grad year -1.
     */
    public void updateLocalPupilCountsData(int schoolId, int gradYear,
                                           EditSchoolFragment.EditSchoolAction action) {
        updateLocalPupilCountsData(schoolId, -1, gradYear, action);
    }

    /**
     * Changes the local pupil counts after a school edit
     * @param schoolId  id of the edited School Model
     * @param oldGradYear  gradYear whose pupil count gets decremented on edit
     * @param gradYear  gradYear whose pupil count gets changed by the action
     * @param action  edit action defining how the pupil counts change
     */
    public void updateLocalPupilCountsData(int schoolId, int oldGradYear, int gradYear,
                                           EditSchoolFragment.EditSchoolAction action) {
        // get data from the cache
        final MutableLiveData<Resource<List<PupilCountsModel>>> pupilCountsLiveData = getDataFromLruCache(schoolId);

        // change local database entry
        // database operation is still running
        if(hasState(pupilCountsLiveData, Resource.Status.LOADING_DATABASE) &&
                !pupilCountsLiveData.hasObservers()) {

            // Unlike getPupilCounts, this waits for SUCCESS only. Once the stored list is there,
            // the edit is applied and the observer detaches.
            pupilCountsLiveData.observeForever(new Observer<Resource<List<PupilCountsModel>>>() {
                @Override
                public void onChanged(Resource<List<PupilCountsModel>> resourceFromDb) {
                    // DB operation finished
                    if(resourceFromDb != null &&
                            resourceFromDb.mStatus == Resource.Status.SUCCESS) {
                        // remove observer
                        pupilCountsLiveData.removeObserver(this);

                        // if resource has data
                        if (ListUtils.isNotEmpty(resourceFromDb.mData)) {
                            // changes local data for this grad year
                            List<PupilCountsModel> data = updateLocalPupilCountsData(
                                    resourceFromDb.mData,
                                    oldGradYear,
                                    gradYear,
                                    action);
                            // if data is changed
                            if (ListUtils.isNotEmpty(data)) {
                                // save changed data to db
                                saveCallResult(data, schoolId);

                                // post changes message to all observers
                                pupilCountsLiveData.postValue(Resource.success(data));
                            }
                        }
                    }
                }
            });

        }  else if (pupilCountsLiveData.getValue() != null &&
                ListUtils.isNotEmpty(pupilCountsLiveData.getValue().mData)) {
            // data found

            // changes local data for this grad year
            List<PupilCountsModel> data = updateLocalPupilCountsData(pupilCountsLiveData.getValue().mData,
                    oldGradYear,
                    gradYear,
                    action);

            // A null result means the grad year is not in the list. Nothing is saved or posted
            // then. The models are changed in place, so the
            // list already held by the LiveData carries the edit before the post.
            if (ListUtils.isNotEmpty(data)) {
                // save changed data to db
                saveCallResult(data, schoolId);

                // post changes message to all observers
                pupilCountsLiveData.postValue(Resource.success(data));
            }
        }
    }


    /**
     * Saves the REST response to the local database
     * @param pupilCounts result list to save
     */
    @Override
    protected final void saveCallResult(List<PupilCountsModel> pupilCounts, Object... args) {
        // The first arg must be the school id as an Integer. Here it only labels the transaction;
        // each model carries its own school id.
        int schoolId = (int) args[0];

        // prepare db operation
        FastStoreModelTransaction.Builder<PupilCountsModel> builder = FastStoreModelTransaction
        .saveBuilder(FlowManager.getModelAdapter(PupilCountsModel.class));

        // add entries to db operation
        builder.addAll(pupilCounts);

        // get called in background thread
        // start db operation
        DatabaseHelper.runTransactionAsync(builder.build(),
                String.format(Locale.US, "store [%d] pupilCounts for schoolId [%d]",
                        pupilCounts.size(), schoolId));
    }


    /**
     * Loads the PupilCountsModel of the SchoolModel from local database
     * @param args Arguments
     * @return PupilCountsModel List
     */
    @Override
    protected final List<PupilCountsModel> loadFromDb(Object... args) {
        // Start mark for the timing log below.
        String start = SFLog.tStart();
        // The first arg must be the school id as an Integer.
        int schoolId = (int) args[0];
        // load all pupil counts of the school from SQLite database
        List<PupilCountsModel> dbList = SQLite.select().from(PupilCountsModel.class)
                .where(PupilCountsModel_Table.schoolId.eq(schoolId))
                .queryList();
        // An empty result is returned as null, so "no rows" and "not stored" look the same to the
        // caller.
        if(ListUtils.isNotEmpty(dbList)) {
            SFLog.tEnd(start, LOG_TAG, "loadFromDb()::load PupilCounts for school id [%d]", schoolId);
        }else{
            SFLog.tEnd(LOG_TAG, "loadFromDb()::PupilCounts schoolid [%d] not found in db", schoolId);
        }

        // data found?
        return ListUtils.isNotEmpty(dbList)? dbList : null;
    }


    /**
     * Overrides old data in cache by latest database data, REST data or empty data.
     * Subject is the bridge between database and REST
     * @param cacheObservable cacheObservable with database entries
     * @param subject bridge between database and REST
     * @param restObservable restObservable
     * @param data live data
     * @param args Arguments
     */
    @SuppressLint("CheckResult")
    @Override
    protected final void rxConcat(Observable<List<PupilCountsModel>> cacheObservable,
                                  BehaviorSubject<Boolean> subject,
                                  Observable<List<PupilCountsModel>> restObservable,
                                  MutableLiveData<Resource<List<PupilCountsModel>>> data,
                                  Object... args) {
        // The school id is used only in the error log.
        int schoolId = (int) args[0];
        // concat moves to the next source only after the current one completes. Unless the subject
        // completes, the third source is never reached this way. REST runs through the flatMap
        // below for each true the subject emits, and a BehaviorSubject replays its latest value at
        // once. Every later true starts another REST call and another post.
        Disposable previous = mSubscriptions.remove(schoolId);
        if (previous != null) {
            previous.dispose();
        }
        mSubscriptions.put(schoolId, Observable
                .concat(cacheObservable, subject, restObservable)
                .flatMap(networkStatusOrData -> {
                    // Lists come from the cache source or from the REST source and pass through
                    // unchanged.
                    if (networkStatusOrData instanceof List) {
                        List<PupilCountsModel> pupilCountsList = (List<PupilCountsModel>) networkStatusOrData;
                        return Observable.just(pupilCountsList);
                    } else {
                        // Anything that is not a list must be the Boolean from the subject, or
                        // this cast throws and the chain ends in onError.
                        Boolean mayGetDataFromRest = (Boolean) networkStatusOrData;
                        if (mayGetDataFromRest) {
                            // When shouldFetch said no, this is Observable.empty(), so a true
                            // yields nothing.
                            return restObservable;
                        } else {
                            return Observable.empty();
                        }

                    }}
                )
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                            // An empty list is posted as EMPTY rather than SUCCESS. postValue from
                            // the io thread may drop an earlier value if a later one arrives
                            // before the main thread delivers it.
                            data.postValue((ListUtils.isNotEmpty(res)) ? Resource.success(res) : Resource.empty(null));
                        },e -> {
                            // onError ends the whole chain, so no later login events are handled
                            // for this request.
                            data.postValue((Resource.error(e, null)));
                            String msg = String.format(Locale.getDefault(), "rxConcat()::error on " +
                                    "getting school [%d]", schoolId);
                            SFLog.e(LOG_TAG, msg, e);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                ));
    }


    /**
     * Get list of pupils count from REST as an Observable
     * @param schoolId school id
     * @param shouldLoadEmptyGradYear should load empty grad years
     * @return Observable to pupilCounts list
     */
    private Observable<List<PupilCountsModel>> getPupilCountFromRest(final int schoolId,
                                                                     boolean shouldLoadEmptyGradYear) {
        // get all pupils count from REST
        return SchoolRestApiCollectionImp.getInstance()
                .getAllPupilCounts(schoolId, shouldLoadEmptyGradYear)
                .subscribeOn(Schedulers.io())
                .map(pupilCounts -> {
                    // Runs on the io thread, because of subscribeOn above.
                    SFLog.d(LOG_TAG, "getPupilCountFromRest()::received (REST) PupilCount school " +
                            "[%d]", schoolId);

                    // check if data valid
                    if (ListUtils.isNotEmpty(pupilCounts)) {
                        // Pads the range to whole decades before sorting. The sort below then
                        // orders the filler years together with the REST entries.
                        pupilCounts = completeGradYearDecades(schoolId, pupilCounts);

                        // sort list by ascending grad year
                        Collections.sort(pupilCounts,
                                (pupilCountsModel, pupilCountsModel2) ->
                                        pupilCountsModel.getGradYear() - pupilCountsModel2.getGradYear());
                        // The saved list includes the zero-count filler years. The save is queued
                        // as an async transaction.
                        saveCallResult(pupilCounts, schoolId);
                    }
                    // An empty list is neither padded nor saved; rxConcat posts it as EMPTY.
                    return pupilCounts;
                });
    }

    /**
     * Fills up the grad years so the list starts and ends with complete decades
     * @param schoolId school id
     * @param pupilCounts pupilCounts data, sorted by grad year
     * @return pupilCounts data complete with decades of grad year
     */
    private List<PupilCountsModel> completeGradYearDecades(int schoolId,
                                                           List<PupilCountsModel> pupilCounts) {
        // check if data valid
        if (ListUtils.isNotEmpty(pupilCounts)) {
            // Fillers reuse the first entry's lastRefresh. Example: years 1994..2003 get 1993,
            // 1992, 1991 and 1990 in front, and 2004..2009 at the end. A first year already ending
            // in 0 gets nothing in front. At most 9 years are added on each side.
            Date lastRefresh = pupilCounts.get(0).getLastRefresh();
            // first entry of list
            int firstYearBeforeAdding = pupilCounts.get(0).getGradYear();

            // last entry of list
            int lastYearBeforeAdding = pupilCounts.get(pupilCounts.size() - 1).getGradYear();

            // prepend up to 9 years, until the first year ends with 0
            for (int i = 1; i < 10 && !Integer.toString(pupilCounts.get(0).getGradYear()).endsWith("0"); i++) {
                // insert on the first position of the list
                pupilCounts.add(0,
                        new PupilCountsModel(
                                schoolId,
                                firstYearBeforeAdding - i,
                                0,
                                false,
                                lastRefresh));
            }

            // append up to 9 years, until the last year ends with 9
            for (int i = 1; i < 10 && !Integer.toString(pupilCounts.get(pupilCounts.size() - 1).getGradYear()).endsWith("9"); i++) {
                // Appended years count up from the last year before padding, and the loop checks
                // the new last entry each round.
                pupilCounts.add(pupilCounts.size(),
                        new PupilCountsModel(
                                schoolId,
                                lastYearBeforeAdding + i,
                                0,
                                false,
                                lastRefresh));
            }

            // The list passed in is changed in place and returned.
            return pupilCounts;
        }
        // Only reached for a null or empty list.
        return null;
    }

    /**
     * Changes the local data and returns the corresponding List or null
     * @param cachedData list from cache
     * @param oldGradYear  gradYear whose pupil count gets decremented on edit
     * @param gradYear  gradYear whose pupil count gets changed by the action
     * @param action  edit action defining how the pupil counts change
     * @return changed data list or null
     */
    private List<PupilCountsModel> updateLocalPupilCountsData(List<PupilCountsModel> cachedData,
                                                              int oldGradYear, int gradYear,
                                                              EditSchoolFragment.EditSchoolAction
                                                                      action) {
        // If gradYear is not in the list, nothing changes, not even oldGradYear.
        PupilCountsModel pupilCountsByGradYear = findPupilCountsModelByGradYear(cachedData, gradYear);
        // check if an entry for the grad year was found
        if(pupilCountsByGradYear == null) {
            return null;
        }

        // The values are read first and written back after the switch.
        int nrPupils = pupilCountsByGradYear.getPupilCount();
        boolean isAffiliated = pupilCountsByGradYear.isAffiliated();

        // change nr of pupils count by performed action
        switch (action) {
            // There is no break here on purpose. EDIT leaves the old year and then falls through
            // to ADD for the new one; adding a break would stop the increment.
            case EDIT:
                PupilCountsModel pupilCountsByOldGradYear = findPupilCountsModelByGradYear(cachedData, oldGradYear);
                // leave the old grad year, then continue like ADD
                if (pupilCountsByOldGradYear != null) {
                    pupilCountsByOldGradYear.setPupilCount(pupilCountsByOldGradYear.getPupilCount() - 1);
                    pupilCountsByOldGradYear.setAffiliated(false);
                }
            // ADD marks the user as belonging to this grad year.
            case ADD:
                nrPupils = nrPupils + 1;
                isAffiliated = true;
                break;
            // REMOVE takes one pupil away and clears the affiliation.
            case REMOVE:
                nrPupils = nrPupils - 1;
                isAffiliated = false;
                break;
            // Other actions write back the unchanged values and still return the list, so the
            // caller saves and posts it.
            default:
                break;
        }

        // update count data
        pupilCountsByGradYear.setPupilCount(nrPupils);
        pupilCountsByGradYear.setAffiliated(isAffiliated);

        // This is the same list instance that was passed in, now changed.
        return cachedData;
    }

    /**
     * Find PupilCountsModel Object by gradYear in PupilCountsModel List
     * @param data PupilCountsModel Lists
     * @param gradYear  grad year to look for
     * @return PupilCountsModel Object or null
     */
    private PupilCountsModel findPupilCountsModelByGradYear(List<PupilCountsModel> data, int gradYear) {
        // Linear scan in which the first match wins. The callers only pass non-empty lists.
        for (PupilCountsModel model: data) {
            if(model.getGradYear() == gradYear) {
                return model;
            }
        }
        return null;
    }
}
