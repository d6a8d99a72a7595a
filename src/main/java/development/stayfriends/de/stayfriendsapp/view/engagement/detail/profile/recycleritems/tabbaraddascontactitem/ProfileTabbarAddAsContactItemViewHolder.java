/*
 * Renders a ViewerContext as a single tab-bar button that reads either as the current contact type
 * or as an add-as-contact prompt. The view model is created in onInitializeViewModels and added
 * via addViewModel, and the binding is attached to it in the constructor. bind first gives the
 * view model its parent identifier from the bundle, then stores the data in it and restyles the
 * icon and label in setupTab.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileTabbarAddAsContactItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;
import development.stayfriends.de.stayfriendsapp.util.URType;

public class ProfileTabbarAddAsContactItemViewHolder extends RecyclerItemViewHolder<ViewerContext> {

    private static final String LOG_TAG = ProfileTabbarAddAsContactItemViewHolder.class.getSimpleName();

    private ProfileTabbarAddAsContactItemViewModel mViewModel;
    private final ProfileTabbarAddAsContactItemViewHolderBinding mBinding;

    public ProfileTabbarAddAsContactItemViewHolder(MVVMObserver parentViewModel, LayoutInflater inflater, ViewGroup container, int layoutRes) {
        super(parentViewModel, inflater, container, layoutRes);
        // Binds to the already inflated itemView, so the layout must be a data-binding layout
        // matching ProfileTabbarAddAsContactItemViewHolderBinding.
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(ViewerContext data, Bundle bundle) {
        // Stays -1 when the bundle is null, empty or lacks the viewModelIdentifier key; the view
        // model appends this number to the event key it registers and dispatches under.
        int parentModelIdentifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            parentModelIdentifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(parentModelIdentifier);

        mBinding.executePendingBindings();

        // Save Data in ViewModel
        mViewModel.setViewerContext(data);
        // Runs after the view model update; for null data setupTab returns at once, so a reused
        // row keeps whatever styling it had before.
        setupTab(data);
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileTabbarAddAsContactItemViewModel();
        addViewModel(mViewModel);
    }


    private void setupTab(ViewerContext data) {
        if(data == null) {
            return;
        }
        // A non-null contact type gives the blue-bordered background, a blue person icon and the
        // type's own text; null gives the orange background, a white person-add icon and the
        // add-as-contact string.
        URType type = data.getFromtoContactType();
        if(type != null){
            // we want to display "is contact"
            final Drawable background = AppCompatResources.getDrawable(getContext(), R.drawable.background_white_rounded_sfblue_border);
            mBinding.icon.setBackground(background);
            mBinding.icon.setImageResource(R.drawable.vec_ic_eng_person);
            tintDrawable(R.color.sf_blue,mBinding.icon.getDrawable());

            mBinding.name.setText(type.getResText());

        }
        else{
            // we want to display "add as contact"
            final Drawable background = AppCompatResources.getDrawable(getContext(), R.drawable.background_eng_orange_rounded);
            mBinding.icon.setBackground(background);
            mBinding.icon.setImageResource(R.drawable.vec_ic_eng_person_add);
            tintDrawable(R.color.white,mBinding.icon.getDrawable());

            mBinding.name.setText(R.string.eng_profile_tabs_button_contact_add_as_contact);
        }

    }

    private void tintDrawable(int colorResId, Drawable drawable) {
        // mutate() gives this drawable its own state so the color filter does not reach other
        // views sharing the same resource; SRC_ATOP recolors the icon while keeping its shape.
        drawable.mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(),colorResId), PorterDuff.Mode.SRC_ATOP);
    }
}
