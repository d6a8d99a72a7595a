/*
 * Holds three observable values the layout binds to; each setter only writes its field, and data
 * binding updates the view when the value changes.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * View model of the engagement shell: whether the bottom bar shows and the optional version line.
 * The bottom bar starts visible, the version line hidden.
 */
public class NavigationViewModel extends ViewModel {

    /**
     * Starts true, so the bottom bar shows until a screen hides it.
     */
    private final ObservableBoolean mBottomBarVisibilty = new ObservableBoolean(true);
    private final ObservableField<String> mVersionCode = new ObservableField<>();
    /**
     * Separate from mVersionCode, so a version text can be set and stay hidden until this turns
     * true.
     */
    private final ObservableBoolean mVersionCodeVisible = new ObservableBoolean(false);

    public ObservableBoolean getBottomBarVisibilty() {
        return mBottomBarVisibilty;
    }

    public void setBottomBarVisibilty(boolean isVisible) {
        mBottomBarVisibilty.set(isVisible);
    }

    public ObservableField<String> getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(String versionCode) {
        mVersionCode.set(versionCode);
    }

    public ObservableBoolean getVersionCodeVisible() {
        return mVersionCodeVisible;
    }

    public void setVersionCodeVisible(boolean isVisible) {
        mVersionCodeVisible.set(isVisible);
    }
}
