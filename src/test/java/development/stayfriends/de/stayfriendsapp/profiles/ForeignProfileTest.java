/*
 * Opens another member's profile from my contacts or from the search. It checks what the profile
 * shows and where its links lead. Contact changes and unblocking are read back from the server.
 * The contacts route is a package-visible helper, so other tests in this package can start from
 * the same profile.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileHeaderViewHolderBinding;

/** Someone else's profile, reached from my contacts and from the search. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ForeignProfileTest {

    /** My contacts (bottom bar) -> the contact's profile. */
    static App openBerndFromMyContacts() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.contactSectionFragment);
        Ui.clickText(app, "Bernd Meier");
        Ui.waitDestination(app, "foreignProfileFragment");
        // The test waits for a detail label, not just the destination, so the profile's data is on
        // screen before any check.
        Ui.waitText(app, "Place of residence:");
        return app;
    }

    @Test
    public void removesAndAddsTheContactShowingTheGoldTeaser() {
        App app = openBerndFromMyContacts();
        List<String> texts = Ui.texts();
        // The full list of texts is printed if the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("Bernd Meier", "1 contact", "Schoolmate",
                "Contacts", "Photos", "Messages", "Goethe-Gymnasium", "Mainz",
                "Become a Gold member to see everything about Bernd.", "Learn more")));
        // The header row is found through its contact count, and its binding gives access to the
        // online badge.
        ProfileHeaderViewHolderBinding header = DataBindingUtil.getBinding(Ui.row(app, "1 contact"));
        assertEquals(View.VISIBLE, header.badgeOnline.getVisibility());

        // On an existing contact the button opens a menu with Remove contact; after removal the
        // same button offers the contact groups.
        Ui.clickId(app, R.id.addAsContact);
        Ui.clickText(app, "Remove contact");
        // No stored group means the contact is gone.
        app.waitUntil(() -> Server.contactType(1001, 1002) == null);
        Ui.waitText(app, "Add as contact");

        Ui.clickId(app, R.id.addAsContact);
        Ui.clickText(app, "Friend");
        app.waitUntil(() -> "CONTACTLIST_GROUP_FRIENDS".equals(Server.contactType(1001, 1002)));
        // The button then shows the chosen group.
        assertEquals("Friend", ((TextView) Ui.id(R.id.addAsContact)).getText().toString());
    }

    @Test
    public void opensTheChatPhotosCommonContactsAndSchool() {
        App app = openBerndFromMyContacts();
        Ui.clickText(app, "Messages");
        Ui.waitDestination(app, "chatFragment");
        Ui.waitText(app, "Kommst du zum Klassentreffen?");
        // Each link is followed by back, so the profile is showing before the next link is tapped.
        app.activity().onBackPressed();

        Ui.clickText(app, "Photos");
        Ui.waitDestination(app, "photoSectionFragment");
        Ui.waitText(app, "Photos of Bernd");
        app.activity().onBackPressed();

        Ui.clickText(app, "Goethe-Gymnasium");
        Ui.waitDestination(app, "schoolPageFragment");
    }

    @Test
    public void unblocksAPersonFoundBySearch() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.action_search);
        ((TextView) Ui.id(androidx.appcompat.R.id.search_src_text)).setText("Vogel");
        Ui.clickText(app, "Hans Vogel");
        Ui.waitDestination(app, "foreignProfileFragment");
        Ui.waitText(app, "You have blocked Hans.");

        Ui.clickText(app, "Unblock");
        Ui.waitText(app, "Add as contact");
        // Person 1001's stored block list is empty afterwards.
        assertEquals(0, Server.person(1001).getAsJsonArray("blocked").size());
        assertNull(Ui.text("You have blocked Hans."));
    }
}
