/*
 * Hosts the search screen, which has a toolbar search field and a two-tab pager for person and
 * school results. onCreate reads the navigation arguments through SearchPagerFragmentArgs to pick
 * the destination, the starting tab, whether both tabs are shown and whether the school tab
 * renders an add-school button. onCreateView builds the toolbar and the pager. onCreateOptionsMenu
 * configures the SearchView and subscribes to its text changes. Typed text is debounced and
 * filtered, and each accepted term is posted to mSearchTermLiveData, the one LiveData the pager
 * adapter hands to both tab fragments.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.databinding.SearchPagerBinding;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * A {@link Fragment} that shows the person and school search tabs.
 */
public class SearchPagerFragment extends Fragment {

    private static final String LOG_TAG = "SearchPagerFragment";

    public static final String DESTINATION = "destination";
    public static final String DESTINATION_CHAT = "destination_chat";
    public static final String DESTINATION_PROFILE = "destination_profile";

    /**
     * Pager positions; SearchPagerAdapter compares against them to choose which fragment and title
     * to build.
     */
    public static final int PROFILE_SEARCH_TAB = 0;
    public static final int SCHOOL_SEARCH_TAB = 1;

    private SearchPagerBinding mBinding;
    private SearchView mSearchView;
    /**
     * Last term posted to the tabs. It is used to skip reposting the same text and is put back
     * into the SearchView when the menu is rebuilt; closing the field resets it to null.
     */
    private String mLastQuery;
    /**
     * Created with the fragment rather than the view, so the same LiveData survives view
     * recreation and stays the instance the adapter gave to the tabs.
     */
    private MutableLiveData<String> mSearchTermLiveData = new MutableLiveData<>();

    private int mTabPos = PROFILE_SEARCH_TAB;
    private String mDestination;

    private boolean mIsShowBothTabsItems = true;
    private boolean mIsRenderAddSchoolButton = false;

    /**
     * True from onCreate until onDestroyView. When the view is rebuilt without a new onCreate it
     * is false, and onCreateOptionsMenu then clears the search focus.
     */
    private boolean mFirstVisit = false;


    public SearchPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirstVisit = true;
        if (getArguments() != null) {
            mDestination = SearchPagerFragmentArgs.fromBundle(getArguments()).getDestination();
            // Any tabPos other than "PROFILE_SEARCH_TAB", with case ignored, opens the school tab:
            // "profile_search_tab" gives tab 0, and "SCHOOL_SEARCH_TAB" gives tab 1.
            mTabPos = SearchPagerFragmentArgs.fromBundle(getArguments()).getTabPos().equalsIgnoreCase("PROFILE_SEARCH_TAB") ? PROFILE_SEARCH_TAB : SCHOOL_SEARCH_TAB;
            // Only "1" enables both tabs; "0" or any other text shows a single tab.
            mIsShowBothTabsItems = SearchPagerFragmentArgs.fromBundle(getArguments()).getIsShowBothTabs().equalsIgnoreCase("1");
            mIsRenderAddSchoolButton = SearchPagerFragmentArgs.fromBundle(getArguments()).getIsRenderAddSchoolButton().equalsIgnoreCase("1") ;
        }

