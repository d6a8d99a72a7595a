/*
 * Builds toasts from the application context, so a toast never holds on to the activity that asked
 * for it; the resource overload still looks up the text through the given context.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Creates the app's toasts. Like Toast.makeText, the toast is shown by calling show() on the
 * result.
 */
public class SFToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static Toast makeText(Context context, @StringRes int textRes, int duration) {
        return makeText(context, context.getText(textRes), duration);
    }
}
