/*
 * Gives the activity one RxJava CompositeDisposable, so subscriptions passed to addSubscription
 * are disposed together in onDestroy, before the base class finishes its own teardown.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ReactiveActivity extends ApplicationBaseActivity {

    private CompositeDisposable subscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        // Created after super.onCreate; the field is null until this point, so addSubscription
        // must not be called earlier.
        subscriptions = new CompositeDisposable();
    }

    @Override
    protected void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        super.onDestroy();
    }

    /**
     * After onDestroy the container is disposed, and RxJava's CompositeDisposable disposes
     * anything added to it at once.
     */
    public void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }

}
