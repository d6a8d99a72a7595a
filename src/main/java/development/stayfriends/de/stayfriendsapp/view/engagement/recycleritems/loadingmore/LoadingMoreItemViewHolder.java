package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.LoadingMoreItemViewHolderBinding;

/**
 * {@link RecyclerView.ViewHolder} for {@link LoadingMoreItemModel} items on the engagement page of the application.
 * <br>Provides the visualisation of a String with a short teaser text: {@link #mBinding} and {@link #mViewModel}.
 */
public class LoadingMoreItemViewHolder extends RecyclerItemViewHolder<String> {

    // Debugging
    private static final String LOG_TAG = "LoadingMoreItemViewHolder";


    // Controller
    private LoadingMoreItemViewModel mViewModel;


    // UI

    /** Binding for teaser information of the ItemViewHolder. */
    private final LoadingMoreItemViewHolderBinding mBinding = DataBindingUtil.bind(itemView);



    public LoadingMoreItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutId) {
        super(observer, inflater, parent, layoutId);
        // Initialize Binding and link the viewModel.
        mBinding.setViewModel(mViewModel);
    }

    /**
     * A missing or empty payload leaves the parent identifier at -1, the same default used when
     * the key is absent.
     */
    @Override
    public void bind(String messageTeaserText, Bundle payloadBundle) {

        int parentViewModelIdentifier = -1;
        // Check if a proper payload was passed and if so, extract the viewModelIdentifier
        if(payloadBundle != null && !payloadBundle.isEmpty()) {
            parentViewModelIdentifier = payloadBundle.getInt("viewModelIdentifier", -1);
        }
        // Set the viewModelIdentifier given by the parent so that messages of this viewModel (LoadingMoreItemViewModel)
        // can be identified to belong to a specific parent.
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);

        // Set before executePendingBindings, so the text is applied during this bind. A recycled
        // row does not keep showing the previous text until the next frame.
        mViewModel.setTeaserText(messageTeaserText);

        // Update the binding
        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new LoadingMoreItemViewModel();
        addViewModel(mViewModel);
    }

}
