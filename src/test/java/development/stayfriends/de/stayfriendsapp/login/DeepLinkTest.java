/*
 * Drives WalkInActivity with the site's links and with push-notification intents, and checks where
 * each one ends up: a screen inside EngagementActivity, the login page with deep-link extras, or
 * the device's browser. Links are built on the backend URL from a system property so that the
 * app's intent filter takes them. Helpers read the current navigation destination and its
 * arguments from the nav host. Most tests first log in and wait until entry points are stored,
 * because the walk-in routes by them, and the backend's recorded requests confirm the tracking
 * calls.
 */
package development.stayfriends.de.stayfriendsapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.deeplink.WalkInActivity;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.EntryPoints;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;

/** Walk-ins through WalkInActivity from the site's links and from push notifications. */
@RunWith(AppTestRunner.class)
public class DeepLinkTest {

    /**
     * Base URL of the test backend; every link is built on it so it matches the app's intent
     * filter.
     */
    private static final String SITE = System.getProperty("sf.backend.url");

    /** Logged in, with the entry points the app loads when EngagementActivity shows. */
    private static void loggedInWithEntryPoints() {
        App app = App.loggedIn();
        // Entry points are stored after the login, and a walk-in can only match a path once at
        // least one row exists.
        app.waitUntil(() -> SQLite.select().from(EntryPoints.class).queryList().size() > 0);
    }

