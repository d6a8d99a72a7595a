/*
 * Binds a ProfileTabbarItemDataModel to a single tab-bar cell. bind takes the parent identifier
 * from the bundle and then hands the data to the view model. Its bindable name and badge count
 * feed the layout, and bind finally sets the tab's icon. The icon background is tinted dark grey
 * again on every bind.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileTabbarItemViewHolderBinding;

public class ProfileTabbarItemViewHolder extends RecyclerItemViewHolder<ProfileTabbarItemDataModel> {

    private static final String LOG_TAG = ProfileTabbarItemViewHolder.class.getSimpleName();

    private ProfileTabbarItemViewModel mViewModel;
    private final ProfileTabbarItemViewHolderBinding mBinding;

    public ProfileTabbarItemViewHolder(MVVMObserver parentViewModel, LayoutInflater inflater, ViewGroup container, int layoutRes) {
        super(parentViewModel, inflater, container, layoutRes);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(ProfileTabbarItemDataModel data, Bundle bundle) {
        // Stays -1 when the bundle lacks viewModelIdentifier; the view model appends this number
        // to its ON_TAB_CLICKED event key.
        int parentModelIdentifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            parentModelIdentifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(parentModelIdentifier);

        mBinding.executePendingBindings();

        // Save Data in ViewModel
        mViewModel.setData(data);
        // Expects data and its tab to be non-null, since the icon resource comes from the tab.
        setupTab(data.getTab().getIconRes());
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileTabbarItemViewModel();
        addViewModel(mViewModel);
    }



    private void setupTab(int icon){
        tintDrawable(R.color.grey_dark_iii,mBinding.icon.getBackground());
        // A failure while setting the icon is logged instead of thrown, so the rest of the row
        // still binds.
        try {
            mBinding.icon.setImageResource(icon);
        } catch (Exception e) {
            SFLog.e(LOG_TAG, "setupTab():: could not set tab icon! :" + e.getMessage());
        }

    }

    private void tintDrawable(int colorResId, Drawable drawable) {
        // mutate() keeps the grey filter on this view's background from changing other views that
        // share the drawable.
        drawable.mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(),colorResId), PorterDuff.Mode.SRC_ATOP);
    }

}
