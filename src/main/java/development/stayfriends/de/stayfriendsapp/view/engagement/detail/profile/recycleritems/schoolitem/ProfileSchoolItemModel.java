/*
 * Pairs the profile school row layout with its view holder, whose item data is an
 * AffiliationModel. createNewViewHolder passes getLayoutRes to the holder, so the layout named
 * here is the one the holder is built with.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;

public class ProfileSchoolItemModel extends RecyclerItemModel<AffiliationModel, ProfileSchoolItemViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_school_item;
    }

    @Override
    public ProfileSchoolItemViewHolder createNewViewHolder(MVVMObserver parentObserver,
                                                            LayoutInflater layoutInflater,
                                                            ViewGroup parent) {
        return new ProfileSchoolItemViewHolder(parentObserver, layoutInflater, parent, getLayoutRes());
    }
}
