package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Page transformer that shifts the ten cards of each page at different speeds. The first page seen
 * at position 0 after a clear is treated as the touched page, and its cards are staggered in
 * reverse order.
 */
public class GraduatingClassAnimationTransformer implements ViewPager.PageTransformer {

    private static final String LOG_TAG = "GraduatingClassAnimationTransformer";

    private View mTouchedView = null;
    private boolean mIsFirstStart = false;
    private long mAlphaTransitionDuration = 25;
    CardView[] mCardViews;

    public GraduatingClassAnimationTransformer() {

    }

    public void setFirstStart(boolean firstStart) {
        mIsFirstStart = firstStart;
    }

    public void clearTouchedView() {
        mTouchedView = null;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();

        // Only a page sitting exactly at position 0 can become the touched page. onPageSelected
        // clears it, so the next settled page takes over.
        if (mTouchedView == null && position == 0){
            mTouchedView = view;
        }

        // The lookup is repeated on every call because the same transformer handles each page in
        // turn. mCardViews always holds the cards of the page being transformed. Each page layout
        // must contain card0 to card9.
        findCardViews(view);

        if (view == mTouchedView){
            // The flag is cleared before animating, so the fade runs once and later calls take the
            // swipe branch.
            if (mIsFirstStart) {
                mIsFirstStart = false;
                firstStartAnimation();
            } else if (position <= 1) {
                // The sign is reapplied below, so this equals position * pageWidth. For example,
                // width 1080 and position -0.5 give -540.
                float xPositionDepth = Math.abs(position) * pageWidth;
                if (position < 0) { // page left of center
                    swipePageAnimation(-xPositionDepth, false);
                } else if (position > 0) {// page right of center
                    swipePageAnimation(xPositionDepth, false);
                }
            }
        } else {
            if (position <= 1) {
                // The signed offset is used directly. Width 1080 and position 0.5 give 540.
                float xPositionDepth = view.getWidth() * position;
                if (position < 0) { // page left of center
                    swipePageAnimation(xPositionDepth, true);
                } else if (position > 0) {// page right of center
                    swipePageAnimation(xPositionDepth, true);
                }
            }
        }
    }

    private void findCardViews(@NonNull View view) {
        // A fresh ten-slot array is built for each page passed in.
        mCardViews = new CardView[10];
        mCardViews[0] = view.findViewById(R.id.card0);
        mCardViews[1] = view.findViewById(R.id.card1);
        mCardViews[2] = view.findViewById(R.id.card2);
        mCardViews[3] = view.findViewById(R.id.card3);
        mCardViews[4] = view.findViewById(R.id.card4);
        mCardViews[5] = view.findViewById(R.id.card5);
        mCardViews[6] = view.findViewById(R.id.card6);
        mCardViews[7] = view.findViewById(R.id.card7);
        mCardViews[8] = view.findViewById(R.id.card8);
        mCardViews[9] = view.findViewById(R.id.card9);
    }

    /**
     * All cards are hidden first, then faded in with growing delays.
     */
    private void firstStartAnimation() {
        for (int i = 0; i < mCardViews.length; i++) {
            // set views invisible
            mCardViews[i].setAlpha(0);
        }
        // fade in views one by one increasing delay
        int delay = 30; // start fade in after a short delay
        // The delay accumulates, giving 30, 35, 45, 60, 80, 105, 135, 170, 210 and 255 ms for
        // cards 0 to 9, each fading over 25 ms.
        for (int i = 0; i < mCardViews.length; i++) {
            // increase delay
            delay = delay + (5 * i);
            // start animation
            mCardViews[i].animate().alpha(1).setDuration(mAlphaTransitionDuration).setStartDelay(delay);
        }
    }

    /**
     * Shifts the cards horizontally while the pager is swiped.
     * The shift factor drops by 0.25 for every pair of cards.
     *
     * @param xPositionDepth Horizontal offset of the page in pixels
     * @param isOtherPage Whether the page is not the touched one; its cards are shifted in order,
     *                    the cards of the touched page in reverse order
     */
    private void swipePageAnimation(float xPositionDepth, boolean isOtherPage) {
        // The factor falls before each even index, giving 1.0, 1.0, 0.75, 0.75, 0.5, 0.5, 0.25,
        // 0.25, 0, 0. The last pair in the iteration order never moves.
        float XDepthFactor = 1.25f;
        if(isOtherPage) {
            for (int i = 0; i < mCardViews.length; i++) {
                if ((i % 2) == 0) {
                    XDepthFactor = XDepthFactor - 0.25f;
                }
                // set X translation
                mCardViews[i].setTranslationX(xPositionDepth * XDepthFactor);
            }
        } else {
            int invertedPosition = 0;
            for (int i = 0; i < mCardViews.length; i++) {
                // For the touched page, cards 9 and 8 get the full offset and cards 1 and 0 stay
                // in place.
                invertedPosition = mCardViews.length - 1 - i;
                if ((i % 2) == 0) {
                    XDepthFactor = XDepthFactor - 0.25f;
                }
                // set X translation
                mCardViews[invertedPosition].setTranslationX(xPositionDepth * XDepthFactor);
            }
        }
    }
}
