/*
 * Recycler item model for the profile tab bar row: it is bound to a ProfileModel and creates a
 * ProfileTabbarViewHolder inflated from the viewholder_eng_profile_tabbar layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class ProfileTabbarModel extends RecyclerItemModel<ProfileModel, ProfileTabbarViewHolder> {

    @Override
    public ProfileTabbarViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // The layout comes from getLayoutRes, so swapping the layout only needs the override below
        // changed.
        return new ProfileTabbarViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_tabbar;
    }
}
