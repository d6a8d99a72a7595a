/*
 * Recycler item type for a birthday row. It pairs ContactModel data with the birthday layout and
 * creates its view holder from the same getLayoutRes value, so the item and the holder always use
 * one layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;

public class ContactDOBItemModel extends RecyclerItemModel<ContactModel, ContactDOBItemViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_contact_dob_item;
    }

    @Override
    public ContactDOBItemViewHolder createNewViewHolder(MVVMObserver mvvmObserver, LayoutInflater inflater, ViewGroup parent) {
        return new ContactDOBItemViewHolder(mvvmObserver, inflater, parent, getLayoutRes());
    }
}
