/*
 * Adapter base that keeps its rows in an ObservableList and forwards every change event on that
 * list, first to an optional id strategy, then to RecyclerView as the matching notify call.
 * Callers change rows through setItems, animateTo or the add, remove, update and move helpers. All
 * of these edit mItems and leave the notifying to the callback. animateTo turns an old list into a
 * new one by removals, additions and moves matched with equals, so item equality decides which
 * rows animate.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private ObservableList<M> mItems = new ObservableArrayList<>();

    private IIdStrategy<M> mIdStrategy;

    private final ObservableList.OnListChangedCallback<ObservableList<M>> mOnListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<M>>() {

        @Override
        public void onChanged(ObservableList<M> sender) {
            // Events from a list this adapter no longer holds are ignored.
            if (sender == mItems) {
                // The strategy is updated before notifying, so getItemId already sees the changed
                // list when RecyclerView asks for ids.
                if (mIdStrategy != null)
                    mIdStrategy.onChanged(mItems);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<M> sender, int positionStart, int itemCount) {
            if (sender == mItems) {
                if (mIdStrategy != null)
                    mIdStrategy.onItemRangeChanged(mItems, positionStart, itemCount);
                notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<M> sender, int positionStart, int itemCount) {
            if (sender == mItems) {
                if (mIdStrategy != null)
                    mIdStrategy.onItemRangeInserted(mItems, positionStart, itemCount);
                notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<M> sender, int fromPosition, int toPosition, int itemCount) {
            if (sender == mItems) {
                if (mIdStrategy != null)
                    mIdStrategy.onItemRangeMoved(mItems, fromPosition, toPosition, itemCount);
                // RecyclerView has no range move, so each of the itemCount items is moved one by
                // one.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<M> sender, int positionStart, int itemCount) {
            if (sender == mItems) {
                if (mIdStrategy != null)
                    mIdStrategy.onItemRangeRemoved(mItems, positionStart, itemCount);
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    };

    protected BaseRecyclerAdapter() {
        mItems.addOnListChangedCallback(mOnListChangedCallback);
    }

    public void setIdStrategy(IIdStrategy<M> idStrategy) {
        mIdStrategy = idStrategy;
        if (mIdStrategy != null && mItems != null)
            mIdStrategy.onChanged(mItems);
        // RecyclerView rejects a change to stable ids once the adapter has observers, so set the
        // strategy before attaching the adapter.
        setHasStableIds(mIdStrategy != null);
    }

    @Override
    public long getItemId(int position) {
        return mIdStrategy != null ? mIdStrategy.getItemId(mItems, position) : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public M getItem(int position) {
        return mItems.get(position);
    }

    /**
     * The same instance does nothing, and an ObservableList is adopted as the backing list. With
     * animate set and rows present, the new list is applied by animateTo; a null list then leaves
     * the rows unchanged. Otherwise the rows are cleared and refilled, which gives one removal
     * event and one insertion event.
     */
    public void setItems(List<? extends M> items, boolean animate) {
        if (mItems == items)
            return;

        if (items instanceof ObservableList) {
            setItems((ObservableList<? extends M>) items);

        } else if (animate && !mItems.isEmpty()) {
            if (items != null)
                animateTo(items);

        } else {
            if (mItems == null)
                mItems = new ObservableArrayList<>();
            mItems.clear();
            if (items != null)
                mItems.addAll(items);
        }
    }

    public void setItems(ObservableList<? extends M> items) {
        if (mItems == items)
            return;

        if (mItems != null)
            mItems.removeOnListChangedCallback(mOnListChangedCallback);

        // The caller's list is kept, not copied, so later edits to it reach the adapter; a null
        // list is replaced by a new empty one.
        mItems = (ObservableList<M>) items;
        if (items == null)
            mItems = new ObservableArrayList<>();

        mItems.addOnListChangedCallback(mOnListChangedCallback);
        // Fires a full change so the strategy and RecyclerView pick up the new contents.
        mOnListChangedCallback.onChanged(mItems);
    }

    public ObservableList<M> getItems() {
        return mItems;
    }

    /**
     * Example: old [A,B,C] and new [C,A,D]. Removal drops B, giving [A,C]. Addition inserts D at
     * index 2, giving [A,C,D]. The move pass then takes A from 0 to 1, ending at [C,A,D].
     */
    public void animateTo(List<? extends M> items) {
        applyAndAnimateRemovals(items);
        applyAndAnimateAdditions(items);
        applyAndAnimateMovedItems(items);
    }

    private void applyAndAnimateRemovals(List<? extends M> newItems) {
        // Walks backwards so that removing an item does not shift the indices still to be visited.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            M model = mItems.get(i);
            if (!newItems.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<? extends M> newItems) {
        for (int i = 0, count = newItems.size(); i < count; i++) {
            M model = newItems.get(i);
            if (!mItems.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<? extends M> newItems) {
        for (int toPosition = newItems.size() - 1; toPosition >= 0; toPosition--) {
            M model = newItems.get(toPosition);
            int fromPosition = mItems.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public M removeItem(int position) {
        return mItems.remove(position);
    }

    public void addItem(int position, M model) {
        mItems.add(position, model);
    }

    public void updateItem(int position, M model) {
        mItems.set(position, model);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // A move is a remove followed by an insert, so RecyclerView receives those two events
        // rather than a move.
        if (fromPosition == toPosition)
            return;

        final M model = removeItem(fromPosition);
        addItem(toPosition, model);
    }

    public int indexOf(M model) {
        return mItems.indexOf(model);
    }
}
