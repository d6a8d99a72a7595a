/*
 * Serves classmate lists per school and graduation year as LiveData cached under
 * "schoolId#gradYear". getGraduatingClassmates chooses a path from the cache state and the
 * CacheStrategy, and rxConcat then chains any cached list, the login-state subject
 * SfApplication.loginSuccessfulEvent and a REST request, posting each list as SUCCESS or EMPTY and
 * failures as ERROR. updateLocalGraduatingClassmatesData edits the cached lists in memory after
 * the user edits or removes a school entry, moving the own profile between years. No database is
 * involved: loadFromDb returns null and saveCallResult does nothing.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.school.SchoolRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GraduatingClassResource extends NetworkBoundResource<List<ProfileModel>> {

    private static final String LOG_TAG = GraduatingClassResource.class.getSimpleName();

    private static GraduatingClassResource sInstance;

    /**
     * Lazy singleton without synchronization; destroy resets it so the next call creates a new
     * instance.
     */
    public static GraduatingClassResource getInstance() {
        if (sInstance == null) {
            sInstance = new GraduatingClassResource();
        }
        return sInstance;
    }

    @Override
    public void destroy() {
        super.destroy();
        sInstance = null;
    }

    public LiveData<Resource<List<ProfileModel>>> getGraduatingClassmates(int schoolId, int gradYear, CacheStrategy cacheStrategy) {
        // Each school/year pair has its own cache entry, e.g. school 42 and year 1995 use the key
        // "42#1995".
        MutableLiveData<Resource<List<ProfileModel>>> graduatingClassListLiveData = getDataFromLruCache(schoolId + "#" + gradYear);

        // Waiting for the database load happens only with USING_CACHE and only if nobody observes
        // yet, which keeps a second forever-observer from being attached.
        if (hasState(graduatingClassListLiveData, Resource.Status.LOADING_DATABASE) &&
                !graduatingClassListLiveData.hasObservers() && cacheStrategy == CacheStrategy.USING_CACHE) {
            SFLog.d(LOG_TAG, "getPupilCounts()::state == LOADING_DATABASE for pupilCounts schoolid [%d]", schoolId);
            graduatingClassListLiveData.observeForever(new Observer<Resource<List<ProfileModel>>>() {
                @Override
                public void onChanged(Resource<List<ProfileModel>> resources) {
                    if (resources != null && (resources.mStatus == Resource.Status.SUCCESS
                            || resources.mStatus == Resource.Status.LOADING_REST)) {
                        graduatingClassListLiveData.removeObserver(this);
                        SFLog.d(LOG_TAG, "getPupilCounts()::data base operation finished for schoolid [%d]", schoolId);

                        // The login event sits between the cached data and the network, so the
                        // REST request is issued only when this subject emits true.
                        BehaviorSubject<Boolean> dbStateObservable = SfApplication.loginSuccessfulEvent;
                        Observable<List<ProfileModel>> dbObservable = Observable.empty();
                        Observable<List<ProfileModel>> restObservable = Observable.empty();

                        // Only a non-empty cached list produces an early emission; otherwise the
                        // chain starts with the login state.
                        if (ListUtils.isNotEmpty(resources.mData)) {
                            dbObservable = Observable.just(resources.mData);
                        }

                        // The inherited shouldFetch judges the current value, and the REST request
                        // is added only when it returns true.
                        if (shouldFetch(graduatingClassListLiveData.getValue())) {
                            restObservable = getGraduatingClassmatesFromRest(schoolId, gradYear);
                        }

                        rxConcat(dbObservable, dbStateObservable, restObservable, graduatingClassListLiveData,
                                schoolId, gradYear);
                    }
                }
            });
        } else if (cacheStrategy == CacheStrategy.FORCE_REST) {
            // force new data fetch directly from rest
            SFLog.d(LOG_TAG, "getPupilCounts()::force REST request for pupilCounts schoolid [%d]", schoolId);

            // FORCE_REST skips cached data entirely and always builds the REST request, which is
            // still gated on the login event.
            BehaviorSubject<Boolean> dbStateObservable = SfApplication.loginSuccessfulEvent;
            Observable<List<ProfileModel>> restObservable = getGraduatingClassmatesFromRest(schoolId, gradYear);

            rxConcat(Observable.empty(), dbStateObservable, restObservable,
                    graduatingClassListLiveData, schoolId, gradYear);
        }  else if (graduatingClassListLiveData.getValue() != null &&
                (graduatingClassListLiveData.getValue()).mStatus != Resource.Status.LOADING_DATABASE) {
            // A settled value is already visible to observers, so dbObservable stays empty and
            // only a REST result can update it. If the value is null, or the load is running and
            // already observed, nothing is started.
            SFLog.d(LOG_TAG, "getPupilCounts()::state != LOADING_DATABASE for pupilCounts schoolid [%d]", schoolId);


            BehaviorSubject<Boolean> dbStateObservable = SfApplication.loginSuccessfulEvent;
            Observable<List<ProfileModel>> dbObservable = Observable.empty();
            Observable<List<ProfileModel>> restObservable = Observable.empty();

            if (shouldFetch(graduatingClassListLiveData.getValue())) {
                restObservable = getGraduatingClassmatesFromRest(schoolId, gradYear);
            }

            rxConcat(dbObservable, dbStateObservable, restObservable, graduatingClassListLiveData,
                    schoolId, gradYear);
        }

        return graduatingClassListLiveData;
    }

    // --- editSchool object actions ---
    public void updateLocalGraduatingClassmatesData(int schoolId, int oldGraduationYear,
                                                    int newGraduationYear,
                                                    EditSchoolFragment.EditSchoolAction action) {
        // EDIT and REMOVE both take the own profile out of the old year's list first.
        if (action == EditSchoolFragment.EditSchoolAction.EDIT ||
                action == EditSchoolFragment.EditSchoolAction.REMOVE) {
            MutableLiveData<Resource<List<ProfileModel>>> graduatingClassListLiveData =
                    getDataFromLruCache(schoolId + "#" + oldGraduationYear);
            List<ProfileModel> classmates = getClassmates(graduatingClassListLiveData);
            // getClassmates returns a copy, and getClassmateByPersId returns null when no
            // classmate has the own persid.
            classmates.remove(getClassmateByPersId(classmates, MyDataManager.getInstance().
                    getMyProfile().getPersid()));
            // Removing the last classmate turns the cached entry into EMPTY.
            graduatingClassListLiveData.postValue(ListUtils.isNotEmpty(classmates) ?
                    Resource.success(classmates) : Resource.empty(null));

            // REMOVE ends here; any action other than EDIT or REMOVE skips the removal and goes
            // straight to adding.
            if (action == EditSchoolFragment.EditSchoolAction.REMOVE) {
                return;
            }
        }

        // add the own profile to the class of the new graduation year
        MutableLiveData<Resource<List<ProfileModel>>> graduatingClassListLiveData =
                getDataFromLruCache(schoolId + "#" + newGraduationYear);
        List<ProfileModel> classmates = getClassmates(graduatingClassListLiveData);
        // postValue takes effect later on the main thread, so for an edit within the same year
        // getValue can still return the list that includes the profile; removing it again prevents
        // a duplicate.
        if (action == EditSchoolFragment.EditSchoolAction.EDIT && oldGraduationYear == newGraduationYear) {
            classmates.remove(getClassmateByPersId(classmates, MyDataManager.getInstance().
                    getMyProfile().getPersid()));
        }
        // Apart from an edit within the same year, added without checking whether the profile is
        // already in the list.
        classmates.add(MyDataManager.getInstance().getMyProfile());
        // Always SUCCESS, because the list now holds at least the own profile.
        graduatingClassListLiveData.postValue(Resource.success(classmates));
    }

    @Override
    protected final void saveCallResult(List<ProfileModel> profileModels, Object... args) {
        // will do nothing
    }

    @Override
    protected final void rxConcat(Observable<List<ProfileModel>> dbObservable,
                            BehaviorSubject<Boolean> dbStateObservable,
                            Observable<List<ProfileModel>> restObservable,
                            MutableLiveData<Resource<List<ProfileModel>>> mutableLiveData,
                            Object... args) {

        // parameters
        int schoolId = (int)args[0];
        int gradYear = (int)args[1];

        // concat subscribes to each source only after the previous one completes: cached list,
        // then login booleans, then the REST list. The flatMap passes lists through, replaces true
        // with the REST request and drops false.
        Observable.concat(dbObservable, dbStateObservable, restObservable).
                flatMap(result -> {
                    // The concatenated stream mixes lists and Booleans, so the instanceof test
                    // tells data apart from login state.
                    if (result instanceof List) {
                        return Observable.just((List<ProfileModel>) result);
                    } else if ((boolean) result) {
                        return restObservable;
                    } else {
                        return Observable.empty();
                    }
                }).subscribeOn(Schedulers.io()).
                subscribe(profileModels -> {
                    // A null or empty list from any source is posted as EMPTY.
                    mutableLiveData.postValue(ListUtils.isNotEmpty(profileModels) ?
                            Resource.success(profileModels) : Resource.empty(null));
                }, throwable -> {
                    // An error ends the subscription, posts ERROR without data, logs school and
                    // year, and reports the throwable to Crashlytics.
                    mutableLiveData.postValue(Resource.error(throwable, null));
                    String logMsg = String.format(Locale.getDefault(), "rxConcat()::error on getting " +
                            "graduating classmates form school [%d], gradYear [%d]", schoolId, gradYear);
                    SFLog.e(LOG_TAG, logMsg, throwable);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    /**
     * Returns null because classmate lists are never read from the database.
     */
    @Override
    protected List<ProfileModel> loadFromDb(Object... args) {
        // will do nothing
        return null;
    }

    /**
     * Request the graduating classmates of a school and graduation year from the server.
     *
     * @return graduating classmates list
     */
    private Observable<List<ProfileModel>> getGraduatingClassmatesFromRest(int schoolId, int gradYear) {
        return SchoolRestApiCollectionImp.getInstance().getGraduatingClassList(schoolId, gradYear).
                subscribeOn(Schedulers.io());
    }

    /**
     * Copies the current data so edits do not change the list inside the Resource that observers
     * already hold; null value or data yields an empty list.
     */
    private List<ProfileModel> getClassmates(MutableLiveData<Resource<List<ProfileModel>>> graduatingClassListLiveData) {
        List<ProfileModel> classmates = new ArrayList<>();

        if (graduatingClassListLiveData.getValue() != null &&
                graduatingClassListLiveData.getValue().mData != null) {
            classmates.addAll(graduatingClassListLiveData.getValue().mData);
        }

        return classmates;
    }

    /**
     * Linear scan returning the first profile with a matching persid, or null for an empty list or
     * no match.
     */
    private ProfileModel getClassmateByPersId(List<ProfileModel> classmateList, long persId) {
        if (ListUtils.isNotEmpty(classmateList)) {
            for (ProfileModel classmate : classmateList) {
                if (classmate.getPersid() == persId) {
                    return classmate;
                }
            }
        }
        return null;
    }
}
