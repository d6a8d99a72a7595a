/*
 * Turns the current contents into a target list in three passes: removals, insertions, then moves.
 * Each step is a single remove or add call, so the data binding list fires one change event per
 * step.
 */
package development.stayfriends.de.stayfriendsapp.base;

import java.util.List;

/**
 * An observable list that can be changed into another list step by step, so a bound
 * RecyclerView animates each removal, insertion and move instead of redrawing everything.
 *
 * @param <T> item type
 */
public class ObservableArrayList<T> extends androidx.databinding.ObservableArrayList<T> {

    /**
     * Makes this list equal to items: removes the items not in it, inserts the new ones at their
     * target index and then moves the rest into place. Items are matched with equals.
     */
    public void animateTo(List<? extends T> items) {
        applyAndAnimateRemovals(items);
        applyAndAnimateAdditions(items);
        applyAndAnimateMovedItems(items);
    }

    private void applyAndAnimateRemovals(List<? extends T> newItems) {
        // Walks backward so that a removal does not shift the indexes still to be checked.
        for (int i = size() - 1; i >= 0; i--) {
            if (!newItems.contains(get(i))) {
                remove(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<? extends T> newItems) {
        for (int i = 0, count = newItems.size(); i < count; i++) {
            T item = newItems.get(i);
            if (!contains(item)) {
                // Clamped because earlier target items may not be here yet; for example, size 2
                // and i 4 appends at 2, and the moves fix the order later.
                add(Math.min(i, size()), item);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<? extends T> newItems) {
        // For example, [A, B, C] to [C, A, D]: removals give [A, C], D is added at 2 giving [A, C,
        // D], then A moves from 0 to 1 giving [C, A, D].
        for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
            int fromPosition = indexOf(newItems.get(toPosition));
            if (fromPosition >= 0 && fromPosition != toPosition) {
                T item = remove(fromPosition);
                add(Math.min(toPosition, size()), item);
            }
        }
    }
}
