/*
 * Wraps one row's data together with its holder type. A bind first hands the holder the adapter's
 * shared subscription manager, then passes it the data and the payload.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.SimpleSubscriptionManager;

@Deprecated
public abstract class RecyclerItemModel<D, VH extends RecyclerItemViewHolder<D>> implements IRecyclerItem<VH> {

    D mData;
    long modelID = 0;

    public D getData() {
        return mData;
    }

    public void setData(D data) {
        mData = data;
    }

    public void bindViewHolderData(VH viewHolder, Bundle payload, SimpleSubscriptionManager subscriptionManager) {
        viewHolder.setSubscriptionManager(subscriptionManager);
        viewHolder.bind(mData, payload);
    }

    public void setModelID(long ID) {
        modelID = ID;
    }

    public long getModelID() {
        // A stored 0 means unset, so the layout resource is used and kept; items that share a
        // layout therefore share this default ID.
        if (modelID == 0) {
            modelID = getLayoutRes();
        }
        return modelID;
    }
}
