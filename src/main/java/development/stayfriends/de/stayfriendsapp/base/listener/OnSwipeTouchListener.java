/*
 * Feeds every touch event of the view into a GestureDetector. The detector's inner listener claims
 * each gesture on down and sorts a fling by its dominant axis into one of the public no-op hooks,
 * which subclasses fill in. onTouch returns the detector's result, so the view consumes a down
 * because onDown returns true.
 */
package development.stayfriends.de.stayfriendsapp.base.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that recognizes flings and calls onSwipeLeft, onSwipeRight, onSwipeTop or
 * onSwipeBottom; override the ones needed. The direction is the one the finger moved.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Both thresholds are raw values, pixels for distance and pixels per second for velocity, and
     * are not scaled by screen density.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector mGestureDetector;

    public OnSwipeTouchListener(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The gesture must be claimed on ACTION_DOWN, or no fling is reported.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            // The first event can be null; without it no distance can be measured.
            if (start == null) {
                return false;
            }
            float diffX = end.getX() - start.getX();
            float diffY = end.getY() - start.getY();
            // The axis with the larger movement decides. Example: a drag 150 px right and 80 px up
            // counts as horizontal, and it calls onSwipeRight if velocityX exceeds 100.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            } else if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                // Screen y grows downward, so a positive diffY is a move toward the bottom.
                if (diffY > 0) {
                    onSwipeBottom();
                } else {
                    onSwipeTop();
                }
                return true;
            }
            // Reached when the dominant axis misses either threshold. When the x and y distances
            // are equal, the gesture is judged on the vertical axis.
            return false;
        }
    }
}
