/*
 * Ties together an OnScrollListener on the attached RecyclerView, this column's touch handling and
 * a non-touchable PopupWindow that holds the bubble TextView. Scrolling and touching both end in
 * setActiveItem. It writes the isActive flag into the AlphabetItem list and restyles the letter
 * views, whose order matches that list. Both setRecyclerView and setUpAlphabet must have run
 * before touches do anything; until then onTouchEvent declines the gesture.
 */
package development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.models.AlphabetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Alphabet index beside a RecyclerView: a column of letters. Touching or dragging over a letter
 * scrolls the list to the first item of that letter and shows a bubble left of the column with the
 * adapter's text for that position; scrolling the list highlights the letter of the first visible
 * item.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    private static final String LOG_TAG = RecyclerViewFastScroller.class.getSimpleName();

    /**
     * Implemented by adapters that supply the bubble text for a position.
     */
    public interface BubbleTextGetter {
        String getTextToShowInBubble(int pos);
    }

    /**
     * Built once in the constructor and reused; showBubble changes only its text and position.
     */
    private final TextView mBubble;
    private final PopupWindow mBubblePopup;
    /**
     * 48 dp in pixels. It serves as the popup's width and height, and also to place the popup left
     * of the column, centred on the finger.
     */
    private final int mBubbleSize;
    private final int mActiveColor;
    private final int mInactiveColor;

    private RecyclerView mRecyclerView;
    /**
     * Holds the caller's own list, not a copy, so setActiveItem writes isActive into the caller's
     * items.
     */
    private List<AlphabetItem> mAlphabetItems = new ArrayList<>();

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                // For a position before every letter's first item, including -1 from an empty
                // list, the index is -1 and no letter is highlighted. Other layout managers do not
                // update the highlight.
                int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                setActiveItem(getAlphabetIndexForPosition(firstVisible));
            }
        }
    };

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        mActiveColor = ContextCompat.getColor(context, R.color.sf_orange);
        mInactiveColor = ContextCompat.getColor(context, R.color.grey);

        mBubbleSize = dpToPx(48);
        GradientDrawable bubbleBackground = new GradientDrawable();
        bubbleBackground.setShape(GradientDrawable.OVAL);
        bubbleBackground.setColor(mActiveColor);

        mBubble = new TextView(context);
        mBubble.setGravity(Gravity.CENTER);
        mBubble.setTextColor(ContextCompat.getColor(context, R.color.white));
        mBubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mBubble.setBackground(bubbleBackground);
        // The last argument makes the popup non-focusable, so it does not take focus from the
        // window. Being untouchable, it lets touches pass to the window below.
        mBubblePopup = new PopupWindow(mBubble, mBubbleSize, mBubbleSize, false);
        mBubblePopup.setTouchable(false);
    }

    /**
     * Connects the scroller to the list it scrolls. The list's adapter may implement
     * {@link BubbleTextGetter} to supply the bubble text.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView != null) {
            // Detaching from the previous list first keeps the old list from updating the letters
            // after a switch.
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
        }
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    /**
     * Replaces the letters. Each item names the list position its letter jumps to.
     */
    public void setUpAlphabet(List<AlphabetItem> alphabetItems) {
        mAlphabetItems = alphabetItems;
        // The letter views are rebuilt from scratch, one child per item in list order;
        // updateLetterStyles relies on child i matching item i.
        removeAllViews();

        for (AlphabetItem item : mAlphabetItems) {
            TextView letter = new TextView(getContext());
            letter.setText(item.word);
            letter.setGravity(Gravity.CENTER);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Height 0 with weight 1 splits the column height evenly among the letters, which is
            // what onTouchEvent's index formula assumes.
            addView(letter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        updateLetterStyles();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAlphabetItems.isEmpty() || mRecyclerView == null) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                // The touched letter follows from the finger's share of the column height.
                int index = (int) (event.getY() / getHeight() * mAlphabetItems.size());
                // While the finger drags outside the view, ACTION_MOVE can report a y above or
                // below it, so the index is clamped to the list.
                index = Math.max(0, Math.min(index, mAlphabetItems.size() - 1));

                int position = mAlphabetItems.get(index).position;
                scrollToPosition(position);
                setActiveItem(index);
                showBubble(position, index, event.getY());
                // Returning true on ACTION_DOWN keeps the following moves and the up coming to
                // this view.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling only hides the bubble; the highlighted letter and the
                // scroll position stay.
                mBubblePopup.dismiss();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissed before detaching, so the popup is not left showing after its anchor view has
        // gone.
        mBubblePopup.dismiss();
        super.onDetachedFromWindow();
    }

    private void scrollToPosition(int position) {
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    private void showBubble(int position, int alphabetIndex, float touchY) {
        String text = null;
        if (mRecyclerView.getAdapter() instanceof BubbleTextGetter) {
            text = ((BubbleTextGetter) mRecyclerView.getAdapter()).getTextToShowInBubble(position);
        }
        // When the adapter is not a BubbleTextGetter, or it returns null, the bubble shows the
        // letter itself.
        if (text == null) {
            text = mAlphabetItems.get(alphabetIndex).word;
        }
        mBubble.setText(text);

        // The bubble sits left of the column, centred on the finger.
        int[] location = new int[2];
        getLocationInWindow(location);
        // Window coordinates match showAtLocation with NO_GRAVITY, which places the popup relative
        // to the window.
        int x = location[0] - mBubbleSize;
        int y = location[1] + (int) touchY - mBubbleSize / 2;
        if (mBubblePopup.isShowing()) {
            // Width and height of -1 keep the current size, so only the position moves while
            // dragging.
            mBubblePopup.update(x, y, -1, -1);
        } else {
            mBubblePopup.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * The letter of a list position is the last letter whose first item lies at or before it.
     */
    private int getAlphabetIndexForPosition(int position) {
        // Scans every letter instead of stopping early, so the result is the last match. With
        // letters at positions 0, 5 and 12, position 7 gives index 1.
        int index = -1;
        for (int i = 0; i < mAlphabetItems.size(); i++) {
            if (mAlphabetItems.get(i).position <= position) {
                index = i;
            }
        }
        return index;
    }

    private void setActiveItem(int index) {
        for (int i = 0; i < mAlphabetItems.size(); i++) {
            // Exactly one item ends up active, or none when index is -1 or out of range.
            mAlphabetItems.get(i).isActive = (i == index);
        }
        updateLetterStyles();
    }

    private void updateLetterStyles() {
        // Bounded by both counts, so child views and items of different lengths do not overrun
        // either.
        for (int i = 0; i < getChildCount() && i < mAlphabetItems.size(); i++) {
            TextView letter = (TextView) getChildAt(i);
            boolean active = mAlphabetItems.get(i).isActive;
            letter.setTextColor(active ? mActiveColor : mInactiveColor);
            letter.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private int dpToPx(int dp) {
        // The int cast rounds the pixel value down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
