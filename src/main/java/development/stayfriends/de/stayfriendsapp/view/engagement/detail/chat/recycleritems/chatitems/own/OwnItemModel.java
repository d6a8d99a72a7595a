/*
 * Registers the row type for messages the user sent: createNewViewHolder builds an
 * OwnItemViewHolder for ChatItemDataModel items, using the layout reported by getLayoutRes, so
 * creating the row and describing it rely on one resource.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.own;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemDataModel;

/**
 * The Chat Item Model that has the logic to create the new ViewHolder on binding it to the Recycler View.
 */
public class OwnItemModel extends RecyclerItemModel<ChatItemDataModel, OwnItemViewHolder> {
	@Override
	public OwnItemViewHolder createNewViewHolder(MVVMObserver inactiveListener, LayoutInflater inflater, ViewGroup parent) {
		return new OwnItemViewHolder(inactiveListener, inflater, parent, getLayoutRes());
	}

	@Override
	public int getLayoutRes() {
		// The holder binds this layout through OwnChatItemViewHolderBinding and reads its image,
		// messageText and messageStatus views, so the layout must keep those ids.
		return R.layout.viewholder_eng_chat_message_own;
	}
}
