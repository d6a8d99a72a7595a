/*
 * Hosts album navigation inside a child fragment container. Once the activity is created it reads
 * onlyPager from its arguments. If the value is "1" it adds an AlbumDetailPagerFragment, otherwise
 * an AlbumPagerFragment, and both get this fragment's arguments. Back presses are handled in
 * layers: first a visible child's own back stack, then this fragment's back stack. If neither can
 * be popped, the activity-scoped view model named by modelClass has its filter position reset to
 * -1, and the press is reported as unhandled.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.base.listener.OnBackPressedListener;

/**
 * The Base Fragment of an Album
 */
public class AlbumBaseFragment extends Fragment implements OnBackPressedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for this fragment to receive options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_album_base, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fromBundle throws IllegalArgumentException if schoolid, modelClass or intPos is missing.
        // A missing onlyPager becomes "0", which leads to the AlbumPagerFragment branch.
        if(TextUtils.equals(AlbumBaseFragmentArgs.fromBundle(getArguments()).getOnlyPager(),"1")){
            AlbumDetailPagerFragment lAlbumPagerFragment = new AlbumDetailPagerFragment();
            lAlbumPagerFragment.setArguments(getArguments());
            final FragmentManager childFragmentManager = getChildFragmentManager();
            // The first child is added only while the child back stack and the container are empty.
            // Both branches use the same container and tag.
            if (childFragmentManager.getBackStackEntryCount() <= 0
                    && childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                childFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, lAlbumPagerFragment, "AlbumPagerFragment")
                        .commit();
            }
        }else {
            AlbumPagerFragment lAlbumPagerFragment = new AlbumPagerFragment();
            lAlbumPagerFragment.setArguments(getArguments());
            final FragmentManager childFragmentManager = getChildFragmentManager();
            // Same guard as in the branch above, so a recreated host does not add a second child
            // over the one that was restored.
            if (childFragmentManager.getBackStackEntryCount() <= 0
                    && childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                childFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, lAlbumPagerFragment, "AlbumPagerFragment")
                        .commit();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // manages the fragment backstack.
        final FragmentManager lFragmentManager = getChildFragmentManager();
        // Only the first visible child with a non-empty back stack is popped, and only one entry
        // per press.
        for (Fragment lFragment : lFragmentManager.getFragments()) {
            if (lFragment.isVisible()) {
                final FragmentManager lChildFragment = lFragment.getChildFragmentManager();
                if (lChildFragment.getBackStackEntryCount() > 0) {
                    lChildFragment.popBackStack();
                    return true;
                }
            }
        }

        // Used only when no visible child had anything to pop.
        if (lFragmentManager.getBackStackEntryCount() > 0) {
            lFragmentManager.popBackStack();
            return true;
        }
        // Reached only when nothing could be popped at any level.
        if(getArguments() != null) {
            try {
                // modelClass must hold a fully qualified class name.
                // ViewModelProviders.of(activity) returns the instance scoped to the activity and
                // creates it if none exists yet. The cast requires that class to extend
                // AlbumViewModel.
                Class clazz = Class.forName(AlbumBaseFragmentArgs.fromBundle(getArguments()).getModelClass());
                AlbumViewModel viewModel = (AlbumViewModel) ViewModelProviders
                        .of(getActivity())
                        .get(clazz);
                // Resets the filter position to -1 before the back press is passed on.
                viewModel.setCurrentFilterPosition(-1);
            } catch (ClassNotFoundException pE) {
                pE.printStackTrace();
            }
        }
        // False means the press was not consumed, so the caller handles it.
        return false;
    }
}
