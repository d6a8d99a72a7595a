/*
 * A TextInputLayout that smooth-scrolls a ScrollView whenever an error is set; the ScrollView is
 * registered through setScrollView. It is held in a static weak reference shared by all instances,
 * so the latest registration applies to every layout, and the reference clears once that view is
 * garbage collected.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;

public class SFTextInputLayout extends TextInputLayout {


    private static WeakReference<ScrollView> mScrollView = new WeakReference<>(null);

    public SFTextInputLayout(Context context) {
        super(context);
    }

    public SFTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFTextInputLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setError(CharSequence errorText) {
        super.setError(errorText);
        // Null when nothing was registered or the view has been collected; in that case only the
        // error is set.
        ScrollView scrollView = mScrollView.get();
        if (scrollView != null) {
            scrollView.smoothScrollBy(1, scrollView.getBottom());
        }

    }

    public static void setScrollView(SFTextInputLayout layout, int scollViewId) {
        View rootView = layout.getRootView();
        if (rootView != null) {
            // An id of 0 or below leaves the earlier registration in place.
            if (scollViewId > 0) {
                mScrollView = new WeakReference<>(rootView.<ScrollView>findViewById(scollViewId));
            }
        }
    }

    public static void setErrorMessage(SFTextInputLayout layout, String errorMessage) {
        layout.setError(errorMessage);
    }
}
