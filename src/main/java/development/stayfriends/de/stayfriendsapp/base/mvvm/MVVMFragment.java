/*
 * Mirrors each fragment lifecycle callback onto every registered SimpleViewModel and records the
 * step reached in mState, so addViewModel can replay the missing steps for a model that joins
 * late. Going up, mState is set before the models are called. Going down, the models run first,
 * then SubscriptionManager ends the subscriptions tied to that step, then super runs.
 * onInitializeViewModels runs before the first onCreate pass. Models added there see mState at
 * STATE_NONE and so get no replay; the loop that follows gives them onCreate.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.SubscriptionManager;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that manages view models and subscriptions. The fragment lifecycle runs these hooks:
 * onCreate(Bundle): onInitializeViewModels, then onCreate(); onCreateView(inflater, ...):
 * onInflateView, whose view becomes the fragment's view; onViewCreated: onCreateView(). Every
 * lifecycle step is passed on to the added view models. A view model added later (e.g. by a list
 * item) is brought to the fragment's current step at once. Subscriptions handed to
 * manageSubscription end with the given step.
 */
@Deprecated
public abstract class MVVMFragment extends Fragment implements MVVMLifeCycle, MVVMObserver {

    /**
     * The values are ordered, so addViewModel can test them with >=. Each one names the highest
     * step a model has completed.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_CREATED = 1;
    private static final int STATE_VIEW_CREATED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_RESUMED = 4;

    /**
     * Filled by addViewModel. The lifecycle loops iterate over copies, so a model may add another
     * model from inside a callback without a ConcurrentModificationException.
     */
    protected final List<SimpleViewModel> mViewModels = new ArrayList<>();

    private final SubscriptionManager mSubscriptionManager = new SubscriptionManager();

    /**
     * The last lifecycle step the view models were brought to.
     */
    private int mState = STATE_NONE;

    /**
     * Inflates the fragment's layout and binds the view models to it.
     */
    public abstract View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitializeViewModels();
        // Runs after onInitializeViewModels, so the models added there get their onCreate in this
        // pass.
        onCreate();
    }

    @Override
    public void onCreate() {
        mState = STATE_CREATED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onCreate();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onInflateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The models' onCreateView runs in onViewCreated, so the view returned by onInflateView is
        // already the fragment's view when they are called.
        onCreateView();
    }

    @Override
    public void onCreateView() {
        mState = STATE_VIEW_CREATED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onCreateView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mState = STATE_STARTED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mState = STATE_RESUMED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        // Stepping down sets the step below. A model added while paused gets onCreate,
        // onCreateView and onStart, but no onResume.
        mState = STATE_STARTED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onPause();
        }
        // The PAUSE subscriptions end after the models have run onPause and before super.onPause.
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mState = STATE_VIEW_CREATED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onStop();
        }
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mState = STATE_CREATED;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onDestroyView();
        }
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mState = STATE_NONE;
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onDestroy();
        }
        mSubscriptionManager.unsubscribe(UnsubscribeLifeCycle.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // All models write into the same outState. Since SimpleViewModel copies its bundle with
        // putAll, models sharing a key overwrite each other.
        for (SimpleViewModel viewModel : mViewModels) {
            viewModel.onSaveInstanceState(outState);
        }
    }

    /**
     * Hands the state to all view models.
     */
    @Override
    public void onRestoreInstanceState(Bundle viewModelState) {
        // Every model receives the same bundle and picks its own keys from it.
        for (SimpleViewModel viewModel : new ArrayList<>(mViewModels)) {
            viewModel.onRestoreInstanceState(viewModelState);
        }
    }

    @Override
    public void addViewModel(SimpleViewModel viewModel) {
        // Compared by identity: some item view models define equals by their data.
        for (SimpleViewModel added : mViewModels) {
            if (added == viewModel) {
                return;
            }
        }
        mViewModels.add(viewModel);
        // The context is set before any replayed step, so the model's onCreate can already use it.
        viewModel.setContext(getContext());
        // Replays the steps in order up to mState. A model added while resumed gets onCreate,
        // onCreateView, onStart and onResume in this one call. One added after onCreate but before
        // onViewCreated gets only onCreate.
        if (mState >= STATE_CREATED) {
            viewModel.onCreate();
        }
        if (mState >= STATE_VIEW_CREATED) {
            viewModel.onCreateView();
        }
        if (mState >= STATE_STARTED) {
            viewModel.onStart();
        }
        if (mState >= STATE_RESUMED) {
            viewModel.onResume();
        }
    }

    @Override
    public void manageSubscription(Disposable disposable, UnsubscribeLifeCycle lifeCycle) {
        // Uses the fragment's own SubscriptionManager, whose subscriptions end on this fragment's
        // steps, not on a view model's.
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
