/*
 * Holds the add-album tile: it binds the inflated view through data binding, owns one
 * AddAlbumItemViewModel and, on each bind, hands that model the parent view model's identifier
 * taken from the payload, so the tile's tap is dispatched under a name only that parent listens
 * to. The String data passed to bind is not used.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumAddViewHolderBinding;

public class AddAlbumItemViewHolder extends RecyclerItemViewHolder<String> {
    private static final String LOG_TAG = "AddAlbumItemViewHolder";
    private PhotosectionAlbumAddViewHolderBinding mBinding;
    private AddAlbumItemViewModel mViewModel;


    public AddAlbumItemViewHolder(MVVMObserver observer, LayoutInflater layoutInflater, ViewGroup parent, int layout) {
        super(observer, layoutInflater, parent, layout);
        this.mBinding = DataBindingUtil.bind(this.itemView);
        this.mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onInitializeViewModels() {
        this.mViewModel = new AddAlbumItemViewModel();
        this.addViewModel(mViewModel);
    }

    @Override
    public void bind(String data, Bundle payload) {
        // Stays -1 when the payload is null, empty or lacks the "viewModelIdentifier" key.
        int parentViewModelIdentifier = -1;
        if (payload != null && !payload.isEmpty()) {
            parentViewModelIdentifier = payload.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        // Applies the bindings immediately instead of on the next frame, so a reused row shows its
        // new state at once.
        mBinding.executePendingBindings();
    }
}
