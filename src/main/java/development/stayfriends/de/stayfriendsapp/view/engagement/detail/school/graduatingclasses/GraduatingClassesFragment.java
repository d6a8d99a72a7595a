/*
 * Shows a school's graduating classes as a pager with one page per decade. onCreate parses the
 * school id from the navigation arguments, gets an activity-scoped view model keyed by it and
 * builds an empty/error state model. onCreateView wires the pager, its adapter and the card
 * transformer. onActivityCreated observes the pupil counts and either fills the pager or sets the
 * state. mCurrentTab stays -1 until the first successful load picks the affiliated decade, and
 * mIsFirstStart lets the transformer fade the cards in only on that first render.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewBaseFragment;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.GraduatingClassesBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import java.util.List;

public class GraduatingClassesFragment extends NewBaseFragment {

    private static final String LOG_TAG = "GraduatingClassesFragment";

    private GraduatingClassesBinding mBinding;

    private GraduatingClassesViewModel mViewModel;

    private TabLayout mTabLayout;
    private GraduatingClassesPagerAdapter mTabsPagerAdapter;
    private GraduatingClassAnimationTransformer mGraduatingClassAnimationTransformer = new GraduatingClassAnimationTransformer();

    /**
     * True until the first successful render; the transformer receives this value so its card
     * fade-in runs only then.
     */
    private boolean mIsFirstStart = true;

    private int mSchoolId;
    private int mAffiliationId;
    private int mCurrentTab;
    private NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;

    public static GraduatingClassesFragment newInstance(SchoolModel school) {
        return GraduatingClassesFragment.newInstance(school, -1);
    }

    public static GraduatingClassesFragment newInstance(SchoolModel school, int affiliationId) {
        GraduatingClassesFragment fragment = new GraduatingClassesFragment();
        fragment.mSchoolId = school.getId();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset in onCreate and not in onCreateView. A view rebuilt from the back stack therefore
        // keeps its saved tab and passes false to the transformer, while a newly created fragment
        // starts over.
        mIsFirstStart = true;
        mGraduatingClassAnimationTransformer = new GraduatingClassAnimationTransformer();

        // create ViewModel to Activity Scope
        EngagementActivity engagementActivity = (EngagementActivity) getActivity();
        if (engagementActivity != null) {
            setHasOptionsMenu(true);
            // getArguments() must be non-null. A missing schoolid falls back to "-1", and a
            // non-numeric string makes parseInt throw NumberFormatException.
            mSchoolId = Integer.parseInt(GraduatingClassesFragmentArgs.fromBundle(getArguments()).getSchoolid());
            String key = String.valueOf(mSchoolId);
            // The school id is the provider key, so each school in the same activity gets its own
            // view model and returning to a school reuses the loaded one.
            mViewModel = ViewModelProviders.of(engagementActivity).get(key, GraduatingClassesViewModel.class);
            mViewModel.init(mSchoolId);

            mCurrentTab = -1;

            mEmptyStateViewModel = NewEmptyErrorLoadingStateViewModel.Builder.with(this, ViewModelProviders.of(engagementActivity))
                    .setIcon(R.drawable.vec_ic_eng_empty_state_classlist,
                            NewEmptyErrorLoadingStateViewModel.ViewType.EMPTY,
                            NewEmptyErrorLoadingStateViewModel.ViewType.ERROR)
                    .setEmptyStateText(R.string.eng_schoolpage_classmates_emptystate_text)
                    .createEmptyStateViewModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // get the binder
        mBinding = GraduatingClassesBinding.inflate(inflater, container, false);
        // assign the view model
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        initToolbar();

        mTabsPagerAdapter = new GraduatingClassesPagerAdapter(getChildFragmentManager(), mSchoolId);
        mBinding.viewpager.setAdapter(mTabsPagerAdapter);

        // transformPage takes the first page it sees at position 0 as the touched view, so a page
        // from an earlier view must not keep that role.
        mGraduatingClassAnimationTransformer.clearTouchedView();
        mBinding.viewpager.setPageTransformer(true, mGraduatingClassAnimationTransformer);

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // After each selection, the next page reaching position 0 becomes the touched
                // view, whose cards the transformer shifts in reverse order.
                mGraduatingClassAnimationTransformer.clearTouchedView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTabLayout = mBinding.slidingTabs;
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Observed with the view lifecycle owner, so a rebuilt view adds one observer and the old
        // one goes away with its view.
        mViewModel.getPupilCountsLiveData().observe(getViewLifecycleOwner(), listResource -> {
            if (ListUtils.isNotEmpty(listResource.mData) && listResource.mStatus == Resource.Status.SUCCESS) {
                SFLog.d(LOG_TAG, "onActivityCreated()::state SUCCESS & data");
                mEmptyStateViewModel.setState(listResource.mStatus);
                renderDecadeAllTabs(listResource.mData);
            } else {
                Resource.Status status;
                // A successful load with no data shows the EMPTY state. Any other status,
                // including a non-SUCCESS one that carries data, is passed on unchanged.
                if (ListUtils.isEmpty(listResource.mData) && listResource.mStatus == Resource.Status.SUCCESS) {
                    status = Resource.Status.EMPTY;
                } else {
                    status = listResource.mStatus;
                }
                SFLog.d(LOG_TAG, "onActivityCreated()::state %s", status.name());
                mEmptyStateViewModel.setState(status);
            }
        });
    }

    /**
     * Calls the adapter which renders each tab
     *
     * @param list Decade pupil counts
     */
    private void renderDecadeAllTabs(List<PupilCountsModel> list) {
        // set tab for first start
        if (mCurrentTab < 0){
            // Only on the first render; later renders reuse the tab saved by onPause.
            mCurrentTab = getGradYearTab(list);
        }
        SFLog.d("ADAPTERTest test", String.valueOf(list.size()));
        // The transformer reads and clears this flag at its next transformPage on the touched
        // page, which then fades the cards in instead of shifting them.
        mGraduatingClassAnimationTransformer.setFirstStart(mIsFirstStart);
        mTabsPagerAdapter.setPupilCounts(list);
        // Called after the adapter has the pages, so the chosen index can exist.
        mBinding.viewpager.setCurrentItem(mCurrentTab);
        mIsFirstStart = false;
    }

    /**
     * Returns the tab position of the affiliated graduating class,
     * if no affiliation was found it returns 0.
     *
     * @param list that determines which tab index
     * @return the index of the tab to show
     */
    public int getGradYearTab(final List<PupilCountsModel> list) {
        // Counts decade boundaries in list order, so it expects ascending years. The index grows
        // by one after each year ending in 9. For 1988, 1989, 1990, 1991 with 1991 affiliated,
        // 1989 raises the count to 1 and 1991 returns tab 1. The affiliation test runs first, so
        // an affiliated year ending in 9 stays in its own decade.
        if (ListUtils.isNotEmpty(list)) {
            int groupCount = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isAffiliated()) {
                    return groupCount;
                } else if ((list.get(i).getGradYear() + 1) % 10 == 0) {
                    groupCount++;
                }
            }
        }
        // Also returned for an empty list or when no entry is affiliated.
        return 0;
    }

    private void initToolbar() {
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, title(), true, true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved so that, when the view is rebuilt, renderDecadeAllTabs reselects this tab instead
        // of the affiliated one.
        mCurrentTab = mTabLayout.getSelectedTabPosition();
    }

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.NONE;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public boolean bottombar() {
        return true;
    }
}
