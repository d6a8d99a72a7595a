/*
 * Follows a school's graduating classes from the decade overview to one year's class list and on
 * to a classmate's profile, and joins a class of another school. Each step waits for texts on
 * screen through the Screens helpers. The join test then polls the backend until person 1001 holds
 * a third affiliation.
 */
package development.stayfriends.de.stayfriendsapp.school;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Graduating classes, decades pager -> years -> class list -> a classmate's profile. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class GraduatingClassesTest {

    @Test
    public void decadeYearClassListAndAPupilsProfile() {
        App app = App.loggedIn();
        tapText(app, "Goethe-Gymnasium");
        tapText(app, "2 graduating classes");
        // The decade page shows its year range and the pupil counts of its classes, in singular
        // and plural.
        app.waitUntil(() -> shows(app, "1990 - 1999") && shows(app, "3 pupils") && shows(app, "1 pupil"));

        tapText(app, "1994");
        app.waitUntil(() -> shows(app, "Carla Weber"));
        assertTrue(shows(app, "Anna Schmidt") && shows(app, "Bernd Meier") && shows(app, "Fischer"));
        // a member of the school is not offered to add it
        assertFalse(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("Were you")));

        tapText(app, "Bernd Meier");
        // The profile is recognised by its place and its contact count.
        app.waitUntil(() -> shows(app, "Mainz") && shows(app, "1 contact"));
    }

    @Test
    public void aClassOfAnotherSchoolOffersToJoinIt() {
        App app = App.loggedIn();
        app.click(R.id.action_search);
        search(app, "Schiller");
        tapText(app, "Schiller-Realschule");
        tapText(app, "2 graduating classes");
        tapText(app, "1996");
        app.waitUntil(() -> shows(app, "Eva Keller"));

        assertTrue(shows(app, "Were you a pupil in this class?"));
        tapText(app, "Join this class");
        app.waitUntil(() -> app.activity().findViewById(R.id.action_ready) != null);
        app.click(R.id.action_ready);
        // The third affiliation is the new one, and it carries the year of the class that was
        // joined.
        app.waitUntil(() -> serverList("affiliations", "persid", 1001).size() == 3);
        assertEquals(1996, serverList("affiliations", "persid", 1001).get(2).get("gradYear").getAsInt());
    }
}
