/*
 * Wraps data with a Status and an optional message, built through the static factories. Data and
 * message are final but mStatus is not, so switchStatus can change a resource's state after it was
 * created.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The value a resource's LiveData holds: the data with the state it was loaded in. LOADING_DATABASE
 * means the local database is read, LOADING_REST that the server is asked; EOF marks the end of a
 * paged list.
 */
public class Resource<T> {

    @NonNull
    public Status mStatus;

    @Nullable
    public final T mData;

    @Nullable
    public final String mMessage;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        mStatus = status;
        mData = data;
        mMessage = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * EMPTY still carries data, which may be null.
     */
    public static <T> Resource<T> empty(@Nullable T data) {
        return new Resource<>(Status.EMPTY, data, null);
    }

    public static <T> Resource<T> error(Throwable error, @Nullable T data) {
        // The message is the throwable's own message, which may be null.
        return new Resource<>(Status.ERROR, data, error.getMessage());
    }

    /**
     * Data is being read from the local database.
     */
    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING_DATABASE, data, null);
    }

    /**
     * Data is being fetched from the server.
     */
    public static <T> Resource<T> loadingWeb(@Nullable T data) {
        return new Resource<>(Status.LOADING_REST, data, null);
    }

    /**
     * Changes the status of the given resource in place, so observers holding it see the new
     * status with the same data. A null resource is left alone.
     */
    public static <T> void switchStatus(@Nullable Resource<T> resource, @NonNull Status status) {
        if (resource != null) {
            resource.mStatus = status;
        }
    }

    public enum Status {
        SUCCESS,
        ERROR,
        EMPTY,
        /**
         * No factory creates EOF; it is reachable only through the constructor or switchStatus.
         */
        EOF,
        LOADING_DATABASE,
        LOADING_REST
    }
}
