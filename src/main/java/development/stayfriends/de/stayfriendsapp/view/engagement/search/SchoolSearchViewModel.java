/*
 * Keeps the school result list for the search screen, starting with the stored last results and
 * replacing them with a server-backed search for each new term. Local results are paged in blocks
 * of 50 and server results in blocks of 20, both with placeholders off. Each status stream follows
 * its factory's current data source through switchMap. The destination and add-school flag given
 * to init are passed to both kinds of factory. The Last fields only hold values that the fragment
 * saves and reads back across view recreation.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel;

public class SchoolSearchViewModel extends AndroidViewModel {

    private final static int LOCAL_PAGE_SIZE = 50;
    private final static int REST_PAGE_SIZE = 20;
    private ObservableBoolean mIsLoading = new ObservableBoolean();
    private String mDestination;
    private boolean mIsRenderAddSchoolButton;

    private int mLastItemPosition;
    private String mLastSearchTerm;
    private Resource.Status mLastLocalLoadingState;

    private LiveData<String> mSearchTermLiveData;
    private LiveData<PagedList<SchoolListItemViewModel>> mSchoolResults;
    /**
     * Declared as raw LiveData; the getters hand them out as LiveData of Resource.Status.
     */
    private LiveData mLocalLoadingState;
    private LiveData mNetworkState;

    public SchoolSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns this so calls can be chained. Each call replaces the list with a new stored-results
     * list and a new local status stream.
     */
    public SchoolSearchViewModel init(LiveData<String> searchTermLiveData, String destination, boolean isRenderAddSchoolButton) {
        mIsLoading.set(false);
        mDestination = destination;
        mSearchTermLiveData = searchTermLiveData;
        mIsRenderAddSchoolButton = isRenderAddSchoolButton;
        mSchoolResults = createLastSearchResult();

        return this;
    }

    /**
     * The initial load hint of LOCAL_PAGE_SIZE * 2 asks for 100 items, two pages, before the first
     * page is shown.
     */
    private LiveData<PagedList<SchoolListItemViewModel>> createLastSearchResult() {
        final LocalSearchResultSourceFactory<SchoolJsonModel> dataSourceFactory = new LocalSearchResultSourceFactory<>(SchoolJsonModel.class, getApplication().getResources(), mDestination, mIsRenderAddSchoolButton);
        mLocalLoadingState = Transformations.switchMap(dataSourceFactory.getMutableLiveData(),
                PositionalLocalSearchResultDataSource::getLocalLoadingState);

        return new LivePagedListBuilder<>(dataSourceFactory, new PagedList.Config.Builder()
                .setInitialLoadSizeHint(LOCAL_PAGE_SIZE * 2)
                .setPageSize(LOCAL_PAGE_SIZE)
                .setPrefetchDistance(LOCAL_PAGE_SIZE / 2)
                .setEnablePlaceholders(false)
                .build()).build();
    }

    /**
     * mNetworkState stays null until the first call here, so getNetworkState returns null before
     * any term change has been handled.
     */
    private LiveData<PagedList<SchoolListItemViewModel>> createFilteredSearch(String newSearchTerm) {
        final DataSourceFactory schoolDataSourceFactory = new DataSourceFactory<>(PositionalSchoolSearchDataSource.class, getApplication().getResources(), newSearchTerm, mDestination, mIsRenderAddSchoolButton);
        mNetworkState = Transformations.switchMap(schoolDataSourceFactory.getMutableLiveData(),
                SearchPositionalDataSource::getNetworkState);

        return new LivePagedListBuilder<>(schoolDataSourceFactory, new PagedList.Config.Builder()
                .setInitialLoadSizeHint(REST_PAGE_SIZE * 2)
                .setPageSize(REST_PAGE_SIZE)
                .setPrefetchDistance(REST_PAGE_SIZE / 2)
                .setEnablePlaceholders(false)
                .build()).build();
    }

    /**
     * Only observers tied to owner are removed from the old list. Callers must subscribe to
     * getSchoolSearchLiveData again to receive the new one.
     */
    public void replaceSubscription(LifecycleOwner owner, String searchTerm) {
        mSchoolResults.removeObservers(owner);
        mSchoolResults = createFilteredSearch(searchTerm);
    }

    public LiveData<PagedList<SchoolListItemViewModel>> getSchoolSearchLiveData() {
        return mSchoolResults;
    }

    public ObservableBoolean isLoading() {
        return mIsLoading;
    }

    public void setLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    public LiveData<String> getSearchTermLiveData() {
        return mSearchTermLiveData;
    }

    public LiveData<Resource.Status> getLocalLoadingState() {
        return mLocalLoadingState;
    }

    public LiveData<Resource.Status> getNetworkState() {
        return mNetworkState;
    }

    public String getLastSearchTerm() {
        return mLastSearchTerm;
    }

    public void setLastSearchTerm(String lastSearchTerm) {
        mLastSearchTerm = lastSearchTerm;
    }

    public int getLastItemPosition() {
        return mLastItemPosition;
    }

    public void setLastItemPosition(int lastItemPosition) {
        mLastItemPosition = lastItemPosition;
    }

    public Resource.Status getLastLocalLoadingState() {
        return mLastLocalLoadingState;
    }

    public void setLastLocalLoadingState(Resource.Status lastLocalLoadingState) {
        mLastLocalLoadingState = lastLocalLoadingState;
    }
}
