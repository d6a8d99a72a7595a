/*
 * Offers static tracking calls whose bodies are empty, so every call has no effect; the
 * two-argument event overload forwards with an empty label.
 */
package development.stayfriends.de.stayfriendsapp.manager;

public class GoogleAnalyticsTracker
{
    public enum Categories {
        REG_APP("Registration App");

        Categories(String name) {
        }
    }

    public static void trackGoogleAnalyticsScreen(String screenName) {
    }

    public static void trackGoogleAnalyticsEvent(Categories category, String action) {
        trackGoogleAnalyticsEvent(category, action, "");
    }

    public static void trackGoogleAnalyticsEvent(Categories category, String action, String label) {
    }
}
