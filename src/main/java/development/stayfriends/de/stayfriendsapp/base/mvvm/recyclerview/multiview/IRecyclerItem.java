/*
 * Describes one kind of row: its layout resource doubles as the adapter's view type, and
 * createNewViewHolder builds the holder for that type.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;

@Deprecated
public interface IRecyclerItem<VH extends RecyclerView.ViewHolder> {
    int getLayoutRes();

    VH createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent);
}
