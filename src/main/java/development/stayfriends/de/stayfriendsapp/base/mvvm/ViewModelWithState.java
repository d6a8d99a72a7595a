package development.stayfriends.de.stayfriendsapp.base.mvvm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewModel including State Management.
 * For State Management we make use of {@link io.reactivex.subjects.PublishSubject#create()} which is available via {@link #setState} and can be observed via {@link #getState()}.
 * <p>
 * Please note: if you want to provide your own State class, please use {@link ViewModelWithDispatcher}.
 */
@Deprecated
public class ViewModelWithState<T> extends ViewModelWithDispatcher {

    /**
     * The tag includes the runtime subclass name, so log lines identify the concrete view model.
     */
    private final String LOG_TAG = "ViewModelWithState : " + this.getClass().getSimpleName();

    /**
     * A PublishSubject replays nothing: observers receive only states set after they subscribe.
     */
    private PublishSubject<State<T>> mState = PublishSubject.create();

    @Override
    public void onCreate() {
        super.onCreate();
        SFLog.d(LOG_TAG, "onCreate() called");

        // This recreates the subject after onDestroy has nulled it, so the view model can be
        // created again.
        if (mState == null) {
            mState = PublishSubject.create();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SFLog.d(LOG_TAG, "onDestroy() called");

        // Completing before nulling lets current observers finish. Until the next onCreate,
        // getState must not be called, because mState is null.
        mState.onComplete();
        mState = null;
    }

    /**
     * Returns an {@link io.reactivex.Observable} that can be observed.
     *
     * @return {@link io.reactivex.Observable}
     */
    public Observable<State<T>> getState() {
        // Each call returns a new wrapper that reports stream errors to Crashlytics. doOnError
        // still passes the error on to the observer.
        return mState.doOnError(FirebaseCrashlytics.getInstance()::recordException);
    }

    /**
     * Sets a new {@link State}
     *
     * @param name  name of the {@link State}
     * @param datas alternating keys and values
     */
    public void setState(T name, Object... datas) {
        // After onDestroy, states are logged as errors and dropped, not thrown.
        if (mState != null) {
            SFLog.d(LOG_TAG, "setState() called with: name = [" + name + "], objects = [" + datas + "]");

            mState.onNext(new State<>(name, datas));
        } else {
            SFLog.e(LOG_TAG, "tried to call setState() on state that is null with: name = [" + name + "], objects = [" + datas + "]");
        }
    }

    /**
     * A Class to hold {@link State}s
     * @param <T> the type of the states name
     */
    public static class State<T> {
        private final T mName;
        private final Map<String, Object> mData;

        protected State(T name, Object... datas) {
            mData = new HashMap<>();
            mName = name;

            // datas alternates key and value: ("id", 5, "name", "x") gives {id=5, name=x}. An odd
            // length throws ArrayIndexOutOfBoundsException, a non-String key throws
            // ClassCastException, and a duplicate key keeps the last value.
            for (int i = 0; i < datas.length; i += 2) {
                mData.put((String) datas[i], datas[i + 1]);
            }
        }

        public Map<String, Object> getData() {
            return mData;
        }

        public T getName() {
            return mName;
        }
    }
}
