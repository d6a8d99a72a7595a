/*
 * Runs the login screen: it takes an email and password, checks them locally, encrypts the
 * password and sends it to the authentication API, then either opens the engagement screen or
 * shows an error. Control runs from the login button, the keyboard's done action or a
 * deeplink-started auto login, through onClickBtnLogin and doLogin, to an RxJava subscription
 * whose result goes to handleLoginSuccess or handleLoginFails. Before the network call, the local
 * user record for the email is synchronised with the database and with SfApplication's current
 * user data, and the backend host is updated. A country picker switches the site id, which selects
 * both the displayed platform name and the backend host. The running subscription is kept in one
 * field so it can be disposed when the view is destroyed.
 */
package development.stayfriends.de.stayfriendsapp.view.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.NotificationTracking;
import development.stayfriends.de.stayfriendsapp.network.restapi.authentication.AuthenticationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ApiError;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ConnectivityInformation;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.util.Validation;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Fragment hosted by LoginActivity; it casts getActivity() to that type and calls its fragment,
 * touch and login-shown methods.
 */
public class LoginPageFragment extends Fragment {

    private static String         LOG_TAG = "LoginPageFragment";
    /**
     * Set in onCreateView; used for navigation, touch blocking and finishing after login.
     */
    private        LoginActivity   activity;
    /**
     * Working copy of SfApplication's current user data; it is replaced whenever a different
     * database record becomes the current user.
     */
    private        UserdataModel userdata;

    private EditText eMailAddress;
    private EditText password;
    private Button   btnRemoveInputFieldEmail;
    private Button   btnRemoveInputFieldPassword;
    private Button   btnForgotPassword;
    private Button   btnLogin;
    private ImageView mCountrySelectionIcon;
    private TextView mCountrySelectionText;

    private LinearLayout          multipleInputContainer;
    private AutoResizeTextView    errorMessage;
    private ProgressWheel spinner;

    private AutoResizeTextView mLoginHintText;

    /**
     * Counts consecutive attempts with the same trimmed email; a failure at 2 or more offers a
     * password reset.
     */
    private int     lastTriedMailCount = 0;
    /**
     * Trimmed email of the previous attempt; compared to decide whether lastTriedMailCount is
     * incremented or reset to 1.
     */
    private String  lastTriedMail;
    /**
     * Read from the arguments; when true, the auto-login error is shown and the login button
     * starts disabled.
     */
    private boolean hasAutoLoginFailed;
    /**
     * Error handed over from a failed auto login; it is passed to handleLoginFails when
     * hasAutoLoginFailed is set.
     */
    private SFError currentAutoLoginApiError;
    /**
     * Forwarded unchanged to EngagementActivity; values 1 and 2 also start an automatic login.
     */
    private int     mDeeplinkType;
    private boolean mIsStartAutologin;
    /**
     * Passed to NotificationTracking only after a successful login.
     */
    private String mPushNotificationId;
    /**
     * Holds whichever login or refresh subscription is running, so onDestroyView can dispose it
     * and no callback touches a destroyed view.
     */
    private Disposable mLoginDisposable;

    /**
     * Indexed directly by site id, so entries 0 to 6 must stay in site-id order; the picker only
     * produces ids 1, 2, 3, 5 and 6.
     */
    private static String[] sPlatformNames  = {
            "StayFriends, DE",
            "StayFriends, DE",
            "StayFriends, SE",
            "Trombi, FR",
            "StayFriends, DE",
            "StayFriends, AT",
            "StayFriends, CH"
    };

