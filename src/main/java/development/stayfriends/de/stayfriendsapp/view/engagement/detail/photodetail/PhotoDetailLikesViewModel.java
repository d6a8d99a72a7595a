/*
 * Supplies a read-only list of the people who liked a photo to a shared profile-list screen
 * through the IProfileListViewModel contract. init publishes the given likes as a successful
 * Resource and sets the toolbar title. The list screen reads getProfileLiveData and converts each
 * value with generateItemViewModelList into a count header followed by one row per like.
 * getProfileModels and getOnlineStatusPersIds derive profile and person-id lists from the same
 * data, while the toolbar, bottom bar, footer and empty-state button are turned off.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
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
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PhotoDetailLikesViewModel extends ViewModel implements IProfileListViewModel<Resource<List<CcLike>>>
{
    /**
     * Only init posts to this, so the list shows exactly the likes passed in.
     */
    private final MutableLiveData<Resource<List<CcLike>>> mLiveData = new MutableLiveData<>();
    private final ObservableBoolean mIsRefreshing = new ObservableBoolean(false);
    private final ObservableField<String> mToolBarTitle = new ObservableField<>();
    /**
     * Set by init; the title, the count text and each row's setup read it, so init must run before
     * the list is built.
     */
    private Resources mResources;

    public void init(List<CcLike> likes, Resources resources)
    {
        mResources = resources;
        // postValue hands the value to the main thread later, so observers see it asynchronously,
        // while the title set below is visible at once.
        mLiveData.postValue(Resource.success(likes));
        mToolBarTitle.set(mResources.getString(R.string.album_like));
    }

    @Override
    public ObservableField<String> getTitle()
    {
        return mToolBarTitle;
    }

    @Override
    public SfView.ToolbarType getToolbarType()
    {
        return SfView.ToolbarType.NONE;
    }

    @Override
    public LiveData<Resource<List<CcLike>>> getProfileLiveData()
    {
        return mLiveData;
    }

    @Override
    public List<IBindableItemViewModel> generateItemViewModelList(Resource<List<CcLike>> data)
    {
        List<IBindableItemViewModel> list = new ArrayList<>();
        // An empty list adds no header at all, so the result is empty rather than holding a header
        // with a count of zero.
        if(data != null && data.mData.size() > 0){
            // Example: three likes give the album_like_count string formatted with 3, which
            // becomes the first row.
            String countOfLikesNr = mResources.getString(R.string.album_like_count, data.mData.size());
            ProfileListCountItemViewModel profileListCountItemViewModel = new ProfileListCountItemViewModel();
            profileListCountItemViewModel.init(countOfLikesNr);
            list.add(profileListCountItemViewModel);
            for(CcLike like : data.mData){
                ProfileListItemViewModel profileListItemViewModel = new ProfileListItemViewModel();
                // Rows keep the order of the likes in the resource.
                profileListItemViewModel.init(like.getProfile(), mResources);
                list.add(profileListItemViewModel);
            }
        }
        return list;
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(Context context)
    {
        // A swipe asks for FORCE_REST, which refreshData receives but does not use.
        return () -> refreshData(NetworkBoundResource.CacheStrategy.FORCE_REST);
    }

    @Override
    public void refreshData(NetworkBoundResource.CacheStrategy cacheStrategy)
    {
        // Stops the online status service before raising the flag; nothing in this class clears
        // the flag again, so setRefreshing(false) has to come from the caller.
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
        mIsRefreshing.set(true);//TODO Refreshing isn't possible atm
    }

    @Override
    public ObservableBoolean isRefreshing()
    {
        return mIsRefreshing;
    }

    @Override
    public void setRefreshing(boolean isRefreshing)
    {
        mIsRefreshing.set(isRefreshing);
    }

    @Override
    public List<ProfileModel> getProfileModels(Resource<List<CcLike>> data)
    {
        List<ProfileModel> profileModels = new ArrayList<>();
        if(data != null){
            for(CcLike like : data.mData){
                profileModels.add(like.getProfile());
            }
        }
        return profileModels;
    }

    @Override
    public boolean isBottombarVisible()
    {
        return false;
    }

    @Override
    public boolean hasStickyFooterDecoration()
    {
        return false;
    }

    @Nullable
    @Override
    public List<Long> getOnlineStatusPersIds(@Nullable Resource<List<CcLike>> data)
    {
        List<Long> persIds = new ArrayList<>();
        if(data != null){
            for(CcLike like : data.mData){
                // Likes without a profile are skipped here, so this list can be shorter than the
                // one from getProfileModels, which adds each profile as it is, null included.
                if(like.getProfile() != null)
                    persIds.add(like.getProfile().getPersid());
            }
        }
        return persIds;
    }

    @Override
    public IEmptyErrorLoadingActionClickListener getEmptyStateActionButtonActionListener()
    {
        // Does nothing when triggered; it goes with getEmptyStateHasActionButton returning false.
        return view -> {
        };
    }

    @Override
    public int getEmptyStateActionButtonText()
    {
        // Reuses the album comment empty string as the button text resource.
        return R.string.eng_album_comment_empty_string;
    }

    @Override
    public boolean getEmptyStateHasActionButton()
    {
        return false;
    }

}
