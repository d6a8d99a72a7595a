/*
 * Holds the form state for adding or editing a school affiliation (name at school, start, end and
 * graduation years, and a left-early flag) as observable fields that data binding reads and
 * writes. init must run first: it stores the ids and the end year, starts the school load and
 * hooks name validation. setSchoolData then fills the fields from defaults, the profile birth date
 * or the matching affiliation, and snapshots them for change detection. The year pickers write
 * through handleValues, which raises later years and tightens picker minimums. Saving runs the
 * REST call on the io scheduler behind a spinner, then refreshes server and local data and
 * navigates back.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.MaterialNumberPicker;
import development.stayfriends.de.stayfriendsapp.manager.GraduatingClassResource;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.PupilCountResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.ViewerSchoolContextModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.network.restapi.classmates.AffiliationsClassmatesRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.Validation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

@SuppressWarnings("WeakerAccess")
public class EditSchoolViewModel extends AndroidViewModel {

    private static final String LOG_TAG = "EditSchoolViewModel";

    // for additional years year-picker dialog value
    private static final int MAX_YEAR_OFFSET = 100;

    /**
     * Years subtracted from the current year to get the fallback start year when no usable birth
     * date exists.
     */
    private static final int AGE_TARGET_GROUP = 40;

    /**
     * Selects which dependent-year rules handleValues applies; GRAD_YEAR has no branch there, so
     * picking it only sets the graduation year.
     */
    private enum PickerTyp {
        START_YEAR,
        END_YEAR,
        GRAD_YEAR
    }

    /**
     * Holds the save and refresh subscriptions; onDestroy clears it so it stays usable, while
     * onCleared disposes it for good.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private int mSchoolId;

    private int mAffiliationId;

    private int mSchoolType;

    /**
     * The mOld* fields are the snapshot taken by setOldValues; hasDataChanged compares against
     * them, and mOldGradYear is also handed to the local caches after an edit.
     */
    private int mOldStartYear;

    private int mOldGradYear;

    private int mOldEndYear;

    private boolean mOldIsLeftEarly;

    private String mOldNameAtSchool = "";

    /**
     * True when the name is empty or passes Validation.validateNames; the fragment reads it
     * through isValidData.
     */
    private boolean mIsValidData = true;

    /**
     * Null means no error; otherwise it holds mErrorMessageText for the bound view to show.
     */
    private ObservableField<String> mLastErrorMessage = new ObservableField<>();

    private String mErrorMessageText;

    private final ObservableField<String> mNameAtSchool = new ObservableField<>("");

    private final ObservableInt mStartYear = new ObservableInt();

    private final ObservableInt mGradYear = new ObservableInt();

    private final ObservableInt mEndYear = new ObservableInt();

    private final ObservableBoolean mIsLeftEarly = new ObservableBoolean();

    private final ObservableField<String> mToolBarTitle = new ObservableField<>();

    /**
     * Upper bound of every picker, set to the current year in setSchoolData.
     */
    private int mMaxPickerYear;

    /**
     * Lower bound of the start picker; the end and grad minimums start from the loaded start and
     * end years and are raised by handleValues.
     */
    private int mMinStartYearPicker;

    private int mMinEndYearPicker;

    private int mMinGradYearPicker;

    private LiveData<Resource<SchoolModel>> mLiveData;

    /**
     * Only the spinner from the latest showSpinnerDialog call is kept, so cancelSpinnerDialog
     * closes just that one.
     */
    private ProgressDialog mProgressDialog;

    public EditSchoolViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before setSchoolData: the ADD branch there reads the end year stored here, and the
     * EDIT branch matches against mAffiliationId.
     */
    public void init(int schoolId, int affiliationId, int endYear) {

        mNameAtSchool.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // An empty name counts as valid; only a non-empty name is checked, and the error
                // text is read when the callback fires, after init has loaded it.
                if (!TextUtils.isEmpty(mNameAtSchool.get())) {
                    mIsValidData = Validation.validateNames(mNameAtSchool.get());
                    mLastErrorMessage.set(!mIsValidData ? mErrorMessageText : null);
                } else {
                    mIsValidData = true;
                    mLastErrorMessage.set(null);
                }
            }
        });

        mEndYear.set(endYear);

        // The school is requested for the given end year; the fragment observes the result through
        // getSchoolLiveData.
        mLiveData = SchoolResource.getInstance().
                getSchoolFromServer(schoolId, endYear, true, true, true);

        mSchoolId = schoolId;

        mAffiliationId = affiliationId;

        mErrorMessageText = getApplication().getString(R.string.eng_schoolpage_edit_school_name_at_school_error);

        mLastErrorMessage.set(null);

        mToolBarTitle.set(getApplication().getResources().
                getString(R.string.eng_schoolpage_edit_school_headline));
    }

    /**
     * ADD, and EDIT without a viewer context, start from defaults; EDIT with a context loads the
     * affiliation being edited.
     */
    public void setSchoolData(SchoolModel schoolModel, EditSchoolFragment.EditSchoolAction action) {

        ProfileModel profileModel = MyDataManager.getInstance().getMyProfile();

        ViewerSchoolContextModel viewerSchoolContextModel = schoolModel.getViewerContext();

        if (action == EditSchoolFragment.EditSchoolAction.ADD ||
                (action == EditSchoolFragment.EditSchoolAction.EDIT && viewerSchoolContextModel == null)) {

            // With a profile, the start year is the birth year plus 4, e.g. a birth year of 1990
            // gives 1994; an unparseable birth date uses the default plus 4, and a missing profile
            // uses the default alone.
            int startYear = profileModel == null ? getDefaultStartYear() :
                    getYearFromDateString(profileModel.getBirthDate(), getDefaultStartYear()) + 4;

            mStartYear.set(startYear);

            // mEndYear is filled with the school end year before
            mEndYear.set(mEndYear.get() <= 0 ? startYear : mEndYear.get());

            // Since the end year was just made positive unless the start year is not, the
            // graduation year normally equals the end year here.
            mGradYear.set(mEndYear.get() > 0 ? mEndYear.get() : startYear);

            mIsLeftEarly.set(false);

        } else if (action == EditSchoolFragment.EditSchoolAction.EDIT) {

            // Starts from the first affiliation and switches to the one whose id matches; with
            // several matches the last one wins, and an empty list makes get(0) throw.
            AffiliationModel editAffiliationModel = viewerSchoolContextModel.getAffiliations().get(0);

            for (AffiliationModel affiliationModel : schoolModel.getViewerContext().getAffiliations()) {
                if (affiliationModel.getId() == mAffiliationId) {
                    editAffiliationModel = affiliationModel;
                }
            }

            mNameAtSchool.set(editAffiliationModel.getNameAtSchool());

            mStartYear.set(editAffiliationModel.getStartYear());

            mGradYear.set(editAffiliationModel.getGradYear());

            mEndYear.set(editAffiliationModel.getEndYear());

            mIsLeftEarly.set(editAffiliationModel.getEndYear() != editAffiliationModel.getGradYear());

            // The flag ends up true only when the graduation year is later than the end year, e.g.
            // end 1998 and grad 2000.
            mIsLeftEarly.set(mGradYear.get() > mEndYear.get());
        }

        mSchoolType = schoolModel.getType();

        // The snapshot is taken after the fields are filled, so hasDataChanged only reports edits
        // made by the user.
        setOldValues();

        mMinStartYearPicker = profileModel == null ? getDefaultStartYear() :
                getYearFromDateString(profileModel.getBirthDate(), getDefaultStartYear()) + 4;

        // The end picker cannot go below the start year and the grad picker cannot go below the
        // end year.
        mMinEndYearPicker = mStartYear.get();

        mMinGradYearPicker = mEndYear.get();

        mMaxPickerYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public void onCleared() {
        // Final release of subscriptions when the view model itself is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * GETTERS AND SETTERS
     * -------------------------------------------------------------------------------
     */

    public ObservableInt getStartYear() {
        return mStartYear;
    }

    public ObservableInt getGradYear() {
        return mGradYear;
    }

    public ObservableInt getEndYear() {
        return mEndYear;
    }

    public ObservableBoolean isLeftEarly() {
        return mIsLeftEarly;
    }

    public ObservableField<String> getNameAtSchool() {
        return mNameAtSchool;
    }

    public ObservableField<String> getLastErrorMessage() {
        return mLastErrorMessage;
    }

    public LiveData<Resource<SchoolModel>> getSchoolLiveData() {
        return mLiveData;
    }

    boolean isValidData() {
        return mIsValidData;
    }


    /**
     * -------------------------------------------------------------------------------
     * CALLBACK
     * -------------------------------------------------------------------------------
     */

    public void onClickStartYear(View view) {
        // The start picker passes end and graduation years as dependents so handleValues can raise
        // them to the new start year.
        openYearPickerDialog(
                PickerTyp.START_YEAR,
                view.getContext(),
                R.string.eng_schoolpage_edit_school_start_year_headline,
                mMinStartYearPicker,
                mMinStartYearPicker + MAX_YEAR_OFFSET,
                mStartYear,
                mEndYear,
                mGradYear);
    }

    public void onClickEndYear(View view) {
        // Only the graduation year depends on the end year.
        openYearPickerDialog(
                PickerTyp.END_YEAR,
                view.getContext(),
                R.string.eng_schoolpage_edit_school_end_year_headline,
                mMinEndYearPicker,
                mMinEndYearPicker + MAX_YEAR_OFFSET,
                mEndYear,
                null,
                mGradYear);
    }

    public void onClickGradYear(View view) {
        openYearPickerDialog(
                PickerTyp.GRAD_YEAR,
                view.getContext(),
                R.string.eng_schoolpage_edit_school_grad_year_headline,
                mMinGradYearPicker,
                mMinGradYearPicker + MAX_YEAR_OFFSET,
                mGradYear,
                null,
                null);
    }

    /**
     * Switching on keeps the graduation year as it is; switching off copies the end year into it,
     * so a pupil who did not leave early has both years equal.
     */
    public void onClickLeftEarlySwitch(View view) {
        mIsLeftEarly.set(!mIsLeftEarly.get());

        ObservableInt observableInt = mIsLeftEarly.get() ? mGradYear : mEndYear;
        mGradYear.set(observableInt.get());
    }

    /**
     * Same rule as onClickLeftEarlySwitch, but takes the state from the Switch instead of toggling
     * it; wired up by setOnRefreshListener.
     */
    private CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {

        return (buttonView, isChecked) -> {
            mIsLeftEarly.set(isChecked);

            ObservableInt observableInt = mIsLeftEarly.get() ? mGradYear : mEndYear;
            mGradYear.set(observableInt.get());
        };
    }

    /**
     * The spinner stays up until refreshSchoolData succeeds or handleError runs; doPopBackStack
     * with a non-null view pops to the profile screen instead of a plain back press.
     */
    void addNewAffiliation(Context context, View view, boolean doPopBackStack) {

        showSpinnerDialog(context, R.string.eng_schoolpage_edit_school_add_into_school);

        // Graduation year is in some cases equal to end year
        ObservableInt observableInt = mIsLeftEarly.get() ? mGradYear : mEndYear;
        mGradYear.set(observableInt.get());

        mDisposable.add(AffiliationsClassmatesRestApiCollectionImp.getInstance().addAffiliation(
                mStartYear.get(),
                mEndYear.get(),
                mGradYear.get(),
                mNameAtSchool.get(),
                mSchoolId,
                mSchoolType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(affiliationModel -> {

                    // Refreshing runs first; the local pupil counts and graduating class data are
                    // then updated with the new graduation year under the ADD action.
                    refreshSchoolData(context, affiliationModel,
                            R.string.eng_schoolpage_edit_school_add_into_school, view, doPopBackStack);

                    PupilCountResource.getInstance().updateLocalPupilCountsData(
                            mSchoolId, mGradYear.get(), EditSchoolFragment.EditSchoolAction.ADD);

                    // 0 is passed where the edit path passes the previous graduation year.
                    GraduatingClassResource.getInstance().updateLocalGraduatingClassmatesData(
                            mSchoolId, 0, mGradYear.get(), EditSchoolFragment.EditSchoolAction.ADD);

                }, throwable -> handleError(context, R.string.eng_schoolpage_edit_school_add_into_school)));
    }

    void editAffiliation(Context context) {

        // With nothing changed no request is sent and the screen just goes back.
        if (hasDataChanged()) {
            // Graduation year is in some cases equal to end year
            ObservableInt observableInt = mIsLeftEarly.get() ? mGradYear : mEndYear;
            mGradYear.set(observableInt.get());

            showSpinnerDialog(context, R.string.eng_schoolpage_edit_school_edit_school_data);

            mDisposable.add(AffiliationsClassmatesRestApiCollectionImp.getInstance().editAffiliation(
                    mAffiliationId,
                    mStartYear.get(),
                    mEndYear.get(),
                    mGradYear.get(),
                    mNameAtSchool.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(affiliationModel -> {

                        refreshSchoolData(context, affiliationModel,
                                R.string.eng_schoolpage_edit_school_edit_school_data, null, false);

                        // Both the snapshot graduation year and the new one are passed, so the
                        // local data sees the old and the new class.
                        PupilCountResource.getInstance().updateLocalPupilCountsData(
                                mSchoolId, mOldGradYear, mGradYear.get(), EditSchoolFragment.EditSchoolAction.EDIT);

                        GraduatingClassResource.getInstance().updateLocalGraduatingClassmatesData(
                                mSchoolId, mOldGradYear, mGradYear.get(), EditSchoolFragment.EditSchoolAction.EDIT);

                    }, throwable -> handleError(context, R.string.eng_schoolpage_edit_school_edit_school_data)));
        } else {
            doHandleBackNavigation(context, null, false);
        }
    }

    /**
     * The spinner cannot be dismissed by the user; only cancelSpinnerDialog closes it.
     */
    void showSpinnerDialog(Context context, @StringRes int labelTextId) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(labelTextId);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    void cancelSpinnerDialog() {
        // Guards against a spinner that was never shown or was already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * This view model outlives its fragment, also when the activity is recreated, so the
     * fragment's onDestroy closes the spinner and drops the pending requests, whose callbacks hold
     * the old activity.
     */
    void onDestroy() {
        cancelSpinnerDialog();
        // clear, unlike dispose in onCleared, lets the container accept new subscriptions if the
        // fragment comes back.
        mDisposable.clear();
    }

    /**
     * -------------------------------------------------------------------------------------------------
     * BINDING ADAPTERS FOR DATABINDING
     * -------------------------------------------------------------------------------------------------
     */

    @BindingAdapter({"onRefreshListener"})
    public static void setOnRefreshListener(Switch switchView, final EditSchoolViewModel viewModel) {
        // Binding adapter that attaches the left-early listener to a Switch via the attribute
        // onRefreshListener.
        switchView.setOnCheckedChangeListener(viewModel.getOnCheckedChangeListener());
    }

    /**
     * Resolves the view with the given id once at bind time; a touch-down outside its visible area
     * while it has focus clears the focus and hides the keyboard. Nothing is attached when no
     * activity is found.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("onFocusHandler")
    public static void setOnFocusHandler(View view, int id) {

        AppCompatActivity activity = (AppCompatActivity) Utils.getActivityFromContext(view.getContext());

        if (activity != null) {
            View targetView = activity.findViewById(id);

            view.setOnTouchListener((v, event) -> {

                if (event.getAction() == MotionEvent.ACTION_DOWN && targetView != null && targetView.isFocused()) {
                    Rect outRect = new Rect();
                    targetView.getGlobalVisibleRect(outRect);
                    if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        targetView.clearFocus();
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }
                // Returning false leaves the touch to the view's normal handling.
                return false;
            });
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * PRIVATE HELPER
     * -------------------------------------------------------------------------------
     */

    private int getDefaultStartYear() {
        return Calendar.getInstance().get(Calendar.YEAR) - AGE_TARGET_GROUP;
    }

    private int getYearFromDateString(String dateString, int defaultYear) {

        // A null calendar means the date string could not be turned into a date, so the caller's
        // fallback year is returned.
        Calendar cal = SFDateUtils.getLocalizedCalendarFromRest(dateString);

        if (cal == null) {
            return defaultYear;
        }

        return cal.get(Calendar.YEAR);
    }

    private void openYearPickerDialog(
            PickerTyp pickerTyp,
            Context context,
            @StringRes int labelTextId,
            int minRa,
            int maxRa,
            ObservableInt defaultValue,
            ObservableInt secondValueCheck,
            ObservableInt thirdValueCheck) {

        // The picker runs from the given minimum to mMaxPickerYear and opens on the field's
        // current value.
        final MaterialNumberPicker numberPicker = new MaterialNumberPicker.Builder(context)
                .minValue(minRa)
                .maxValue(mMaxPickerYear)
                .defaultValue(defaultValue.get())
                .backgroundColor(Color.WHITE)
                .separatorColor(Color.GRAY)
                .textColor(Color.BLACK)
                .textSize(20)
                .build();

        final MaterialDialog yearPickerDialog = new MaterialDialog.Builder(context)
                .customView(numberPicker, false)
                .title(labelTextId)
                .negativeText(context.getString(android.R.string.cancel))
                .positiveText(context.getString(android.R.string.ok))
                .onPositive((dialog, which) -> {
                    // Only the positive button applies the value; cancel leaves every field
                    // unchanged.
                    handleValues(pickerTyp, numberPicker.getValue(), defaultValue, secondValueCheck, thirdValueCheck);
                    defaultValue.set(numberPicker.getValue());
                })
                .build();

        yearPickerDialog.show();
    }

    /**
     * Sets the picked year, raises the dependent later years to it where they are smaller
     * and updates the minimum values of the following pickers.
     */
    private void handleValues(PickerTyp pickerTyp, int pickerValue, ObservableInt defaultValue, ObservableInt secondValueCheck, ObservableInt thirdValueCheck) {

        // Example for START_YEAR: with end 1988 and grad 1988, picking 1990 raises both to 1990
        // and sets both following minimums to 1990.
        defaultValue.set(pickerValue);

        if (pickerTyp == PickerTyp.START_YEAR) {
            if (secondValueCheck != null && secondValueCheck.get() < defaultValue.get()) {
                secondValueCheck.set(pickerValue);
            }

            if (thirdValueCheck != null && thirdValueCheck.get() < defaultValue.get()) {
                thirdValueCheck.set(pickerValue);
            }

            mMinEndYearPicker = pickerValue;
            // For START_YEAR the second field must be non-null; onClickStartYear passes the end
            // year there.
            mMinGradYearPicker = secondValueCheck.get();
        }

        if (pickerTyp == PickerTyp.END_YEAR) {
            if (thirdValueCheck != null && thirdValueCheck.get() < defaultValue.get()) {
                thirdValueCheck.set(pickerValue);
            }

            // After an end year pick the grad picker cannot go below it.
            mMinGradYearPicker = pickerValue;
        }
    }

    private void handleError(Context context, @StringRes int labelTextId) {

        // The spinner is closed first, then a dialog titled with the action's label reports the
        // API error.
        cancelSpinnerDialog();

        new MaterialDialog.Builder(context)
                .title(labelTextId)
                .content(R.string.eng_schoolpage_alert_api_error)
                .positiveText(R.string.button_ok)
                .build()
                .show();
    }

    private void refreshSchoolData(Context context, AffiliationModel affiliationModel,
                                   @StringRes int labelTextId, View view, boolean doPopBackStack) {

        // Reloads the school data from the server without observing the result here
        SchoolResource.getInstance().getSchool(
                mSchoolId,
                affiliationModel.getGradYear(),
                true,
                true,
                true,
                NetworkBoundResource.CacheStrategy.FORCE_REST);

        // The spinner closes and the screen navigates only after the classmates and profile
        // refresh succeeds; a failure shows the error dialog and stays on the screen.
        mDisposable.add(MyDataManager.getInstance().refreshMyClassmatesAndMyProfile(-1L).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(classmateModels -> {

                    cancelSpinnerDialog();

                    doHandleBackNavigation(context, view, doPopBackStack);

                }, e -> handleError(context, labelTextId)));
    }

    private void doHandleBackNavigation(Context context, View view, boolean doPopBackStack) {
        if (doPopBackStack && view != null) {
            // Pops back to the profile fragment and keeps it on the stack because inclusive is
            // false.
            Navigation.findNavController(view).popBackStack(R.id.profileFragment, false);
        } else {
            // Without a view to navigate from, the activity's back press leaves the screen.
            AppCompatActivity activity = (AppCompatActivity) Utils.getActivityFromContext(context);
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private void setOldValues() {
        // A null name is stored as an empty string so equals can be called on the snapshot in
        // hasDataChanged.
        mOldNameAtSchool = mNameAtSchool.get() == null ? "" : mNameAtSchool.get();
        mOldStartYear = mStartYear.get();
        mOldGradYear = mGradYear.get();
        mOldEndYear = mEndYear.get();
        mOldIsLeftEarly = mIsLeftEarly.get();
    }

    /**
     * True when any of the five values differs; a current name of null against a stored empty
     * string counts as changed.
     */
    private boolean hasDataChanged() {
        return !(mOldNameAtSchool.equals(mNameAtSchool.get()) &&
                mOldStartYear == mStartYear.get() &&
                mOldGradYear == mGradYear.get() &&
                mOldEndYear == mEndYear.get() &&
                mOldIsLeftEarly == mIsLeftEarly.get());
    }
}
