/*
 * Recycler item definition for the add-photo cell of the photo section. It supplies the layout
 * resource and builds an AddPhotoItemViewHolder inflated from that same resource through the MVVM
 * observer.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class AddPhotoItemModel extends RecyclerItemModel<String, AddPhotoItemViewHolder> {
    @NonNull
    @Override
    public AddPhotoItemViewHolder createNewViewHolder(@NonNull MVVMObserver mvvmObserver, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AddPhotoItemViewHolder(mvvmObserver, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        // createNewViewHolder passes this value to the holder, so changing it changes the inflated
        // view of every add-photo cell.
        return R.layout.viewholder_eng_photosection_photo_add;
    }
}
