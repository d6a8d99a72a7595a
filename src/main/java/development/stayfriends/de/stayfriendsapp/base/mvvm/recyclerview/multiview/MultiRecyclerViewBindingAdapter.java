/*
 * Drives a RecyclerView from a list of RecyclerItemModel rows, with an optional header before them
 * and footer after them. A row's layout resource is its view type: getItemViewType records the
 * first item seen for each layout, and onCreateViewHolder asks that item to build the holder.
 * Binding maps each adapter position back to the header, a list index or the footer and lets that
 * item bind itself. updateItems diffs the old rows against the new ones and reports the changes
 * shifted past the header. The shared subscriptions are released when the adapter is detached.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.SimpleSubscriptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public abstract class MultiRecyclerViewBindingAdapter<T extends RecyclerItemModel> extends RecyclerView.Adapter {
    private static final String LOG_TAG = MultiRecyclerViewBindingAdapter.class.getSimpleName();

    protected final MVVMObserver mObserver;
    protected final int mViewModelIdentifier;
    /**
     * Holds the rows without header and footer, and DiffUtil positions index into it; this class
     * only clears and refills it in place.
     */
    protected List<T> mItems;
    /**
     * When non-null, takes adapter position 0 and shifts every row down by one.
     */
    protected T mHeaderItem;
    /**
     * When non-null, takes the position right after the last row.
     */
    protected T mFooterItem;
    protected LayoutInflater mInflater;

    /**
     * Shared by every bound holder, since each bind hands it to the holder.
     */
    private SimpleSubscriptionManager mSubscriptionManager = new SimpleSubscriptionManager();

    /**
     * Maps a layout resource to the first item seen with it; that item creates the holders for
     * every row of that type.
     */
    private HashMap<Integer, T> mTypeInstances = new HashMap<>();

    /**
     * @param observer            MVVMObserver for the viewModel
     * @param items               List of Objects of type RecyclerItemModel
     * @param viewModelIdentifier identifier of the viewModel
     */
    public MultiRecyclerViewBindingAdapter(MVVMObserver observer, List<T> items, int viewModelIdentifier) {
        mObserver = observer;
        mItems = new ArrayList<>();
        mViewModelIdentifier = viewModelIdentifier;
        // Runs before any subclass constructor body, so the subclass's getUpdateItemsCallback must
        // not depend on fields that the subclass assigns. Field initializers here, such as
        // listUpdateCallback, are already set. Because mItems is still empty, each initial row is
        // reported as an insert.
        updateItems(items);
    }

    @Override
    public int getItemCount() {
        // For example, 3 rows with a header and a footer give a count of 5.
        int additionalItemCount = 0;
        if (hasHeader()) {
            additionalItemCount++;
        }

        if (hasFooter()) {
            additionalItemCount++;
        }
        return mItems.size() + additionalItemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Works only after getItemViewType has registered this type; a type that was never
        // registered finds no entry here.
        return mTypeInstances.get(viewType).createNewViewHolder(mObserver, mInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = new Bundle();
        // This is the only value put in a full bind's fresh Bundle.
        bundle.putInt("viewModelIdentifier", mViewModelIdentifier);
        if (hasHeader()) {
            if (position == 0) {
                mHeaderItem.bindViewHolderData((RecyclerItemViewHolder) holder, bundle, mSubscriptionManager);
                return;
            } else {
                // Turns the adapter position into a list index, e.g. adapter position 3 becomes
                // row 2.
                position -= 1;
            }
        }
        if (hasFooter()) {
            // After the header shift, an index equal to the row count is the footer: with 3 rows
            // and a header, adapter position 4 gives index 3.
            if (mItems.size() == position) {
                mFooterItem.bindViewHolderData((RecyclerItemViewHolder) holder, bundle, mSubscriptionManager);
                return;
            }
        }

        getItem(position).bindViewHolderData((RecyclerItemViewHolder) holder, bundle, mSubscriptionManager);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        Bundle bundle = new Bundle();
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is used, and it is cast to Bundle, so the subclass DiffUtil
            // callback's change payloads must be Bundles; the identifier is written into that same
            // Bundle.
            bundle = (Bundle) payloads.get(0);
            bundle.putInt("viewModelIdentifier", mViewModelIdentifier);
            if (hasHeader()) {
                if (position == 0) {
                    mHeaderItem.bindViewHolderData((RecyclerItemViewHolder) holder, bundle, mSubscriptionManager);
                    return;
                } else {
                    position -= 1;
                }
            }
            if (hasFooter()) {
                if (mItems.size() == position) {
                    mFooterItem.bindViewHolderData((RecyclerItemViewHolder) holder, bundle, mSubscriptionManager);
                    return;
                }
            }

            getItem(position).bindViewHolderData((RecyclerItemViewHolder) holder, bundle, mSubscriptionManager);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader()) {
            if (position == 0) {
                if (mHeaderItem != null) {
                    mapTypesOfItem(mHeaderItem);
                    return mHeaderItem.getLayoutRes();
                }
            }
            position -= 1;
        }

        if (hasFooter()) {
            if (position == mItems.size()) {
                if (mFooterItem != null) {
                    mapTypesOfItem(mFooterItem);
                    return mFooterItem.getLayoutRes();
                }
            }
        }

        final T item = mItems.get(position);
        // Registers the row's type as a side effect, so that onCreateViewHolder can find a creator
        // for it.
        mapTypesOfItem(item);
        return item.getLayoutRes();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Releases the subscriptions that holders made through the shared manager.
        mSubscriptionManager.unsubscribe();
    }


    private boolean hasHeader() {
        return mHeaderItem != null;
    }

    private boolean hasFooter() {
        return mFooterItem != null;
    }

    private void mapTypesOfItem(T item) {
        if (item == null) return;
        int id = item.getLayoutRes();
        // The first item wins, and later items with the same layout are not stored.
        if (!mTypeInstances.containsKey(id)) {
            mTypeInstances.put(id, item);
        }
    }

    /**
     * updates the list of items with new given item. Includes animation / DiffUtil.
     *
     * @param newItems new List of items
     */
    public void updateItems(List<T> newItems) {
        // A null list is treated as empty, which removes all rows.
        if (newItems == null) {
            newItems = new ArrayList<>();
        }

        // Keeps a snapshot for the diff, because mItems is cleared and refilled below.
        final List<T> oldItems = new ArrayList<>();
        for (T item : mItems) {
            oldItems.add(item);
        }

        final DiffUtil.Callback itemsCallback = getUpdateItemsCallback(oldItems, newItems);

        // Passing true asks DiffUtil to detect moves, which then reach onMoved.
        final DiffUtil.DiffResult itemsResult = DiffUtil.calculateDiff(itemsCallback, true);

        // The new rows must be in place before dispatch, since the notifications describe the list
        // as it now is.
        mItems.clear();
        mItems.addAll(newItems);
        itemsResult.dispatchUpdatesTo(listUpdateCallback);
    }

    public void addHeaderItem(T headerItem) {
        if (headerItem != null) {
            mHeaderItem = headerItem;
            // Also replaces any existing header, and the full refresh covers the shift of every
            // row.
            notifyDataSetChanged();
        }
    }

    public void addFooterItem(T footerItem) {
        if (footerItem != null) {
            mFooterItem = footerItem;
            notifyDataSetChanged();
        }
    }

    public void removeHeaderItem() {
        if (mHeaderItem != null) {
            mHeaderItem = null;
            notifyItemRemoved(0);
        }
    }

    public void removeFooterItem() {
        if (mFooterItem != null) {
            mFooterItem = null;
            // the footer was the last item, its position equals the new item count
            notifyItemRemoved(getItemCount());
        }
    }

    public final T getItem(int position) {
        // Any index outside the rows, including a negative one, returns null instead of throwing.
        if (position < 0 || position >= mItems.size()) return null;
        return mItems.get(position);
    }

    /**
     * called by updateItems(), to get an DiffUtil.Callback for creating animations for calculating the changes from newItems and oldItems
     *
     * @param oldItems items currently shown
     * @param newItems items to be shown
     * @return callback comparing both lists
     */
    public abstract DiffUtil.Callback getUpdateItemsCallback(final List<T> oldItems, final List<T> newItems);


    /**
     * Converts DiffUtil positions, which index mItems, into adapter positions by adding one when a
     * header exists. The footer comes after the rows, so it needs no shift.
     */
    private ListUpdateCallback listUpdateCallback = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            if (hasHeader()) {
                position += 1;
            }
            SFLog.d(LOG_TAG, "onInserted():: hasHeader()=%s, position=%d, count=%d", hasHeader(), position, count);
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            if (hasHeader()) {
                position += 1;
            }
            SFLog.d(LOG_TAG, "onRemoved():: hasHeader()=%s, position=%d, count=%d", hasHeader(), position, count);
            notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int positionFrom, int positionTo) {
            if (hasHeader()) {
                positionFrom += 1;
                positionTo += 1;
            }
            SFLog.d(LOG_TAG, "onMoved():: hasHeader()=%s, positionFrom=%d, positionTo=%d", hasHeader(), positionFrom, positionTo);
            // A move triggers a full refresh; the shifted positions are used only in the log line.
            notifyDataSetChanged();
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            if (hasHeader()) {
                position += 1;
            }
            SFLog.d(LOG_TAG, "onChanged():: hasHeader()=%s, position=%d, count=%d", hasHeader(), position, count);
            // The payload reaches the payload overload of onBindViewHolder.
            notifyItemRangeChanged(position, count, payload);
        }
    };

}
