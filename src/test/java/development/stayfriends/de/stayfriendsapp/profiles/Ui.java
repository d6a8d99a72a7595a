/*
 * Finds and clicks views across every window of the registered app's front activity, including
 * dialogs and bottom sheets, so tests act on what a user sees. use stores the App in a static
 * field that windows and destination read, so it must be called before any other helper. Lookups
 * search the newest window first and skip views that are not shown, and the wait helpers poll
 * App.waitUntil with these lookups. click climbs to the nearest clickable ancestor or sends list
 * rows through their AdapterView, then idles the app briefly so the click's effects run.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.R;

/** Finds and clicks what a user sees in every window of the app (activity, dialogs, bottom sheets). */
final class Ui {

    private Ui() {
    }

    /** The windows of the activity in front: its own and its dialogs, the newest last. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        List<View> windows = new ArrayList<>();
        try {
            // Reads the framework's private list of root views by reflection. If the field is
            // missing, the test fails with an AssertionError.
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            // Iterates over a copy, so windows added or removed during the loop do not disturb it.
            for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
                Context context = root.getContext();
                // Unwraps ContextWrapper layers until an Activity appears, since a dialog or
                // bottom sheet root may hold a wrapper around the activity.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Keeps the activity's own decor view and every root whose context resolves to
                // that activity, and drops the windows of other activities.
                if (root == sApp.activity().getWindow().getDecorView() || context == sApp.activity()) {
                    windows.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return windows;
    }

    private static App sApp;

    /** The app whose front activity the other calls look at. */
    static App use(App app) {
        sApp = app;
        return app;
    }

    static View find(Predicate<View> match) {
        List<View> roots = windows();
        // Walks back from the newest window, so a dialog's view wins over an identical one behind
        // it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = App.find(roots.get(i), view -> view.isShown() && match.test(view));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View text(String text) {
        return find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    static <V extends View> V id(int id) {
        return (V) find(v -> v.getId() == id);
    }

    /** Waits until the text shows in some window of the front activity. */
    static View waitText(App app, String text) {
        // The text is looked up again after the wait, so the returned view is the one visible at
        // that moment.
        app.waitUntil(() -> text(text) != null);
        return text(text);
    }

    /** Waits until the app shows the navigation destination (e.g. "chatFragment"). */
    static void waitDestination(App app, String destination) {
        app.waitUntil(() -> destination.equals(destination()));
    }

    /** The list row (item view of a RecyclerView) that shows the text. */
    static View row(App app, String text) {
        View row = waitText(app, text);
        // The text must sit inside a RecyclerView item. The climb stops at the item view directly
        // below the list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Waits until the text shows in some window and clicks it (or its nearest clickable parent). */
    static void clickText(App app, String text) {
        app.waitUntil(() -> text(text) != null);
        click(app, text(text));
    }

    /** Clicks the view with the id in the row (list item) that shows the text. */
    static void clickInRow(App app, String text, int id) {
        click(app, row(app, text).findViewById(id));
    }

    static void clickId(App app, int id) {
        app.waitUntil(() -> id(id) != null);
        click(app, id(id));
    }

    static void click(App app, View view) {
        View target = view;
        // Climbs to the first clickable view, so a TextView inside a clickable row layout clicks
        // the row.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                // a row of a list (popup menu, dialog list) is clicked through its list
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                // Rows of popup menus and dialog lists react through the list's item listener, not
                // through a click listener of their own, so they are clicked with
                // performItemClick.
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                app.idle(java.time.Duration.ofMillis(100));
                return;
            }
            target = (View) target.getParent();
        }
        // performClick returns false when no listener handled the click, and the test then fails,
        // naming the view it was given.
        if (!target.performClick()) {
            throw new AssertionError("click not handled: " + view);
        }
        // Idling for 100 ms lets the work posted by the click run before the next step.
        app.idle(java.time.Duration.ofMillis(100));
    }

    /** The texts shown in every window, the newest window last. */
    static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Texts are trimmed and blank ones dropped, so the list holds only readable strings.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The id name of the navigation destination in front, e.g. "chatFragment". */
    static String destination() {
        // Resolves the NavController's current destination id to its resource entry name. For
        // example, an id declared as profileFragment yields "profileFragment".
        return sApp.activity().getResources().getResourceEntryName(
                Navigation.findNavController(sApp.activity(), R.id.sf_nav_host_fragment).getCurrentDestination().getId());
    }

    /** Clicks the row of a list at the position, as a user taps it. */
    static void clickRow(App app, RecyclerView list, int position) {
        // Scrolling first makes the adapter bind the row. The wait ends once a holder exists for
        // that adapter position, and then its item view is clicked.
        list.scrollToPosition(position);
        app.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(app, list.findViewHolderForAdapterPosition(position).itemView);
    }
}