    /**
     * Static list of picker labels, filled once from string resources on the first onCreateView
     * and reused by every later instance in the process.
     */
    private static List<String> sCountrySelectionNames = new ArrayList<>(5);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are optional here; without them every flag stays false or 0, so no auto login
        // runs.
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        userdata = SfApplication.getUserdata();
        if (getArguments() != null) {
            hasAutoLoginFailed = getArguments().getBoolean("autologinFailed", false);
            currentAutoLoginApiError = (SFError) Parcels.unwrap(getArguments().getParcelable("apierror"));
            mDeeplinkType = getArguments().getInt("deeplink_type");
            // Only deeplink types 1 and 2 trigger startAutoLogin in onCreateView.
            mIsStartAutologin = (mDeeplinkType == 2 || mDeeplinkType == 1);
            mPushNotificationId = getArguments().getString("is_push_notification_walk_in", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No container means there is nowhere to attach the layout, so no view is created.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        activity = (LoginActivity) getActivity();
        if (activity != null) {
            // Tells the activity the login page is now on screen.
            activity.setLoginShown(true);
        }

        // Guarded so the static list gets its five labels only once, however many times the view
        // is recreated.
        if (sCountrySelectionNames.isEmpty()) {
            sCountrySelectionNames.add(String.format("StayFriends %s", getString(R.string.lable_country_germany)));
            sCountrySelectionNames.add(String.format("StayFriends %s", getString(R.string.lable_country_sveden)));
            sCountrySelectionNames.add(String.format("Trombi %s", getString(R.string.lable_country_france)));
            sCountrySelectionNames.add(String.format("StayFriends %s", getString(R.string.lable_country_autria)));
            sCountrySelectionNames.add(String.format("StayFriends %s", getString(R.string.lable_country_swiss)));
        }

        // Reapplies the current site id so the target host and the retrofit base URL match it
        // before anything is sent.
        changeSiteIdAndBackendServer(SfApplication.getSiteId());

        mCountrySelectionText = (TextView) view.findViewById(R.id.countrySelectionText);
        // Uses the site id as an array index, e.g. site id 3 shows entry 3.
        mCountrySelectionText.setText(sPlatformNames[SfApplication.getSiteId()]);
        // Both the text and the icon open the same country picker.
        mCountrySelectionText.setOnClickListener(this::onClickCountrySelection);
        mCountrySelectionText.setVisibility(View.VISIBLE);

        mCountrySelectionIcon = (ImageView) view.findViewById(R.id.countrySelectionIcon);
        mCountrySelectionIcon.setOnClickListener(this::onClickCountrySelection);
        mCountrySelectionIcon.setVisibility(View.VISIBLE);

        mLoginHintText = (AutoResizeTextView) view.findViewById(R.id.hintText);
        mLoginHintText.setText(getResources().getString(R.string.hinttext_login, sPlatformNames[SfApplication.getSiteId()]));

        btnLogin = (Button) view.findViewById(R.id.btn_login);
        // Removing the transformation method drops the button's default all-caps rendering, so the
        // label shows as written.
        btnLogin.setTransformationMethod(null);
        btnLogin.setOnClickListener(this::onClickBtnLogin);

        btnRemoveInputFieldPassword = (Button) view.findViewById(R.id.btnRemoveInputFieldPassword);
        btnRemoveInputFieldPassword.setOnClickListener(this::onClickBtnRemoveTextFieldPassword);
        // The clear buttons draw a glyph from an icon font asset, which is why the typeface must
        // be set before the cross constant is used as text.
        btnRemoveInputFieldPassword
                .setTypeface(Typeface.createFromAsset(getActivity()
                        .getAssets(), AppProperties.ICON_MOON_FONT));
        btnRemoveInputFieldPassword.setText(Constants.ICON_CROSS);

        btnRemoveInputFieldEmail = (Button) view.findViewById(R.id.btnRemoveInputFieldEmail);
        btnRemoveInputFieldEmail.setOnClickListener(this::onClickBtnRemoveTextFieldEmail);

        CheckBox cb = (CheckBox) view.findViewById(R.id.togglePasswordVisibilityCheckbox);
        // Passes the new checked state, read after the click, to the toggle handler.
        cb.setOnClickListener(v -> {
            onClickBtnTogglePasswordVisibility(((CheckBox) v).isChecked());
        });

        btnRemoveInputFieldEmail.setTypeface(Typeface.createFromAsset(getActivity()
                .getAssets(), AppProperties.ICON_MOON_FONT));
        btnRemoveInputFieldEmail.setText(Constants.ICON_CROSS);

        btnForgotPassword = (Button) view.findViewById(R.id.btn_forgot_password);
        btnForgotPassword.setTransformationMethod(null);
        btnForgotPassword.setOnClickListener(this::onClickBtnForgotPassword);

        eMailAddress = (EditText) view.findViewById(R.id.eMailAddress);
        eMailAddress.addTextChangedListener(eMailAddressWatcher);
        eMailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only on losing focus, i.e. once the address is fully typed, is the database
                // searched for a stored record.
                if(hasFocus == false){
                    UserdataModel userData = DatabaseHelper.getUserDataByEmail(eMailAddress.getText().toString());
                    // A stored record with a positive site id and a non-empty email moves the
                    // screen and backend to that record's country.
                    if(userData != null && userData.getSiteId() > 0 && !TextUtils.isEmpty(userData.getEmail()) ){
                        doHandleNewCountry(userData.getSiteId());
                    }
                }
            }
        });

        password = (EditText) view.findViewById(R.id.password);
        password.addTextChangedListener(passwordTextWatcher);
        // The keyboard's done action on the password field submits like the login button;
        // returning true consumes the event.
        password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickBtnLogin(v);
                return true;
            }
            return false;
        });

        spinner = view.findViewById(R.id.progressWheel);
        spinner.setVisibility(View.GONE);

        multipleInputContainer = view.findViewById(R.id.multipleInputContainer);
        errorMessage = view.findViewById(R.id.errorMessage);
        errorMessage.setVisibility(View.GONE);

        // Prefilling fires the text watchers, which enable the login button and hide errors, so
        // any auto-login error has to be shown after this.
        prefillEMailAndPasswordField();
        // Clears the error styling the watchers may not reach when both fields stay empty.
        hideError();

        if (hasAutoLoginFailed) {
            handleLoginFails(currentAutoLoginApiError);
            // Disabling after handleLoginFails matters, because the failure handlers re-enable
            // every field, including this button.
            btnLogin.setEnabled(false);
        }

        if (mIsStartAutologin) {
            // Auto login goes through the normal button path, so it only runs when the prefilled
            // email and password pass validation.
            startAutoLogin();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops pending login or refresh callbacks from reaching views that no longer
        // exist.
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
            mLoginDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever it is, opens HomeActivity.
        Intent newIntent = new Intent(activity, HomeActivity.class);
        startActivity(newIntent);
        return super.onOptionsItemSelected(item);
    }

    private void prefillEMailAndPasswordField() {
        // The password argument is expected in encrypted form and is decrypted for display; a
        // missing or undecryptable value gives an empty field.
        eMailAddress.setText(getArguments().getString("email"));
        password.setText(getDecryptedPassword(getArguments().getString("password")));
        // Developer setting: without a given address, the last login stored by saveUserToPref is
        // filled in.
        if (getArguments().getString("email") == null && SfApplication.getDeveloperSettings().isEnableLoginPreFill()) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
            // The stored address is encrypted too, so it goes through the same decryption helper
            // as the password.
            eMailAddress.setText(getDecryptedPassword(sp.getString(Constants.PREF_EMAIL, null)));
            password.setText(getDecryptedPassword(sp.getString(Constants.PREF_PASSWORD, null)));
        }
    }

    /**
     * Returns null for a null or empty input, and also when decryption throws; the error is only
     * logged.
     */
    private String getDecryptedPassword(String crypt) {
        String result = null;
        try {
            if (!TextUtils.isEmpty(crypt)) {
                result = Security.decryptAES(crypt);
            }
        } catch (Exception ex) {
            SFLog.e(LOG_TAG, "getDecryptedPassword()::error on password decryption", ex);
        }
        return result;
    }

    private void onClickBtnLogin(View v) {
        // Invalid input does nothing here; the watchers normally keep the button disabled in that
        // case anyway.
        if (Validation.isValidEmail(eMailAddress.getText().toString()) && Validation.isValidPassword(password.getText().toString())) {
            // Cookies are removed before every attempt, so no earlier session goes along with the
            // new login.
            SfApplication.removeCookies();

            // Locks the form and shows the spinner until a success or failure handler re-enables
            // it.
            enableLayoutFields(false);

            String mail = eMailAddress.getText().toString().trim();
            // Example: two attempts with the same address give counts 1 and 2, and the second
            // failure offers a reset; a different address starts again at 1.
            if (mail.equals(lastTriedMail)) {
                lastTriedMailCount++;
            } else {
                lastTriedMailCount = 1;
            }
            lastTriedMail = mail;

            // The password is trimmed the same way as the address before it is encrypted and sent.
            doLogin(mail, password.getText().toString().trim());
        }
    }

    private void showResetPasswordAlert() {
        SFLog.d(LOG_TAG, "showResetPasswordAlert()");
                // Only the positive button continues into the reset flow; cancel just closes the
                // dialog.
                new FancyDialogs().showOkCancelDialog(getContext(),
                        R.string.alert_password_reset_title, R.string.alert_password_reset_text, (dialog, which) -> {
                    if (which.equals(DialogAction.POSITIVE)) {
                        openResetPasswordPageAndStartResetProcess();
                    }
                });
    }

    private void onClickCountrySelection(View view) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.lable_country_selection_overlay)
                .items(sCountrySelectionNames)
                .cancelable(true)
                .neutralText(R.string.button_cancel)
                .neutralColor(ContextCompat.getColor(getContext(), R.color.red))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Maps picker positions to site ids, skipping id 4: positions 0, 1 and 2 give
                    // 1, 2 and 3, and positions 3 and 4 give 5 and 6.
                    int siteId = (position > 2 ? position + 2 : position + 1);
                    doHandleNewCountry(siteId);

                    // Fetches the current user data again, so the new site id is stored on the
                    // app-wide object and not on a stale copy.
                    userdata = SfApplication.getUserdata();
                    userdata.setSiteId(siteId);
                    SfApplication.setUserdata(userdata);
                })
                .onNeutral((dialog, which) -> {
                        }
                )
                .show();
    }

    /**
     * Updates both labels from sPlatformNames and then switches the host and base URL; the site id
     * must be a valid index into that array.
     */
    private void doHandleNewCountry(int siteId) {
        mCountrySelectionText.setText(sPlatformNames[siteId]);
        mLoginHintText.setText(getResources().getString(R.string.hinttext_login, sPlatformNames[siteId]));

        changeSiteIdAndBackendServer(siteId);
    }

    /**
     * Opens the reset page with the typed address but, unlike the reset dialog, does not start the
     * reset automatically.
     */
    private void onClickBtnForgotPassword(View v) {
        String mail = eMailAddress.getText().toString().trim();

        ResetPasswordPageFragment resetPasswordPageFragment = new ResetPasswordPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", mail);
        activity.displayFragment(resetPasswordPageFragment, bundle,
                R.string.headline_reset_password, 0);
    }

    private void onClickBtnRemoveTextFieldEmail(View v) {
        eMailAddress.getText().clear();
    }

    private void onClickBtnRemoveTextFieldPassword(View v) {
        password.getText().clear();
    }

    /**
     * Changing the transformation method resets the cursor, so the selection is saved first and
     * restored afterwards.
     */
    private void onClickBtnTogglePasswordVisibility(boolean isChecked) {
        int selectionStart = password.getSelectionStart();
        int selectionEnd = password.getSelectionEnd();

        // Unchecked masks the password; checked shows it in plain text.
        if (isChecked == false) {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        password.setSelection(selectionStart, selectionEnd);
    }

    /**
     * Shared by both watchers, so the login button depends on the current content of both fields.
     */
    private boolean areInputsValid(String mail, String pwd) {
        return Validation.isValidEmail(mail) && Validation.isValidPassword(pwd);
    }

    private final TextWatcher eMailAddressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // unused in this implementation
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The new email text is checked together with the current password; each keystroke
            // re-evaluates the login button.
            btnLogin.setEnabled(areInputsValid(s.toString(), password.getText().toString()));

            // The clear button is shown only while the field has text.
            btnRemoveInputFieldEmail.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            hideError();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // unused in this implementation
        }
    };

    private final TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // unused in this implementation
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mirrors the email watcher, taking the new password text and the current email.
            btnLogin.setEnabled(areInputsValid(eMailAddress.getText().toString(), s.toString()));

            btnRemoveInputFieldPassword.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            hideError();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // unused in this implementation
        }
    };

    /**
     * A single switch for the busy state: false disables every input, shows the spinner and blocks
     * touches on the whole activity; true reverses all of it.
     */
    private void enableLayoutFields(boolean isEnabled) {
        btnRemoveInputFieldEmail.setEnabled(isEnabled);
        btnRemoveInputFieldPassword.setEnabled(isEnabled);
        btnForgotPassword.setEnabled(isEnabled);
        btnLogin.setEnabled(isEnabled);
        eMailAddress.setEnabled(isEnabled);
        password.setEnabled(isEnabled);
        spinner.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        activity.enableAllTouchEvents(isEnabled);
    }

    private void doLogin(String mail, String pass) {
        // Offline, nothing is encrypted or stored; the form is unlocked and both an inline error
        // and a dialog appear.
        if (ConnectivityInformation.isConnected(getContext())) {
            String enc = null;
            try {
                // Only the encrypted password is stored and sent; if encryption fails the attempt
                // stops with the server-error message.
                enc = Security.encryptAES(pass);
            } catch (Exception aesErr) {
                SFLog.e(LOG_TAG, "doLogin()::error on password encryption", aesErr);
                enableLayoutFields(true);
                showError(R.string.alert_network_servererror_text);
                return;
            }

            // The local user record is saved with the new encrypted password before the request,
            // and may change the current user and host.
            adjustmentUserInputWithDatabase(mail, enc);

            final String encryptedPassword = enc;
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // which the UI updates in the handlers require.
            mLoginDisposable = doServerLogin(mail, encryptedPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profile -> {
                        // A missing profile or a person id of 0 or less counts as a server error,
                        // not as a wrong password.
                        if (profile != null && profile.getPersid() > 0L) {
                            handleLoginSuccess(profile, encryptedPassword);
                        } else {
                            handleLoginErrorOnServer();
                        }
                    }, error -> handleLoginFails(ApiError.getApiError(error)));
        } else {
            enableLayoutFields(true);
            showError(R.string.alert_network_none_text);
            new FancyDialogs().showOkDialog(getContext(), R.string.alert_network_none_title, R.string.alert_network_none_text);
        }
    }

    private void startAutoLogin() {
        // The view argument is not used by onClickBtnLogin, so null is acceptable here.
        onClickBtnLogin(null);
    }

    private void handleLoginSuccess(ProfileModel myprofile, String password) {

        // The order matters: tracking, then saving the record with autoLogin on, storing
        // credentials, announcing the login and finally refreshing data before navigation.
        SFLog.d(LOG_TAG, "handleLoginSuccess()::Login with:" + userdata.toString() + " " +
                "successful, " + myprofile.getPersid());

        doTracking(myprofile);

        updateUserData(myprofile, password);
        // Reads the email from userdata after updateUserData, so it is the address on the current
        // record.
        saveUserToPref(userdata.getEmail(), password);

        // Tells subscribers to the app-wide login event that a login succeeded.
        SfApplication.loginSuccessfulEvent.onNext(true);

        SFLog.d(LOG_TAG, "handleLoginSuccess()::getMyprofile");
        doRefreshingMyProfileAndContacts(myprofile);
    }

    private void doRefreshingMyProfileAndContacts(ProfileModel myprofile) {
        // A cached profile with a positive person id is kept only when it belongs to the account
        // that just logged in.
        if (MyDataManager.getInstance().getMyProfile() != null && SFNumberUtils.isGreaterThan(MyDataManager.getInstance().getMyProfile().getPersid(), 0L)) {
            //Inquiry whether another user account was used.
            if (MyDataManager.getInstance().isOwnProfile(myprofile)) {
                //Existing user. Just open next screen
                closeLoginAndOpenEngagementActivity();
            } else {
                //other user. Refresh all data
                MyDataManager.getInstance().removeMyProfileData();
                // Cached data of another account is removed before the new account's data is
                // loaded.
                MyDataManager.getInstance().clear();

                refreshMyContactsAndMyProfile();
            }
        } else {
            //No user, Refresh all data
            refreshMyContactsAndMyProfile();

        }
    }

    /**
     * Stores the encrypted email and the already encrypted password in default shared preferences
     * under fixed keys.
     */
    private void saveUserToPref(String mail, String encrypt) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        if (sp != null) {
            String tmpEmail = mail;
            try {
                tmpEmail = Security.encryptAES(mail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            sp.edit()
                    .putString("prefLoginMail", tmpEmail)
                    .putString("prefLoginPassword", encrypt)
                    .apply();
        }
    }

    /**
     * Unlocks the form before leaving, so the screen is usable if it is ever shown again.
     */
    private void closeLoginAndOpenEngagementActivity() {
        enableLayoutFields(true);
        openEngagementActivity();
    }

    /**
     * Logs a failed-login analytics event with the numeric error code, then picks a reaction from
     * the HTTP status and error code.
     */
    private void handleLoginFails(SFError throwable) {
        Bundle b = new Bundle();
        b.putString("method", "Normal");
        b.putBoolean("success", false);
        b.putString("host", SfApplication.getTargetHost());
        b.putInt("error", throwable.getErrorBody());
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("login", b);

        // Only 400 and 401 are treated as rejected credentials or account states; any other status
        // is handled as a server error.
        if (throwable.getHttpStatus() == 400 || throwable.getHttpStatus() == 401) {
            // An unverified account is sent on to registration and gets no inline message.
            if (ApiError.ErrorCode.UNVERIFIED.getCode() == throwable.getErrorBody()) {
                handleLoginFailUnverifiedUser();
            } else {

                int resId;
                if (ApiError.ErrorCode.RESTRICTED_TO_GOLD.getCode() == throwable.getErrorBody()) {
                    resId = R.string.err_msg_login_onlyGM;
                } else if (ApiError.ErrorCode.UNSUPPORTED_VERSION.getCode() == throwable.getErrorBody()) {
                    resId = R.string.err_msg_login_unsupported_version;
                } else if (ApiError.ErrorCode.FAILED_TEMPORARY_DEACTIVATED.getCode() == throwable.getErrorBody()) {
                    resId = R.string.err_msg_login_temporary_deactivated;
                } else {
                    // Any other error code under 400 or 401 gets the generic
                    // wrong-email-or-password message.
                    resId = R.string.err_msg_login_password_email;
                }
                handleLoginFail(resId);
            }
        } else {
            handleLoginErrorOnServer();
        }
    }

    private void handleLoginFail(int resErrorMsg){
        SFLog.d(LOG_TAG, "handleLoginFail()::Invalid login");
        enableLayoutFields(true);

        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Login - error");
        showError(resErrorMsg);

        // Repeated failures with the same address offer a password reset as well as showing the
        // error.
        if (lastTriedMailCount >= 2) {
            showResetPasswordAlert();
        }
    }

    private void handleLoginFailUnverifiedUser() {
        SFLog.d(LOG_TAG, "handleLoginFailUnverfifiedUser()::Login failed user is not verified!");
        enableLayoutFields(true);

        // Opens registration in its waiting-for-confirmation state with the typed address, so
        // verification can continue there.
        Intent i = new Intent(getContext(), RegistrationActivity.class);
        i.putExtra("email", eMailAddress.getText().toString());
        i.putExtra("confirmWait", true);
        startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Covers non-400/401 errors and successful responses without a usable profile; the analytics
     * event carries a text error instead of a code.
     */
    private void handleLoginErrorOnServer() {
        Bundle b = new Bundle();
        b.putString("method", "Normal");
        b.putBoolean("success", false);
        b.putString("host", SfApplication.getTargetHost());
        b.putString("error", "Server Error");
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("login", b);

        showError(R.string.alert_network_servererror_text);
        enableLayoutFields(true);
    }

    /**
     * The input container's background also marks the error state, so it is reset together with
     * the message.
     */
    private void hideError() {
        errorMessage.setVisibility(View.GONE);
        multipleInputContainer.setBackgroundResource(R.drawable.background_reg_inputfields);
    }

    private void showError(int resId) {
        errorMessage.setText(resId);
        errorMessage.setVisibility(View.VISIBLE);
        multipleInputContainer.setBackgroundResource(R.drawable.background_reg_inputfields_error);
    }

    private void openEngagementActivity() {
        Intent intent = new Intent(activity, EngagementActivity.class);
        // Passes on the deeplink type and the login activity's original intent action so the next
        // screen can respond to them.
        intent.putExtra("deeplink_type", mDeeplinkType);
        intent.setAction(activity.getIntent().getAction());
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // Finishing the login activity keeps it out of the back stack after a successful login.
        activity.finish();
    }

    private void openResetPasswordPageAndStartResetProcess() {
        String mail = eMailAddress.getText().toString().trim();

        ResetPasswordPageFragment resetPasswordPageFragment = new ResetPasswordPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", mail);
        // This flag asks the reset page to start the reset at once, unlike the plain
        // forgot-password button.
        bundle.putBoolean("auto_start_reset_pwd", true);
        activity.displayFragment(resetPasswordPageFragment, bundle, R.string.headline_reset_password, 0);
    }

    /**
     * Three cases: a stored record other than the current user becomes current; a record with id
     * below 1 is filled in as a new user; otherwise the current user is updated. Returns that
     * record's person id, or 0 for a new user.
     */
    private long adjustmentUserInputWithDatabase(String email, String enc) {
        long userId = 0;
        UserdataModel getUserodel = DatabaseHelper.getUserDataByEmail(email);

        // The id comparison decides whether the app switches to another stored account or keeps
        // the current one.
        if (getUserodel.getId() > 0 && (getUserodel.getId() != userdata.getId())) {
            getUserAndUpdate(getUserodel, enc);
            userId = getUserodel.getPersId();
        } else if (getUserodel.getId() < 1) {
            addNewUser(getUserodel, enc);
        } else {
            updateCurrentUser(enc);
            userId = userdata.getPersId();
        }

        return userId;
    }

    /**
     * autoLogin stays false until the server accepts the login, when updateUserData sets it to
     * true.
     */
    private void getUserAndUpdate(UserdataModel getUserodel, String enc) {
        getUserodel.setPassword(enc);
        getUserodel.setAutoLogin(false);
        SfApplication.setUserdata(getUserodel);
        // Reads back the app-wide object so the field and SfApplication refer to the same current
        // user.
        userdata = SfApplication.getUserdata();

        // The current user has changed, so the target host is derived again before the request is
        // sent.
        changeSiteIdAndBackendServer();
        DatabaseHelper.saveData(getUserodel);
    }

    private void updateCurrentUser(String enc) {
        userdata.setPassword(enc);
        userdata.setAutoLogin(false);
        DatabaseHelper.saveData(userdata);
    }

    private void addNewUser(UserdataModel getUserodel, String enc) {
        // A new record takes the trimmed address from the field, matching the address used for the
        // login.
        getUserodel.setEmail(eMailAddress.getText().toString().trim());
        getUserodel.setPassword(enc);
        getUserodel.setAutoLogin(false);
        SfApplication.setUserdata(getUserodel);
        userdata = SfApplication.getUserdata();

        changeSiteIdAndBackendServer();
        DatabaseHelper.saveData(getUserodel);
    }

    private Observable<ProfileModel> doServerLogin(String mail, String enc) {
        SFLog.d(LOG_TAG, "doLogin()::start user login");

        String registrationID = SfApplication.getDeviceToken();
        // Sends the device token with the login, and passes -1 as the final argument.
        return AuthenticationRestApiCollectionImp.getInstance().login(
                mail,
                enc,
                registrationID,
                -1L
        );
    }

    private void refreshMyContactsAndMyProfile() {
        // Replaces the finished login subscription in mLoginDisposable; take(1) makes only the
        // first emission navigate, and errors go through the normal failure handling.
        mLoginDisposable = MyDataManager.getInstance().refreshMyContactsAndMyProfile()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myContacts -> closeLoginAndOpenEngagementActivity(), throwable -> handleLoginFails(ApiError.getApiError(throwable)));
    }

    /**
     * Runs after a successful login: an analytics event, a Firebase login event, crash-report
     * identifiers and push notification tracking.
     */
    private void doTracking(ProfileModel myprofile) {
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Login - success");

        Bundle bundle = new Bundle();
        bundle.putString("method", "Normal");
        bundle.putBoolean("success", true);
        bundle.putString("host", SfApplication.getTargetHost());
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("login", bundle);

        sendCrashlyticsInfos(myprofile);

        NotificationTracking.trackNotification(mPushNotificationId);
    }

    private void updateUserData(ProfileModel myprofile, String password) {
        // Records the server's person id and the current site id, and turns autoLogin on, then
        // saves the record and makes it app-wide.
        userdata.setPersId(myprofile.getPersid());
        userdata.setPassword(password);
        userdata.setAutoLogin(true);
        userdata.setSiteId(SfApplication.getSiteId());

        DatabaseHelper.saveData(userdata);
        SfApplication.setUserdata(userdata);
    }

    /**
     * Lets SfApplication derive the host without passing a site id; unlike the int overload it
     * leaves the retrofit base URL unchanged.
     */
    private void changeSiteIdAndBackendServer() {
        SfApplication.setTargetHost(SfApplication.createBackendServerStringAndSetSiteId());
    }

    private void changeSiteIdAndBackendServer(int siteId) {
        SfApplication.setTargetHost(SfApplication.createBackendServerStringAndSetSiteId(siteId));
        // The retrofit builder's base URL is the target host plus the REST path, so both follow
        // the same site id.
        AuthenticationRestApiCollectionImp.retrofitBuilder.baseUrl(SfApplication.getTargetHost() + AppProperties.restApiBaseUrl);
    }

    private void sendCrashlyticsInfos(ProfileModel myprofile) {
        // A single dummy item moves the Crashlytics calls onto the IO scheduler; errors are only
        // logged.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(num -> {
                    // The user id is the text persID= followed by the person id, and the id and
                    // host are also attached as custom keys.
                    FirebaseCrashlytics.getInstance().setUserId("persID=" + myprofile.getPersid().toString());
                    FirebaseCrashlytics.getInstance().setCustomKey("persID", myprofile.getPersid().longValue());
                    FirebaseCrashlytics.getInstance().setCustomKey("host", SfApplication.getTargetHost());
                }, error -> {
                    SFLog.e(LOG_TAG, "sendCrashlyticsInfos()", error);
                });
    }
}
