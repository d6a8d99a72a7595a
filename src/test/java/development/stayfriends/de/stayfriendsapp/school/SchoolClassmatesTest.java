/*
 * Opens the classmates list of the logged-in user's school and checks that it counts and shows two
 * classmates but leaves the user out. It then opens one classmate's profile, which shows the gold
 * teaser.
 */
package development.stayfriends.de.stayfriendsapp.school;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** A school's classmates list. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class SchoolClassmatesTest {

    @Test
    public void classmatesOfMySchoolWithoutMe() {
        App app = App.loggedIn();
        tapText(app, "Goethe-Gymnasium");
        // Waits until the school info list holds the Classmates entry, so the tap lands on it
        // there.
        app.waitUntil(() -> text(app.view(R.id.rvSchoolInfo), "Classmates") != null);
        tapText(app, "Classmates");

        app.waitUntil(() -> shows(app, "Bernd Meier") && shows(app, "Carla Weber"));
        assertTrue(app.texts().toString(), shows(app, "2 classmates"));
        assertFalse(shows(app, "Anna Schmidt"));
        tapText(app, "Carla Weber");
        app.waitUntil(() -> shows(app, "Become a Gold member to see everything about Carla."));
    }
}
