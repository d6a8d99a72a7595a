/*
 * Edits the user's school affiliations through the app's edit screen and checks the result both on
 * screen and in the backend's stored affiliation records, using the Screens helpers. It adds a
 * school from the profile, saves a corrected name and end year after an invalid name is refused,
 * and recreates the activity while a save is running. editMyGoetheGymnasium opens the edit screen
 * for the user's first affiliation and waits until its start year shows.
 */
package development.stayfriends.de.stayfriendsapp.school;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Add a school to my profile and edit my affiliation (EditSchoolFragment). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class EditSchoolTest {

    @Test
    public void addASchoolFromMyProfile() {
        App app = App.loggedIn();
        tapText(app, "Add");
        search(app, "Schiller");
        tapText(app, "Add school");
        // The wait needs both the start-year row and the shown year 1979, so the form has been
        // filled with its values before it is read.
        app.waitUntil(() -> app.activity().findViewById(R.id.startYearContainer) != null && shows(app, "1979"));
        // the first year and the left-early rows take room on the screen
        assertTrue(app.view(R.id.startYearContainerValue).getGlobalVisibleRect(new Rect()));
        assertTrue(app.view(R.id.leftEarlySwitch).getGlobalVisibleRect(new Rect()));

        app.click(R.id.startYearContainer);
        pickNumber(app, 1986);
        app.click(R.id.action_ready);

        // The new school is the third record in the person's list, at index 2; its school id and
        // the picked start year are read from there.
        app.waitUntil(() -> serverList("affiliations", "persid", 1001).size() == 3);
        JsonObject added = serverList("affiliations", "persid", 1001).get(2);
        assertEquals(502, added.get("schoolId").getAsInt());
        assertEquals(1986, added.get("startYear").getAsInt());
        // back on my profile, which lists the new school
        tapText(app, "Show more schools");
        // With only a start year picked, the profile shows the same year as both start and end.
        app.waitUntil(() -> shows(app, "Schiller-Realschule") && shows(app, "1986 - 1986"));
    }

    @Test
    public void editMyAffiliationRefusesAnInvalidName() {
        App app = editMyGoetheGymnasium();

        app.type(R.id.name_at_school, "Schmidt2");
        app.click(R.id.action_ready);
        // The invalid name brings up a dialog; after it is confirmed, the test idles a second so a
        // late request would have arrived, and the record must still have no nameAtSchool, since
        // Gson returns null for a missing member.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirm(app);
        app.idle(java.time.Duration.ofSeconds(1));
        assertTrue(serverList("affiliations", "persid", 1001).get(0).get("nameAtSchool") == null);

        app.type(R.id.name_at_school, "Schmidt");
        app.click(R.id.endYearContainer);
        pickNumber(app, 1993);
        app.click(R.id.action_ready);
        // The test waits on has() because the field appears in the record only once the save
        // reaches the backend.
        app.waitUntil(() -> serverList("affiliations", "persid", 1001).get(0).has("nameAtSchool"));
        JsonObject edited = serverList("affiliations", "persid", 1001).get(0);
        assertEquals("Schmidt", edited.get("nameAtSchool").getAsString());
        assertEquals(1993, edited.get("endYear").getAsInt());
        app.waitUntil(() -> shows(app, "Pupil 1985 – 1993"));
    }

    @Test
    public void turningThePhoneWhileSavingClosesTheSpinnerOfTheOldScreen() {
        App app = editMyGoetheGymnasium();

        app.type(R.id.name_at_school, "Schmidt");
        app.click(R.id.action_ready);
        // The progress dialog shown at save time is kept, so it can be checked after the activity
        // is recreated.
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        // the phone is turned while the change is under way: the activity is made anew
        app.activity().recreate();
        app.idle(java.time.Duration.ofSeconds(2));
        assertFalse(saving.isShowing());

        // the new edit screen saves as before
        app.waitUntil(() -> app.activity().findViewById(R.id.name_at_school) != null && shows(app, "1985"));
        app.type(R.id.name_at_school, "Schmidt");
        app.click(R.id.action_ready);
        // The recreated screen saves as well; the end year is untouched, so the school page shows
        // the original range.
        app.waitUntil(() -> shows(app, "Pupil 1985 – 1994"));
        assertEquals("Schmidt", serverList("affiliations", "persid", 1001).get(0).get("nameAtSchool").getAsString());
    }

    /** the edit screen of my own Goethe-Gymnasium entry, opened from my profile */
    private static App editMyGoetheGymnasium() {
        App app = App.loggedIn();
        tapText(app, "Goethe-Gymnasium");
        app.waitUntil(() -> shows(app, "Pupil 1985 – 1994"));
        app.click(R.id.right_icon);
        popupItem(app, R.id.edit_school);
        app.waitUntil(() -> app.activity().findViewById(R.id.name_at_school) != null && shows(app, "1985"));
        return app;
    }
}
