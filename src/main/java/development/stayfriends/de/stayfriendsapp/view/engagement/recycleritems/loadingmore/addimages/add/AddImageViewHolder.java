package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.AddImageViewHolderBinding;

/**
 * The type Add image view holder.
 */
public class AddImageViewHolder extends RecyclerItemViewHolder<String> {

    private static final String LOG_TAG = "AddImageViewHolder";

    private final AddImageViewHolderBinding mBinding;
    /**
     * No initializer here. Java runs field initializers after super() returns, so one would
     * overwrite any value set while the superclass constructor runs.
     */
    private AddImageViewModel mViewModel;

    /**
     * Instantiates a new Add image viewholder.
     *
     * @param observer       the observer
     * @param inflater       the inflater
     * @param parent         the parent
     * @param itemRessource  the item ressource
     */
    public AddImageViewHolder(MVVMObserver observer,
                              LayoutInflater inflater,
                              ViewGroup parent,
                              @LayoutRes int itemRessource) {
        super(observer, inflater, parent, itemRessource);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onInitializeViewModels() {
        addViewModel(mViewModel = new AddImageViewModel());
    }

    /**
     * dataModel is not read; the tile only needs the parent id.
     */
    @Override
    public void bind(String dataModel, Bundle state) {

        // Missing state, an empty Bundle, or a Bundle without "viewModelIdentifier" all yield -1,
        // which then becomes part of the event keys.
        int id = -1;

        if(state != null && !state.isEmpty()) {
            id = state.getInt("viewModelIdentifier", -1);
        }

        // Set parent view model id, -1 if none was given
        mViewModel.setParentViewModelIdentifier(id);

    }
}
