/*
 * A ViewPager whose swiping can be switched off. When paging is disabled, both touch handlers
 * report the event as unhandled, so swipes do not change pages.
 */
package development.stayfriends.de.stayfriendsapp.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SFViewPager extends ViewPager {

	private boolean pagingEnabled = true;

	public SFViewPager(Context context) {
		super(context);
	}

	public SFViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPagingEnabled(boolean pagingEnabled) {
		this.pagingEnabled = pagingEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		try {
			// With paging off, super is not called and the event passes to other views.
			return this.pagingEnabled && super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			return this.pagingEnabled && super.onTouchEvent(event);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		}
	}
}
