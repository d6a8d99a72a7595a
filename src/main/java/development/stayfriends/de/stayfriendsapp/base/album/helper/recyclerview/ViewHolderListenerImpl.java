/*
 * Coordinates grid-to-detail shared-element transitions for an AlbumGridFragment. An item click
 * records the position and navigates to the detail pager with the tapped image as the shared
 * element. Image-load callbacks from AlbumViewHolder start the parent fragment's postponed enter
 * transition once the image at the current position is ready. A flag, reset whenever the grid
 * fragment's view is recreated, makes that start happen at most once per view.
 */
package development.stayfriends.de.stayfriendsapp.base.album.helper.recyclerview;

import android.os.Bundle;
import android.transition.TransitionSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentNavigator;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumDetailPagerFragment;
import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumGridFragment;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IViewHolderListener;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;

import java.util.concurrent.atomic.AtomicBoolean;

public class ViewHolderListenerImpl implements IViewHolderListener {
    private AlbumGridFragment fragment;
    /**
     * This is true once the postponed enter transition has been started for the current view.
     * getAndSet makes the check and the set a single step.
     */
    private AtomicBoolean enterTransitionStarted;

    public ViewHolderListenerImpl(AlbumGridFragment fragment) {
        this.fragment = fragment;
        final FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager manager, Fragment f, View v, Bundle savedInstanceState) {
                    super.onFragmentViewCreated(manager, f, v, savedInstanceState);
                    // Each new view of this grid, such as after returning from the detail pager,
                    // gets a fresh chance to start its postponed transition.
                    if (f == fragment) {
                        enterTransitionStarted.set(false);
                    }
                }

                @Override
                public void onFragmentDestroyed(FragmentManager manager, Fragment f) {
                    super.onFragmentDestroyed(manager, f);
                    if (f == fragment) {
                        // Unregistering on destroy keeps the FragmentManager from holding this
                        // callback, and through it the fragment, after the fragment is gone.
                        fm.unregisterFragmentLifecycleCallbacks(this);
                    }
                }
            }, false);
        }
        enterTransitionStarted = new AtomicBoolean();
    }

    /**
     * Called when the shared element is loaded and is ready to be drawn.
     */
    @Override
    public void onLoadCompleted(ImageView view, int position) {
        // Loads from other cells are ignored; only the cell at the fragment's current position can
        // start the transition.
        if (fragment.getCurrentPosition() != position) {
            return;
        }

        if (enterTransitionStarted.getAndSet(true)) {
            return;
        }
        // Call startPostponedEnterTransition only when the 'selected' image loading is completed.
        fragment.getParentFragment().startPostponedEnterTransition();
    }

    /**
     * Handles a click on an item by passing the current fragment,
     * the view that was clicked and the position of the item that was clicked.
     */
    @Override
    public void onItemClicked(View view, int position) {
        if (fragment.isPDVEnabled()) {
            // The position is stored before navigating, so that when the grid is shown again
            // onLoadCompleted waits for this same cell.
            this.fragment.setCurrentPosition(position);
            ((TransitionSet) fragment.getParentFragment().getExitTransition())
                    .excludeTarget(view, true);

            final AlbumDetailPagerFragment detailFragment = new AlbumDetailPagerFragment();
            detailFragment.setArguments(fragment.getArguments());

            // The shared element is named by the transition name that AlbumViewHolder.onBind set
            // to the item id.
            final ImageView sharedImage = view.findViewById(R.id.card_image);
            final FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
                    .addSharedElement(sharedImage, sharedImage.getTransitionName())
                    .build();

            SfNavigation.navigate(view, R.id.albumDetailPagerFragment, fragment.getArguments(), null, extras);

        } else {
            // When the detail view is disabled, the fragment's explanation text is shown in a long
            // toast and no navigation happens.
            Toast.makeText(view.getContext(), fragment.getPDVDisabledText(), Toast.LENGTH_LONG).show();
        }
    }
}
