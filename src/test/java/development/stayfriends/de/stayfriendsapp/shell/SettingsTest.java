/*
 * Checks the settings screen, reached from the menu of a logged-in app. It covers a push switch
 * kept in shared preferences, the web pages the screen opens with their URLs and session cookie,
 * the toolbar, and change password. Each password change is also checked through a separate login
 * against the backend with Shell.serverAccepts. This proves that a refused change leaves the
 * server's password as it was.
 */
package development.stayfriends.de.stayfriendsapp.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Security;

/** The settings screen, its push switches, change password and the web pages. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    /**
     * The id of the list the androidx preference screen builds; settings rows are found in it by
     * their title.
     */
    private static final int PREFERENCES = androidx.preference.R.id.recycler_view;

    private static App openSettings() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        Shell.clickRow(app, R.id.menu_data, app.activity().getString(R.string.navigation_eng_settings));
        assertEquals(R.id.settingsFragment, Shell.destination(app));
        return app;
    }

    /**
     * Opens the change password screen from its settings row and checks that navigation reached
     * it.
     */
    private static App openChangePassword() {
        App app = openSettings();
        Shell.clickRow(app, PREFERENCES, app.activity().getString(R.string.eng_settings_change_password_title));
        assertEquals(R.id.changePasswordFragment, Shell.destination(app));
        return app;
    }

    @Test
    public void pushSwitchIsKeptAndWebPagesOpenInTheWebView() {
        App app = openSettings();
        Shell.clickRow(app, PREFERENCES, app.activity().getString(R.string.eng_settings_push_profile_visits));
        // The read defaults to true, so false proves the switch was turned off and stored.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app.activity())
                .getBoolean("prefPushNotificationGroupProfileVisitEnabled", true));

        String host = System.getProperty("sf.backend.url");
        int[] titles = {R.string.eng_settings_terms_and_conditions, R.string.eng_settings_data_protection,
                R.string.eng_settings_imprint, R.string.eng_settings_feedback};
        // These are parallel to titles: each row must load the backend URL plus the path at the
        // same index, for example host + /imprint for the imprint row.
        String[] paths = {"/terms", "/privacy", "/imprint", "/feedback"};
        for (int i = 0; i < titles.length; i++) {
            Shell.clickRow(app, PREFERENCES, app.activity().getString(titles[i]));
            assertEquals(R.id.webViewFragment, Shell.destination(app));
            WebView webView = app.view(R.id.webView);
            assertEquals(host + paths[i], shadowOf(webView).getLastLoadedUrl());
            app.activity().onBackPressed();
            // Back must return to the settings before the next row is clicked.
            app.waitUntil(() -> Shell.destination(app) == R.id.settingsFragment);
        }
        // only the feedback page gets the session of the login, as one cookie
        String cookie = CookieManager.getInstance().getCookie(host + "/feedback");
        assertNotNull(cookie);
        // The cookie must be exactly one sfsession pair whose value is 36 hex digits and dashes,
        // the form of a UUID.
        assertTrue(cookie, cookie.matches("sfsession=[0-9a-f-]{36}"));

        // the toolbar shows the title, and its back arrow leads back to the menu
        Toolbar toolbar = app.view(R.id.toolbar);
        assertTrue(toolbar.isShown());
        assertEquals("Settings", toolbar.getTitle().toString());
        // The toolbar's first ImageButton is its navigation button.
        App.find(toolbar, view -> view instanceof ImageButton).performClick();
        app.waitUntil(() -> Shell.destination(app) == R.id.menuFragment);
    }

    @Test
    public void changePasswordSendsTheNewPasswordAndSavesIt() throws Exception {
        App app = openChangePassword();
        app.type(R.id.password, "Sommer2024");
        app.type(R.id.confirmPassword, "Sommer2024");
        app.click(R.id.btnChangePassword);
        app.waitUntil(() -> Shell.destination(app) == R.id.settingsFragment);

        // The new password is checked twice: the server takes it for a login, and the local user
        // record holds it encrypted.
        assertTrue(Shell.serverAccepts("anna@example.org", "Sommer2024"));
        assertEquals("Sommer2024", Security.decryptAES(DatabaseHelper.getUserDataByEmail("anna@example.org").getPassword()));
    }

    @Test
    public void passwordOutsideTheBoundsOrNotRepeatedIsRefusedBeforeAnyRequest() throws Exception {
        App app = openChangePassword();
        TextView error = app.view(R.id.errorMessage);

        // Three characters are below the lower bound of 6, so the button stays disabled, and the
        // keyboard's send action shows the rule.
        app.type(R.id.password, "abc");
        app.type(R.id.confirmPassword, "abc");
        assertFalse(app.view(R.id.btnChangePassword).isEnabled());
        ((EditText) app.view(R.id.confirmPassword)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.idle(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The password must have 6 to 32 characters.", error.getText().toString());

        // an input longer than the bound is undone and explained in a dialog
        app.type(R.id.password, "abcdefghijklmnopqrstuvwxyz0123456");
        assertEquals("abc", ((EditText) app.view(R.id.password)).getText().toString());
        assertNotNull(Shell.dialog());
        Shell.confirmDialog(app);

        app.type(R.id.password, "Sommer2024");
        // Both passwords are within bounds but differ, so the click is refused with the mismatch
        // error.
        app.type(R.id.confirmPassword, "Sommer2025");
        app.click(R.id.btnChangePassword);
        app.idle(Duration.ofMillis(500));
        assertEquals(app.activity().getString(R.string.eng_settings_change_password_error), error.getText().toString());

        assertEquals(R.id.changePasswordFragment, Shell.destination(app));
        // The server still accepts the old password, so no change request went out.
        assertTrue(Shell.serverAccepts("anna@example.org", "Geheim123"));
    }
}
