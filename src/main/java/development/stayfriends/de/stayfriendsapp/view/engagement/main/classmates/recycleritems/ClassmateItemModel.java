/*
 * Plugs classmate profile rows into the multi-view recycler. The item model supplies the row
 * layout and creates the matching view holder for ProfileModel data.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class ClassmateItemModel extends RecyclerItemModel<ProfileModel,ClassmateItemViewHolder>
{
	@Override
	public ClassmateItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater layoutInflater,
													   ViewGroup parent)
	{
		// The layout passed here comes from getLayoutRes, so the inflated view and the binding the
		// holder expects stay in step.
		return new ClassmateItemViewHolder (observer, layoutInflater, parent, getLayoutRes());
	}
	
	@Override
	public int getLayoutRes()
	{
		return R.layout.viewholder_eng_classmate_item;
	}
}
