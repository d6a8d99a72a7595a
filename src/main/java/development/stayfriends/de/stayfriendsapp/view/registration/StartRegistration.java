/*
 * Final wizard page that submits the collected registration data and turns the server's answer
 * into navigation. onCreateView sends the request automatically when it has not been sent yet and
 * the stored registration has an id and a graduation year. sendRegistration issues it on an IO
 * thread and delivers the result on the main thread. Success saves the new person id, starts the
 * optional image upload and opens the confirm-wait page. A rejected registration maps its error
 * code name to a message and a target step, stored in toPage and used by the dialog's OK button.
 * HTTP failures either offer a retry button or return to HomeActivity, and shared SfApplication
 * "sent" and "failed" flags tie these paths together.
 */
package development.stayfriends.de.stayfriendsapp.view.registration;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestResponses;
import development.stayfriends.de.stayfriendsapp.network.services.imagepushservices.ImagePushMessageService;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddDOBPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGenderPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGradYearPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddMailPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddNamePage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddPasswordPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddSchoolPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddTermsPage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class StartRegistration extends RegistrationWizardPage {
    /**
     * Error code names the server can return; registrationErrorCodes maps each name to the number
     * that showInfoBoxAndHandleErrors switches on.
     */
    private static final String INVALID_PARAMETER = "INVALID_PARAMETER";
    private static final String INVALID_EMAIL = "INVALID_EMAIL";
    private static final String ALREADY_USED_MAIL = "ALREADY_USED_MAIL";
    private static final String INVALID_SCHOOL = "INVALID_SCHOOL";
    private static final String INVALID_IP = "INVALID_IP";
    private static final String MEMBER_REGISTRATION_COMMIT_ERROR = "MEMBER_REGISTRATION_COMMIT_ERROR";
    private static final String MEMBER_REGISTRATION_ERROR = "MEMBER_REGISTRATION_ERROR";
    private static final String PERSISTENCE_ERROR = "PERSISTENCE_ERROR";
    private static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    private static final String NEW_LINE = "\n";
    private static final int FIELD_PART = 0;
    private static final int MESSAGE_PART = 1;
    /**
     * Marker value for toPage meaning "no wizard step": the dialog's OK button then opens the home
     * activity instead of setting a step.
     */
    private static final Integer MAIN_PAGE = -1;

    /**
     * Static, so it is filled by the first constructed page and shared by later ones. Any name not
     * in it falls back to UNKNOWN_ERROR, which is 8.
     */
    private static Map<String, Integer> registrationErrorCodes = new HashMap<>(8);
    /**
     * Insertion order matters: getPositionOfPage ranks fields by it, so error messages and the
     * target step follow this order, from siteId at 0 to endYear at 11.
     */
    private static Map<String, Class<? extends RegistrationWizardPage>> targetPageMap = new LinkedHashMap<>(12);

    private ProgressWheel spinner = null;
    private Button btnRetry = null;
    /**
     * Step index chosen for the last rejected response, read later by the dialog's OK callback;
     * MAIN_PAGE means go home.
     */
    private int toPage;

    public StartRegistration() {
        setTitle(development.stayfriends.de.stayfriendsapp.R.string.headline_reg_registration);

        // The guard keeps the codes from being put again on every construction; the values must
        // match the switch cases.
        if (registrationErrorCodes.isEmpty()) {
            registrationErrorCodes.put(INVALID_PARAMETER, 0);
            registrationErrorCodes.put(INVALID_EMAIL, 1);
            registrationErrorCodes.put(ALREADY_USED_MAIL, 2);
            registrationErrorCodes.put(INVALID_SCHOOL, 3);
            registrationErrorCodes.put(INVALID_IP, 4);
            registrationErrorCodes.put(MEMBER_REGISTRATION_COMMIT_ERROR, 5);
            registrationErrorCodes.put(MEMBER_REGISTRATION_ERROR, 6);
            registrationErrorCodes.put(PERSISTENCE_ERROR, 7);
            registrationErrorCodes.put(UNKNOWN_ERROR, 8);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without a container no view is built, and the automatic send below does not happen.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_reg_confirm_wait, container, false);
        view.findViewById(R.id.confirmWaitLayout).setVisibility(View.GONE);

        spinner = (ProgressWheel) view.findViewById(R.id.progress);
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks while the progress wheel is on top
            }
        });

        btnRetry = (Button) view.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(onClickBtnNext);
        // The retry button stays visible only after an earlier failed attempt, as recorded in
        // SfApplication.
        if (!SfApplication.hasRegistrationFailed()) {
            btnRetry.setVisibility(View.INVISIBLE);
        }

        trackGoogleAnalyticsScreen("Reg 10 - Account created");

        // Sends once per attempt. finishRegistration sets the shared sent flag, and it is cleared
        // again on success, on a failure without retry, and when the error dialog is confirmed. A
        // registration id above 0 and a graduation year above 0 are also required.
        if (!SfApplication.hasRegistrationBeenSent() && userdata.getRegistration().getId() > 0) {
            if (userdata.getRegistration().getGradYear() > 0) {
                finishRegistration();
            }
        }

        // Filled after the send call, yet before any result handler runs, because results reach
        // the main thread only after onCreateView returns.
        initTargetPageMap();

        return view;
    }

    private void initTargetPageMap() {
        if (targetPageMap.isEmpty()) {
            targetPageMap.put("siteId", null);
            targetPageMap.put("eMail", AddMailPage.class);
            targetPageMap.put("password", AddPasswordPage.class);
            targetPageMap.put("acceptTermsOfBusiness", AddTermsPage.class);
            targetPageMap.put("firstName", AddNamePage.class);
            targetPageMap.put("lastName", AddNamePage.class);
            targetPageMap.put("birthName", AddNamePage.class);
            targetPageMap.put("gender", AddGenderPage.class);
            targetPageMap.put("birthDate", AddDOBPage.class);
            targetPageMap.put("schoolId", AddSchoolPage.class);
            targetPageMap.put("startYear", AddGradYearPage.class);
            targetPageMap.put("endYear", AddGradYearPage.class);
        }
    }

    private void finishRegistration() {
        // Blocks touches on the activity during the request. Success, HTTP failure and the error
        // dialog path each enable them again.
        activity.enableAllTouchEvents(false);
        sendRegistration();
        // Set as soon as the asynchronous call starts, not when it completes; the retry button
        // also reaches this line.
        SfApplication.setHasRegistrationBeenSent(true);
    }

    private void sendRegistration() {
        spinner.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.INVISIBLE);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String pushtoken = "";
        // A stored token of five characters or fewer is sent as an empty string.
        if (preferences.getString("prefPushToken", "").length() > 5) {
            pushtoken = preferences.getString("prefPushToken", "");
        }

        RegistrationRestApiCollectionImp.getInstance()
                .sendRegistration(
                        userdata.getRegistration().getFirstName(),
                        userdata.getRegistration().getLastName(),
                        userdata.getRegistration().getBirthName(),
                        userdata.getPassword(),
                        userdata.getEmail(),
                        SFDateUtils.getDateTimeString(userdata.getRegistration().getBirthDate(), "yyyy.MM.dd"),
                        userdata.getRegistration().getGender(),
                        userdata.getRegistration().getStartYear(),
                        userdata.getRegistration().getEndYear(),
                        userdata.getRegistration().getGradYear(),
                        userdata.getRegistration().getSchoolId(),
                        userdata.getRegistration().isAcceptTermsOfBusiness(),
                        SfApplication.getMobileAppName(),
                        AppProperties.ANDROID,
                        SfApplication.getAppVersion().versionName,
                        pushtoken,
                        SfApplication.getUniqueDeviceId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleRegistrationSuccess, e -> {
                        // HTTP errors pass on their own status code. Any other failure, such as a
                        // network exception, counts as 500 and so offers a retry in
                        // handleRegistrationFail.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            handleRegistrationFail(exception.code());
                        } else {
                            handleRegistrationFail(500);
                        }
                });

        // Set synchronously when the request is issued, whatever its outcome.
        SfApplication.prefillPassowordOnLoginPage = true;
    }

    private void handleRegistrationSuccess(RegistrationRestResponses.RegistrationResponse response) {
        // Success needs both the success flag and a positive person id. Anything else is treated
        // as a rejected registration and shown in an error dialog.
        if (response.getSuccess() && response.getPersId().intValue() > 0L) {
            SFLog.i(getTag(), "sendRegistration()::user successfully registered.");

            Calendar favMaxDate = Calendar.getInstance();
            favMaxDate.add(Calendar.YEAR, -35);
            favMaxDate.getTime();
            favMaxDate.add(Calendar.YEAR, -10);
            favMaxDate.getTime();

            spinner.setVisibility(View.INVISIBLE);
            // Clears both shared flags so that a later attempt starts fresh and onCreateView may
            // send again.
            SfApplication.setHasRegistrationFailed(false);
            SfApplication.setHasRegistrationBeenSent(false);

            saveData(response.getPersId().intValue(), true);

            trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Account created - Success");

            // upload the profile image if one was selected
            if (userdata.getRegistration().isHasSelectProfileImage()) {
                // The upload runs only if a profile image was chosen in an earlier step.
                new ImagePushMessageService().startProfileImageUploadService(activity);
            }

            activity.getWizard().close();
            activity.enableAllTouchEvents(true);
            activity.openConfirmWaitPage(userdata.getEmail());

        } else {
            SFLog.i(getTag(), "sendRegistration() " +
                    "invalid registration errorCode=" + response.getErrorCode() + ", detailErrorMessage '" + response.getDetailErrorMessage() + "'");
            trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Account created - No success");
            spinner.setVisibility(View.INVISIBLE);
            // Touch events are re-enabled inside showInfoBoxAndHandleErrors.
            showInfoBoxAndHandleErrors(response);
        }
    }

    private void handleRegistrationFail(int statusCode) {
        spinner.setVisibility(View.INVISIBLE);
        SfApplication.setHasRegistrationFailed(true);
        activity.enableAllTouchEvents(true);

        // Redirects (3xx) and server errors (5xx, or 500 for non-HTTP failures) show the retry
        // button and keep the sent flag set. Other codes leave for HomeActivity and clear the
        // flag. For example, 503 gives a retry, while 409 goes home.
        if (statusCode >= 300 && statusCode < 400 ||  statusCode >= 500) {
            btnRetry.setVisibility(View.VISIBLE);
        } else {
            openHomeActivity();
            SfApplication.setHasRegistrationBeenSent(false);
        }
    }

    private void openHomeActivity() {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        // Zero animation resources switch to the home screen without a transition.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    //-------------------------------------------------------------------------------------------------
    // Alert Helper
    //-------------------------------------------------------------------------------------------------

    private void showInfoBoxAndHandleErrors(RegistrationRestResponses.RegistrationResponse response) {
        activity.enableAllTouchEvents(true);

        String message;
        // Names the server sends but the map lacks become 8 and land in the default branch.
        int errorCode = getRegistrationErrorCodes(response.getErrorCode());
        SFLog.i(getTAG(), "showInfoBoxAndHandleErrors()::errorCodeName '" + response.getErrorCode() + "' = errorCode " + errorCode);

        switch (errorCode) {
            case 1: // INVALID_EMAIL
                message = activity.getResources().getString(R.string.err_msg_reg_email_valid);
                // toPage becomes the wizard position of the page that owns the field; the dialog
                // uses it when dismissed.
                toPage = activity.getWizard().getPagePositionFromClass(targetPageMap.get("eMail"));
                break;
            case 2: // ALREADY_USED_MAIL
                message = activity.getResources().getString(R.string.err_msg_reg_email_already_exists);
                toPage = activity.getWizard().getPagePositionFromClass(targetPageMap.get("eMail"));
                break;
            case 3: // INVALID_SCHOOL
                message = activity.getResources().getString(R.string.err_msg_reg_school_invalid_school);
                toPage = activity.getWizard().getPagePositionFromClass(targetPageMap.get("schoolId"));
                break;
            // Parameter errors carry per-field details, which decide both the message text and the
            // step to return to.
            case 0: // INVALID_PARAMETER
                // create more Info message from service
                message = getErrorMessageText(response);
                toPage = getTargetPage(response);
                break;
            default:
                message = activity.getResources().getString(R.string.err_msg_general_unknown_error);
                toPage = MAIN_PAGE;
                break;
        }

        // Used only for the log line; a negative toPage is reported as HomeActivity.
        String targetPageName = (toPage >= 0) ? activity.getWizard().getClassFromStepPosition(toPage).getSimpleName() : "HomeActivity";
        SFLog.i(getTAG(), "showInfoBoxAndHandleErrors() create Alert '" + message + "' switch to page '" + targetPageName +"'");

        FancyDialogs fancyDialogs = new FancyDialogs();
        // The dialog itself does not navigate; its OK callback reads toPage.
        fancyDialogs.showRegAlertDialog(
                activity,
                development.stayfriends.de.stayfriendsapp.R.string.headline_reg_fail,
                message,
                onClickAlertDialogOK
        );
    }

    private int getRegistrationErrorCodes(String errorCodeName) {
        Integer errorCode = registrationErrorCodes.get(errorCodeName);
        if (errorCode == null) {
            errorCode = registrationErrorCodes.get(UNKNOWN_ERROR);
        }
        return errorCode;
    }

    /**
     * Joins the detail messages in the rank order of their fields in targetPageMap, not in arrival
     * order. An empty list returns the generic unknown-error text. For example, ["password:too
     * short", "eMail:bad"] ranks eMail 1 and password 2, giving "bad" and then "too short", each
     * followed by a newline.
     */
    public String getErrorMessageText(RegistrationRestResponses.RegistrationResponse response) {
        String message = activity.getResources().getString(development.stayfriends.de.stayfriendsapp.R.string.err_msg_general_unknown_error);
        List<String> errorMessage = response.getDetailErrorMessage();
        if (errorMessage.size() > 0) {
            // Ranks run from 0 up to targetPageMap.size() for unknown fields, so size plus two
            // slots is always enough (14 for the 12 keys).
            int maxFields = targetPageMap.size() + 2;
            String[] fieldMessage = new String[maxFields];
            // each entry is "field:text", split(:) --> [field][text]
            for (int i = 0; i < errorMessage.size(); i++) {
                // The -1 limit keeps a trailing empty text, so "gender:" yields an empty message
                // that the blank check skips.
                String[] value = errorMessage.get(i).split("[:]", -1);
                String field = value[FIELD_PART];
                String text = value[MESSAGE_PART];

                if (SFTextUtils.isNotBlank(text)) {
                    int fieldPosition = getPositionOfPage(field);
                    // One slot per rank: a later message for the same field, or a second unknown
                    // field, replaces the earlier one.
                    fieldMessage[fieldPosition] = text;
                }
            }
            message = "";
            for (int i = 0; i < maxFields; i++) {
                String text = fieldMessage[i];
                if (SFTextUtils.isNotBlank(text)) {
                    message += text + NEW_LINE;
                }
            }
        }

        SFLog.i(getTag(), "getErrorMessageText()::sorted error message string '" + message + "'");
        return message;
    }

    /**
     * Chooses the step of the lowest-ranked field named in the details. For example,
     * ["lastName:x", "gender:y"] ranks 5 and 7 and leads to AddNamePage. The start value of 100
     * makes the first non-blank field always taken, and on equal ranks the earlier entry wins. If
     * the wizard returns null or a negative position, MAIN_PAGE stays.
     */
    private int getTargetPage(RegistrationRestResponses.RegistrationResponse response) {
        int targetPosition = MAIN_PAGE;
        List<String> errorMessage = response.getDetailErrorMessage();

        if (errorMessage.size() > 0) {
            String firstError = null;
            int previousPosition = 100;
            // each entry is "field:text", split(:) --> [field][text]
            for (int i = 0; i < errorMessage.size(); i++) {
                String[] value = errorMessage.get(i).split("[:]");
                String field = value[FIELD_PART];

                if (SFTextUtils.isNotBlank(field)) {
                    int fieldPosition = getPositionOfPage(field);
                    if (fieldPosition < previousPosition) {
                        firstError = field;
                        previousPosition = fieldPosition;
                    }
                }
            }
            Integer pagePosition = activity.getWizard().getPagePositionFromClass(targetPageMap.get(firstError));
            if (pagePosition != null) {
                if (pagePosition >= 0) targetPosition = pagePosition;
            }
        }

        return targetPosition;
    }

    /**
     * Ranks a field by its index in targetPageMap's insertion order, for example "eMail" is 1 and
     * "endYear" is 11, so an unknown name ranks 12. The key list is copied anew on each call.
     */
    private int getPositionOfPage(String field) {
        ArrayList<String> fieldList = new ArrayList<>(targetPageMap.keySet());

        int pagePosition = fieldList.indexOf(field);
        if (pagePosition > -1) {
            SFLog.d(getTag(), "getPositionOfPage()::field found at index " + pagePosition);
        } else {
            // unknown fields are placed after all known ones
            pagePosition = fieldList.size();
        }

        return pagePosition;
    }

    /**
     * Retry handler: it calls finishRegistration directly, so it resends even while the sent flag
     * is still set.
     */
    private View.OnClickListener onClickBtnNext = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finishRegistration();
        }
    };

    private MaterialDialog.SingleButtonCallback onClickAlertDialogOK = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            // Runs notifyCompleted on every dismissal before navigating. Clearing the sent flag
            // lets onCreateView send again when the page is shown again.
            notifyCompleted();
            SfApplication.setHasRegistrationBeenSent(false);
            // Any toPage of 0 or more is a wizard step. MAIN_PAGE (-1) goes home through the
            // activity's own openHomeActivity, not this class's method.
            if (toPage > MAIN_PAGE) {
                activity.getWizard().setCurrentStep(toPage);
            } else {
                activity.openHomeActivity();
            }
        }
    };

    /**
     * Stores the new person id and marks the registration completed locally, but only when its id
     * is above 0. It then persists the whole userdata through DatabaseHelper.
     */
    private void saveData(long persId, boolean isRegCompleted) {
        userdata.setPersId(persId);
        if (userdata.getRegistration().getId() > 0) {
            userdata.getRegistration().setRegLocalCompleted(isRegCompleted);
        }
        DatabaseHelper.saveData(userdata);
    }
}
