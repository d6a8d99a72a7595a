/*
 * Gives the fragment one RxJava CompositeDisposable that lives from onCreate to onDestroy, so
 * subscriptions passed to addSubscription end when the fragment is destroyed.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ReactiveFragment extends Fragment {

    private CompositeDisposable subscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subscriptions = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {

        // The null check covers a destroy call in which this class's onCreate never ran.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        super.onDestroy();
    }

    /**
     * Only usable between onCreate and onDestroy; a disposable added after onDestroy is disposed
     * at once by the already disposed container.
     */
    protected void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }
}
