/*
 * Describes the view model a generic profile list screen binds to, where T is the loaded data type
 * exposed through getProfileLiveData. From that data the implementer derives the recycler rows,
 * the profile models and the person ids whose online status is polled. It also supplies screen
 * chrome such as toolbar type, bottom bar visibility and title, the empty-state action button, and
 * the swipe-to-refresh behaviour.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.base.listener.IEmptyErrorLoadingActionClickListener;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.views.ISwipeRefreshLayoutView;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import java.util.List;

import javax.annotation.Nullable;

public interface IProfileListViewModel<T> extends ISwipeRefreshLayoutView
{
    LiveData<T> getProfileLiveData();

    ObservableBoolean isRefreshing();

    void setRefreshing(boolean isRefreshing);

    SfView.ToolbarType getToolbarType();

    List<IBindableItemViewModel> generateItemViewModelList(T data);

    boolean hasStickyFooterDecoration();

    List<ProfileModel> getProfileModels(T data);

    boolean isBottombarVisible();

    /**
     * Both the data and the result may be null; the list screen passes the result straight on to
     * start online-status polling.
     */
    @Nullable
    List<Long> getOnlineStatusPersIds(@Nullable T data);

    ObservableField<String> getTitle();

    int getEmptyStateActionButtonText();

    IEmptyErrorLoadingActionClickListener getEmptyStateActionButtonActionListener();

    boolean getEmptyStateHasActionButton();

    void refreshData(NetworkBoundResource.CacheStrategy loadFromApi);

    @Override
    SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(Context context);
}
