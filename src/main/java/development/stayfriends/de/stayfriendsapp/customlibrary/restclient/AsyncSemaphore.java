/*
 * Semaphore whose waiting thread keeps running Runnables from its own ThreadQueue instead of
 * simply blocking. acquire and tryAcquire set this semaphore as the queue's waiter, alternate
 * between running queued tasks and waiting on the queue semaphore, and return once the inner
 * semaphore yields a permit; release adds a permit and passes this semaphore to
 * ThreadQueue.release.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class AsyncSemaphore {
    /**
     * Starts with zero permits, so a wait only ends after a release.
     */
    Semaphore semaphore = new Semaphore(0);
    public void acquire() throws InterruptedException {
        final ThreadQueue threadQueue = ThreadQueue.getOrCreateThreadQueue(Thread.currentThread());
        final AsyncSemaphore waiter = threadQueue.waiter;
        // The previous waiter is kept and restored in finally, so a nested wait on the same thread
        // hands the queue back to the outer one.
        threadQueue.waiter = this;
        final Semaphore queueSemaphore = threadQueue.queueSemaphore;
         try {
             if (semaphore.tryAcquire())
                   return;
             while (true) {
                 Runnable run = threadQueue.remove();
                 if (run != null) {
                     run.run();
                     continue;
                 }
                 // if there was nothing to run, wait for something to run.
                 queueSemaphore.acquire(Math.max(1, queueSemaphore.availablePermits()));
                 if (semaphore.tryAcquire())
                       return;
             }
         }
         finally {
             threadQueue.waiter = waiter;
         }
    }

    public boolean tryAcquire(final long timeout, final TimeUnit timeUnit) throws InterruptedException {
        // For example, a timeout of 2 seconds becomes ms = 2000.
        long ms = TimeUnit.MILLISECONDS.convert(timeout, timeUnit);
        final ThreadQueue threadQueue = ThreadQueue.getOrCreateThreadQueue(Thread.currentThread());
        final AsyncSemaphore waiter = threadQueue.waiter;
        threadQueue.waiter = this;
        final Semaphore queueSemaphore = threadQueue.queueSemaphore;

        try {
            if (semaphore.tryAcquire())
                return true;
            long start = System.currentTimeMillis();
            while (true) {
                // run the queue
                Runnable run = threadQueue.remove();
                if (run != null) {
                    run.run();
                    continue;
                }

                // wait for the queue
                if (!queueSemaphore.tryAcquire(Math.max(1, queueSemaphore.availablePermits()), ms, TimeUnit.MILLISECONDS))
                    return false;
                if (semaphore.tryAcquire())
                    return true;

                // Each queue wait may use the full ms, so the total time since start is checked
                // here.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed >= ms)
                    return false;
            }
        }
        finally {
            threadQueue.waiter = waiter;
        }
    }

    public void release() {
        semaphore.release();
        ThreadQueue.release(this);
    }
}
