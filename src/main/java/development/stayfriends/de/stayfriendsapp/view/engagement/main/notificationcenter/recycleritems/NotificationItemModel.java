/*
 * Declares the recycler entry type for one notification row: it pairs a NotificationModel with the
 * notification item layout and creates the NotificationItemViewHolder that displays it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;

public class NotificationItemModel extends RecyclerItemModel<NotificationModel, NotificationItemViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_notification_item;
    }

    @Override
    public NotificationItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup container) {
        // Hands getLayoutRes() to the holder, so the layout inflated there always matches the one
        // reported here.
        return new NotificationItemViewHolder(observer, inflater, container, getLayoutRes());
    }
}
