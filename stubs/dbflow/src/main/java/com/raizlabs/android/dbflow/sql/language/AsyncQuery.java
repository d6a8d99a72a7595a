// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * The statement of a Where, run by execute(). It runs at once on the calling thread (see
 * Transaction), so it is done when execute() returns.
 */
public class AsyncQuery<T> {

    public interface QueryResultCallback<T> {
        /**
         * @param result the rows of a SELECT, null for an UPDATE or DELETE
         */
        void onQueryResult(AsyncQuery<T> query, List<T> result);
    }

    private final Where<T> where;
    private QueryResultCallback<T> queryResultCallback;

    AsyncQuery(Where<T> where) {
        this.where = where;
    }

    public AsyncQuery<T> queryResultCallback(QueryResultCallback<T> queryResultCallback) {
        this.queryResultCallback = queryResultCallback;
        return this;
    }

    /**
     * DBFlow delivers the callback on the main thread by default; this stub calls it on the thread
     * that called execute().
     */
    public void execute() {
        List<T> result = null;
        if (where.isSelect()) {
            result = where.queryList();
        } else {
            where.execute();
        }
        if (queryResultCallback != null) {
            queryResultCallback.onQueryResult(this, result);
        }
    }
}
