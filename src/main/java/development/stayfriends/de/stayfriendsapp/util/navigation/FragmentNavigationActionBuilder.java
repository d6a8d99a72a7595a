/*
 * Builds and commits one fragment transaction for a FragmentNavigation through chained setters,
 * started by with(...) and ended by commit(). By default the fragment replaces the container
 * content, is tagged FRAGMENT_TAG_NORMAL, goes on the back stack as STACK_TAG_NORMAL and runs
 * without custom animations. On replace, commit also stores the fragment's view state in the
 * navigation.
 */
package development.stayfriends.de.stayfriendsapp.util.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import development.stayfriends.de.stayfriendsapp.R;

public class FragmentNavigationActionBuilder {

    private static final String LOG_TAG = "FragmentNavigationActionBuilder";

    private FragmentNavigation mNavigation;
    private boolean replace;
    private boolean clearCompleteStack;
    private Fragment fragment;
    private String fragmentTag;
    private String backStackTag;
    /**
     * -1 means unset; commit uses animations only when their ids are above 0.
     */
    private int enterAnim;
    private int exitAnim;
    private int popEnterAnim;
    private int popExitAnim;

    private FragmentNavigationActionBuilder(FragmentNavigation navigation) {
        mNavigation = navigation;
        replace = true;
        clearCompleteStack = false;
        fragment = null;
        fragmentTag = FragmentNavigation.FRAGMENT_TAG_NORMAL;
        backStackTag = FragmentNavigation.STACK_TAG_NORMAL;
        enterAnim = -1;
        exitAnim = -1;
        popEnterAnim = -1;
        popExitAnim = -1;
    }

    public static FragmentNavigationActionBuilder with(FragmentNavigation navigation) {
        return new FragmentNavigationActionBuilder(navigation);
    }

    public FragmentNavigationActionBuilder addFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public FragmentNavigationActionBuilder asOverlay() {
        replace = false;
        return this;
    }

    public FragmentNavigationActionBuilder setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;

        // Picking the overlay tag also switches to add mode; the tag must not be null, since
        // equals is called on it.
        if(fragmentTag.equals(FragmentNavigation.FRAGMENT_TAG_OVERLAY))
            replace = false;

        return this;
    }

    public FragmentNavigationActionBuilder setStackTag(String backStackTag) {
        this.backStackTag = backStackTag;
        return this;
    }

    public FragmentNavigationActionBuilder setAnimations(int animEnter, int animExit, int animPopEnter, int animPopExit) {
        // A negative id falls back to a fade, e.g. setAnimations(-1, a, b, c) gives fade_in for
        // enter and keeps a, b and c.
        this.enterAnim = animEnter < 0 ? R.anim.fade_in : animEnter;
        this.exitAnim = animExit < 0 ? R.anim.fade_out : animExit;
        this.popEnterAnim = animPopEnter < 0 ? R.anim.fade_in : animPopEnter;
        this.popExitAnim = animPopExit < 0 ? R.anim.fade_out : animPopExit;
        return this;
    }

    public FragmentNavigationActionBuilder setAnimations(int animEnter, int animExit) {
        this.enterAnim = animEnter < 0 ? R.anim.fade_in : animEnter;
        this.exitAnim = animExit < 0 ? R.anim.fade_out : animExit;
        return this;
    }

    public FragmentNavigationActionBuilder clearCompleteStack() {
        clearCompleteStack = true;
        return this;
    }

    /**
     * Clearing happens before the transaction begins, so the new fragment lands on the emptied
     * stack; nothing is committed if no fragment was added.
     */
    public void commit() {
        if (clearCompleteStack) {
            mNavigation.clearBackStack();
        }

        if (fragment != null) {
            FragmentTransaction transaction = mNavigation.getFragmentManager().beginTransaction();
            // Custom animations need enter, exit and pop-exit all above 0; pop-enter then picks
            // the four- or two-argument form.
            if (enterAnim > 0 && exitAnim > 0 && popExitAnim > 0) {
                if (popEnterAnim > 0) {
                    transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
                } else {
                    transaction.setCustomAnimations(enterAnim, exitAnim);
                }
            }

            if (replace) {
                transaction.replace(mNavigation.getPlaceholderID(), fragment, fragmentTag);
                // Replacing requires the fragment to implement SfView, since the cast throws
                // otherwise; its chrome settings are snapshotted as the visible screen's state.
                SfViewState currentViewState = SfViewState.fromSfView((SfView) fragment);
                mNavigation.setLastViewState(currentViewState);
            } else {
                transaction.add(mNavigation.getPlaceholderID(), fragment, fragmentTag);
            }

            // Add and replace both go on the back stack, so a back press can undo either.
            transaction.addToBackStack(backStackTag);
            transaction.commit();
        }
    }
}
