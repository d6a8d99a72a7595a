/*
 * Robolectric tests, run by AppTestRunner, that drive the app through the App helper: launch it,
 * wait until a given activity class is on top, click views by id, then check views, default
 * preferences or log output. Each test starts from App.launch(), and the launcher start without a
 * saved login is expected to land on HomeActivity, so every path here begins at the home screen.
 * The lifecycle-callback recorder Created is the only state shared with the app, and it must be
 * registered before the launch.
 */
package development.stayfriends.de.stayfriendsapp.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.deeplink.WalkInActivity;
import development.stayfriends.de.stayfriendsapp.view.SplashActivity;
import development.stayfriends.de.stayfriendsapp.view.developer.DeveloperSettingsActivity;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

/** The app's start from the launcher, the home screen and the package-replaced receiver. */
@RunWith(AppTestRunner.class)
public class StartTest {

    /**
     * The fr-rFR qualifier sets the device locale for this test only; the expected country text on
     * the login screen depends on it.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void appInitWritesTheDefaultsAndTakesTheSiteFromTheLocale() {
        // Read before App.launch(), so these values must already be written when the Application
        // is created, not by any activity.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The false fallback makes a missing key fail the check instead of passing it.
        assertTrue(prefs.getBoolean("prefPushNotificationGroupMessageEnabled", false));
        // A null fallback likewise turns a missing key into a failed equality.
        assertEquals("60000", prefs.getString("oSTI", null));
        assertEquals("15", prefs.getString("prefRetryNumberOnNetworkDisabled", null));

        App app = App.launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.login_home_btn);
        app.waitFor(LoginActivity.class);
        assertEquals("Trombi, FR", ((TextView) app.view(R.id.countrySelectionText)).getText().toString());
    }

    @Test
    public void launcherWalkInWithoutSavedLoginGoesThroughTheSplashToHome() {
        // the host ends animations at once, so the splash is caught by the activities the app creates
        List<Activity> created = new ArrayList<>();
        // Registered before the launch so the very first activity, WalkInActivity, is recorded;
        // registering later would leave the list short and break the order check.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Created(created));
        App app = App.launch();
        app.waitFor(HomeActivity.class);

        assertEquals(List.of(WalkInActivity.class, SplashActivity.class, HomeActivity.class),
                created.stream().map(Object::getClass).collect(Collectors.toList()));
        // Index 1 is the splash, by the order the previous assertion has just confirmed.
        Activity splash = created.get(1);
        // Both the walk-in and the splash activity must be finishing once home is shown, so
        // neither stays on the back stack.
        assertTrue(created.get(0).isFinishing() && splash.isFinishing());
        // the claim faded in after the overlay, whose start hid the progress wheel
        assertEquals(1f, splash.findViewById(R.id.sf_claim).getAlpha(), 0f);
        assertEquals(0f, splash.findViewById(R.id.white_overlay).getAlpha(), 0f);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_progress_wheel).getVisibility());
    }

    @Test
    public void homeButtonsOpenLoginRegistrationAndDeveloperSettings() {
        App app = App.launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.login_home_btn);
        app.waitFor(LoginActivity.class);

        // Going back is expected to show HomeActivity again, so login must have been started on
        // top of home rather than replacing it.
        app.activity().onBackPressed();
        app.waitFor(HomeActivity.class);
        app.click(R.id.reg_home_btn);
        app.waitFor(RegistrationActivity.class);

        app.activity().onBackPressed();
        app.waitFor(HomeActivity.class);
        app.click(R.id.dev_home_btn);
        app.waitFor(DeveloperSettingsActivity.class);
        assertTrue(app.texts().contains("Developer Settings"));
    }

    @Test
    public void packageReplacedBroadcastReachesTheUpgradeReceiver() {
        Application application = RuntimeEnvironment.getApplication();
        Intent replaced = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + application.getPackageName()));
        // The manifest must declare a receiver whose filter matches this action together with a
        // package URI for this app; an empty result fails here before any broadcast is sent.
        assertFalse(application.getPackageManager().queryBroadcastReceivers(replaced, 0).isEmpty());

        // the host registers manifest receivers by their actions only, so here the broadcast carries no data
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED));
        // Delivery to the receiver is queued on the main looper, so it has to run before the log
        // is inspected.
        ShadowLooper.idleMainLooper();
        // Passes only if some log entry under the tag UpgradeReceiver has exactly the message "app
        // upgrade".
        assertTrue(ShadowLog.getLogsForTag("UpgradeReceiver").stream().anyMatch(log -> log.msg.equals("app upgrade")));
    }

    /**
     * Appends each created activity to the list it was given, in creation order; all other
     * lifecycle events are ignored.
     */
    private static final class Created implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> mCreated;

        Created(List<Activity> created) {
            mCreated = created;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Append order is creation order, which the three-element class list in the splash
            // test compares against.
            mCreated.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
