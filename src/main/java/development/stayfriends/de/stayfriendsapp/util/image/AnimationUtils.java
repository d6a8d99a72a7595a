/*
 * Drives the online badge of list items: sets its visibility and, while it is visible, attaches an
 * endless alpha pulse.
 */
package development.stayfriends.de.stayfriendsapp.util.image;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Animations of list items.
 */
public class AnimationUtils {

    /**
     * Shows or hides the online badge of a list item. A visible badge pulses: its alpha goes from
     * full to minAlphaPercent and back, each half taking durationMillis, until it is hidden.
     *
     * @param badge           the online badge
     * @param nameView        the name next to the badge; it is left as it is
     * @param visibility      View.VISIBLE, View.INVISIBLE or View.GONE
     * @param durationMillis  duration of one fade
     * @param minAlphaPercent the lowest alpha of the pulse in percent
     */
    public static void startOnlineStatusAlphaAnimation(View badge, TextView nameView, int visibility,
                                                       int durationMillis, float minAlphaPercent) {
        // Stops a pulse left from an earlier call, e.g. on a recycled list item. A hidden badge
        // then no longer pulses, and a shown one starts a single fresh pulse.
        badge.clearAnimation();
        badge.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Converts percent to alpha: a minAlphaPercent of 30 fades from 1.0 to 0.3. REVERSE
            // with INFINITE then fades back and forth without end.
            AlphaAnimation pulse = new AlphaAnimation(1f, minAlphaPercent / 100f);
            pulse.setDuration(durationMillis);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            badge.startAnimation(pulse);
        }
    }
}
