/*
 * Holds the web view screen's state. restoreFromBundle turns the string navigation arguments into
 * a URL, a title resource id and a session-cookie flag. setLoading updates the loading flag that
 * data binding reads through getIsLoading.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;

public class WebViewModel extends BaseViewModel {

    private static final String LOG_TAG = WebViewModel.class.getSimpleName();

    private String mOpenUrl = null;
    /**
     * Used when no arguments were restored, since an empty or null bundle changes nothing.
     */
    private int mLastFragmentTitleRes = R.string.navigation_eng_settings;
    private boolean mIsUsingSessionCookie = false;
    private boolean mIsLoading = true;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void restoreFromBundle(final Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            mOpenUrl = bundle.getString("openUrl", null);
            // lastFragmentTitle must be a decimal resource id. A missing or non-numeric value
            // throws NumberFormatException.
            mLastFragmentTitleRes = Integer.parseInt(bundle.getString("lastFragmentTitle"));
            // Only the exact string "1" enables the session cookie, and a missing key counts as
            // "0".
            mIsUsingSessionCookie = bundle.getString("useSessionCookie", "0").equals("1");
        }
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Bindable
    public boolean getIsLoading() {
        return mIsLoading;
    }

    String getUrl() {
        return mOpenUrl;
    }

    int getLastFragmentTitleRes() { return mLastFragmentTitleRes; }

    boolean isUsingSessionCookie() {
        return mIsUsingSessionCookie;
    }

    void setLoading(boolean isLoading) {
        mIsLoading = isLoading;
        // notifyChange signals the change so that bindings reading getIsLoading refresh.
        notifyChange();
    }
}
