/*
 * Computes the last item's offset inside getItemOffsets on each layout pass. It sums the heights
 * of the other attached children, then subtracts that sum and the last item's measured height from
 * the RecyclerView's height minus its padding. The offset is applied only when every adapter item
 * is attached.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the last item of a short list at the bottom of the RecyclerView: when all items fit on
 * the screen, the last one gets a top offset that fills the free space above it. A list longer
 * than the screen is left as it is.
 */
public class StickyFooterItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position != state.getItemCount() - 1) {
            return;
        }

        if (view.getMeasuredHeight() == 0) {
            // On the first pass the last row may not be measured yet, so it is measured at the
            // parent's full width with unbounded height to get its natural height.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        // Height of every other row that is laid out; for a short list that is all of them.
        int contentHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != view) {
                contentHeight += child.getHeight();
            }
        }

        int freeSpace = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom()
                - contentHeight - view.getMeasuredHeight();
        // Example: inner height 1000, other rows 600 and last row 100 give a top offset of 300 px.
        // Fewer attached children than items means the list scrolls, and no offset is added.
        if (parent.getChildCount() < state.getItemCount() || freeSpace <= 0) {
            return;
        }
        outRect.top = freeSpace;
    }
}
