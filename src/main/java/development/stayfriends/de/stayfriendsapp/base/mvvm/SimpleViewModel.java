/*
 * Gives each view model a context slot and empty lifecycle hooks that a host such as MVVMFragment
 * calls in order. Its only built-in behaviour is saving: onSaveInstanceState copies whatever
 * getBundle returns into the host's bundle. A subclass therefore saves its state by overriding
 * getBundle alone.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

/**
 * Base of the view models: an observable for data binding that receives the lifecycle of the
 * view (activity, fragment or view holder) it was added to. The lifecycle methods do nothing
 * here; subclasses override the ones they need.
 */
@Deprecated
public abstract class SimpleViewModel extends BaseObservable implements MVVMLifeCycle {

    /**
     * The context of the view the model was added to; set through setContext.
     */
    protected Context mContext;

    public void setContext(Context context) {
        // MVVMFragment calls this before any lifecycle hook of a newly added model.
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The state of the view model that has to survive a recreation of its view; null if there
     * is none.
     */
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Writes the state of getBundle into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle state = getBundle();
        if (state != null) {
            // putAll copies the keys flat into outState, so a key also used by another model in
            // the same host ends up with the value of whichever model saves last.
            outState.putAll(state);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle viewModelState) {
    }
}
