/*
 * Recycler item model for the show-more row: it supplies the row's layout resource and builds a
 * ShowMoreItemViewHolder, which binds a Boolean expanded flag. createNewViewHolder passes
 * getLayoutRes(), so the holder and the model always use the same layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class ShowMoreItemModel extends RecyclerItemModel<Boolean, ShowMoreItemViewHolder> {

    @Override
    public ShowMoreItemViewHolder createNewViewHolder(MVVMObserver mvvmObserver, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ShowMoreItemViewHolder(mvvmObserver, layoutInflater, viewGroup, getLayoutRes());
    }

    @Override
    public int getLayoutRes() { return R.layout.viewholder_eng_profile_schools_showmore; }
}
