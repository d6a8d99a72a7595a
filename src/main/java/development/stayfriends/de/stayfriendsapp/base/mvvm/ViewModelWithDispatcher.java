/*
 * Keeps two process-wide maps from event key to a serialized RxJava Subject, one of
 * PublishSubjects and one of BehaviorSubjects. register, subscribe and dispatch reach them through
 * String.valueOf of the key. register and subscribe create the subject on first use, but dispatch
 * only looks it up, so values sent before either has run are lost, for behaviour keys as well.
 * Separately, each instance owns a SubscriptionManager whose entries its lifecycle overrides end
 * after the base hook has run.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.IEvent;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.SubscriptionManager;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * A view model with an event bus shared by all view models, so a list item can tell its screen's
 * view model about a click and the screen can tell its items about changes. An event is named
 * by a key, usually an Event constant's name plus the identifier of the receiving parent view
 * model; an enum key counts as its name. dispatch sends the values to every subscriber of the key
 * at that moment; the "Behavior" variants use their own keys and hand the last values to each
 * new subscriber as well. A subscriber gets the values as one Object[], which the Event1..3
 * classes unpack.
 * <p>
 * Subscriptions handed to manageSubscription end with the given step of this view model's
 * lifecycle.
 */
@Deprecated
public abstract class ViewModelWithDispatcher extends SimpleViewModel {

    private static final String LOG_TAG = ViewModelWithDispatcher.class.getSimpleName();

    /**
     * Static, so the subjects are shared by all instances and outlive the view models that created
     * them. Each map is guarded by synchronizing on the map itself.
     */
    private static final Map<String, Subject<Object[]>> sEvents = new HashMap<>();
    private static final Map<String, Subject<Object[]>> sBehaviorEvents = new HashMap<>();

    private final SubscriptionManager mSubscriptionManager = new SubscriptionManager();

    /**
     * Announces that source dispatches the event.
     */
    public void register(Object source, Object eventName) {
        SFLog.d(LOG_TAG, "register()::%s dispatches [%s]", source.getClass().getSimpleName(), eventName);
        // The returned subject is discarded; the call only makes sure one exists, so later
        // dispatches have a target.
        getEvent(sEvents, eventName, false);
    }

    public void registerBehavior(Object source, Object eventName) {
        SFLog.d(LOG_TAG, "registerBehavior()::%s dispatches [%s]", source.getClass().getSimpleName(), eventName);
        getEvent(sBehaviorEvents, eventName, true);
    }

    /**
     * Sends the values to the subscribers of the event; without any registration or subscription
     * the values are dropped.
     */
    public void dispatch(Object eventName, Object... values) {
        dispatch(sEvents, eventName, values);
    }

    public void dispatchBehavior(Object eventName, Object... values) {
        dispatch(sBehaviorEvents, eventName, values);
    }

    public Disposable subscribe(Object eventName, IEvent event, Consumer<? super Throwable> onError) {
        // event is the onNext consumer, so IEvent must be assignable to a Consumer of Object[].
        // The returned Disposable is not kept here; pass it to manageSubscription to end it with a
        // lifecycle step.
        return getEvent(sEvents, eventName, false).subscribe(event, onError);
    }

    public Disposable subscribeBehavior(Object eventName, IEvent event, Consumer<? super Throwable> onError) {
        return getEvent(sBehaviorEvents, eventName, true).subscribe(event, onError);
    }

    public void manageSubscription(Disposable disposable, UnsubscribeLifeCycle lifeCycle) {
        mSubscriptionManager.manageSubscription(disposable, lifeCycle);
    }

    public void manageSubscription(String name, Disposable disposable, UnsubscribeLifeCycle lifeCycle) {
        mSubscriptionManager.manageSubscription(name, disposable, lifeCycle);
    }

    public void unsubscribe(String name) {
        mSubscriptionManager.unsubscribe(name);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The PAUSE subscriptions end inside this call, so a subclass that overrides onPause sees
        // them live only before it calls super.
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.STOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.DESTROY);
    }

    private static void dispatch(Map<String, Subject<Object[]>> events, Object eventName, Object[] values) {
        Subject<Object[]> event;
        synchronized (events) {
            // With String.valueOf, an enum key and its name map to the same entry unless the enum
            // overrides toString. A null key becomes the key "null".
            event = events.get(String.valueOf(eventName));
        }
        // Only the lookup holds the lock. onNext runs outside it, and because the subject is
        // serialized, concurrent dispatches from several threads are delivered one at a time.
        if (event != null) {
            event.onNext(values);
        } else {
            SFLog.d(LOG_TAG, "dispatch()::nobody listens to [%s]", eventName);
        }
    }

    private static Subject<Object[]> getEvent(Map<String, Subject<Object[]>> events, Object eventName, boolean isBehavior) {
        String key = String.valueOf(eventName);
        synchronized (events) {
            Subject<Object[]> event = events.get(key);
            if (event == null) {
                // A BehaviorSubject created here has no initial value, so a subscriber that
                // arrives before the first dispatch receives nothing until one comes.
                Subject<Object[]> subject = isBehavior ? BehaviorSubject.create() : PublishSubject.create();
                // Wrapped once at creation and stored wrapped, so every caller gets the same
                // serialized instance.
                event = subject.toSerialized();
                events.put(key, event);
            }
            return event;
        }
    }
}
