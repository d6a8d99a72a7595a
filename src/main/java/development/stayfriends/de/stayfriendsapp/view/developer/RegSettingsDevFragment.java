/*
 * Registration developer page: lets a developer enter fixed registration values and start a test
 * registration with them. onCreateView stores the toggle, the input widgets and the start button
 * in the host activity's fields. onResume loads them from the stored SettingsModel, or disables
 * the inputs when there is none. The toggle enables or disables all the inputs. The start button
 * saves through the host, applies the developer settings as the target host, opens
 * RegistrationActivity with the startTestRegistration extra and finishes the host.
 */
package development.stayfriends.de.stayfriendsapp.view.developer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

public class RegSettingsDevFragment extends Fragment {

    private static final String LOG_TAG = RegSettingsDevFragment.class.getSimpleName();

    private DeveloperSettingsActivity activity;

    private SettingsModel settings;

    private Button btnStartRegistration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_reg_settings_developer, container, false);
        activity = (DeveloperSettingsActivity) getActivity();

        activity.regEnableToggleButton = fragment.findViewById(R.id.regEnableToggleButton);
        // The listener is attached before onResume calls setChecked. setChecked only fires it when
        // the state actually changes, which is why onResume also calls
        // handleEnableToggleButtonClick directly.
        activity.regEnableToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handleEnableToggleButtonClick(isChecked);
            }
        });

        activity.firstName = fragment.findViewById(R.id.firstName);
        activity.lastName = fragment.findViewById(R.id.lastName);
        activity.birthName = fragment.findViewById(R.id.birthName);
        activity.password = fragment.findViewById(R.id.password);
        activity.eMail = fragment.findViewById(R.id.eMail);
        activity.birthDate = fragment.findViewById(R.id.birthDate);
        activity.gender = fragment.findViewById(R.id.gender);
        activity.startYear = fragment.findViewById(R.id.startYear);
        activity.endYear = fragment.findViewById(R.id.endYear);
        activity.gradYear = fragment.findViewById(R.id.gradYear);
        activity.acceptTermsOfBusiness = fragment.findViewById(R.id.acceptTermsOfBusiness);
        activity.schoolId = fragment.findViewById(R.id.schoolId);
        settings = SfApplication.getDeveloperSettings();
        btnStartRegistration = fragment.findViewById(R.id.btn_startRegistration);
        //prevent transformation title to uppercase
        btnStartRegistration.setTransformationMethod(null);
        btnStartRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnStartRegistration(view);
            }
        });
        super.onCreate(savedInstanceState);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();

        // A back press reads this value and returns to the main page.
        activity.currentSettingsPage = DeveloperSettingsActivity.REG_SETTINGS_DEV_FRAGMENT;
        if (settings != null) {
            activity.regEnableToggleButton.setChecked(settings.isRegUsingRegParameters());
            handleEnableToggleButtonClick(settings.isRegUsingRegParameters());
            activity.firstName.setText(settings.getFirstName());
            activity.lastName.setText(settings.getLastName());
            activity.birthName.setText(settings.getBirthName());
            activity.eMail.setText(settings.geteMail());
            activity.password.setText(settings.getPassword());
            // The birth date is shown in the form day.month.year, for example "01.03.1990".
            // saveSettings reads this text back through SFDateUtils.getDateFromString.
            String dateStringDDMMYYYY = SFDateUtils.getDateTimeString(settings.getBirthDate(), "dd.MM.yyyy");
            activity.birthDate.setText(dateStringDDMMYYYY);
            // Numbers are shown in decimal, so a stored -1 appears as "-1".
            activity.gender.setText(String.valueOf(settings.getGender()));
            activity.startYear.setText(String.valueOf(settings.getStartYear()));
            activity.endYear.setText(String.valueOf(settings.getEndYear()));
            activity.gradYear.setText(String.valueOf(settings.getGradYear()));
            activity.schoolId.setText(String.valueOf(settings.getSchoolId()));
            activity.acceptTermsOfBusiness.setChecked(settings.isAcceptTermsOfBusiness());
        } else {
            // With no stored settings the toggle is off and every input is disabled. Their text is
            // left as it was.
            activity.regEnableToggleButton.setChecked(false);
            handleEnableToggleButtonClick(false);
        }
    }

    /**
     * Covers every input but not the toggle itself. Disabled fields keep their text, and
     * saveSettings writes them only while the toggle is on.
     */
    private void handleEnableToggleButtonClick(boolean isEnabled) {
        activity.firstName.setEnabled(isEnabled);
        activity.lastName.setEnabled(isEnabled);
        activity.birthName.setEnabled(isEnabled);
        activity.password.setEnabled(isEnabled);
        activity.eMail.setEnabled(isEnabled);
        activity.birthDate.setEnabled(isEnabled);
        activity.gender.setEnabled(isEnabled);
        activity.startYear.setEnabled(isEnabled);
        activity.endYear.setEnabled(isEnabled);
        activity.gradYear.setEnabled(isEnabled);
        activity.acceptTermsOfBusiness.setEnabled(isEnabled);
        activity.schoolId.setEnabled(isEnabled);
    }

    private void onClickBtnStartRegistration(View view) {
        // Saving first stores the values on screen before the developer settings are applied for
        // the registration.
        activity.saveSettings();
        // Unlike the host's openHomeActivity, this uses the return value of
        // overWriteAppSettingsWithDeveloperSettings, as the new target host.
        SfApplication.setTargetHost(AppProperties.overWriteAppSettingsWithDeveloperSettings());
        Intent openRegActivity = new Intent(activity.getApplicationContext(), RegistrationActivity.class);
        openRegActivity.putExtra("startTestRegistration", true);
        activity.startActivity(openRegActivity);
        // Finishing the host means the developer settings are not left underneath
        // RegistrationActivity.
        activity.finish();
    }

}
