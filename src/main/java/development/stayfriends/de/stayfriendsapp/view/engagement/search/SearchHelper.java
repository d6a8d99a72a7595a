/*
 * Static helpers for the search screens. One pushes a paged list into a RecyclerView and restores
 * a scroll position after the next layout. The other places the progress wheel according to
 * whether the soft keyboard covers part of the window.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;

public class SearchHelper {

    /**
     * The adapter is cast to SearchResultAdapter, so the RecyclerView must already have one. The
     * listener removes itself on the first layout change. It then scrolls when the target row has
     * no view yet, or when isViewPartiallyVisible, called with completelyVisible false, returns
     * true. The scroll is posted so it runs after the current layout pass.
     */
    public static synchronized void fillUpWithDataAndScrollToPosition(RecyclerView recyclerView, PagedList<?> dataSource, int scrollPosition) {
        SearchResultAdapter adapter = (SearchResultAdapter) recyclerView.getAdapter();

        adapter.submitList(dataSource);

        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                recyclerView.removeOnLayoutChangeListener(this);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View viewAtPosition = layoutManager.findViewByPosition(scrollPosition);

                if (viewAtPosition == null || layoutManager.isViewPartiallyVisible(viewAtPosition, false, true)) {
                    recyclerView.post(() -> layoutManager.scrollToPosition(scrollPosition));
                }
            }
        });
    }

     public static void moveProgressWheelOnKeyboardAction(ConstraintLayout container, ProgressWheel progressWheel) {
        if (container != null && progressWheel != null) {
            Rect growRect = new Rect();
            container.getWindowVisibleDisplayFrame(growRect);
            // Treats the part of the container's height that lies below the visible frame's bottom
            // as covered.
            int heightDifference = container.getHeight() - growRect.bottom;

            // The keyboard counts as visible when the covered part exceeds 15% of the container's
            // height. For example, 300 px covered in a 1600 px container is more than the 240 px
            // limit.
            boolean isKeyboardVisible = heightDifference > container.getHeight() * 0.15;
            int centerHeightOfScreen;

            if (isKeyboardVisible) {
                // With the keyboard open, the wheel's top edge goes to half the visible frame's
                // height.
                centerHeightOfScreen = (growRect.bottom - growRect.top) / 2;
            } else {
                // Set position of progress wheel at bottom
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) progressWheel.getLayoutParams();
                // Otherwise the wheel's top is set so that its bottom edge sits one bottom margin
                // above the container's bottom.
                centerHeightOfScreen = container.getHeight() - progressWheel.getHeight() - margins.bottomMargin;
            }
            progressWheel.setY(centerHeightOfScreen);
        }
    }
}
