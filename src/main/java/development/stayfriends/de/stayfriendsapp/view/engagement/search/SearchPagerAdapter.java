/*
 * Supplies the two pages of the search screen: position 0 (PROFILE_SEARCH_TAB) becomes a
 * person-result list and position 1 (SCHOOL_SEARCH_TAB) becomes a school-result list. Both pages
 * get the same LiveData search term, destination value and host argument Bundle, so a term that
 * SearchPagerFragment posts reaches whichever tab is showing. The pages live in the host
 * fragment's child fragment manager. Failures while restoring or instantiating them are caught
 * here instead of being thrown.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.profilelist.ProfilePagedListBaseFragment;
import development.stayfriends.de.stayfriendsapp.util.SFException;

import java.util.Locale;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Shared with both tab fragments; the host fragment posts accepted search terms into it.
     */
    private LiveData<String> mSearchTermLiveData;

    private Fragment mFragment;

    private Bundle mBundle;

    private String mDestination;

    private boolean mIsRenderAddSchoolButton;

    SearchPagerAdapter(final Fragment fragment, final LiveData<String> searchTermLiveData, final String destination, boolean isRenderAddSchoolButton) {
        // The child fragment manager ties the tab fragments' lifecycle to the host fragment rather
        // than to the activity.
        super(fragment.getChildFragmentManager());
        mFragment = fragment;
        // Read once here; both tab fragments later receive this same Bundle object.
        mBundle = fragment.getArguments();
        mSearchTermLiveData = searchTermLiveData;
        mDestination = destination;
        mIsRenderAddSchoolButton = isRenderAddSchoolButton;
    }


    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        try {
            // Any exception from restoring saved page state is printed and dropped, so the host
            // screen still comes up.
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        try {
            return super.instantiateItem(container, position);
        } catch (IllegalStateException e) {
            // Logs the requested position, the container's child count and getCount() (2) before
            // recording a marker exception; the caller then gets null instead of a page.
            FirebaseCrashlytics.getInstance()
                    .log(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]", position, container.getChildCount(), getCount()));
            FirebaseCrashlytics.getInstance().recordException(new SFException("SearchPagerAdapter + instantiateItem"));
            return null;
        }
    }

    @Override
    public String getPageTitle(final int position) {

        // Any position other than the profile tab gets the school tab title.
        if(position == SearchPagerFragment.PROFILE_SEARCH_TAB) {
            return mFragment.getString(R.string.eng_search_tab_person);

        }
        else {
            return mFragment.getString(R.string.eng_search_tab_school);
        }
    }

    @Override
    public Fragment getItem(final int position) {

        if (position == SearchPagerFragment.PROFILE_SEARCH_TAB) {
            Fragment fragment = ProfilePagedListBaseFragment.newInstance(mSearchTermLiveData, mDestination,
                    R.drawable.vec_ic_eng_blocking_state, R.string.eng_search_result_emptystate_text);


            fragment.setArguments(mBundle);
            return fragment;
        }
        else if (position == SearchPagerFragment.SCHOOL_SEARCH_TAB) {
            Fragment fragment = SchoolSearchFragment.newInstance(mSearchTermLiveData, R.drawable.vec_ic_eng_search_school_with_grey_background,
                    R.string.eng_search_result_emptystate_text, mDestination, mIsRenderAddSchoolButton);


            fragment.setArguments(mBundle);

            return fragment;
        }
        else{
            // A pager that honours getCount() only asks for positions 0 and 1, so this branch is
            // not reached from it.
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
