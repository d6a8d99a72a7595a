/*
 * Shared base for managers that keep data of type T beyond an activity or fragment lifetime,
 * gating network use on login and keeping one subject per request key. On construction it
 * subscribes to the application's login event and mirrors each flag into mIsApiRequestAllowed
 * until destroy() disposes that subscription. addCachingData creates a BehaviorSubject for a new
 * key and schedules its completion and removal after the network timeout.
 * updateAndRemoveCachingData schedules the same removal after one second. isValidDataLifetime
 * compares a timestamp against a lifetime in minutes read from default shared preferences.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * This class will be inherited if an object need to manage data beyond its life cycle in an activity or fragment.
 */
public abstract class BaseDataManager<T> {

    private static final String LOG_TAG = BaseDataManager.class.getSimpleName();
    /**
     * Holds the login-event subscription; only destroy() disposes it.
     */
    private CompositeDisposable mLoginSuccessfulEventDisposable = new CompositeDisposable();
    /**
     * Label for log messages; set only for ProfileModel or SchoolModel, otherwise it stays null
     * and log lines print null.
     */
    private String mLogText;

    public enum CacheStrategy {
        USING_CACHE, // Using data from cache if available
        FORCE_REST   // Force fetch from rest end point
    }

    /**
     * False until the login event delivers true; a later event can set it back to false.
     */
    protected boolean mIsApiRequestAllowed = false;
    /**
     * Maps a request key to its subject; addCachingData adds entries, and removeCachingData
     * removes them, called on the main thread by the delayed removal.
     */
    protected HashMap<String, BehaviorSubject<T>> mCachingRequestObs = new HashMap<>();

    protected BaseDataManager(Class<T> modelClass) {
        if (modelClass.equals(ProfileModel.class)) {
            mLogText = "Profile";
        } else if (modelClass.equals(SchoolModel.class)) {
            mLogText = "School";
        }
        // Api requests are only allowed after a successful login
        executeAfterSuccessfulLogin();
    }

    protected void destroy() {
        if (mLoginSuccessfulEventDisposable != null && !mLoginSuccessfulEventDisposable.isDisposed()) {
            mLoginSuccessfulEventDisposable.dispose();
        }
    }

    /**
     * A key already present keeps its existing subject and removal timer. The timeout is rounded
     * to whole seconds, e.g. 12.5 becomes 13.
     */
    protected void addCachingData(String key) {
        SFLog.d(LOG_TAG, "addCachingData() with: key [%s]", key);
        if (!mCachingRequestObs.containsKey(key)) {
            mCachingRequestObs.put(key, BehaviorSubject.create());
            delayedRemoveCachingData(key, "addCachingData()"
                    , Math.round(AppProperties.networkTimeoutSeconds), TimeUnit.SECONDS);
        }
    }

    protected void removeCachingData(String key, String caller) {

        SFLog.d(LOG_TAG, "removeCachingData()::remove %s id [%s] from mCachingRequestObs [%s]"
                , mLogText, key, caller);
        // Missing keys are ignored, so a second scheduled removal for the same key does nothing.
        if (mCachingRequestObs != null && mCachingRequestObs.containsKey(key)) {
            SFLog.d(LOG_TAG, "removeCachingData()::remove %s id [%s] from mCachingRequestObs"
                    , mLogText, key);
            // Complete the subject so its subscribers finish before the entry is removed
            mCachingRequestObs.get(key).onComplete();
            mCachingRequestObs.remove(key);
        }
    }

    protected void updateAndRemoveCachingData(String key, String caller) {
        if (mCachingRequestObs.containsKey(key))
            ;
        delayedRemoveCachingData(key, caller, 1, TimeUnit.SECONDS);
    }

    /**
     * A null timestamp is always invalid. Equality counts as valid: with a 60 minute lifetime
     * (3,600,000 ms), data exactly 60 minutes old passes and 60 minutes plus 1 ms fails. The id is
     * used only in the log line.
     */
    protected boolean isValidDataLifetime(Date timestamp, long id) {
        final long liveTime = getLiveTimePropertyInMillis();
        final boolean retVal;

        if (timestamp != null && System.currentTimeMillis() - timestamp.getTime() <= liveTime) {
            retVal = true;
        } else {
            retVal = false;
        }

        SFLog.d(LOG_TAG, "isValidDataLifetime()::%s id [%d] has %svalid lifetime [%d] minutes"
                , mLogText, id, retVal ? "" : "in", TimeUnit.MILLISECONDS.toMinutes(liveTime));
        return retVal;
    }

    private long getLiveTimePropertyInMillis() {
        // The preference holds a string of minutes, defaulting to AppProperties.profileLifeTime;
        // Long.parseLong throws NumberFormatException if the stored text is not a number.
        final String lifeTime = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext())
                .getString("prefProfileLifeTime", String.valueOf(AppProperties.profileLifeTime));
        return TimeUnit.MINUTES.toMillis(Long.parseLong(lifeTime));
    }

    private void delayedRemoveCachingData(String key, String caller, int delay, TimeUnit timeUnit) {
        // Emits a single item after the delay, and the removal itself runs on the main thread;
        // errors are logged, not rethrown.
        Observable.just(1)
                .delay(delay, timeUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> removeCachingData(key, caller),
                        e -> SFLog.e(LOG_TAG, "delayedRemoveCachingData()::error on mCachingRequestObs handling", e));
    }

    /**
     * Uses its own type parameter, unrelated to the class's T. True only when a value exists, its
     * status is LOADING_DATABASE and nothing observes the LiveData.
     */
    protected <T> boolean hasLoadingState(MutableLiveData<Resource<T>> mutableLiveData) {

        return mutableLiveData.getValue() != null
                && mutableLiveData.getValue().mStatus == Resource.Status.LOADING_DATABASE
                && !mutableLiveData.hasObservers();
    }

    private void executeAfterSuccessfulLogin() {

        SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::subscribe for Event [LOGIN_SUCCESSFUL]");
        // Errors from the event stream are reported to Crashlytics instead of crashing.
        mLoginSuccessfulEventDisposable.add(SfApplication.loginSuccessfulEvent
                .subscribe(flag -> {
                    SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%b]"
                            , flag);
                    mIsApiRequestAllowed = flag;

                }, FirebaseCrashlytics.getInstance()::recordException)
        );
    }
}
