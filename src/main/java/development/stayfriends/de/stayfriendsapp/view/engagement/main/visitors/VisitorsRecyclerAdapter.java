package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemModel;

import java.util.List;

/**
 * Besides binding rows, this supplies the fast scroller's bubble letter.
 */
public class VisitorsRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> implements RecyclerViewFastScroller.BubbleTextGetter {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = "VisitorsRecyclerAdapter";

    public VisitorsRecyclerAdapter(MVVMObserver observer, List<T> items, int modelIdentifier) {
        super(observer, items, modelIdentifier);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldItems, List<T> newItems) {
        // Updates are diffed by persid identity and a joined content string, so unchanged rows are
        // not rebound.
        return new VisitorsDiffUtilCallback<>(oldItems, newItems);
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // Positions outside the list, and empty or null first names, return null, which gives no
        // bubble text. Otherwise the first character is returned as is: "Jo" gives "J".
        if (pos >= 0 && pos < mItems.size()) {
            // Every item's data must be a ProfileModel, otherwise this cast throws.
            ProfileModel visitorModel = (ProfileModel) getItem(pos).getData();
            String firstName = visitorModel.getFirstName();
            if (firstName == null || firstName.length() < 1) {
                return null;
            }
            return firstName.substring(0, 1);
        }
        return null;
    }

    /**
     * {@link DiffUtil.Callback} used to calculate list differences of two RecyclerViewLists based on the
     * persid and a content string of each visitor
     *
     * @param <T> Type of item extending {@link RecyclerItemModel}
     */
    private class VisitorsDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = VisitorsDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        /**
         * Create a new callback for the given list
         *
         * @param oldList old list of items
         * @param newList new list containing the updated items
         */
        public VisitorsDiffUtilCallback(List<T> oldList, List<T> newList) {
            this.mOldList = oldList;
            this.mNewList = newList;
        }

        /**
         * Returns the size of the old list.
         *
         * @return The size of the old list.
         */
        @Override
        public int getOldListSize() {
            // A null list counts as empty. The same applies to getNewListSize.
            return mOldList != null ? mOldList.size() : 0;
        }

        /**
         * Returns the size of the new list.
         *
         * @return The size of the new list.
         */
        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        /**
         * <p>Called by the DiffUtil to decide whether two object represent the same Item.</p>
         * <p>For example, if your items have unique ids, this method should check their equality.</p>
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return True if the two items represent the same object or false if they are different.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Both lists must hold only VisitorItemModel entries with a non-null persid; other
            // entries map to null and this dereference throws.
            VisitorModel oldItem = getProfileModelOfItem(mOldList.get(oldItemPosition));
            VisitorModel newItem = getProfileModelOfItem(mNewList.get(newItemPosition));

            return oldItem.getPersid().equals(newItem.getPersid());
        }

        /**
         * Called by the DiffUtil when it wants to check whether two items have the same data.
         * DiffUtil uses this information to detect if the contents of an item has changed.
         * <p>
         * This method to check the equality of the contents of two different items and doesn't dispatch any rebind events
         * to the RecyclerView.Adapter.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return True if the contents of the items are the same or false if they are different.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            VisitorModel oldItem = getProfileModelOfItem(mOldList.get(oldItemPosition));
            VisitorModel newItem = getProfileModelOfItem(mNewList.get(newItemPosition));

            // Any difference in a joined field counts as a content change. A null model yields "",
            // so two non-visitor items compare equal.
            return getContentOfItem(oldItem).equals(getContentOfItem(newItem));
        }

        /**
         * Return the ProfileModel of the item when possible. If not return null.
         *
         * @param item {@link RecyclerItemModel} to map as ProfileModel
         * @return ProfileModel
         */
        private VisitorModel getProfileModelOfItem(RecyclerItemModel item) {
            VisitorModel model = null;
            // This is an exact class match, so subclasses of VisitorItemModel also map to null.
            if (item.getClass().equals(VisitorItemModel.class)) {
                model = (VisitorModel) item.getData();
            }
            return model;
        }

        /**
         * Create a String containing the content of a ProfileModel. Can be used to compare with another ProfileModel.
         *
         * @param item ProfileModel to use as source
         * @return String separated with ", "
         */
        private String getContentOfItem(VisitorModel item) {
            // Fields are joined with ", " and null fields appear as "null". Example: persid 7 with
            // first name "Jo" starts "7, Jo, ...".
            StringBuilder builder = new StringBuilder("");
            if (item != null) {
                String formerNames = "";
                // Null and empty former-name lists both give "". A non-empty list uses its
                // toString, for example "[A, B]".
                if (ListUtils.isNotEmpty(item.getFormerNames())) {
                    formerNames =  item.getFormerNames().toString();
                }
                builder.append(item.getPersid());
                builder.append(", ");
                builder.append(item.getFirstName());
                builder.append(", ");
                builder.append(item.getLastName());
                builder.append(", ");
                builder.append(item.getFullName());
                builder.append(", ");
                builder.append(formerNames);
                builder.append(", ");
                builder.append(item.getVisitDate());
                builder.append(", ");
                builder.append(item.getVisitType());
                builder.append(", ");
                builder.append(item.getContactCount());
                builder.append(", ");
                builder.append(item.getGold());
                builder.append(", ");
                builder.append(item.isDeceased());
                builder.append(", ");
                builder.append(item.getStatus());
                builder.append(", ");
                builder.append(item.getGender());
                builder.append(", ");
                builder.append(item.getImageUrl());
                builder.append(", ");
                builder.append(item.getThumbnailImageUrl());
                builder.append(", ");
                builder.append(item.getBackgroundImageUrl());
                builder.append(", ");
                builder.append(item.getBackgroundSmallImageUrl());
            }
            return builder.toString();
        }
    }
}
