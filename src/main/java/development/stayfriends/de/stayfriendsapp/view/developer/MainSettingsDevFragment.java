/*
 * Main developer settings page. onCreateView inflates the layout and puts its widgets into the
 * host activity's public fields, so the host's saveSettings can read them. onResume marks this as
 * the current page and refreshes the widgets from the stored SettingsModel and the AppProperties
 * defaults. The server list link and the selected-server text both save and switch to
 * ServerSettingsDevFragment. The registration link switches to RegSettingsDevFragment, and the
 * localization link saves and opens the system locale settings.
 */
package development.stayfriends.de.stayfriendsapp.view.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;

import java.util.Locale;

public class MainSettingsDevFragment extends Fragment {

    private static final String LOG_TAG = MainSettingsDevFragment.class.getSimpleName();

    private DeveloperSettingsActivity activity;

    private SettingsModel settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_dev_settings_main, container, false);
        //Main Settings Page
        activity = (DeveloperSettingsActivity) getActivity();

        activity.enableLoginPreFill = fragment.findViewById(R.id.enableLoginPreFill);
        activity.defaultTimeout = fragment.findViewById(R.id.defaultTimeout);
        activity.imageUploadTimeout = fragment.findViewById(R.id.imageUploadTimeout);
        activity.serverListPage = fragment.findViewById(R.id.serverListPage);
        activity.registrationPage = fragment.findViewById(R.id.registrationPage);
        activity.localizationPage = fragment.findViewById(R.id.localizationPage);
        activity.selectedServerInfoText = fragment.findViewById(R.id.selectedServer);

        //register click listeners
        activity.serverListPage.setOnClickListener(onClickServerListPage);
        // Tapping the displayed server name opens the same server list as the page link.
        activity.selectedServerInfoText.setOnClickListener(onClickServerListPage);
        activity.registrationPage.setOnClickListener(onClickRegistrationPage);
        activity.localizationPage.setOnClickListener(onClickLocalizationPage);

        settings = SfApplication.getDeveloperSettings();

        SFTextUtils.showKeyboard(fragment, false);

        super.onCreate(savedInstanceState);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The site id is read from the device again on every resume, for example after returning
        // from the system locale settings, before it is used below to index testDomain.
        SfApplication.setSiteId(SfApplication.getSiteIdFromDevice());
        activity.currentSettingsPage = DeveloperSettingsActivity.MAIN_SETTINGS_DEV_FRAGMENT;
        activity.enableLoginPreFill.setChecked(settings.isEnableLoginPreFill());
        // Stored values below 1 are shown as the AppProperties default. Example: a stored 0 shows
        // networkTimeoutSeconds, while a stored 30 shows 30. The next saveSettings then stores the
        // displayed number.
        activity.defaultTimeout.setText(String.valueOf((settings.getNetworkTimeout() < 1) ? AppProperties.networkTimeoutSeconds : settings.getNetworkTimeout()));
        activity.imageUploadTimeout.setText(String.valueOf((settings.getImageUploadTimeout() < 1) ? AppProperties.imageUploadTimeout : settings.getImageUploadTimeout()));
        // A host ending in a dot followed by de, at, ch, com or sv is shown as it is, for example
        // "name.de". Any other host has testDomain[siteId] appended to it.
        if (SfApplication.getTargetHost().matches(".*[\\.](de|at|ch|com|sv)")) {
            activity.selectedServerInfoText.setText(SfApplication.getTargetHost());
        } else {
            activity.selectedServerInfoText.setText(SfApplication.getTargetHost()
                    + AppProperties.testDomain[SfApplication.getSiteId()]);
        }
        Locale defLocal = getActivity().getResources().getConfiguration().locale;
        // The label shows the country of the current configuration's locale in upper case. An
        // empty country leaves only "Localization settings - ".
        activity.localizationPage.setText("Localization settings - " + defLocal.getCountry().toUpperCase(), TextView.BufferType.NORMAL);
        activity.registrationPage.setText("Registration settings - " + (settings.isRegUsingRegParameters() ? "ON" : "OFF"), TextView.BufferType.NORMAL);
        hideKeyboardFrom(activity, activity.defaultTimeout);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        SFTextUtils.showKeyboard(view, true);
    }

    /*
     * Click Listener Container
     */

    //Open Server List Fragment
    public View.OnClickListener onClickServerListPage = new View.OnClickListener() {
        public void onClick(View v) {
            SFLog.d(LOG_TAG, "onClickServerListPage()::open server list settings");
            // Main page values are saved before the page is replaced. The registration link does
            // not save, but its widgets stay in the activity fields, so the next saveSettings
            // still reads them.
            activity.saveSettings();
            ServerSettingsDevFragment serverSettings = new ServerSettingsDevFragment();
            displayFragment(serverSettings, null, "Developer Settings", true);
        }
    };

    //Open Registration Fragment
    public View.OnClickListener onClickRegistrationPage = new View.OnClickListener() {
        public void onClick(View v) {
            SFLog.d(LOG_TAG, "onClickRegistrationPage()::open registration settings");
            RegSettingsDevFragment regSettings = new RegSettingsDevFragment();
            displayFragment(regSettings, null, "Developer Settings", true);
        }
    };

    //Open system locale settings
    public View.OnClickListener onClickLocalizationPage = new View.OnClickListener() {
        public void onClick(View v) {
            activity.saveSettings();
            // When the user returns from the system settings, onResume runs again and updates the
            // site id and the localization label.
            startActivityForResult(new Intent(Settings.ACTION_LOCALE_SETTINGS), 0);
        }
    };

    /**
     * Same replacement as the activity's displayFragment, applied through the host's fragment
     * manager and action bar. The callers here pass null arguments.
     */
    public void displayFragment(Fragment fragment, Bundle args, String title, boolean addToBackStack) {
        if (fragment != null) {
            fragment.setArguments(args);
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.reg_content_frame, fragment);
            transaction.commit();
            activity.getSupportActionBar().setTitle(title);
        }
    }

}
