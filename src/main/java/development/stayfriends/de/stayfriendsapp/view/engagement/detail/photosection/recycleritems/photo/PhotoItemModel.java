/*
 * Describes one local album image row in the photo section's multi-view recycler list: it names
 * the row layout and builds the matching PhotoItemViewHolder, which inflates that layout and binds
 * LocalAlbumImageModel items.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;

public class PhotoItemModel extends RecyclerItemModel<LocalAlbumImageModel, PhotoItemViewHolder> {


    @Override
    public PhotoItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater layoutInflater, ViewGroup parent) {
        // Passes its own getLayoutRes() so the holder and this model always agree on the inflated
        // layout.
        return new PhotoItemViewHolder(observer, layoutInflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_photosection_photo_item;
    }
}
