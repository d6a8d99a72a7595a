/*
 * Shows a school's detail page. It reads the school, graduation year and affiliation ids from the
 * fragment arguments and loads them into a SchoolPageViewModel scoped to the activity. That model
 * and an empty/error/loading state model are bound to the SchoolPage layout. An observer set up in
 * onActivityCreated turns each loaded resource into recycler items or into an empty or error
 * state. The collapsing app bar shows the school name only when nearly collapsed, and the options
 * menu offers search and back navigation; onCreate must run first, since the views and the
 * observer use the view models it creates.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.base.NewBaseFragment;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.SchoolPageBinding;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

public class SchoolPageFragment extends NewBaseFragment {

    private static final String LOG_TAG = "SchoolPageFragment";

    /**
     * Set in onCreate only when the host activity is present; onCreateView and the observer read
     * it without a null check.
     */
    private SchoolPageViewModel mViewModel;
    private NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private SchoolPageBinding mBinding;
    /**
     * True until the first successful load with data, so the app bar's expanded state is chosen
     * once and later reloads do not collapse or expand it again.
     */
    private boolean mInitAppBarLayout = true;

    private long mPersId;

    private int mGradYear;
    private int mSchoolId;
    private int mAffiliationId;

    /**
     * Created with the fragment and reused across view recreations; its items come from the view
     * model in initRecyclerView.
     */
    private BindableItemAdapter<IBindableItemViewModel> mRvAdapter = new BindableItemAdapter<>();

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.NONE;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is cast to EngagementActivity, and all setup below is skipped when no activity
        // is attached.
        final EngagementActivity activity = (EngagementActivity) getActivity();

        if (activity != null) {
            setHasOptionsMenu(true);
            // A missing persid falls back to "-1". The other ids are parsed as ints, so an
            // argument that is not a decimal number throws NumberFormatException here.
            mPersId = Long.valueOf(SchoolPageFragmentArgs.fromBundle(getArguments()).getPersid() != null ? SchoolPageFragmentArgs.fromBundle(getArguments()).getPersid() : "-1");
            mGradYear = Integer.parseInt(SchoolPageFragmentArgs.fromBundle(getArguments()).getGradYear());
            mSchoolId = Integer.parseInt(SchoolPageFragmentArgs.fromBundle(getArguments()).getSchoolid());
            mAffiliationId = Integer.parseInt(SchoolPageFragmentArgs.fromBundle(getArguments()).getAffiliationid());

            //Init view model
            ViewModelProvider provider = ViewModelProviders.of(getActivity());
            // The school id is used as the key, so fragments in the same activity that show the
            // same school share one view model, while different schools get separate instances.
            mViewModel = provider.get(String.valueOf(mSchoolId), SchoolPageViewModel.class);


            // Creates the state model with the schools icon for both the EMPTY and ERROR views,
            // plus the school-specific empty text.
            mEmptyStateViewModel = NewEmptyErrorLoadingStateViewModel.Builder.with(this, provider)
                    .setIcon(R.drawable.vec_ic_eng_emptystate_schools, NewEmptyErrorLoadingStateViewModel.ViewType.EMPTY, NewEmptyErrorLoadingStateViewModel.ViewType.ERROR)
                    .setEmptyStateText(R.string.eng_schoolpage_emptystate_text)
                    .createEmptyStateViewModel();
            // Runs after both models exist so the view model starts loading with the parsed ids;
            // getResources gives it access to strings.
            mViewModel.init(mGradYear, mSchoolId, mAffiliationId, getResources());

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initToolbar and initRecyclerView, because both reach their
        // views through mBinding.
        mBinding = SchoolPageBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);


        initToolbar();
        initRecyclerView();

        mBinding.collapsingToolbarLayout.setTitleEnabled(true);
        // Tracks whether the title is currently shown (isShow) and caches the total scroll range
        // on the first offset callback.
        mBinding.androidAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title appears when the remaining height is under scrollRange / 100 * 10 in
                // integer math. With a range of 450 the threshold is 4 * 10 = 40, so it shows once
                // verticalOffset passes -410.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Show the title once the app bar is collapsed to less than 10% of its scroll range
                if (scrollRange + verticalOffset < scrollRange / 100 * 10) {
                    mBinding.toolbar.setTitle(mViewModel.getSchoolName().get());
                    mBinding.collapsingToolbarLayout.setTitle(mViewModel.getSchoolName().get());

                    // A title text view that has not been laid out yet (width 0) is given 70% of
                    // the toolbar's width, e.g. 700 px for a 1000 px toolbar, so the name can
                    // show.
                    for (int i = 0; i < mBinding.toolbar.getChildCount(); i++) {
                        if (mBinding.toolbar.getChildAt(i) instanceof AppCompatTextView) {
                            if (mBinding.toolbar.getChildAt(i).getWidth() == 0) {
                                mBinding.toolbar.getChildAt(i).getLayoutParams().width = (int) (mBinding.toolbar.getWidth() * 0.7f); // about 70% of toolbar's width
                            }
                        }
                    }

                    isShow = true;
                } else if (isShow) {

                    // Clears the title only on the first callback after leaving the collapsed
                    // band; isShow stops repeated clearing while the bar scrolls.
                    mBinding.toolbar.setTitle("");
                    mBinding.collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });


        // Tints the back arrow white with SRC_IN, keeping its shape but replacing its colour.
        Drawable upArrow = mBinding.toolbar.getNavigationIcon();
        if (upArrow != null) {
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and added again when it is recreated. Every update ends the pull-to-refresh indicator
        // first.
        mViewModel.getSchoolModel().observe(getViewLifecycleOwner(), resource -> {

            mViewModel.setRefreshing(false);

            // No data or no success: a successful load without data counts as empty, otherwise the status is shown
            if (resource.mData == null || resource.mStatus != Resource.Status.SUCCESS) {
                // Example: SUCCESS with null data gives EMPTY; LOADING or ERROR pass through
                // unchanged whether or not data is present.
                final Resource.Status state = resource.mData == null && resource.mStatus == Resource.Status.SUCCESS
                        ? Resource.Status.EMPTY : resource.mStatus;
                SFLog.d(LOG_TAG, "onActivityCreated()::state %s", state.name());
                mEmptyStateViewModel.setState(state);
            } else {
                SFLog.d(LOG_TAG, "onActivityCreated()::state SUCCESS & data");
                // Builds the recycler items from the loaded data before the state is set to
                // SUCCESS, so the list is filled when the content view becomes visible.
                mViewModel.prepareSchoolRecyclerItems(resource.mData, getContext());
                mEmptyStateViewModel.setState(resource.mStatus);

                // Expands the app bar without animation only if the school has an image, and
                // collapses it otherwise.
                if (mInitAppBarLayout) {
                    mBinding.androidAppbarLayout.setExpanded(resource.mData.getImage() == null ? false : true, false);
                }
                mInitAppBarLayout = false;
            }
        });
    }


    /**
     * Sets the binding's toolbar as the support action bar with an empty title.
     */
    private void initToolbar() {
        if (((AppCompatActivity) getActivity()) != null) {
            Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, "", true, true, true);
        }
    }

    private void initRecyclerView() {
        mRvAdapter.setItems(mViewModel.getSchoolPageItems());
        mBinding.rvSchoolInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvSchoolInfo.setAdapter(mRvAdapter);
    }


    /**
     * Inflates the search menu; it only takes effect because onCreate called
     * setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_with_search, menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final EngagementActivity activity = (EngagementActivity) getActivity();

        // A search or home press with no attached activity breaks out and returns false, as does
        // any other item, so other handlers can act on it.
        switch (item.getItemId()) {
            case R.id.action_search:
                SFLog.d(LOG_TAG, "onOptionsItemSelected()::Search clicked()");
                if (activity != null) {
                    final SfNavGraphDirections.ActionGlobalOnStartSearch action = SfNavGraphDirections.actionGlobalOnStartSearch();
                    // Navigates from this fragment's view using the global start-search action.
                    SfNavigation.navigate(getView(), action);
                    return true;
                }
                break;
            case android.R.id.home:
                if (activity != null) {
                    getActivity().onBackPressed();
                    return true;
                }
                break;
        }

        return false;
    }
}
