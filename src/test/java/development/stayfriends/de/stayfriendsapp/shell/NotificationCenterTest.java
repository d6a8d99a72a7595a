/*
 * Checks the notification center against notifications stored straight into the database before
 * the app opens. received inserts a row whose received time lies some hours in the past.
 * openCenter logs in and opens the center from the menu. titles reads back what the database still
 * holds, so each test can compare the screen with storage.
 */
package development.stayfriends.de.stayfriendsapp.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;

/**
 * The notification center. No push service is in the tree, so each test stores the received
 * notifications the way the app's own code stores them (DatabaseHelper.createNotificationTestData):
 * group = a NotificationModel.Groups name, entryPoint = the target the center opens.
 */
@RunWith(AppTestRunner.class)
public class NotificationCenterTest {

    /**
     * The received time counts back from now: hoursAgo 10 stores a time ten hours before the call.
     */
    private static void received(String group, String entryPoint, String title, long persId, long hoursAgo) {
        NotificationModel notification = new NotificationModel();
        notification.setGroup(group);
        notification.setEntryPoint(entryPoint);
        notification.setTitle(title);
        notification.setMessage(title + " text");
        notification.setPersId(persId);
        notification.setReceivedTimeInMillis(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hoursAgo));
        notification.insert();
    }

    private static App openCenter() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        Shell.clickRow(app, R.id.menu_data, app.activity().getString(R.string.navigation_eng_notification_center));
        assertEquals(R.id.notificationCenterFragment, Shell.destination(app));
        return app;
    }

    /**
     * Reads every stored notification, without a filter, in the order the query returns them.
     */
    private static List<String> titles() {
        return SQLite.select()
                .from(NotificationModel.class).queryList().stream().map(NotificationModel::getTitle)
                .collect(Collectors.toList());
    }

    @Test
    public void storedNotificationsAreListedOpenedAndSwipedAway() {
        // persId 1002 is the member whose profile opens from this notification, shown as Bernd
        // Meier.
        received("PROFILE_EVENT", "profile", "Bernd updated his profile", 1002, 1);
        received("BIRTHDAYS", "birthdays", "Birthday today", 1008, 2);
        App app = openCenter();
        app.waitUntil(() -> app.texts().contains("Bernd updated his profile") && app.texts().contains("Birthday today"));

        Shell.clickRow(app, R.id.rvNotifications, "Bernd updated his profile");
        assertEquals(R.id.foreignProfileFragment, Shell.destination(app));
        app.waitUntil(() -> app.texts().contains("Bernd Meier"));
        app.activity().onBackPressed();
        app.waitUntil(() -> Shell.destination(app) == R.id.notificationCenterFragment);

        RecyclerView list = app.view(R.id.rvNotifications);
        // Both rows must be laid out before a row's view holder can be swiped.
        app.waitUntil(() -> list.getChildCount() == 2);
        // Rows are newest first, so position 1 is the birthday notice from two hours ago. Swiping
        // it asks for confirmation.
        Shell.swipeLeft(app, list, list.findViewHolderForAdapterPosition(1).itemView);
        Shell.confirmDialog(app);
        app.waitUntil(() -> !app.texts().contains("Birthday today"));
        assertTrue(app.texts().contains("Bernd updated his profile"));
        // After confirming, the row is gone from both the screen and the database.
        assertEquals(List.of("Bernd updated his profile"), titles());
    }

    @Test
    public void visitorNotificationsAreKeptOncePer24Hours() {
        // The visits are 1, 10 and 50 hours old. The 10-hour visit falls within 24 hours of the
        // newer one and is dropped, while the 50-hour visit is kept.
        received("PROFILE_VISIT", "visitors", "Visit this morning", 1004, 1);
        received("PROFILE_VISIT", "visitors", "Visit last night", 1008, 10);
        received("PROFILE_VISIT", "visitors", "Visit two days ago", 1002, 50);
        App app = openCenter();
        app.waitUntil(() -> app.texts().contains("Visit this morning"));

        assertFalse(app.texts().contains("Visit last night"));
        assertTrue(app.texts().contains("Visit two days ago"));
        // The dropped visit is deleted from storage, not just hidden.
        assertFalse(titles().contains("Visit last night"));
    }
}
