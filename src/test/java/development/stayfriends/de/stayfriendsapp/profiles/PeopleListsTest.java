/*
 * Tests the classmates tab, the visitors list for a non-gold and a gold user, the schools in the
 * menu, and a graduating class's list with its sticky join footer and online badges. Every test
 * logs in and moves through the app by ids or visible text via the Ui helpers, waiting on the
 * navigation destination's name before it checks any rows. The class's screen qualifier gives a
 * window 2000dp tall, so more rows fit on screen at once.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.data.NetworkTest;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolpageClassmateItemViewHolderBinding;

/**
 * My classmates, my visitors and the generic people list's sticky footer (the school's
 * classmates, a graduating class, a photo's likers and the paged search are run by the school and photos tests).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PeopleListsTest {

    @Test
    public void myClassmatesFromTheBottomBar() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.classmatesFragment);
        Ui.waitDestination(app, "classmatesFragment");
        // the default affiliation: Goethe-Gymnasium, class of 1994
        Ui.waitText(app, "Bernd Meier");
        Ui.waitText(app, "Carla Weber");
        // Opening a classmate's profile as the default, non-gold user must show the gold upsell
        // text.
        Ui.click(app, Ui.row(app, "Bernd Meier"));
        Ui.waitDestination(app, "foreignProfileFragment");
        Ui.waitText(app, "Become a Gold member to see everything about Bernd.");
    }

    @Test
    public void myClassmatesWithoutASchoolShowTheEmptyState() {
        // Frank has no school yet
        App app = Ui.use(App.loggedIn("frank@example.org", "Frank1975"));
        Ui.clickId(app, R.id.classmatesFragment);
        Ui.waitDestination(app, "classmatesFragment");
        Ui.waitText(app, "No classmates found yet.");
        // The screen must be the no-data empty state, not an error state that offers a retry.
        assertNull(Ui.text("Try again"));
    }

    @Test
    public void visitorsAreBlurredForANonGoldUserWithTheStickyGoldTeaser() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.menuFragment);
        Ui.clickText(app, "Visitors");
        Ui.waitDestination(app, "visitorsFragment");
        TextView dieter = (TextView) Ui.waitText(app, "Dieter Huber");
        Ui.waitText(app, "November 16 via the profile");
        // The blur is checked through the mask filter on the name's text paint, not on the drawn
        // pixels.
        assertTrue(dieter.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        assertEquals("Become a Gold member to see all your visitors.",
                ((TextView) Ui.id(R.id.stickyGoldTeaserText)).getText().toString());

        // a non-gold user gets the teaser instead of the visitor's profile
        Ui.click(app, Ui.row(app, "Dieter Huber"));
        // The Cancel button means the gold teaser dialog has opened; its Learn more leads to
        // payment.
        Ui.waitText(app, "Cancel");
        Ui.clickText(app, "Learn more");
        Ui.waitDestination(app, "paymentFragment");
    }

    @Test
    public void aGoldUserSeesVisitorsPlainAndOpensTheirProfile() {
        // Gold is granted on the backend before logging in, so the app sees it from the first
        // request of the session.
        BackendServer.grantGold(1008);
        App app = Ui.use(App.loggedIn("dieter@example.org", "Dieter1976"));
        Ui.clickId(app, R.id.menuFragment);
        Ui.clickText(app, "Visitors");
        Ui.waitDestination(app, "visitorsFragment");
        TextView anna = (TextView) Ui.waitText(app, "Anna Schmidt");
        // A null mask filter and no sticky teaser view show that the list is plain for a gold
        // user.
        assertNull(anna.getPaint().getMaskFilter());
        assertNull(Ui.id(R.id.stickyGoldTeaserText));
        Ui.click(app, Ui.row(app, "Anna Schmidt"));
        Ui.waitDestination(app, "foreignProfileFragment");
    }

    @Test
    public void theMenusSchoolsOpenTheirSchoolPage() {
        // Dieter's second affiliation has an id whose menu item must not collide with the fixed menu entries
        App app = Ui.use(App.loggedIn("dieter@example.org", "Dieter1976"));
        Ui.clickId(app, R.id.menuFragment);
        Ui.clickText(app, "Classmates");
        Ui.clickText(app, "Schiller-Realschule");
        Ui.waitDestination(app, "schoolPageFragment");
        // The address confirms that the chosen school's page opened, not another affiliation's.
        Ui.waitText(app, "Schillerplatz 1, 55116 Mainz");
    }

    @Test
    public void aClassIAmNotInOffersToJoinAtTheFootOfTheList() {
        App app = schillerClassOf1986();
        Ui.waitText(app, "Dieter Huber");
        View footer = Ui.row(app, "Were you a pupil in this class?");
        // The footer's parent is the list; its bottom must line up with the list's inner bottom
        // edge, so with a list height of 1800 and bottom padding 16 the footer ends at 1784.
        RecyclerView list = (RecyclerView) footer.getParent();
        // the sticky footer decoration keeps the offer at the foot of a short list
        app.waitUntil(() -> footer.getBottom() == list.getHeight() - list.getPaddingBottom());
    }

    @Test
    public void aClassListStillMarksWhoComesOnlineAfterIComeBackToIt() throws Exception {
        App app = schillerClassOf1986();
        Ui.clickText(app, "Join this class");
        Ui.waitDestination(app, "editSchoolFragment");
        app.activity().onBackPressed();
        Ui.waitDestination(app, "profileListBaseFragment");
        // Coming back from the join screen rebuilds the list, and the classmate's online badge
        // starts hidden.
        assertEquals(View.GONE, badge(app, "Dieter Huber").getVisibility());

        // a classmate who comes online gets the dot with the next poll
        NetworkTest.loginElsewhere("dieter@example.org", "Dieter1976");
        // Robolectric alarms never go off on their own, so the next scheduled alarm is fired by
        // hand; an alarm must already be scheduled by then.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        app.waitUntil(() -> badge(app, "Dieter Huber").getVisibility() == View.VISIBLE);
    }

    /** Schiller-Realschule's class of 1986, found through the school search */
    private static App schillerClassOf1986() {
        App app = Ui.use(App.loggedIn());
        Ui.clickId(app, R.id.action_search);
        Ui.clickText(app, "Schools");
        ((TextView) Ui.id(androidx.appcompat.R.id.search_src_text)).setText("Schiller");
        Ui.clickText(app, "Schiller-Realschule");
        Ui.waitDestination(app, "schoolPageFragment");
        Ui.clickText(app, "2 graduating classes");
        Ui.clickText(app, "1986");
        Ui.waitDestination(app, "profileListBaseFragment");
        return app;
    }

    private static View badge(App app, String name) {
        // getBinding finds the binding only on a binding's root view, so Ui.row must return the
        // row's root for this to work.
        return DataBindingUtil.<SchoolpageClassmateItemViewHolderBinding>getBinding(Ui.row(app, name)).badgeOnline;
    }
}
