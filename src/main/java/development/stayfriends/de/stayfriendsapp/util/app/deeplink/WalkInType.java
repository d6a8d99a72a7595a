/*
 * Entry routes into the app; DeepLinkPushHelper.parse receives one and logs it together with the
 * link.
 */
package development.stayfriends.de.stayfriendsapp.util.app.deeplink;

/**
 * How the app was entered: from a tapped push notification, from a link, from the launcher, or
 * with an unfinished registration to continue.
 */
public enum WalkInType {
    PUSH_NOTIFICATION,
    DEEPLINK,
    LAUNCHER,
    OPEN_REG
}
