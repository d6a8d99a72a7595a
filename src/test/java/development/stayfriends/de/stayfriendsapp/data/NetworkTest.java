/*
 * Checks what the app sends and receives over HTTP by reading the server's request log,
 * BackendServer.seen(), where each entry holds the path, the status and the X-Auth and smart-token
 * headers. Tests drive the UI through App, then compare the log, often only the part after a
 * recorded index, with the tokens stored through DatabaseHelper. Helpers filter the log and find
 * rows and the online badge on screen, and loginElsewhere logs a member in from a second HTTP
 * client.
 */
package development.stayfriends.de.stayfriendsapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

/**
 * The network layer between the app and the backend replacement, run from the app's start.
 */
@RunWith(AppTestRunner.class)
public class NetworkTest {

    /**
     * Prefix of the REST endpoints; for example, REST + "login" is the exact path compared against
     * the log.
     */
    static final String REST = "/api/rest/";

    /** the requests the server received for the path, oldest first */
    static List<BackendServer.Seen> seen(String path) {
        // Paths must match exactly, so profiles/1002 does not match longer paths under it; the
        // server's order is kept.
        return BackendServer.seen().stream().filter(s -> s.path.equals(path)).collect(Collectors.toList());
    }

    static List<BackendServer.Seen> seenSince(int from) {
        // The entries after the first from ones, as a new list; for example, from = 10 with 14
        // recorded gives the last 4.
        List<BackendServer.Seen> all = BackendServer.seen();
        return new ArrayList<>(all.subList(from, all.size()));
    }

    /** the first view on screen that matches, or null */
    static View find(App app, Predicate<View> test) {
        return App.find(app.activity().getWindow().getDecorView(), test);
    }

    /** the list row on screen that shows the name */
    static View row(App app, String name) {
        // Matches a visible R.id.name text view with exactly this name and returns its parent as
        // the row to click.
        View found = find(app, v -> v.getId() == R.id.name && v.isShown() && name.equals(((TextView) v).getText().toString()));
        if (found == null) {
            throw new AssertionError("no row " + name + " in " + app.texts());
        }
        return (View) found.getParent();
    }

    /** the profile header's online badge */
    static View onlineBadge(App app) {
        String online = app.activity().getString(R.string.la_online);
        // String.valueOf turns a missing description into "null", so views without a description
        // never match.
        return find(app, v -> online.contentEquals(String.valueOf(v.getContentDescription())));
    }

    @Test
    public void refusedLoginsAreToldApartByTheErrorCodeOfTheAnswer() throws Exception {
        App app = App.launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.login_home_btn);
        app.waitFor(LoginActivity.class);
        app.type(R.id.eMailAddress, "anna@example.org");
        app.type(R.id.password, "Falsch123");
        app.click(R.id.btn_login);
        // 401 LOGIN_FAILED: the login error on the login page
        String error = app.activity().getString(R.string.err_msg_login_password_email);
        app.waitUntil(() -> app.texts().contains(error));
        // The first refused login is the first login request in the log.
        assertEquals(401, seen(REST + "login").get(0).status);

