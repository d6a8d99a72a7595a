/*
 * Adapts contact suggestion items to the shared multi-view binding adapter, adding two behaviours.
 * It supplies the DiffUtil callback the base adapter uses when items are replaced, and it provides
 * the first letter shown in the fast-scroll bubble. The diff treats rows with the same persid as
 * the same suggestion and compares their contents through a joined string of profile fields. A
 * change confined to fields not in that string therefore produces no rebind.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemModel;

import java.util.List;

public class ContactSuggestionsRecyclerAdapter<T extends RecyclerItemModel>
    extends MultiRecyclerViewBindingAdapter<T>
    implements RecyclerViewFastScroller.BubbleTextGetter {

    private final static String LOG_TAG = "ContactSuggestionsRecyclerAdapter";

    public ContactSuggestionsRecyclerAdapter(MVVMObserver androidLifeCycle, List<T> items,
        int modelIdentifier) {
        super(androidLifeCycle, items, modelIdentifier);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldList, List<T> newList) {
        // Each update builds a fresh callback over the old and new lists it is given.
        return new ContactSuggestionsDiffUtilCallback<>(oldList, newList);
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        String firstName = null;

        if (pos >= 0 && pos < mItems.size()) {
            ProfileModel profileModel = (ProfileModel)getItem(pos).getData();
            firstName = profileModel.getFirstName();

            if (firstName != null && firstName.length() >= 1) {
                return firstName.substring(0, 1);
            }
        }

        return null;
    }

    private class ContactSuggestionsDiffUtilCallback<T extends RecyclerItemModel>  extends DiffUtil.Callback {

        private final String LOG_TAG = ContactSuggestionsDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public ContactSuggestionsDiffUtilCallback(List<T> oldlist, List<T> newlist) {
            super();

            this.mOldList = oldlist;
            this.mNewList = newlist;
        }

        @Override
        public int getOldListSize() {

            // A null list is counted as empty, so diffing from or to null treats every row as
            // inserted or removed.
            return (mOldList != null) ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {

            return (mNewList != null) ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same suggestion when their persids are equal. Both lists must hold
            // only ContactSuggestionItemModel items with a non-null persid; otherwise the helper
            // returns null and the persid call throws.
            RecyclerItemModel oldItem = mOldList.get(oldItemPosition);
            RecyclerItemModel newItem = mNewList.get(newItemPosition);

            ProfileModel oldModel = getProfileModelOfItem(oldItem);
            ProfileModel newModel = getProfileModelOfItem(newItem);

            return oldModel.getPersid().equals(newModel.getPersid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil calls this only for pairs already judged the same item; equal content
            // strings mean the row needs no rebind.
            RecyclerItemModel oldItem = mOldList.get(oldItemPosition);
            RecyclerItemModel newItem = mNewList.get(newItemPosition);

            ProfileModel oldModel = getProfileModelOfItem(oldItem);
            ProfileModel newModel = getProfileModelOfItem(newItem);

            String oldItemContent = getContentOfItem(oldModel);
            String newItemContent = getContentOfItem(newModel);

            return oldItemContent.equals(newItemContent);
        }

        private ProfileModel getProfileModelOfItem(RecyclerItemModel item)  {
            // Requires the exact class, so a subclass of ContactSuggestionItemModel also yields
            // null.
            if (item.getClass().equals(ContactSuggestionItemModel.class)) {
                return (ProfileModel)item.getData();
            }

            return null;
        }

        private String getContentOfItem(ProfileModel profile)  {
            // Joins the fields that affect the row into one comparable string, in a fixed order
            // separated by ", ". For example, persid 42, "Anna", "Müller" and "Anna Müller" with
            // no former names begin as "42, Anna, Müller, Anna Müller, , ". A null or empty
            // former-names list contributes an empty entry, a null profile yields "", and 200 is
            // only the builder's starting capacity.
            StringBuilder contentStringBuilder = new StringBuilder(200);

            if (profile != null) {


                String formerNames =
                    (ListUtils.isNotEmpty(profile.getFormerNames()) ) ? profile.getFormerNames().toString() : "";


                contentStringBuilder.append(profile.getPersid());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getFirstName());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getLastName());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getFullName());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(formerNames);
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getViewerContext());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getContactCount());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getGold());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.isDeceased());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getStatus());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getGender());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getImageUrl());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getThumbnailImageUrl());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getBackgroundImageUrl());
                contentStringBuilder.append(", ");
                contentStringBuilder.append(profile.getBackgroundSmallImageUrl());

                return contentStringBuilder.toString();
            }

            return "";
        }
    }

}
