/*
 * Static helpers for activities and views. They wire a toolbar in as the action bar, walk a
 * context chain to its activity, read the platform status bar height, watch the soft keyboard
 * through layout passes and tint a drawable without changing shared instances. Only the keyboard
 * listener keeps state between calls: it holds the last reported visibility for as long as the
 * view tree keeps the listener.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * View helpers shared by the screens: toolbar setup, status bar height, keyboard visibility,
 * drawable tinting and finding the activity behind a context.
 */
public class Utils {

    private static final String LOG_TAG = Utils.class.getSimpleName();

    /**
     * The keyboard counts as shown when it covers more than this part of the root view.
     */
    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    public interface KeyboardVisibilityListener {
        /**
         * @param visible        true when the soft keyboard is shown
         * @param keyboardHeight the height the keyboard covers in pixels, 0 when hidden
         */
        void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight);
    }

    /**
     * Makes the toolbar the activity's action bar.
     *
     * @param showTitle shows the title
     * @param homeAsUp  shows the up arrow, which calls onSupportNavigateUp
     * @param showHome  shows the home (navigation) icon
     */
    public static void setSupportActionBar(AppCompatActivity activity, Toolbar toolbar, String title,
                                           boolean showTitle, boolean homeAsUp, boolean showHome) {
        // Must come first, because getSupportActionBar returns the toolbar-backed bar only after
        // this call.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayShowTitleEnabled(showTitle);
            actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
            actionBar.setDisplayShowHomeEnabled(showHome);
        }
    }

    /**
     * Unwraps context wrappers until an activity is found; null if there is none.
     */
    public static Activity getActivityFromContext(Context context) {
        // Activity is itself a ContextWrapper, so it is checked before unwrapping. The walk ends
        // with null once the context is no wrapper, or is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getStatusBarHeight(Resources resources) {
        // Reads the platform's own dimen by name. getIdentifier yields 0 when the dimen does not
        // exist, and the height is then 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Reports keyboard changes of the activity's content view to the listener. The listener is
     * called only when the visibility changes.
     */
    public static void setKeyboardVisibilityListener(Activity activity, KeyboardVisibilityListener listener) {
        final View contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass so no Rect is allocated each time. mWasVisible starts
            // false, so nothing is reported until the keyboard first appears.
            private final Rect mVisibleFrame = new Rect();
            private boolean mWasVisible;

            @Override
            public void onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(mVisibleFrame);
                int rootHeight = contentView.getRootView().getHeight();
                // The part of the root view below the visible frame. Example: a root of 2000 px
                // with a visible bottom of 1200 gives 800, above the 300 px threshold, so the
                // keyboard counts as shown. A bottom of 1900 with a navigation bar gives 100,
                // below it, so it counts as hidden.
                int keyboardHeight = rootHeight - mVisibleFrame.bottom;
                boolean isVisible = keyboardHeight > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                // Global layout passes happen often; reporting only on a change keeps the listener
                // from being called on every pass.
                if (isVisible != mWasVisible) {
                    mWasVisible = isVisible;
                    listener.onKeyboardVisibilityChanged(isVisible, isVisible ? keyboardHeight : 0);
                }
            }
        });
    }

    /**
     * Tints the drawable after mutate, so other drawables of the same resource keep their colour.
     */
    public static Drawable tintDrawable(Context context, Drawable drawable, @ColorRes int colorRes) {
        // A null drawable, e.g. from a missing resource, is passed through as null.
        if (drawable == null) {
            return null;
        }
        // Callers must use the returned drawable, because wrap may return a different object than
        // the one passed.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        return wrapped;
    }
}
