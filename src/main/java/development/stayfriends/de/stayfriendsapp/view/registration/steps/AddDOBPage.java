/*
 * Collects the user's date of birth in a registration wizard step and stores it on the shared
 * registration data. onCreateView builds the view and limits the picker to the last hundred years.
 * onResume then moves the picker to the stored birth date or to a configured default. Each picker
 * change is copied as text into the birth date field. The Next button reads the picker, not the
 * text field, saves through DatabaseHelper, marks the step complete and advances the wizard.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;

import java.util.Calendar;
import java.util.Date;

public class AddDOBPage extends RegistrationWizardPage {

    private EditText birthDate;
    private DatePicker datePicker;
    private Button btnNext;

    public AddDOBPage() {
        this.setTitle(R.string.headline_reg_dob);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (container == null) {
            return null;
        }

        View rootView = inflater.inflate(R.layout.fragment_reg_add_dob, container, false);

        btnNext = (Button) rootView.findViewById(R.id.btn_next);
        btnNext.setTransformationMethod(null);
        btnNext.setOnClickListener(onClickBtnNext);

        birthDate = (EditText) rootView.findViewById(R.id.birthDate);

        // Only a registration already stored (id above zero) fills the field here, and onResume
        // later rewrites it from the picker's position anyway.
        if (userdata.getRegistration().getId() > 0) {
            birthDate.setText(SFDateUtils.getLocalizedDateTimeString(userdata.getRegistration().getBirthDate()));
        }

        datePicker = (DatePicker) rootView.findViewById(R.id.datePicker);
        // Blocking focus for the picker's child views stops its inner fields from being edited by
        // keyboard, so the date changes only through the picker controls.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        // Setting only YEAR on a fresh Calendar keeps today's month, day and time, so the lower
        // bound is exactly one hundred years before now. The upper bound is the current moment,
        // which rules out future dates.
        Calendar minYear = Calendar.getInstance();
        minYear.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 100);
        datePicker.setMinDate(minYear.getTimeInMillis());
        datePicker.setMaxDate(new Date().getTime());

        // google analytics
        this.trackGoogleAnalyticsScreen("Reg 7 - Date of Birth");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the page moves the picker to the stored
        // birth date again.
        this.initDatePicker();
    }

    private void initDatePicker() {

        // The defaults come from AppProperties. The year is the current year minus the configured
        // target age, and the configured month is lowered by one because DatePicker and Calendar
        // count months from zero: a configured 1 becomes 0, which is January.
        int startYear = Calendar.getInstance().get(Calendar.YEAR) - AppProperties.datePickerTargetGroupAge;
        int startMonth = AppProperties.datePickerStartMonthOfYear - 1;
        int startDay = AppProperties.datePickerStartDayOfMonth;

        // A saved birth date overrides the defaults, and reading it through Calendar gives a month
        // that is already zero-based.
        if (userdata.getRegistration().getId() > 0 && userdata.getRegistration().getBirthDate() != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(userdata.getRegistration().getBirthDate());

            startYear = cal.get(Calendar.YEAR);
            startMonth = cal.get(Calendar.MONTH);
            startDay = cal.get(Calendar.DAY_OF_MONTH);
        }

        this.datePicker.init(startYear, startMonth , startDay, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                onDateChangedListener(dayOfMonth, monthOfYear, year);
            }
        });

        // After init the text field is filled from the picker's own values, because init only sets
        // the position and the listener. Later changes update the text through
        // onDateChangedListener.
        this.birthDate.setText(SFDateUtils.getDateString(this.datePicker.getDayOfMonth(), this.datePicker.getMonth(), this.datePicker.getYear()));

        SFLog.i(this.getTag(),"initDatePicker()::init DatePicker with birth date '" + this.birthDate.getText() + "'");
    }

    // Event Handler >>>
    private View.OnClickListener onClickBtnNext = new View.OnClickListener() {
        // Saving runs synchronously between disabling and re-enabling the fields, so the controls
        // are locked only while the database write runs. The stored date comes from the picker,
        // never from parsing the text field.
        @Override
        public void onClick(View v) {

            // disable all elements when onClick-Event is called
            enableLayoutFields(false);

            // generate birth date from date picker
            Date birthDate = SFDateUtils.getDate(datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());

            SFLog.i(getTag(),"onClickBtnNext()::selected birth date '" + birthDate + "'");

            // save date
            saveData(birthDate);

            // enable all elements when save is complete
            enableLayoutFields(true);

            // google analytics
            trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "DOB - Success");

            SFLog.i(getTag(),"onClickBtnNext()::notifyCompleted");
            // unlock the wizard flow
            notifyCompleted();

            // go next
            activity.getWizard().goNext();

            SFLog.i(getTag(),"onClickBtnNext()::goNext");
        }
    };

    /**
     * Passes the picker's zero-based month to SFDateUtils.getDateString unchanged, in the same way
     * initDatePicker does.
     */
    private void onDateChangedListener(int dayOfMonth, int monthOfYear, int year) {
        birthDate.setText(SFDateUtils.getDateString(dayOfMonth, monthOfYear, year));
    }

    // Event Handler <<<

    private void enableLayoutFields(boolean value) {
        btnNext.setEnabled(value);
        birthDate.setEnabled(value);
        datePicker.setEnabled(value);
    }

    /**
     * Writes into the shared userdata registration and then persists the whole userdata object.
     */
    private void saveData(Date bd) {
        userdata.getRegistration().setBirthDate(bd);
        DatabaseHelper.saveData(userdata);
    }
}
