/*
 * Asks for the first and last year of a school period, using two year pickers with matching text
 * fields, then checks the pair and stores it on the shared registration data. Both pickers run
 * from a minimum up to the current year; the minimum comes from the stored birth date, or is a
 * hundred years back. The start picker opens six years after the birth year and the end picker
 * five years after that. Picker changes are copied into the text fields and mark the step
 * incomplete. The Next button parses the text fields, checks the range, saves through
 * DatabaseHelper and advances.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;

import java.util.Calendar;
import java.util.Date;

public class AddGradYearPage extends RegistrationWizardPage {

    private NumberPicker pickerStartYear, pickerEndYear;
    private EditText startYearInput, endYearInput;
    private Button btnNext;

    public AddGradYearPage() {
        this.setTitle(R.string.headline_reg_gradyear);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (container == null) {
            return null;
        }

        // Touch handling on the hosting activity is switched on each time this view is built.
        this.activity.enableAllTouchEvents(true);

        View rootView = inflater.inflate(R.layout.fragment_reg_add_gradyear, container, false);

        btnNext = (Button) rootView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(onClickBtnNext);

        startYearInput = (EditText) rootView.findViewById(R.id.inputStartYear);
        startYearInput.addTextChangedListener(watcher);

        endYearInput = (EditText) rootView.findViewById(R.id.inputEndYear);
        endYearInput.addTextChangedListener(watcher);

        pickerStartYear = (NumberPicker) rootView.findViewById(R.id.datePickerFromYear);
        // For example, a stored birth year of 1990 opens the start picker at 1996 and the end
        // picker at 2001, both within the range set by calcMinYear.
        int val = this.getPickerStartYear();
        this.initPicker(pickerStartYear, val);
        pickerStartYear.setOnValueChangedListener(onPickerStartYearValueChangedListener);

        pickerEndYear = (NumberPicker) rootView.findViewById(R.id.datePickerToYear);
        this.initPicker(pickerEndYear, val + 5);
        pickerEndYear.setOnValueChangedListener(onPickerEndYearValueChangedListener);

        return rootView;
    }

    @Override
    public void onResume() {
        // autoFill runs before super.onResume and again from onPageInFront, so stored years
        // replace the starting picker positions each time the page is shown.
        this.autoFill();
        super.onResume();
    }

    @Override
    protected void onPageInFront() {
        this.autoFill();
    }

    // auto-fill
    private void autoFill() {
        // restore data
        if (userdata != null && userdata.getRegistration().getId() > 0) {

            // A year of zero means not set, so each year is restored on its own, and one that is
            // missing keeps its picker default.
            if (userdata.getRegistration().getStartYear() > 0) {
                pickerStartYear.setValue(userdata.getRegistration().getStartYear());
                startYearInput.setText(String.valueOf(userdata.getRegistration().getStartYear()));
            }

            if (userdata.getRegistration().getEndYear() > 0) {
                pickerEndYear.setValue(userdata.getRegistration().getEndYear());
                endYearInput.setText(String.valueOf(userdata.getRegistration().getEndYear()));
            }
        }
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Starts at a hundred years before the current year. A birth year later than that moves the
     * minimum to five years after birth, so a birth year of 1990 gives 1995.
     */
    private int calcMinYear() {

        int minYear = getCurrentYear() - 100;

        if (userdata != null && userdata.getRegistration().getId() > 0 && userdata.getRegistration().getBirthDate() != null) {
            int screenName = this.getYearFromDate(userdata.getRegistration().getBirthDate());

            if (minYear < screenName) {
                return screenName + 5;
            }
        }

        return minYear;
    }

    private int getYearFromDate(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        return calendar.get(Calendar.YEAR);
    }

    private int getPickerStartYear() {

        Calendar cal = Calendar.getInstance();
        Date bd = null;
        // A fixed default of 1978 is used when no saved birth date exists; otherwise the start is
        // the birth year plus six.
        int startYear = 1978;

        if (userdata != null && userdata.getRegistration().getId() > 0 && userdata.getRegistration().getBirthDate() != null) {
            bd = userdata.getRegistration().getBirthDate();
            cal.setTime(bd);
            startYear = cal.get(Calendar.YEAR) + 6;
        }

        return startYear;
    }

    private void initPicker(NumberPicker picker, int startYear) {

        // Both pickers share the same range, from calcMinYear to the current year. Wrapping is
        // turned off so scrolling stops at either end instead of jumping across.
        picker.setMinValue(calcMinYear());
        picker.setMaxValue(getCurrentYear());
        picker.setValue(startYear);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    // Event Listener
    public NumberPicker.OnValueChangeListener onPickerStartYearValueChangedListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            // Any move of the start picker marks the step incomplete; only the Next button can
            // complete it.
            notifyIncomplete();

            // keep the end year from going below the start year
            pickerEndYear.setMinValue(newVal);
            // Wrapping is turned off again after the minimum changes, so the wheel stays within
            // the new range without wrapping.
            pickerEndYear.setWrapSelectorWheel(false);
            startYearInput.setText(String.valueOf(newVal));

            // An end year at or below the new start is pulled up to match. Moving the start to
            // 2000 while the end shows 1998 sets both the end picker and its text to 2000.
            if (newVal >= pickerEndYear.getValue()) {
                pickerEndYear.setValue(newVal);
                endYearInput.setText(String.valueOf(pickerEndYear.getValue()));
            }
        }
    };

    public NumberPicker.OnValueChangeListener onPickerEndYearValueChangedListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            // The end text is rewritten only when the previous value was at least 1900, but any
            // move still marks the step incomplete.
            if (oldVal >= 1900) {
                endYearInput.setText(String.valueOf(newVal));
            }

            notifyIncomplete();
        }
    };

    private View.OnClickListener onClickBtnNext = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // year as int
            int inputStartYear = 0, inputEndYear = 0;
            // If the start field fails to parse, the end field is never read, and both years stay
            // 0.
            try {
                inputStartYear = Integer.valueOf(startYearInput.getText().toString());
                inputEndYear = Integer.valueOf(endYearInput.getText().toString());
            } catch (NumberFormatException e) {
                // an empty or non-numeric field fails the range check below
            }

            // check
            if (inputStartYear >= calcMinYear() && inputEndYear <= getCurrentYear() && inputStartYear <= inputEndYear) {

                // save year
                saveData(inputStartYear, inputEndYear);

                // unlock the wizard flow
                notifyCompleted();

                // go next
                activity.getWizard().goNext();

            } else {
                // An invalid pair disables the button, and the text watcher turns it back on once
                // both fields hold at least two characters.
                notifyIncomplete();
                v.setEnabled(false);
            }
        }
    };

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // This only ever enables the button, so clearing a field afterwards leaves the button
            // active.
            if (endYearInput.getText().length() > 1 && startYearInput.getText().length() > 1) {
                btnNext.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * The end year is stored as both the end year and the graduation year before all of userdata
     * is persisted.
     */
    private void saveData(int inputStartYear, int inputEndYear) {
        userdata.getRegistration().setStartYear(inputStartYear);
        userdata.getRegistration().setEndYear(inputEndYear);
        userdata.getRegistration().setGradYear(inputEndYear);

        DatabaseHelper.saveData(userdata);
    }
}
