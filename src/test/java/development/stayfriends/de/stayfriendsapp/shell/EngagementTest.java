/*
 * Checks EngagementActivity, where a logged-in user starts: its bottom bar tabs, the two-step back
 * exit, logout, and where each menu entry leads. Shell.destination reads the nav host's current
 * destination after each click. Back presses return to the menu before the next entry is tried.
 */
package development.stayfriends.de.stayfriendsapp.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;

/** EngagementActivity with its bottom bar, back, logout, and the menu's entries. */
@RunWith(AppTestRunner.class)
public class EngagementTest {

    /**
     * Resolves a string resource through the current activity, so row labels match the texts the
     * app shows.
     */
    private static String text(App app, int id) {
        return app.activity().getString(id);
    }

    @Test
    public void opensOnTheOwnProfileAndTheBottomBarSwitchesTabs() {
        App app = App.loggedIn();
        app.waitUntil(() -> app.texts().contains("Anna Schmidt"));
        assertEquals(R.id.profileFragment, Shell.destination(app));

        // These are parallel arrays: each tab id is clicked, and the destination id at the same
        // index must follow. Only the chat tab leads to a destination with another id,
        // messagesFragment.
        int[] tabs = {R.id.contactSectionFragment, R.id.chat, R.id.classmatesFragment, R.id.menuFragment, R.id.profileFragment};
        int[] screens = {R.id.contactSectionFragment, R.id.messagesFragment, R.id.classmatesFragment, R.id.menuFragment,
                R.id.profileFragment};
        for (int i = 0; i < tabs.length; i++) {
            app.click(tabs[i]);
            app.idle(Duration.ofMillis(300));
            assertEquals(screens[i], Shell.destination(app));
        }
    }

    @Test
    public void backTwiceOnTheStartScreenExits() {
        App app = App.loggedIn();
        // The first back only shows the snackbar hint and keeps the activity; the second back
        // finishes it.
        app.activity().onBackPressed();
        app.idle(Duration.ofMillis(300));
        assertTrue(app.texts().contains(text(app, R.string.eng_snackbar_backbutton_infotext)));
        assertFalse(app.activity().isFinishing());

        app.activity().onBackPressed();
        assertTrue(app.activity().isFinishing());
    }

    @Test
    public void logoutReturnsHomeAndTheNextStartDoesNotLogIn() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        Shell.clickRow(app, R.id.menu_data, text(app, R.string.navigation_eng_logout));
        app.waitFor(HomeActivity.class);

        // with the login kept, the next start would open EngagementActivity
        App.launch().waitFor(HomeActivity.class);
    }

    @Test
    public void menuEntriesReachTheirScreens() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        // the schools entry opens to one entry per school of the user
        Shell.clickRow(app, R.id.menu_data, text(app, R.string.navigation_eng_classmates));
        // Grundschule am Park is one of the user's schools, and its row opens that school's page.
        Shell.clickRow(app, R.id.menu_data, "Grundschule am Park");
        assertEquals(R.id.schoolPageFragment, Shell.destination(app));
        app.waitUntil(() -> app.texts().contains("Grundschule am Park"));
        app.activity().onBackPressed();
        app.waitUntil(() -> Shell.destination(app) == R.id.menuFragment);

        // Entries and screens are parallel arrays. The first entry is the user's own name, which
        // opens the own profile.
        String[] entries = {"Anna Schmidt", text(app, R.string.navigation_eng_visitors),
                text(app, R.string.navigation_eng_contact_suggestions), text(app, R.string.navigation_eng_gold),
                text(app, R.string.navigation_eng_birthdays), text(app, R.string.navigation_eng_notification_center),
                text(app, R.string.navigation_eng_settings)};
        int[] screens = {R.id.profileFragment, R.id.visitorsFragment, R.id.contactSuggestionsFragment, R.id.paymentFragment,
                R.id.contactSectionFragment, R.id.notificationCenterFragment, R.id.settingsFragment};
        for (int i = 0; i < entries.length; i++) {
            Shell.clickRow(app, R.id.menu_data, entries[i]);
            // The entry text is the assertion message, so a failure names the row.
            assertEquals(entries[i], screens[i], Shell.destination(app));
            // Birthdays open the contacts section on its second page, index 1.
            if (screens[i] == R.id.contactSectionFragment) {
                assertEquals(1, ((ViewPager) app.view(R.id.viewpager)).getCurrentItem());
            }
            app.activity().onBackPressed();
            // Each entry is clicked from the menu, so the loop waits for back to land there again.
            app.waitUntil(() -> Shell.destination(app) == R.id.menuFragment);
        }

    }
}
