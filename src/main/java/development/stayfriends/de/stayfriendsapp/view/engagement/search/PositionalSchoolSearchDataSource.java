/*
 * Loads online school search results page by page for the paging library. loadInitial and
 * loadRange both call the school search REST endpoint with the inherited mSearchTerm, taking
 * offset and page size from the paging params, and wrap each returned SchoolModel in a
 * SchoolListItemViewModel together with the logged-in persid and the inherited add-school-button
 * flag. mNetworkState reports LOADING_REST before each request, then SUCCESS, EMPTY for an empty
 * first page or EOF for an empty later page, and errors go to onErrorHandling. The inherited init
 * must run first, since resources, term and button flag come from it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.school.SchoolRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Positional data source that performs and loads online school search results.
 */
public class PositionalSchoolSearchDataSource extends SearchPositionalDataSource{


    /*-----------------------------------------------------*/
    /*                      Attributes                     */
    /*-----------------------------------------------------*/

    private static final String LOG_TAG = PositionalSchoolSearchDataSource.class.getSimpleName();


    /*-----------------------------------------------------*/
    /*                     Methods                         */
    /*-----------------------------------------------------*/


    @Override
    public void loadInitial(@NonNull LoadInitialParams params
            , @NonNull LoadInitialCallback<IBindableItemViewModel> callback) {

        SFLog.d(LOG_TAG, "loadInitial()::load school search with requestedStartPosition [%d], count [%d]"
                , params.requestedStartPosition, params.requestedLoadSize);

        // Without a term nothing is requested, no state is posted and the callback is never
        // called.
        if (TextUtils.isEmpty(mSearchTerm)) {
            return;
        }


        mNetworkState.postValue(Resource.Status.LOADING_REST);

        // With no observeOn, the subscriber runs off the main thread, which is why state changes
        // use postValue.
        loadInitial(params).subscribeOn(Schedulers.io()).subscribe(page -> {

            if (page != null && ListUtils.isNotEmpty(page.getData())) {

                int count = page.getCount();
                // Only the first page's items get the result text; range pages pass null instead,
                // and both paths pass false for the divider.
                String destinationText = mResources.getString(R.string.eng_search_result_result_text);
                // The server offset becomes the start position and its count the list total, which
                // lets the paging list size itself and request the remaining positions through
                // loadRange.
                callback.onResult(addSchoolSearchResults(page.getData(), destinationText, false)
                        , page.getOffset(), count);
                mNetworkState.postValue(Resource.Status.SUCCESS);

            } else {
                SFLog.d(LOG_TAG, "no school search results");
                mNetworkState.postValue(Resource.Status.EMPTY);
            }

        }, this::onErrorHandling);

    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params
            , @NonNull LoadRangeCallback<IBindableItemViewModel> callback) {

        SFLog.d(LOG_TAG, "loadRange()::load school search with startPosition [%d], loadSize [%d]"
                , params.startPosition, params.loadSize);

        if (TextUtils.isEmpty(mSearchTerm)) {
            return;
        }

        mNetworkState.postValue(Resource.Status.LOADING_REST);

        loadRange(params).subscribeOn(Schedulers.io()).subscribe(page -> {

            if (page != null && ListUtils.isNotEmpty(page.getData())) {
                // A range callback carries no total, and an empty range page posts EOF rather than
                // EMPTY.
                callback.onResult(addSchoolSearchResults(page.getData(), null, false));
                mNetworkState.postValue(Resource.Status.SUCCESS);

            } else {
                SFLog.d(LOG_TAG, "no school search results");
                mNetworkState.postValue(Resource.Status.EOF);
            }

        }, this::onErrorHandling);
    }

    /**
     * Loads the initial data
     * @param params LoadInitialParams
     * @return Observable<PaginationModel<SchoolModel>>
     */
    private Observable<PaginationModel<SchoolModel>> loadInitial(@NonNull LoadInitialParams params) {
        // Passes the term, a false flag, then requestedStartPosition as offset and
        // requestedLoadSize as page size.
        return SchoolRestApiCollectionImp.getInstance().schoolSearch(
                mSearchTerm, false, params.requestedStartPosition, params.requestedLoadSize);
    }


    /**
     * Loads the paged data
     * @param params LoadRangeParams
     * @return Observable<PaginationModel<SchoolModel>>
     */
    private Observable<PaginationModel<SchoolModel>> loadRange(@NonNull LoadRangeParams params) {
        // The same call as loadInitial, with startPosition and loadSize as offset and page size.
        return SchoolRestApiCollectionImp.getInstance().schoolSearch(
                mSearchTerm, false, params.startPosition, params.loadSize);
    }


    /**
     * Fill school items with given school data.
     * @param schools back-end response school data
     * @param destinationText Result text that is stacked over every school item
     * @param lastItemClosedWithDivider add last item normal with divider, otherwise without divider
     * @return SearchListItemViewModel list with added in resposne SearchListItemViewModels
     */
    private List<IBindableItemViewModel> addSchoolSearchResults(
            List<SchoolModel> schools, String destinationText, boolean lastItemClosedWithDivider) {

        // Numbering restarts at 0 on every page, initial or range, since nothing here depends on
        // the page's position in the list.
        int currentPosotion = 0;
        List<IBindableItemViewModel> resultViewModels = new ArrayList<>(schools.size());
        SchoolListItemViewModel schoolContentItem;

        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        for (SchoolModel school: schools) {
            schoolContentItem = new SchoolListItemViewModel();
            // True only for the last item, and only when the flag is set; e.g. five schools with
            // the flag on give true at index 4 alone. Both callers in this class pass false, so
            // here it stays false.
            boolean closeWithDevider = lastItemClosedWithDivider && (currentPosotion == schools.size() - 1);
            // The persid is read from the current profile once per page, and is -1 without one.
            schoolContentItem.init(this, currentPosotion, school, destinationText
                    , (myProfile == null) ? -1 : myProfile.getPersid(), closeWithDevider
                    , mIsRenderAddSchoolButton);

            // Items keep the order in which the server returned them.
            resultViewModels.add(schoolContentItem);

            currentPosotion += 1;
        }

        return resultViewModels;
    }
}
