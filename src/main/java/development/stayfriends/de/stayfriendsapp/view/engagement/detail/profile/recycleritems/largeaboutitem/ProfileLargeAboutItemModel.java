/*
 * Pairs the large about row's layout resource with the view holder that displays it, using a
 * SimpleAboutModel as the item data. createNewViewHolder passes its own getLayoutRes value to the
 * holder, so the layout declared here is the one the holder is built with.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.largeaboutitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

public class ProfileLargeAboutItemModel extends RecyclerItemModel<SimpleAboutModel, ProfileLargeAboutItemViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_large_about_item;
    }

    @Override
    public ProfileLargeAboutItemViewHolder createNewViewHolder(MVVMObserver parentObserver,
                                                               LayoutInflater layoutInflater,
                                                               ViewGroup parent) {
        return new ProfileLargeAboutItemViewHolder(parentObserver, layoutInflater, parent, getLayoutRes());
    }
}
