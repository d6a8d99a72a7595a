/*
 * Lets a user who is waiting for a confirmation mail replace the address on their account, then
 * returns to the confirmation-wait page. A tap on next, or the keyboard's done or send action,
 * checks the trimmed input locally. It then chains up to three server calls, each run on the io
 * scheduler with its result handled on the main thread: an existence test for the new address, an
 * existence test for the old address held in the shared userdata, and the change request itself.
 * From the tap until a branch ends, the input is locked and the spinner is shown, and each failing
 * branch unlocks it and shows an error. Only a successful change writes the new address into
 * userdata and the local database.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.confirmwait;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.OnSwipeTouchListener;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.Validation;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Used to change or replace an email address of an already created account
 */
public class ChangeMailPageFragment extends Fragment {
    /**
     * Set by initActivity on each onCreateView; the swipe handler and goBackToConfirmWait both
     * call into it.
     */
    private RegistrationActivity activity;
    /**
     * Shared user record from SfApplication: its email prefills the input and is the old address
     * tested before a change, and saveData overwrites it after a successful change.
     */
    private UserdataModel userdata;
    private Button btnNext;
    private Button btnRemoveInputField;
    private EditText eMailAddress;
    private ProgressWheel spinner;
    private AutoResizeTextView errorMessage;
    private int siteId;

    /*********************
     * Fragment LifeCycle
     ********************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        userdata = SfApplication.getUserdata();
        siteId = SfApplication.getSiteId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        // Must run before the swipe listener is built, because that listener takes the activity in
        // its constructor and its right-swipe handler calls handleBackAction on it.
        activity = initActivity();
        final View view = inflater.inflate(R.layout.fragment_reg_change_mail, container, false);
        view.setOnTouchListener(new OnSwipeTouchListener(activity) {
            @Override
            public void onSwipeRight() {
                activity.handleBackAction();
            }
        });

        btnNext = (Button) view.findViewById(R.id.btn_next);
        // Clearing the transformation method shows the label with its own casing instead of any
        // all-caps transformation coming from the theme.
        btnNext.setTransformationMethod(null);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnNext(view);
            }
        });

        btnRemoveInputField = (Button) view.findViewById(R.id.btnRemoveInputField);
        btnRemoveInputField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtnRemoveTextField(v);
            }
        });
        // The cross text set below is drawn in the icon font loaded from the app assets rather
        // than the default typeface.
        btnRemoveInputField.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT));
        btnRemoveInputField.setText(Constants.ICON_CROSS);

        errorMessage = (AutoResizeTextView) view.findViewById(R.id.errorMessage);

        eMailAddress = (EditText) view.findViewById(R.id.eMailAddress);
        // The watcher is added before the prefill, so that setText already runs it once: next is
        // enabled only if the prefilled address passes validation, and the cross shows only for
        // non-empty text. Because the watcher touches btnNext, btnRemoveInputField, errorMessage
        // and this field, all four lookups have to come before the prefill.
        eMailAddress.addTextChangedListener(eMailAddressWatcher);
        eMailAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and send take the same path as the next button, whether or not that button
                // is enabled at the moment; returning true consumes the action, and any other
                // action returns false so the default keyboard handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    onClickBtnNext(v);
                    return true;
                }
                return false;
            }
        });
        // Prefilled from the shared userdata, not from this fragment's "email" argument.
        eMailAddress.setText(userdata.getEmail());

        spinner = (ProgressWheel) view.findViewById(R.id.progress);
        // The spinner starts hidden; afterwards enableLayoutFields shows it only while the fields
        // are disabled.
        spinner.setVisibility(View.GONE);
        spinner.invalidate();

        hideError();

        return view;
    }

    /**
     * Records on the activity a new ConfirmWaitPageFragment, its headline and this fragment's own
     * arguments as the previous page, and marks the confirm-wait page as not shown. Those
     * arguments carry the "email" key that ConfirmWaitPageFragment reads.
     */
    private RegistrationActivity initActivity() {
        RegistrationActivity activity = ((RegistrationActivity) getActivity());
        activity.setConfirmWaitShown(false);
        activity.setPreviousFragment(new ConfirmWaitPageFragment());
        activity.setPreviousTitle(R.string.headline_confirm_wait);
        activity.setPreviousBundle(getArguments());

        return activity;
    }


    /**********************************************
     * OnClick Event on the next button
     **********************************************/

    private void onClickBtnNext(View view) {
        // Clears any earlier error and locks the button, cross and field before any check, so they
        // stay locked while the server chain runs.
        hideError();
        enableLayoutFields(false);

        // Validates the text with surrounding spaces removed, the same form that every request
        // below sends and that saveData stores.
        if (Validation.isValidEmail((eMailAddress.getText().toString().trim()))) {
            getNewEmailExistsOnServerObject();
        } else {
            // Ends the chain and unlocks the fields so the user can correct the address.
            handleEmailIsNotValid();
        }
    }


    /**********************************************
     * Handling EMail is not valid
     **********************************************/

    private void handleEmailIsNotValid() {
        showError(R.string.err_msg_reg_email_valid);
        enableLayoutFields(true);
    }


    /**********************************************
     * Handling EMail exists on server
     **********************************************/

    private void handleEMailExistsOnServer() {
        // Reached when the existence test for the new address succeeds, which means another
        // account already uses it.
        showError(R.string.err_msg_reg_email_already_exists);
        enableLayoutFields(true);
    }


    /**********************************************
     * Handling EMail server error
     **********************************************/

    private void handleEMailNotExistsOnServer() {
        // Shared by non-success answers without the invalid-mail flag and by call errors in all
        // three requests; it shows only the generic unknown-error message.
        enableLayoutFields(true);
        showError(R.string.err_msg_general_unknown_error);
    }

