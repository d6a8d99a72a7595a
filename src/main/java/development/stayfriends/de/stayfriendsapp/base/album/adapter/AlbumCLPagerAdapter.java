/*
 * Supplies a two-page fragment pager on the given fragment's child fragment manager. Page 0 is an
 * AlbumLikeFragment and page 1 an AlbumCommentFragment. Both pages get the same arguments Bundle
 * that was read from the host fragment at construction. Failures while restoring pager state are
 * printed and swallowed. An IllegalStateException while instantiating a page is logged to
 * Crashlytics with the position and counts, and the method then returns null instead of a page.
 */
package development.stayfriends.de.stayfriendsapp.base.album.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumCommentFragment;
import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumLikeFragment;
import development.stayfriends.de.stayfriendsapp.util.SFException;

import java.util.Locale;

/**
 * The Pager Adapter for the Likes and Comments
 */
public class AlbumCLPagerAdapter extends FragmentStatePagerAdapter {

    //////////////////////////////////////////////////////////////////////
    // Members /////////////////////////////////////////////////////////
    private Bundle mBundle;

    //////////////////////////////////////////////////////////////////////
    // Constructor ////////////////////////////////////////////////////////
    public AlbumCLPagerAdapter(Fragment pFragment) {
        super(pFragment.getChildFragmentManager());
        // Read once here, so both pages share this same Bundle reference even if the host's
        // arguments are replaced later.
        mBundle = pFragment.getArguments();
    }

    //////////////////////////////////////////////////////////////////////
    // Public ////////////////////////////////////////////////////////
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pPosition) {
        try {
            return super.instantiateItem(container, pPosition);
        } catch(java.lang.IllegalStateException pException){
            FirebaseCrashlytics.getInstance().log(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]", pPosition, container.getChildCount(), getCount()));
            FirebaseCrashlytics.getInstance().recordException(new SFException("AlbumCLPagerAdapter + instantiateItem"));
        }
        // Reached only after the IllegalStateException was caught, so the pager gets null for that
        // position instead of a page object.
        return null;
    }

    @Override
    public Fragment getItem(int pPosition) {
        // Any position other than 0 or 1 yields null; getCount keeps the pager inside that range.
        if(pPosition == 0) {
            AlbumLikeFragment lLikesFragment = new AlbumLikeFragment();
            lLikesFragment.setArguments(mBundle);
            return lLikesFragment;
        } else if(pPosition == 1) {
            AlbumCommentFragment lCommentFragment = new AlbumCommentFragment();
            lCommentFragment.setArguments(mBundle);
            return lCommentFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two branches in getItem.
        return 2;
    }

    @Override
    public String getPageTitle(int position) {
        // Both pages have an empty title.
        return "";
    }

}
