/*
 * Sends one tracking call per opened push through the profile REST client and only logs the
 * outcome.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi;

import android.text.TextUtils;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;

/**
 * Reports to the server that a push notification was opened.
 */
public class NotificationTracking {

    private static final String LOG_TAG = NotificationTracking.class.getSimpleName();

    /**
     * Sends the tracking in the background. Without a push id (the app was not opened from a
     * notification) there is nothing to track.
     */
    public static void trackNotification(String pushId) {
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        // Subscribing here starts the request. Success and failure are only logged and the caller
        // gets nothing back, so a failed tracking is not retried here.
        ProfileRestApiCollectionImp.getInstance()
                .trackSFNotification(pushId)
                .subscribe(() -> SFLog.d(LOG_TAG, "trackNotification()::tracked push [%s]", pushId),
                        throwable -> SFLog.e(LOG_TAG, "trackNotification()::tracking failed", throwable));
    }
}
