/*
 * Builds one AlbumGridFragment page for each filter name and uses that name as the page title.
 * Each page gets a fresh Bundle holding the shared arguments plus its own ALBUM_FILTER string.
 * setItems replaces the names and the Bundle together and notifies the pager. Until it is called
 * the list is empty, so no page is built.
 */
package development.stayfriends.de.stayfriendsapp.base.album.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumGridFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Pager Adapter with one grid page per album filter
 */
public class AlbumPagerAdapter extends FragmentPagerAdapter {

    //////////////////////////////////////////////////////////////////////
    // Members /////////////////////////////////////////////////////////
    private List<String> mItems = new ArrayList<>();
    /**
     * Null until setItems is called; getItem copies its entries into each page's own Bundle.
     */
    private Bundle mBundle;

    //////////////////////////////////////////////////////////////////////
    // Constructor ////////////////////////////////////////////////////////
    public AlbumPagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager());
    }

    //////////////////////////////////////////////////////////////////////
    // Public ////////////////////////////////////////////////////////
    @Override
    public Fragment getItem(int pPosition) {
        AlbumGridFragment lAlbumGridFragment = new AlbumGridFragment();
        // A new Bundle per page stops one page's ALBUM_FILTER from overwriting another's, because
        // mBundle itself is never changed.
        Bundle lBundle = new Bundle();
        lBundle.putAll(mBundle);
        // For example, with names ["A", "B"], position 1 gets ALBUM_FILTER "B" and the title "B".
        lBundle.putString("ALBUM_FILTER", mItems.get(pPosition));
        lAlbumGridFragment.setArguments(lBundle);
        return lAlbumGridFragment;
    }

    @Override
    public String getPageTitle(int pPosition) {
        return mItems.get(pPosition);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void setItems(List<String> pNames, Bundle pBundle) {
        // Names and Bundle are replaced together so that no page is built from a new list with an
        // old Bundle.
        mItems = pNames;
        mBundle = pBundle;
        notifyDataSetChanged();
    }

}
