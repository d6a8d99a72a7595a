/*
 * Draws a drawable divider under RecyclerView children, painted behind the items. The constructor
 * loads the drawable from a resource id and sets equal left and right insets. On each frame,
 * onDraw stretches the drawable across the parent's padded width minus those insets and places it
 * just below each child's bottom margin, at the drawable's intrinsic height.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;
    private int marginLeft;
    private int marginRight;

    private Context mContext;
    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, int mDrawableId, int marginLeft) {

        mContext = context;
        // Use a custom divider
        mDivider = ContextCompat.getDrawable(context,mDrawableId);
        // The margin is taken as raw pixels and is applied to both sides.
        this.marginLeft = marginLeft;
        this.marginRight = marginLeft;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft() + marginLeft;
        final int right = parent.getWidth() - parent.getPaddingRight() - marginRight;

        // Subtracting one leaves the last attached child without a divider; with 5 children,
        // indices 0 to 3 get one.
        final int childCount = parent.getChildCount() - 1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // Top sits below the child's bottom margin, so with a bottom of 200, a margin of 4 and
            // an intrinsic height of 2, the divider covers 204 to 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