    /**********************************************
     * Test if old email exists on server
     **********************************************/

    private void getOldEmailExistsOnServerObject() {
        // Checks the address still held in userdata, which is the one before the change. saveData()
        // overwrites it with the new one only once the server has taken the change.
        RegistrationRestApiCollectionImp.getInstance().doMailExistsTest(userdata.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // Only a known old address lets the new one be sent. It is saved
                            // locally once the server change succeeds, so a failed change keeps
                            // the old address for the next try.
                            if (response.getSuccess()) {
                                doChangeEmailOnServer();
                            } else if (response.isInvalidEMail()) {
                                handleEmailIsNotValid();
                            } else {
                                handleEMailNotExistsOnServer();
                            }
                        },
                        error -> {
                            handleEMailNotExistsOnServer();
                        }
                );
    }


    /**********************************************
     * Test if new email exists on server
     **********************************************/

    private void getNewEmailExistsOnServerObject() {
        // Success here means the server already knows the new address, so it is rejected. Only a
        // non-success answer without the invalid-mail flag moves on to testing the old address.
        RegistrationRestApiCollectionImp.getInstance().doMailExistsTest(eMailAddress.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.getSuccess()) {
                                handleEMailExistsOnServer();
                            } else if (response.isInvalidEMail()) {
                                handleEmailIsNotValid();
                            } else {
                                getOldEmailExistsOnServerObject();
                            }
                        },
                        error -> {
                            // An error from the call ends the chain with the generic message and
                            // unlocks the fields.
                            handleEMailNotExistsOnServer();
                        }
                );
    }


    /********************************************
     * Save new EMail address on server
     ********************************************/

    private void doChangeEmailOnServer() {
        // Sends the account's persId from userdata together with the trimmed new address.
        RegistrationRestApiCollectionImp.getInstance().changeRegisteredEmail(userdata.getPersId(), eMailAddress.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.getSuccess()) {
                                SFLog.i(getTag(), "doChangeEmailOnServer()::new mail '" + eMailAddress.getText().toString().trim() + "' is successful stored in system.");

                                // saveData runs before goBackToConfirmWait, and both read the
                                // input field, so userdata, the database and the next page's
                                // "email" argument all get the same trimmed text.
                                saveData();
                                enableLayoutFields(true);
                                goBackToConfirmWait();
                            } else {
                                if (response.isInvalidEMail()) {
                                    SFLog.i(getTag(), "doChangeEmailOnServer()::invalid new mail '" + eMailAddress.getText().toString().trim() + "'.");

                                    enableLayoutFields(true);
                                    showError(R.string.err_msg_reg_email_valid);
                                } else {
                                    SFLog.i(getTag(), "doChangeEmailOnServer()::unknown server error.");

                                    enableLayoutFields(true);
                                    showError(R.string.err_msg_general_unknown_error);
                                }
                            }
                        },
                        error -> {
                            handleEMailNotExistsOnServer();
                        }
                );
    }


    /**********************************************
     * Activate ConfirmWaitPage
     **********************************************/

    private void goBackToConfirmWait() {
        ConfirmWaitPageFragment fragment = new ConfirmWaitPageFragment();
        Bundle args = new Bundle();

        // ConfirmWaitPageFragment reads this key, with an empty string as default, and shows it as
        // the address the mail went to.
        args.putString("email", eMailAddress.getText().toString().trim());

        enableLayoutFields(true);
        activity.displayConfirmWaitFragment(fragment, args, R.string.headline_confirm_wait, 1);
    }


    /**********************************************
     * Button onClick Listeners
     **********************************************/

    private void onClickBtnRemoveTextField(View view) {
        // Clearing runs the text watcher, which hides the cross for the now empty text, re-checks
        // the next button and hides any error.
        eMailAddress.getText().clear();
    }


    /**********************************************
     * Streamlining the output of errors
     **********************************************/

    private void hideError() {
        errorMessage.setVisibility(View.GONE);
        // Restores the normal input background; showError swaps in the error background.
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields);
    }

    private void showError(String message) {
        errorMessage.setText(message);
        errorMessage.setVisibility(View.VISIBLE);
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields_error);
    }

    /**
     * Takes a string resource id; every error path in this fragment uses this overload.
     */
    private void showError(int message) {
        errorMessage.setText(message);
        errorMessage.setVisibility(View.VISIBLE);
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields_error);
    }

    /**********************************************
     * Helper
     **********************************************/

    private void enableLayoutFields(boolean enabled) {
        // Toggles the cross, next button and field together, and shows the spinner exactly while
        // they are disabled; passing true reverses all four.
        btnRemoveInputField.setEnabled(enabled);
        btnNext.setEnabled(enabled);

        eMailAddress.setEnabled(enabled);

        spinner.setVisibility(enabled ? View.GONE : View.VISIBLE);
        spinner.invalidate();
    }

    private void saveData() {
        // Replaces the old address in the shared userdata, then DatabaseHelper.saveData persists
        // the whole record.
        userdata.setEmail(eMailAddress.getText().toString().trim());

        /* write all user information to db model ------------------------------------------------------------- */
        DatabaseHelper.saveData(userdata);
    }

    /*******************************
     * Callbacks
     ******************************/

    private final TextWatcher eMailAddressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, including the prefill and the clear button. It validates the raw
            // text, while the next path trims it first, and hides any shown error, so typing
            // dismisses the last message.
            btnNext.setEnabled(Validation.isValidEmail(s.toString()));
            btnRemoveInputField.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            hideError();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
