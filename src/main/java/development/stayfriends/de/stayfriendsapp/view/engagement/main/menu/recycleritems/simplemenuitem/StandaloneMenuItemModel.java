/*
 * Describes the plain menu row type for the multi-view recycler adapter, holding a
 * MenuViewModel.MenuItemModel: the adapter asks it for a layout and a
 * StandaloneMenuItemViewHolder.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

public class StandaloneMenuItemModel extends RecyclerItemModel<MenuViewModel.MenuItemModel, StandaloneMenuItemViewHolder> {

	@Override
	public StandaloneMenuItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
		// Passing getLayoutRes keeps the holder's inflated layout identical to the one this type
		// reports.
		return new StandaloneMenuItemViewHolder(observer, inflater, parent, this.getLayoutRes());
	}

	@Override
	public int getLayoutRes() {
		return R.layout.viewholder_eng_menu_item;
	}
}
