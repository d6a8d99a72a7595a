/*
 * Test helpers for EngagementActivity's screens: where its nav host stands, finding and clicking
 * list rows by text, the dialog in front, a swipe gesture, and a direct login check against the
 * backend. clickRow scrolls and idles row by row because a RecyclerView binds only the rows near
 * its visible area. texts and collect gather the strings those rows are matched against.
 */
package development.stayfriends.de.stayfriendsapp.shell;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.Security;

/** Helpers of the shell tests: where the nav host stands, list rows, dialogs and swipes as a user meets them. */
final class Shell {

    private Shell() {
    }

    /** the id of the destination the nav host of EngagementActivity shows */
    static int destination(App app) {
        NavDestination destination = Navigation.findNavController(app.activity(), R.id.sf_nav_host_fragment)
                .getCurrentDestination();
        // Yields 0 when the nav controller has no current destination.
        return destination == null ? 0 : destination.getId();
    }

    /** Scrolls the list to the first row that shows the text and clicks it. */
    static void clickRow(App app, int listId, String text) {
        RecyclerView list = app.view(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position in turn and idling lets that row be bound. A position
            // still unbound yields no holder and is skipped.
            list.scrollToPosition(i);
            app.idle(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The text must equal one TextView's trimmed text inside the row, and only the first
            // matching row is clicked.
            if (holder != null && texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                app.idle(Duration.ofMillis(300));
                return;
            }
        }
        // The failure lists the texts on screen, which shows what rows there were.
        throw new AssertionError("no row '" + text + "' in " + app.texts());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views are collected too, since there is no shown check; texts come in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** the dialog in front, or null */
    static MaterialDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is not a MaterialDialog or no longer shows, so confirmDialog
        // needs one in front.
        return dialog instanceof MaterialDialog && dialog.isShowing() ? (MaterialDialog) dialog : null;
    }

    static void confirmDialog(App app) {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        app.idle(Duration.ofMillis(300));
    }

    /** whether the server takes this e-mail and password for a login (read only: the app is not involved) */
    static boolean serverAccepts(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sf.backend.url") + "/api/rest/login")
                .openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Sends the form a login sends, with the password encrypted by Security.encryptAES and URL
        // encoded. Only status 200 counts as accepted.
        String body = "email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(Security.encryptAES(password), "UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode() == 200;
    }

    /** A finger moving the row from the right edge of the list to its left edge. */
    static void swipeLeft(App app, RecyclerView list, View row) {
        long start = SystemClock.uptimeMillis();
        // The row's top is relative to the list, so y is the row's middle in list coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 10f;
        // There are ten moves of 20 ms each. On a 360-pixel list the finger starts at 350 and
        // steps 34 pixels, reaching 10 at the last move, and lifts at 220 ms.
        float step = (list.getWidth() - 20f) / 10f;
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, from - i * step, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, 10f, y, 0));
        // The long idle lets the swipe animation finish and any dialog it opens appear.
        app.idle(Duration.ofMillis(800));
    }
}
