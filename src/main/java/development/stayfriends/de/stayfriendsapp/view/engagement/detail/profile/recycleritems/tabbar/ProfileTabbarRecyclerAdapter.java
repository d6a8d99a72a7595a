/*
 * Recycler adapter for the tab items inside the tab bar; binding comes from
 * MultiRecyclerViewBindingAdapter, and this class only supplies the DiffUtil callback for
 * replacing the item list. The callback treats two items as the same when their model IDs match,
 * and as unchanged when the toString of their data matches. A tab whose data renders differently
 * is therefore rebound in place rather than removed and inserted.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemModel;

import java.util.List;

public class ProfileTabbarRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {

    private static final String LOG_TAG = ProfileTabbarRecyclerAdapter.class.getSimpleName();

    /**
     * mViewModelIdentifier is the model identifier of the owning ProfileTabbarViewModel, the same
     * suffix that view model appends to the child event names it subscribes to.
     */
    public ProfileTabbarRecyclerAdapter(MVVMObserver observer, List<T> items, int mViewModelIdentifier) {
        super(observer, items, mViewModelIdentifier);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldItems, List<T> newItems) {
        return new ProfileTabbarDiffUtilCallback<>(oldItems, newItems);
    }

    /**
     * Its type parameter T shadows the adapter's T; both are bounded by RecyclerItemModel.
     */
    private class ProfileTabbarDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = ProfileTabbarDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public ProfileTabbarDiffUtilCallback(List<T> oldItems, List<T> newItems) {
            mOldList = oldItems;
            mNewList = newItems;
        }

        @Override
        public int getOldListSize() {

            // A null list counts as size 0, so DiffUtil asks for no positions in it and the get
            // calls below are never made on that list.
            if (mOldList != null) {
                return mOldList.size();
            } else {
                return 0;
            }
        }

        @Override
        public int getNewListSize() {

            if (mNewList != null) {
                return mNewList.size();
            } else {
                return 0;
            }
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            RecyclerItemModel oldItem = mOldList.get(oldItemPosition);
            RecyclerItemModel newItem = mNewList.get(newItemPosition);
            long oldItemModelId = oldItem.getModelID();
            long newItemModelId = newItem.getModelID();
            return oldItemModelId == newItemModelId;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            RecyclerItemModel oldItem = mOldList.get(oldItemPosition);
            RecyclerItemModel newItem = mNewList.get(newItemPosition);
            String oldContent = getContentOfItem(oldItem);
            String newContent = getContentOfItem(newItem);
            // getContentOfItem always returns a non-null string, so this equals cannot throw.
            return oldContent.equals(newContent);
        }

        /**
         * Only items whose class is exactly ProfileTabbarItemModel or
         * ProfileTabbarAddAsContactItemModel add text; a subclass, another item type or null
         * yields an empty string, so two such items always compare as equal content.
         */
        private String getContentOfItem(RecyclerItemModel item) {
            StringBuilder sb = new StringBuilder("");
            if (item != null) {
                if (item.getClass().equals(ProfileTabbarItemModel.class)) {
                    sb.append(((ProfileTabbarItemModel) item).getData().toString());
                }

                if (item.getClass().equals(ProfileTabbarAddAsContactItemModel.class)) {
                    sb.append(((ProfileTabbarAddAsContactItemModel) item).getData().toString());
                }
            }

            return sb.toString();
        }
    }
}
