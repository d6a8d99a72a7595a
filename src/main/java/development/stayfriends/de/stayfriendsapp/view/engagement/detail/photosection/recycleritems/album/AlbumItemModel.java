/*
 * Recycler item definition for one album cell in the photo section, typed on LocalAlbumModel. It
 * returns the album item layout and creates an AlbumItemViewHolder inflated with it, which then
 * binds each album handed to the item.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;

public class AlbumItemModel extends RecyclerItemModel<LocalAlbumModel, AlbumItemViewHolder> {
    @NonNull
    @Override
    public AlbumItemViewHolder createNewViewHolder(@NonNull MVVMObserver mvvmObserver, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AlbumItemViewHolder(mvvmObserver, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        // Passed by createNewViewHolder to the holder, so the holder's binding class must match
        // this layout.
        return R.layout.viewholder_eng_photosection_album_item;
    }
}
