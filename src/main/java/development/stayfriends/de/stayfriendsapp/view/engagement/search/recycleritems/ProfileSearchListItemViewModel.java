/*
 * Binds one profile row of the search result list, adding a header text, a remove button flag and
 * click handling to the shared profile row state. init must run before any click, because both
 * click handlers use the data source it stores and onClick also reads the destination it stores. A
 * click first records the profile in the data source's saved results, then opens either the
 * profile screen or chat, depending on the blocked flag and the destination string.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SearchPagerFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SearchPositionalDataSource;

public class ProfileSearchListItemViewModel extends ProfileListItemViewModel {

    private final ObservableBoolean mIsRenderResultText = new ObservableBoolean();
    private final ObservableField<String> mResultText = new ObservableField<>();
    private final ObservableBoolean mIsRenderRemoveResultListButton = new ObservableBoolean();

    private SearchPositionalDataSource mDataSource;
    private String mDestination;

    public void init(SearchPositionalDataSource dataSource,
                     int position,
                     @NonNull ProfileModel profile,
                     String resultText,
                     boolean isAnyResultExisting,
                     @NonNull Resources resources,
                     String destination) {
        super.init(profile, resources);

        mResultText.set(resultText);
        // Only the row at position 0 shows the result text, so it appears once at the top of the
        // list; every other row still holds the text but hides it.
        mIsRenderResultText.set(position == 0);
        mIsRenderRemoveResultListButton.set(isAnyResultExisting);
        mDataSource = dataSource;
        mDestination = destination;
    }

    @Override
    public void onClick(View view) {
        // The persid is saved under code 1 before navigating, the same code that
        // onClickRemoveLastSearchResults passes to removeSearchResults.
        mDataSource.saveSearchResults(1, mProfile.getPersid());

        // A blocked viewer context forces the profile screen even when the destination would lead
        // to chat; any destination other than "destination_profile" opens chat. mDestination must
        // be non-null here, since equals is called on it.
        if (mProfile.getViewerContext().getBlocked() || mDestination.equals("destination_profile")) {
            SearchPagerFragmentDirections.ActionSearchOnProfileClicked action = SearchPagerFragmentDirections.actionSearchOnProfileClicked();
            action.setPersid(String.valueOf(mProfile.getPersid()));
            action.setName(mProfile.getFullName());
            // The online flag is passed as a string: "1" when online, "0" otherwise.
            action.setOnlineStatus(String.valueOf(mProfile.isOnline() ? 1 : 0));
            action.setProfileVisitType(ProfileVisitType.SEARCH.name());
            action.setWorkmode(ProfileViewModel.WorkMode.DEFAULT.name());
            SfNavigation.navigate(view, action);
        } else {
            // The chat action is given only the persid, unlike the profile action above.
            SearchPagerFragmentDirections.ActionSearchOnProfileClickedWithDestinationChat action =
                    SearchPagerFragmentDirections.actionSearchOnProfileClickedWithDestinationChat();
            action.setPersid(String.valueOf(mProfile.getPersid()));
            SfNavigation.navigate(view, action);
        }
    }

    public void onClickRemoveLastSearchResults(View view) {
        mDataSource.removeSearchResults(1);
    }

    public ObservableBoolean getIsRenderResultText() {
        return mIsRenderResultText;
    }

    public ObservableField<String> getResultText() {
        return mResultText;
    }

    public ObservableBoolean getIsRenderRemoveResultListButton() {
        return mIsRenderRemoveResultListButton;
    }

    @Override
    public int getType() {
        // The row reports its layout resource id as its item type.
        return R.layout.viewholder_eng_paged_profile_item;
    }
}
