package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads last search results from DB to fill empty search view with last searches.
 */
public class PositionalLocalSearchResultDataSource<T> extends SearchPositionalDataSource {


    /*-----------------------------------------------------*/
    /*                      Attributes                     */
    /*-----------------------------------------------------*/

    private static final String LOG_TAG = PositionalLocalSearchResultDataSource.class.getSimpleName();

    private long mLoggedInProfilePersId;
    private Class<T> mClazz; // Local search result class type
    private int mDataTyp; // Type of search (profile/ school)
    private Gson mGson;


    /*-----------------------------------------------------*/
    /*                      Constructor                    */
    /*-----------------------------------------------------*/


    public PositionalLocalSearchResultDataSource() {
        // Used only to parse the stored school JSON in addSchoolSearchResults; the date pattern
        // decides how date strings in that JSON are read.
        this.mGson = new GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }


    /*-----------------------------------------------------*/
    /*                      Methods                        */
    /*-----------------------------------------------------*/

    public void init(Class<T> strategyClazz, Resources resources, String destination
            , boolean renderAddSchoolButton) {
        // Local results are not filtered by a search term, so none is passed on.
        super.init(resources, null, destination, renderAddSchoolButton);
        this.mClazz = strategyClazz;
        // Any class other than ProfileModel is treated as a school search, e.g. SchoolJsonModel.
        this.mDataTyp = (mClazz == ProfileModel.class) ? LocalSearchResultSourceFactory.PROFILE_SEARCH
                : LocalSearchResultSourceFactory.SCHOOL_SEARCH;
        ProfileModel loggedInProfile = MyDataManager.getInstance().getMyProfile();
        // Read once at init; with no logged-in profile the queries filter on searchFromPersid -1.
        // A later profile change needs a new source.
        this.mLoggedInProfilePersId = (loggedInProfile == null) ? -1 : loggedInProfile.getPersid();
    }


    /*-----------------------------------------------------*/
    /*                     Methods                         */
    /*-----------------------------------------------------*/


    /**
     * Getter for network state
     * @return mutable livedata containing resource (status) information
     */
    public MutableLiveData getLocalLoadingState() {
        return mNetworkState;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams params
            , @NonNull LoadInitialCallback<IBindableItemViewModel> callback) {

        SFLog.d(LOG_TAG, "loadInitial()::load search results with requestedStartPosition [%d]," +
                " count [%d]", params.requestedStartPosition, params.requestedLoadSize);

        // Blocks the calling thread until the count has been read. The same count is reported as
        // the list's total size below.
        int count = computeTotalCount();

        // With no stored results, EMPTY is posted and no page query is made.
        if (count < 1) {
            mNetworkState.postValue(Resource.Status.EMPTY);
            return;
        }

        // The query inside loadData runs when loadData is called, on the calling thread;
        // subscribeOn only moves delivery of the already-read list to the io scheduler.
        loadInitial(params).subscribeOn(Schedulers.io()).subscribe(searchResults -> {

            if (ListUtils.isNotEmpty(searchResults)) {
                // The total comes from computeTotalCount, not from the size of this page.
                callback.onResult(getSearchListItemViewModels(searchResults)
                        , params.requestedStartPosition, count);
                mNetworkState.postValue(Resource.Status.SUCCESS);
            } else {
                SFLog.d(LOG_TAG, "no local search results");
                mNetworkState.postValue(Resource.Status.EMPTY);
            }

        }, this::onErrorHandling);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params
            , @NonNull LoadRangeCallback<IBindableItemViewModel> callback) {

        SFLog.d(LOG_TAG, "loadRange()::load search results with startPosition [%d], loadSize [%d]"
                , params.startPosition, params.loadSize);

        // An empty page here posts EOF rather than EMPTY, marking the end of the list.
        loadRange(params).subscribeOn(Schedulers.io()).subscribe(searchResults -> {

            if (ListUtils.isNotEmpty(searchResults)) {
                callback.onResult(getSearchListItemViewModels(searchResults));
                mNetworkState.postValue(Resource.Status.SUCCESS);
            } else {
                SFLog.d(LOG_TAG, "end of file");
                mNetworkState.postValue(Resource.Status.EOF);
            }

        }, this::onErrorHandling);
    }


    /**
     * Loads the initial data
     *
     * @param params LoadInitialParams
     * @return Observable<List< T>> to subscribe to
     */
    private Observable<List<T>> loadInitial(@NonNull LoadInitialParams params) {
        return loadData(params.requestedLoadSize, params.requestedStartPosition);
    }


    /**
     * Loads paged data
     *
     * @param params LoadRangeParams
     * @return Observable<List<T>> to subscribe to
     */
    private Observable<List<T>> loadRange(@NonNull LoadRangeParams params) {
        return loadData(params.loadSize, params.startPosition);
    }


