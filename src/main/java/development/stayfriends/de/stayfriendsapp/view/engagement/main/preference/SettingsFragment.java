/*
 * Builds the settings screen from the general_settings XML and wires each entry to its behaviour.
 * The legal and feedback entries open a web view on the target host, change-password navigates
 * with this screen's title, and the version entry shows the version name and build code.
 * PreferenceFragmentCompat.onCreate calls onCreatePreferences, so the XML is inflated before the
 * configure steps below look up preferences by key. In the live environment the developer_settings
 * entry is removed and the developer configure steps return early. Outside it, each developer
 * entry shows its stored value in its summary and updates that summary on change. The SfView
 * methods supply the toolbar, title and bar settings.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.preference;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

public class SettingsFragment extends PreferenceFragmentCompat implements PreferenceFragmentCompat.OnPreferenceStartScreenCallback, SfView {
    private static final String TAG = "SettingsFragment";

    public static final String INTENT_LAST_FRAGMENT_TITLE = "lastFragmentTitle";

    /**
     * Never reassigned here; each destination receives this resource id converted to a decimal
     * string as its last-fragment title.
     */
    private int mTitleResId = R.string.navigation_eng_settings;
    private SharedPreferences mSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the developer configure steps, which read their initial summary
        // values from it.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Runs after super.onCreate, because the preference hierarchy only exists once
        // onCreatePreferences has inflated the XML.
        removePreferenceScreenLiveEnvironment();
        configureChangePassword();
        configureTermsAndConditions();
        configureDataProtection();
        configureImprint();
        configureAppVersion();
        configureFeedBack();
        configureServiceTrigger();
        configureImagePicker();
        configureNetworkDefaultRepeats();
        configureNetworkDisableRepeats();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A layout without a toolbar view is returned unchanged, and no action bar is set.
        if(view == null || view.findViewById(R.id.toolbar) == null) {
            return view;
        }

        // The cast requires the host activity to be an AppCompatActivity.
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), (Toolbar) view.findViewById(R.id.toolbar), getString(R.string.navigation_eng_settings), true, true, true);

        return view;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Every key looked up with findPreference in this class must exist in this XML;
        // findPreference returns null for an unknown key, and the following setter call would then
        // throw.
        addPreferencesFromResource(R.xml.general_settings);
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen preferenceScreen) {
        // Opens a nested preference screen inside this same fragment by replacing its root;
        // returning true marks the request as handled.
        caller.setPreferenceScreen(preferenceScreen);
        return true;
    }

    @Override
    public int titleRes() {
        return mTitleResId;
    }

    @Override
    public ToolbarType toolbar() {
        return ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public int navigationIconResId() {
        return R.drawable.vec_ic_eng_arrow_back;
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean fullscreen() {
        return false;
    }

    private void removePreferenceScreenLiveEnvironment() {
        // Outside the live environment the developer screen stays visible.
        if (!AppProperties.isLiveEnvironment) return;

        Preference developerSettingsScreenPreference = getPreferenceManager().findPreference("developer_settings");
        // removePreference only searches the root's direct children, so developer_settings must
        // sit directly under the root screen.
        getPreferenceManager().getPreferenceScreen().removePreference(developerSettingsScreenPreference);
    }

    @Override
    public Fragment getCallbackFragment() {
        // Returning this fragment routes nested-screen requests to onPreferenceStartScreen above.
        return this;
    }

    private void configureChangePassword() {
        findPreference("change_password").setOnPreferenceClickListener(preference -> {
            // The int resource id travels as its decimal digits, because the action's argument is
            // a String.
            SettingsFragmentDirections.ActionChangePasswordClicked action = SettingsFragmentDirections.ActionChangePasswordClicked(String.valueOf(mTitleResId));
            SfNavigation.navigate(this.getView(), action);
            // Returning false leaves the click unconsumed, so the preference's default click
            // handling still runs.
            return false;
        });
    }

    private void configureTermsAndConditions() {
        findPreference("terms_and_conditions").setOnPreferenceClickListener(preference -> {
            // Host and path are joined with no separator added, so the path value must supply any
            // leading slash.
            SfNavGraphDirections.GlobalActionWebView action = new SfNavGraphDirections.GlobalActionWebView(
                    SfApplication.getTargetHost() + AppProperties.generalCondition,
                    String.valueOf(mTitleResId)
            );
            SfNavigation.navigate(this.getView(), action);
            return false;
        });
    }

    private void configureDataProtection() {
        findPreference("data_protection").setOnPreferenceClickListener(preference -> {
            SfNavGraphDirections.GlobalActionWebView action = new SfNavGraphDirections.GlobalActionWebView(
                    SfApplication.getTargetHost() + AppProperties.dataProtection,
                    String.valueOf(mTitleResId)
            );
            SfNavigation.navigate(this.getView(), action);
            return false;
        });
    }

    private void configureImprint() {
        findPreference("imprint").setOnPreferenceClickListener(preference -> {
            SfNavGraphDirections.GlobalActionWebView action = new SfNavGraphDirections.GlobalActionWebView(
                    SfApplication.getTargetHost() + AppProperties.imprintUrl,
                    String.valueOf(mTitleResId)
            );
            SfNavigation.navigate(this.getView(), action);

            return false;
        });
    }

    private void configureAppVersion() {
        // The summary is filled once, when the screen is created.
        findPreference("app_version").setSummary(createVersionString());
    }

    private void configureFeedBack() {
        findPreference("feedback").setOnPreferenceClickListener(preference -> {
            SfNavGraphDirections.GlobalActionWebView action = new SfNavGraphDirections.GlobalActionWebView(
                    SfApplication.getTargetHost() + AppProperties.feedbackUrl,
                    String.valueOf(mTitleResId)
            );
            // Unlike the other web-view entries, the feedback page is opened with the
            // session-cookie flag set to "1".
            action.setUseSessionCookie("1");
            SfNavigation.navigate(this.getView(), action);

            return false;
        });
    }

    private void configureImagePicker() {
        if (AppProperties.isLiveEnvironment) return;

        Preference preference = findPreference("prefImageCountToPick");
        // The value is stored as a String; with no stored value the summary reads "Max 5 images
        // can selected from picker".
        preference.setSummary("Max "+ mSharedPreferences.getString("prefImageCountToPick", "5") + " images can selected from picker");
        preference.setOnPreferenceChangeListener((preference1, newValue) -> {
            // The summary is updated from the incoming value; returning true lets the new value be
            // persisted.
            preference1.setSummary("Max "+ String.valueOf(newValue) + " images can selected from picker");
            return true;
        });

    }

    private void configureServiceTrigger() {
        if (AppProperties.isLiveEnvironment) return;

        Preference preference = findPreference("oSTI");
        // A missing value shows as "-1" in the summary.
        preference.setSummary("Trigger Service every "+ mSharedPreferences.getString("oSTI", "-1") + " ms");
        preference.setOnPreferenceChangeListener((preference1, newValue) -> {
            // Uses the captured outer preference rather than the listener argument; both refer to
            // the same preference here.
            preference.setSummary("Trigger Service every "+ String.valueOf(newValue) + " ms");
            return true;
        });

    }

    private void configureNetworkDefaultRepeats() {
        if (AppProperties.isLiveEnvironment) return;

        Preference preference = findPreference("prefDefaultRepeats");
        // Default "2" yields "Retry 2 times on request fails".
        preference.setSummary("Retry "+ mSharedPreferences.getString("prefDefaultRepeats", "2") + " times on request fails");
        preference.setOnPreferenceChangeListener((preference1, newValue) -> {
            preference1.setSummary("Retry "+ String.valueOf(newValue) + " times on request fails");
            return true;
        });
    }

    private void configureNetworkDisableRepeats() {
        if (AppProperties.isLiveEnvironment) return;

        Preference preference = findPreference("prefRetryNumberOnNetworkDisabled");
        // Default "2" yields "Retry 2 times on Network is disabled".
        preference.setSummary("Retry "+ mSharedPreferences.getString("prefRetryNumberOnNetworkDisabled", "2") + " times on Network is disabled");
        preference.setOnPreferenceChangeListener((preference1, newValue) -> {
            preference1.setSummary("Retry "+ String.valueOf(newValue) + " times on Network is disabled");
            return true;
        });
    }

    private String createVersionString() {
        // For a version name of "1.2.3" and a version code of 45, the result is "1.2.3 ", then the
        // build label, then " 45".
        StringBuffer sb = new StringBuffer();

        sb.append(SfApplication.getAppVersion().versionName).append(" ");
        // getActivity() is non-null here only because this runs from onCreate, while the fragment
        // is attached.
        sb.append(getActivity().getResources().getString(R.string.eng_settings_appversion_build)).append(" ");
        sb.append(SfApplication.getAppVersion().versionCode);

        return sb.toString();
    }

    @Override
    public boolean bottombar() {
        return false;
    }

}
