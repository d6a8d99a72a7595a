/*
 * Runs tasks on a fixed pool of four background threads and posts tasks to the Android main
 * thread; each instance owns its own pool.
 */
package development.stayfriends.de.stayfriendsapp.domain.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncScheduler {

    private ExecutorService executorService;

    public AsyncScheduler() {
        executorService = Executors.newFixedThreadPool(4);
    }

    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        // A new Handler bound to the main looper is made on every call, so this works from any
        // thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(runnable);
    }
}
