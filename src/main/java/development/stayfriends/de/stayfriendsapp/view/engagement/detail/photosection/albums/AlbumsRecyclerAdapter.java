/*
 * Binds album items to the grid, reusing the shared multi-view binding adapter for view creation
 * and binding. It only adds the DiffUtil callback that the base class uses when the item list is
 * replaced. The callback treats two entries as the same item when both yield an AlbumModel with
 * equal ids, and as unchanged when those models are equal. getAlbumModel extracts the model only
 * from items whose exact class is OwnItemModel or PartnerItemModel; for any other class it returns
 * null.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.own.OwnItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.partner.PartnerItemModel;

import java.util.List;

public class AlbumsRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {

    private static final String LOG_TAG = "ChatRecyclerAdapter";

    public AlbumsRecyclerAdapter(MVVMObserver mvvmObserver, List<T> items, int owner) {
        super(mvvmObserver, items, owner);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldItems, List<T> newItems) {
        return new AlbumsDiffUtilCallback<T>(oldItems, newItems);
    }

    private class AlbumsDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = AlbumModel.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public AlbumsDiffUtilCallback(List<T> oldList, List<T> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so DiffUtil sees zero items instead of failing on
            // size().
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final AlbumModel oldItem = getAlbumModel(mOldList.get(oldItemPosition));
            final AlbumModel newItem = getAlbumModel(mNewList.get(newItemPosition));

            // If either entry yields no AlbumModel, the entries are reported as different items.
            if (oldItem != null && newItem != null) {
                return oldItem.getId().equals(newItem.getId());
            }

            return false;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final AlbumModel oldItem = getAlbumModel(mOldList.get(oldItemPosition));
            final AlbumModel newItem = getAlbumModel(mNewList.get(newItemPosition));

            return oldItem.equals(newItem);
        }

        private AlbumModel getAlbumModel(RecyclerItemModel albumItemModel) {
            // The check is on the exact runtime class, so subclasses of the two item types also
            // return null.
            return albumItemModel.getClass().equals(OwnItemModel.class) || albumItemModel.getClass().equals(PartnerItemModel.class) ? (AlbumModel) albumItemModel.getData() : null;
        }
    }

}
