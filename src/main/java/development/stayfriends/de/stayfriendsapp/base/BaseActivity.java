/*
 * Forwards each activity lifecycle step to every registered view model and ends the subscriptions
 * tied to that step through one SubscriptionManager. On the way up, the platform step runs first
 * and the view models follow. On the way down, the view models run first, then the matching
 * subscriptions end, then the platform step runs, so view models still see live subscriptions in
 * their own teardown. Destroy also drives the destroy-view step. View models added in
 * onInitializeViewModels receive every hook from onCreate() on.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMLifeCycle;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.SimpleViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.SubscriptionManager;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that manages view models and subscriptions. onCreate(Bundle) runs the hooks
 * onSetContentView, onInitializeViewModels, onCreate() and onCreateView() in this order; every
 * lifecycle step is passed on to the added view models. Subscriptions handed to
 * manageSubscription end with the given step.
 */
public abstract class BaseActivity extends AppCompatActivity implements MVVMLifeCycle, MVVMObserver {

    private static final String LOG_TAG = BaseActivity.class.getSimpleName();

    /**
     * Protected so that subclasses can reach their view models; the order in which they are added
     * is the order of every callback.
     */
    protected final List<SimpleViewModel> mViewModels = new ArrayList<>();

    /**
     * Owned by this activity; it holds disposables per lifecycle step and by name.
     */
    private final SubscriptionManager mSubscriptionManager = new SubscriptionManager();

    /**
     * Sets the layout of the activity, unless onCreateView does it.
     */
    public abstract void onSetContentView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the view models exist, so it is in place when their
        // onCreateView runs last.
        onSetContentView(savedInstanceState);
        onInitializeViewModels();
        // This is the no-argument onCreate of MVVMLifeCycle, not the platform overload. A subclass
        // that overrides it must call super, or the view models are not told.
        onCreate();
        onCreateView();
    }

    @Override
    public void onCreate() {
        // Iterates over a copy so that a view model added during a callback does not cause
        // ConcurrentModificationException. A view model added this way misses the current step.
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onCreate();
        }
    }

    @Override
    public void onCreateView() {
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onCreateView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onPause();
        }
        // Runs after the view models have paused, so they can still use PAUSE subscriptions in
        // their own onPause.
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onStop();
        }
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.STOP);
        super.onStop();
    }

    /**
     * The activity's views go with the activity, so this runs from onDestroy.
     */
    @Override
    public void onDestroyView() {
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onDestroyView();
        }
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        // Ends the DESTROY_VIEW subscriptions before the DESTROY ones, and before the view models'
        // onDestroy.
        onDestroyView();
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onDestroy();
        }
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        for (SimpleViewModel viewModel : mViewModels) {
            viewModel.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void addViewModel(SimpleViewModel viewModel) {
        mViewModels.add(viewModel);
        // Each view model gets this activity as its context. Adding the same view model twice
        // calls every hook on it twice.
        viewModel.setContext(this);
    }

    @Override
    public void manageSubscription(Disposable disposable, UnsubscribeLifeCycle lifeCycle) {
        // Passed straight through; a named subscription can also be ended early with
        // unsubscribe(name).
        mSubscriptionManager.manageSubscription(disposable, lifeCycle);
    }

    @Override
    public void manageSubscription(String name, Disposable disposable, UnsubscribeLifeCycle lifeCycle) {
        mSubscriptionManager.manageSubscription(name, disposable, lifeCycle);
    }

    @Override
    public void unsubscribe(String name) {
        mSubscriptionManager.unsubscribe(name);
    }
}
