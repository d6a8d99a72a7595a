/*
 * Recycler item type for the add-album tile: it carries a String payload, names its layout and
 * builds its AddAlbumItemViewHolder with that same layout id, so the holder always inflates the
 * layout returned here.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class AddAlbumItemModel extends RecyclerItemModel<String, AddAlbumItemViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_photosection_album_add;
    }

    @Override
    public AddAlbumItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater layoutInflater, ViewGroup parent) {
        return new AddAlbumItemViewHolder(observer, layoutInflater, parent, getLayoutRes());
    }
}
