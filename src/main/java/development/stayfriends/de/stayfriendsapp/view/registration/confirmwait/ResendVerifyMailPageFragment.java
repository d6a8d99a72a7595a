/*
 * Sends the account's verification mail again to the address in the input field and, on success,
 * returns to the confirmation-wait page. The field is prefilled from the shared userdata, and the
 * next button is enabled only while the text passes validation. A tap locks the field and button
 * behind the spinner, then one request runs on the io scheduler with its result handled on the
 * main thread. Each failure goes through showError, which unlocks the fields again. Unlike
 * ChangeMailPageFragment, no address is stored locally.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.confirmwait;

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
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.OnSwipeTouchListener;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.Validation;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Resends the verification E-Mail to the entered address
 */
public class ResendVerifyMailPageFragment extends Fragment {
    private RegistrationActivity activity;
    private UserdataModel userdata;
    private Button btnNext;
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
        // its constructor and its handler calls handleBackAction on it.
        activity = initActivity();
        final View view = inflater.inflate(R.layout.fragment_reg_resend_verify_mail, container, false);
        view.setOnTouchListener(new OnSwipeTouchListener(activity) {
            @Override
            public void onSwipeRight() {
                activity.handleBackAction();
            }
        });

        btnNext = (Button) view.findViewById(R.id.btn_next);
        btnNext.setTransformationMethod(null);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnResendEmail(view);
            }
        });

        errorMessage = (AutoResizeTextView) view.findViewById(R.id.errorMessage);

        eMailAddress = (EditText) view.findViewById(R.id.eMailAddress);
        // Added before the prefill so setText runs the watcher once. This is why btnNext and
        // errorMessage are looked up before this point.
        eMailAddress.addTextChangedListener(eMailAddressWatcher);
        eMailAddress.setText(userdata.getEmail());

        spinner = (ProgressWheel) view.findViewById(R.id.progress);
        spinner.setVisibility(View.GONE);
        spinner.invalidate();

        hideError();

        return view;
    }

    /**
     * Records a new ConfirmWaitPageFragment, its headline and this fragment's arguments as the
     * previous page on the activity, and marks the confirm-wait page as not shown.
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
     * Activate ConfirmWaitPage
     **********************************************/

    private void goBackToConfirmWait() {
        ConfirmWaitPageFragment fragment = new ConfirmWaitPageFragment();
        Bundle args = new Bundle();

        // Passes the field text as typed, without the trim applied to the address in the request.
        args.putString("email", eMailAddress.getText().toString());

        spinner.setVisibility(View.GONE);
        spinner.invalidate();

        activity.displayConfirmWaitFragment(fragment, args, R.string.headline_confirm_wait, 1);
    }

    /**********************************************
     * Resend verify Email
     **********************************************/

    private void onClickBtnResendEmail(View view) {
        // No local validation happens here; the click relies on the watcher having enabled the
        // button only for text that passed validation.
        enableLayoutFields(false);

        doResendVerifyEmail();
    }


    /********************************************
     * Resend verify Email
     ********************************************/

    private void doResendVerifyEmail() {
        // Sends the persId from the shared userdata together with the trimmed address.
        RegistrationRestApiCollectionImp.getInstance().resendVerifyEmail(userdata.getPersId(), eMailAddress.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            spinner.setVisibility(View.GONE);
                            spinner.invalidate();

                            // Success leaves for the confirm page; an invalid-mail flag and any
                            // other answer both end in showError with different messages.
                            if (response.getSuccess()) {
                                SFLog.i(getTag(), "doResendVerifyEmail()::verify email succesfull resend on '" + eMailAddress.getText().toString().trim() + "'.");
                                goBackToConfirmWait();
                            } else if (response.isInvalidEMail()) {
                                SFLog.i(getTag(), "doResendVerifyEmail():::could not resend verify email, invalid mail '" + eMailAddress.getText().toString().trim() + "'.");

                                showError(R.string.err_msg_reg_email_valid);
                            } else {
                                // Logs the server's error code at error level before showing the
                                // generic message.
                                SFLog.e(getTag(), "doResendVerifyEmail()::could not resend verify email. response:" + response.getErrorCode());

                                showError(R.string.err_msg_general_unknown_error);
                            }
                        },
                        error -> {
                            // A call error shows the same generic message as an unknown server
                            // answer.
                            spinner.setVisibility(View.GONE);
                            spinner.invalidate();

                            showError(R.string.err_msg_general_unknown_error);
                        }
                );
    }

    /**********************************************
     * Streamlining the output of errors
     **********************************************/

    private void hideError() {
        errorMessage.setVisibility(View.GONE);
        // Applies the disabled-style background rather than the normal one, so the field keeps
        // that look whenever no error is shown.
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields_disabled);
    }

    private void showError(int message) {
        // Also stops the spinner and unlocks the fields, so callers do not need to re-enable
        // anything themselves.
        spinner.setVisibility(View.GONE);
        spinner.invalidate();

        enableLayoutFields(true);

        errorMessage.setText(message);
        errorMessage.setVisibility(View.VISIBLE);
        eMailAddress.setBackgroundResource(R.drawable.background_reg_inputfields_error);
    }


    /**********************************************
     * Helper
     **********************************************/

    private void enableLayoutFields(boolean enabled) {
        // This page has no clear button, so only the button, the field and the spinner are
        // toggled.
        btnNext.setEnabled(enabled);

        eMailAddress.setEnabled(enabled);

        spinner.setVisibility(enabled ? View.GONE : View.VISIBLE);
        spinner.invalidate();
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
            // Runs on the prefill and on each edit; it validates the raw text and hides any error
            // shown.
            btnNext.setEnabled(Validation.isValidEmail(s.toString()));
            hideError();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
