package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below every visible child except the last, indented by a density-scaled left
 * margin.
 */
public class ChatDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;
    private int marginLeft;
    private int marginRight;
    private static final String LOG_TAG = "ChatDividerItemDecoration";
    private Context mContext;
    /**
     * Custom divider will be used
     */
    public ChatDividerItemDecoration(Context context, int mDrawableId, int marginLeft) {

        mContext = context;
        // Use a custom divider
        mDivider = ContextCompat.getDrawable(context,mDrawableId);
        // The left margin arrives in dp and is kept in pixels; the right margin stays a fixed 10
        // pixels.
        this.marginLeft = convertDpToPixel(marginLeft,context);
        this.marginRight = 10;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft() + marginLeft;
        final int right = parent.getWidth() - parent.getPaddingRight() - marginRight;

        // Minus one so no divider is drawn under the last visible child; with no children the loop
        // does not run.
        final int childCount = parent.getChildCount() - 1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // The divider starts at the child's bottom edge plus its bottom margin and is as tall
            // as the drawable.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return The rounded px value equivalent to dp depending on device density
     */

    private int convertDpToPixel(int dp, Context context) {
        // Scales by densityDpi / DENSITY_DEFAULT (160), e.g. 16 dp at 480 dpi gives 16 * 3.0 = 48
        // px.
        return Math.round(dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

}
