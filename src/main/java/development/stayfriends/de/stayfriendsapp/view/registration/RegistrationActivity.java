/*
 * Hosts the registration flow: onCreate reads the intent extras and puts one of three screens into
 * a single content frame, either the confirm-wait page, the developer entry page or the
 * registration wizard holder. The system back key, the toolbar back button and the home menu item
 * all go through flags held here: isConfirmWaitModeActive, isConfirmWaitShown and devMode. A
 * stored previous fragment, bundle and title let confirm-wait screens step back one screen. The
 * wizard and its holder fragment are not built here but are handed in through setWizard and
 * setWizardHolderFragment, so onPostCreate's page jumps and the non-dev back path need those to be
 * set first. A full-screen interceptor view can swallow all touches.
 */
package development.stayfriends.de.stayfriendsapp.view.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizard;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.RESTClientBuilder;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.confirmwait.ConfirmWaitPageFragment;

public class RegistrationActivity extends AppCompatActivity {
    private static final String LOG_TAG = RegistrationActivity.class.getSimpleName();

    private Toolbar toolbar;
    private ImageButton toolbarBackButton;
    private RegistrationWizardHolderFragment wizardHolderFragment;
    private RegistrationWizard wizard;
    /**
     * True only after onCreate opens the developer page; the three-argument displayFragment resets
     * it to false, after which back goes through the wizard holder.
     */
    private Boolean devMode;
    /**
     * Set from outside through setConfirmWaitShown; while it is true in confirm-wait mode, back
     * leaves for the login screen instead of redisplaying previousFragment.
     */
    private boolean isConfirmWaitShown;
    /**
     * openConfirmWaitPage sets this to true and the other two open methods set it to false; it
     * picks which branch of the back handling runs.
     */
    private boolean isConfirmWaitModeActive;
    /**
     * With previousBundle and previousTitle, this is redisplayed with a backward slide when back
     * is pressed in confirm-wait mode while the confirm-wait page is not shown.
     */
    private Fragment previousFragment;
    private Bundle previousBundle;
    private int previousTitle;

    /**
     * The ActionBar's own title is hidden in onCreate, so this custom TextView, written by
     * setToolbarTitle, is the visible title.
     */
    public TextView toolbarTitle;


