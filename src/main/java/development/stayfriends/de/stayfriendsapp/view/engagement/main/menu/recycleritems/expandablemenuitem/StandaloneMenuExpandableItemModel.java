/*
 * Describes the expandable menu row in a multi-view recycler list. It carries a
 * MenuViewModel.MenuItemModel as its data and supplies both the layout and the view holder that
 * renders that data.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

public class StandaloneMenuExpandableItemModel extends RecyclerItemModel<MenuViewModel.MenuItemModel, StandaloneMenuExpandableItemViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_menu_expandable_item;
    }

    @Override
    public StandaloneMenuExpandableItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup container) {
        // Passing getLayoutRes() keeps the inflated layout and the reported layout resource the
        // same, so changing one changes both.
        return new StandaloneMenuExpandableItemViewHolder(observer, inflater, container, getLayoutRes());
    }
}
