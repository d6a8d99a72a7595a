/*
 * Describes the generic profile tab-bar row: it names the viewholder_eng_profile_tabbar_item
 * layout and builds a ProfileTabbarItemViewHolder for it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class ProfileTabbarItemModel extends RecyclerItemModel<ProfileTabbarItemDataModel,ProfileTabbarItemViewHolder> {


    @Override
    public ProfileTabbarItemViewHolder createNewViewHolder(MVVMObserver parent, LayoutInflater inflater, ViewGroup container) {
        // Uses getLayoutRes() so the holder inflates the layout this model reports.
        return new ProfileTabbarItemViewHolder(parent,inflater, container, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_tabbar_item;
    }
}
