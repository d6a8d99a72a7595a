package development.stayfriends.de.stayfriendsapp.base.mvvm.rx;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * Convenience overloads that file subscriptions under DESTROY.
 */
public class SimpleSubscriptionManager extends SubscriptionManager
{
    private static final String LOG_TAG = SimpleSubscriptionManager.class.getSimpleName();

    /**
     * The default unsubscribe lifecyle is {@link UnsubscribeLifeCycle#DESTROY}.
     *
     * @param subscription The subscription to manage.
     */
    public void manageSubscription(Disposable subscription)
    {
        // A fresh random id never matches a stored key, so this call adds an entry and never
        // replaces one.
        manageSubscription(UUID.randomUUID().toString(), subscription, UnsubscribeLifeCycle.DESTROY);
    }

    /**
     * The default unsubscribe lifecyle is {@link UnsubscribeLifeCycle#DESTROY}.
     *
     * @param uuid         An unique id.
     * @param subscription The subscription to manage.
     */
    public void manageSubscription(String uuid, Disposable subscription)
    {
        manageSubscription(uuid, subscription, UnsubscribeLifeCycle.DESTROY);
    }
}
