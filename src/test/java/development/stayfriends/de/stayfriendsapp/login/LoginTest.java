/*
 * Exercises the login screen end to end against the test backend: opening it from the home screen,
 * picking a country, logging in, refused logins, the password-reset pages and the auto-login on a
 * later launch. openLogin gives every test the same starting point, and pickInDialog clicks
 * list-dialog rows by their text. Each outcome is checked both on screen and in what
 * DatabaseHelper and MyDataManager hold afterwards.
 */
package development.stayfriends.de.stayfriendsapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import java.security.GeneralSecurityException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;

/** Login from the home screen and its refusals, password reset, the auto-login start. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    private static App openLogin() {
        App app = App.launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.login_home_btn);
        app.waitFor(LoginActivity.class);
        return app;
    }

    /** Clicks the row of an open list dialog that shows the text. */
    private static void pickInDialog(App app, String text) {
        // The dialog is fetched once, so the wait and the click both target the dialog open now.
        Dialog dialog = ShadowDialog.getLatestDialog();
        app.waitUntil(() -> App.textView(dialog.getWindow().getDecorView(), text) != null);
        View row = App.textView(dialog.getWindow().getDecorView(), text);
        // The matched text view often has no click listener of its own, so the loop climbs to the
        // first ancestor that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void loginWithCountryOpensEngagementAndSavesAutoLoginUser() throws GeneralSecurityException {
        App app = openLogin();
        app.click(R.id.countrySelectionText);
        pickInDialog(app, "StayFriends Austria");
        // The chosen country shows on the field in short form.
        assertEquals("StayFriends, AT", app.<TextView>view(R.id.countrySelectionText).getText().toString());

        app.type(R.id.eMailAddress, "anna@example.org");
        app.type(R.id.password, "Geheim123");
        app.click(R.id.btn_login);
        app.waitFor(EngagementActivity.class);

        // The login stored the user with auto login on and the password encrypted; decrypting
        // gives back the typed password.
        UserdataModel user = DatabaseHelper.getUserDataByEmail("anna@example.org");
        assertEquals(1001L, user.getPersId());
        assertTrue(user.isAutoLogin());
        assertEquals("Geheim123", Security.decryptAES(user.getPassword()));
        // The own profile loaded at login belongs to the same persid.
        assertEquals(1001L, (long) MyDataManager.getInstance().getMyProfile().getPersid());
    }

    /** The borderless "Forgot your password?" draws in a colour that differs from the screen behind it. */
    @Test
    public void forgotPasswordReadsOnTheLoginScreen() {
        App app = openLogin();
        TextView forgot = app.view(R.id.btn_forgot_password);
        View behind = forgot;
        // Climbs to the nearest ancestor with a plain colour background, skipping views that have
        // no background or another kind of background; that colour is what the text is drawn over.
        while (!(behind.getBackground() instanceof ColorDrawable)) {
            behind = (View) behind.getParent();
        }
        assertNotEquals(((ColorDrawable) behind.getBackground()).getColor(), forgot.getCurrentTextColor());
    }

    @Test
    public void wrongPasswordShowsServerErrorAndBadMailSendsNothing() {
        App app = openLogin();
        app.type(R.id.eMailAddress, "anna@example.org");
        app.type(R.id.password, "Falsch123");
        app.click(R.id.btn_login);
        app.waitUntil(() -> app.texts().contains(app.activity().getString(R.string.err_msg_login_password_email)));
        // After the refusal, the stored user for that address is not set to auto login.
        assertFalse(DatabaseHelper.getUserDataByEmail("anna@example.org").isAutoLogin());

        // An empty address and one without a top-level domain are both refused locally: the button
        // stays disabled, and no error comes back from a request.
        for (String mail : new String[]{"", "anna@example"}) {
            app.type(R.id.eMailAddress, mail);
            app.type(R.id.password, "Geheim123");
            assertFalse(app.view(R.id.btn_login).isEnabled());
            app.click(R.id.btn_login);
            // Gives the click time to have any effect before checking that nothing happened.
            app.idle(Duration.ofMillis(500));
            assertTrue(app.view(R.id.eMailAddress).isEnabled());
            assertFalse(app.texts().contains(app.activity().getString(R.string.err_msg_login_password_email)));
        }
    }

    @Test
    public void secondLaunchWithSavedUserGoesStraightToEngagement() {
        App.loggedIn();
        App app = App.launch();
        // After the first launch saved an auto-login user, the second launch's next activity is
        // EngagementActivity directly, not the home screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(EngagementActivity.class.getName(), next.getComponent().getClassName());
        app.waitFor(EngagementActivity.class);
    }

    @Test
    public void resetPasswordSendsResetMailAndShowsWaitPage() {
        App app = openLogin();
        app.type(R.id.eMailAddress, "niemand@example.org");
        app.click(R.id.btn_forgot_password);
        app.waitUntil(() -> app.activity().findViewById(R.id.btn_reset_pw) != null);
        app.click(R.id.btn_reset_pw);
        // An address the backend does not know gets the not-found message and no mail.
        app.waitUntil(() -> app.texts().contains(app.activity().getString(R.string.err_msg_reg_email_not_found)));

        app.type(R.id.eMailAddress, "anna@example.org");
        app.click(R.id.btn_reset_pw);
        app.waitUntil(() -> app.activity().findViewById(R.id.btn_use_new_password) != null);
        assertTrue(app.texts().contains("anna@example.org"));
        // Only the known address got a reset mail; the unknown one caused none.
        assertEquals(List.of("anna@example.org"),
                BackendServer.records("passwordResetMail").stream().map(r -> r.get("eMail")).collect(Collectors.toList()));
    }
}
