/*
 * Describes the date-of-birth row type for a multi-view recycler list: it names the row's layout
 * resource and builds a ProfileSimpleDoBItemViewHolder, passing that same layout id so the
 * inflated view matches the declared layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

public class ProfileSimpleDoBItemModel extends RecyclerItemModel<SimpleAboutModel, ProfileSimpleDoBItemViewHolder> {

	@Override
	public int getLayoutRes() {
		return R.layout.viewholder_eng_profile_simple_dob_item;
	}

	@Override
	public ProfileSimpleDoBItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
		return new ProfileSimpleDoBItemViewHolder(observer, inflater, parent, getLayoutRes());
	}
}
