/*
 * Moves a fling's end point so that an item lines up with the list's start edge. RecyclerView
 * first asks findSnapView which item to settle on, then asks calculateDistanceToFinalSnap how far
 * to scroll to align it. Both methods hand over to the centre-snapping parent unless the gravity
 * is START or TOP. Each axis lazily builds one OrientationHelper, and both methods share it.
 */
package development.stayfriends.de.stayfriendsapp.base.sfsnappyrecyclerhelper;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that settles a fling with an item aligned to the start edge of the list (left for a
 * horizontal list, top for a vertical one) instead of the centre. Any other gravity keeps the
 * centre snapping of {@link LinearSnapHelper}.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int mGravity;
    private OrientationHelper mHorizontalHelper;
    private OrientationHelper mVerticalHelper;

    public GravitySnapHelper(int gravity) {
        mGravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Any gravity other than START or TOP, including Gravity.LEFT, takes the parent's centre
        // alignment.
        if (!isStartGravity()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }

        // Index 0 is the horizontal distance and index 1 the vertical one; an axis the layout
        // manager can't scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Distance from the padded start edge to the view's decorated start; for example, a
            // view starting at 120 px with 16 px padding needs a scroll of 104 px, and a negative
            // value scrolls back.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other layout
        // managers keep the parent's choice.
        if (!isStartGravity() || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // NO_POSITION means nothing is laid out, so there is nothing to snap to.
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            return null;
        }

        // Once the last item is fully shown the list stays where it is, so the end can be reached.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }

        // A layout manager that scrolls on both axes is judged horizontally.
        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? getHorizontalHelper(layoutManager) : getVerticalHelper(layoutManager);
        View firstView = layoutManager.findViewByPosition(firstVisible);

        // The first item wins while at least half of it is visible; otherwise the next one snaps.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2
                && helper.getDecoratedEnd(firstView) > 0) {
            return firstView;
        }
        // findViewByPosition returns null when the next item is not laid out, and then there is no
        // snap.
        return layoutManager.findViewByPosition(firstVisible + 1);
    }

    private boolean isStartGravity() {
        return mGravity == Gravity.START || mGravity == Gravity.TOP;
    }

    /**
     * The helper is built from the first layout manager passed here and is reused for every later
     * call.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
