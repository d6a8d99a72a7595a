// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * A transaction begun with beginTransactionAsync. execute() runs it at once on the calling
 * thread, inside one SQLite transaction, so the writes are done when it returns (the app calls it
 * mostly from background threads already). The success or error callback then runs on the same
 * thread when runCallbacksOnSameThread(true) was set or when that is the main thread, else it is
 * posted to the main thread.
 */
public final class Transaction {

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Error error;
    private final Success success;
    private final boolean runCallbacksOnSameThread;

    private Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        error = builder.error;
        success = builder.success;
        runCallbacksOnSameThread = builder.runCallbacksOnSameThread;
    }

    /**
     * No name is given to the app's transactions, so this is null.
     */
    public String name() {
        return null;
    }

    public void execute() {
        try {
            databaseDefinition.executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (error == null) {
                throw e;
            }
            runCallback(() -> error.onError(this, e));
            return;
        }
        if (success != null) {
            runCallback(() -> success.onSuccess(this));
        }
    }

    private void runCallback(Runnable callback) {
        // On the main thread the callback runs before execute() returns; DBFlow posts it to the
        // main thread unless runCallbacksOnSameThread was set.
        if (runCallbacksOnSameThread || Looper.myLooper() == Looper.getMainLooper()) {
            callback.run();
        } else {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }

    public static final class Builder {

        private final ITransaction transaction;
        private final DatabaseDefinition databaseDefinition;
        private Error error;
        private Success success;
        private boolean runCallbacksOnSameThread;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder runCallbacksOnSameThread(boolean runCallbacksOnSameThread) {
            this.runCallbacksOnSameThread = runCallbacksOnSameThread;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
