package development.stayfriends.de.stayfriendsapp.domain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.domain.utils.AsyncScheduler;
import development.stayfriends.de.stayfriendsapp.domain.utils.Result;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 *
 * @param <R>  the return type of this UseCase
 * @param <P> the input type of this UseCase
 */
public abstract class UseCase<P, R> {
    private final static String LOG_TAG = "UseCase";

    protected AsyncScheduler scheduler = new AsyncScheduler();

    /**
     * executes the use case asynchronously
     *
     * @param data - will be posted with a Result of this use case.
     */
    public void invoke(P parameter, MutableLiveData<Result<R>> data) {
        try {
            // postValue is used because it may be called from any thread, while setValue must run
            // on the main thread.
            scheduler.execute(() -> {
                try {
                    data.postValue(Result.success(execute(parameter)));
                } catch (Exception e) {
                    data.postValue(Result.error(e));
                }
            });
        } catch (Exception e) {
            // Covers a failure to hand the task to the scheduler. It is posted like a failure
            // inside execute, so observers still get a Result.
            SFLog.e(LOG_TAG, "error", e);
            data.postValue(Result.error(e));
        }
    }

    /**
     * executes the use case asynchronously
     *
     * @return a livedata object that will be updated with a Result object of this use case.
     */
    public LiveData<Result<R>> invoke(P parameter) {
        // Each call gets its own LiveData, so results of separate invocations never mix.
        MutableLiveData<Result<R>> data = new MutableLiveData<>();
        invoke(parameter, data);
        return data;
    }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract R execute(P param) throws Exception;

}