    /**
     * Loads data from DB based on specific search result typ (profile or school)
     *
     * @param limit  fetch limit
     * @param offset fetch offset
     * @return data of one single page as an Observable<List<T>>
     */
    private Observable<List<T>> loadData(int limit, int offset) {

        // Posted before the query so observers see the loading state first.
        mNetworkState.postValue(Resource.Status.LOADING_DATABASE);

        // Profiles join on ProfileModel.persid and schools on SchoolJsonModel.schoolId, both
        // against resultPersid. Newest searches come first. With limit 20 and offset 40, rows 41
        // to 60 are returned.
        return Observable.just(SQLite.select()
                    .from(mClazz)
                    .join(SearchResultModel.class, Join.JoinType.INNER)
                    .on((mClazz == ProfileModel.class ? ProfileModel_Table.persid : SchoolJsonModel_Table.schoolId)
                            .withTable().eq(SearchResultModel_Table.resultPersid.withTable()))
                    .where(SearchResultModel_Table.searchFromPersid.withTable().eq(mLoggedInProfilePersId))
                    .and(SearchResultModel_Table.searchTyp.eq(mDataTyp))
                    .orderBy(SearchResultModel_Table.searchDate, false)
                    .limit(limit).offset(offset)

                    .queryList()
        );
    }


    /**
     * Build list items from the persisted search results.
     *
     * @param searchResults local search result typ list
     * @return formated SearchListItemViewModel list
     */
    private List<IBindableItemViewModel> getSearchListItemViewModels(List<T> searchResults) {

        // The type is taken from the first element, so the list must not be empty; both callers
        // check that first. The casts rely on mClazz matching the stored rows.
        if (searchResults.get(0) instanceof ProfileModel) {
            return addProfileResults((List<ProfileModel>) searchResults
                    , mResources.getString(R.string.eng_search_header_last_searched), true);
        }
        return addSchoolSearchResults((List<SchoolJsonModel>) searchResults
                , mResources.getString(R.string.eng_search_header_last_searched), true);
    }


    /**
     * Fill profile items with given profile data.
     * @param profiles list of current profile items
     * @param resultText Result text that is stacked over every profile item
     * @return SearchListItemViewModel list with added in resposne SearchListItemViewModels
     */
    private List<IBindableItemViewModel> addProfileResults(
            List<ProfileModel> profiles, String resultText, boolean isLastItemClosedWithDivider) {

        int currentPosition = 0;
        List<IBindableItemViewModel> resultViewModels = new ArrayList<>(profiles.size());
        ProfileSearchListItemViewModel profileContentItem;

        // Positions restart at 0 for every loaded page. For a page of 3 they are 0, 1 and 2, and
        // only position 2 gets the divider.
        for (ProfileModel profile: profiles) {
            profileContentItem = new ProfileSearchListItemViewModel();
            boolean closeWithDevider = isLastItemClosedWithDivider && (currentPosition == profiles.size() - 1);
            if (currentPosition == 0) {
                SFLog.d("POSITION = 0", profile.getFullName());
            }
            profileContentItem.init(this, currentPosition, profile, resultText
                    , closeWithDevider, mResources, mDestination);
            resultViewModels.add(profileContentItem);

            currentPosition += 1;
        }

        return resultViewModels;
    }


    /**
     * Fill school items with given school data.
     * @param schools back-end response school data
     * @param resultText Result text that is stacked over every school item
     * @return SearchListItemViewModel list with added in resposne SearchListItemViewModels
     */
    private List<IBindableItemViewModel> addSchoolSearchResults(
            List<SchoolJsonModel> schools, String resultText, boolean isLastItemClosedWithDivider) {

        int currentPosition = 0;
        List<IBindableItemViewModel> resultViewModels = new ArrayList<>(schools.size());
        SchoolListItemViewModel schoolContentItem;

        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        for(SchoolJsonModel school: schools) {
            schoolContentItem = new SchoolListItemViewModel();
            boolean closeWithDevider = isLastItemClosedWithDivider && (currentPosition == schools.size() - 1);
            // Each row's JSON string is parsed into a SchoolModel here. The persid comes from the
            // current profile at this point, not from mLoggedInProfilePersId, and is -1 without one.
            schoolContentItem.init(this, currentPosition, mGson.fromJson(school.getSchoolJsonData(), SchoolModel.class)
                    , resultText, (myProfile == null) ? -1 : myProfile.getPersid(), closeWithDevider
                    , mIsRenderAddSchoolButton);
            resultViewModels.add(schoolContentItem);

            currentPosition += 1;
        }

        return resultViewModels;
    }



    /**
     * Count total number of local search results based on datasource typ (school or profile)
     * @return total number of results
     */
    private int computeTotalCount() {

        String tStartFetchingTotalSearchResultsCount = SFLog.tStart();
        // Uses the same join and filters as loadData, without order or limit, so the count matches
        // the rows that can be paged. It blocks until the io scheduler delivers the value.
        Long count = Observable.just(SQLite.selectCountOf()
                .from(mClazz)
                .join(SearchResultModel.class, Join.JoinType.INNER)
                .on((mClazz == ProfileModel.class ? ProfileModel_Table.persid : SchoolJsonModel_Table.schoolId)
                        .withTable().eq(SearchResultModel_Table.resultPersid.withTable()))
                .where(SearchResultModel_Table.searchFromPersid.withTable().eq(mLoggedInProfilePersId))
                .and(SearchResultModel_Table.searchTyp.eq(mDataTyp))
                .count()).subscribeOn(Schedulers.io()).blockingFirst();

        SFLog.tEnd(tStartFetchingTotalSearchResultsCount, LOG_TAG
                , "computeTotalCount()::found [%d] search results", count);

        // The Long count is narrowed to int for the paging callback.
        return count.intValue();
    }
}
