/*
 * Runs the password-reset request screen inside LoginActivity. A text watcher enables the reset
 * button only for a valid address. A tap, or the auto-start argument, first saves the trimmed
 * address locally with auto login turned off. It then asks the server whether the address exists,
 * and only on success asks the server to reset the password, before moving to
 * ResetPasswordWaitPageFragment. While a request runs, enableLayoutFields disables the inputs and
 * the activity's touch events, and each ending path enables them again. Subscriptions live in a
 * shared CompositeDisposable that is cleared when the view is destroyed.
 */
package development.stayfriends.de.stayfriendsapp.view.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.OnSwipeTouchListener;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ConnectivityInformation;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Validation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPageFragment extends Fragment {

    private static final String LOG_TAG = "ResetPasswordPageFragment";

    /**
     * Set by initActivity during onCreateView, so it stays null if the view was never built;
     * onDestroyView checks for that.
     */
    private LoginActivity activity;

    private int siteId;
    /**
     * Both values are read once in onCreate and written back to the database by saveData together
     * with the entered address.
     */
    private UserdataModel userdata;

    private Button btnResetPw;
    private EditText eMailAddress;
    private Button btnRemoveInputField;
    private AutoResizeTextView errorMessage;
    private ProgressWheel spinner;

    /**
     * Holds the two server subscriptions, so clearing it in onDestroyView disposes them and late
     * responses never reach views that are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Enables the reset button for valid e-mail addresses and shows the clear button for non-empty input
    private final TextWatcher eMailAddressWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Checks the raw, untrimmed text, while onClickBtnResetPw validates the trimmed text,
            // so the two checks can see slightly different strings.
            btnResetPw.setEnabled(Validation.isValidEmail(charSequence.toString()));

            btnRemoveInputField.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);

            // Any edit clears a server error shown earlier by showError, including the red input
            // background.
            hideError();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    // *********************************************************************************************
    // LIFECYCLE
    // *********************************************************************************************

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // FRAGMENT LIFECYCLE
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same model object is later changed and stored by saveData.
        userdata = SfApplication.getUserdata();
        siteId = SfApplication.getSiteId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no container no view is built, and none of the view fields or listeners are set up.
        if (container == null) {
            return null;
        }

        // Receive the arguments
        String email = null;
        // Stays null when there are no arguments, and becomes "" when arguments exist without an
        // "email" key; setText below accepts either.
        boolean autoStartResetPwd = false;
        if (getArguments() != null) {
            email = getArguments().getString("email", "");
            autoStartResetPwd = getArguments().getBoolean("auto_start_reset_pwd", false);
        }

        // Must run before OnSwipeTouchListener is created, because that constructor receives the
        // activity field.
        activity = initActivity();

        View view = inflater.inflate(R.layout.fragment_reg_reset_password, container, false);
        // Swiping right uses the activity's back action, for which initActivity has just
        // registered the login page as previous fragment.
        view.setOnTouchListener(new OnSwipeTouchListener(activity) {
            @Override
            public void onSwipeRight() {
                activity.handleBackAction();
            }
        });

        // Find the views in the fragment
        errorMessage = (AutoResizeTextView) view.findViewById(R.id.errorMessage);
        errorMessage.setVisibility(View.GONE);

        btnResetPw = (Button) view.findViewById(R.id.btn_reset_pw);
        btnResetPw.setTransformationMethod(null); // deactivate Capital letters
        btnResetPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                onClickBtnResetPw(button);
            }
        });

        btnRemoveInputField = (Button) view.findViewById(R.id.btnRemoveInputField);
        btnRemoveInputField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                onClickBtnRemoveTextField(button);
            }
        });

        // Loads the icon font from assets so Constants.ICON_CROSS is drawn with it on the clear
        // button.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT);
        btnRemoveInputField.setTypeface(font);
        btnRemoveInputField.setText(Constants.ICON_CROSS);

        eMailAddress = (EditText) view.findViewById(R.id.eMailAddress);
        // The watcher is attached before the prefilled address is set, so setText fires
        // onTextChanged and sets the button's enabled state and the clear button's visibility for
        // that address.
        eMailAddress.addTextChangedListener(eMailAddressWatcher);
        eMailAddress.setText(email);

        spinner = (ProgressWheel) view.findViewById(R.id.progressWheel);
        // Hidden at rest; enableLayoutFields shows it exactly while the inputs are disabled.
        spinner.setVisibility(View.GONE);

        GoogleAnalyticsTracker.trackGoogleAnalyticsScreen("Lost Password");

        hideError();

        // Runs the same flow as a tap with the prefilled address; the null view is never read by
        // onClickBtnResetPw.
        if (autoStartResetPwd) {
            onClickBtnResetPw(null);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending callbacks. Touch events are then turned back on, so
        // leaving mid-request does not leave the activity with touches blocked.
        disposables.clear();
        if (activity != null) {
            activity.enableAllTouchEvents(true);
        }
        super.onDestroyView();
    }

    // *********************************************************************************************
    // GUI HANDLING
    // *********************************************************************************************

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // GUI EVENTS
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private LoginActivity initActivity() {
        // Assumes the host is a LoginActivity. It registers the login page as the back target and
        // passes this fragment's arguments along, so going back keeps the address.
        LoginActivity activity = (LoginActivity) getActivity();

        activity.setLoginShown(false);
        activity.setPreviousFragment(new LoginPageFragment());
        activity.setPreviousTitle(R.string.headline_login);
        activity.setPreviousBundle(getArguments());

        return activity;
    }

    /**
     * Disables input before validating. The local-invalid branch re-enables it at once, while the
     * valid branch leaves it disabled until a server callback answers.
     */
    private void onClickBtnResetPw(View button) {
        // Make the edittext and the button disabled during this check step
        enableLayoutFields(false);

        // Trimmed here and in every later read of the field, so the stored, checked and reset
        // address are the same string.
        String email = eMailAddress.getText().toString().trim();
        boolean valid = Validation.isValidEmail(email);
        // saveData runs before the server check, so the address is stored locally even if the
        // server later rejects it.
        if (valid) {

            // Track in Google Analytics
            GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Lost PW - Resubmit");

            // Save the given email address into the system
            saveData();

            // Precheck the email address on the server
            isEMailExistsOnServer();

        } else {
            handleEMailExistsOnError();
        }
    }

    /**
     * Shared by the local-invalid path and both reset-failure paths. It re-enables input and
     * tracks an event but shows no inline error; the reset-failure callers add a dialog
     * themselves.
     */
    private void handleEMailExistsOnError() {
        // Active edittext and the button for user inputs
        enableLayoutFields(true);

        // Track in Google Analytics
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Lost PW - Error", "Invalid email adress entry");
    }


    /**
     * Re-enables input and touch events before replacing this fragment, so the activity does not
     * stay locked.
     */
    private void showPasswordResetWaitPage() {
        // Active edittext and the button for user inputs
        enableLayoutFields(true);

        Fragment nextFragment = new ResetPasswordWaitPageFragment();
        Bundle bundle = new Bundle();
        // Passed under "email", the key ResetPasswordWaitPageFragment reads.
        bundle.putString("email", eMailAddress.getText().toString().trim());

        activity.displayFragment(nextFragment, bundle, R.string.headline_confirm_wait, 0);
    }

    /**
     * Clearing the text triggers the watcher: empty text fails validation, which disables the
     * reset button and hides this clear button.
     */
    private void onClickBtnRemoveTextField(View button) {
        // Clear the text from EditText
        eMailAddress.getText().clear();

        // Remove the error message which appears after validating the entered email address and finds no results
        errorMessage.setVisibility(View.GONE);
    }

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private void enableLayoutFields(boolean enabled) {
        btnRemoveInputField.setEnabled(enabled);
        btnResetPw.setEnabled(enabled);
        eMailAddress.setEnabled(enabled);

        spinner.setVisibility(enabled ? View.GONE : View.VISIBLE);

        // Also blocks touches on the whole activity, so back swipes and other views cannot act
        // while a request is running.
        activity.enableAllTouchEvents(enabled);
    }

    private void hideError() {
        errorMessage.setVisibility(View.GONE);
        // Restores the normal input background that showError replaces with the error background.
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields);
    }

    private void showError(int errorText) {
        errorMessage.setVisibility(View.VISIBLE);
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields_error);
        errorMessage.setText(errorText);
        // Re-enables the inputs, so every path that ends in showError leaves the form usable
        // again.
        enableLayoutFields(true);
    }

    // *********************************************************************************************
    // SERVER COMMUNICATION
    // *********************************************************************************************

    private void isEMailExistsOnServer() {
        // When offline, no request is made; the inline error and a dialog show the same no-network
        // text.
        if (!ConnectivityInformation.isConnected(SfApplication.getAppContext())) {
            enableLayoutFields(true);
            showError(R.string.alert_network_none_text);
            new FancyDialogs().showOkDialog(activity, R.string.alert_network_none_title, R.string.alert_network_none_text);
            return;
        }

        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the callbacks can touch views directly.
        disposables.add(RegistrationRestApiCollectionImp.getInstance().doMailExistsTest(eMailAddress.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // On success the fields stay disabled and spinner visible, because the reset request
            // follows immediately.
            if (response.getSuccess()) {
                // E-Mail exists and can be reset
                SFLog.d(LOG_TAG, "isEMailExistsOnServer::email already stored in system!!!");

                // Hide the error description on layout
                hideError();

                // Try to reset the password on server if the call success
                resetPasswordOnServer();
            } else {
                // Checking the error message
                if (response.isInvalidEMail()) {
                    // e-mail is invalid
                    SFLog.d(LOG_TAG, "isEMailExistsOnServer()::invalid email");
                    showError(R.string.err_msg_reg_email_valid);
                } else {
                    // E-Mail does not exists
                    SFLog.d(LOG_TAG, "isEMailExistsOnServer()::email do not stored in system");
                    showError(R.string.err_msg_reg_email_not_found);
                }
            }
        }, throwable -> {
            SFLog.d(getTag(), "isEMailExistsOnServer()");

            // Any error from the request, whether network or otherwise, is shown as the general
            // timeout message.
            showError(R.string.err_msg_general_timeout);

            // Enable the input fields again
            enableLayoutFields(true);
        }));
    }

    private void resetPasswordOnServer() {
        // Only called after the existence check succeeded; it sends the trimmed address together
        // with the device id.
        disposables.add(RegistrationRestApiCollectionImp.getInstance().resetPasswordOnServer(eMailAddress.getText().toString().trim(), SfApplication.getUniqueDeviceId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responses -> {
            if (responses.getSuccess()) {
                SFLog.d(LOG_TAG, "handleEMailExistsOnServerSuccess()::resetPasswordCallback() reset successfull.");

                // Hide the software keyboard
                SFTextUtils.showKeyboard(eMailAddress, false);

                // Routing to the page which asks the user to check the e-mails
                showPasswordResetWaitPage();
            } else {
                // Failure re-enables input and shows a dialog instead of an inline error, and the
                // field background stays normal.
                handleEMailExistsOnError();

                new FancyDialogs().showOkDialog(activity, R.string.headline_reset_password, R.string.err_msg_reg_email_reset_fail);
            }
        }, throwable -> {
            SFLog.d(LOG_TAG, "OnRestResponseErrorCallback()");

            // A thrown error is handled the same way as an unsuccessful response.
            handleEMailExistsOnError();
            new FancyDialogs().showOkDialog(activity, R.string.headline_reset_password, R.string.err_msg_reg_email_reset_fail);
        }));
    }

    // *********************************************************************************************
    // STORE DATA LOCALLY
    // *********************************************************************************************

    private void saveData() {
        // Store email
        userdata.setEmail(eMailAddress.getText().toString().trim());

        // Disable auto login
        userdata.setAutoLogin(false);

        // Store the site id
        userdata.setSiteId(siteId);

        // Store the user data
        DatabaseHelper.saveData(userdata);
    }
}