    /** The site's link, tapped in a mail or page: the system hands it to WalkInActivity. */
    private static App openLink(String pathAndQuery) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + pathAndQuery));
        Application application = RuntimeEnvironment.getApplication();
        // Asserts that the manifest routes the link to WalkInActivity before launching it, so a
        // routing failure shows up here rather than as a wrong screen.
        assertEquals(WalkInActivity.class.getName(), link.resolveActivity(application.getPackageManager()).getClassName());
        return App.launch(link);
    }

    private static NavDestination destination(App app) {
        // The controller of the nav host inside the current activity; it fails if that activity
        // has no such host.
        NavController controller = Navigation.findNavController(app.activity(), R.id.sf_nav_host_fragment);
        return controller.getCurrentDestination();
    }

    private static void waitForScreen(App app, int destinationId) {
        // Needs a live EngagementActivity, since the walk-in activity finishes after forwarding,
        // plus a destination with the expected id; destination is re-read because it can be null
        // mid-navigation.
        app.waitUntil(() -> app.activity() instanceof EngagementActivity && !app.activity().isFinishing()
                && destination(app) != null && destination(app).getId() == destinationId);
    }

    private static Bundle screenArguments(App app) {
        // Arguments of the back-stack entry for the current destination, where the link's query
        // values arrive.
        return Navigation.findNavController(app.activity(), R.id.sf_nav_host_fragment).getBackStackEntry(destination(app).getId()).getArguments();
    }

    @Test
    public void entryPointLinkOpensItsScreenAndTracksInbound() {
        loggedInWithEntryPoints();
        // Counted before the walk-in, so the wait below only passes on a record the walk-in added.
        int inbound = BackendServer.records("registerinboundtracking").size();

        App app = openLink("/profile?persid=1002");
        waitForScreen(app, R.id.foreignProfileFragment);
        // The persid from the link's query arrives as a string argument.
        assertEquals("1002", screenArguments(app).getString("persid"));
        app.waitUntil(() -> BackendServer.records("registerinboundtracking").size() > inbound);
    }

    @Test
    public void verifyAndResetPasswordLinksOpenLoginWithTheirExtras() throws GeneralSecurityException {
        // a phone that has not logged in yet: the first link, not yet known to the app, goes on to the browser while
        // the app loads its entry points without a login; from then on the link opens the login page
        openLink("/verify?email=anna@example.org").waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getLong("lastEntryPointsTimestamp", -1) > 0);
        // The second open of the same link, made once entry points are loaded, is expected to
        // reach the login page.
        App app = openLink("/verify?email=anna@example.org");
        app.waitUntil(() -> app.activity() instanceof LoginActivity && app.activity().findViewById(R.id.btn_login) != null);

        // the password is reset there; the mail's link carries the new one
        app.type(R.id.eMailAddress, "anna@example.org");
        app.click(R.id.btn_forgot_password);
        app.waitUntil(() -> app.activity().findViewById(R.id.btn_reset_pw) != null);
        app.click(R.id.btn_reset_pw);
        app.waitUntil(() -> BackendServer.records("passwordResetMail").size() == 1);
        // The password in the reset mail is the backend's new one, and it must differ from the old
        // one for the later login with it to prove anything.
        String password = BackendServer.records("passwordResetMail").get(0).get("password");
        assertNotEquals("Geheim123", password);
        App reset = openLink("/resetpassword?email=anna@example.org&password=" + password);
        // The reset link's login intent carries deeplink_type 2; the verify link's carries 1, as
        // asserted below.
        assertEquals(2, loginIntent(reset).getIntExtra("deeplink_type", 0));
        // the login page logs in with the link's password; the app then asks to change it
        reset.waitUntil(() -> reset.activity() instanceof EngagementActivity && ShadowDialog.getLatestDialog() != null
                && App.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                reset.activity().getString(R.string.eng_deeplink_change_password_alert_content)) != null);

        // logged in, a verify link logs in with the e-mail and the password the phone keeps
        Intent verify = loginIntent(openLink("/verify?email=anna@example.org"));
        assertEquals("action_deeplink", verify.getAction());
        assertEquals(1, verify.getIntExtra("deeplink_type", 0));
        assertEquals("anna@example.org", verify.getStringExtra("email"));
        // The password extra travels encrypted; it decrypts to the reset password, which shows the
        // phone kept the new one after logging in.
        assertEquals(password, Security.decryptAES(verify.getStringExtra("password")));
    }

    private static Intent loginIntent(App app) {
        // Started intents appear asynchronously, so the helper first waits for a login intent and
        // then returns the first one found.
        app.waitUntil(() -> app.startedIntents().stream().anyMatch(DeepLinkTest::isLogin));
        return app.startedIntents().stream().filter(DeepLinkTest::isLogin).findFirst().get();
    }

    private static boolean isLogin(Intent intent) {
        // An intent without a component is implicit and cannot be the login page.
        return intent.getComponent() != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void linkWithoutEntryPointGoesToTheBrowser() {
        loggedInWithEntryPoints();
        // A fictional browser component, registered only for this test.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // a browser as the device has one; Robolectric matches the launcher intent itself, not its selector
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_APP_BROWSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);

        // /imprint has no entry point, so the walk-in hands the URL on instead of opening a
        // screen.
        App app = openLink("/imprint?persid=1002");
        app.waitUntil(() -> !app.outsideIntents().isEmpty());
        Intent opened = app.outsideIntents().get(0);
        assertEquals(SITE + "/imprint?persid=1002", opened.getDataString());
        // The outgoing intent keeps the full original URL as its data and chooses a browser
        // through its selector.
        assertTrue(opened.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));
        // Once the link is handed away, the walk-in activity finishes itself.
        assertTrue(app.activity().isFinishing());
    }

    @Test
    public void pushWalkInMarksNotificationSeenTracksItAndOpensTarget() {
        loggedInWithEntryPoints();
        // An unseen notification from another group, stored next to the tapped one; it is expected
        // to be deleted after the walk-in.
        NotificationModel oldMessage = notification("MESSAGES", "chat");
        NotificationModel tapped = notification("PROFILE_VISIT", "visitors");

        // Built with the extras a notification tap supplies: the app link names the target screen
        // and the push id, and the wrapped notification names the stored row.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), WalkInActivity.class)
                .putExtra("comingFrom", 1)
                .putExtra("notification_app_link", SITE + "/messages?persid=1002&pushid=p77")
                .putExtra("notification_data", Parcels.wrap(tapped));
        App app = App.launch(push);
        waitForScreen(app, R.id.chatFragment);
        assertEquals("1002", screenArguments(app).getString("persid"));
        // The tracking record carries the pushid taken from the link's query.
        app.waitUntil(() -> BackendServer.records("notificationTrack").stream()
                .anyMatch(r -> "p77".equals(r.get("pushId"))));
        // Read back from the database by id, so the flag checked is the stored one.
        app.waitUntil(() -> stored(tapped).isSeen());
        // The other group's notification is removed, not only marked seen.
        app.waitUntil(() -> SQLite.select().from(NotificationModel.class)
                .where(NotificationModel_Table.id.eq(oldMessage.getId())).querySingle() == null);
    }

    /** A notification as the app keeps it for the notification center. */
    private static NotificationModel notification(String group, String entryPoint) {
        NotificationModel notification = new NotificationModel();
        notification.setGroup(group);
        notification.setEntryPoint(entryPoint);
        notification.setTitle("Titel");
        notification.setMessage("Text");
        notification.setReceivedTimeInMillis(System.currentTimeMillis());
        // Inserted before the walk-in; the asserts confirm that an id was assigned and that the
        // row starts unseen, both of which the test later relies on.
        notification.insert();
        assertTrue(notification.getId() > 0);
        assertFalse(notification.isSeen());
        return notification;
    }

    private static NotificationModel stored(NotificationModel notification) {
        return SQLite.select().from(NotificationModel.class).where(NotificationModel_Table.id.eq(notification.getId())).querySingle();
    }
}
