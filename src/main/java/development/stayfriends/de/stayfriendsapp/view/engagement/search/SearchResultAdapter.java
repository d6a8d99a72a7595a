/*
 * Paged RecyclerView adapter for search results. The caller supplies the diffing rule, and each
 * item's own type is reported as its view type, so different kinds of item can use different
 * layouts. Two DiffUtil callbacks are provided. Profiles are matched by persid and schools by
 * school id. In both, a matched pair counts as changed only when equals returns false.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BasePagedAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel;

public class SearchResultAdapter<ViewModel extends IBindableItemViewModel>
        extends BasePagedAdapter<ViewModel, BindableItemAdapter.BindableItemViewHolder> {
    private static final String LOG_TAG = SearchResultAdapter.class.getSimpleName();

    /**
     * Public, so code outside this package can build a profile adapter with it.
     */
    public static DiffUtil.ItemCallback<ProfileListItemViewModel> PROFILE_ITEM_DIFF_CALLBACK = new DiffUtil.ItemCallback<ProfileListItemViewModel>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull ProfileListItemViewModel oldItem,
                @NonNull ProfileListItemViewModel newItem) {
            return (oldItem.getPersId() == newItem.getPersId());
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull ProfileListItemViewModel oldItem,
                @NonNull ProfileListItemViewModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * The callback decides how item identity and content changes are judged. Pass the one that
     * matches the ViewModel type.
     */
    public SearchResultAdapter(@NonNull DiffUtil.ItemCallback<ViewModel> diffCallback) {
        super(diffCallback);
    }

    /**
     * Package-private, unlike the profile callback, so only code in this package can use it.
     */
    static DiffUtil.ItemCallback<SchoolListItemViewModel> SCHOOL_ITEM_DIFF_CALLBACK = new DiffUtil.ItemCallback<SchoolListItemViewModel>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull SchoolListItemViewModel oldItem,
                @NonNull SchoolListItemViewModel newItem) {
            return (oldItem.getSchoolId() == newItem.getSchoolId());
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull SchoolListItemViewModel oldItem,
                @NonNull SchoolListItemViewModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public int getItemViewType(final int position) {
        // Passes the value of IBindableItemViewModel.getType straight through, with no mapping.
        return getItem(position).getType();
    }
}
