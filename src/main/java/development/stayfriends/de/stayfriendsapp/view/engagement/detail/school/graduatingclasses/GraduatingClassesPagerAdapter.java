/*
 * Splits a flat list of pupil counts into groups of ten and shows each group as one page of a
 * fragment pager. setPupilCounts replaces the whole list and tells the pager to rebuild. getCount,
 * getItem and getPageTitle all use the same group arithmetic, where page p covers list indices
 * p*10 through p*10+9. The list must be ordered the way the titles expect, because each title
 * takes the grad year of the first and last entry in its group. Failures while restoring or
 * creating pages are caught so they do not crash the pager.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GraduatingClassesPagerAdapter extends FragmentStatePagerAdapter {
    private List<PupilCountsModel> mPupilCounts = new ArrayList<>();
    private int mSchoolId;

    GraduatingClassesPagerAdapter(FragmentManager fragmentManager, int schoolId) {
        super(fragmentManager);
        mSchoolId = schoolId;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception from restoring saved fragment state is printed and swallowed, so the pager
        // continues without the restored page state.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Passes only this page's ten entries, e.g. position 2 gets indices 20 up to 30 exclusive,
        // which is items 20 to 29.
        Fragment fragment = GraduatingClassesDecadeFragment.
                newInstance(mPupilCounts.subList(position * 10, (position + 1) * 10), mSchoolId);
        Bundle args = new Bundle();
        // Stores the one-based page number under "object", so position 0 is stored as 1.
        args.putInt("object", position + 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // An IllegalStateException from the base class is logged with the position, container
            // child count and page count, then recorded as a non-fatal report, and the method
            // falls through to return null.
            return super.instantiateItem(container, position);
        } catch (IllegalStateException exception) {
            FirebaseCrashlytics.getInstance().log(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]",
                    position, container.getChildCount(), getCount()));
            FirebaseCrashlytics.getInstance().recordException(new SFException("GraduatingClassesPagerAdapter + instantiateItem"));
        }
        return null;
    }

    /**
     * A page count exists only when the size is an exact multiple of ten: 30 entries give 3 pages,
     * but 25 entries give 0 pages, as does an empty or null list.
     */
    @Override
    public int getCount() {
        // 10 Years are nothing else then 1 Decade
        return ListUtils.isEmpty(mPupilCounts) ? 0 : mPupilCounts.size() % 10 == 0 ? mPupilCounts.size() / 10 : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For position 1 the title joins the grad years at indices 10 and 19 with " - ".
        return Integer.toString(mPupilCounts.get(position * 10).getGradYear()) +
                " - " + Integer.toString(mPupilCounts.get((position + 1) * 10 - 1).getGradYear());
    }

    public void setPupilCounts(List<PupilCountsModel> pupilCounts) {
        // The caller's list is kept as given rather than copied, and notifyDataSetChanged makes
        // the pager query getCount and the pages again.
        this.mPupilCounts = pupilCounts;
        notifyDataSetChanged();
    }
}
