/*
 * Pairs the profile section header layout with its view holder, whose item data is an Integer
 * array holding the header's icon and title resources. createNewViewHolder passes getLayoutRes to
 * the holder, so both refer to the same layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class ProfileSectionHeaderModel extends RecyclerItemModel<Integer[], ProfileSectionHeaderViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_section_header;
    }

    @Override
    public ProfileSectionHeaderViewHolder createNewViewHolder(MVVMObserver parentObserver,
                                                              LayoutInflater layoutInflater,
                                                              ViewGroup parent) {
        return new ProfileSectionHeaderViewHolder(parentObserver, layoutInflater, parent, getLayoutRes());
    }
}
