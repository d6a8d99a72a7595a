/*
 * Checks people and school search end to end against the test backend. Results open profiles and
 * school pages, opened results come back as recent entries, and people results load in pages while
 * scrolling. Each test starts logged in, on a start screen that shows Anna Schmidt.
 */
package development.stayfriends.de.stayfriendsapp.school;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.Security;

/** Search people and schools, recent results kept locally, results open their pages. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class SearchTest {

    @Test
    public void foundPersonOpensTheProfileAndStaysAmongTheRecentResults() {
        App app = App.loggedIn();
        app.click(R.id.action_search);
        search(app, "Meier");
        tapText(app, "Bernd Meier");
        // The Gold membership notice proves the tap reached Bernd's profile.
        app.waitUntil(() -> shows(app, "Become a Gold member to see everything about Bernd."));

        // Two back presses leave the profile and then the search. The wait checks that the start
        // screen shows again, without the result.
        app.activity().onBackPressed();
        app.activity().onBackPressed();
        app.waitUntil(() -> shows(app, "Anna Schmidt") && !shows(app, "Bernd Meier"));
        app.click(R.id.action_search);
        app.waitUntil(() -> shows(app, "Last searched") && shows(app, "Bernd Meier"));

        // Remove deletes the recent entry, so the name leaves the list.
        tapText(app, "Remove");
        app.waitUntil(() -> !shows(app, "Bernd Meier"));
    }

    @Test
    public void foundSchoolOpensItsPageAndStaysAmongTheRecentSchools() {
        App app = App.loggedIn();
        app.click(R.id.action_search);
        // Tab index 1 holds the school search. It is selected again after reopening, since search
        // opens on the people results.
        find(screen(app), TabLayout.class).getTabAt(1).select();
        search(app, "Schiller");
        tapText(app, "Schiller-Realschule");
        app.waitUntil(() -> shows(app, "Newly registered classmates"));

        app.activity().onBackPressed();
        app.activity().onBackPressed();
        app.waitUntil(() -> shows(app, "Anna Schmidt"));
        app.click(R.id.action_search);
        find(screen(app), TabLayout.class).getTabAt(1).select();
        app.waitUntil(() -> shows(app, "Last searched") && shows(app, "Schiller-Realschule"));
        // Only opened schools are kept as recent, so a school never opened must be absent.
        assertFalse(shows(app, "Goethe-Gymnasium"));
    }

    @Test
    public void peopleResultsArePagedWhileScrolling() throws Exception {
        // 45 other members named Muster register, more than the first page of 40 holds
        for (int i = 1; i <= 45; i++) {
            // Names run from Max01 to Max45, zero padded, so each name is distinct and text
            // matches stay exact.
            register(String.format("Max%02d", i), "Muster");
        }
        App app = App.loggedIn();
        app.click(R.id.action_search);
        search(app, "Muster");
        app.waitUntil(() -> shows(app, "Max01 Muster"));
        RecyclerView list = app.view(R.id.rvProfiles);
        // The first page must fall short of all 45 results, with at most 41 items.
        assertTrue(list.getAdapter().getItemCount() <= 41);

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.waitUntil(() -> {
            // Scrolling repeats on each poll because every page that arrives adds rows and moves
            // the last position further down.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(app, "Max45 Muster");
        });
    }

    private static void register(String firstName, String lastName) throws Exception {
        String form = "eMail=" + firstName.toLowerCase() + "@example.org&password="
                + URLEncoder.encode(Security.encryptAES("Geheim123"), "UTF-8") + "&firstName=" + firstName
                + "&lastName=" + lastName + "&birthDate=1975.05.05&acceptTermsOfBusiness=true&gender=1";
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sf.backend.url") + "/api/sf/registration")
                .openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the form as a POST, since output is enabled. The reply must
        // contain SUCCESS.
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("SUCCESS"));
    }
}
