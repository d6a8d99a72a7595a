/*
 * Builds the terms step of the registration wizard and keeps the user's choice in the stored
 * registration. onCreateView inflates the layout, fills the linked text and wires the checkbox to
 * the next button. onResume restores a saved choice, and the next button saves it, reports the
 * step complete and moves the wizard on.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;

/**
 * Registration step for accepting the terms of business. The text links the general conditions
 * and the data protection page; the next button is enabled while the box is checked.
 */
public class AddTermsPage extends RegistrationWizardPage {

    /**
     * Both are assigned in onCreateView and read later by onResume and the click handler.
     */
    private CheckBox termsCheckBox;
    private Button btnNext;

    public AddTermsPage() {
        this.setTitle(R.string.headline_reg_terms);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without a container no view is built and neither field is assigned.
        if (container == null) {
            return null;
        }

        View rootView = inflater.inflate(R.layout.fragment_reg_add_terms, container, false);

        // Both links point at the host SfApplication currently targets, followed by the paths from
        // AppProperties.
        final String generalConditionUrl = SfApplication.getTargetHost() + AppProperties.generalCondition;
        final String dataProtectionUrl = SfApplication.getTargetHost() + AppProperties.dataProtection;

        // The format string receives the terms URL first and the data protection URL second.
        TextView termsTextView = (TextView) rootView.findViewById(R.id.termsTextView);
        termsTextView.setText(Html.fromHtml(String.format(getString(R.string.hinttext_reg_terms_acceptance_text), generalConditionUrl, dataProtectionUrl)));
        // LinkMovementMethod makes the anchors from Html.fromHtml respond to taps; without it they
        // would only be styled text.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        btnNext = (Button) rootView.findViewById(R.id.btn_next);
        // The button starts disabled; only the checkbox listener enables it.
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnNext();
            }
        });

        termsCheckBox = (CheckBox) rootView.findViewById(R.id.termsCheckBox);
        // Unchecking the box disables the button again.
        termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> btnNext.setEnabled(isChecked));

        trackGoogleAnalyticsScreen("Reg 3 - Terms");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // restore data
        if (userdata != null && userdata.getRegistration() != null && userdata.getRegistration().getId() > 0) {
            // An id above 0 marks a registration that is already stored; setChecked fires the
            // listener, so a saved acceptance also enables the next button.
            termsCheckBox.setChecked(userdata.getRegistration().isAcceptTermsOfBusiness());
        }
    }

    private void onClickBtnNext() {
        // The choice is stored and tracked before the wizard is unlocked and advanced.
        saveData(termsCheckBox.isChecked());
        trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Terms - Success");

        // unlock the wizard flow
        notifyCompleted();
        activity.getWizard().goNext();
    }

    private void saveData(boolean acceptTermsOfBusiness) {
        // Writes the flag into the registration held in userdata and saves the whole userdata
        // through DatabaseHelper.
        userdata.getRegistration().setAcceptTermsOfBusiness(acceptTermsOfBusiness);
        DatabaseHelper.saveData(userdata);
    }
}
