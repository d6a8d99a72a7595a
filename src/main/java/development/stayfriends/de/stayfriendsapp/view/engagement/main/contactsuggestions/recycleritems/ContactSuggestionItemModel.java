/*
 * Recycler row type for one contact suggestion, with a ProfileModel as its data. The adapter asks
 * it for its layout and for a new ContactSuggestionItemViewHolder, which is built with the same
 * layout resource that getLayoutRes returns.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class ContactSuggestionItemModel extends RecyclerItemModel<ProfileModel, ContactSuggestionItemViewHolder> {

    @Override
    public ContactSuggestionItemViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        return new ContactSuggestionItemViewHolder(observer, inflater, parent, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_contactsuggestion_item;
    }
}
