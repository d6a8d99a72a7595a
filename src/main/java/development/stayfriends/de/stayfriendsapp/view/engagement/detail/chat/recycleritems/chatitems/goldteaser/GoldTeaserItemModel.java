/*
 * Registers the gold teaser row type for the chat list: createNewViewHolder builds a
 * GoldTeaserItemViewHolder and hands it the layout from getLayoutRes, so the holder always
 * inflates the same resource that this model reports.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

/**
 * The Chat Item Model that has the logic to create the new ViewHolder on binding it to the Recycler View.
 */
public class GoldTeaserItemModel extends RecyclerItemModel<String, GoldTeaserItemViewHolder> {
	@Override
	public GoldTeaserItemViewHolder createNewViewHolder(MVVMObserver inactiveListener, LayoutInflater inflater, ViewGroup parent) {
		// Reading the layout through getLayoutRes keeps the model and the holder on one resource.
		return new GoldTeaserItemViewHolder(inactiveListener, inflater, parent, getLayoutRes());
	}

	@Override
	public int getLayoutRes() {
		return R.layout.viewholder_eng_chat_gold_teaser;
	}
}