        // the right password of an unverified account: 401 UNVERIFIED, whose code (parsed by ApiError) opens
        // the wait for the confirmation mail instead
        app.type(R.id.eMailAddress, "eva@example.org");
        app.type(R.id.password, "Eva12345");
        app.click(R.id.btn_login);
        RegistrationActivity registration = app.waitFor(RegistrationActivity.class);
        // The unverified case shows in the extras of the activity opened: confirmWait and the
        // entered email.
        assertTrue(registration.getIntent().getBooleanExtra("confirmWait", false));
        assertEquals("eva@example.org", registration.getIntent().getStringExtra("email"));
        // Auto-login stays off in the stored user record for that email.
        assertFalse(DatabaseHelper.getUserDataByEmail("eva@example.org").isAutoLogin());
    }

    @Test
    public void accessTokenOfTheLoginIsSentOnRestrictedRequestsOnly() {
        // the good password: the token of the login's answer is stored
        App.loggedIn();
        AccessTokenModel first = DatabaseHelper.getAccessTokenModel("ACCESS_TOKEN");
        assertTrue(first.isValid());
        List<BackendServer.Seen> all = BackendServer.seen();
        // the app's REST calls (images are fetched by the image loader, outside the app's client)
        List<BackendServer.Seen> afterLogin = all.subList(all.indexOf(seen(REST + "login").get(0)) + 1, all.size())
                .stream().filter(s -> s.path.startsWith("/api/")).collect(Collectors.toList());
        assertFalse(afterLogin.isEmpty());
        for (BackendServer.Seen request : afterLogin) {
            // Every later request carries the token from the login's answer and succeeds; the path
            // serves as the assertion message.
            assertEquals(request.path, first.getAccessToken(), request.xAuth);
            assertEquals(request.path, 200, request.status);
        }

        // a new start from the launcher: the public walk-in and auto-login go out without the stored token
        int from = BackendServer.seen().size();
        App app = App.launch();
        app.waitFor(EngagementActivity.class);
        // A second login entry with status 200 shows that the auto-login has finished.
        app.waitUntil(() -> seen(REST + "login").size() == 2 && seen(REST + "login").get(1).status == 200);
        List<BackendServer.Seen> restart = seenSince(from);
        List<BackendServer.Seen> open = restart.stream().filter(s -> s.path.equals("/api/sf/registerinboundtracking")
                || s.path.equals(REST + "login")).collect(Collectors.toList());
        // Exactly two requests: the inbound-tracking call and the auto-login, both sent with no
        // X-Auth header.
        assertEquals(2, open.size());
        for (BackendServer.Seen request : open) {
            assertNull(request.path, request.xAuth);
        }
        // the new login's token replaces the stored one and goes out with the next restricted request
        AccessTokenModel second = DatabaseHelper.getAccessTokenModel("ACCESS_TOKEN");
        assertNotEquals(first.getAccessToken(), second.getAccessToken());
        app.click(R.id.contactSectionFragment);
        app.waitUntil(() -> app.texts().contains("Bernd Meier"));
        row(app, "Bernd Meier").performClick();
        app.waitUntil(() -> !seen(REST + "profiles/1002").isEmpty());
        // The first request for the profile after the relaunch carries the new token.
        assertEquals(second.getAccessToken(), seen(REST + "profiles/1002").get(0).xAuth);
        assertEquals(200, seen(REST + "profiles/1002").get(0).status);
    }

    @Test
    public void expiredAccessTokenIsMarkedInvalidAndTheRequestRetriedWithTheSmartToken() {
        App app = App.loggedIn();
        String expired = DatabaseHelper.getAccessTokenModel("ACCESS_TOKEN").getAccessToken();
        String smart = DatabaseHelper.getAccessTokenModel("SMART_TOKEN").getAccessToken();
        app.click(R.id.contactSectionFragment);
        app.waitUntil(() -> app.texts().contains("Bernd Meier"));
        // The tokens expire after the list is shown, so only the profile request meets the expiry.
        BackendServer.expireAccessTokens();
        int from = BackendServer.seen().size();

        row(app, "Bernd Meier").performClick();
        String bernd = REST + "profiles/1002";
        app.waitUntil(() -> seenSince(from).stream().anyMatch(s -> s.path.equals(bernd) && s.status == 200));
        List<BackendServer.Seen> after = seenSince(from);
        // At least one request sent with the old token was refused with 401.
        assertTrue(after.stream().anyMatch(s -> expired.equals(s.xAuth) && s.status == 401));
        BackendServer.Seen retry = after.stream().filter(s -> s.path.equals(bernd) && s.status == 200).findFirst().get();
        // The retry sends no X-Auth header and carries the smart token in its own header instead.
        assertNull(retry.xAuth);
        assertEquals(smart, retry.xAuthSmart);
        assertFalse(DatabaseHelper.getAccessTokenModel("ACCESS_TOKEN").isValid());
    }

    @Test
    public void profileIsFetchedOnceThenServedFromTheCache() {
        App app = App.loggedIn();
        app.click(R.id.contactSectionFragment);
        app.waitUntil(() -> app.texts().contains("Bernd Meier"));
        String bernd = REST + "profiles/1002";
        // Showing the contacts list does not fetch the full profile.
        assertTrue(seen(bernd).isEmpty());

        row(app, "Bernd Meier").performClick();
        app.waitUntil(() -> seen(bernd).size() == 1 && seen(bernd).get(0).status == 200);
        // stored through the app's saving path
        app.waitUntil(() -> DatabaseHelper.getProfile(1002, IQuery.ProfileInformation.full).blockingFirst().getPersid() == 1002);
        ProfileModel stored = DatabaseHelper.getProfile(1002, IQuery.ProfileInformation.full).blockingFirst();
        assertEquals("Meier", stored.getLastName());

        app.activity().onBackPressed();
        app.waitUntil(() -> find(app, v -> v.getId() == R.id.name && v.isShown()) != null);
        row(app, "Bernd Meier").performClick();
        // Two seconds of idling leave time for a second fetch; the count staying at 1 shows the
        // stored profile was used instead.
        app.idle(Duration.ofSeconds(2));
        assertEquals(1, seen(bernd).size());
        // the contacts list stores its people as min profiles, which do not replace a stored full one
        assertEquals(IQuery.ProfileInformation.full.getId(),
                DatabaseHelper.getProfile(1002, IQuery.ProfileInformation.full).blockingFirst().getProfileTyp());
    }

    /** another device logs the person in, which makes them online at the server; returns that device's token */
    public static String loginElsewhere(String email, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(System.getProperty("sf.backend.url") + REST + "login")
                .post(new FormBody.Builder().add("email", email).add("password", Security.encryptAES(password)).build()).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            // Returns the X-Auth header of the answer, which is the other client's token.
            return response.header("X-Auth");
        }
    }

    @Test
    public void onlineStatusIsPolledForTheProfileShown() throws Exception {
        App app = App.loggedIn();
        app.click(R.id.contactSectionFragment);
        app.waitUntil(() -> app.texts().contains("Dieter Huber"));
        row(app, "Dieter Huber").performClick();
        app.waitUntil(() -> onlineBadge(app) != null);
        // The badge exists but stays hidden while the contact is not logged in anywhere.
        assertFalse(onlineBadge(app).isShown());

        loginElsewhere("dieter@example.org", "Dieter1976");
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Fires the next scheduled alarm instead of waiting for it, which sets off the online
        // status poll.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());

        app.waitUntil(() -> onlineBadge(app).isShown());
        // The poll's first request to the onlinestatus endpoint succeeded.
        assertEquals(200, seen(REST + "onlinestatus").get(0).status);
    }
}
