/*
 * Describes the gold-teaser row type for the multi-view recycler list, whose data is a plain
 * String: it supplies the layout resource and creates a ProfileGoldTeaserItemViewHolder inflated
 * from that same layout id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class ProfileGoldTeaserItemModel extends RecyclerItemModel<String, ProfileGoldTeaserItemViewHolder> {

	@Override
	public int getLayoutRes() {
		return R.layout.viewholder_eng_profile_goldteaser_item;
	}

	@Override
	public ProfileGoldTeaserItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
		return new ProfileGoldTeaserItemViewHolder(observer, inflater, parent, getLayoutRes());
	}
}
