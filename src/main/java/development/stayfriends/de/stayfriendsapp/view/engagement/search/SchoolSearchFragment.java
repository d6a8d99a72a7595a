/*
 * Shows school search results in a RecyclerView whose list comes from a SchoolSearchViewModel, and
 * switches that list to a server search whenever the observed search term changes. newInstance
 * stores the term stream, empty-state icon and text, destination and add-school flag in fields.
 * onCreate then hands these to the view model and to an empty/error/loading state model.
 * onActivityCreated subscribes to the list and status streams, restores the saved scroll position
 * and term, and reacts to new terms. onDestroyView and onSaveInstanceState write the term, local
 * status and first visible row back, so a recreated view can resume where it left off.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolListBinding;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

public class SchoolSearchFragment extends Fragment {

    private static final String LOG_TAG = SchoolSearchFragment.class.getSimpleName();

    private LiveData<String> mSearchTermLiveData;
    private SchoolSearchViewModel mViewModel;
    private NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private SchoolListBinding mBinding;
    private int mInitialStateIcon;

    /**
     * Defaults for a fragment built without newInstance; newInstance overwrites both.
     */
    private int mEmptyStateIcon = R.drawable.vec_ic_eng_search_school_with_grey_background;
    private int mEmptyStateText = R.string.eng_search_result_emptystate_text;
    private String mDestination;
    private boolean mIsRenderAddSchoolButton;

    /**
     * The values are kept in plain fields of the new instance and are read later in onCreate.
     */
    public static SchoolSearchFragment newInstance(LiveData<String> searchTermLiveData, @DrawableRes int emptyStateIcon, @StringRes int emptyStateText,
                                                   String source, boolean isRenderAddSchoolButton) {
        SchoolSearchFragment schoolSearchFragment = new SchoolSearchFragment();

        schoolSearchFragment.mSearchTermLiveData = searchTermLiveData;
        schoolSearchFragment.mEmptyStateIcon = emptyStateIcon;
        schoolSearchFragment.mEmptyStateText = emptyStateText;
        schoolSearchFragment.mDestination = source;
        schoolSearchFragment.mIsRenderAddSchoolButton = isRenderAddSchoolButton;

        return schoolSearchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models are created only when an activity is attached. Later callbacks use
        // mViewModel and mEmptyStateViewModel without null checks, so they depend on this branch
        // having run.
        EngagementActivity engagementActivity = (EngagementActivity) getActivity();

        if (engagementActivity != null) {
            // The view model is scoped to this fragment, so it outlives view recreation. init
            // still runs on each onCreate, which gives a retained view model a fresh
            // stored-results list every time.
            mViewModel = ViewModelProviders.of(this).get(SchoolSearchViewModel.class);
            mViewModel.init(mSearchTermLiveData, mDestination, mIsRenderAddSchoolButton);

            // The same icon is used for both the EMPTY and ERROR view types.
            mEmptyStateViewModel = NewEmptyErrorLoadingStateViewModel.Builder.with(this, ViewModelProviders.of(this))
                    .setIcon(mEmptyStateIcon, NewEmptyErrorLoadingStateViewModel.ViewType.EMPTY, NewEmptyErrorLoadingStateViewModel.ViewType.ERROR)
                    .setEmptyStateText(mEmptyStateText)
                    .setTextColor(getResources().getColor(R.color.black_transparent_i))
                    .createEmptyStateViewModel();

            mInitialStateIcon = R.drawable.vec_ic_eng_search_with_grey_background;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = SchoolListBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        // Hides the keyboard as soon as the user starts dragging the list.
        mBinding.rvSchools.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SFTextUtils.showKeyboard(getView(), false);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Runs on every layout pass, so the progress wheel is repositioned whenever the keyboard
        // opens or closes.
        mBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(() ->
                SearchHelper.moveProgressWheelOnKeyboardAction(mBinding.container, mBinding.progressWheel)
        );

        initRecyclerView();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribes to the current list first. The restore step then pushes the list's present
        // value and the stored scroll position into the adapter right away.
        startListening();
        prepareFragmentWithLastLifecycleProperties(savedInstanceState);

        if (mViewModel.getSearchTermLiveData() != null) {
            // The observer is tied to the view lifecycle, so each new view adds a fresh one. A
            // term equal to the last saved one keeps the existing list, for example the same term
            // seen again when the view returns. A different term clears the saved term and starts
            // a server search. In both cases startListening then subscribes to whatever list and
            // network state are current.
            mViewModel.getSearchTermLiveData().observe(getViewLifecycleOwner(), newSearchTerm -> {
                if (!TextUtils.equals(mViewModel.getLastSearchTerm(), newSearchTerm)) {
                    mViewModel.setLastSearchTerm(null);
                    mViewModel.replaceSubscription(SchoolSearchFragment.this, newSearchTerm);
                }
                startListening();
            });
        }

        if (mViewModel.getLocalLoadingState() != null) {
            mViewModel.getLocalLoadingState().observe(getViewLifecycleOwner(), loadingState -> {
                // Updates are ignored while the saved local status is EMPTY. Otherwise the saved
                // status is cleared, an EMPTY stored list shows the initial search prompt with
                // mInitialStateIcon, and any other status is passed to the empty-state model
                // unchanged.
                if (mViewModel.getLastLocalLoadingState() != Resource.Status.EMPTY) {
                    mViewModel.setLastLocalLoadingState(null);
                    if (Resource.Status.EMPTY == loadingState) {
                        mEmptyStateViewModel.setCustomState(R.string.eng_search_result_initialstate_text, mInitialStateIcon);
                    } else {
                        mEmptyStateViewModel.setState(loadingState);
                    }
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current term and the first visible row under the keys that
        // prepareFragmentWithLastLifecycleProperties reads back.
        if (mViewModel.getSearchTermLiveData() != null) {
            outState.putString("lastSearchterm", mViewModel.getSearchTermLiveData().getValue());
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvSchools.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        outState.putInt("recyclerPos", firstVisibleItemPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the term, local status and first visible row in the view model so the next view
        // can restore them. Nothing is stored when there is no term stream.
        if (mViewModel.getSearchTermLiveData() != null) {
            mViewModel.setLastSearchTerm(mViewModel.getSearchTermLiveData().getValue());
            mViewModel.setLastLocalLoadingState(mViewModel.getLocalLoadingState().getValue());
            LinearLayoutManager recyclerViewLayoutManager = (LinearLayoutManager) mBinding.rvSchools.getLayoutManager();
            mViewModel.setLastItemPosition(recyclerViewLayoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onDestroy() {
        // Replaces the saved term with an empty string before the fragment itself is destroyed.
        mViewModel.setLastSearchTerm("");
        super.onDestroy();
    }

    /**
     * Values from a saved Bundle override those held in the view model. In either case the adapter
     * receives the list's current value and scrolls to the stored position after the next layout.
     */
    private void prepareFragmentWithLastLifecycleProperties(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mViewModel.setLastItemPosition(savedInstanceState.getInt("recyclerPos"));
            mViewModel.setLastSearchTerm(savedInstanceState.getString("lastSearchterm"));
        }
        SearchHelper.fillUpWithDataAndScrollToPosition(mBinding.rvSchools, mViewModel.getSchoolSearchLiveData().getValue(), mViewModel.getLastItemPosition());
    }

    private void startListening() {
        // Feeds each new paged list into the adapter. It is called again after every term change
        // so that it follows the newly created list.
        mViewModel.getSchoolSearchLiveData().observe(getViewLifecycleOwner(), schoolResults -> {
            ((SearchResultAdapter) mBinding.rvSchools.getAdapter()).submitList(schoolResults);
        });
        if (mViewModel.getNetworkState() != null) {
            mViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
                // While the server is loading, the spinner shows and the empty-state model gets
                // SUCCESS, which hides the empty and error views. Any other status stops the
                // spinner and is passed through as is.
                mViewModel.setLoading(networkState == Resource.Status.LOADING_REST);
                mEmptyStateViewModel.setState(networkState == Resource.Status.LOADING_REST ? Resource.Status.SUCCESS : networkState);
            });
        }
    }

    private void initRecyclerView() {
        SearchResultAdapter mAdapter = new SearchResultAdapter<>(SearchResultAdapter.SCHOOL_ITEM_DIFF_CALLBACK);

        mBinding.rvSchools.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvSchools.setAdapter(mAdapter);
    }
}
