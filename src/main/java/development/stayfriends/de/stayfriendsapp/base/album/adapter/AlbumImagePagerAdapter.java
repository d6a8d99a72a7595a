/*
 * Pages through a list of image view models. For each model it creates one
 * AlbumDetailImageFragment through newInstance and hands it the click subject passed in at
 * construction. The list starts empty and setItems replaces it as a whole, then notifies the
 * pager; the page count always follows the current list size. Restore failures are printed and
 * swallowed. An IllegalStateException in instantiateItem is reported to Crashlytics with the
 * position, child count and adapter count, and the method then returns null.
 */
package development.stayfriends.de.stayfriendsapp.base.album.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumDetailImageFragment;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.util.SFException;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The View Pager for the images in one post.
 * This is not reuseabale for different modelviews.
 */
public class AlbumImagePagerAdapter extends FragmentStatePagerAdapter {

    //////////////////////////////////////////////////////////////////////
    // Members /////////////////////////////////////////////////////////
    private PublishSubject<Boolean> mOnClickSubject;
    /**
     * Starts empty, so getCount returns 0 and no page is requested before setItems is called.
     */
    private List<AlbumDetailImageViewModel> mAlbumModels = new ArrayList<>();

    //////////////////////////////////////////////////////////////////////
    // Constructor ////////////////////////////////////////////////////////
    public AlbumImagePagerAdapter(Fragment pFragment, PublishSubject<Boolean> pOnClickSubject) {
        super(pFragment.getChildFragmentManager());
        mOnClickSubject = pOnClickSubject;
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

    public void setItems(List<AlbumDetailImageViewModel> pItems) {
        // The caller's list is kept by reference, and getCount and getItem read it directly.
        mAlbumModels = pItems;
        // Makes the pager query getCount and the pages again for the new list.
        notifyDataSetChanged();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int pPosition) {
        // Same guard as in the likes and comments pager: on IllegalStateException the details are
        // logged and null is returned.
        try{
            return super.instantiateItem(container, pPosition);
        }catch(java.lang.IllegalStateException pException){
            FirebaseCrashlytics.getInstance().log(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]", pPosition, container.getChildCount(), getCount()));
            FirebaseCrashlytics.getInstance().recordException(new SFException("AlbumImagePagerAdapter + instantiateItem"));
        }
        return null;
    }

    @Override
    public int getCount() {
        return mAlbumModels.size();
    }

    @Override
    public Fragment getItem(int pPosition) {
        // pPosition lies between 0 and size minus 1 as long as the list is not changed without
        // calling setItems.
        return AlbumDetailImageFragment.newInstance(mAlbumModels.get(pPosition), mOnClickSubject);
    }

}
