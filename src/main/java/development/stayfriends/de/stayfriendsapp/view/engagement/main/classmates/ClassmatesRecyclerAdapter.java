/*
 * Recycler adapter for classmate rows that computes list updates with DiffUtil and supplies the
 * first letter of the first name for the fast scroller bubble. getUpdateItemsCallback hands the
 * old and new item lists to a nested callback. That callback matches rows by persid and compares
 * their contents through a string built from many profile fields. Item storage and binding come
 * from MultiRecyclerViewBindingAdapter.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemModel;

import java.util.List;

public class ClassmatesRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> implements RecyclerViewFastScroller.BubbleTextGetter{

    private static final String LOG_TAG = "ClassmatesRecyclerAdapter";

    public ClassmatesRecyclerAdapter(MVVMObserver observer, List<T> items, int modelIdentifier) {
        super(observer, items, modelIdentifier);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> items, List<T> newItems) {
        return new ClassmatesDiffUtilCallback<T>(items, newItems);
    }

    /**
     * Null lists count as size 0. Positions come from DiffUtil and stay within these sizes.
     */
    private class ClassmatesDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {

        private final String LOG_TAG = ClassmatesDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public ClassmatesDiffUtilCallback(List<T> oldList, List<T> newList) {
            this.mOldList = oldList;
            this.mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            return this.mOldList != null ? this.mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return this.mNewList != null ? this.mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same item when their persids are equal by equals(). A non-classmate
            // item gives a null profile here.
            ProfileModel oldProfile = getProfileModelOfItem(this.mOldList.get(oldItemPosition));
            ProfileModel newProfile = getProfileModelOfItem(this.mNewList.get(newItemPosition));

            return oldProfile.getPersid().equals(newProfile.getPersid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ProfileModel oldProfile = getProfileModelOfItem(this.mOldList.get(oldItemPosition));
            ProfileModel newProfile = getProfileModelOfItem(this.mNewList.get(newItemPosition));

            // Contents are equal only when every listed field renders to the same text, so a
            // changed image URL or contact count makes the row rebind.
            String oldProfileContent = getContentOfItem(oldProfile);
            String newProfileContent = getContentOfItem(newProfile);

            return oldProfileContent.equals(newProfileContent);
        }

        // region HELPER

        private ProfileModel getProfileModelOfItem(RecyclerItemModel item) {
            // An exact class match is required, so a subclass of ClassmateItemModel also yields
            // null.
            if(item.getClass().equals(ClassmateItemModel.class)) {
                return (ProfileModel) item.getData();
            }
            return null;
        }

        private String getContentOfItem(ProfileModel item) {
            StringBuilder sb = new StringBuilder(200);

            if(item != null) {
                // Empty former names add an empty segment, so the field positions in the content
                // string stay aligned.
                String formerNames = ListUtils.isNotEmpty(item.getFormerNames()) ? item.getFormerNames().toString() : "";
                sb.append(item.getPersid()).append(", ").append(item.getFirstName()).append(", ").append(item.getLastName()).append(", ").append(item.getFullName()).append(", ").append(formerNames).append(", ").append(item.getContactCount()).append(", ").append(item.getGold()).append(", ").append(item.isDeceased());
                sb.append(", ").append(item.getStatus()).append(", ").append(item.getGender());
                sb.append(", ").append(item.getImageUrl()).append(", ").append(item.getThumbnailImageUrl());
                sb.append(", ").append(item.getBackgroundImageUrl()).append(", ").append(item.getBackgroundSmallImageUrl());
            }

            return sb.toString();
        }

        // endregion HELPER
    }


    // region INTERFACE: RecyclerViewFastScroller.BubbleTextGetter

    @Override
    public String getTextToShowInBubble(int pos) {
        String firstName = null;
        // A position outside the current items shows no bubble.
        if(pos < 0 || pos >= this.mItems.size())
            return null;

        // The item data is cast to ProfileModel. The bubble shows the first character of the first
        // name, or nothing if the name is null or empty, using the same rule as
        // generateAlphabetItems.
        firstName = ((ProfileModel) getItem(pos).getData()).getFirstName();
        if(firstName == null || firstName.length() < 1) {
            return null;
        }

        return firstName.substring(0, 1);
    }
    // endregion INTERFACE: RecyclerViewFastScroller.BubbleTextGetter
}
