/*
 * ViewModel backing the classmates list for one school and graduation year, implementing
 * IProfileListViewModel over Resource<SchoolModel>. init stores the resources and ids and must run
 * first, since refreshData and item generation read them. refreshData replaces mLiveData with a
 * new LiveData from SchoolResource, so an observer has to fetch getProfileLiveData again after
 * each refresh to see the new result. generateItemViewModelList turns a loaded resource into a
 * count header plus one row per classmate, using the deduplicated, name-sorted list from
 * getProfileModels. getOnlineStatusPersIds walks the same affiliations but keeps duplicates.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.classmates;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.IEmptyErrorLoadingActionClickListener;
import development.stayfriends.de.stayfriendsapp.base.profilelist.IProfileListViewModel;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListCountItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class ClassmatesViewModel extends ViewModel implements IProfileListViewModel<Resource<SchoolModel>> {

    private String LOG_TAG = "ClassmatesViewModel";
    private int mSchoolId;
    private Resources mResources;
    private LiveData<Resource<SchoolModel>> mLiveData;
    private final ObservableBoolean mIsRefreshing = new ObservableBoolean();
    private final ObservableField<String> mToolBarTitle = new ObservableField<>();
    private int mGradYear;

    public void init(final Resources resources, int schoolId, int gradYear) {
        // The refreshing flag is raised before the first load. Within this class it is lowered
        // only through setRefreshing.
        mIsRefreshing.set(true);
        mResources = resources;
        mSchoolId = schoolId;
        mGradYear = gradYear;
        // The first load may be served from cache, while pull-to-refresh below forces a network
        // request.
        refreshData(NetworkBoundResource.CacheStrategy.USING_CACHE);
        mToolBarTitle.set(mResources.getString(R.string.eng_classmates));
    }


    @Override
    protected void onCleared() {
    }

    @Override
    public ObservableField<String> getTitle() {
        return mToolBarTitle;
    }

    @Override
    public SfView.ToolbarType getToolbarType() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public boolean isBottombarVisible() {
        return true;
    }

    @Override
    public LiveData<Resource<SchoolModel>> getProfileLiveData() {
        return mLiveData;
    }

    @Override
    public boolean getEmptyStateHasActionButton() {
        return false;
    }

    @Override
    public int getEmptyStateActionButtonText() {
        // Returns 0, meaning no string resource, which matches getEmptyStateHasActionButton
        // returning false.
        return 0;
    }

    @Override
    public IEmptyErrorLoadingActionClickListener getEmptyStateActionButtonActionListener() {
        return view -> {
        };
    }

    @Override
    public List<IBindableItemViewModel> generateItemViewModelList(final Resource<SchoolModel> resource) {
        List<IBindableItemViewModel> items = new ArrayList<>();

        List<ProfileModel> profileModels = getProfileModels(resource);
        // Only show elements if list is not empty
        if (ListUtils.isNotEmpty(profileModels)) {
            // The classmate count is used both to choose the plural form and as the format
            // argument. For example, 3 classmates selects the plural text for 3 with 3 inserted
            // into it.
            final String numberString = mResources.getQuantityString(R.plurals.eng_classmates_number, profileModels.size(), profileModels.size());
            ProfileListCountItemViewModel profileListCountItemViewModel = new ProfileListCountItemViewModel();
            profileListCountItemViewModel.init(numberString);
            items.add(profileListCountItemViewModel);

            for (ProfileModel profileModel : profileModels) {
                ProfileListItemViewModel profileListItemViewModel = new ProfileListItemViewModel();
                profileListItemViewModel.init(profileModel, mResources);
                items.add(profileListItemViewModel);
            }
        }

        return items;
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(final Context context) {
        // A swipe always bypasses the cache via FORCE_REST.
        return () -> refreshData(NetworkBoundResource.CacheStrategy.FORCE_REST);
    }

    @Override
    public void refreshData(final NetworkBoundResource.CacheStrategy cacheStrategy) {
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();

        mIsRefreshing.set(true);
        // A new LiveData is assigned on every call. Observers of the previous instance do not
        // receive this load's result.
        mLiveData = SchoolResource.getInstance().getSchool(mSchoolId, mGradYear, true, true, true, cacheStrategy);
    }

    @Override
    public ObservableBoolean isRefreshing() {
        return mIsRefreshing;
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        mIsRefreshing.set(refreshing);
    }

    @Override
    public boolean hasStickyFooterDecoration() {
        return false;
    }

    @Override
    public List<ProfileModel> getProfileModels(final Resource<SchoolModel> resource) {
        // The HashSet merges classmates who appear in several affiliations, relying on
        // ProfileModel's equals and hashCode.
        Set<ProfileModel> profileModels = new HashSet<>();
        if (resource != null) {
            SchoolModel schoolModel = resource.mData;
            if (schoolModel.getViewerContext() != null) {
                List<AffiliationModel> affiliationModels = schoolModel.getViewerContext().getAffiliations();
                if (ListUtils.isNotEmpty(affiliationModels)) {
                    for (AffiliationModel affiliationModel : affiliationModels) {
                        profileModels.addAll(affiliationModel.getClassmates());
                    }

                    if (!profileModels.isEmpty()) {
                        ArrayList<ProfileModel> sortProfiles = new ArrayList<>(profileModels);
                        // Sorting uses String.compareTo on full names, so it is case-sensitive.
                        // Uppercase letters sort before lowercase, for example "Zoe" before
                        // "anna".
                        Collections.sort(sortProfiles, (profileModel, otherProfileModel) -> profileModel.getFullName().compareTo(otherProfileModel.getFullName()));

                        return sortProfiles;
                    }
                }
            }
        }

        // Returns null, not an empty list, when the resource is null, there is no viewer context,
        // there are no affiliations, or no classmates were found.
        return null;
    }

    @Nullable
    @Override
    public List<Long> getOnlineStatusPersIds(@Nullable Resource<SchoolModel> resource) {
        if (resource != null) {
            SchoolModel schoolModel = resource.mData;
            if (schoolModel.getViewerContext() != null) {
                List<AffiliationModel> affiliationModels = schoolModel.getViewerContext().getAffiliations();
                if (ListUtils.isNotEmpty(affiliationModels)) {
                    // Unlike getProfileModels, ids are neither deduplicated nor sorted, and they
                    // follow affiliation order. This returns an empty list, not null, when
                    // affiliations exist but none has classmates.
                    List<Long> persIds = new ArrayList<>();
                    for (AffiliationModel affiliationModel : affiliationModels) {
                        List<ProfileModel> classmates = affiliationModel.getClassmates();
                        if (ListUtils.isNotEmpty(classmates)) {
                            for (ProfileModel profileModel : classmates) {
                                persIds.add(profileModel.getPersid());
                            }
                        }
                    }

                    return persIds;
                }
            }
        }

        return null;
    }
}
