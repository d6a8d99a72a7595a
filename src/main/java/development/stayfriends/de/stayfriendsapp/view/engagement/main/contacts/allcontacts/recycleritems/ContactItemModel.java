/*
 * Pairs a ContactModel recycler entry with its row layout and view holder, so the multi-view
 * adapter can ask this model both which layout to use and how to build the matching
 * ContactItemViewHolder.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;

public class ContactItemModel extends RecyclerItemModel<ContactModel, ContactItemViewHolder> {

    @Override
    public ContactItemViewHolder createNewViewHolder(MVVMObserver pMVVMObserver, LayoutInflater pLayoutInflater, ViewGroup pViewGroup) {
        // Passing getLayoutRes here keeps the inflated layout identical to the one this model
        // reports.
        return new ContactItemViewHolder(pMVVMObserver, pLayoutInflater, pViewGroup, getLayoutRes());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_contact_item;
    }
}
