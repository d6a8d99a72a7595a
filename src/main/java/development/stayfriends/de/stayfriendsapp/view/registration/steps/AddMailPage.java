/*
 * Handles the e-mail step of the registration wizard: the user enters an address, accepts the
 * terms and picks a country, then the server is asked whether the address is already registered.
 * Next is enabled only while the address passes Validation.isValidEmail and the terms box is
 * checked. The text watcher and the checkbox listener apply this same rule. On Next, the input is
 * locked by enableLayoutFields(false), and every server outcome unlocks it again. A known address
 * leads to the login screen and an invalid one to an error message. Otherwise handleValidEmail
 * selects or creates the local UserdataModel, saves it, makes it the app's current userdata and
 * advances the wizard.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.databinding.AddMailPageBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Validation;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddMailPage extends RegistrationWizardPage
{
	private AddMailPageBinding mBinding;
	private CountrySelectionViewModel mCountrySelectionViewModel;

	public AddMailPage()
	{
		this.setTitle(R.string.headline_reg_email);
	}

	/**
	 * Keeps the Next button, the clear button and the error display in step with each keystroke.
	 * It only ever marks the step incomplete; completion is reported by handleValidEmail.
	 */
	private final TextWatcher eMailAddressWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			mBinding.btnNext.setEnabled((Validation.isValidEmail(s.toString()) && mBinding.termsCheckBox.isChecked()));
			// The clear button is visible only while the field holds at least one character.
			mBinding.btnRemoveInputField.setVisibility((s.length() > 0 ? View.VISIBLE : View.GONE));
			hideError();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Any edit that leaves an invalid address reports the step incomplete to the wizard.
			if(!Validation.isValidEmail(s.toString()))
				notifyIncomplete();
		}
	};


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		if (container == null)
			return null;

		mBinding = AddMailPageBinding.inflate(inflater,container,false);
		// The view model is scoped to the activity, so the country selection is shared with other
		// users of that activity. Its site id is read later when the userdata is saved.
		mCountrySelectionViewModel = ViewModelProviders.of(getActivity()).get(CountrySelectionViewModel.class);
		mCountrySelectionViewModel.init(getString(R.string.hinttext_reg_email_change_country), siteId, true);
		mBinding.setCountrySelectionViewModel(mCountrySelectionViewModel);

		// Button "Weiter"
		mBinding.btnNext.setTransformationMethod(null);
		mBinding.btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				onClickBtnNext(v);
			}
		});

		// Button zum löschen des E-Mail Textes
		mBinding.btnRemoveInputField.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				onClickBtnRemoveTextField(v);
			}
		});
		// The clear button's text is drawn with the icon font from the assets, so
		// Constants.ICON_CROSS appears as an icon rather than as letters.
		mBinding.btnRemoveInputField.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT));
		mBinding.btnRemoveInputField.setText(Constants.ICON_CROSS);

		mBinding.eMailAddress.addTextChangedListener(eMailAddressWatcher);

        mBinding.eMailAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done and Send actions run the same checks as the Next button.
                // Returning true consumes those actions.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    onClickBtnNext(v);
                    return true;
                }
                return false;
            }
        });

		// Progress Bar
		mBinding.progress.setVisibility(View.GONE);
		// The progress bar starts hidden and is shown only while enableLayoutFields(false) is in
		// effect during the server check.
		mBinding.progress.invalidate();

        final String mGeneralConditionUrl = SfApplication.getTargetHost() + AppProperties.generalCondition;
        final String mDataProtectionUrl = SfApplication.getTargetHost() + AppProperties.dataProtection;

        // The host-prefixed terms URL fills the first placeholder of the string resource and the
        // privacy URL fills the second, so the order must match the resource. LinkMovementMethod
        // makes the resulting HTML links clickable.
        Spanned text = Html.fromHtml(String.format(getString(R.string.hinttext_reg_terms_acceptance_text), mGeneralConditionUrl, mDataProtectionUrl));
        mBinding.termsTextView.setText(text);
        mBinding.termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Tapping the terms text toggles the checkbox, which triggers the checkbox listener below.
        mBinding.termsTextView.setOnClickListener((view) -> mBinding.termsCheckBox.setChecked(!mBinding.termsCheckBox.isChecked()));

        mBinding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> mBinding.btnNext.setEnabled(Validation.isValidEmail(mBinding.eMailAddress.getText().toString())
                && isChecked));

		trackGoogleAnalyticsScreen("Reg 1 - Email");

		hideError();

		return mBinding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The saved e-mail is put back only for a stored registration (id above 0) that has not
		// been completed locally.
		if (this.userdata != null && this.userdata.getRegistration() != null && this.userdata.getRegistration().getId() > 0 && !this.userdata.getRegistration().isRegLocalCompleted())
		{
            mBinding.eMailAddress.setText(this.userdata.getEmail());
		}

		// Cookies are cleared every time this step comes to the front.
		SfApplication.removeCookies();

		// Tastatur aktivieren falls sie nicht aktiviert ist
		if (getActivity() != null)
		{
			SFTextUtils.showKeyboard(getActivity().getCurrentFocus(), true);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// When this page's view is destroyed, the activity window is set to keep the soft keyboard
		// hidden.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * Callback: Button "Weiter"
	 *
	 * @param v
	 */
	private void onClickBtnNext(final View v)
	{
		// The input is checked again after trimming, because this method is also reached from the
		// keyboard action while Next may be disabled. Failing the check only disables Next and
		// shows no error.
		if (Validation.isValidEmail(mBinding.eMailAddress.getText().toString().trim()) && mBinding.termsCheckBox.isChecked())
		{
			hideError();
			enableLayoutFields(false);

			getEmailExistsObjectFromServer();
		}
		else
		{
			mBinding.btnNext.setEnabled(false);
		}
	}

	/**
	 * Handles reaction if email is not right
	 */
	private void handleEmailIsNotValid()
	{
		// Shown when the server flags the address as invalid. The field is unlocked again so the
		// user can correct it.
		this.showError(R.string.err_msg_reg_email_valid);
		this.enableLayoutFields(true);
		this.notifyIncomplete();
	}

	/**
	 * Handles reaction of server success
	 */
	private void handleEMailExistsOnServerSuccess()
	{
		this.hideError();
		// The login screen is started and this activity finished, then the fields are unlocked,
		// which also re-enables touch handling on the activity.
		this.showLoginPage();
		this.enableLayoutFields(true);
		this.notifyIncomplete();
	}

	/**
	 * Handles reaction of server error
	 */
	private void handleEMailExistsOnServerError()
	{
		// A network failure shows no message. It only unlocks the input so the user can try again.
		this.notifyIncomplete();
		this.enableLayoutFields(true);
	}

	/**
	 * Asks the server whether the entered email already exists and continues
	 * with the login page, an error or the registration accordingly.
	 */
	private void getEmailExistsObjectFromServer()
	{
		// The request runs on the IO scheduler and its result is handled on the main thread. The
		// branches are checked in order, so a successful response counts as an existing account
		// even if its invalid flag is also set.
		RegistrationRestApiCollectionImp.getInstance()
				.doMailExistsTest(mBinding.eMailAddress.getText().toString().trim())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(emailResponse -> {
					if (emailResponse.getSuccess()) //Email existiert schon!!!
					{
						SFLog.d(getTAG(), "emailExistsCallbacks.OnRestResponseSuccessCallback()::email already stored in system!!!");
						handleEMailExistsOnServerSuccess();
					}
					else if (emailResponse.isInvalidEMail())
					{
						SFLog.d(getTAG(), "emailExistsCallbacks.OnRestResponseSuccessCallback()::invalid email address!");
						handleEmailIsNotValid();
					}
					else //Email existiert NOCH NICHT!!!
					{
						SFLog.d(getTAG(), "emailExistsCallbacks.OnRestResponseSuccessCallback()::email do not stored in system");
						handleValidEmail();
					}
				}, throwable -> {
					SFLog.d(getTAG(), "emailExistsCallbacks.OnRestResponseErrorCallback::network error");
					handleEMailExistsOnServerError();
				});
	}

	/**
	 * Callback: Button zum löschen des E-Mail Textes
	 *
	 * @param v
	 */
	private void onClickBtnRemoveTextField(final View v)
	{
        // Clearing the text triggers the watcher, which hides the clear button and disables Next.
        mBinding.eMailAddress.getText().clear();
		this.notifyIncomplete();
	}

	/**
	 * Terminates an existing error message and resets the style of the email field
	 */
	private void hideError()
	{
        mBinding.errorMessage.setVisibility(View.GONE);
        mBinding.eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields);
	}

	/**
	 * Shows a given message and highlights the email amend field as error
	 *
	 * @param resId The string id msg to show
	 */
	private void showError(final int resId)
	{
        mBinding.errorMessage.setText(resId);
        mBinding.errorMessage.setVisibility(View.VISIBLE);
        mBinding.eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields_error);
	}

	/**
	 * Enables or disables all relevant elements of the activity
	 *
	 * @param enable true if fields are enabled
	 */
	private void enableLayoutFields(final boolean enable)
	{
        // Locks or unlocks the clear button, Next and the e-mail field together. The progress bar
        // is shown only while they are locked, and the activity also blocks all touches while
        // locked.
        mBinding.btnRemoveInputField.setEnabled(enable);
        mBinding.btnNext.setEnabled(enable);
        mBinding.eMailAddress.setEnabled(enable);
        mBinding.progress.setVisibility(enable ? View.GONE : View.VISIBLE);
		this.activity.enableAllTouchEvents(enable);
	}

	/**
	 * Shows the login activity
	 */
	private void showLoginPage()
	{
		// The intent is built with the application context, and this activity is closed so back
		// navigation does not return to registration.
		final Intent intent = new Intent(SfApplication.getAppContext(), LoginActivity.class);
		startActivity(intent);
		this.activity.finish();
		this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}

	/**
	 * Shows the next registration site after a valid email. Returns to a saved registration if the username is already
	 * saved or creates a new {@link RegistrationModel} inside the {@link UserdataModel}
	 */
	private void handleValidEmail()
	{
		this.enableLayoutFields(true);

		// Checks for a locally stored record with this address. Four cases follow: another user's
		// record, no record, the current record without a registration, or the current record with
		// one. For example, if the current userdata has id 3 and the lookup finds id 7, record 7
		// is used from here on.
		UserdataModel userdata = DatabaseHelper.getUserDataByEmail(mBinding.eMailAddress.getText().toString().trim());
		if (userdata.getId() > 0 && userdata.getId() != this.userdata.getId())
		{
			// Found user data for not current user selected -> replace with selected user data.
			if (userdata.getRegistration() == null || userdata.getRegistration().getId() < 1)
			{
				userdata.setRegistration(new RegistrationModel());
			}
			SFLog.d(getTAG(), "handleValidEmail()::found open registration flow [%s]", userdata.toString());
		}
		else if (userdata.getId() < 1)
		{
			SFLog.d(getTAG(), "handleValidEmail()::add new registration");
			userdata = this.addNewRegistration();
		}
		else if (userdata.getRegistration() == null)
		{
			SFLog.d(getTAG(), "handleValidEmail()::switch from login to registration [%s]", this.userdata.toString());
			userdata.setRegistration(new RegistrationModel());
		}
		else
		{
			SFLog.d(getTAG(), "handleValidEmail()::use current registration flow [%s]", this.userdata.toString());
		}

        // Terms acceptance and the country picked in the view model are written to whichever
        // record was chosen. The record is then saved and becomes the app-wide userdata before the
        // wizard moves on.
        userdata.getRegistration().setAcceptTermsOfBusiness(mBinding.termsCheckBox.isChecked());
		userdata.setSiteId(mCountrySelectionViewModel.getSiteId());

		DatabaseHelper.saveData(userdata);
		SfApplication.setUserdata(userdata);

		this.notifyCompleted();
		this.activity.getWizard().goNext();
	}

	/**
	 * Adds a new {@link RegistrationModel} inside a {@link UserdataModel}
	 *
	 * @return The fresh created {@link UserdataModel}
     */
    private UserdataModel addNewRegistration() {

        // The new record starts with no password and auto-login off, and its registration is not
        // yet completed locally. The app-wide flag saying a registration was sent is also reset
        // for this new flow.
        UserdataModel newUserdata = new UserdataModel();

        newUserdata.setRegistration(new RegistrationModel());
        newUserdata.getRegistration().setRegLocalCompleted(false);
        newUserdata.setEmail(mBinding.eMailAddress.getText().toString().trim());
        newUserdata.setAutoLogin(false);
        newUserdata.setSiteId(mCountrySelectionViewModel.getSiteId());
        newUserdata.setPassword(null);

        SfApplication.setHasRegistrationBeenSent(false);

        return newUserdata;
    }
}
