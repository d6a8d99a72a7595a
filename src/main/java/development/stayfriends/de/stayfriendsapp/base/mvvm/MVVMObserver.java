package development.stayfriends.de.stayfriendsapp.base.mvvm;

import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;

import io.reactivex.disposables.Disposable;

/**
 * Named subscriptions can be ended early through unsubscribe. Unnamed ones end only with their
 * lifecycle.
 */
@Deprecated
public interface MVVMObserver {

    /**
     * Will be called when the ViewModels intended to be used in the view are to be added so they can be managed by the Observer
     */
    void onInitializeViewModels();

    /**
     * Use this to add a viewModel so it can be managed by the view
     */
    void addViewModel(SimpleViewModel viewModel);

    /**
     * Manages the given subscription according to the given lifecycle
     *
     * @param disposable the subscription to manage
     * @param lifeCycle the lifecycle
     */
    void manageSubscription(Disposable disposable, UnsubscribeLifeCycle lifeCycle);

    /**
     * Manages the given subscription under a name according to the given lifecycle
     *
     * @param name a name for this subscription
     * @param disposable the subscription to manage
     * @param lifeCycle the lifeCycle
     */
    void manageSubscription(String name, Disposable disposable, UnsubscribeLifeCycle lifeCycle);

    /**
     * Unsubscribe a named subscription
     * @param name the name to unsubscribe
     */
    void unsubscribe(String name);
}
