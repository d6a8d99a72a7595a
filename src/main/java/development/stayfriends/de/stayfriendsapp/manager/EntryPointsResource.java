/*
 * Keeps a mapping from deep links to entry points. refreshEntryPoints asks the REST API for
 * entries when the local refresh time stored in SharedPreferences is older than
 * AppProperties.entryPointsLifeTime hours, and saves any returned rows into the EntryPoints table.
 * The loadFromDb override turns that table into a map keyed by deep link. getEntryPoints hands out
 * the LiveData cached under the single KEY and re-posts its settled value as SUCCESS or EMPTY. The
 * instance is created on the first getInstance call and kept until destroy clears it.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.model.engagement.EntryPoints;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.resources.ResourcesRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.AppDatabase;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EntryPointsResource extends NetworkBoundResource<Map<String, String>> {

    /**
     * The mapping is one object, so this is the only cache key the class uses, both for reading
     * the LiveData and for dropping it after a save.
     */
    private static final int KEY = 1;

    private static final String LOG_TAG = EntryPointsResource.class.getSimpleName();
    /**
     * Wall-clock time in milliseconds of the last answered refresh; shouldFetch compares it
     * against the lifetime.
     */
    private static final String LAST_ENTRY_POINTS_LOCAL_REFRESH_TIMESTAMP = "lastRefreshTimestamp";
    /**
     * Timestamp returned by the server; it is sent back as the argument of the next REST request.
     */
    private static final String LAST_ENTRY_POINTS_SERVER_TIMESTAMP = "lastEntryPointsTimestamp";

    private SharedPreferences mSharedPreferences;
    private static EntryPointsResource sInstance;

    /**
     * Not synchronized; only the first caller's SharedPreferences is used, and later arguments are
     * ignored until destroy resets sInstance.
     */
    public static EntryPointsResource getInstance(SharedPreferences sharedPreferences) {
        if (sInstance == null) {
            sInstance = new EntryPointsResource(sharedPreferences);
        }
        return sInstance;
    }

    public EntryPointsResource(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the static reference makes the next getInstance build a fresh object.
        sInstance = null;
    }

    public LiveData<Resource<Map<String, String>>> getEntryPoints() {

        MutableLiveData<Resource<Map<String, String>>> entryPointsLiveData = getDataFromLruCache(KEY);

        // the entry points are still being loaded from the database,
        // so the caller is notified once that operation has finished
        if (hasState(entryPointsLiveData, Resource.Status.LOADING_DATABASE) && !entryPointsLiveData.hasObservers()) {
            SFLog.d(LOG_TAG, "getEntryPoints()::state == LOADING_DATABASE for Entry Points");
            // The hasObservers check keeps a second forever-observer from being attached.
            // observeForever must run on the main thread, so getEntryPoints must be called there.
            entryPointsLiveData.observeForever(new Observer<Resource<Map<String, String>>>() {
                @Override
                public void onChanged(Resource<Map<String, String>> resources) {
                    if (resources != null &&
                            (resources.mStatus == Resource.Status.SUCCESS
                                    || resources.mStatus == Resource.Status.LOADING_REST)) {
                        // The observer removes itself once the status reaches SUCCESS or
                        // LOADING_REST, so it fires only once per wait.
                        entryPointsLiveData.removeObserver(this);
                        SFLog.d(LOG_TAG, "getEntryPoints()::data base operation finished for "  +
                                "entry points");
                        // A null or empty mapping is posted as EMPTY rather than as a SUCCESS
                        // without content.
                        entryPointsLiveData.postValue(ListUtils.isNotEmpty(resources.mData) ?
                                Resource.success(resources.mData) : Resource.empty(null));
                    }
                }
            });
        } else if (entryPointsLiveData.getValue() != null &&
                (entryPointsLiveData.getValue()).mStatus != Resource.Status.LOADING_DATABASE) {
            // Reached when a value exists and the database load is over; re-posting gives
            // observers a settled status, e.g. a LOADING_REST value holding data becomes SUCCESS.
            // When the value is null, nothing is posted and the LiveData is returned as it is.
            SFLog.d(LOG_TAG, "getEntryPoints()::state != LOADING_DATABASE for Entry Points");
            entryPointsLiveData.postValue(ListUtils.isNotEmpty(entryPointsLiveData.getValue().
                    mData) ? Resource.success(entryPointsLiveData.getValue().mData) :
                    Resource.empty(null));
        }

        return entryPointsLiveData;
    }

    /**
     * Refresh the entry points mapping from the server if the local one is outdated.
     */
    public void refreshEntryPoints() {
        System.out.printf("refreshEntryPoints()::start refreshEntryPoints\n");

        if (shouldFetch()) {
            // The stored server timestamp, or -1 when none is stored yet, is passed as
            // lastServerTimestamp to the request.
            getEntryPointsFromRest(mSharedPreferences.
                    getLong(LAST_ENTRY_POINTS_SERVER_TIMESTAMP, -1)).
                    subscribeOn(Schedulers.io()).
                    subscribe(entryPointsListResult -> {
                        System.out.printf("refreshEntryPoints()::data successful " +
                                "requested\n");

                        if (entryPointsListResult != null) {
                            // With rows, the server timestamp is written only after the database
                            // transaction succeeds; without rows, it is written right away because
                            // there is nothing to save.
                            if (ListUtils.isNotEmpty(entryPointsListResult.getData())) {
                                System.out.printf("refreshEntryPoints()::store EntryPoints " +
                                        "list\n");
                                saveCallResult(entryPointsListResult.getData(),
                                        entryPointsListResult.getTimestamp());
                            } else {
                                System.out.printf("refreshEntryPoints()::store server " +
                                        "timestamp\n");
                                mSharedPreferences.edit().putLong(LAST_ENTRY_POINTS_SERVER_TIMESTAMP,
                                        entryPointsListResult.getTimestamp()).apply();
                            }
                            // Any non-null answer restarts the lifetime window, even an empty one.
                            // On an error the local time is not updated, so the next call fetches
                            // again.
                            mSharedPreferences.edit().putLong(LAST_ENTRY_POINTS_LOCAL_REFRESH_TIMESTAMP,
                                    System.currentTimeMillis()).apply();
                        } else {
                            System.out.printf("refreshEntryPoints()::no entry point list from server\n");
                        }
                    }, throwable -> System.out.printf("refreshEntryPoints()::error on getting entry " +
                            "points mapping list\n", throwable));
        }
    }

    private void saveCallResult(List<EntryPoints> entryPointsList, Object... args) {
        // args[0] must hold a Long; the cast unboxes it, and any other type throws
        // ClassCastException.
        long lastServerTimestamp = (long) args[0];

        String timerTag = SFLog.tStart();
        // FastStoreModelTransaction saves the whole list in one asynchronous transaction, so the
        // callbacks below run after the batch, not per row.
        FlowManager.getDatabase(AppDatabase.class).beginTransactionAsync(FastStoreModelTransaction.
                saveBuilder(FlowManager.getModelAdapter(EntryPoints.class)).
                addAll(entryPointsList).build()).
                error((transaction, error) -> {
                    System.out.printf("saveCallResult()::error on storing entry points\n", error);
                }).
                success(transaction -> {
                    System.out.printf("saveCallResult()::store [%d] entry points\n", entryPointsList.size());
                    SFLog.tEnd(timerTag, LOG_TAG, "performanceTimer saveCallResult()::store [%d] entry points", entryPointsList.size());
                    // The cached entry is removed so the stale mapping is not reused. The server
                    // timestamp advances only on success, so a failed save makes the next refresh
                    // ask for the same range again.
                    removeFromLruCache(KEY);
                    mSharedPreferences.edit().putLong(LAST_ENTRY_POINTS_SERVER_TIMESTAMP, lastServerTimestamp).apply();
                }).build().execute();
    }

    @Override
    protected final Map<String, String> loadFromDb(Object... args) {
        Map<String, String> mapping = new HashMap<>(20);

        String tStart = SFLog.tStart();
        List<EntryPoints> entryPointsList = SQLite.select().from(EntryPoints.class).queryList();

        if (ListUtils.isNotEmpty(entryPointsList)) {
            for (EntryPoints entryPoints : entryPointsList) {
                // If two rows share a deep link, the later row in query order overwrites the
                // earlier one.
                mapping.put(entryPoints.getDeepLink(), entryPoints.getEntryPoint());
            }

            SFLog.tEnd(tStart, LOG_TAG, "loadFromDb()::load [%d] entry points",
                    entryPointsList.size());
        } else {
            SFLog.tEnd(LOG_TAG, "loadFromDb()::entry points table is empty");
        }

        // The result is never null; an empty table yields an empty map.
        return mapping;
    }

    // ---- REST API ----
    private Observable<PaginationModel<EntryPoints>> getEntryPointsFromRest(long lastServerTimestamp) {
        // The request runs on the io scheduler and names the Android platform through
        // AppProperties.ANDROID.
        return ResourcesRestApiCollectionImp.getInstance().getAppEntryPoints(lastServerTimestamp, AppProperties.ANDROID).
                subscribeOn(Schedulers.io());
    }
    // ---- END REST API ----

    private boolean shouldFetch() {
        boolean isFetchNecessary;
        // The default of -1 means no refresh has completed yet, which forces a fetch.
        long time = mSharedPreferences.getLong(LAST_ENTRY_POINTS_LOCAL_REFRESH_TIMESTAMP, -1);

        if (time > 0) {
            // For example, with a lifetime of 24 hours the limit is 86,400,000 ms, so a refresh
            // stored at time T triggers a new fetch from T + 86,400,001 ms on.
            long lifeTime = TimeUnit.HOURS.toMillis(AppProperties.entryPointsLifeTime);
            isFetchNecessary = System.currentTimeMillis() - time > lifeTime;
        } else {
            isFetchNecessary = true;
        }

        System.out.printf("shouldFetch()::entry point mapping should%s fetch.\n", isFetchNecessary ? "" : "end ");
        SFLog.d(LOG_TAG, "shouldFetch()::entry point mapping should%s fetch.", isFetchNecessary ? "" : "end ");
        return isFetchNecessary;
    }

    /**
     * Both base-class hooks are empty here; refreshEntryPoints saves through the private
     * list-based saveCallResult instead.
     */
    @Override
    protected void rxConcat(Observable<Map<String, String>> dbObservable,
                            BehaviorSubject<Boolean> dbStateObservable,
                            Observable<Map<String, String>> restObservable,
                            MutableLiveData<Resource<Map<String, String>>> mutableLiveData,
                            Object... args) {
        // will do nothing
    }

    @Override
    protected final void saveCallResult(Map<String, String> mapping, Object... args) {
        // will do nothing
    }
}
