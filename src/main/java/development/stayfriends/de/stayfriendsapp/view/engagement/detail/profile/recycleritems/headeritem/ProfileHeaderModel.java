/*
 * Declares the recycler item for the profile header: it supplies the header layout resource and
 * builds a ProfileHeaderViewHolder from it, passing on the observer, inflater and parent it is
 * given.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class ProfileHeaderModel extends RecyclerItemModel<ProfileModel, ProfileHeaderViewHolder> {
    @Override
    public ProfileHeaderViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // Passes getLayoutRes() so the holder inflates the same layout this model reports.
        return new ProfileHeaderViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_header;
    }

}
