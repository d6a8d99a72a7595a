/*
 * Recycler item model for a profile about entry: it names the about-item layout and creates a
 * ProfileSimpleAboutItemViewHolder, which binds a SimpleAboutModel. The holder is built with
 * getLayoutRes(), so layout and holder stay in step; the empty constructor keeps no state.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

public class ProfileSimpleAboutItemModel extends RecyclerItemModel<SimpleAboutModel, ProfileSimpleAboutItemViewHolder>{

    public ProfileSimpleAboutItemModel() {
    }

    @Override
    public ProfileSimpleAboutItemViewHolder createNewViewHolder(MVVMObserver mvvmObserver, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ProfileSimpleAboutItemViewHolder(mvvmObserver, layoutInflater, viewGroup, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_profile_simple_about_item;
    }
}
