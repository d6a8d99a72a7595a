/*
 * Screen where the user enters a new password twice and submits it to the server. Text watchers on
 * both fields keep the submit button enabled only while both trimmed inputs validate, and they
 * undo any edit that exceeds the maximum length. Clicks arrive as view-model states: submit checks
 * the inputs, encrypts the new password with AES and sends it off the main thread. On success the
 * encrypted password is stored in the user data, the database and the application before the
 * screen closes. While the request runs, disableBackButton and enableElements keep the user from
 * leaving or editing.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.listener.OnBackPressedListener;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.ChangePasswordBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ApiError;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.Validation;
import development.stayfriends.de.stayfriendsapp.util.navigation.FragmentNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordFragment extends BaseFragment implements OnBackPressedListener {

    private static final String LOG_TAG = ChangePasswordFragment.class.getSimpleName();
    private ChangePasswordBinding mBinding;
    private ChangePasswordViewModel mViewModel;
    /**
     * Navigation callback fetched from the base fragment in onCreate.
     */
    private FragmentNavigation.NavigationUICallback mUICallback;
    /**
     * User data read once in onCreate; it supplies the person id and current stored password, and
     * it receives the new password on success.
     */
    private UserdataModel userdata;
    /**
     * True only from a valid submit until the request succeeds or fails; onBackPressed returns
     * this value.
     */
    private boolean disableBackButton;

    /**
     * Watcher for the new-password field: it updates the submit button and clear button on each
     * change and rolls back input that is too long.
     */
    private final TextWatcher newPasswordWatcher = new TextWatcher() {
        // Text of the field just before the current edit, kept so an over-length edit can be
        // reverted.
        private String previousString = "";

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            previousString = mBinding.password.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String pw = s.toString().trim();
            final String pwConfirm = mBinding.confirmPassword.getText().toString().trim();
            // Only validity of each field is checked while typing; whether the two values match is
            // checked only on submit.
            mBinding.btnChangePassword.setEnabled(areInputsValid(pw, pwConfirm));
            mBinding.btnRemoveInputFieldPassword.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
            // Length is measured after trimming, so leading or trailing spaces do not count toward
            // the maximum.
            if(s.toString().trim().length()>Validation.CHANGE_PASSWORD_MAX_LENGTH)
            {
                final String title = SfApplication.getAppContext().getString(R.string.eng_settings_change_password_title);
                final String contextText =
                        String.format(SfApplication.getAppContext().getString(R.string.eng_settings_change_password_error_length),Validation.CHANGE_PASSWORD_MIN_LENGTH,Validation.CHANGE_PASSWORD_MAX_LENGTH);
                final FancyDialogs fancyDialogs = new FancyDialogs();
                fancyDialogs.showOkDialog(ChangePasswordFragment.this.getActivity(),title,contextText);
                // Restoring the earlier text fires this watcher again, and that nested pass sees a
                // valid length, so it does not revert again.
                mBinding.password.setText(previousString);
            }
            // Any shown error is cleared on every keystroke, including one that was just reverted.
            hideError();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // After a reverted edit, the cursor is moved to the end of the restored text.
            if(s.toString().trim().length()>Validation.CHANGE_PASSWORD_MAX_LENGTH) {
                mBinding.password.setSelection(mBinding.password.getText().toString().length());
            }
        }
    };

    /**
     * Same logic as newPasswordWatcher, applied to the confirmation field and its own clear
     * button.
     */
    private final TextWatcher confirmPasswordWatcher = new TextWatcher() {
        private String previousString = "";

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            previousString = mBinding.confirmPassword.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String pw = mBinding.password.getText().toString().trim();
            final String pwConfirm = s.toString().trim();
            mBinding.btnChangePassword.setEnabled(areInputsValid(pw, pwConfirm));
            mBinding.btnRemoveInputFieldConfirmPassword.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
            if(s.toString().trim().length()>Validation.CHANGE_PASSWORD_MAX_LENGTH)
            {
                final String title = SfApplication.getAppContext().getString(R.string.eng_settings_change_password_title);
                final String contextText =
                        String.format(SfApplication.getAppContext().getString(R.string.eng_settings_change_password_error_length),Validation.CHANGE_PASSWORD_MIN_LENGTH,Validation.CHANGE_PASSWORD_MAX_LENGTH);
                final FancyDialogs fancyDialogs = new FancyDialogs();
                fancyDialogs.showOkDialog(ChangePasswordFragment.this.getActivity(),title,contextText);
                mBinding.confirmPassword.setText(previousString);
            }
            hideError();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.toString().trim().length()>Validation.CHANGE_PASSWORD_MAX_LENGTH) {
                mBinding.confirmPassword.setSelection(mBinding.confirmPassword.getText().toString().length());
            }
        }
    };

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ChangePasswordViewModel();
        // The view model must exist before onInflateView, which binds it into the layout.
        addViewModel(mViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_change_password, container,false);
        mBinding.setViewModel(mViewModel);
        // Removing the button's transformation method makes its label show exactly as written, not
        // in all caps.
        mBinding.btnChangePassword.setTransformationMethod(null);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Taken here instead of in a field initializer because the base fragment has to be created
        // first.
        mUICallback = getUICallback();
        userdata = SfApplication.getUserdata();
        setHasOptionsMenu(true);
        disableBackButton = false;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // setupView attaches the text watchers to this view's fields, so each new view gets its
        // own watchers.
        setupView();
        // A request from an earlier view ended with that view, so a new view starts unlocked.
        disableBackButton = false;

        // The subscription ends with the view, so states are not delivered to a destroyed binding.
        manageSubscription(mViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case CLICK_BTN_REMOVE_NEW_PASSWORD :
                    mBinding.password.getText().clear();
                    hideError();
                    break;
                case CLICK_BTN_REMOVE_CONFIRM_PASSWORD :
                    mBinding.confirmPassword.getText().clear();
                    hideError();
                    break;
                // Changing the transformation method resets the cursor, so both selections are
                // saved first and restored after the change.
                case CLICK_CHECKBOX_SHOW_PASSWORD :
                    int startSelection;
                    int endSelection;
                    int startConfirmSelection;
                    int endConfirmSelection;
                    startSelection = mBinding.password.getSelectionStart();
                    endSelection = mBinding.password.getSelectionEnd();
                    startConfirmSelection = mBinding.confirmPassword.getSelectionStart();
                    endConfirmSelection = mBinding.confirmPassword.getSelectionEnd();
                    // An unchecked box masks both fields; a checked box shows the plain text.
                    if (!mBinding.togglePasswordVisibilityCheckbox.isChecked()) {
                        mBinding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mBinding.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        mBinding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mBinding.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    mBinding.password.setSelection(startSelection, endSelection);
                    mBinding.confirmPassword.setSelection(startConfirmSelection, endConfirmSelection);
                    break;
                case CLICK_BTN_SUBMIT:
                    final String pw = mBinding.password.getText().toString().trim();
                    final String pwConfirm = mBinding.confirmPassword.getText().toString().trim();
                    // Three outcomes: both valid and equal sends the request; either invalid shows
                    // the length message; both valid but different shows the mismatch message.
                    if (pw.equals(pwConfirm) && areInputsValid(pw, pwConfirm)) {
                        hideError();
                        mBinding.progressWheel.setVisibility(View.VISIBLE);
                        // Set before the request starts so that back presses are blocked while it
                        // is running.
                        disableBackButton = true;
                        enableElements(false);
                        doChangePassword(mBinding.password.getText().toString().trim());
                    } else if (!areInputsValid(pw, pwConfirm)) {
                        showError(String.format(
                                SfApplication.getAppContext().getString(R.string.eng_settings_change_password_error_length),
                                Validation.CHANGE_PASSWORD_MIN_LENGTH,
                                Validation.CHANGE_PASSWORD_MAX_LENGTH));
                    } else {
                        showError(R.string.eng_settings_change_password_error);
                    }
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // The keyboard's send action on the confirmation field goes through the same submit path
        // as the button; other actions are left to the default handling.
        mBinding.confirmPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mViewModel.onClickBtnSubmit();
                return true;
            }
            return false;
        });

        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, getString(R.string.eng_settings_change_password_title), true, true, true);

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_with_cancle, menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar home button and the cancel menu item both go through the activity's back
            // handling, so a pending request blocks them as well.
            case android.R.id.home:
            case R.id.action_cancel: {
                getActivity().onBackPressed();
                result = true;
                break;
            }
            default:
                result = false;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupView() {
        // The clear buttons show a cross glyph from an icon font loaded from the app's assets.
        Typeface iconMoonTypeface = Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT);
        mBinding.btnRemoveInputFieldConfirmPassword.setTypeface(iconMoonTypeface);
        mBinding.btnRemoveInputFieldConfirmPassword.setText(Constants.ICON_CROSS);
        mBinding.btnRemoveInputFieldPassword.setTypeface(iconMoonTypeface);
        mBinding.btnRemoveInputFieldPassword.setText(Constants.ICON_CROSS);

        String text = SfApplication.getAppContext().getString(R.string.hinttext_reg_password);
        // The hint text is filled with the minimum password length.
        text = String.format(text, Validation.CHANGE_PASSWORD_MIN_LENGTH);
        mBinding.hintText.setText(text);

        mBinding.password.addTextChangedListener(newPasswordWatcher);
        mBinding.confirmPassword.addTextChangedListener(confirmPasswordWatcher);
    }

    /**
     * sends a request to change the password.
     */
    private void doChangePassword(final String pw) {
        // The old password is sent exactly as stored in the user data; only the new one is
        // encrypted here.
        final long uid = userdata.getPersId();
        final String oldPassword = userdata.getPassword();
        String newEncryptedPassword;
        try {
            newEncryptedPassword = Security.encryptAES(pw);
        } catch(Exception e) {
            SFLog.e(LOG_TAG, "doChangePassword()::error on password encryption", e);
            // If encryption fails, the method only logs and returns; no request is sent.
            return;
        }
        // The request runs on the io scheduler, results come back on the main thread, and the
        // subscription is disposed together with the view.
        manageSubscription(doServerChangePassword(uid, newEncryptedPassword, oldPassword, AppProperties.ANDROID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> handleChangePasswordSuccess(newEncryptedPassword),
                        error -> handleChangePasswordFails(ApiError.getApiError(error))), UnsubscribeLifeCycle.DESTROY_VIEW);
    }


    private void handleChangePasswordSuccess(final String encryptedNewPw) {
        // Persisting comes first, so the stored password is already updated when the screen
        // closes.
        saveNewPassword(encryptedNewPw);
        SFLog.d(LOG_TAG, "pw saved passed");
        mBinding.progressWheel.setVisibility(View.GONE);
        // Cleared before calling onBackPressed, otherwise this fragment's own back handling would
        // still report the back button as blocked.
        disableBackButton = false;
        getActivity().onBackPressed();
        final FancyDialogs fancyDialogs = new FancyDialogs();
        // The confirmation dialog is shown after the back navigation, using the same activity.
        fancyDialogs.showOkDialog(getActivity(),R.string.eng_settings_change_password_alert_title,R.string.eng_settings_change_password_alert_subtext);
    }

    private void handleChangePasswordFails(final SFError sfError) {
        mBinding.progressWheel.setVisibility(View.GONE);
        // Every failure shows the same generic server error text, whatever the error.
        showError(R.string.alert_network_servererror_text);
        disableBackButton = false;
        // Re-enables the inputs so the user can correct the input and submit again.
        enableElements(true);
    }

    /**
     * saves an (encrypted!) password in the user data
     * @param newEncryptedPassword the new password to be saved
     */
    private void saveNewPassword(final String newEncryptedPassword) {
        // The new encrypted password is written to the in-memory user data, the database and the
        // application-wide user data.
        userdata.setPassword(newEncryptedPassword);
        DatabaseHelper.saveData(userdata);
        SfApplication.setUserdata(userdata);
    }

    private Completable doServerChangePassword(final long uid, final String newEncryptedPassword,
                                               final String oldEncryptedPassword,final int application) {
        SFLog.d(LOG_TAG, "doChangePassword(): change Password");
      // Returns a Completable; the caller decides threads and subscription.
      return  ProfileRestApiCollectionImp.getInstance().changePassword(uid, newEncryptedPassword, oldEncryptedPassword,application);
    }

    /**
     * returns whether(!) both passwords are considered valid.
     * @return true if both are valid passwords
     * @see Validation#isValidChangedPassword(String)
     */
    private boolean areInputsValid(final String password, final String confirmPassword) {
        // Both values must pass the same rule; equality is not part of this check.
        return Validation.isValidChangedPassword (password) && Validation.isValidChangedPassword(confirmPassword);
    }

    /**
     * displays an error message utilizing the resource id
     * @param messageResId id of the resource which is used as message
     */
    private void showError(final int messageResId) {
        // Looks up the text through the application context, then passes it to the String
        // overload.
        showError(SfApplication.getAppContext().getText(messageResId).toString());
    }

    /**
     * shows an error message <code>message</code> with the layout elements.
     * The input container is set as highlighted
     */
    private void showError(final String message) {
        mBinding.errorMessage.setText(message);
        mBinding.errorMessage.setVisibility(View.VISIBLE);
        // Switches the input container to its error background; hideError restores the normal one.
        mBinding.layoutContainer.setBackgroundResource(R.drawable.background_reg_inputfields_error);
    }

    /**
     * hides the error message
     */
    private void hideError() {
        mBinding.errorMessage.setVisibility(View.GONE);
        mBinding.layoutContainer.setBackgroundResource(R.drawable.background_reg_inputfields);
    }

    /**
     * Toggles the submit button, both fields, the visibility checkbox and both clear buttons
     * together.
     */
    private void enableElements(final boolean enabled) {
        mBinding.btnChangePassword.setEnabled(enabled);
        mBinding.password.setEnabled(enabled);
        mBinding.confirmPassword.setEnabled(enabled);
        mBinding.togglePasswordVisibilityCheckbox.setEnabled(enabled);
        mBinding.btnRemoveInputFieldPassword.setEnabled(enabled);
        mBinding.btnRemoveInputFieldConfirmPassword.setEnabled(enabled);
    }

    @Override
    public boolean onBackPressed() {
        // Returns disableBackButton, which is true only while a change request is pending.
        return disableBackButton;
    }

    @Override
    public boolean bottombar() {
        return false;
    }

}
