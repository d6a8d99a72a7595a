/*
 * Shows album images in a multi-view recycler list and supplies the DiffUtil callback used when
 * the list is updated. The callback treats two rows as the same image when their
 * LocalAlbumImageModel ids match. It treats their contents as unchanged when the remote URL
 * matches, or when the local Uri matches for an image without a URL. Every row must be a
 * PhotoItemModel, because only that class is unwrapped to its image model.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemModel;

import java.util.List;

public class AlbumDetailRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {

    private final static String LOG_TAG = "ChatRecyclerAdapter";

    /**
     * Observer, data and binding variable id go unchanged to the base adapter.
     */
    public AlbumDetailRecyclerAdapter(MVVMObserver mvvmObserver, List<T> data, int variableId) {
        super(mvvmObserver, data, variableId);
    }

    /**
     * Returns the DiffUtil callback that compares the album images of both lists.
     */
    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldItemModels, List<T> newItemModels) {
        // A new callback is made for every update and holds the two list references as passed.
        return new AlbumDetailDiffUtilCallback<>(oldItemModels, newItemModels);
    }

    /**
     * Its T is its own parameter and hides the adapter's T of the same name.
     */
    private class AlbumDetailDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {

        private final String LOG_TAG = AlbumDetailDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public AlbumDetailDiffUtilCallback(List<T> oldList, List<T> newList) {
            mOldList = oldList;
            mNewList = newList;
        }


        @Override
        public int getOldListSize() {
            // A null list counts as empty, so an update from or to null is treated as a full
            // insert or removal.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            LocalAlbumImageModel oldAlbumImageModel = this.getAlbumImageModel(mOldList.get(oldItemPosition));
            LocalAlbumImageModel newAlbumImageModel = this.getAlbumImageModel(mNewList.get(newItemPosition));
            // Comparing longValue() compares the numbers rather than the Long objects: two
            // separate Long objects both holding 5000 match here, while == on them could be false.
            return oldAlbumImageModel.getId().longValue() == newAlbumImageModel.getId().longValue();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            LocalAlbumImageModel oldAlbumImageModel = this.getAlbumImageModel(mOldList.get(oldItemPosition));
            LocalAlbumImageModel newAlbumImageModel = this.getAlbumImageModel(mNewList.get(newItemPosition));
            if (TextUtils.isEmpty(oldAlbumImageModel.getImageUrl())) {
                return oldAlbumImageModel.getImageUri().equals(newAlbumImageModel.getImageUri());
            } else {
                return oldAlbumImageModel.getImageUrl().equals(newAlbumImageModel.getImageUrl());
            }
        }

        private LocalAlbumImageModel getAlbumImageModel(RecyclerItemModel recyclerItemModel) {
            // check the class model and cast it accordingly
            Class<?> objClass = recyclerItemModel.getClass();
            // Only exactly PhotoItemModel is unwrapped, not subclasses; any other row gives null,
            // and the comparisons above then fail on it.
            if (objClass.equals(PhotoItemModel.class)) {
                return (LocalAlbumImageModel) recyclerItemModel.getData();
            }
            return null;
        }
    }


}
