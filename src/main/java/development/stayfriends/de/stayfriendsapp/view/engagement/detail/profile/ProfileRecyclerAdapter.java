/*
 * Feeds a profile list to the shared multi-view binding adapter and decides how list updates are
 * diffed. For each update the base adapter gets a ProfileDiffUtilCallback over the old and new
 * lists. In that callback, rows count as the same item when their model IDs match, and as
 * unchanged when a text summary built by getContentOfItem matches. Profile header rows get an
 * empty Bundle as change payload plus debug logging; every other type takes DiffUtil's default
 * payload.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore.ShowMoreItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTabbarModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider.DividerItemModel;

import java.util.List;

public class ProfileRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {

    private static final String LOG_TAG = "ProfileRecyclerAdapter";

    public ProfileRecyclerAdapter(MVVMObserver lifecycleOwner,
                                  List<T> items,
                                  int itemsAnimationDuration) {
        super(lifecycleOwner, items, itemsAnimationDuration);
    }

    /**
     * The base adapter calls this with the previous and replacement lists. A new callback is made
     * for each update, so no state carries over between diffs.
     */
    @Override
    public DiffUtil.Callback getUpdateItemsCallback(final List<T> oldData,
                                                    final List<T> newData) {
        return new ProfileDiffUtilCallback<>(oldData, newData);
    }

    /**
     * Holds references to both lists, not copies, for one DiffUtil run, so the lists must not
     * change while the diff is computed.
     */
    @SuppressWarnings("unchecked")
    private class ProfileDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {

        private final String LOG_TAG = ProfileDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public ProfileDiffUtilCallback(List<T> oldList, List<T> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so diffing from or to null gives all insertions or all
            // removals.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        /**
         * Called by the DiffUtil to decide whether two object represent the same Item.
         * <p>
         * Items are compared by their model id.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return True if the two items represent the same object or false if they are different.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Only the model ID decides identity, not the row's class. Callers must therefore give
            // each row a distinct ID; for section headers this is the sectionID passed to
            // ProfileSectionBuilder.
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);
            return oldItem.getModelID() == newItem.getModelID();
        }

        /**
         * Called by the DiffUtil when it wants to check whether two items have the same data.
         * The items are compared by a textual summary of their content.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list which replaces the
         *                        oldItem
         * @return True if the contents of the items are the same or false if they are different.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);

            // DiffUtil only calls this for pairs that areItemsTheSame matched. Equal summaries
            // leave the row alone, and unequal ones report a change.
            String oldContent = getContentOfItem(oldItem);
            String newContent = getContentOfItem(newItem);

            boolean areTheSame = oldContent.equals(newContent);

            // Logging
            if (oldItem.getClass().equals(ProfileHeaderModel.class)) {
                SFLog.d(LOG_TAG, "areContentsTheSame() with: oldItemPosition = [" + oldItemPosition + "], newItemPosition = [" + newItemPosition + "]");
                SFLog.d(LOG_TAG, "areContentsTheSame() old=" + oldContent + "\n\n\n********************\n\n\n" + ", new=" + newContent);
                SFLog.d(LOG_TAG, "areContentsTheSame() areTheSame=" + areTheSame);
                SFLog.d(LOG_TAG, "areContentsTheSame() *********************************");
            }

            return areTheSame;
        }

        /**
         * Called by the DiffUtil to get the payload about a change.
         * <p>
         * Header items get an empty payload; all others use the default.
         *
         * @param oldItemPosition The position of the item in the old list
         * @param newItemPosition The position of the item in the new list
         * @return A payload object that represents the change between the two items.
         */
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Recomputes both summaries the same way areContentsTheSame does; DiffUtil calls this
            // only after that check returned false.
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);

            String oldContent = getContentOfItem(oldItem);
            String newContent = getContentOfItem(newItem);

            boolean areTheSame = oldContent.equals(newContent);

            // Logging
            if (oldItem.getClass().equals(ProfileHeaderModel.class)) {
                SFLog.d(LOG_TAG, "areContentsTheSame() with: oldItemPosition = [" + oldItemPosition + "], newItemPosition = [" + newItemPosition + "]");
                SFLog.d(LOG_TAG, "areContentsTheSame() old=" + oldContent + "\n\n\n********************\n\n\n" + ", new=" + newContent);
                SFLog.d(LOG_TAG, "areContentsTheSame() areTheSame=" + areTheSame);
                SFLog.d(LOG_TAG, "areContentsTheSame() *********************************");
                // For header rows, a non-null payload means the change is bound through
                // onBindViewHolder's payload list, and the default item animator can reuse the
                // same view holder instead of cross-fading two. The Bundle itself carries no keys.
                return new Bundle();
            }

            // DiffUtil.Callback's default returns null, which leads to a full rebind of the row.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

        /**
         * Builds a comma-separated text summary whose equality stands for equal content. Only
         * fields appended here take part, so a field left out can change without the row being
         * redrawn. Classes must match exactly, so a subclass of any listed model falls through to
         * the last branch. A null item yields an empty string.
         */
        private String getContentOfItem(RecyclerItemModel item) {
            StringBuilder content = new StringBuilder(200);
            String delimiter = ", ";

            if (item != null) {
                if (item.getClass().equals(ProfileSchoolItemModel.class)) {
                    ProfileSchoolItemModel schoolItem = (ProfileSchoolItemModel) item;
                    AffiliationModel affiliation = schoolItem.getData();
                    // For example, a school row with name N, city C and years 1990 and 1999 gives
                    // "N, C, 1990, 1999". The affiliation and its school must not be null here.
                    content.append(affiliation.getSchool().getName())
                            .append(delimiter)
                            .append(affiliation.getSchool().getCity())
                            .append(delimiter)
                            .append(affiliation.getStartYear())
                            .append(delimiter)
                            .append(affiliation.getEndYear());

                } else if (item.getClass().equals(ShowMoreItemModel.class)) {
                    ShowMoreItemModel showMoreItem = (ShowMoreItemModel) item;
                    boolean isExpanded = showMoreItem.getData();
                    // Summaries read "expanded:true" or "expanded:false", so toggling the button
                    // is seen as a content change.
                    content.append("expanded:").append(isExpanded);

                } else if (item.getClass().equals(ProfileSimpleAboutItemModel.class)) {
                    ProfileSimpleAboutItemModel aboutItem = (ProfileSimpleAboutItemModel) item;
                    SimpleAboutModel aboutModel = aboutItem.getData();
                    // Appends SimpleAboutModel.toString, so every field it prints, from ID to
                    // congratulate flag, takes part in the comparison; a null model appends
                    // "null".
                    content.append(aboutModel);

                } else if (item.getClass().equals(ProfileTabbarModel.class)) {
                    ProfileTabbarModel tabbarModel = (ProfileTabbarModel) item;
                    ProfileModel profileModel = tabbarModel.getData();
                    // Only persid and viewer context are compared for the tab bar, so other
                    // profile changes leave it as it is.
                    content.append(profileModel.getPersid())
                            .append(delimiter)
                            .append(profileModel.getViewerContext());

                } else if (item.getClass().equals(ProfileHeaderModel.class)) {
                    ProfileHeaderModel headerModel = (ProfileHeaderModel) item;
                    ProfileModel profileModel = headerModel.getData();
                    // A header without profile data summarizes to an empty string, so two such
                    // headers compare equal.
                    if (profileModel != null) {
                        // Former names enter as the list's toString, or as an empty string when
                        // ListUtils.isNotEmpty is false. Either way the number of delimiters stays
                        // the same.
                        String formerNames = ListUtils.isNotEmpty(profileModel.getFormerNames()) ?
                                profileModel.getFormerNames().toString() : "";
                        content
                                .append(profileModel.getPersid())
                                .append(delimiter)
                                .append(profileModel.getFirstName())
                                .append(delimiter)
                                .append(profileModel.getLastName())
                                .append(delimiter)
                                .append(formerNames)
                                .append(delimiter)
                                .append(profileModel.getFullName())
                                .append(delimiter)
                                .append(profileModel.getViewerContext())
                                .append(delimiter)
                                .append(profileModel.getContactCount())
                                .append(delimiter)
                                .append(profileModel.getGold())
                                .append(delimiter)
                                .append(profileModel.isDeceased())
                                .append(delimiter)
                                .append(profileModel.getGender())
                                .append(delimiter)
                                .append(profileModel.getImage())
                                .append(delimiter)
                                .append(profileModel.getImageUrl())
                                .append(delimiter)
                                .append(profileModel.getThumbnailImageUrl())
                                .append(delimiter)
                                .append(profileModel.getBackgroundImage())
                                .append(delimiter)
                                .append(profileModel.getBackgroundImageUrl())
                                .append(delimiter)
                                .append(profileModel.getBackgroundSmallImageUrl());
                    }

                } else if (item.getClass().equals(DividerItemModel.class)) {
                    DividerItemModel divider = (DividerItemModel) item;
                    int dividerHeight = divider.getData().getDividerHeight();
                    // Every divider summarizes as "divider", so a change in height alone is not
                    // reported as changed content.
                    content.append("divider");

                } else if (item.getClass().equals(ProfileSectionHeaderModel.class)) {
                    // Section header data must be a non-null Integer array. An empty array gives
                    // an empty summary; otherwise the entry at HEADER_TITLE is compared, so an
                    // array too short for that index throws.
                    Integer[] headerTitles = (Integer[]) item.getData();
                    if (headerTitles.length > 0) {
                        content.append("titleRes:")
                                .append(headerTitles[ProfileSectionHeaderViewHolder.HEADER_TITLE]);
                    }

                } else {
                    // Any other type falls back to its data's toString, so whether it redraws
                    // depends entirely on that method; null data gives an empty summary.
                    if (item.getData() != null) {
                        content.append(item.getData().toString());
                    }

                }
            }
            return content.toString();
        }
    }
}
