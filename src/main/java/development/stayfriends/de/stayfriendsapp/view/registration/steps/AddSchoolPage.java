/*
 * Runs the registration wizard step where the user searches for a school, picks one from
 * suggestions, and continues to the next step. A TextWatcher on the name field debounces typing
 * with a Handler, then doRemoteSchoolSearch queries the server off the main thread and fills a
 * RecyclerView through SchoolListAdapter. Tapping a suggestion stores its name and id in the
 * shared registration data and enables Next. Next saves the data and calls affiliation guessing,
 * which either fills start and graduation years and skips the graduation-year step, or requests
 * that step. The isSchoolSearchActive flag decides whether typing triggers searches and whether
 * the result list may appear, so every path that sets the field's text sets it first.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.RecyclerItemClickListener;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.customview.DividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.model.JSONObject;
import development.stayfriends.de.stayfriendsapp.model.registration.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.RESTClientBuilder;
import development.stayfriends.de.stayfriendsapp.network.restapi.registration.RegistrationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.adapter.SchoolListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Class to handle wizard step where user should provide the name of the schools he/she attends or graduates from
 */
public class AddSchoolPage extends RegistrationWizardPage {

    /**
     * Debounce delays in milliseconds chosen by getUserInputTimeout: the short one when the term
     * is at least as long as the last searched term, the long one when it is shorter.
     */
    public static final int INPUT_DELAY_FORWARD = 100;
    public static final int INPUT_DELAY_BACK = 500;
    /**
     * The trimmed, plus-joined term must have at least this many characters before a search is
     * posted, and the watcher uses it to decide when to slide the search icon away.
     */
    public static final int MIN_SEARCHTERM_LENGHT_TO_START_SEARCH = 3;
    public final static String SCHOOLS = "schools";

    /**
     * content var for rest call
     */
    private String gSearchTerm;

    /**
     * Set only when a delayed search actually runs, not when it is posted; the watcher skips a
     * term equal to it, and getUserInputTimeout compares its length, so starting empty makes the
     * first search use the short delay.
     */
    private String lastSearchTerm = "";

    /**
     * layout elements
     */
    private EditText schoolName;
    private TextView searchIcon;
    /**
     * Cross-icon button that clears the field; the watcher shows it only while the field has text.
     */
    private Button btnRemoveInputField;
    private RelativeLayout inputContainer;
    private ProgressWheel spinner;
    private RecyclerView schoolListRecyclerView;

    /**
     * layout helper
     */
    private int schoolNameOrigLeftMargin;
    /**
     * X position the search icon returns to: the input container's left margin plus 5dp in pixels,
     * e.g. margin 10px at density 2 gives 20px.
     */
    private float searchIconXOffset;
    /**
     * Display density in pixels per dp, used to turn the 30dp icon shift and 5dp sizes into
     * pixels.
     */
    private float scale;

    /**
     * wizard fields
     */
    private Button btnNext;
    /**
     * Start and graduation years returned by affiliation guessing and then written into the
     * registration.
     */
    private int startYear;
    private int endYear;

    /**
     * control properties
     */
    private boolean isSchoolSearchActive;
    /**
     * indicates if the input field has already been auto-filled
     */
    private boolean isAlreadyAutofilled;
    /**
     * The step position of the graduation year page in wizard
     */
    private int pageNumber;

    /**
     * List handling
     */
    private LinearLayoutManager recyclerLayoutManager;
    /**
     * Holds the current suggestions; item clicks read the tapped SchoolModel from it by position.
     */
    private SchoolListAdapter schoolListAdapter;

    /**
     * components to communicate with StayFriends server
     */
    private RESTClientBuilder restClient;

