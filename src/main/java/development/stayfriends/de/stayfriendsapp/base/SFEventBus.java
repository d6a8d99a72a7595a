/*
 * Keeps a process-wide, lazily created registry of named BehaviorSubject<Boolean> events.
 * createEvent returns the subject for a name and creates it on first use, so every caller with the
 * same name shares one stream; getEvent only looks a subject up, and removeEvent drops it. A
 * BehaviorSubject replays its latest value, so a subscriber that joins after an emit still
 * receives that value. onDestroy clears the registry and the singleton, so the next getInstance
 * starts empty.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

public class SFEventBus {
    private static final String LOG_TAG = "SFEventBus";

    private static SFEventBus mInstance;
    /**
     * One subject per event name; an entry stays until removeEvent or onDestroy.
     */
    private Map<String, BehaviorSubject<Boolean>> mEventMap = new HashMap<>();



    private SFEventBus(){}

    public static SFEventBus getInstance(){
        if(mInstance == null){
            mInstance = new SFEventBus();
        }
        return mInstance;
    }

    public void onDestroy(){
        mEventMap.clear();
        mInstance = null;
    }


    /**
     * An empty name returns an Observable that fails at once instead of throwing. For a known name
     * the stored subject is returned, so two calls with the same name give the same stream.
     */
    public Observable<Boolean> createEvent(@NonNull String eventName){
        if(TextUtils.isEmpty(eventName)){
            SFLog.e(LOG_TAG, "createEvent()::empty event name");
            return  Observable.error(new Throwable("createEvent()::empty event name"));
        }

        if(mEventMap.containsKey(eventName)){
            return mEventMap.get(eventName);
        }

        BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        mEventMap.put(eventName, subject);

        return subject;
    }

    /**
     * Returns null for an empty name, an empty map or an unknown name, so callers must create the
     * event first and check for null. The first two cases are also reported to Crashlytics; an
     * unknown name is not.
     */
    public BehaviorSubject<Boolean> getEvent(@NonNull String eventName){
        if(TextUtils.isEmpty(eventName)){
            SFLog.e(LOG_TAG, "getEvent()::empty event name");
            FirebaseCrashlytics.getInstance().recordException(new Throwable("getEvent()::empty event name"));
            return  null;
        }

        if(mEventMap ==  null || mEventMap.isEmpty()){
            SFLog.e(LOG_TAG, "getEvent()::empty event map");
            FirebaseCrashlytics.getInstance().recordException(new Throwable("getEvent()::event map"));
            return null;
        }

        return mEventMap.get(eventName);
    }

    public void removeEvent(@NonNull final String eventName){
        if(TextUtils.isEmpty(eventName)){
            SFLog.e(LOG_TAG, "removeEvent()::empty eventName");
            FirebaseCrashlytics.getInstance().recordException(new Throwable("removeEvent()::empty eventName"));

            return;
        }

        // An empty map is only logged and reported; the removal below still runs and finds
        // nothing.
        if(mEventMap == null || mEventMap.isEmpty()){
            SFLog.e(LOG_TAG, "removeEvent()::empty event map");
            FirebaseCrashlytics.getInstance().recordException(new Throwable("removeEvent()::empty event map"));

        }

        mEventMap.remove(eventName);

    }
}
