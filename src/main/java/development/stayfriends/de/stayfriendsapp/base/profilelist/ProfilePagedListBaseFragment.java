/*
 * Shows profile search results in a paged RecyclerView and keeps that list and its scroll position
 * across view and configuration changes. onCreate gets a ProfileSearchViewModel and an empty-state
 * view model, onCreateView inflates the binding and sets up the adapter, and onActivityCreated
 * registers observers. Those observers pass each page list to the adapter and turn network and
 * local loading states into the loading flag or the empty-state view. The last search term,
 * loading state and first visible position are saved in the view model when the view is destroyed,
 * and in the saved Bundle on rotation, then read back to refill the list and scroll to that
 * position.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.BaseProfilePagedListBinding;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.ProfileSearchViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SearchHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SearchResultAdapter;

/**
 * Base fragment for screens that list profiles in a paged list.
 */
public class ProfilePagedListBaseFragment<T> extends Fragment implements Utils.KeyboardVisibilityListener {
    private static final String LOG_TAG = ProfilePagedListBaseFragment.class.getSimpleName();
    protected BaseProfilePagedListBinding mBinding;
    /**
     * It is declared as the interface, but onCreate fills it with a ProfileSearchViewModel and
     * casts to that class to reach its stored term and destination fields.
     */
    protected IProfilePagedListViewModel<PagedList<ProfileSearchListItemViewModel>> mViewModel;
    protected SearchResultAdapter mRvAdapter;

    protected NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    /**
     * These are the defaults; newInstance replaces both with the values passed by the caller.
     */
    protected int mEmptyStateIcon = R.drawable.vec_ic_eng_blocking_state;
    protected int mEmptyStateText = R.string.eng_search_result_emptystate_text;
    /**
     * Set in onCreate and shown with the initial-state text when the local loading state is EMPTY.
     */
    protected int mInitialStateIcon;
    protected LiveData<String> mSearchTermLiveData;
    protected String mDestination;

