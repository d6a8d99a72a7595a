/*
 * Drives the app's screens in Robolectric tests the way a user would, and reads the backend's
 * state for assertions. The lookups find, text and visibleText walk view trees depth first. The
 * tap, search and dialog helpers first wait through App.waitUntil until their target shows, then
 * act on it. They then idle the app for a fixed time, so clicks, queries and navigation settle
 * before the next step. Dialogs and popups come from Robolectric's shadows as the latest one
 * created, so the helpers act on whatever opened last.
 */
package development.stayfriends.de.stayfriendsapp.school;


import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import development.stayfriends.de.stayfriendsapp.App;

/** What a user does on the school, search and photo screens: tap list rows, search, answer menus and dialogs. */
public final class Screens {

    private Screens() {
    }

    /** The first shown view of the class below root (depth first). */
    public static <T extends View> T find(View root, Class<T> type) {
        // The root is tested before its children, so a matching group wins over matching
        // descendants. isShown also needs every ancestor visible, so views under a hidden parent
        // are walked but never returned.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose text is the given one. */
    public static TextView text(View root, String text) {
        // Only the view's text is trimmed, so the wanted text must carry no outer spaces. The
        // match is exact and case sensitive.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View screen(App app) {
        // The decor view of the current activity's window; dialogs have their own windows and are
        // not under it.
        return app.activity().getWindow().getDecorView();
    }

    /** The shown view with the text on the screen, or else in the dialog that shows over it. */
    private static TextView visibleText(App app, String text) {
        // The activity's screen is searched first; the latest dialog is searched only when the
        // screen has no match and that dialog still shows.
        TextView found = text(screen(app), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) {
            found = text(dialog.getWindow().getDecorView(), text);
        }
        return found;
    }

    /** Taps the view with the text, or its nearest clickable parent, once it shows. */
    public static void tapText(App app, String text) {
        app.waitUntil(() -> visibleText(app, text) != null);
        // The wait does not keep the view it found, so the view is looked up again once the wait
        // ends.
        View view = visibleText(app, text);
        // Climbs from the text view to its first clickable ancestor, such as a list row whose
        // label takes no clicks. Reaching the window root, whose parent is not a View, ends in an
        // AssertionError.
        while (!view.isClickable()) {
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("nothing to tap at " + text);
            }
            view = (View) view.getParent();
        }
        view.performClick();
        app.idle(java.time.Duration.ofMillis(300));
    }

    /** Taps the row at the adapter position of the shown list. */
    public static void tapRow(App app, int listId, int position) {
        // The list is looked up by id on each poll, and the row counts only once it is bound. The
        // position must therefore be among the laid-out rows, since nothing is scrolled here.
        app.waitUntil(() -> {
            RecyclerView list = app.activity().findViewById(listId);
            return list != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView list = app.view(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.idle(java.time.Duration.ofMillis(300));
    }

    /** Types the term into the shown search field and submits it. */
    public static void search(App app, String term) {
        app.waitUntil(() -> find(screen(app), SearchView.class) != null);
        // Passing true submits the query as the search key would, which fires the view's submit
        // listener.
        find(screen(app), SearchView.class).setQuery(term, true);
        app.idle(java.time.Duration.ofMillis(800));
    }

    /** Picks the item of the popup menu that shows. */
    public static void popupItem(App app, int itemId) {
        // There is no wait here, so a popup menu must already be open; the latest one Robolectric
        // recorded gets the item action.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(itemId, 0);
        app.idle(java.time.Duration.ofMillis(300));
    }

    /** Taps the positive button of the dialog that shows. */
    public static void confirm(App app) {
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog must be a MaterialDialog, since its positive button is fetched through that
        // type.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        app.idle(java.time.Duration.ofMillis(300));
    }

    /** Turns the number picker of the dialog that shows to the value and confirms it. */
    public static void pickNumber(App app, int value) {
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Takes the first shown NumberPicker in the latest dialog's window; confirm then presses
        // the positive button.
        android.widget.NumberPicker picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.NumberPicker.class);
        picker.setValue(value);
        confirm(app);
    }

    /** The backend's state as the app left it. */
    public static com.google.gson.JsonObject server() {
        return com.google.gson.JsonParser.parseString(backend.BackendServer.snapshot()).getAsJsonObject();
    }

    /** The entries of a list in the backend's state whose field has the value. */
    public static java.util.List<com.google.gson.JsonObject> serverList(String list, String field, Object value) {
        java.util.List<com.google.gson.JsonObject> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement entry : server().getAsJsonArray(list)) {
            com.google.gson.JsonObject object = entry.getAsJsonObject();
            // Entries without the field are skipped, and values compare as strings: value 1002
            // matches both the JSON number 1002 and the string "1002".
            if (object.has(field) && object.get(field).getAsString().equals(String.valueOf(value))) {
                found.add(object);
            }
        }
        return found;
    }

    public static boolean shows(App app, String text) {
        // Looks only at the activity window, unlike visibleText, so text inside a dialog does not
        // count.
        return text(screen(app), text) != null;
    }

}
