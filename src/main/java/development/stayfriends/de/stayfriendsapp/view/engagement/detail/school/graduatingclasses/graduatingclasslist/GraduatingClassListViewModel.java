/*
 * Drives the classmate list for one school and graduation year, and implements the shared
 * profile-list contract. init stores the year and school and requests the school model. It also
 * sets the toolbar title to the year and loads classmates through refreshData.
 * generateItemViewModelList turns the loaded profiles into rows: a count header, one row per
 * profile sorted by full name, and an optional add-affiliation footer. isAffiliationItemVisible
 * decides that footer, the sticky footer decoration and the empty-state button from the viewer's
 * affiliation and birth year.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.IEmptyErrorLoadingActionClickListener;
import development.stayfriends.de.stayfriendsapp.base.profilelist.IProfileListViewModel;
import development.stayfriends.de.stayfriendsapp.base.profilelist.ProfileListBaseFragmentDirections;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListCountItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.GraduatingClassResource;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class GraduatingClassListViewModel extends AndroidViewModel implements IProfileListViewModel<Resource<List<ProfileModel>>> {

    private final ObservableBoolean mIsRefreshing = new ObservableBoolean();
    private final ObservableField<String> mToolBarTitle = new ObservableField<>();
    private String LOG_TAG = "GraduatingClassListViewModel";
    private LiveData<Resource<SchoolModel>> mSchoolModel;
    private LiveData<Resource<PupilCountsModel>> mPupilCountsModelLiveData;
    private int mSchoolId;
    private int mGradYear;
    private LiveData<Resource<List<ProfileModel>>> mLiveData;
    private Resources mResources;

    public GraduatingClassListViewModel(Application application) {
        super(application);
    }

    /**
     * Resources are stored here for generateItemViewModelList, so init must run before any list is
     * built.
     */
    public void init(Resources res, int schoolId, int gradYear) {
        mIsRefreshing.set(true);
        mResources = res;
        mSchoolId = schoolId;
        mGradYear = gradYear;

        // The school model is read only through getValue in isAffiliationItemVisible and is never
        // observed here. Until it holds data, the viewer counts as not affiliated.
        mSchoolModel = SchoolResource.getInstance().getSchool(schoolId, gradYear, false,
                true, false, NetworkBoundResource.CacheStrategy.USING_CACHE);

        // The toolbar shows just the year, e.g. "1995".
        mToolBarTitle.set(Integer.toString(mGradYear));
        refreshData(NetworkBoundResource.CacheStrategy.USING_CACHE);
    }

    /* *******************************************************************************************
     * Getter & Setter
     ******************************************************************************************* */

    @Override
    public ObservableField<String> getTitle() {
        return mToolBarTitle;
    }

    @Override
    public SfView.ToolbarType getToolbarType() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public LiveData<Resource<List<ProfileModel>>> getProfileLiveData() {
        return mLiveData;
    }

    @Override
    public List<IBindableItemViewModel> generateItemViewModelList(Resource<List<ProfileModel>> listResource) {
        // An empty or null profile list yields an empty row list, so the count header and footer
        // appear only when at least one profile exists.
        List<IBindableItemViewModel> viewModels = new ArrayList<>();

        // getProfileModels sorts the resource's own list in place before it is used here.
        List<ProfileModel> profileList = getProfileModels(listResource);

        if (ListUtils.isNotEmpty(profileList)) {

            // The header uses the same plural string as the decade cells, with the list size as
            // selector and argument.
            String itemCount = mResources.getQuantityString(R.plurals.eng_graduatingclasses_pupilcount,
                    profileList.size(),
                    profileList.size());

            ProfileListCountItemViewModel countItemViewModel = new ProfileListCountItemViewModel();
            countItemViewModel.init(itemCount);
            viewModels.add(countItemViewModel);

            for (ProfileModel profileModel : profileList) {
                ProfileListItemViewModel itemViewModel = new ProfileListItemViewModel();
                itemViewModel.init(profileModel, mResources);

                viewModels.add(itemViewModel);
            }

            // The footer is added after all profile rows, so it always comes last.
            if (isAffiliationItemVisible()) {
                GraduatingClassListAddSchoolItemViewModel addSchoolItemViewModel = new GraduatingClassListAddSchoolItemViewModel();
                // A gender value of 1 selects the _m string; any other value selects the _f
                // string.
                String title = "";

                // Get gender of logged user
                if (MyDataManager.getInstance().getMyProfile().getGender() == 1) {
                    title = mResources.getString(R.string.eng_graduatingclasses_questionToAddSchoolAffiliation_m);
                } else {
                    title = mResources.getString(R.string.eng_graduatingclasses_questionToAddSchoolAffiliation_f);
                }

                addSchoolItemViewModel.init(title, mSchoolId, mGradYear);
                viewModels.add(addSchoolItemViewModel);
            }

        }


        return viewModels;
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(Context context) {
        // A pull-to-refresh bypasses the cache by forcing the REST strategy.
        return () -> refreshData(NetworkBoundResource.CacheStrategy.FORCE_REST);
    }

    @Override
    public void refreshData(NetworkBoundResource.CacheStrategy cacheStrategy) {
        // Stop managing the Online-Status of the friends!
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
        mIsRefreshing.set(true);
        mLiveData = GraduatingClassResource.getInstance().getGraduatingClassmates(mSchoolId, mGradYear, cacheStrategy);
    }

    @Override
    public ObservableBoolean isRefreshing() {
        return mIsRefreshing;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mIsRefreshing.set(isRefreshing);
    }

    @Override
    public List<ProfileModel> getProfileModels(Resource<List<ProfileModel>> resource) {
        // Sorting uses String.compareTo, so it is case-sensitive and every uppercase initial sorts
        // before any lowercase one, e.g. "Zoe" before "anna". An empty or null list returns null.
        if (ListUtils.isNotEmpty(resource.mData)) {
            // Sort by FullName
            Collections.sort(resource.mData, (a, b) -> a.getFullName().compareTo(b.getFullName()));

            return resource.mData;
        }

        return null;
    }

    @Override
    @Nullable
    public List<Long> getOnlineStatusPersIds(@Nullable Resource<List<ProfileModel>> listResource) {
        // Collects each profile's persid in list order, and returns null when the list is empty or
        // null.
        List<Long> persIds = null;
        if (ListUtils.isNotEmpty(listResource.mData)) {
            persIds = new ArrayList<>(listResource.mData.size());
            for (ProfileModel model : listResource.mData) {
                persIds.add(model.getPersid());
            }

        }
        return persIds;
    }

    @Override
    public boolean hasStickyFooterDecoration() {
        return isAffiliationItemVisible();
    }

    @Override
    public boolean getEmptyStateHasActionButton() {
        return isAffiliationItemVisible();
    }

    @Override
    public boolean isBottombarVisible() {
        return true;
    }

    @Override
    public int getEmptyStateActionButtonText() {
        return R.string.eng_graduatingclasses_emptystate_button_affiliateHere;
    }

    @Override
    public IEmptyErrorLoadingActionClickListener getEmptyStateActionButtonActionListener() {
        // Builds the same ADD navigation as the footer row's click, reading the current year and
        // school id when the button is pressed.
        return view -> {
            ProfileListBaseFragmentDirections.ActionGraduationListOnAddSchoolClicked action =
                    ProfileListBaseFragmentDirections.ActionGraduationListOnAddSchoolClicked(EditSchoolFragment.EditSchoolAction.ADD.name());
            action.setAffiliationid("-1");
            action.setGradYear(String.valueOf(mGradYear));
            action.setSchoolid(String.valueOf(mSchoolId));
            // Navigate to add School
            SfNavigation.navigate(view, action);
        };
    }

    public boolean isAffiliationItemVisible() {

        // This is true only when every link from LiveData to viewer context is present and the
        // viewer context reports affiliated; any missing link counts as false.
        boolean isViewerTeacher = mSchoolModel != null && mSchoolModel.getValue() != null
                && mSchoolModel.getValue().mData != null
                && mSchoolModel.getValue().mData.getViewerContext() != null
                && mSchoolModel.getValue().mData.getViewerContext().isAffiliated();

        //If the viewer is not affiliated, the affiliation button is shown
        boolean isParticipant = true;
        // The variable holds the birth year despite its name. An unparseable birth date gives 0,
        // so any grad year of 4 or more passes the check below.
        int myGradYear = getYearFromDateString(MyDataManager.getInstance().getMyProfile().getBirthDate(), 0);

        // A viewer born in 1980 passes for grad years 1984 and later and fails for 1983.
        if (mGradYear >= myGradYear + 4) {
            isParticipant = true;
        } else {
            isParticipant = false;
        }


        // The footer shows only when the viewer is not affiliated and the year check passes.
        return !isViewerTeacher && isParticipant;

    }

    private int getYearFromDateString(String dateString, int defaultYear) {
        // Returns defaultYear whenever the date string cannot be turned into a calendar.
        Calendar calendar = SFDateUtils.getLocalizedCalendarFromRest(dateString);
        return calendar == null ? defaultYear : calendar.get(Calendar.YEAR);
    }

    public int getGradYear() {
        return mGradYear;
    }
}
