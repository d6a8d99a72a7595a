/*
 * Holds one school row. The constructor binds the inflated item view, onInitializeViewModels
 * creates and registers the row's ProfileSchoolItemViewModel, and bind feeds it the parent
 * identifier and the AffiliationModel before forcing the binding to refresh. The same view model
 * instance is reused on every rebind.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSchoolItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;

public class ProfileSchoolItemViewHolder extends RecyclerItemViewHolder<AffiliationModel> {
    private final static String LOG_TAG = "ProfileSchoolItemViewHolder";

    private final ProfileSchoolItemViewHolderBinding mBinding;
    private ProfileSchoolItemViewModel mViewModel;

    public ProfileSchoolItemViewHolder(MVVMObserver parentObserver, LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(parentObserver, layoutInflater, parent, layoutRes);
        this.mBinding = DataBindingUtil.bind(itemView);
        this.mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(AffiliationModel affiliation, Bundle bundle) {
        // -1 is used when the bundle is null or empty, or lacks viewModelIdentifier. That value
        // then becomes the parent identifier appended to the click event name the view model
        // dispatches.
        int viewModelIdentifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            viewModelIdentifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(viewModelIdentifier);
        mViewModel.setAffiliation(affiliation);

        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileSchoolItemViewModel();
        addViewModel(mViewModel);
    }
}
