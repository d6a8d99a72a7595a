/*
 * Keeps the image picker's toasts identical to the app's by forwarding both makeText overloads,
 * for text and for a string resource, to the app's SFToast and returning its Toast unchanged.
 */
package development.stayfriends.de.sfimagepicker.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * The toasts of the image picker; they are made like the app's toasts. The toast is shown by
 * calling show() on the result.
 */
public class SFToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return development.stayfriends.de.stayfriendsapp.util.SFToast.makeText(context, text, duration);
    }

    /**
     * The resource id is passed on as it is; resolving it is left to the app's SFToast.
     */
    public static Toast makeText(Context context, @StringRes int textRes, int duration) {
        return development.stayfriends.de.stayfriendsapp.util.SFToast.makeText(context, textRes, duration);
    }
}
