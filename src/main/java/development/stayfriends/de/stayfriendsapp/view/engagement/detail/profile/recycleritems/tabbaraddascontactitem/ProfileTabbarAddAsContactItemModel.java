/*
 * Describes the recycler row that offers adding a profile as a contact. It reports the row's
 * layout resource and builds a ProfileTabbarAddAsContactItemViewHolder for that layout, which then
 * renders ViewerContext data.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;

public class ProfileTabbarAddAsContactItemModel extends RecyclerItemModel<ViewerContext, ProfileTabbarAddAsContactItemViewHolder> {


    @Override
    public ProfileTabbarAddAsContactItemViewHolder createNewViewHolder(MVVMObserver parent, LayoutInflater inflater, ViewGroup container) {
        // Passes getLayoutRes() so the holder inflates the same layout this model reports, keeping
        // the two in step.
        return new ProfileTabbarAddAsContactItemViewHolder(parent, inflater, container, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_tabbar_addascontact_item;
    }
}
