/*
 * Shows a list of profiles for a view model chosen at runtime. onCreate reads the view model class
 * name and the empty-state icon and text from the fragment arguments, then fetches that view model
 * scoped to the activity. onCreateView binds it, sets up the recycler view and registers for
 * online-status broadcasts. onActivityCreated observes the profile data, either animating the rows
 * in and starting online-status polling or switching the empty-state view to the matching state.
 * Broadcasts update the online flag of matching rows, and onDestroyView stops polling and
 * unregisters.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewBaseFragment;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.BaseProfileListBinding;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import java.util.List;

import org.parceler.Parcels;

public class ProfileListBaseFragment<T> extends NewBaseFragment
{
    private static final String LOG_TAG = ProfileListBaseFragment.class.getSimpleName();

    private BaseProfileListBinding mBinding;
    /**
     * Raw type, resolved by class name in onCreate; every method that delegates to it, including
     * toolbar and bottombar, needs onCreate to have run first.
     */
    private IProfileListViewModel mViewModel;
    private NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;

    private int mEmptyStateIcon;
    private int mEmptyStateText;

    /**
     * The same instance is handed to the adapter in initRecyclerView, so replacing its contents
     * through animateTo changes the rows shown, and the broadcast receiver walks it to find
     * profile rows.
     */
    private final ObservableArrayList<IBindableItemViewModel> mRecyclerItems = new ObservableArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            String viewModelClass = ProfileListBaseFragmentArgs.fromBundle(getArguments()).getViewModelClass();
            Class chosenModel = Class.forName(viewModelClass);
            // ViewModelProviders scoped to the activity returns the instance already held for that
            // class if one exists, so the list shares its view model with the activity and with
            // other fragments asking for the same class.
            mViewModel = (IProfileListViewModel) ViewModelProviders.of(getActivity()).get(chosenModel);
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }

        // The arguments carry ids as strings; without the key the default "-1" parses to -1, and
        // text that is not a number makes parseInt throw NumberFormatException.
        mEmptyStateIcon = Integer.parseInt(ProfileListBaseFragmentArgs.fromBundle(getArguments()).getEmptyStateIcon());
        mEmptyStateText = Integer.parseInt(ProfileListBaseFragmentArgs.fromBundle(getArguments()).getEmptyStateText());

        // The cast requires the host to be an EngagementActivity; the null check only covers a
        // fragment that is not attached.
        EngagementActivity activity = (EngagementActivity) getActivity();
        if (activity != null)
        {
            setHasOptionsMenu(true);
            mEmptyStateViewModel = NewEmptyErrorLoadingStateViewModel.Builder.with(this, ViewModelProviders.of(activity))
                    .setIcon(mEmptyStateIcon, NewEmptyErrorLoadingStateViewModel.ViewType.EMPTY,
                            NewEmptyErrorLoadingStateViewModel.ViewType.ERROR)
                    .setEmptyStateText(mEmptyStateText)
                    .setTextColor(getResources().getColor(R.color.black_transparent_i))
                    .createEmptyStateViewModel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = BaseProfileListBinding.inflate(inflater, container, false);

        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);

        initRecyclerView();

        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, "", true, true, true);

        // Registered for each view and unregistered in onDestroyView.
        OnlineStatusSchedulerManager.getInstance().registerReceiver(onlineStatusBroadcastReceiver);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and added again for the next view. Every emission first ends any swipe-refresh
        // spinner.
        mViewModel.getProfileLiveData().observe(getViewLifecycleOwner(), (Observer<Resource<?>>) stats -> {
            mViewModel.setRefreshing(false);

            boolean hasData = isNotEmpty(stats);
            final Resource.Status state;
            // Only a SUCCESS carrying data replaces the rows; in every other case the existing
            // rows are left as they are and only the empty-state view changes.
            if (hasData && stats.mStatus == Resource.Status.SUCCESS)
            {
                SFLog.d(LOG_TAG, "onActivityCreated()::state SUCCESS & data");
                mEmptyStateViewModel.setState(stats.mStatus);

                List<Long> onlineStatusPersIds = mViewModel.getOnlineStatusPersIds(stats);
                OnlineStatusSchedulerManager.getInstance().startOnlineStatusService(onlineStatusPersIds);
                mRecyclerItems.animateTo(mViewModel.generateItemViewModelList(stats));
            }
            else
            {
                // SUCCESS without data becomes EMPTY, while any other status passes through even
                // when data is present, so for example ERROR with a cached list shows ERROR.
                if (!hasData && stats.mStatus == Resource.Status.SUCCESS)
                {
                    state = Resource.Status.EMPTY;
                }
                else
                {
                    state = stats.mStatus;
                }

                SFLog.d(LOG_TAG, "onActivityCreated()::state %s", state.name());
                mEmptyStateViewModel.setState(state);
                // The action button is configured from the view model only for the EMPTY state.
                if (state == Resource.Status.EMPTY)
                {
                    mEmptyStateViewModel.setActionOnClick(mViewModel.getEmptyStateActionButtonActionListener());
                    mEmptyStateViewModel.setHasActionButton(mViewModel.getEmptyStateHasActionButton());
                    mEmptyStateViewModel.setActionButtonText(mViewModel.getEmptyStateActionButtonText());
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        // Stops polling and unregisters before the view goes away, pairing with the registration
        // in onCreateView, so each new view registers again.
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
        OnlineStatusSchedulerManager.getInstance().unRegisterReceiver(onlineStatusBroadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public SfView.ToolbarType toolbar()
    {
        return mViewModel.getToolbarType();
    }

    @Override
    public boolean bottombar()
    {
        return mViewModel.isBottombarVisible();
    }

    @Override
    public String title()
    {
        return "";
    }

    protected void initRecyclerView()
    {
        BindableItemAdapter adapter = new BindableItemAdapter();

        mBinding.rvProfiles.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.rvProfiles.setAdapter(adapter);

        if (mViewModel.hasStickyFooterDecoration())
        {
            mBinding.rvProfiles.addItemDecoration(new StickyFooterItemDecoration());
        }

        adapter.setItems(mRecyclerItems);
    }

    /**
     * A list counts as data only when non-empty; any other payload counts when non-null, so an
     * empty ArrayList gives false and any non-list object gives true.
     */
    protected boolean isNotEmpty(Resource<?> stats)
    {
        if (stats.mData instanceof List)
        {
            return ListUtils.isNotEmpty((List) stats.mData);
        }

        return stats.mData != null;
    }

    public BroadcastReceiver onlineStatusBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A missing resultCode extra reads as 0, which differs from RESULT_OK (-1), so such
            // broadcasts are ignored, as are any that arrive while the list has no rows.
            int result = intent.getIntExtra("resultCode", 0);
            if (result == Activity.RESULT_OK && ListUtils.isNotEmpty(mRecyclerItems))
            {
                Bundle bundle = intent.getExtras();

                List<OnlineStatusModel> models = Parcels.unwrap(bundle.getParcelable("onlineStatus"));

                // Checks every status against every row, so the cost grows with statuses times
                // rows; each profile row whose id equals the status's id gets the new online flag.
                for (OnlineStatusModel onlineStatusModel : models)
                {
                    for (IBindableItemViewModel itemViewModel : mRecyclerItems)
                    {
                        if (itemViewModel instanceof ProfileListItemViewModel)
                        {
                            ProfileListItemViewModel profileListItemViewModel = (ProfileListItemViewModel) itemViewModel;
                            if (profileListItemViewModel.getPersId() == onlineStatusModel.getPersid().longValue())
                            {
                                profileListItemViewModel.setIsOnline(onlineStatusModel.getOnline());
                            }
                        }
                    }
                }
            }
        }
    };
}
