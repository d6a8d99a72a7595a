package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageModel;

import java.util.List;

public class PreviewImagesRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {

    // Debugging
    private static final String LOG_TAG = PreviewImagesRecyclerAdapter.class.getSimpleName();

    public PreviewImagesRecyclerAdapter(MVVMObserver observer, List<T> itemList, int parentViewModelIdentifier) {
        super(observer, itemList, parentViewModelIdentifier);
    }

    /**
     * Item identity is decided by content Uri, and content equality by the models' equals().
     */
    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldList, List<T> newList) {
        return new PreviewImageDiffUtilCallback<>(oldList, newList);
    }


    /**
     * {@link DiffUtil} .Callback class to calculate the differences between updated lists of Items (more Images added).
     * <br>{@link #areItemsTheSame(int, int)} will be true if the two items are represented by the same Uri.
     *
     * @see #areItemsTheSame(int, int)
     * @see #areContentsTheSame(int, int)
     */
    public class PreviewImageDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {

        // Debugging
        private final String LOG_TAG = PreviewImageDiffUtilCallback.class.getSimpleName();

        // Data
        private List<T> mOldList;
        private List<T> mNewList;


        /**
         * The callback's T is its own type parameter, separate from the adapter's. Both lists are
         * kept by reference and must not change while DiffUtil is calculating.
         */
        public PreviewImageDiffUtilCallback(List<T> oldItemList, List<T> newItemList) {
            this.mOldList = oldItemList;
            this.mNewList = newItemList;
        }


        @Override
        public int getOldListSize() {
            // A null list counts as empty, so diffing from or to null yields only insertions or
            // only removals.
            return (mOldList != null) ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return (mNewList != null) ? mNewList.size() : 0;
        }


        /**
         * Returns true if the two items are represented by the same content Uri.
         * <br>This method is used by the DiffUtil to decide whether to animate two items in the RecyclerView or not.
         *
         * @param oldItemPosition The position of the item in the old list.
         * @param newItemPosition The position of the item in the new list.
         * @return True of both items have the same Uri.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            //noinspection unchecked
            Uri oldContent = getUriOfItem(mOldList.get(oldItemPosition));
            //noinspection unchecked
            Uri newContent = getUriOfItem(mNewList.get(newItemPosition));

            // Items that are not exactly PreviewImageModel map to Uri.EMPTY. Any two such items
            // count as the same item and are told apart only by areContentsTheSame.
            return oldContent.equals(newContent);
        }


        /**
         * Captures all the data that is presented to the user.
         * <br>{@link #areContentsTheSame(int, int)} should return {@code true} if and only if
         * your data doesn't change between the old and new item.
         *
         * @param oldItemPosition The item position in oldList.
         * @param newItemPosition The item position in newList.
         * @return true if both items have the same data, false otherwise.
         * @see #areContentsTheSame(int, int)
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Relies on the item models' equals(). With identity equality, every rebuilt model
            // counts as changed and is rebound.
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }


        /**
         * The class check is exact, so subclasses of PreviewImageModel also fall back to
         * Uri.EMPTY.
         */
        private Uri getUriOfItem(RecyclerItemModel item) {
            Uri content = Uri.EMPTY;

            if(item.getClass().equals(PreviewImageModel.class)) {
                content = ((PreviewImageModel) item).getData().getUri();
            }

            return content;
        }


    } // End Class PreviewImageDiffUtilCallback

}
