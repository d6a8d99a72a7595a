/*
 * Opens school pages from the profile, the menu and the search, checks their sections and the
 * former-names toggle, and leaves and joins schools. Results are checked both as visible text and
 * in the backend's affiliation records through the Screens helpers. The logged-in default user
 * starts with two affiliations, one after leaving and three after joining, and the tests' counts
 * and indexes rely on that.
 */
package development.stayfriends.de.stayfriendsapp.school;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** The school page from my profile, the menu and search; join and leave. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class SchoolPageTest {

    @Test
    public void myProfileOpensMySchoolWithAllSections() {
        App app = App.loggedIn();
        tapText(app, "Goethe-Gymnasium");
        app.waitUntil(() -> shows(app, "Contact data"));

        for (String text : new String[] {"Gymnasium", "Frankfurt am Main", "Pupil 1985 – 1994", "My class photos",
                "2 graduating classes", "School names", "Goethe-Gymnasium Frankfurt",
                "Friedrich-Ebert-Anlage 22, 60325 Frankfurt am Main", "069 123456", "info@goethe-gymnasium.example.org"}) {
            // On failure the message lists every text on screen, which shows what rendered
            // instead.
            assertTrue(text + " in " + app.texts(), shows(app, text));
        }
        // Classmates is looked for only inside the rvSchoolInfo list, so a match elsewhere on the
        // screen does not count.
        assertNotNull("classmates section", text(app.view(R.id.rvSchoolInfo), "Classmates"));
        // my school shows its current name; its former one comes with "Show more"
        assertTrue(!shows(app, "Goethe-Schule Frankfurt"));
        tapText(app, "Show more");
        app.waitUntil(() -> shows(app, "Goethe-Schule Frankfurt") && shows(app, "1950 – 1989") && shows(app, "Show less"));
        // the map section shows without Google Play services under the host
        assertNotNull(find(screen(app), MapView.class));
    }

    @Test
    public void showMoreAndShowLessKeepEachSchoolNameOnce() {
        App app = App.loggedIn();
        tapText(app, "Goethe-Gymnasium");
        tapText(app, "Show more");
        tapText(app, "Show less");
        app.waitUntil(() -> shows(app, "Show more") && !shows(app, "Goethe-Schule Frankfurt"));
        // the current and the former name, each as one row of the list
        assertEquals(2, app.<ViewGroup>view(R.id.schoolNames).getChildCount());
    }

    @Test
    public void menuOpensASchoolAndILeaveIt() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        tapText(app, "Classmates");
        tapText(app, "Grundschule am Park");
        app.waitUntil(() -> shows(app, "Pupil 1981 – 1985"));

        app.click(R.id.right_icon);
        popupItem(app, R.id.remove_school);
        confirm(app);
        // After leaving, one record remains, and its school id must be the other school's.
        app.waitUntil(() -> serverList("affiliations", "persid", 1001).size() == 1);
        assertEquals(501, serverList("affiliations", "persid", 1001).get(0).get("schoolId").getAsInt());

        // my last school can't be left: its menu offers editing only
        app.activity().onBackPressed();
        // Back on the profile, the left school must no longer be listed.
        app.waitUntil(() -> shows(app, "Goethe-Gymnasium") && !shows(app, "Grundschule am Park"));
        tapText(app, "Goethe-Gymnasium");
        app.waitUntil(() -> shows(app, "Pupil 1985 – 1994"));
        app.click(R.id.right_icon);
        // The remaining school's popup must offer edit but not remove.
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.edit_school));
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.remove_school));
    }

    @Test
    public void searchOpensAnotherSchoolWithItsNewcomersAndIJoinIt() {
        App app = App.loggedIn();
        app.click(R.id.action_search);
        search(app, "Schiller");
        tapText(app, "Schiller-Realschule");
        app.waitUntil(() -> shows(app, "Newly registered classmates"));
        assertTrue(app.texts().toString(), shows(app, "Dieter Huber") && shows(app, "Eva Keller"));

        tapText(app, "Add your school time");
        app.waitUntil(() -> app.activity().findViewById(R.id.action_ready) != null);
        // The join form is saved untouched, so the default years, 1979 for both ends, appear on
        // the school page.
        app.click(R.id.action_ready);
        app.waitUntil(() -> serverList("affiliations", "persid", 1001).size() == 3);
        assertEquals(502, serverList("affiliations", "persid", 1001).get(2).get("schoolId").getAsInt());
        // back on the school page, which now shows my school time
        app.waitUntil(() -> shows(app, "Pupil 1979 – 1979"));
    }
}
