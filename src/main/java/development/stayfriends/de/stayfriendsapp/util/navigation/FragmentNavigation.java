/*
 * Runs fragment back-stack navigation inside one container view and keeps the toolbar, back button
 * and bottom bar in step with each screen's view state. A back press enters through onBack. With
 * more than one back-stack entry, the newest fragment either consumes it or one entry is popped.
 * Otherwise the press goes to the BackPressActionHandler, which tells single from double presses
 * through a counter shared by all instances. setupUI turns an SfView into NavigationUICallback
 * calls, and FragmentNavigationActionBuilder reads the manager and container id from here and
 * stores the last replaced screen's state.
 */
package development.stayfriends.de.stayfriendsapp.util.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.stayfriendsapp.base.listener.OnBackPressedListener;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FragmentNavigation {
    private static final String LOG_TAG = "FragmentNavigation";
    public static final String STACK_TAG_NORMAL = "normalStack";
    public static final String STACK_TAG_ROOT = "rootStack";
    /**
     * Tags the builder gives to fragments; choosing the overlay tag makes the builder add instead
     * of replace.
     */
    static final String FRAGMENT_TAG_NORMAL = "normalFragment";
    static final String FRAGMENT_TAG_OVERLAY = "overlayFragment";

    /**
     * Static, so every instance shares one double-press window; raised on each handled press and
     * reset to 0 by a task 1500 ms after a single press.
     */
    private static int backButtonClickCounter = 0;
    private BackPressActionHandler mCallback;
    private NavigationUICallback mUICallback;
    private FragmentManager mFragmentManager;
    private int mPlaceholderID;
    /**
     * Written by the builder each time a fragment replaces the container; overlays leave it
     * unchanged.
     */
    private SfViewState mLastViewState;

    public FragmentNavigation(FragmentManager fragmentManager, int placeholderID) {
        mPlaceholderID = placeholderID;
        mFragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    int getPlaceholderID() {
        return mPlaceholderID;
    }

    public void setCallback(BackPressActionHandler listener) {
        mCallback = listener;
    }

    public void setUICallback(NavigationUICallback uiCallback) {
        mUICallback = uiCallback;
    }

    public NavigationUICallback getUICallback() {
        return mUICallback;
    }

    public SfViewState getLastViewState() {
        return mLastViewState;
    }

    public void setLastViewState(SfViewState viewState) {
        mLastViewState = viewState;
    }

    public void setupUI(SfViewState viewState) {
        setupUI(mUICallback, viewState);
    }

    /**
     * Does nothing when uiCallback is null. Fullscreen overrides the view's own settings by hiding
     * the bottom bar and treating the toolbar as NONE, and resetToolbar runs only for views that
     * are not fullscreen.
     */
    public static void setupUI(NavigationUICallback uiCallback, SfViewState viewState) {
        if (uiCallback != null) {

            boolean showBottomBar = viewState.bottombar();
            SfView.ToolbarType toolbarType = viewState.toolbar();

            if (viewState.fullscreen()) {
                showBottomBar = false;
                toolbarType = SfView.ToolbarType.NONE;
            } else {
                uiCallback.resetToolbar();
            }

            if (showBottomBar) {
                uiCallback.onShowBottomBar();
            } else {
                uiCallback.onHideBottomBar();
            }

            switch (toolbarType) {
                case TITLE_AND_BACK:
                    uiCallback.onShowToolbar();
                    uiCallback.onShowBackButton();
                    break;
                case TITLE_ONLY:
                    uiCallback.onShowToolbar();
                    uiCallback.onHideBackButton();
                    break;
                case NONE:
                    uiCallback.onHideToolbar();
                    uiCallback.onShowBackButton();
                    break;
                default:
                    break;
            }
            // A resource id above 0 wins over the plain title, so SfViewState's -2 default falls
            // through to the string; a blank string sets no title.
            if(viewState.titleRes() > 0) {
                uiCallback.setToolbarTitleRes(viewState.titleRes());
            } else if (SFTextUtils.isNotBlank(viewState.title())){
                uiCallback.setToolbarTitle(viewState.title());
            }
            if (viewState.navigationIconResId() > 0){
                uiCallback.setNavigationIconId(viewState.navigationIconResId());
            }
        }
    }

    public boolean onBack() {
        return handleFragmentsBackPressed();
    }

    /**
     * Reached only when the back stack holds at most one entry. Example: the first press raises
     * the counter to 1 and calls the single-press handler; a second press within 1500 ms makes it
     * 2, so the double-press handler runs. Returns false when no handler is set.
     */
    private boolean onBackPressed() {
        boolean consumed = false;
        if (mCallback != null) {
            if (++backButtonClickCounter > 1) {
                consumed = mCallback.onBackPressDoubleClicked();
            } else {
                consumed = mCallback.onBackPressSingleClicked();
                // reset the click counter after the double click window has passed
                Observable.just(1)
                        .delay(1500, TimeUnit.MILLISECONDS)
                        .doOnNext(dummy -> backButtonClickCounter = 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(dummy -> {},
                                report -> FirebaseCrashlytics.getInstance().recordException(
                                        new Throwable("FragmentNavigation::onBackPressed", report)
                                )
                        );
            }
        }
        return consumed;
    }

    void clearBackStack() {
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            try {
                // Pops every entry down to and including the one committed as STACK_TAG_ROOT; the
                // builder's default tag is STACK_TAG_NORMAL, so this has effect only if a caller
                // used setStackTag(STACK_TAG_ROOT). An IllegalStateException is reported to
                // Crashlytics instead of being thrown.
                mFragmentManager.popBackStack(STACK_TAG_ROOT, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(
                        new Throwable("FragmentNavigation clearBackStack", e)
                );
            }
        }
    }

    public void clearBackStack(String name) {
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void clearBackStackExclusive(String name) {
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            // Flag 0 pops the entries above the named one and keeps that entry.
            mFragmentManager.popBackStack(name, 0);
        }
    }

    private void popBackStack() {
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        }
    }

    public int getBackStackSize() {
        return mFragmentManager.getBackStackEntryCount();
    }

    /**
     * Reverses the manager's fragment list so the newest fragment is checked first. Only the first
     * non-null fragment counts: if it is an OnBackPressedListener that returns true, the press is
     * consumed; otherwise one entry is popped. Both cases return true, so false comes only from an
     * empty or all-null list.
     */
    private boolean handleFragmentsBackPressed() {
        if (mFragmentManager.getBackStackEntryCount() <= 1) {
            return onBackPressed();
        } else {
            List<Fragment> fragments = new ArrayList<>();
            fragments.addAll(mFragmentManager.getFragments());
            Collections.reverse(fragments);
            if (!fragments.isEmpty()) {
                for (Fragment f : fragments) {
                    if (f != null) {
                        if (f instanceof OnBackPressedListener) {
                            if (((OnBackPressedListener) f).onBackPressed()) {
                                return true;
                            }
                        }
                        popBackStack();
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Receives back presses that reach the bottom of the stack; its result is returned from onBack
     * as whether the press was consumed.
     */
    public interface BackPressActionHandler {
        boolean onBackPressSingleClicked();

        boolean onBackPressDoubleClicked();
    }

    /**
     * Implemented by the host to apply the chrome changes that setupUI decides on.
     */
    public interface NavigationUICallback {
        void resetToolbar();

        void onShowToolbar();

        void onHideToolbar();

        void onShowBackButton();

        void onHideBackButton();

        void onShowBottomBar();

        void onHideBottomBar();

        void setToolbarTitle(String title);

        void setToolbarTitleRes(int titleRes);

        void setNavigationIconId(int navigationIconId);
    }
}
