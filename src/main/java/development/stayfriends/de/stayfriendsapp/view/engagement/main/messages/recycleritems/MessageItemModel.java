/*
 * Ties a ConversationModel list entry to MessageItemViewHolder: createNewViewHolder builds a
 * holder for the given observer and parent and passes it getLayoutRes, so the layout id is defined
 * in one place.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;

/**
 * Recycler item for one conversation of the inbox. getLayoutRes supplies the layout the holder
 * inflates.
 */
public class MessageItemModel extends RecyclerItemModel<ConversationModel, MessageItemViewHolder> {

    @Override
    public MessageItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // Makes a fresh holder on every call; the conversation is attached later through the
        // holder's bind.
        return new MessageItemViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_message_item;
    }
}
