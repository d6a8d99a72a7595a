/*
 * Holds the paged profile list for a search screen and switches its source from locally stored
 * last results to a server-backed filtered search. After init, the list comes from a
 * LocalSearchResultSourceFactory paged in blocks of 50. Each replaceSubscription call builds a new
 * DataSourceFactory-backed list paged in blocks of 20 and swaps it into mProfileResults, so
 * observers must subscribe to getProfileLiveData again afterwards. The local and network status
 * streams are derived by switchMap from the factories' live data. A one-shot observer on each
 * stream sets the flag that shows or hides the remove-results button.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.IEmptyErrorLoadingActionClickListener;
import development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel;

import java.util.List;

import javax.annotation.Nullable;

public class ProfileSearchViewModel extends AndroidViewModel implements IProfilePagedListViewModel<PagedList<ProfileSearchListItemViewModel>> {

    /**
     * Page size for the stored-results list. The prefetch distance is half of it, so the next page
     * is requested once the user is within 25 items of the end of what is loaded.
     */
    private final static int LOCAL_PAGE_SIZE = 50;
    /**
     * Page size for the server-backed search. The initial load is twice this (40 items) and the
     * prefetch distance is half (10 items).
     */
    private final static int REST_PAGE_SIZE = 20;

    private ObservableBoolean mIsLoading = new ObservableBoolean();
    private String mDestination;

    /**
     * Scroll position, search term and local status kept between view recreations. They are only
     * stored here and read back through the getters and setters below.
     */
    private int mLastItemPosition;
    private String mLastSearchTerm;
    public String mStoredDestination;
    public LiveData<String> mStoredSearchTermLiveData;
    private Resource.Status mLastLocalLoadingState;

    private LiveData<String> mSearchTermLiveData;
    private LiveData<PagedList<ProfileSearchListItemViewModel>> mProfileResults;
    private LocalSearchResultSourceFactory<ProfileModel> mDataSourceFactory;
    /**
     * True while the stored last results are shown and were not empty. It is exposed through
     * getIsRenderLastResultInfo and cleared as soon as a filtered search reports any network
     * status.
     */
    private final ObservableBoolean mIsRenderRemoveResultListButton = new ObservableBoolean();
    /**
     * mLocalLoadingState is set by init, while mNetworkState stays null until the first
     * replaceSubscription call.
     */
    private LiveData<Resource.Status> mLocalLoadingState;
    private LiveData<Resource.Status> mNetworkState;

    public ProfileSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before getProfileLiveData or getLocalLoadingState, since both return fields set
     * here. Calling it again replaces the list, the factory and the local status stream.
     */
    public void init(LiveData<String> searchTermLiveData, String destination) {
        mIsLoading.set(false);
        mDestination = destination;
        mSearchTermLiveData = searchTermLiveData;
        mProfileResults = createLastSearchResult();
    }

    /**
     * switchMap follows whichever data source the factory currently publishes, so the status
     * stream keeps tracking the right source when the paging library creates a new one.
     */
    private LiveData<PagedList<ProfileSearchListItemViewModel>> createLastSearchResult() {
        mDataSourceFactory = new LocalSearchResultSourceFactory<>(ProfileModel.class, getApplication().getResources(), mDestination);
        mLocalLoadingState = Transformations.switchMap(mDataSourceFactory.getMutableLiveData(),
                PositionalLocalSearchResultDataSource::getLocalLoadingState);
        // observeForever needs no lifecycle owner, and the observer removes itself on its first
        // call. Only the first status therefore decides the button: EMPTY hides it, and any other
        // status shows it.
        mLocalLoadingState.observeForever(new Observer<Resource.Status>() {
            @Override
            public void onChanged(Resource.Status loadingState) {
                mLocalLoadingState.removeObserver(this);
                boolean renderlistButton = loadingState != Resource.Status.EMPTY;
                mIsRenderRemoveResultListButton.set(renderlistButton);
            }
        });

        // The initial load hint of 100 items equals two local pages. Placeholders are off, so the
        // list size grows only as pages actually arrive.
        return new LivePagedListBuilder<>(mDataSourceFactory,
                new PagedList.Config.Builder()
                        .setInitialLoadSizeHint(100)
                        .setPageSize(LOCAL_PAGE_SIZE)
                        .setPrefetchDistance(LOCAL_PAGE_SIZE / 2)
                        .setEnablePlaceholders(false)
                        .build()).build();
    }

    /**
     * Builds a server-backed list for searchCriteria with the same switchMap pattern, but it
     * follows each source's network state. The factory receives false as its last argument here.
     */
    private LiveData<PagedList<ProfileSearchListItemViewModel>> createFilteredSearch(String searchCriteria) {
        final DataSourceFactory dataSourceFactory = new DataSourceFactory<>(PositionalProfileSearchDataSource.class, getApplication().getResources(), searchCriteria, mDestination, false);
        mNetworkState = Transformations.switchMap(dataSourceFactory.getMutableLiveData(),
                SearchPositionalDataSource::getNetworkState);
        // The first network status of any kind hides the remove-results button, because the stored
        // results are being replaced. The observer then removes itself.
        mNetworkState.observeForever(new Observer<Resource.Status>() {
            @Override
            public void onChanged(Resource.Status loadingState) {
                mIsRenderRemoveResultListButton.set(false);
                mNetworkState.removeObserver(this);
            }
        });

        return new LivePagedListBuilder<>(dataSourceFactory,
                new PagedList.Config.Builder()
                        .setInitialLoadSizeHint(REST_PAGE_SIZE * 2)
                        .setPageSize(REST_PAGE_SIZE)
                        .setPrefetchDistance(REST_PAGE_SIZE / 2)
                        .setEnablePlaceholders(false)
                        .build()).build();
    }

    /**
     * Only the old list's observers tied to owner are removed. The old LiveData keeps no link to
     * the new one, so callers have to observe getProfileLiveData again to receive filtered
     * results.
     */
    public void replaceSubscription(LifecycleOwner owner, String searchTerm) {
        mProfileResults.removeObservers(owner);
        mProfileResults = createFilteredSearch(searchTerm);
    }

    @Override
    public LiveData<PagedList<ProfileSearchListItemViewModel>> getProfileLiveData() {
        return mProfileResults;
    }

    @Override
    public List<IBindableItemViewModel> generateItemViewModelList(PagedList<ProfileSearchListItemViewModel> profileSearchList) {
        return null;
    }

    @Override
    public List<ProfileModel> getProfileModels(PagedList<ProfileSearchListItemViewModel> profileSearchList) {
        return null;
    }

    @Nullable
    @Override
    public List<Long> getOnlineStatusPersIds(@Nullable PagedList<ProfileSearchListItemViewModel> profileViewReference) {
        return null;
    }

    @Override
    public boolean isBottombarVisible() {
        return false;
    }

    /**
     * A new empty field is created on every call, so changes made to one returned field are not
     * seen by other callers.
     */
    @Override
    public ObservableField<String> getTitle() {
        return new ObservableField<>("");
    }

    @Override
    public ObservableField<String> getResultText() {
        return null;
    }

    @Override
    public SfView.ToolbarType getToolbarType() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(Context context) {
        return null;
    }

    @Override
    public int getEmptyStateActionButtonText() {
        return R.string.eng_profile_emptystate_text;
    }

    @Override
    public boolean getEmptyStateHasActionButton() {
        return false;
    }

    @Override
    public IEmptyErrorLoadingActionClickListener getEmptyStateActionButtonActionListener() {
        return null;
    }

    @Override
    public LiveData<String> getSearchTermLiveData() {
        return mSearchTermLiveData;
    }

    @Override
    public void refreshData(NetworkBoundResource.CacheStrategy cacheStrategy) {

    }

    @Override
    public boolean hasStickyFooterDecoration() {
        return false;
    }

    /**
     * Returns null until replaceSubscription has run once.
     */
    @Override
    public LiveData<Resource.Status> getNetworkState() {
        return mNetworkState;
    }

    @Override
    public LiveData<Resource.Status> getLocalLoadingState() {
        return mLocalLoadingState;
    }

    /**
     * Exposes the remove-results flag under the interface's last-result-info name.
     */
    @Override
    public ObservableBoolean getIsRenderLastResultInfo() {
        return mIsRenderRemoveResultListButton;
    }

    public ObservableBoolean isLoading() {
        return mIsLoading;
    }

    @Override
    public void setLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    @Override
    public ObservableBoolean isRefreshing() {
        return null;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    /**
     * Acts on the factory created by init, even after replaceSubscription has switched the visible
     * list to a server search. The call passes a fixed argument of 1.
     */
    public void onClickRemoveLastSearchResults(View view) {
        mDataSourceFactory.getDataSource().removeSearchResults(1);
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
