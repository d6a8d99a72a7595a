/*
 * Wraps both touch entry points of ViewPager so that an IllegalArgumentException is caught. The
 * failing event is logged through SFLog and reported as unhandled. Everything else, paging
 * included, stays ViewPager's own behaviour.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.sflog.SFLog;

/**
 * The pager of the photo detail. Zoomable photos hand multi-touch gestures to the pager in which
 * a pointer can already be gone; ViewPager then throws IllegalArgumentException
 * ("pointerIndex out of range"). Such events are dropped instead.
 */
public class PhotoDetailViewPager extends ViewPager {

    /**
     * Tag for SFLog, taken from the class so it follows a rename.
     */
    private static final String LOG_TAG = PhotoDetailViewPager.class.getSimpleName();

    public PhotoDetailViewPager(Context context) {
        super(context);
    }

    public PhotoDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            SFLog.e(LOG_TAG, "onInterceptTouchEvent()::dropped touch event", e);
            // Returning false means the pager does not intercept, so the child keeps the gesture.
            // Later events of the same gesture still go through super.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            SFLog.e(LOG_TAG, "onTouchEvent()::dropped touch event", e);
            // False reports the event as not consumed, and the exception never reaches the
            // dispatcher, so touch handling goes on without a crash.
            return false;
        }
    }
}
