/*
 * Grid adapter whose list updates are diffed by unwrapping each PhotoItemModel into its
 * LocalAlbumImageModel. Two items count as the same photo when their ids match. Their contents
 * count as equal when the remote URL matches, or the local URI when the old item has no URL.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemModel;

import java.util.List;

public class AllPhotosRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T>
{
    private static final String LOG_TAG = "ChatRecyclerAdapter";

    public AllPhotosRecyclerAdapter(MVVMObserver observer, List<T> items, int recyclerViewModelId)
    {
        super(observer, items, recyclerViewModelId);
    }

    /**
     * A fresh callback is built for every update from the old and new item lists.
     */
    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldList, final List<T> newList)
    {
        return new AllPhotosDiffUtilCallback<>(oldList, newList);
    }

    private class AllPhotosDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback
    {
        private final String LOG_TAG = AllPhotosDiffUtilCallback.class.getSimpleName();
        private List<T> mOldList;
        private List<T> mNewList;

        public AllPhotosDiffUtilCallback(List<T> oldList, List<T> newList)
        {
            this.mOldList = oldList;
            this.mNewList = newList;
        }

        @Override
        public int getOldListSize()
        {
            // A null list counts as size 0, so diffing against a missing list reports every item
            // as inserted or removed.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize()
        {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
        {
            final LocalAlbumImageModel oldItem = getAlbumImageModel(mOldList.get(oldItemPosition));
            final LocalAlbumImageModel newItem = getAlbumImageModel(mNewList.get(newItemPosition));
            // The ids are compared as primitives through longValue, because == on two Long objects
            // would compare references rather than values.
            return oldItem.getId().longValue() == newItem.getId().longValue();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
        {
            final LocalAlbumImageModel oldItem = getAlbumImageModel(mOldList.get(oldItemPosition));
            final LocalAlbumImageModel newItem = getAlbumImageModel(mNewList.get(newItemPosition));

            // The old item decides which field is compared. For example, an old item with a null
            // URL and a new item with the same local URI count as unchanged.
            if (oldItem.getImageUrl() != null) {
                return oldItem.getImageUrl().equals(newItem.getImageUrl());
            }
            else {
                return oldItem.getImageUri().equals(newItem.getImageUri());
            }
        }

        /**
         * Only items whose class is exactly PhotoItemModel are unwrapped, so subclasses and other
         * item types yield null.
         */
        private LocalAlbumImageModel getAlbumImageModel(final RecyclerItemModel item)
        {
            return item.getClass().equals(PhotoItemModel.class)
                ? (LocalAlbumImageModel) item.getData()
                : null;
        }
    }

}