    /**
     * The values are written straight into fields rather than the arguments Bundle, so an instance
     * that the system recreates with the no-argument constructor starts with a null search term
     * source and destination.
     */
    public static ProfilePagedListBaseFragment newInstance(final LiveData<String> searchTermLiveData,
                                                       final String destination,
                                                       final int emptyStateIcon,
                                                       final int emptyStateText) {
        final ProfilePagedListBaseFragment rf = new ProfilePagedListBaseFragment();
        rf.mSearchTermLiveData = searchTermLiveData;
        rf.mDestination = destination;
        rf.mEmptyStateIcon = emptyStateIcon;
        rf.mEmptyStateText = emptyStateText;
        return rf;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an EngagementActivity or the cast throws; while detached, getActivity()
        // is null and neither view model is set up.
        EngagementActivity activity = (EngagementActivity) getActivity();
        if (activity != null) {
            if (mViewModel == null) {
                mViewModel =
                        ViewModelProviders.of(this).get(ProfileSearchViewModel.class);
                // init runs when a new term source was given, or when the view model has none
                // stored yet. A recreated fragment with a null source whose view model already
                // holds one skips init, keeping the stored subscription and loaded pages.
                if (mSearchTermLiveData != null || ((ProfileSearchViewModel) mViewModel).mStoredSearchTermLiveData == null) {
                    ((ProfileSearchViewModel) mViewModel).mStoredSearchTermLiveData = mSearchTermLiveData;
                    ((ProfileSearchViewModel) mViewModel).mStoredDestination = mDestination;
                    ((ProfileSearchViewModel) mViewModel).init(((ProfileSearchViewModel) mViewModel).mStoredSearchTermLiveData, ((ProfileSearchViewModel) mViewModel).mStoredDestination);
                }
            }
            // The same icon is used for both the EMPTY and ERROR views; only the text is set
            // separately.
            mEmptyStateViewModel = NewEmptyErrorLoadingStateViewModel.Builder
                    .with(this, ViewModelProviders.of(this))
                    .setIcon(mEmptyStateIcon, NewEmptyErrorLoadingStateViewModel.ViewType.EMPTY, NewEmptyErrorLoadingStateViewModel.ViewType.ERROR)
                    .setEmptyStateText(mEmptyStateText)
                    .createEmptyStateViewModel();
            mInitialStateIcon = R.drawable.vec_ic_eng_search_with_grey_background;
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Both view models from onCreate are bound here, so onCreate must have set them up before
        // the view is inflated.
        mBinding = BaseProfilePagedListBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        mBinding.rvProfiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                // When the user starts dragging the list, SFTextUtils.showKeyboard is called with
                // false.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SFTextUtils.showKeyboard(getView(), false);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // This runs on every layout pass of the container, so the progress wheel is moved again
        // whenever the keyboard changes the layout.
        mBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> SearchHelper.moveProgressWheelOnKeyboardAction(mBinding.container, mBinding.progressWheel));

        // The adapter must exist before onActivityCreated calls startListening, because the
        // profile observer submits lists to it.
        initRecyclerView();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are registered before the earlier state is restored, so the current page
        // list feeds the adapter before the scroll position is applied.
        startListening();

        prepareFragmentWithLastLifecycleProperties(savedInstanceState);
        // With adjust-resize the window shrinks when the keyboard opens; the registered listener
        // then adds or removes bottom padding on the empty-state view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Utils.setKeyboardVisibilityListener(getActivity(), this);

        if (mViewModel.getSearchTermLiveData() != null) {
            mViewModel.getSearchTermLiveData().observe(getViewLifecycleOwner(), newSearchTerm -> {
                // if the searchterm differs from the recreated value, then the process needs to start again anew
                if (!TextUtils.equals(mViewModel.getLastSearchTerm(), newSearchTerm)) {
                    // If the new term equals the stored one, for example when the same term comes
                    // back after rotation, the existing subscription and its pages are kept.
                    mViewModel.setLastSearchTerm(null);
                    mViewModel.replaceSubscription(this, newSearchTerm);
                }
                // Called on every term emission, so observers are attached to whatever profile
                // LiveData and network state the view model returns at that point.
                startListening();
            });
        }

        if (mViewModel.getLocalLoadingState() != null) {
            mViewModel.getLocalLoadingState().observe(getViewLifecycleOwner(), localState -> {
                    // Once a live local state arrives, the stored copy from onDestroyView is
                    // cleared.
                    mViewModel.setLastLocalLoadingState(null);
                    // A local EMPTY state shows the initial-state prompt with the search icon
                    // instead of the no-results text; every other state goes to setState.
                    if (Resource.Status.EMPTY == localState) {
                        mEmptyStateViewModel.setCustomState(R.string.eng_search_result_initialstate_text, mInitialStateIcon);
                    } else {
                        mEmptyStateViewModel.setState(localState);
                    }
                }
            );
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mViewModel.getSearchTermLiveData() != null) {
            // Read back under the same key in prepareFragmentWithLastLifecycleProperties.
            outState.putString("lastSearchterm", mViewModel.getSearchTermLiveData().getValue());
        }
        // calculate the position of the first item in the paginated recyclerview for reproducing the state after rotation
        outState.putInt("recyclerPos", ((LinearLayoutManager) mBinding.rvProfiles.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // when you destroy the view, but there is a searchterm live data, then we store the values for later
        if (mViewModel.getSearchTermLiveData() != null) {
            // These three values are what prepareFragmentWithLastLifecycleProperties and the term
            // observer compare against when the view is created again.
            mViewModel.setLastSearchTerm(mViewModel.getSearchTermLiveData().getValue());
            mViewModel.setLastLocalLoadingState(mViewModel.getLocalLoadingState().getValue());
            mViewModel.setLastItemPosition(((LinearLayoutManager) mBinding.rvProfiles.getLayoutManager()).findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onDestroy() {
        // reset the stored search term
        mViewModel.setLastSearchTerm("");
        super.onDestroy();
    }

    /**
     * Values from the saved Bundle replace the ones kept by onDestroyView; a missing "recyclerPos"
     * key reads as 0.
     */
    private void prepareFragmentWithLastLifecycleProperties(@Nullable final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mViewModel.setLastItemPosition(savedInstanceState.getInt("recyclerPos"));
            mViewModel.setLastSearchTerm(savedInstanceState.getString("lastSearchterm"));
        }

        // move the recyclerview to the last shown item, filling up the data behind the liveData
        SearchHelper.fillUpWithDataAndScrollToPosition(mBinding.rvProfiles, mViewModel.getProfileLiveData().getValue(), mViewModel.getLastItemPosition());
    }

    /**
     * Each page list from the view model goes to the adapter, which diffs it against the previous
     * list before updating rows.
     */
    private void startListening() {
        mViewModel.getProfileLiveData().observe(getViewLifecycleOwner(), list -> mRvAdapter.submitList(list));

        if (mViewModel.getNetworkState() != null) {
            mViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                // handle the progress wheel
                mViewModel.setLoading(networkState == Resource.Status.LOADING_REST);

                // if error or empty, handle the occurrence
                mEmptyStateViewModel.setState(networkState == Resource.Status.LOADING_REST ? Resource.Status.SUCCESS : networkState);
            });
        }

    }

    protected void initRecyclerView() {
        // PROFILE_ITEM_DIFF_CALLBACK decides which rows count as the same item when a new page
        // list is submitted.
        mRvAdapter = new SearchResultAdapter<>(SearchResultAdapter.PROFILE_ITEM_DIFF_CALLBACK);
        mBinding.rvProfiles.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvProfiles.setAdapter(mRvAdapter);
    }

    @Override
    public void onKeyboardVisibilityChanged(final boolean visible, final int keyboardSize) {
        if (visible) {
            // setPadding takes pixels: with a keyboard of 800 px the padding becomes top 20 and
            // bottom 800, which keeps the empty-state content above the keyboard. When the
            // keyboard hides, all sides go back to 0.
            mBinding.emptyState.outerContainer.setPadding(0, 20, 0, keyboardSize);
        } else {
            mBinding.emptyState.outerContainer.setPadding(0, 0, 0, 0);
        }
    }
}
