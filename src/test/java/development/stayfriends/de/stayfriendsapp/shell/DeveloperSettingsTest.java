/*
 * Drives the developer settings screen, opened from the home screen, and checks what it stores and
 * what the app then uses. The first test sets each kind of value and leaves the screen with back.
 * It then reads the stored SettingsModel, the live network timeout and the login prefill. The
 * second test clears the timeout field and checks that the timeout in use stays the one shown.
 */
package development.stayfriends.de.stayfriendsapp.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.view.developer.DeveloperSettingsActivity;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;

/** The developer settings, reached from the home screen, and what they change. */
@RunWith(AppTestRunner.class)
public class DeveloperSettingsTest {

    @Test
    public void valuesAreSavedAndUsedByTheApp() {
        // a login to prefill later, then back to the home screen
        App app = App.loggedIn();
        // Logging out through the menu returns to HomeActivity, with a login behind it for the
        // prefill checked at the end.
        app.click(R.id.menuFragment);
        Shell.clickRow(app, R.id.menu_data, app.activity().getString(R.string.navigation_eng_logout));
        app.waitFor(HomeActivity.class);

        app.click(R.id.dev_home_btn);
        app.waitFor(DeveloperSettingsActivity.class);
        // This click turns login prefill on; the stored flag is asserted after the screen is left.
        app.view(R.id.enableLoginPreFill).performClick();
        app.type(R.id.defaultTimeout, "45");
        app.type(R.id.imageUploadTimeout, "90");
        app.click(R.id.serverListPage);
        ListView servers = app.view(R.id.serverList);
        app.idle(Duration.ofMillis(200));
        // Picks the first server row; the selected server it shows must be the backend URL the
        // tests run against.
        shadowOf(servers).performItemClick(0);
        app.idle(Duration.ofMillis(200));
        String server = System.getProperty("sf.backend.url");
        assertEquals(server, ((TextView) app.view(R.id.selectedServer)).getText().toString());

        app.click(R.id.registrationPage);
        app.view(R.id.regEnableToggleButton).performClick();
        app.type(R.id.firstName, "Tina");
        app.type(R.id.eMail, "tina@example.org");
        app.type(R.id.gradYear, "2001");
        // The first back leaves the registration page, whose label then reads ON. The second back
        // leaves the settings for the home screen, after which the values are read from the
        // database.
        app.activity().onBackPressed();
        app.idle(Duration.ofMillis(200));
        assertEquals("Registration settings - ON", ((TextView) app.view(R.id.registrationPage)).getText().toString());
        app.activity().onBackPressed();
        app.waitFor(HomeActivity.class);

        SettingsModel stored = DatabaseHelper.getDeveloperSettings();
        assertTrue(stored.isEnableLoginPreFill());
        assertEquals(45, stored.getNetworkTimeout());
        assertEquals(90, stored.getImageUploadTimeout());
        assertEquals(server, stored.getTestServer());
        assertTrue(stored.isRegUsingRegParameters());
        assertEquals("Tina", stored.getFirstName());
        assertEquals("tina@example.org", stored.geteMail());
        assertEquals(2001, stored.getGradYear());
        // The timeout must reach the running app, not just the stored settings.
        assertEquals(45, AppProperties.networkTimeoutSeconds);

        app.click(R.id.login_home_btn);
        app.waitFor(LoginActivity.class);
        // With prefill on, the login form opens with the e-mail and password of the login made at
        // the start.
        assertEquals("anna@example.org", ((TextView) app.view(R.id.eMailAddress)).getText().toString());
        assertEquals("Geheim123", ((TextView) app.view(R.id.password)).getText().toString());
    }

    @Test
    public void aClearedTimeoutKeepsTheTimeoutInUse() {
        App app = App.launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.dev_home_btn);
        app.waitFor(DeveloperSettingsActivity.class);
        String shown = ((TextView) app.view(R.id.defaultTimeout)).getText().toString();
        // An empty field must not replace the value in use, so the value shown when the screen
        // opened stays.
        app.type(R.id.defaultTimeout, "");
        app.activity().onBackPressed();
        app.waitFor(HomeActivity.class);

        assertEquals(Integer.parseInt(shown), AppProperties.networkTimeoutSeconds);
    }
}