        EngagementActivity activity = (EngagementActivity) getActivity();
        if (activity != null) {
            // The options menu, and with it the SearchView, is only requested when an activity is
            // attached.
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {

        mBinding = SearchPagerBinding.inflate(inflater, container, false);

        EngagementActivity activity = (EngagementActivity) getActivity();
        if (activity != null) {


            activity.setSupportActionBar((mBinding.toolbar));
            // Top padding of the status-bar height keeps the app bar content below the status bar.
            mBinding.appbar.setPadding(0, Utils.getStatusBarHeight(getResources()), 0, 0);
            mBinding.toolbar.setNavigationIcon(Utils.tintDrawable(getContext(),
                    mBinding.toolbar.getNavigationIcon(), R.color.black_transparent));
        }

        // Must run after the binding is inflated because it configures binding views; the starting
        // tab comes from onCreate.
        initViewPager();

        // Tint the back arrow black
        Drawable backArrow = mBinding.toolbar.getNavigationIcon();

        if (backArrow != null) {
            // Applied after the tint above, so SRC_IN replaces the arrow's colour and it ends up
            // black.
            backArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }

        return mBinding.getRoot();
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Not iconified, so the text field is already open when the menu appears.
        mSearchView.setIconified(false);
        // Lets the field take the full toolbar width.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // NO_SUGGESTIONS asks the keyboard for no suggestions, and the visible-password variation
        // keeps the typed text shown as plain text.
        mSearchView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        mSearchView.setOnCloseListener(() -> {
            SFTextUtils.showKeyboard(getView(), false);
            // Clearing the last term lets the same text be posted again after the field is
            // reopened.
            mLastQuery = null;

            return true;
        });

        // Puts the last accepted term back into the field without submitting it.
        mSearchView.setQuery(mLastQuery, false);


        // Focus is cleared only when the view was rebuilt after onDestroyView reset the flag, so
        // on a return visit the field is open but unfocused.
        if (!mFirstVisit) {
            mFirstVisit = false;
            mSearchView.clearFocus();
        }

        // Any event that carries the restored text equals mLastQuery, so it is not posted to the
        // tabs again.
        initQueryTextSearchView(mSearchView);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + id);

        switch (id) {
            case android.R.id.home:
                // The toolbar home arrow acts like the system back button.
                getActivity().onBackPressed();
                return true;
            default:
                return false;
        }
    }

    private void initViewPager() {
        SearchPagerAdapter mAdapter = new SearchPagerAdapter(this, mSearchTermLiveData, mDestination, mIsRenderAddSchoolButton);

        mBinding.viewpager.setAdapter(mAdapter);
        // Passing false skips the scroll animation, so the pager opens directly on the tab from
        // the arguments.
        mBinding.viewpager.setCurrentItem(mTabPos, false);
        // With a single tab, swiping is disabled and the tab strip is hidden, so the other tab
        // can't be reached.
        mBinding.viewpager.setPagingEnabled(mIsShowBothTabsItems);
        mBinding.tabLayout.setVisibility(mIsShowBothTabsItems ? View.VISIBLE : View.GONE);

        mBinding.tabLayout.setTabRippleColorResource(R.color.sf_ripple_effect_orange);
        // Tab titles come from the adapter's getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The user is swiping between pages, so hide the keyboard
                SFTextUtils.showKeyboard(getView(), false);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initQueryTextSearchView(final SearchView searchView) {

        // Every text change in the SearchView passes through this chain. An error is only logged,
        // and it ends the subscription.
        RxSearchView.queryTextChangeEvents(searchView)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryTextEvent -> {
                        //Handle query change

                        if (queryTextEvent.isSubmitted()) {
                            // A submit from the search key drops focus and hides the keyboard;
                            // after that the text is handled like any other change.
                            mSearchView.clearFocus();
                            SFTextUtils.showKeyboard(getView(), false);
                        }

                        String query = queryTextEvent.queryText().toString();
                        // A term needs at least three characters: "ab" is ignored and "abc"
                        // passes.
                        boolean validQuery = !TextUtils.isEmpty(query) && query.length() > 2;

                        // Because of the 400 ms debounce, only text left unchanged that long
                        // arrives here. Repeating the last accepted term posts nothing, for
                        // example submitting "abc" right after typing it.
                        if (validQuery && !TextUtils.equals(mLastQuery, query)) {
                            mLastQuery = query;

                            // postValue delivers the term to both tab fragments through the shared
                            // LiveData.
                            mSearchTermLiveData.postValue(queryTextEvent.queryText().toString());
                        }
                    },
                    error -> SFLog.e(LOG_TAG, "queryTextChangeEvents() on SearchView error=", error.getMessage()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hides the keyboard when the view goes away.
        SFTextUtils.showKeyboard(getView(), false);
        // Marks the next view creation as a return visit for onCreateOptionsMenu.
        mFirstVisit = false;
    }
}
