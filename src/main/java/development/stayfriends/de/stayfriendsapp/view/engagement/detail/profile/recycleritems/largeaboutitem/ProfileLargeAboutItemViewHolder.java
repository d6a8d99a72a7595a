/*
 * Holds one large about row. The constructor attaches a data binding to the inflated item view,
 * onInitializeViewModels creates the row's view model and registers it with addViewModel, and bind
 * pushes each new SimpleAboutModel and parent identifier into that view model. The same view model
 * instance is reused across rebinds, so bind replaces its state rather than creating a new one.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.largeaboutitem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileLargeAboutItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

public class ProfileLargeAboutItemViewHolder extends RecyclerItemViewHolder<SimpleAboutModel> {
    private final static String LOG_TAG = "ProfileLargeAboutItemViewHolder";

    private final ProfileLargeAboutItemViewHolderBinding mBinding;
    private ProfileLargeAboutItemViewModel mViewModel;

    public ProfileLargeAboutItemViewHolder(MVVMObserver parentObserver, LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(parentObserver, layoutInflater, parent, layoutRes);
        this.mBinding = DataBindingUtil.bind(itemView);
        this.mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(SimpleAboutModel simpleAboutModel, Bundle bundle) {
        // The parent identifier falls back to -1 when the bundle is null or empty, or has no
        // viewModelIdentifier entry.
        int viewModelIdentifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            viewModelIdentifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(viewModelIdentifier);
        mViewModel.setSimpleAboutModel(simpleAboutModel);

        // Applies the changed values at once, so a recycled row does not briefly show the previous
        // item.
        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileLargeAboutItemViewModel();
        addViewModel(mViewModel);
    }
}
