/*
 * Base fragment that tells the hosting navigation which toolbar, bottom bar and fullscreen mode it
 * wants. setupUI turns this fragment's SfView answers into an SfViewState and hands it, with the
 * stored callback, to FragmentNavigation.setupUI. It runs once when the view is created and again
 * on every resume. Subclasses override title(), toolbar(), bottombar() and the other SfView
 * methods to change what is applied.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.navigation.FragmentNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfViewState;

public class NewBaseFragment extends Fragment implements SfView {

    private static final String LOG_TAG = "BaseFragment";
    private FragmentNavigation.NavigationUICallback mUICallback;
    private boolean mIsOverlayFragment = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        SFLog.d(this.getClass().getSimpleName(), "onResume()");
        if (!mIsOverlayFragment) {
            getActivity();
        }

        // Running setupUI again on each resume reapplies this fragment's toolbar and bar settings
        // when it comes back to the foreground.
        setupUI();
    }

    public boolean isOverlayFragment() {
        return mIsOverlayFragment;
    }

    public void setIsOverlayFragment(boolean isOverlayFragment){
        mIsOverlayFragment = isOverlayFragment;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public int titleRes() {
        // The defaults are an empty title() and a titleRes() of 0, which is not a valid resource
        // id.
        return 0;
    }

    @Override
    public int navigationIconResId() {
        return R.drawable.vec_ic_eng_arrow_back;
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public ToolbarType toolbar() {
        return ToolbarType.TITLE_ONLY;
    }

    @Override
    public boolean bottombar() {
        return true;
    }

    @Override
    public boolean fullscreen() {
        return false;
    }

    /**
     * Builds the state from the overridable SfView getters, so an override takes effect on the
     * next call, at the latest the next onResume.
     */
    public void setupUI() {
        FragmentNavigation.setupUI(mUICallback, SfViewState.fromSfView(this));
    }

    /**
     * NONE hides the toolbar but still shows the back button. TITLE_AND_BACK shows both, and
     * TITLE_ONLY shows the toolbar without the back button. Nothing happens while no callback is
     * set.
     */
    protected void setToolbarType(ToolbarType toolbarType) {
        if (mUICallback != null) {
            switch (toolbarType) {
                case NONE:
                    mUICallback.onHideToolbar();
                    mUICallback.onShowBackButton();
                    break;
                case TITLE_AND_BACK:
                    mUICallback.onShowToolbar();
                    mUICallback.onShowBackButton();
                    break;
                case TITLE_ONLY:
                    mUICallback.onShowToolbar();
                    mUICallback.onHideBackButton();
                    break;
            }
        }
    }


    protected void setTitle(String title) {
        if (mUICallback != null) {
            mUICallback.setToolbarTitle(title);
        }
    }

    protected void setTitleRes(@StringRes int titleRes) {
        if (mUICallback != null) {
            mUICallback.setToolbarTitleRes(titleRes);
        }
    }

    public FragmentNavigation.NavigationUICallback getUICallback() {
        return this.mUICallback;
    }

    /**
     * Set this before the view is created so the first setupUI call gets it. The title and toolbar
     * helpers skip their work while it is null.
     */
    public void setUICallback(FragmentNavigation.NavigationUICallback baseActivity) {
        this.mUICallback = baseActivity;
    }

}
