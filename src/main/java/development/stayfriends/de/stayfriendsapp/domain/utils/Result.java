/*
 * Immutable outcome of asynchronous work: it holds a value, an exception, or neither, and
 * loading() uses the neither case.
 */
package development.stayfriends.de.stayfriendsapp.domain.utils;

import javax.annotation.Nullable;

public class Result<R> {

    private final R mResult;
    private final Exception mException;
    
    private Result(@Nullable R result, @Nullable Exception e) {
        mResult = result;
        mException = e;
    }

    public static <R> Result<R> success(R result) {
        return new Result<>(result, null);
    }

    public static <R> Result<R> error(Exception e) {
        return new Result<>(null, e);
    }

    /**
     * Both fields are null here, so a loading result looks the same as success(null) when only the
     * getters are read.
     */
    public static <R> Result<R> loading() {
        return new Result<>(null, null);
    }

    public R getResult() {
        return mResult;
    }

    public Exception getException() {
        return mException;
    }
}
