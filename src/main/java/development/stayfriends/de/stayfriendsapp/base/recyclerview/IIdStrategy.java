/*
 * Supplies stable item ids for BaseRecyclerAdapter. The adapter calls the matching on-hook with
 * the current list before notifying RecyclerView of each change, and calls getItemId per position
 * while stable ids are on.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

import java.util.List;

public interface IIdStrategy<M> {
    long getItemId(List<? extends M> items, int position);

    void onChanged(List<? extends M> items);
    void onItemRangeChanged(List<? extends M> items, int positionStart, int itemCount);
    void onItemRangeInserted(List<? extends M> items, int positionStart, int itemCount);
    void onItemRangeMoved(List<? extends M> items, int fromPosition, int toPosition, int itemCount);
    void onItemRangeRemoved(List<? extends M> items, int positionStart, int itemCount);
}
