package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.DividerItemViewHolderBinding;

/**
 * {@link RecyclerView.ViewHolder} for {@link DividerItemModel} items on the engagement page of the application.
 * <br>Provides the visualisation of the {@link DividerItemDataModel}.
 */
public class DividerItemViewHolder extends RecyclerItemViewHolder<DividerItemDataModel> {

    // Debugging
    private static final String LOG_TAG = "DividerItemViewHolder";


    // Controller
    private DividerItemViewModel mViewModel;


    // UI

    /** Binding for general layout elements of the ItemViewHolder. */
    private final DividerItemViewHolderBinding mBinding = DataBindingUtil.bind(itemView);



    public DividerItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutId) {
        super(observer, inflater, parent, layoutId);
        // Initialize Binding and link the viewModel.
        mBinding.setViewModel(mViewModel);
    }

    /**
     * Called on every (re)bind of a recycled row. A missing or empty payload leaves the parent
     * identifier at -1.
     */
    @Override
    public void bind(DividerItemDataModel dataModel, Bundle payloadBundle) {

        int parentViewModelIdentifier = -1;
        // Check if a proper payload was passed and if so, extract the viewModelIdentifier
        if(payloadBundle != null && !payloadBundle.isEmpty()) {
            parentViewModelIdentifier = payloadBundle.getInt("viewModelIdentifier", -1);
        }
        // Set the viewModelIdentifier given by the parent so that messages of this viewModel (DividerItemViewModel)
        // can be identified to belong to a specific parent.
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);

        mViewModel.setDataModel(dataModel);

        // Update the binding
        mBinding.executePendingBindings();

        // Runs after executePendingBindings, so the background and size set here are applied last
        // for this item.
        setupDivider(dataModel);
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new DividerItemViewModel();
        addViewModel(mViewModel);
    }



    private void setupDivider(DividerItemDataModel dataModel) {
        // A null data model leaves the recycled view exactly as it was.
        if(dataModel != null) {
            View divider = mBinding.divider;

            if(dataModel.getDividerDrawable() != null) {
                divider.setBackground(dataModel.getDividerDrawable());
            } else if(dataModel.getDividerColor() != 0) {
                divider.setBackgroundColor(dataModel.getDividerColor());
            }

            // 0 maps to MATCH_PARENT, mirroring DIVIDER_MATCH_PARENT; any other value is taken as
            // a size in pixels. The existing layout params are updated in place, so the
            // parent-specific type and margins from the layout are kept.
            int height = (dataModel.getDividerHeight() == 0) ? ViewGroup.LayoutParams.MATCH_PARENT : dataModel.getDividerHeight();
            int width = (dataModel.getDividerWidth() == 0) ? ViewGroup.LayoutParams.MATCH_PARENT : dataModel.getDividerWidth();

            ViewGroup.LayoutParams params = divider.getLayoutParams();
            if(params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            divider.setLayoutParams(params);
        }
    }

}
