package development.stayfriends.de.stayfriendsapp.base.mvvm.rx;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Groups Disposables by the lifecycle step that should dispose them, each keyed by a string id.
 * Uses plain HashMaps without locking.
 */
public class SubscriptionManager
{
    private Map<UnsubscribeLifeCycle, Map<String, Disposable>> mSubscriptions;

    public SubscriptionManager()
    {
        this.mSubscriptions = new HashMap<>();
    }

    /**
     * Stores {@link Disposable} link {@link Disposable} in an internal data structure for the user defined
     * {@link UnsubscribeLifeCycle} step. The new subscription won't replace an existing one.
     *
     * @param subscription    The {@link Disposable} that has to be stored in the internal data structure for management.
     * @param unsubscribeLifeCycle The life cycle step which hast to be mapped to the {@link Disposable}.
     */
    public void manageSubscription(Disposable subscription, UnsubscribeLifeCycle unsubscribeLifeCycle)
    {
        // A random id means no existing entry is disposed or replaced.
        manageSubscription(UUID.randomUUID().toString(), subscription, unsubscribeLifeCycle);
    }

    /**
     * Stores {@link Disposable} link {@link Disposable} in an internal data structure for the user defined
     * {@link UnsubscribeLifeCycle} step. The new subscription will be replaced an existing one.
     *
     * @param subscription    The {@link Disposable} that has to be stored in the internal data structure for management.
     * @param unsubscribeLifeCycle The life cycle step which hast to be mapped to the {@link Disposable}.
     */
    public void manageSubscription(String uuid, Disposable subscription, UnsubscribeLifeCycle unsubscribeLifeCycle)
    {
        Map<String, Disposable> subscriptions = getSubscriptions(unsubscribeLifeCycle);

        // Dispose the old Disposable before put overwrites it, since afterwards nothing holds it
        // to dispose. The id lookup in unsubscribe(String) spans every step.
        if (subscriptions.containsKey(uuid))
        {
            unsubscribe(uuid);
        }

        subscriptions.put(uuid, subscription);
    }

    /**
     * Disposes every {@link Disposable} which is mapped to the user defined {@link UnsubscribeLifeCycle} step.
     *
     * @param unsubscribeLifeCycle The {@link UnsubscribeLifeCycle} step whose subscriptions are disposed.
     */
    public void unsubscribe(UnsubscribeLifeCycle unsubscribeLifeCycle)
    {
        // An unknown step gets an empty map created here, so the call does nothing for it.
        Map<String, Disposable> subscriptions = getSubscriptions(unsubscribeLifeCycle);
        unsubscribe(subscriptions);
    }

    /**
     * Disposes all {@link Disposable} which are registered in the internal data structure.
     */
    public void unsubscribe()
    {
        for (Map.Entry<UnsubscribeLifeCycle, Map<String, Disposable>> subscriptions : mSubscriptions.entrySet())
        {
            unsubscribe(subscriptions.getValue());
        }

        // Later calls rebuild the inner maps on demand, so the manager stays usable.
        mSubscriptions.clear();
    }

    /**
     * Disposes matching entries but keeps them in their maps. Steps without the id yield null,
     * which is skipped.
     */
    public void unsubscribe(String uuid)
    {
        for (Map.Entry<UnsubscribeLifeCycle, Map<String, Disposable>> subscriptions : mSubscriptions.entrySet())
        {
            unsubscribe(subscriptions.getValue().get(uuid));
        }
    }

    /**
     * Returns a map of {@link Disposable} which are bound to an user defined {@link UnsubscribeLifeCycle} step.
     *
     * @param unsubscribeLifeCycles Defines the {@link UnsubscribeLifeCycle} to return the proper {@link Disposable}.
     *
     * @return A map of {@link Disposable} which are bound to the {@link UnsubscribeLifeCycle}.
     */
    private Map<String, Disposable> getSubscriptions(UnsubscribeLifeCycle unsubscribeLifeCycles)
    {
        Map<String, Disposable> subscriptions = mSubscriptions.get(unsubscribeLifeCycles);

        if (subscriptions == null)
        {
            subscriptions = new HashMap<>();
            mSubscriptions.put(unsubscribeLifeCycles, subscriptions);
        }

        return subscriptions;
    }

    private void unsubscribe(Map<String, Disposable> subscriptions)
    {
        for (Map.Entry<String, Disposable> entry : subscriptions.entrySet())
        {
            unsubscribe(entry.getValue());
        }

        // Cleared after the loop, because removing inside the entrySet iteration would throw
        // ConcurrentModificationException.
        subscriptions.clear();
    }

    private void unsubscribe(Disposable subscription)
    {
        // Skips null from a missing id and Disposables already disposed.
        if (subscription != null && !subscription.isDisposed())
        {
            subscription.dispose();
        }
    }
}
