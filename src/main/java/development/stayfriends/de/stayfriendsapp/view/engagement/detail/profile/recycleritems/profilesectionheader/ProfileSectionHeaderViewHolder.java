/*
 * Renders a section header from an Integer array. The element at HEADER_ICON is set directly as
 * the image resource, and the element at HEADER_TITLE goes to the view model as a string resource.
 * The array's contents also decide whether the add text is shown. bind dereferences the view
 * model, so onInitializeViewModels must have created it before bind runs.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSectionHeaderBinding;

public class ProfileSectionHeaderViewHolder extends RecyclerItemViewHolder<Integer[]> {

    private final static String LOG_TAG = "ProfileSectionHeaderViewHolder";

    /**
     * These are fixed positions inside the section values array. bind reads both, so the array
     * needs at least two elements.
     */
    public static int HEADER_ICON = 0, HEADER_TITLE = 1;

    private final ProfileSectionHeaderBinding mBinding;
    private ProfileSectionHeaderViewModel mViewModel;

    public ProfileSectionHeaderViewHolder(MVVMObserver parentObserver, LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(parentObserver, layoutInflater, parent, layoutRes);
        this.mBinding = DataBindingUtil.bind(itemView);
        this.mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(Integer[] sectionValues, Bundle bundle) {
        int viewModelIdentifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            viewModelIdentifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(viewModelIdentifier);
        mViewModel.setSectionTitle(sectionValues[HEADER_TITLE]);
        // Switches the add text on for the school section and off again for any other section on rebind.
        mViewModel.setEnabledAddNewItemText(isSchoolSection(sectionValues));
        mBinding.image.setImageResource(sectionValues[HEADER_ICON]);

        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileSectionHeaderViewModel();
        addViewModel(mViewModel);
    }

    /**
     * Returns true when any element equals 4; for example, {icon, title, 4} gives true. A null
     * array or an array of fewer than two elements gives false. Elements are unboxed to long for
     * the comparison.
     */
    private boolean isSchoolSection(Integer[] sectionValues) {
        if(sectionValues == null || sectionValues.length <= 1) return false;
        for(long i : sectionValues){
            if(i == 4) return true;
        }
        return false;
    }
}
