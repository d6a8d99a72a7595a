/*
 * Adds empty space between RecyclerView items by setting item offsets, without drawing anything.
 * Along the axis chosen by mType, each item after the first gets the inner gap before it, the
 * first item gets the outer border instead, and the last item also gets the outer border after it.
 * The Builder collects raw pixel or dimension-resource values, defaults to vertical with zero
 * spacing, and passes them to the constructor.
 */
package development.stayfriends.de.stayfriendsapp.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mOuterSpace;
    /**
     * Only TYPE_HORIZONTAL is checked; any other value takes the vertical branch.
     */
    private final int mType;

    public static final int TYPE_HORIZONTAL = 0;

    public static final int TYPE_VERTICAL = 1;

    public SpaceDividerItemDecoration(int space, int borderSpace, int type) {
        this.mSpace = space;
        this.mOuterSpace = borderSpace;
        this.mType = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Inner items are spaced by mSpace; the first and last item get the outer border space
        int itemPosition = parent.getChildAdapterPosition(view);
        if (mType == TYPE_HORIZONTAL) {

            // With 3 items: item 0 gets left = outer, item 1 left = space, item 2 left = space and
            // right = outer. A single item gets outer on both sides. An unknown position (-1) also
            // gets outer.
            if (itemPosition > 0) {
                outRect.left = mSpace;
            } else {
                outRect.left = mOuterSpace;
            }
            if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                outRect.right = mOuterSpace;
            }
        } else {
            if (itemPosition > 0) {
                outRect.top = mSpace;
            } else {
                outRect.top = mOuterSpace;
            }
            // The vertical branch works the same way on top and bottom: with a space of 8 and an
            // outer space of 16, a 3-item list gets tops of 16, 8 and 8 and a bottom of 16 on the
            // last item.
            if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = mOuterSpace;
            }
        }

    }

    public static class Builder{
        private int mSpace;
        private int mOuterSpace;
        private int mType;
        /**
         * Needed only by the ResId setters to resolve dimensions.
         */
        public Context context;

        public Builder(Context context) {
            this.context = context;
            this.mSpace = 0;
            this.mOuterSpace = 0;
            this.mType = TYPE_VERTICAL;
        }

        public Builder isHorizontalRecyclerView(){
            this.mType = TYPE_HORIZONTAL;
            return this;
        }

        public Builder isVerticalRecyclerView(){
            this.mType = TYPE_VERTICAL;
            return this;
        }
        public Builder setSpace(int space){
            this.mSpace = space;
            return this;
        }
        public Builder setSpaceResId(@DimenRes int resId){
            // getDimensionPixelSize converts the dimension resource to whole pixels for the
            // current display density.
            this.mSpace = context.getResources().getDimensionPixelSize(resId);
            return this;
        }

        public Builder setOuterBorderSpace(int space){
            this.mOuterSpace = space;
            return this;
        }

        public Builder setOuterBorderSpaceResId(@DimenRes int resId){
            this.mOuterSpace = context.getResources().getDimensionPixelSize(resId);
            return this;
        }
        /**
         * Reads the values at call time, so one builder can create several decorations.
         */
        public SpaceDividerItemDecoration create(){
            return new SpaceDividerItemDecoration(mSpace,mOuterSpace,mType);
        }
    }

}
