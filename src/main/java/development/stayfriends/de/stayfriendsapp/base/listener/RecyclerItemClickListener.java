/*
 * Watches touches on their way through the RecyclerView before its children get them. It finds the
 * child under the finger and lets a GestureDetector decide whether the event ends a single tap;
 * only then is the adapter position looked up and the callback run. The listener never intercepts,
 * so scrolling and the children's own clicks keep working.
 */
package development.stayfriends.de.stayfriendsapp.base.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports single taps on the items of a RecyclerView with the tapped item view and its adapter
 * position. Add it with RecyclerView.addOnItemTouchListener.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // onSingleTapUp returns true, so onTouchEvent reports true for the ACTION_UP that
        // completes a tap and false for moves, flings and long presses.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // The detector is fed only events that land on a child; a touch on empty space never
        // reaches it.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(event)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION is returned for a child that is being removed or whose position is not
            // yet known after a data change.
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(child, position);
            }
        }
        // Returning false leaves the event to the RecyclerView, so the onTouchEvent below is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
