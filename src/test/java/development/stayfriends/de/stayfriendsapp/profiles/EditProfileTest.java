/*
 * Edits fields of the logged-in member's profile through their edit screens. Each test checks both
 * the profile screen and the stored person record. choosePrivacy opens the visibility dialog from
 * the toolbar and confirms a new choice. Every test saves with btn_saveProperty and waits for the
 * profile to come back.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Editing a simple property and the family status of my profile, with their privacy. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class EditProfileTest {

    /** The privacy choice of the edit screens: toolbar item, its popup entry, the dialog. */
    private static void choosePrivacy(App app, String current, String privacy) {
        // The first text tap is the entry that shows the current privacy and opens the choices;
        // the second picks the new one, and Change confirms.
        Ui.clickId(app, R.id.action_visibility_settings);
        Ui.clickText(app, current);
        Ui.clickText(app, privacy);
        Ui.clickText(app, "Change");
    }

    @Test
    public void editsTheNicknameWithItsPrivacyWithinTheMaximumLength() {
        App app = Ui.use(App.loggedIn());
        // Each profile row has its own edit button, and the row is found by its label.
        Ui.clickInRow(app, "Nickname:", R.id.btnEdit);
        Ui.waitDestination(app, "simplePropertyEditFragment");
        TextView field = Ui.id(R.id.lv);
        // The field starts with the stored nickname.
        assertEquals("Anni", field.getText().toString());

        // the nickname screen is opened with a maximum of 32 characters
        field.setText("Annemarie-Friederike Schmidt-Rottluff");
        // 37 characters are cut to 32, so the last five are dropped. The first 31 are compared
        // here and the length separately.
        assertEquals("Annemarie-Friederike Schmidt-Ro", field.getText().toString().substring(0, 31));
        assertEquals(32, field.getText().length());
        // The counter shows the characters used and the maximum.
        app.waitUntil(() -> "32 | 32".contentEquals(((TextView) Ui.id(R.id.charCounter)).getText()));

        field.setText("Annchen");
        choosePrivacy(app, "All members", "Contacts only");
        Ui.clickId(app, R.id.btn_saveProperty);
        Ui.waitDestination(app, "profileFragment");
        Ui.waitText(app, "Annchen");
        JsonObject anna = Server.person(1001);
        assertEquals("Annchen", anna.getAsJsonObject("about").get("nickname").getAsString());
        // The test expects 126 to be stored once Contacts only has been chosen.
        assertEquals(126, anna.getAsJsonObject("privacy").get("nickname").getAsInt());
    }

    @Test
    public void editsTheFamilyStatusWithItsPrivacy() {
        App app = Ui.use(App.loggedIn());
        Ui.clickInRow(app, "Relationship status:", R.id.btnEdit);
        Ui.waitDestination(app, "propertyListEditFragment");
        // The stored status is preselected in the list.
        assertTrue(Ui.text("Married").isSelected());

        Ui.clickText(app, "Single");
        choosePrivacy(app, "All members", "Nobody");
        Ui.clickId(app, R.id.btn_saveProperty);
        Ui.waitDestination(app, "profileFragment");
        Ui.waitText(app, "Single");
        JsonObject anna = Server.person(1001);
        assertEquals("Single", anna.getAsJsonObject("about").get("familyStatus").getAsString());
        // The test expects 0 to be stored once Nobody has been chosen.
        assertEquals(0, anna.getAsJsonObject("privacy").get("familyStatus").getAsInt());
    }

    @Test
    public void confirmingThePrivacyDialogWithoutAChoiceKeepsThePrivacy() {
        App app = Ui.use(App.loggedIn());
        Ui.clickInRow(app, "Job:", R.id.btnEdit);
        Ui.waitDestination(app, "simplePropertyEditFragment");
        ((TextView) Ui.id(R.id.lv)).setText("Rektorin");
        Ui.clickId(app, R.id.action_visibility_settings);
        // The entry showing the current privacy, Contacts only, opens the dialog, which is
        // confirmed at once without a new choice.
        Ui.clickText(app, "Contacts only");
        Ui.clickText(app, "Change");
        Ui.clickId(app, R.id.btn_saveProperty);
        Ui.waitDestination(app, "profileFragment");
        Ui.waitText(app, "Rektorin");
        // The stored value stays 126, the same one the nickname test expects after choosing
        // Contacts only.
        assertEquals(126, Server.person(1001).getAsJsonObject("privacy").get("jobTitle").getAsInt());
    }
}
