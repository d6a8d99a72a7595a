/*
 * Describes the menu header row type for the multi-view recycler adapter, holding a ProfileModel:
 * the adapter asks it for a layout and a MenuHeaderItemViewHolder.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class MenuHeaderItemModel extends RecyclerItemModel<ProfileModel, MenuHeaderItemViewHolder> {

	@Override
	public MenuHeaderItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
		// Passing getLayoutRes keeps the holder's inflated layout identical to the one this type
		// reports.
		return new MenuHeaderItemViewHolder(observer, inflater, parent, this.getLayoutRes());
	}

	@Override
	public int getLayoutRes() {
		return R.layout.viewholder_eng_menu_header_item;
	}
}
