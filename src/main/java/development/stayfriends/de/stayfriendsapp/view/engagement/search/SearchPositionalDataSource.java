/*
 * Base for paged search sources that supply IBindableItemViewModel items to a paged list. It keeps
 * the request parameters given to init and a LiveData of Resource.Status that the UI can watch. It
 * also has helpers that store or clear locally saved search results through DBFlow. init should
 * run before loading so a subclass can read the resources, search term, destination and add-school
 * flag. State changes go out through postValue, so they may come from background threads.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel_Table;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class SearchPositionalDataSource extends PositionalDataSource<IBindableItemViewModel> {
    private static final String LOG_TAG = SearchPositionalDataSource.class.getSimpleName();

    // state data
    protected MutableLiveData<Resource.Status> mNetworkState = new MutableLiveData<>();

    // request data
    protected String mDestination;

    protected Resources mResources;

    protected String mSearchTerm;

    protected boolean mIsRenderAddSchoolButton;

    /**
     * Only stores the values and does not start a load. searchTerm may be null.
     */
    public void init(final Resources resources, @Nullable final String searchTerm, final String destination,
            final boolean isRenderAddSchoolButton) {
        mResources = resources;
        mSearchTerm = searchTerm;
        mDestination = destination;
        mIsRenderAddSchoolButton = isRenderAddSchoolButton;
    }

    protected MutableLiveData getNetworkState() {
        return mNetworkState;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams params,
            @NonNull final LoadInitialCallback<IBindableItemViewModel> callback) {
    }

    @Override
    public void loadRange(@NonNull final LoadRangeParams params,
            @NonNull final LoadRangeCallback<IBindableItemViewModel> callback) {

    }

    /**
     * Writes a row only when persid is positive and a profile is loaded. For example, persid 0 or
     * -1 is ignored without error. The row holds the search type, the user's own persid, the found
     * persid and the current time, and it is saved on the caller's thread.
     */
    public void saveSearchResults(final int searchType, long persid) {
        if (persid > 0 && MyDataManager.getInstance().getMyProfile() != null) {
            Long myProfileId = MyDataManager.getInstance().getMyProfile().getPersid();

            new SearchResultModel(searchType, myProfileId, persid, new Date()).save();
        }
    }

    /**
     * Posts LOADING_DATABASE first, then deletes every row for this user and search type on the io
     * scheduler, and posts EMPTY when the delete finishes. If the delete fails, only the stack
     * trace is printed, so the state stays LOADING_DATABASE.
     */
    public void removeSearchResults(final int searchType) {
        mNetworkState.postValue(Resource.Status.LOADING_DATABASE);
        final Long myProfileId = MyDataManager.getInstance().getMyProfile().getPersid();

        Completable.fromAction(() -> {
            // search type 1 stands for profiles, everything else for schools
            SFLog.d(LOG_TAG, "removeSearchResults()::remove local %s results",
                    (searchType == 1) ? "profiles" : "schools");

            SQLite.delete()
                    .from(SearchResultModel.class)
                    .where(SearchResultModel_Table.searchFromPersid.eq(myProfileId))
                    .and(SearchResultModel_Table.searchTyp.eq(searchType))
                    .execute();
        })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> mNetworkState.postValue(Resource.Status.EMPTY), Throwable::printStackTrace);
    }

    /**
     * Does not use t. It only switches the state to ERROR.
     */
    protected void onErrorHandling(@Nullable Throwable t) {
        mNetworkState.postValue(Resource.Status.ERROR);
    }

}