    private View touchInterceptorView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_registration);
        // The flags are reset on every creation before the intent extras get a chance to change
        // them.
        devMode = false;
        isConfirmWaitShown = false;
        isConfirmWaitModeActive = false;


        toolbar = findViewById(R.id.toolbar_registration);

        toolbarTitle = (TextView)findViewById(R.id.toolbar_registration_title);

        toolbarBackButton = (ImageButton)findViewById(R.id.toolbar_registration_button);

        //setup back navigation functionality
        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbar.getMenu().clear();

        //view that blocks all touch events while visible
        touchInterceptorView = findViewById(R.id.main_touchintercepter_view);

        //activate toolbar
        this.setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        //hide the home icon
        actionBar.setDisplayShowHomeEnabled(false);
        //hide up button
        actionBar.setDisplayHomeAsUpEnabled(false);
        //enable custom toolbar components
        actionBar.setDisplayShowCustomEnabled(true);
        //hide toolbar title
        actionBar.setDisplayShowTitleEnabled(false);
        //disable home button
        actionBar.setHomeButtonEnabled(false);
        //remove insent space between icons
        toolbar.setContentInsetsAbsolute(0, 0);

        // The confirmWait extra wins over devMode. For example, if both are true, only the
        // confirm-wait page opens and devMode stays false; no extras, or neither flag, opens the
        // wizard.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("confirmWait")) {
                String accountEmail = getIntent().getExtras().getString("email", "");
                openConfirmWaitPage(accountEmail);
            } else {
                if (getIntent().getExtras().getBoolean("devMode")) {
                    openDevFragment();
                    // Set after openDevFragment because its four-argument displayFragment leaves
                    // devMode at its current value.
                    devMode = true;

                } else {
                    openRegistrationFragment();
                }
            }
        } else {
            openRegistrationFragment();
        }
    }

    /**
     * Passing true hides the interceptor and removes its listener; passing false shows it so it
     * blocks input.
     */
    public void enableAllTouchEvents(boolean status){
        if(status){
            enableAllTouchEvents();
        }else {
            disableAllTouchEvents();
        }
    }

    private void disableAllTouchEvents() {
        touchInterceptorView.setVisibility(View.VISIBLE);
        touchInterceptorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every event, so the views underneath receive none while
                // the interceptor is visible.
                return true;
            }
        });
    }

    private void enableAllTouchEvents(){
        touchInterceptorView.setVisibility(View.GONE);
        touchInterceptorView.setOnTouchListener(null);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


        // Both jumps below call methods on the wizard field, which only setWizard assigns, so the
        // wizard must be set by the time this runs.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("userHasOpenRegistration")) {
                SFLog.d(LOG_TAG, "onPostCreate()::open last registration step");
                showNextRegistrationStep();
            }

            // The test-data entry is honoured only when not running against the live environment.
            if (!AppProperties.isLiveEnvironment) {
                if (getIntent().getExtras().getBoolean("startTestRegistration")) {
                    SFLog.d(LOG_TAG, "onPostCreate()::start test registration");
                    startRegistrationWithTestData();
                }
            }
        }

    }

    public void setDevMode(boolean devMode) {
        this.devMode = devMode;
    }

    public void setConfirmWaitModeActive(boolean confirmWaitMode) {
        this.isConfirmWaitModeActive = confirmWaitMode;
    }

    public void setConfirmWaitShown(boolean confirmWaitShown) {
        this.isConfirmWaitShown = confirmWaitShown;
    }

    public void setPreviousFragment(Fragment previousFragment) {
        this.previousFragment = previousFragment;
    }

    public void setPreviousBundle(Bundle previousBundle) {
        this.previousBundle = previousBundle;
    }

    public void setPreviousTitle(int previousTitle) {
        this.previousTitle = previousTitle;
    }

    @Override
    public void onBackPressed() {
        // Pending REST requests are cancelled and touches are re-enabled before any navigation, so
        // a blocking overlay shown for a request does not outlive the screen.
        new RESTClientBuilder(this).cancelAllRequests();
        enableAllTouchEvents(true);
        if (isConfirmWaitModeActive) {
            if (isConfirmWaitShown) {
                super.onBackPressed();
                openLoginActivity();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            } else if (previousFragment != null) {
                Bundle bundle = (previousBundle == null) ? new Bundle() : previousBundle;
                // An int field that was never set is 0, so for example a previousTitle of 0 or 1
                // falls back to headline_login.
                int title = previousTitle <= 1 ? R.string.headline_login : previousTitle;
                displayConfirmWaitFragment(previousFragment, bundle, title, 1);
            } else {
                super.onBackPressed();
            }
        } else if (!devMode) {
            // On the first wizard page, back leaves for the home screen; on any later page the
            // holder steps back within the wizard.
            if (wizardHolderFragment.isOnFirstRegPage()) {
                super.onBackPressed();
                openHomeActivity();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            } else {
                wizardHolderFragment.onBackPressed();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Only confirm-wait mode handles android.R.id.home here. Unlike onBackPressed, it opens the
     * login screen without calling super and it cancels no requests.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (isConfirmWaitModeActive) {
            if (id == android.R.id.home) {
                if (isConfirmWaitShown) {
                    openLoginActivity();
                } else if (previousFragment != null) {
                    Bundle bundle = (previousBundle == null) ? new Bundle() : previousBundle;
                    int title = previousTitle <= 1 ? R.string.headline_login : previousTitle;
                    displayConfirmWaitFragment(previousFragment, bundle, title, 1);
                } else {
                    openLoginActivity();
                }
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    public void openHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    public void openLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle extras = new Bundle();
        // The login screen is prefilled with the stored email, and with the password only when
        // prefillPassowordOnLoginPage is set.
        extras.putString("email", SfApplication.getUserdata().getEmail());
        if (SfApplication.prefillPassowordOnLoginPage) {
            extras.putString("password", SfApplication.getUserdata().getPassword());
        }
        intent.putExtras(extras);
        this.startActivity(intent);
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    /**
     * Unlike onBackPressed, leaving from the first page only finishes this activity with a slide
     * and opens no other screen.
     */
    public void handleBackActionWizard() {
        if (wizardHolderFragment.isOnFirstRegPage()) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            wizardHolderFragment.onBackPressed();
        }

    }

    /**
     * Mirrors the confirm-wait branch of onBackPressed, but only finishes instead of opening the
     * login screen, and cancels no requests; outside confirm-wait mode it defers to the wizard
     * back handling.
     */
    public void handleBackAction() {
        if (isConfirmWaitModeActive) {
            if (isConfirmWaitShown) {
                this.finish();
                this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            } else if (previousFragment != null) {
                Bundle bundle = (previousBundle == null) ? new Bundle() : previousBundle;
                int title = previousTitle <= 1 ? R.string.headline_login : previousTitle;
                displayConfirmWaitFragment(previousFragment, bundle, title, 1);
            } else {
                this.finish();
            }
        } else {
            handleBackActionWizard();
        }
    }

    public void openDevFragment() {
        isConfirmWaitModeActive = false;
        RegistrationDevFragment registrationDevFragment = new RegistrationDevFragment();
        displayFragment(registrationDevFragment, new Bundle(), "Developer Mode",true);
    }

    public void openRegistrationFragment() {
        isConfirmWaitModeActive = false;
        // The new holder is not stored in the field here; that field is filled only through
        // setWizardHolderFragment.
        RegistrationWizardHolderFragment wizardHolderFragment = new RegistrationWizardHolderFragment();
        displayFragment(wizardHolderFragment, new Bundle(), "Registration");
    }

    public void openConfirmWaitPage(String email) {
        isConfirmWaitModeActive = true;
        ConfirmWaitPageFragment confirmWaitPageFragment = new ConfirmWaitPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        // An inOut of 0 selects the forward slide, from the right.
        displayConfirmWaitFragment(confirmWaitPageFragment, bundle, R.string.headline_confirm_wait, 0);
    }

    /**
     * if the user already started a registration before, jump to the next open step,
     * otherwise move to the end of the wizard
     */
    private void showNextRegistrationStep() {
        // Builds a fully qualified class name by appending the registration's next page name to
        // the steps package.
        String pageName = "development.stayfriends.de.stayfriendsapp.view.registration.steps." + SfApplication.getUserdata().getRegistration().getNextPage();

        Class clazz = null;
        if (pageName.length() > 5) {
            try {
                clazz = Class.forName(pageName);
            } catch (ClassNotFoundException e) {
                SFLog.e(LOG_TAG, "showNextRegistrationStep()::cannot find registration step '" + pageName + "'");
            }
        }

        if (clazz != null) {
            wizard.jumpToSpecificPage(clazz);
        } else {
            // Passes the page count itself as the step, for example 8 for an eight-page adapter.
            wizard.setCurrentStep(wizard.getViewPager().getAdapter().getCount());
        }
    }

    /*
    Start the registration with the test data page
     */
    private void startRegistrationWithTestData() {
        // This class sits outside the steps package; the developer screen's confirm-wait button
        // targets the same name.
        String pageName = "development.stayfriends.de.stayfriendsapp.view.registration.StartRegistration";

        Class clazz = null;
        try {
            clazz = Class.forName(pageName);
        } catch (ClassNotFoundException e) {
            SFLog.e(LOG_TAG, "startRegistrationWithTestData()::cannot find class '" + pageName + "'");
        }

        if (clazz != null) {
            SFLog.d(LOG_TAG,"startRegistrationWithTestData()::open page " + clazz);
            wizard.jumpToSpecificPage(clazz);
        } else {
            SFLog.e(LOG_TAG, "showNextRegistrationStep()::StartRegistration class is empty");
        }
    }

    /**
     * Always clears devMode, so after this a back press takes the wizard holder path. The title
     * goes to the ActionBar, whose title display is turned off in onCreate.
     */
    public void displayFragment(Fragment fragment, Bundle bundle, String title) {
        setDevMode(false);
        if (fragment != null) {
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            replaceFragment(ft, R.id.reg_content_frame, fragment).commit();
            getSupportActionBar().setTitle(title);
        }
    }

    public void displayFragment(Fragment fragment, Bundle bundle, String title, boolean showToolbar) {
        // Passing devMode to its own setter keeps the current value; showToolbar is not read.
        setDevMode(devMode);
        if (fragment != null) {
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            replaceFragment(ft, R.id.reg_content_frame, fragment).commit();
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * An inOut of 0 slides forward, 1 slides backward, and any other value keeps the default
     * animation. The keyboard is hidden through the toolbar view before the swap.
     */
    public void displayConfirmWaitFragment(Fragment fragment, Bundle bundle, int confirmWaitTitle, int inOut) {
        if (fragment != null) {
            SFTextUtils.showKeyboard(toolbar, false);
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (inOut == 0) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            } else if (inOut == 1) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }

            replaceFragment(fragmentTransaction, R.id.reg_content_frame, fragment).commit();
            // Unlike displayFragment, this sets the visible custom title TextView from a string
            // resource.
            setToolbarTitle(confirmWaitTitle);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public RegistrationWizard getWizard() {
        return wizard;
    }

    public void setWizard(RegistrationWizard wizard) {
        this.wizard = wizard;
    }

    public RegistrationWizardHolderFragment getWizardHolderFragment() {
        return wizardHolderFragment;
    }

    public void setWizardHolderFragment(RegistrationWizardHolderFragment wizardHolderFragment) {
        this.wizardHolderFragment = wizardHolderFragment;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle.setText(toolbarTitle);
    }

    public void setToolbarTitle(int toolbarTitle) {
        this.toolbarTitle.setText(toolbarTitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results are forwarded to the wizard holder only if one has been set through
        // setWizardHolderFragment.
        if (getWizardHolderFragment() != null) {
            getWizardHolderFragment().onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * A fragment that is already added is shown rather than replaced. The transaction is returned
     * uncommitted, so every caller must commit it. Each path leaves Crashlytics log breadcrumbs.
     */
    private FragmentTransaction replaceFragment(FragmentTransaction ft, int containerView, Fragment fragment) {
        if (fragment.isAdded()) {
            FirebaseCrashlytics.getInstance().log("RegistrationActivity::replaceFragment() fragment is always added");
            ft.show(fragment);
        } else {
            FirebaseCrashlytics.getInstance().log("RegistrationActivity::replaceFragment() replace fragment");
            ft.replace(containerView, fragment);
        }
        FirebaseCrashlytics.getInstance().log("RegistrationActivity::replaceFragment() successful");
        return ft;
    }

}