    /**
     * Drives search-as-you-type: only changes that alter the text length are handled, so replacing
     * text with text of the same length does nothing.
     */
    private final TextWatcher schoolNameWatcher = new TextWatcher() {
        // Length captured just before each change so onTextChanged can compare old and new
        // lengths.
        int inputlengthBefore;
        // create Handler to search after a specific timeframe for more relevant results
        final Handler handler = new Handler();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            inputlengthBefore = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // only process if input changed
            if (s.length() != inputlengthBefore) {
                // The clear button is visible only while there is at least one character.
                btnRemoveInputField.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
                // Slides the icon away once the text grows past 1 character from at most 2, e.g.
                // pasting "abc" into an empty field (before 0) moves it instantly, while typing
                // the second character (before 1, now 2) animates it.
                if (searchIcon.getVisibility() != View.GONE && s.length() > 1
                        && inputlengthBefore <= MIN_SEARCHTERM_LENGHT_TO_START_SEARCH - 1) {
                    startSearchTransform(inputlengthBefore == 0);
                }
                // The flag is false after a selection or autofill, so the first length change only
                // reactivates searching (else branch) and does not post a search.
                if (isSchoolSearchActive) {

                    // Next stays disabled while the user edits, since the text no longer matches a
                    // chosen school.
                    btnNext.setEnabled(false);

                    // eliminate whitespaces and set '+' instead
                    final String searchTerm = s.toString().trim().replaceAll("[ ]+", "+");
                    // The stored school name is normalised the same way as the term so that typing
                    // the selected name again does not search.
                    String SchoolNameTmp = (userdata.getRegistration().getSchoolName() != null) ? userdata.getRegistration().getSchoolName().trim().replaceAll("[ ]+", "+") : "";
                    // Stored in a field so the asynchronous response can check the latest term
                    // rather than the one its request was sent with.
                    gSearchTerm = searchTerm;
                    // search term too short, equal to the selected school or to the last search term
                    if (searchTerm.length() < MIN_SEARCHTERM_LENGHT_TO_START_SEARCH ||
                            searchTerm.equals(SchoolNameTmp) || searchTerm.equals(lastSearchTerm)) {

                        // Hides the list and, if it was visible, clears the adapter.
                        toggleListVisibility(false);

                    } else {

                        // schedule rest request to check for auto-completion possibilities
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Each qualifying change posts its own runnable and earlier ones
                                // are not removed, so every posted term still runs after its own
                                // delay.
                                SFLog.i(getTag(), "schoolNameWatcher():: search for school name " + searchTerm);
                                // Recorded here, when the search runs, so getUserInputTimeout and
                                // the duplicate check see the term actually sent.
                                lastSearchTerm = searchTerm;
                                doRemoteSchoolSearch(searchTerm);
                            }
                        }, getUserInputTimeout(searchTerm));
                    }
                } else {
                    // Searching resumes once the text has at least 2 characters; with the length
                    // threshold of 3, the first search comes on the following change.
                    if (s.length() >= 2) {
                        isSchoolSearchActive = true;
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // reset icons and search view if input is no more needed since input field is empty
            if (s.toString().length() <= 0 && searchIcon.getVisibility() == View.GONE) {
                stopSearchTransform(false);
            }

            // stop searching if the input matches the saved school name
            if (userdata.getRegistration().getId() > 0) {
                if (s.toString().equals(userdata.getRegistration().getSchoolName())) {
                    togglePageCompleted(true);
                    isSchoolSearchActive = false;
                }
            }
        }
    };

    public AddSchoolPage() {
        super();
        // Sets the wizard headline for this step.
        setTitle(R.string.headline_reg_school);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            // Without a parent container no view is built.
            return null;
        }

        View rootView = inflater.inflate(R.layout.fragment_reg_add_school, container, false);
        inputContainer = (RelativeLayout) rootView.findViewById(R.id.inputContainer);
        btnNext = (Button) rootView.findViewById(R.id.btn_next);
        // Removes the button's text transformation so the label is shown as written rather than in
        // the default all-caps style.
        btnNext.setTransformationMethod(null);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnNext(view);
            }
        });

        btnRemoveInputField = (Button) rootView.findViewById(R.id.btnRemoveInputField);
        btnRemoveInputField.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickBtnRemoveTextField(view);
            }
        });
        // Both icons are glyphs of an icon font loaded from assets; the constants select the cross
        // and search glyphs.
        btnRemoveInputField.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT));
        btnRemoveInputField.setText(Constants.ICON_CROSS);

        searchIcon = (TextView) rootView.findViewById(R.id.searchIcon);
        searchIcon.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT));
        searchIcon.setText(Constants.ICON_SEARCH);

        schoolName = (EditText) rootView.findViewById(R.id.title);
        // Attached here so text set later by autoFill in onResume also passes through the watcher.
        schoolName.addTextChangedListener(schoolNameWatcher);

        spinner = (ProgressWheel) rootView.findViewById(R.id.progressWheel);
        spinner.setVisibility(View.GONE);

        // Searching starts enabled; autoFill turns it off when a saved school is restored.
        isSchoolSearchActive = true;

        // Must run before initRecyclerList, which uses scale for the divider height.
        initAnimationProperties();
        initRecyclerList(rootView);

        // Records the screen view for analytics.
        trackGoogleAnalyticsScreen("Reg 8 - Add School");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Autofill runs once per fragment instance, so resuming the page later does not overwrite
        // what the user typed.
        if (!isAlreadyAutofilled) {
            autoFill();
        }
    }

    private void autoFill() {
        // Restores a previously saved school only when the registration has an id above 0, a
        // school id above 1 and a name; otherwise the field is set to null, which an EditText
        // shows as empty.
        isAlreadyAutofilled = true;
        String schoolNameTmp = null;
        // check if registration already exists and had been saved
        if (userdata.getRegistration().getId() > 0 &&
                userdata.getRegistration().getSchoolId() > 1 &&
                userdata.getRegistration().getSchoolName() != null) {

            schoolNameTmp = userdata.getRegistration().getSchoolName();
            // Turned off before setText so the watcher does not search for the restored name; the
            // watcher's else branch turns it on again for names of 2 or more characters, and
            // afterTextChanged turns it off again because the text matches the stored name.
            isSchoolSearchActive = false;
            btnNext.setEnabled(true);
        }

        schoolName.setText(schoolNameTmp);
    }

    @Override
    protected void onPageIsFocused() {
        super.onPageIsFocused();
    }

    /**
     * Builds the suggestion list: vertical layout, 5dp dividers, the adapter, and a tap listener
     * that selects the tapped school.
     */
    private void initRecyclerList(View inflatedView) {
        schoolListRecyclerView = (RecyclerView) inflatedView.findViewById(R.id.my_recycler_view);
        // use a linear layout manager
        this.recyclerLayoutManager = new LinearLayoutManager(this.activity);
        schoolListRecyclerView.setLayoutManager(this.recyclerLayoutManager);
        // Divider height is 5dp converted to pixels with the density from initAnimationProperties.
        schoolListRecyclerView.addItemDecoration(new DividerItemDecoration(activity, R.drawable.divider_reg_schools, Math.round(5 * this.scale)));

        // specify an adapter
        this.schoolListAdapter = new SchoolListAdapter(this.activity);
        schoolListRecyclerView.setAdapter(schoolListAdapter);

        schoolListRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the row selected, then resolves the SchoolModel at that adapter position.
                view.setSelected(true);
                SchoolModel schoolModel = schoolListAdapter.getItem(position);
                selectSchoolItem(schoolModel);
            }
        }));
    }

    private void initAnimationProperties() {
        // Density must be read before the view offsets that depend on it.
        this.scale = this.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams searchIconParams = (RelativeLayout.LayoutParams) this.inputContainer.getLayoutParams();
        this.searchIconXOffset = searchIconParams.leftMargin + 5 * this.scale;

        // extract the original left margin
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.schoolName.getLayoutParams();
        // Kept so stopSearchTransform can restore the field's original left margin.
        this.schoolNameOrigLeftMargin = marginLayoutParams.leftMargin;
    }

    /**
     * Method to transform views (push to left) to start school name input
     *
     * @param isInputEmpty True if user input was empty before, applies the change without animation
     */
    private void startSearchTransform(boolean isInputEmpty) {
        // Without animation the icon jumps to x = -30dp and the field margin becomes 0, but the
        // icon keeps its visibility here; only the animated branch sets it to GONE.
        if (isInputEmpty) {
            searchIcon.setX(-(30 * this.scale));
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.schoolName.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
            this.schoolName.setLayoutParams(marginLayoutParams);
        } else {
            // Animates the icon's x to -30dp (e.g. -60px at density 2) and, on start, shrinks the
            // field's margin over the same 300ms.
            ObjectAnimator schoolNameAnim = ObjectAnimator.ofFloat(searchIcon, "x", -(30 * this.scale));
            schoolNameAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // shrink the left margin of the input field along with the icon
                    Animation tmpAnim = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) schoolName.getLayoutParams();
                            // Each frame scales the current margin by (1 - interpolatedTime), e.g.
                            // 40px at 0.5 becomes 20px, and 0 at the end.
                            lps.leftMargin = Math.round((lps.leftMargin - interpolatedTime * lps.leftMargin));
                            schoolName.setLayoutParams(lps);
                        }
                    };
                    tmpAnim.setDuration(300);
                    tmpAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    schoolName.startAnimation(tmpAnim);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // GONE marks the search layout as active; afterTextChanged checks it to decide
                    // when to revert.
                    searchIcon.setVisibility(View.GONE);
                    schoolName.requestFocus();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            // Same 300ms and interpolator as the margin animation so icon and field move together.
            schoolNameAnim.setDuration(300);
            schoolNameAnim.setInterpolator(new AccelerateDecelerateInterpolator());

            AnimatorSet outAnimSet = new AnimatorSet();
            outAnimSet.play(schoolNameAnim);
            outAnimSet.start();
        }
    }

    /**
     * Method to revert the views once the input field is empty again
     *
     * @param isInputEmpty True to apply the change without animation
     */
    private void stopSearchTransform(boolean isInputEmpty) {
        // Without animation the icon jumps back to searchIconXOffset and the field gets its saved
        // margin.
        if (isInputEmpty) {
            this.searchIcon.setX(this.searchIconXOffset);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.schoolName.getLayoutParams();
            marginLayoutParams.leftMargin = this.schoolNameOrigLeftMargin;
            this.schoolName.setLayoutParams(marginLayoutParams);
        } else {
            ObjectAnimator schoolNameAnim = ObjectAnimator.ofFloat(this.searchIcon, "x", this.searchIconXOffset);
            schoolNameAnim.setDuration(300);
            schoolNameAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            schoolNameAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The icon is shown at the start so it is visible while sliding back in.
                    searchIcon.setVisibility(View.VISIBLE);

                    // set left margin of param
                    final int newLeftMargin = schoolNameOrigLeftMargin;

                    // style margin prop for input schoolName
                    Animation tmpAnim = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) schoolName.getLayoutParams();
                            // Margin grows linearly from 0 toward the original, e.g. original 40px
                            // at interpolatedTime 0.25 gives 10px.
                            lps.leftMargin = (int) (newLeftMargin * interpolatedTime);
                            schoolName.setLayoutParams(lps);
                        }
                    };
                    tmpAnim.setDuration(300);
                    tmpAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    schoolName.startAnimation(tmpAnim);
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                    // Focus leaves the field once the layout is back in its idle state.
                    schoolName.clearFocus();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

            AnimatorSet outAnimSet = new AnimatorSet();
            outAnimSet.play(schoolNameAnim);
            outAnimSet.start();
        }
    }

    /**
     * Helper method to handle click on specific view
     *
     * @param schoolModel The clicked school
     */
    private void selectSchoolItem(SchoolModel schoolModel) {
        // Searching is turned off before setText so the watcher does not start a search for the
        // chosen name.
        isSchoolSearchActive = false;
        userdata.getRegistration().setSchoolName(schoolModel.getName());
        userdata.getRegistration().setSchoolId(schoolModel.getId());
        // Triggers the watcher; with a saved registration, afterTextChanged sees the matching name
        // and marks the page complete.
        schoolName.setText(userdata.getRegistration().getSchoolName());
        toggleListVisibility(false);

        // Next is enabled directly, even when the registration has no id yet.
        btnNext.setEnabled(true);

        SFLog.i(getTag(), "onSelectSchoolItem()::selected school " + schoolModel.getName());
    }

    /**
     * Method to run when the next button is clicked
     *
     * @param view The view
     */
    private void onClickBtnNext(View view) {
        // The graduation-year step's position is stored for the affiliation callbacks, which
        // request or skip that step.
        pageNumber = this.activity.getWizard().getAbsoluteStepPositionFromClass(AddGradYearPage.class);
        // Proceeds only for a saved registration with a school id above 1 and a name; otherwise
        // the page is marked incomplete and Next is disabled.
        if (userdata.getRegistration().getId() > 0) {

            if (userdata.getRegistration().getSchoolId() > 1 && userdata.getRegistration().getSchoolName() != null) {
                // Touch is disabled until an affiliation callback enables it again.
                this.activity.enableAllTouchEvents(false);
                // Saves the school with all years reset to -1 before guessing.
                saveData(userdata.getRegistration().getSchoolName(), userdata.getRegistration().getSchoolId());
                trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Success - To classlist");
                // Disables input, hides the list and shows the spinner while guessing runs.
                enableLayoutFields(false);
                isAffiliationGuessable(userdata.getRegistration().getSchoolId(), userdata.getRegistration().getBirthDate());
            } else {
                togglePageCompleted(false);
            }
        } else {
            togglePageCompleted(false);
        }
    }

    /**
     * Handles click to remove the current content of text field
     *
     * @param view The 'removeSearchText'-button
     */
    private void onClickBtnRemoveTextField(View view) {
        // Clearing the Editable fires the watcher with an empty text, so the icon animates back if
        // it was hidden.
        TextKeyListener.clear(schoolName.getText());
        this.schoolListAdapter.updateData(null);
        schoolListRecyclerView.setVisibility(View.GONE);
        // Set after clearing, so after clearing, 2 characters reactivate searching and the first
        // search comes with the third.
        isSchoolSearchActive = false;
        togglePageCompleted(false);
        btnNext.setEnabled(false);

        // add google tracking action and label
        trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Schoolsearch started", "Clear input");

    }

    /**
     * Helper method to set visibility of results list/list view
     *
     * @param visibility Whether the list should be displayed or not
     */
    private void toggleListVisibility(boolean visibility) {
        // The list is shown only when requested and searching is active, so a response arriving
        // after a selection cannot reopen it.
        final int visible = (visibility && isSchoolSearchActive) ? View.VISIBLE : View.GONE;
        // Acts only on an actual change; the adapter is cleared only when a visible list is
        // hidden.
        if (schoolListRecyclerView.getVisibility() != visible) {
            schoolListRecyclerView.setVisibility(visible);
            if (!visibility) {
                this.schoolListAdapter.updateData(null);
            }
        }
    }

    /**
     * Handles enabling and disabling the input components of this page
     *
     * @param active True if clicks should be recognized
     */
    private void enableLayoutFields(boolean active) {
        // Inactive means disabled inputs, a visible spinner and a hidden list; active restores
        // inputs and hides the spinner.
        btnRemoveInputField.setEnabled(active);
        schoolName.setEnabled(active);
        spinner.setVisibility((active) ? View.GONE : View.VISIBLE);
        if (!active) {
            schoolListRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles if all fields of current step are set
     *
     * @param completed True if field is completley filled
     */
    private void togglePageCompleted(boolean completed) {
        // Also notifies the wizard so it knows whether this step is complete.
        btnNext.setEnabled(completed);
        if (completed) {
            notifyCompleted();
        } else {
            notifyIncomplete();
        }
    }

    /**
     * Searches for schools which starts with specific user search string
     *
     * @param searchTerm The actual, probably incomplete string which searching schools shall start with
     */
    private void doRemoteSchoolSearch(final String searchTerm) {
        // The client is created lazily and reused by later searches and affiliation guessing.
        if (this.restClient == null) {
            this.restClient = new RESTClientBuilder(activity);
        }

        // Cancels the client's current request and shows the spinner until the response or error
        // arrives.
        this.restClient.cancelCurrentRequest();
        this.spinner.setVisibility(View.VISIBLE);

        // The result limit depends on the term length; the call runs on an IO thread and its
        // result is handled on the main thread.
        RegistrationRestApiCollectionImp.getInstance().schoolSayt(siteId, searchTerm, getSchoolListResultLimit(searchTerm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registrationSchoolSaytResponse -> {

                    if (registrationSchoolSaytResponse.getSuccess()) {
                        int countResults = registrationSchoolSaytResponse.getSchools().size();
                        // This local value 2 shadows the class constant 3, so results are shown
                        // when the latest term (gSearchTerm, possibly newer than this request) has
                        // at least 2 characters.
                        int MIN_SEARCHTERM_LENGHT_TO_START_SEARCH = 2;
                        SFLog.d(getTag(), "doRemoteSchoolSearch() found " + countResults + " schools.");
                        if (countResults > 0 && gSearchTerm.length() >= MIN_SEARCHTERM_LENGHT_TO_START_SEARCH) {
                            // Has an effect only if searching is still active.
                            toggleListVisibility(true);
                            List<SchoolModel> tmpSchools = registrationSchoolSaytResponse.getSchools();
                            // The adapter gets the latest term before its data is updated.
                            schoolListAdapter.setSearchTerm(this.gSearchTerm);
                            setSchoolsToList(tmpSchools);

                        }
                    } else {
                        SFLog.d(getTag(), "doRemoteSchoolSearch() rest service call fails");
                    }

                    // The spinner is hidden after every response, successful or not, and in the
                    // error handler.
                    spinner.setVisibility(View.GONE);

                    // This analytics event is sent for every response, including failed ones.
                    trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Schoolsearch started", "School selected");
                }, throwable -> {
                    SFLog.e(getTag(), "doRemoteSchoolSearch() error occurred on json processing", throwable);
                    spinner.setVisibility(View.GONE);
                });
    }

    /**
     * Converts json array with school data to list object
     *
     * @param schools JSON array with school objects
     * @return The extracted data from json
     */
    private ArrayList<SchoolModel> getSchoolsFromJSONArray(JSONArray schools) {
        // Each JSON object becomes a SchoolModel filled in field order; a missing or mistyped key
        // stops filling at that field, but the partly filled item is still added.
        ArrayList<SchoolModel> schoolValues = new ArrayList<SchoolModel>();

        for (org.json.JSONObject schoolObject : JSONObject.getJSONObjectsFromJSONArray(schools)) {
            SchoolModel item = new SchoolModel();
            try {
                item.setName(schoolObject.getString("name"));
                item.setCity(schoolObject.getString("city"));
                item.setImageUrl(schoolObject.getString("imageUrl"));
                item.setSchoolType(schoolObject.getString("schoolType"));
                item.setSchoolUrl(schoolObject.getString("schoolUrl"));
                item.setId(schoolObject.getInt("id"));
                item.setPupilCount(schoolObject.getInt("pupilCount"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            schoolValues.add(item);
        }

        return schoolValues;
    }

    /**
     * Updates the list item by item where possible to keep the scrolling position
     *
     * @param schools The actual set of school data
     */
    private void setSchoolsToList(List<SchoolModel> schools) {
        // Updates item by item when the current list has more than 5 entries and the new one at
        // most 25, e.g. old 10 and new 20; otherwise, e.g. old 3 or new 30, the whole data set is
        // replaced. Matching uses SchoolModel's equals through contains.
        List<SchoolModel> oldSchools = new ArrayList<>();
        if (this.schoolListAdapter.getData() != null) {
            oldSchools = this.schoolListAdapter.getData();
        }
        // if some items change, adjust list without having to update all
        if (oldSchools.size() > 5 && schools.size() <= 25) {
            // remove no longer existing items
            for (int i = 0; i < oldSchools.size(); i++) {
                SchoolModel oldStudent = oldSchools.get(i);
                if (!schools.contains(oldStudent)) {
                    // Removes entries that are not in the new results.
                    this.schoolListAdapter.removeItem(oldStudent);
                }
            }
            // add new items
            for (int i = 0; i < schools.size(); i++) {
                SchoolModel school = schools.get(i);
                if (!oldSchools.contains(school)) {
                    // Appends results that were not in the old list.
                    this.schoolListAdapter.addItem(school);
                }
            }
        } else {
            this.schoolListAdapter.updateData(schools);
        }
    }

    /**
     * Registration: check if class/graduation list is possible from current data
     *
     * @param schoolId  The school id
     * @param birthdate The birthdate of user
     */
    private void isAffiliationGuessable(final int schoolId, final Date birthdate) {
        // Asks the server whether start and graduation years can be derived from school and
        // birthdate, then advances the wizard in every outcome.
        this.activity.enableAllTouchEvents(false);
        if (this.restClient == null) {
            this.restClient = new RESTClientBuilder(this.activity);
        }
        // Cancels all pending client requests and turns searching off so no search result can
        // reopen the list.
        this.restClient.cancelAllRequests();
        isSchoolSearchActive = false;

        RegistrationRestApiCollectionImp.getInstance().affiliationGuessing(schoolId, birthdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(affiliationGuessing -> {

                    if (affiliationGuessing.getSuccess()) {

                        SFLog.d(getTAG(), "affiliationGuessableCallbacks.OnRestResponseSuccessCallback() = true, StartYear = " + startYear + ", endYear=" + endYear);

                        // Years from the response replace the fields and are then saved with the
                        // school.
                        startYear = affiliationGuessing.getStartYear();
                        endYear = affiliationGuessing.getGradYear();

                        saveData(userdata.getRegistration().getSchoolName(), userdata.getRegistration().getSchoolId(), startYear, endYear);

                        /** skip AddGradYearPage */
                        notifyPageIsRequested(pageNumber, false);
                        // After marking the graduation-year step as not requested, the page is
                        // completed, input and touch are restored, and the wizard moves on.
                        notifyCompleted();
                        enableLayoutFields(true);
                        activity.enableAllTouchEvents(true);
                        activity.getWizard().goNext();
                    } else {
                        // The birthdate check only changes the log message; both branches request
                        // the graduation-year step.
                        if (affiliationGuessing.getDetailErrorMessage().contains("birthdate:")) {
                            SFLog.d(getTAG(), "affiliationGuessableCallbacks.OnRestResponseSuccessCallback() affiliationGuessing fail, invalid birthdate");
                        } else {
                            SFLog.d(getTAG(), "affiliationGuessableCallbacks.OnRestResponseSuccessCallback() affiliationGuessing fail.");
                        }
                        notifyCompleted();

                        /** affiliationGuessing is not true, so set page request to AddGradYearPage content */
                        pageNumber = this.activity.getWizard().getAbsoluteStepPositionFromClass(AddGradYearPage.class);
                        // Requests the graduation-year step so the user enters the years manually.
                        notifyPageIsRequested(pageNumber, true);
                        activity.getWizard().goNext();
                        this.activity.enableAllTouchEvents(true);
                        enableLayoutFields(true);
                    }
                }, throwable -> {
                    SFLog.e(getTAG(), "affiliationGuessableCallbacks.OnRestResponseSuccessCallback() error occurred on json processing", throwable);
                    // On an error the graduation-year step is requested, as after a failed guess.
                    notifyPageIsRequested(pageNumber, true);
                    notifyCompleted();
                    enableLayoutFields(true);
                    activity.enableAllTouchEvents(true);
                    activity.getWizard().goNext();
                });
    }

    /**
     * Longer delay when the user appears to be deleting, e.g. last term "schul" (5) and input
     * "schu" (4) gives 500, while "schule" gives 100.
     */
    private long getUserInputTimeout(String pInputString) {
        // determine correct timeout to search
        long delayMillisecond;
        if (lastSearchTerm.length() <= pInputString.length()) {
            delayMillisecond = INPUT_DELAY_FORWARD;
        } else {
            // user probably deletes some input
            delayMillisecond = INPUT_DELAY_BACK;
        }

        SFLog.i(getTag(), "getUserInputTimeout():: key timeout " + delayMillisecond);
        return delayMillisecond;
    }

    /**
     * Result limit grows with the term length: 3 gives 10, 4 gives 20, 5 gives 30, 6 gives 40, 7
     * or more gives 50; blank or shorter terms give 0. The term is already plus-joined, so "a b"
     * counts as "a+b" with length 3.
     */
    private int getSchoolListResultLimit(String pInputString) {
        int listLimit = 0;
        if (SFTextUtils.isNotBlank(pInputString)) {
            if (pInputString.length() >= 7) {
                listLimit = 50;
            } else if (pInputString.length() >= 6) {
                listLimit = 40;
            } else if (pInputString.length() >= 5) {
                listLimit = 30;
            } else if (pInputString.length() >= 4) {
                listLimit = 20;
            } else if (pInputString.length() >= 3) {
                listLimit = 10;
            }
        }
        return listLimit;
    }

    /**
     * Resets start, end and graduation years to -1, stores school id and name, and persists the
     * whole userdata.
     */
    private void saveData(String schoolName, int schoolId) {
        userdata.getRegistration().setEndYear(-1);
        userdata.getRegistration().setGradYear(-1);
        userdata.getRegistration().setStartYear(-1);

        userdata.getRegistration().setSchoolId(schoolId);
        userdata.getRegistration().setSchoolName(schoolName);

        DatabaseHelper.saveData(userdata);
    }

    /**
     * Stores the guessed years, with the graduation year equal to the end year, then the school,
     * and persists userdata.
     */
    private void saveData(String schoolName, int schoolId, int startYear, int endYear) {
        userdata.getRegistration().setEndYear(endYear);
        userdata.getRegistration().setGradYear(endYear);
        userdata.getRegistration().setStartYear(startYear);

        userdata.getRegistration().setSchoolId(schoolId);
        userdata.getRegistration().setSchoolName(schoolName);

        DatabaseHelper.saveData(userdata);
    }
}
