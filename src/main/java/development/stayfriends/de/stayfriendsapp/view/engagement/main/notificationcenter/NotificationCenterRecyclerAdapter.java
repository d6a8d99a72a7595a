/*
 * Binds notification items to the RecyclerView through the shared multi-view binding adapter,
 * which owns the mItems list. It adds removal at a single position, and its DiffUtil callback
 * counts two items as the same notification when their ids are equal. Their contents count as
 * unchanged when the string forms of the two NotificationModels match.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemModel;

import java.util.List;

public class NotificationCenterRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {
    private static final String LOG_TAG = NotificationCenterRecyclerAdapter.class.getSimpleName();

    public NotificationCenterRecyclerAdapter(MVVMObserver viewModel, List<T> recyclerItemModels, int modelIdentifier) {
        super(viewModel, recyclerItemModels, modelIdentifier);
    }

    /**
     * Removes only from this adapter's list and animates just that row; the caller must remove the
     * same index from its own data, as onRemoveNotification does.
     */
    public void removeItem(int position) {
        mItems.remove(position);

        notifyItemRemoved(position);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldItems, List<T> newItems) {
        return new NotificationsDiffUtilCallback<T>(oldItems, newItems);
    }

    /**
     * Compares the item list held before an update with the one after it; both lists are only
     * read.
     */
    private class NotificationsDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = NotificationsDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        NotificationsDiffUtilCallback(List<T> oldList,
                                      List<T> newList) {
            this.mOldList = oldList;
            this.mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so diffing against null reports every item as inserted
            // or removed.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);

            NotificationModel oldNotification = getNotificationModelOfItem(oldItem);
            NotificationModel newNotification = getNotificationModelOfItem(newItem);

            // Identity is the notification id, so an item whose fields changed is still matched to
            // its old row and then checked by areContentsTheSame.
            return oldNotification.getId() == newNotification.getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);

            NotificationModel oldNotification = getNotificationModelOfItem(oldItem);
            NotificationModel newNotification = getNotificationModelOfItem(newItem);

            // Content equality rests entirely on NotificationModel's string form, so only fields
            // that appear in that string can mark a row as changed.
            String oldItemContent = getContentOfItem(oldNotification);
            String newItemContent = getContentOfItem(newNotification);
            return oldItemContent.equals(newItemContent);
        }

        private NotificationModel getNotificationModelOfItem(T item) {
            // The class must match exactly: items of any other class, subclasses included, map to
            // null, so the lists are expected to hold only NotificationItemModel entries.
            return item.getClass().equals(NotificationItemModel.class) ? (NotificationModel) item.getData() : null;
        }

        private String getContentOfItem(NotificationModel item) {
            // Appending an object uses its string value, so a null model yields "null"; 100 is
            // only the starting capacity.
            StringBuilder sb = new StringBuilder(100);

            sb.append(item);
            return sb.toString();
        }
    }
}
