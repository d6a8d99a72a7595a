/*
 * Extends the profile list view model with paging and search state: a loading flag, a result text,
 * the last search term, loading state and item position kept between calls, plus live network and
 * local loading states.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

public interface IProfilePagedListViewModel<T> extends IProfileListViewModel<T>
{
    ObservableBoolean isLoading();

    void setLoading(boolean isLoading);

    ObservableField<String> getResultText();

    ObservableBoolean getIsRenderLastResultInfo();

    Resource.Status getLastLocalLoadingState();

    void setLastLocalLoadingState(Resource.Status lastLocalLoadingState);

    String getLastSearchTerm();

    LiveData<Resource.Status> getLocalLoadingState();

    void setLastSearchTerm(String lastSearchTerm);

    int getLastItemPosition();

    void setLastItemPosition(int lastItemPosition);

    LiveData<String> getSearchTermLiveData();

    LiveData<Resource.Status> getNetworkState();

    /**
     * Receives the lifecycle owner to observe with and the new search term.
     */
    void replaceSubscription(LifecycleOwner lifecycleOwner, String search);

    void onClickRemoveLastSearchResults(View view);
}
