/*
 * Loads online profile search results page by page for the paging library. loadInitial and
 * loadRange both call the profile search REST endpoint with the inherited mSearchTerm, taking
 * offset and page size from the paging params, and turn each returned ProfileSearchResult into a
 * ProfileSearchListItemViewModel. Progress goes out through the inherited mNetworkState:
 * LOADING_REST before a request, SUCCESS for a non-empty page, EMPTY for an empty first page, EOF
 * for an empty later page, and errors go to onErrorHandling. The inherited init must run before
 * any load, since resources, search term and destination come from it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Positional data source that performs and loads online profile search results.
 */
public class PositionalProfileSearchDataSource extends SearchPositionalDataSource {


    /*-----------------------------------------------------*/
    /*                      Attributes                     */
    /*-----------------------------------------------------*/

    private static final String LOG_TAG = PositionalProfileSearchDataSource.class.getSimpleName();


    /*-----------------------------------------------------*/
    /*                     Methods                         */
    /*-----------------------------------------------------*/


    @Override
    public void loadInitial(@NonNull LoadInitialParams params
            , @NonNull LoadInitialCallback<IBindableItemViewModel> callback) {

        SFLog.d(LOG_TAG, "loadInitial()::load profile search with requestedStartPosition [%d], count [%d]"
                , params.requestedStartPosition, params.requestedLoadSize);

        // A null or empty term ends the load with no request, no state change and no callback, so
        // no items are delivered.
        if (TextUtils.isEmpty(mSearchTerm)) {
            return;
        }

        mNetworkState.postValue(Resource.Status.LOADING_REST);

        // No observeOn is set, so the subscriber, the callback and the state posts run off the
        // main thread; postValue is the LiveData setter that works from such threads.
        loadInitial(params).subscribeOn(Schedulers.io()).subscribe(page -> {

            if (page != null && ListUtils.isNotEmpty(page.getData())) {

                int count = page.getCount();
                // The server's offset becomes the start position and its count the list total;
                // e.g. offset 0, count 120 and 30 items tell the paging list it spans 120
                // positions, so the rest is fetched through loadRange. Passing the count here,
                // rather than -1, makes the items number from 0.
                callback.onResult(addProfileSearchResults(page.getData(), count)
                        , page.getOffset(), count);
                mNetworkState.postValue(Resource.Status.SUCCESS);

            } else {
                SFLog.d(LOG_TAG, "no profile search results");
                mNetworkState.postValue(Resource.Status.EMPTY);
            }

        }, this::onErrorHandling);

    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params
            , @NonNull LoadRangeCallback<IBindableItemViewModel> callback) {

        SFLog.d(LOG_TAG, "loadRange()::load profile search with startPosition [%d], loadSize [%d]"
                , params.startPosition, params.loadSize);

        if (TextUtils.isEmpty(mSearchTerm)) {
            return;
        }

        mNetworkState.postValue(Resource.Status.LOADING_REST);

        loadRange(params).subscribeOn(Schedulers.io()).subscribe(page -> {

            if (page != null && ListUtils.isNotEmpty(page.getData())) {

                // A range callback takes only the list, with no total; the -1 makes every range
                // page number its items from 1, whatever params.startPosition is.
                callback.onResult(addProfileSearchResults(page.getData(), -1));
                mNetworkState.postValue(Resource.Status.SUCCESS);

            } else {
                SFLog.d(LOG_TAG, "no profile search results");
                // An empty later page posts EOF rather than EMPTY, marking the end of results
                // after earlier pages have loaded.
                mNetworkState.postValue(Resource.Status.EOF);
            }

        }, this::onErrorHandling);

    }

    /**
     * Loads the initial data
     * @param params LoadInitialParams
     * @return Observable<PaginationModel<ProfileSearchResult>>
     */
    private Observable<PaginationModel<ProfileSearchResult>> loadInitial(@NonNull LoadInitialParams params) {
        // Identical to loadRange except that the offset and size come from requestedStartPosition
        // and requestedLoadSize; minimal profile information is requested.
        return ProfileRestApiCollectionImp.getInstance().profileSearch(
                mSearchTerm, IQuery.ProfileInformation.min, null, false, params.requestedStartPosition
                , params.requestedLoadSize);
    }


    /**
     * Loads paged data
     * @param params LoadRangeParams
     * @return Observable<PaginationModel<ProfileSearchResult>>
     */
    private Observable<PaginationModel<ProfileSearchResult>> loadRange(@NonNull LoadRangeParams params) {
        return ProfileRestApiCollectionImp.getInstance().profileSearch(
                mSearchTerm, IQuery.ProfileInformation.min, null, false, params.startPosition
                , params.loadSize);
    }


    /**
     * Fill profile items with given profile data.
     * @param profiles back-end response profile data
     * @return SearchListItemViewModel list with added in resposne SearchListItemViewModels
     */
    private List<IBindableItemViewModel> addProfileSearchResults(
            List<ProfileSearchResult> profiles, int itemcount) {

        // E.g. an initial page of three items with count 120 numbers them 0, 1, 2, while a range
        // page of three numbers them 1, 2, 3; a server count of exactly -1 would also start an
        // initial page at 1.
        int currentPosotion = (itemcount == -1) ? 1 : 0; // Range loads pass -1 and start numbering at 1
        List<IBindableItemViewModel> resultViewModels = new ArrayList<>(profiles.size());
        ProfileSearchListItemViewModel profileContentItem;
        String resultText = mResources.getString(R.string.eng_search_result_result_text);

        for (ProfileSearchResult profile: profiles) {
            profileContentItem = new ProfileSearchListItemViewModel();
            // The result text is looked up once and shared by every item on the page, and false
            // for the divider means no item here closes the list with one.
            profileContentItem.init(this, currentPosotion, profile, resultText, false
                    , mResources, mDestination);

            resultViewModels.add(profileContentItem);

            currentPosotion += 1;
        }

        return resultViewModels;
    }
}
