/*
 * Supplies the recycler adapter with the row type for chat messages from the partner: it names the
 * partner message layout and builds a PartnerItemViewHolder for ChatItemDataModel items.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.partner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemDataModel;

public class PartnerItemModel extends RecyclerItemModel<ChatItemDataModel, PartnerItemViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_chat_message_partner;
    }

    @Override
    public PartnerItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup viewGroup) {
        return new PartnerItemViewHolder(observer, inflater, viewGroup, getLayoutRes());
    }

}
