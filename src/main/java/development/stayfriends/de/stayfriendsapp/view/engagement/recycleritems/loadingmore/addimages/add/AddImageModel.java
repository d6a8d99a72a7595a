/*
 * Describes the add-image entry of a multi-view recycler list. It supplies that entry's layout
 * resource and builds an AddImageViewHolder from it. The item data is a String, and the holder
 * creates the AddImageViewModel that handles the add action.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

/**
 * The type Add image model.
 */
public class AddImageModel extends RecyclerItemModel<String, AddImageViewHolder> {

    /**
     * Instantiates a new Add image model.
     */
    public AddImageModel() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_chat_imageselector_add;
    }

    @Override
    public AddImageViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // Passes getLayoutRes() so the holder inflates the same layout this model declares.
        return new AddImageViewHolder(observer, inflater, parent, getLayoutRes());
    }
}
