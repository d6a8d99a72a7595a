package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Validation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * This page shows different EditTexts to enter first name, last name and birth name.
 *
 */
public class AddNamePage extends RegistrationWizardPage {

    // Views
    private EditText birthName;
    private EditText firstName;
    private EditText lastName;
    private Button btnNext;
    private Button btnRemoveBirthNameField;
    private Button btnRemoveFirstNameField;
    private Button btnRemoveLastNameField;
    private LinearLayout multipleInputContainer;
    private AutoResizeTextView errorMessage;
    private ProgressWheel spinner;

    // defines if the input field content is already invalidated by typing in the edittext.
    private boolean isInputAlreadyInvalidated;

    private final TextWatcher firstNameWatcher = new TextWatcher() {
        String storedFirstName;

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // The stored name is captured only for a saved registration, meaning one whose id is
            // greater than 0.
            if (userdata.getRegistration() != null && userdata.getRegistration().getId() > 0
                    && userdata.getRegistration().getFirstName() != null) {
                storedFirstName = userdata.getRegistration().getFirstName();
            }
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            btnRemoveFirstNameField.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            errorMessage.setVisibility(View.GONE);

            // Validation runs with isVerificationCheck false, so typing only toggles the Next
            // button. Error text is shown only when Next is pressed.
            enableNextBtn(validateInputFields(s.toString(), lastName.getText().toString().trim(),
                    birthName.getText().toString().trim(), false));
            hideError();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // The watcher also fires when onResume restores the saved name with setText. When the
            // text equals the stored name, the gender is kept. When no saved registration exists,
            // storedFirstName stays null and the first edit invalidates.
            final boolean savedAndChangedFirstNameAreEqual = s.toString().equals(storedFirstName);
            // Only the first real edit after the view is created, or after a guess, resets the
            // gender and marks the page incomplete. Later keystrokes skip the database write.
            if (!isInputAlreadyInvalidated && !savedAndChangedFirstNameAreEqual) {
                isInputAlreadyInvalidated = true;

                // invalidate the stored gender
                saveData(-1);

                // mark the page as incomplete
                notifyIncomplete();
            }
        }
    };
    private final TextWatcher lastNameWatcher = new TextWatcher() {
        String storedLastName;

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            if (userdata.getRegistration().getId() > 0 && userdata.getRegistration().getLastName() != null) {
                storedLastName = userdata.getRegistration().getLastName();
            }
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            btnRemoveLastNameField.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

            errorMessage.setVisibility(View.GONE);
            enableNextBtn(
                    validateInputFields(firstName.getText().toString().trim(), s.toString(),
                            birthName.getText().toString().trim(), false));
            hideError();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Same rule as for the first name: restoring the saved last name does not reset the
            // gender, but any other text does.
            final boolean savedAndChangedLastNameAreEqual = s.toString().equals(storedLastName);
            if (!isInputAlreadyInvalidated && !savedAndChangedLastNameAreEqual) {
                isInputAlreadyInvalidated = true;

                // invalidate the stored gender
                saveData(-1);

                // mark the page as incomplete
                notifyIncomplete();
            }
        }
    };
    private final TextWatcher birthNameWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            btnRemoveBirthNameField.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

            errorMessage.setVisibility(View.GONE);
            enableNextBtn(
                    validateInputFields(firstName.getText().toString().trim(),
                            lastName.getText().toString().trim(), s.toString(), false));
            hideError();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // not used
        }
    };

    public AddNamePage() {
        setTitle(R.string.headline_reg_name);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }

        // A new view starts with nothing invalidated, so the first edit after recreation resets
        // the gender again.
        isInputAlreadyInvalidated = false;

        final View view = inflater.inflate(R.layout.fragment_reg_add_name, container, false);

        multipleInputContainer = view.findViewById(R.id.multipleInputContainer);

        btnNext = view.findViewById(R.id.btnNext);
        // A null transformation method shows the button label as written, instead of the all-caps
        // form a Button applies by default.
        btnNext.setTransformationMethod(null);
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickBtnNext(v);
            }
        });

        final Typeface font = Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT);
        btnRemoveFirstNameField = (Button) view.findViewById(R.id.btn_removeFirstNameField);
        btnRemoveFirstNameField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickBtnRemoveInputField(v);
            }
        });
        btnRemoveFirstNameField.setTypeface(font);
        btnRemoveFirstNameField.setText(Constants.ICON_CROSS);
        btnRemoveLastNameField = (Button) view.findViewById(R.id.btn_removeLastNameField);
        btnRemoveLastNameField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickBtnRemoveInputField(v);
            }
        });
        btnRemoveLastNameField.setTypeface(font);
        btnRemoveLastNameField.setText(Constants.ICON_CROSS);
        btnRemoveBirthNameField = (Button) view.findViewById(R.id.btn_removeBirthNameField);
        btnRemoveBirthNameField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickBtnRemoveInputField(v);
            }
        });
        btnRemoveBirthNameField.setTypeface(font);
        btnRemoveBirthNameField.setText(Constants.ICON_CROSS);

        errorMessage = view.findViewById(R.id.errorMessage);
        firstName = view.findViewById(R.id.firstName);
        lastName = view.findViewById(R.id.lastName);
        birthName = view.findViewById(R.id.birthName);

        firstName.addTextChangedListener(firstNameWatcher);
        lastName.addTextChangedListener(lastNameWatcher);
        lastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE on the keyboard submits like the Next button, and returning true consumes
                // the action. This runs full validation again with errors shown.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickBtnNext(v);
                    return true;
                }
                return false;
            }
        });
        birthName.addTextChangedListener(birthNameWatcher);
        birthName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickBtnNext(v);
                    return true;
                }
                return false;
            }
        });

        spinner = view.findViewById(R.id.progressWheel);
        spinner.setVisibility(View.GONE);

        hideError();

        trackGoogleAnalyticsScreen("Reg 5 - Name");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Saved names are restored only for a registration with an id above 0. These setText calls
        // pass through the watchers above.
        if (userdata.getRegistration().getId() > 0) {
            // Load data
            firstName.setText(userdata.getRegistration().getFirstName());
            lastName.setText(userdata.getRegistration().getLastName());
            birthName.setText(userdata.getRegistration().getBirthName());
        }
    }

    /**
     * Called by the remove button click listener. Resets the content depending on the pushed button.
     *
     * @param v The clicked button.
     */
    private void onClickBtnRemoveInputField(final View v) {
        if (v == btnRemoveFirstNameField) {
            TextKeyListener.clear(firstName.getText());
            // The first and last names are required, so clearing them marks the page incomplete.
            // The birth name is optional, so clearing it does not.
            notifyIncomplete();
        } else if (v == btnRemoveLastNameField) {
            TextKeyListener.clear(lastName.getText());
            notifyIncomplete();
        } else if (v == btnRemoveBirthNameField) {
            TextKeyListener.clear(birthName.getText());
        }
    }

    /**
     * Called by the next button click listener. Validates the name inputs and runs the gender guessing
     *
     * @param v the clicked next button
     */
    private void onClickBtnNext(final View v) {
        // disable the layout while validating
        enableLayoutFields(false);

        final String firstNameStr = firstName.getText().toString().trim();
        final String lastNameStr = lastName.getText().toString().trim();
        final String birthNameStr = birthName.getText().toString().trim();

        if (validateInputFields(firstNameStr, lastNameStr, birthNameStr, true)) {
            // start a gender guessing if all user inputs are valid
            doGenderGuessing(firstNameStr);
            // The guess result arrives through the main-thread scheduler, so its callback cannot
            // run before this call returns. This save therefore resets the gender to -1 first, and
            // the callback writes the guessed gender afterwards.
            saveData(firstNameStr, lastNameStr, birthNameStr);
            trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Name - Success");
        } else {
            enableLayoutFields(true);
            trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Name - No Success");
        }
    }

    /**
     * Handles the success gender guessing and opens the next page with a prefilled gender.
     *
     * @param genderId the guessed gender id
     */
    private void handleGenderGuessingSuccess(final int genderId) {
        // Only the log text maps 1 to MALE; any other positive id is logged as FEMALE.
        SFLog.i(this.getTag(), "handleGenderGuessingSuccess()::gender guessing successful, guess "
                + (genderId == 1 ? "'MALE'" : "'FEMALE'")
                + " open addDobPage");
        saveData(genderId);

        // open next page with prefilled gender
        notifyPageIsRequested(activity.getWizard().getAbsoluteStepPositionFromClass(AddGenderPage.class), false);
        // The adapter is refreshed after the page request and before goNext, so the navigation
        // uses the updated page set.
        activity.getWizard().getViewPager().getAdapter().notifyDataSetChanged();
        // This is reset so that the next edit of a name invalidates the guessed gender again.
        isInputAlreadyInvalidated = false;
        activity.getWizard().goNext(1);
    }

    /**
     * Handles the failed gender guessing and opens the next page without a prefilled gender.
     */
    private void handleGenderGuessingFail() {
        SFLog.i(this.getTag(), "handleGenderGuessingFail()::cannot guess gender open 'addGenderPage'");
        // open next page without prefilled gender
        notifyPageIsRequested(activity.getWizard().getAbsoluteStepPositionFromClass(AddGenderPage.class), true);
        activity.getWizard().getViewPager().getAdapter().notifyDataSetChanged();
        isInputAlreadyInvalidated = false;
        activity.getWizard().goNext();
    }

    // Helper Methods -----------------------------------------------------------------------------

    /**
     * Enables or disables the NEXT button related to the boolean.
     *
     * @param enabled the boolean to access the enabled value of the NEXT button.
     */
    private void enableNextBtn(final boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    /**
     * Validates the first name, last name and birth name. Shows an errors message below the fields, if an
     * errors occurs and the isVerificationCheck is true.
     *
     * @param firstName           the first name to validate
     * @param lastName            the last name to validate
     * @param birthName           the birth name to validate
     * @param isVerificationCheck if it is important to show an errors message to the user. NOTE:
     *                            the field border changes to a errors border and the errors message
     *                            raise again, if the method is invoked with a true value.
     * @return true if no invalid input appears. False if any invalid input appears.
     */
    private boolean validateInputFields(final String firstName, final String lastName, final String birthName, boolean isVerificationCheck) {
        boolean isValid = true;
        // The checks run in order and stop at the first failure, so only one error message is
        // shown at a time.
        if (!Validation.validateNames(firstName)) {
            showError(R.string.err_msg_reg_name_pre_name, isVerificationCheck);
            isValid = false;
        } else if (!Validation.validateNames(lastName)) {
            showError(R.string.err_msg_reg_name_sur_name, isVerificationCheck);
            isValid = false;
        } else if (SFTextUtils.isNotBlank(birthName) && !Validation.validateNames(birthName)) {
            showError(R.string.err_msg_reg_name_birth_name, isVerificationCheck);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Enables or disables all layout fields and the NEXT button related to the boolean.
     *
     * @param enabled the boolean to access the enabled value of the layout fields.
     */
    private void enableLayoutFields(final boolean enabled) {
        btnRemoveFirstNameField.setEnabled(enabled);
        btnRemoveLastNameField.setEnabled(enabled);
        btnRemoveBirthNameField.setEnabled(enabled);
        btnNext.setEnabled(enabled);
        firstName.setEnabled(enabled);
        lastName.setEnabled(enabled);
        birthName.setEnabled(enabled);

        // Touch events of the whole activity are blocked as well while the request is pending.
        activity.enableAllTouchEvents(enabled);

        spinner.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the submit error message and sets the normal background to the input fields.
     */
    private void hideError() {
        errorMessage.setVisibility(View.GONE);
        multipleInputContainer.setBackgroundResource(R.drawable.background_reg_inputfields);
    }

    /**
     * Shows an errors message below the fields. NOTE: If this method will be called, the field border
     * changes to a errors border.
     */
    private void showError(final int stringResId, final boolean isVerificationCheck) {
        if (isVerificationCheck) {
            errorMessage.setText(stringResId);
            errorMessage.setVisibility(View.VISIBLE);
            multipleInputContainer.setBackgroundResource(R.drawable.background_reg_inputfields_error);
        }
    }

    /**
     * Starts the gender guessing, if it has a valid response, it handles the response.
     * Otherwise it opens the next page without prefilled gender data.
     *
     * @param firstName the first name to guess the gender from
     */
    private void doGenderGuessing(final String firstName) {
        // The request runs on the io scheduler. The result is delivered on the main thread because
        // the handlers touch views and the wizard.
        RegistrationRestApiCollectionImp.getInstance().guessGender(firstName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(restResponse -> {
                notifyCompleted();
                // Every outcome other than a successful response with a positive gender id takes
                // the fail path. The wizard still moves on, only without a prefilled gender.
                if (restResponse.getSuccess()) {
                    // get the gender id from response
                    int genderId = restResponse.getGenderId();
                    if (genderId > 0) {
                        // the response has a valid gender id
                        handleGenderGuessingSuccess(genderId);
                    } else {
                        // no valid gender id received
                        handleGenderGuessingFail();
                    }
                } else {
                    // handle call failure, no data received
                    handleGenderGuessingFail();
                }

                // Both handlers re-enable the layout, which also hides the spinner and restores
                // touch events disabled in onClickBtnNext.
                enableLayoutFields(true);
            }, e -> {
                notifyCompleted();

                SFLog.i(this.getTag(), "OnRestResponseSuccessCallback()::gender guessing fail, Call failed");
                handleGenderGuessingFail();

                enableLayoutFields(true);
            });
    }

    /**
     * Updates only the gender section of the userdata object.
     *
     * @param genderId the integer value of gender to be saved.
     */
    private void saveData(final int genderId) {
        userdata.getRegistration().setGender(genderId);
        DatabaseHelper.saveData(userdata);
    }

    /**
     * Updates the name section of the userdata object and resets the gender.
     */
    private void saveData(final String firstName, final String lastName, final String birthName) {
        userdata.getRegistration().setFirstName(firstName);
        userdata.getRegistration().setLastName(lastName);
        userdata.getRegistration().setBirthName(birthName);

        // reset the gender, it is guessed or selected again
        userdata.getRegistration().setGender(-1);
        DatabaseHelper.saveData(userdata);
    }

}
