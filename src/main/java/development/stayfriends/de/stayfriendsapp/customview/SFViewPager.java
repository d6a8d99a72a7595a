/*
 * A ViewPager whose swiping can be switched off at runtime. With paging disabled, both touch
 * handlers return false without reaching the superclass, so the pager neither takes touches from
 * its children nor turns a swipe into a page change. Paging starts enabled.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.sflog.SFLog;

public class SFViewPager extends ViewPager {

    private static final String LOG_TAG = "SFViewPager";
    private boolean mIsPagingEnabled;

    public SFViewPager(Context context) {
        super(context);
        this.mIsPagingEnabled = true;
    }

    public SFViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mIsPagingEnabled = true;
    }
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        try {
            // The short-circuit keeps super from seeing the event while paging is disabled; any
            // exception from super is logged and reported as unhandled.
            return mIsPagingEnabled && super.onTouchEvent(event);
        }catch (Exception e){
            SFLog.e( LOG_TAG,"onTouchEvent()::error on onTouchEvent", e);
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        try {
            return mIsPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            SFLog.e( LOG_TAG ,"onInterceptTouchEvent():error on onInterceptTouchEvent", e);
            return false;
        }
    }

    public void setPagingEnabled(final boolean mIsPagingEnabled) {
        this.mIsPagingEnabled = mIsPagingEnabled;
    }
}
