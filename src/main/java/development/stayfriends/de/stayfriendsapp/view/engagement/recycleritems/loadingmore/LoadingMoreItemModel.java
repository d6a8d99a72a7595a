/*
 * Loading-more rows in the recycler list carry a plain String as data.
 * LoadingMoreItemViewHolder.bind hands that String on as teaser text, and createNewViewHolder
 * builds that holder over the loading-more layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

public class LoadingMoreItemModel extends RecyclerItemModel<String, LoadingMoreItemViewHolder> {


    @Override
    public LoadingMoreItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater,
                                                         ViewGroup parent) {
        // The layout id comes from getLayoutRes(), so inflation and the reported id cannot drift
        // apart.
        return new LoadingMoreItemViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_loading_more;
    }

}
