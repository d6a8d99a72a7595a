/*
 * Opens a URL in a Custom Tab whose toolbar uses the app's orange color, with slide animations on
 * entry and exit. It is a lazily created singleton that keeps no state between calls.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import development.stayfriends.de.stayfriendsapp.R;

public class ChromeTabsHelper {

    private static final String LOG_TAG = "ChromeTabsHelper";

    private static ChromeTabsHelper instance;

    private ChromeTabsHelper() {
    }

    public static ChromeTabsHelper getInstance() {
        if (instance == null) {
            instance = new ChromeTabsHelper();
        }
        return instance;
    }

    public void openUrlInChromeTabs(Context context, String urlString) {
        int colorId = ContextCompat.getColor(context,R.color.sf_orange);

        // Create a custom tab builder with custom start and exit animations
        CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
        // On start the tab slides in from the right while the calling screen stays still; on exit
        // the tab slides out to the right.
        customTabsIntentBuilder.setToolbarColor(colorId)
                .setStartAnimations(context, R.anim.slide_in_from_right, R.anim.no_anim)
                .setExitAnimations(context, R.anim.no_anim, R.anim.slide_out_to_right);
        // build the CustomTabsIntent and launch the url
        CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
        // Uri.parse does not validate, so a malformed string is still passed to the launch.
        customTabsIntent.launchUrl(context, Uri.parse(urlString));
    }
}
