/*
 * Hosts the developer settings pages and keeps the widget references that those pages share. Each
 * fragment shown in reg_content_frame stores its widgets in this activity's public fields and sets
 * currentSettingsPage in its onResume. saveSettings reads those fields back into the SettingsModel
 * from SfApplication and saves it. A back press always saves first. From the main page it then
 * applies the developer settings and opens HomeActivity; from the registration or server page it
 * returns to the main page.
 */
package development.stayfriends.de.stayfriendsapp.view.developer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;

public class DeveloperSettingsActivity extends AppCompatActivity {

    private static final String LOG_TAG = "DeveloperSettingsActivity";
    public static final int MAIN_SETTINGS_DEV_FRAGMENT = 1;
    public static final int REG_SETTINGS_DEV_FRAGMENT = 2;
    public static final int SERVER_SETTINGS_DEV_FRAGMENT = 3;
    /**
     * Set by each fragment's onResume to one of the three constants above. Any other value means a
     * back press only saves.
     */
    public int currentSettingsPage;

    private Toolbar toolbar;

    /**
     * These fields are filled by whichever fragment created them. Nothing clears them when the
     * fragment is replaced, so saveSettings still reads the main page widgets while the
     * registration page is showing. A field is null until its page has been created.
     */
    public CheckBox enableLoginPreFill;
    public EditText defaultTimeout;
    public EditText imageUploadTimeout;
    public ListView serverList;
    public AutoResizeTextView serverListPage;
    public AutoResizeTextView registrationPage;
    public AutoResizeTextView localizationPage;
    public AutoResizeTextView selectedServerInfoText;
    public String selectedServer;
    public Switch regEnableToggleButton;
    public EditText firstName;
    public EditText lastName;
    public EditText birthName;
    public EditText password;
    public EditText eMail;
    public EditText birthDate;
    public EditText gender;
    public EditText startYear;
    public EditText endYear;
    public EditText gradYear;
    public EditText schoolId;
    public CheckBox acceptTermsOfBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_settings);

        toolbar = findViewById(R.id.toolbar_settings);

        toolbar.setTitle("Developer Settings");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The first page is shown here, after onCreate has installed the toolbar as the action
        // bar, because displayFragment sets the action bar title.
        displayFragment(new MainSettingsDevFragment(), new Bundle(), "Developer Settings");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item is consumed without navigating. Leaving the screen is handled
            // only through onBackPressed.
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Saving first stores whatever was typed on the current page before that page is replaced
        // or the activity finishes.
        saveSettings();

        // The case labels are the literal values of MAIN_SETTINGS_DEV_FRAGMENT,
        // REG_SETTINGS_DEV_FRAGMENT and SERVER_SETTINGS_DEV_FRAGMENT.
        switch (currentSettingsPage) {
            case 1: {
                openHomeActivity();
            }
            break;
            case 2: {
                //Server/Registration Settings Page returns to Main Settings Page
                displayFragment(new MainSettingsDevFragment(), new Bundle(), "Developer Settings");
            }
            break;
            case 3: {
                //Server/Registration Settings Page returns to Main Settings Page
                displayFragment(new MainSettingsDevFragment(), new Bundle(), "Developer Settings");
            }
            break;
        }
    }

    /**
     * Replaces the content frame without adding to the fragment back stack, so going back depends
     * on currentSettingsPage in onBackPressed. A null fragment changes nothing, not even the
     * title.
     */
    public void displayFragment(Fragment fragment, Bundle args, String title) {
        if (fragment != null) {
            fragment.setArguments(args);
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.reg_content_frame, fragment);
            transaction.commit();
            getSupportActionBar().setTitle(title);
        }
    }

    private void openHomeActivity() {
        // The stored developer settings are applied to the app settings before HomeActivity
        // starts, so home runs with them.
        AppProperties.overWriteAppSettingsWithDeveloperSettings();
        final Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);
    }

    public void saveSettings() {
        SettingsModel settings = SfApplication.getDeveloperSettings();
        settings.setEnableLoginPreFill(enableLoginPreFill.isChecked());
        // An empty or non-numeric timeout field keeps the previously stored timeout.
        try {
            settings.setNetworkTimeout(Integer.parseInt(defaultTimeout.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // keeps the stored network timeout
        }
        try {
            settings.setImageUploadTimeout(Integer.parseInt(imageUploadTimeout.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // keeps the stored image upload timeout
        }
        // A null or empty selection keeps the test server already stored.
        if (!TextUtils.isEmpty(selectedServer)) {
            settings.setTestServer(selectedServer);
        }
        // The toggle stays null until the registration page has been shown once, and then
        // registration values are left untouched. When the toggle is off, only the flag is stored
        // and the earlier registration values are kept.
        if (regEnableToggleButton != null) {
            settings.setRegUsingRegParameters(regEnableToggleButton.isChecked());
            if (regEnableToggleButton.isChecked()) {
                settings.setFirstName(firstName.getText().toString().trim());
                settings.setLastName(lastName.getText().toString().trim());
                settings.setBirthName(birthName.getText().toString().trim());
                settings.setPassword(password.getText().toString().trim());
                settings.seteMail(eMail.getText().toString().trim());
                settings.setBirthDate(SFDateUtils.getDateFromString(birthDate.getText().toString().trim()));
                settings.setGender(SFTextUtils.valueOf(gender.getText().toString().trim(), -1).intValue());
                settings.setStartYear(SFTextUtils.valueOf(startYear.getText().toString().trim(), -1).intValue());
                settings.setEndYear(SFTextUtils.valueOf(endYear.getText().toString().trim(), -1).intValue());
                settings.setGradYear(SFTextUtils.valueOf(gradYear.getText().toString().trim(), -1).intValue());
                settings.setSchoolId(SFTextUtils.valueOf(schoolId.getText().toString().trim(), -1).intValue());
                settings.setAcceptTermsOfBusiness(acceptTermsOfBusiness.isChecked());
            }
        }
        // All fields are written to the model first, and the model is then saved in one call.
        settings.save();
    }

}
