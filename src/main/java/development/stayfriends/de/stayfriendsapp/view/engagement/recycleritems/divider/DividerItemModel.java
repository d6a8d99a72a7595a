/*
 * Divider rows for the multi-view recycler list carry a DividerItemDataModel as data.
 * createNewViewHolder builds a DividerItemViewHolder over the divider layout and gives it the
 * observer.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class DividerItemModel extends RecyclerItemModel<DividerItemDataModel, DividerItemViewHolder> {

    @Override
    public DividerItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // Passing getLayoutRes() instead of a second literal keeps the inflated layout and the
        // reported layout id the same.
        return new DividerItemViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_divider;
    }
}
