/*
 * Builds the tag under which a notification is shown, from a fixed prefix and the notification's
 * group.
 */
package development.stayfriends.de.stayfriendsapp.network.notifications;

import development.stayfriends.de.stayfriendsapp.model.NotificationModel;

/**
 * Naming of the app's system notifications. A shown notification is identified by its tag and the
 * notification id; the tag follows the notification's group, so all notifications of one group
 * share it.
 */
public class StayFriendsNotificationBuilder {

    private static final String NOTIFICATION_TAG_PREFIX = "sf_notification_";

    private StayFriendsNotificationBuilder() {
    }

    /**
     * The group's text is appended as is, so the same group always yields the same tag.
     */
    public static String getNotificationTag(NotificationModel notification) {
        return NOTIFICATION_TAG_PREFIX + notification.getGroup();
    }
}
