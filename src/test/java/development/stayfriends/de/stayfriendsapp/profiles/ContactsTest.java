/*
 * Drives the contact screens through the Ui helpers on a tall screen. It covers my contact list
 * with its tabs, online dots, alphabet scroller and profile link, and another member's contact
 * list with a tab of common contacts. It also covers accepting a contact suggestion and the
 * birthdays tab opened from the menu. Lists are read from the rows currently laid out as children,
 * and Server reads back what the app stored.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller;
import development.stayfriends.de.stayfriendsapp.data.NetworkTest;
import development.stayfriends.de.stayfriendsapp.databinding.ContactItemViewHolderBinding;

/** My contacts, someone else's contacts, contact suggestions, birthdays. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ContactsTest {

    /** The names of the list's rows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        // Only rows laid out as children are read, so the names are what is on screen, in display
        // order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** The contact list on the pager page at the position. */
    private static RecyclerView page(int position) {
        // The pager child at the index is taken as that page, and the rvContacts view inside it is
        // its list.
        ViewPager pager = Ui.id(R.id.viewpager);
        return ((ViewGroup) pager.getChildAt(position)).findViewById(R.id.rvContacts);
    }

    @Test
    public void myContactsWithTabsFastScrollerOnlineDotsOpenAProfile() throws Exception {
        // Ui.use comes first, because Ui.id, Ui.find and Ui.text take no app and work on the one
        // returned here.
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.contactSectionFragment);
        Ui.waitText(app, "Gabi Adler");
        TabLayout tabs = Ui.id(R.id.tabs);
        // My own list has only these two tabs; another member's list adds a Common tab.
        assertEquals(2, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        assertEquals("Birthdays", tabs.getTabAt(1).getText().toString());
        app.waitUntil(() -> page(0).getChildCount() == 4);
        // The four contacts appear in alphabetical order.
        assertEquals(List.of("Bernd Meier", "Dieter Huber", "Frank Zimmermann", "Gabi Adler"), names(page(0)));

        // the online-status polling marks who is online
        app.waitUntil(() -> binding(app, "Bernd Meier").badgeOnline.getVisibility() == View.VISIBLE);
        // A contact who is offline keeps the dot hidden.
        assertEquals(View.GONE, binding(app, "Frank Zimmermann").badgeOnline.getVisibility());
        // a contact who comes online gets the dot with the next poll
        assertEquals(View.GONE, binding(app, "Dieter Huber").badgeOnline.getVisibility());
        // Logging this contact in elsewhere makes them online on the server; the app only learns
        // of it on its next poll.
        NetworkTest.loginElsewhere("dieter@example.org", "Dieter1976");
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The poll is driven by an alarm, and firing the next scheduled one runs it now instead of
        // waiting.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        app.waitUntil(() -> binding(app, "Dieter Huber").badgeOnline.getVisibility() == View.VISIBLE);

        // more than three contacts: the alphabet of first letters; touching a letter picks it
        RecyclerViewFastScroller scroller = (RecyclerViewFastScroller) Ui.find(v -> v instanceof RecyclerViewFastScroller);
        assertNotNull(scroller);
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < scroller.getChildCount(); i++) {
            letters.add(((TextView) scroller.getChildAt(i)).getText().toString());
        }
        // One letter for each first letter of the names, in the list's order.
        assertEquals(List.of("B", "D", "F", "G"), letters);
        TextView f = (TextView) scroller.getChildAt(2);
        long now = SystemClock.uptimeMillis();
        // A touch at x = 5, halfway down the third letter, presses F, which turns bold while it is
        // held.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, f.getTop() + f.getHeight() / 2f, 0));
        assertEquals(Typeface.BOLD, f.getTypeface().getStyle());
        // The matching release, 50 ms later at the same point, ends the touch.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, f.getTop() + f.getHeight() / 2f, 0));

        Ui.click(app, Ui.row(app, "Gabi Adler"));
        // Without Gold, the opened profile shows a teaser instead of the details.
        Ui.waitDestination(app, "foreignProfileFragment");
        Ui.waitText(app, "Become a Gold member to see everything about Gabi.");
    }

    private static ContactItemViewHolderBinding binding(App app, String name) {
        // The row's data binding, found from the row view that shows the name, gives direct access
        // to its online badge.
        return DataBindingUtil.getBinding(Ui.row(app, name));
    }

    @Test
    public void someoneElsesContactsHaveTheCommonTab() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.contactSectionFragment);
        Ui.clickText(app, "Dieter Huber");
        Ui.waitDestination(app, "foreignProfileFragment");
        // The profile counts one common contact, which the Common tab below must list on its own.
        Ui.waitText(app, "1 common contact");
        Ui.clickText(app, "Contacts");
        Ui.waitDestination(app, "contactSectionFragment");
        Ui.waitText(app, "Common");
        // Page 0 holds that member's two contacts, and page 1 the one they share with me.
        app.waitUntil(() -> page(0).getChildCount() == 2 && page(1).getChildCount() == 1);
        assertEquals(List.of("Anna Schmidt", "Frank Zimmermann"), names(page(0)));
        assertEquals(List.of("Frank Zimmermann"), names(page(1)));
    }

    @Test
    public void aSuggestionAddedAsContactLeavesTheListAndJoinsMyContacts() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.menuFragment);
        Ui.clickText(app, "Contact suggestions");
        Ui.waitDestination(app, "contactSuggestionsFragment");
        Ui.clickText(app, "Carla Weber");
        Ui.waitDestination(app, "foreignProfileFragment");
        Ui.clickText(app, "Add as contact");
        Ui.clickText(app, "Schoolmate");
        // Server.contactType reads the stored group for the two ids, and picking Schoolmate has to
        // store the schoolmates group.
        app.waitUntil(() -> "CONTACTLIST_GROUP_SCHOOLMATES".equals(Server.contactType(1001, 1004)));

        app.activity().onBackPressed();
        Ui.waitDestination(app, "contactSuggestionsFragment");
        // Back on the suggestions, the added member is gone and the list is empty.
        Ui.waitText(app, "No contact suggestions at the moment.");
        assertNull(Ui.text("Carla Weber"));

        Ui.clickId(app, R.id.contactSectionFragment);
        // The new contact now appears in my contacts.
        Ui.waitText(app, "Carla Weber");
    }

    @Test
    public void birthdaysFromTheMenuOpenOnTheBirthdaysTab() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.menuFragment);
        Ui.clickText(app, "Birthdays");
        Ui.waitDestination(app, "contactSectionFragment");
        // Opening from the menu selects page 1 of the pager and the matching tab.
        app.waitUntil(() -> ((ViewPager) Ui.id(R.id.viewpager)).getCurrentItem() == 1);
        assertEquals(1, ((TabLayout) Ui.id(R.id.tabs)).getSelectedTabPosition());
        app.waitUntil(() -> Ui.find(v -> v.getId() == R.id.birthday) != null);
        // The list is reached through a row: it is the parent of the row that shows the first
        // birthday text found.
        RecyclerView list = (RecyclerView) Ui.row(app, ((TextView) Ui.id(R.id.birthday)).getText().toString()).getParent();
        // Four contacts give four birthday rows.
        app.waitUntil(() -> list.getChildCount() == 4);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.birthday)).getText().toString());
        }
        // containsAll ignores order, so the order of the birthdays is not checked; the rows are
        // printed if the check fails.
        assertTrue(rows.toString(), rows.containsAll(List.of("Birthday on Feb 14, 1976", "Birthday on Jul 7, 1976",
                "Birthday on Sep 30, 1975", "Birthday on Dec 1, 1975")));
    }
}
