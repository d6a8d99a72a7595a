/*
 * Recycler adapter for contact rows. It tells DiffUtil that two rows are the same contact when
 * their persids are equal, and that a row needs rebinding when a string built from its displayed
 * fields changes. It also gives the fast scroller the first letter of a row's first name for the
 * bubble.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemModel;

import java.util.List;

public class ContactsRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T>
    implements RecyclerViewFastScroller.BubbleTextGetter {
  private static final String LOG_TAG = ContactsRecyclerAdapter.class.getSimpleName();

  public ContactsRecyclerAdapter(final MVVMObserver context, final List<T> items, final int modelId) {
    super(context, items, modelId);
  }

  @Override
  public DiffUtil.Callback getUpdateItemsCallback(List<T> oldItems, List<T> newItems) {
    return (new ContactsDiffUtilCallback<T>(oldItems, newItems));
  }

  @Override
  public String getTextToShowInBubble(int pos) {
    String textInBubble = null;

    if (pos >= 0 && pos < mItems.size()) {
      ContactModel contactModel = (ContactModel) getItem(pos).getData();
      textInBubble = contactModel.getFirstName();

      if (textInBubble != null && textInBubble.length() >= 1) {
        textInBubble = textInBubble.substring(0, 1);
      } else {
        textInBubble = null;
      }
    }

    return textInBubble;
  }

  /**
   * Both lists are held by reference; a null list counts as size 0.
   */
  private class ContactsDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
    private final String LOG_TAG = ContactsDiffUtilCallback.class.getSimpleName();

    private List<T> mOldList;
    private List<T> mNewList;

    public ContactsDiffUtilCallback(List<T> oldList, List<T> newList) {
      this.mOldList = oldList;
      this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
      return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
      return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Only valid for contact rows: another item type yields a null model, and reading its persid
      // then fails. Persids are compared with equals, so equal values match even if they are
      // different Long objects.
      ContactModel oldContactModel = getContactModelOfItem(mOldList.get(oldItemPosition));
      ContactModel newContactModel = getContactModelOfItem(mNewList.get(newItemPosition));
      return oldContactModel.getPersid().equals(newContactModel.getPersid());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      ContactModel oldContactModel = getContactModelOfItem(mOldList.get(oldItemPosition));
      ContactModel newContactModel = getContactModelOfItem(mNewList.get(newItemPosition));
      // Content is equal when the joined field strings match, so a change to any listed field,
      // such as the online flag, causes a rebind.
      return getContentOfItem(oldContactModel).equals(getContentOfItem(newContactModel));
    }

    private ContactModel getContactModelOfItem(T item) {
      ContactModel contactModel = null;

      // The exact class must match, so subclasses of the two contact item types also yield null.
      if (item.getClass().equals(ContactItemModel.class) || item.getClass().equals(ContactDOBItemModel.class)) {
        contactModel = (ContactModel) item.getData();
      }

      return contactModel;
    }

    /**
     * Joins persid, names, former names, viewer context, counts, flags, status, gender, image URLs
     * and the online flag with ", ". A null model gives "", so two non-contact items count as
     * equal in content.
     */
    private String getContentOfItem(ContactModel contactModel) {
      StringBuilder contentOfItem = new StringBuilder(200);

      if (contactModel != null) {
        String strFormerNames = "";
        // An empty or missing former-names list contributes an empty segment, so both cases
        // produce the same string.
        if (ListUtils.isNotEmpty(contactModel.getFormerNames())) {
          strFormerNames = contactModel.getFormerNames().toString();
        }

        contentOfItem.append(contactModel.getPersid());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getFirstName());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getLastName());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getFullName());
        contentOfItem.append(", ");
        contentOfItem.append(strFormerNames);
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getViewerContext());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getContactCount());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getGold());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.isDeceased());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getStatus());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getGender());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getImageUrl());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getThumbnailImageUrl());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getBackgroundImageUrl());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.getBackgroundSmallImageUrl());
        contentOfItem.append(", ");
        contentOfItem.append(contactModel.isOnline());
      }

      return contentOfItem.toString();
    }
  }
}
