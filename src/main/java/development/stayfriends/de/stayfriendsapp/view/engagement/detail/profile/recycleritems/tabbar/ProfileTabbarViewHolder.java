/*
 * View holder for the profile tab bar row: it sets up a horizontal RecyclerView of tab items and,
 * on each bind, stores the parent view model identifier and the profile in its
 * ProfileTabbarViewModel before rebuilding the tab list. Which tabs appear depends on whether the
 * profile belongs to the signed-in user, read from SfApplication user data.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.base.sfsnappyrecyclerhelper.GravitySnapHelper;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileTabbarViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileTabbarViewHolder extends RecyclerItemViewHolder<ProfileModel> {

    private static final String LOG_TAG = ProfileTabbarViewHolder.class.getSimpleName();

    private ProfileTabbarViewHolderBinding mBinding;
    private ProfileTabbarViewModel mViewModel;
    private ProfileTabbarRecyclerAdapter rvAdapter;

    public ProfileTabbarViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
        super(observer, inflater, parent, layoutRes);
        // mViewModel must already be set at this point: it is handed to the binding here, and
        // initRecyclerView reads its model identifier.
        mBinding = (ProfileTabbarViewHolderBinding) DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
        initRecyclerView();
    }

    @Override
    public void bind(ProfileModel item, Bundle dataBundle) {

        //get Model Identifier
        int viewModelIdentifier = -1;
        // A null or empty bundle leaves the identifier at -1, and that -1 is what the view model
        // then appends to the event names it registers.
        if (dataBundle != null && !dataBundle.isEmpty()) {
            viewModelIdentifier = dataBundle.getInt("viewModelIdentifier", -1);
        }

        //Set ViewModel identifier
        mViewModel.setParentViewModelIdentifier(viewModelIdentifier);
        // Applies the binding at once so the view reflects the view model before the tab list is
        // rebuilt.
        mBinding.executePendingBindings();

        // The profile must be set before updateTabbar, which reads its persid; item and its persid
        // must therefore be non-null.
        mViewModel.setProfile(item);
        updateTabbar();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileTabbarViewModel();
        addViewModel(mViewModel);
    }

    private void initRecyclerView() {
        RecyclerView rvTabs = mBinding.rvTabs;
        rvAdapter = new ProfileTabbarRecyclerAdapter(getObserver(), new ArrayList<>(), mViewModel.getModelIdentifier());
        // Snaps the nearest tab to the start edge when horizontal scrolling stops.
        SnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(rvTabs);
        RecyclerView.LayoutManager rvGadgetLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTabs.setAdapter(rvAdapter);
        rvTabs.setLayoutManager(rvGadgetLayoutManager);
    }

    private void updateTabbar() {

        //Create Tab Model List
        List<RecyclerItemModel> tabItems = new ArrayList<>();
        // Compares the signed-in user's persId with the profile's persid as longs; for example 42
        // against 42 gives true, which hides the message tab.
        boolean isUserProfile = SfApplication.getUserdata().getPersId() == mViewModel.getProfile().getPersid().longValue();
        //Contacts and Photos
        tabItems.add(ProfileTab.createTabItem(ProfileTab.CONTACTS, 0));
        tabItems.add(ProfileTab.createTabItem(ProfileTab.PHOTOS, 0));
        //Message Tab is not visible if viewer == creator
        if (!isUserProfile) {
            tabItems.add(ProfileTab.createTabItem(ProfileTab.MESSAGES, 0));
        }
        rvAdapter.updateItems(tabItems);
    }
}
