package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.util.Validation;

/**
 * Use this fragment to create a password while using the registration wizard.
 * The password must be valid as defined by the Validation class.
 * 
 *
 */
public class AddPasswordPage extends RegistrationWizardPage {

	// Views
	private EditText password;
	private Button btnRemoveInputField;
	private Button btnNext;
	private TextView hintText;
	private AutoResizeTextView errorMessage;

	// Variables
	private String blockCharacterSet;
	private static final int PASSWORD_MAX_LENGTH = 17;

	private InputFilter filter = new InputFilter() {
		@Override
		public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
			// Deletions arrive with an empty source. " ".contains("") is true, so without the
			// empty check every deletion would be blocked. A single typed space is rejected with a
			// toast.
			if (source != null && !source.toString().isEmpty() && blockCharacterSet.contains(source)) {
				Toast.makeText(activity, R.string.alert_reg_password_filter_blank, Toast.LENGTH_SHORT).show();
				return "";
			}

			// Once the field holds 17 or more characters, further insertions are dropped.
			// Returning "" rejects the input, and returning null keeps it unchanged.
			if (dest.length() >= PASSWORD_MAX_LENGTH) {
				return "";
			}

			return null;
		}
	};

	private final TextWatcher passwordWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		}

		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			btnNext.setEnabled(Validation.isValidPassword(s.toString()));
			btnRemoveInputField.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		}

		@Override
		public void afterTextChanged(final Editable s) {
		}
	};


	/**
	 * Constructor for AddPasswordPage.
	 */
	public AddPasswordPage() {
		setTitle(R.string.headline_reg_password);
	}

	/** @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle) */
	@Override
	public View onCreateView(
			final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		if (container == null) {
			return null;
		}

		final View view = inflater.inflate(R.layout.fragment_reg_add_password, container, false);

		btnNext = view.findViewById(R.id.btn_next);
		btnNext.setTransformationMethod(null);
		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				onClickBtnNext(v);
			}
		});

		final Typeface font = Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT);

		btnRemoveInputField = (Button) view.findViewById(R.id.btnRemoveInputField);
		btnRemoveInputField.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				onClickBtnRemoveTextField(v);
			}
		});
		btnRemoveInputField.setTypeface(font);
		btnRemoveInputField.setText(Constants.ICON_CROSS);

		// This must be set before the filter is installed, because the filter reads it on every
		// edit.
		blockCharacterSet = " ";

		password = view.findViewById(R.id.password);

		password.addTextChangedListener(passwordWatcher);
		password.setFilters(new InputFilter[] {filter});

		errorMessage = view.findViewById(R.id.errorMessage);

		hintText = view.findViewById(R.id.hintText);
		final String hint = String.format(SfApplication.getAppContext().getString(R.string.hinttext_reg_password), Validation.PASSWORD_MIN_LENGTH);
		hintText.setText(hint);

		trackGoogleAnalyticsScreen("Reg 2 - Password create");

		hideError();

		return view;
	}

	@Override
	public void onResume() {
		initPage();
		openKeyboardFrom(activity, password);
		super.onResume();
	}

	@Override
	protected void onPageInFront() {
		// The field is reloaded from the stored encrypted password each time the page comes to the
		// front.
		initPage();
	}

	/**
	 * Initializes the page and fills the password field if it is possible.
	 */
	private void initPage() {
		String pw = "";
		try {
			if (userdata.getPassword() != null) {
				SFLog.d(getTAG(), "initPage()::encrypted password found");
				pw = Security.decryptAES(userdata.getPassword());
			}
		} catch (final Exception e) {
			SFLog.e(getTAG(), "initPage()::error on password decryption", e);
		} finally {
			// The field is always written, so a decryption failure leaves it empty rather than
			// holding stale text. setText also runs the watcher, which updates the Next and remove
			// buttons.
			password.setText(pw);
		}
	}

	public static void openKeyboardFrom(final Context context, final View publicView) {
		final InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This toggles the soft keyboard, so calling it while the keyboard is already shown hides
		// it.
		imm.toggleSoftInputFromWindow(
				publicView.getWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Hides the submit error message and sets the normal background to the input field.
	 */
	private void hideError() {
		errorMessage.setVisibility(View.GONE);
		password.setBackgroundResource(R.drawable.background_reg_inputfields);
	}

	/**
	 * Shows an error message below the text field. NOTE: If this method will be called, the field border
	 * changes to a error border.
	 *
	 * @param errorMessageStr a error message string.
	 */
	private void showError(final String errorMessageStr) {
		errorMessage.setText(errorMessageStr);
		errorMessage.setVisibility(View.VISIBLE);
		password.setBackgroundResource(R.drawable.background_reg_inputfields_error);
	}

	/**
	 * Shows an error message below the text field. NOTE: If this method will be called, the field border
	 * changes to a error border.
	 *
	 * @param stringResId a error message resource id.
	 */
	private void showError(final int stringResId) {
		errorMessage.setText(stringResId);
		errorMessage.setVisibility(View.VISIBLE);
		password.setBackgroundResource(R.drawable.background_reg_inputfields_error);
	}

	private void onClickBtnNext(final View v) {

		// disable the layout while validating
		enableLayoutFields(false);

		// Spaces cannot be typed because of the filter. Trimming still removes any that were
		// pasted at the ends before validation and saving.
		final String passwordStr = password.getText().toString().trim();

		if (Validation.isValidPassword(passwordStr)) {
			SFLog.i(this.getTag(), "onClickBtnNext()::open terms page");
			saveData(passwordStr);
			trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Create PW - Success");
			notifyCompleted();

			// open next page
			activity.getWizard().goNext();
			// The layout is re-enabled after goNext, so the fields are usable again if this page
			// is shown once more.
			enableLayoutFields(true);

		} else {
			SFLog.i(this.getTag(), "onClickBtnNext()::invalid password");
			showError(R.string.err_msg_reg_password);
			notifyIncomplete();

			enableLayoutFields(true);
			trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Create PW - No success");
		}
	}

	private void onClickBtnRemoveTextField(final View v) {
		password.getText().clear();
		notifyIncomplete();
	}

	/**
	 * Enables or disables all layout field.
	 *
	 * @param enabled the boolean to access the enabled value of the layout fields.
	 */
	private void enableLayoutFields(final boolean enabled) {
		btnRemoveInputField.setEnabled(enabled);
        btnNext.setEnabled(enabled);
		password.setEnabled(enabled);
	}

	/**
	 * Updates only the password section of the userdata object.
	 *
	 * @param password the password string to be saved.
	 */
	private void saveData(final String password) {
		String pw = null;
		try {
			// Put encrypted password into the model.
			pw = Security.encryptAES(password);
		} catch (final Exception e) {
			SFLog.e(getTag(), "saveData()::error on password encryption" , e);
		}

		// If encryption fails, pw stays null and the stored password is cleared. initPage then
		// shows an empty field.
		userdata.setPassword(pw);
		DatabaseHelper.saveData(userdata);
	}

}
