/*
 * Binds visitor rows into the multi-view recycler: it pairs VisitorModel data with the
 * viewholder_eng_visitor_item layout and builds a VisitorItemViewHolder for it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;

public class VisitorItemModel extends RecyclerItemModel<VisitorModel, VisitorItemViewHolder> {

    @Override
    public VisitorItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // Passes getLayoutRes so the holder inflates the same layout this model reports.
        return new VisitorItemViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_visitor_item;
    }
}
