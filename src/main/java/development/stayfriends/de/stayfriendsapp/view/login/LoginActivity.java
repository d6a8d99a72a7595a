package development.stayfriends.de.stayfriendsapp.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ReactiveActivity;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;

/**
 * {@link LoginActivity} controls all login sub fragment inside.
 */
public class LoginActivity extends ReactiveActivity {

    private static final String LOG_TAG = "LoginActivity";
    private ImageButton toolbarBackButton;
    public TextView toolbarTitle;
    private Toolbar toolbar;
    private View touchInterceptorView;
    // variable for handling correct back navigation
    private boolean isLoginShown;

    private int previousTitle;
    private Fragment previousFragment;
    private Bundle previousBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // While false, back goes to previousFragment when one is set; true sends back straight to
        // HomeActivity.
        isLoginShown = false;
        toolbar = findViewById(R.id.toolbar_registration);
        toolbarTitle = findViewById(R.id.toolbar_registration_title);
        toolbarBackButton = findViewById(R.id.toolbar_registration_button);
        // Cleared so no menu items appear beside the custom title and back button.
        toolbar.getMenu().clear();
        // The toolbar back button and the system back key both end in handleBackAction().
        toolbarBackButton.setOnClickListener(view -> onBackPressed());
        touchInterceptorView = findViewById(R.id.main_touchintercepter_view);

        // init toolbar
        //------------------------------------------------------------------------

        // Register the toolbar as the action bar.
        setSupportActionBar(toolbar);
        // Not null here, since setSupportActionBar was just given a toolbar.
        ActionBar actionBar = getSupportActionBar();

        // Hide the default home/up button and title, allow a custom view.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // Remove any icon at the left of the navigation bar.
        toolbar.setNavigationIcon(null);

        // Have left and right indent be 0 dp.
        toolbar.setContentInsetsAbsolute(0, 0);

        // Set custom title for the toolbar.
        setToolbarTitle(R.string.headline_login);



        // check login bundle data
        //--------------------------------------------------------------------------------------------------
        Bundle startInTransaction = new Bundle();
        // Launch extras go to the first fragment; with none, an empty Bundle is passed so the
        // fragment's arguments are never null.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : startInTransaction;

        // navigationAction 2 falls to the default branch in displayFragment, so the first page
        // appears without a slide.
        displayFragment(new LoginPageFragment(), bundle, R.string.headline_login, 2);

    }

    @Override
    protected void onResume() {
        super.onResume();
        SFLog.d(LOG_TAG, "onResume()");
    }


    public void setLoginShown(boolean loginShown) {
        isLoginShown = loginShown;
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


    /**
     * Method handles all toolbar click events.
     *
     * @param item current menu item, which was clicked by the user
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Action on Back button.
            case android.R.id.home: {
                // Up is routed the same way as the back key.
                handleBackAction();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Override on back button pressed to go to the previous {@link Fragment}.
     */
    @Override
    public void onBackPressed() {
        handleBackAction();
    }


    public void handleBackAction() {
        // handle action on back button press
        enableAllTouchEvents(true);
        if (isLoginShown) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            if (previousFragment != null) {
                // previousFragment and previousBundle are not cleared here, so repeated back
                // presses show the same fragment again until a caller changes them or sets
                // isLoginShown.
                Bundle bundle = previousBundle == null ? new Bundle() : previousBundle;
                // String resource IDs are large positive ints, so 0, the unset default, or 1 falls
                // back to the login headline.
                int title = previousTitle <= 1 ? R.string.headline_login : previousTitle;
                // display previous fragment from login
                displayFragment(previousFragment, bundle, title, 1);
            } else {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
        }
    }

    /**
     * Method to show correct fragment content by user action.
     *
     * @param fragment fragment to display
     */
    public void displayFragment(Fragment fragment, Bundle bundle, int headline, int navigationAction) {
        // A null fragment changes nothing, the toolbar title included.
        if (fragment != null) {
            // pass the arguments to the fragment
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // navigationAction 0 slides forward, 1 slides back, any other value shows without
            // animation. Custom animations apply only to operations added after this call, so they
            // must be set before show() or replace().
            switch (navigationAction) {
                case 0:
                    // user click on next button
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    break;
                case 1:
                    // user click on back button
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    break;
                default:
                    // show fragment without animation
                    break;
            }
            // An added fragment is only shown, not replaced, so it keeps its view and state.
            if (fragment.isAdded()) { // if the fragment is already in container
                FirebaseCrashlytics.getInstance().log("LoginActivity::displayFragment() fragment is always added");
                fragmentTransaction.show(fragment);
            } else { // fragment needs to be added to frame container
                FirebaseCrashlytics.getInstance().log("LoginActivity::displayFragment()::replace fragment");
                // replace removes every fragment currently in reg_content_frame before adding this
                // one.
                fragmentTransaction.replace(R.id.reg_content_frame, fragment);
            }
            // Complete the changes added above
            fragmentTransaction.commit();
            // set the toolbar title
            setToolbarTitle(headline);
        }
    }

    /**
     * Enable or disable all touch events. Overlay view is needed for this.
     *
     * @param flag Enable or disable all touch events.
     */
    public void enableAllTouchEvents(boolean flag) {
        if (flag) {
            enableAllTouchEvents();
        } else {
            disableAllTouchEvents();
        }
    }

    /**
     * Disables all touch events. The overlay view will be set to the visible.
     */
    private void disableAllTouchEvents() {
        touchInterceptorView.setVisibility(View.VISIBLE);
        touchInterceptorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the visible overlay, so views underneath
                // receive none.
                return true;
            }
        });
    }

    /**
     * Enables all touch events. The overlay view will set to not visible.
     */
    private void enableAllTouchEvents() {
        touchInterceptorView.setVisibility(View.GONE);
        // The listener is removed as well as the overlay hidden, so enabling fully undoes
        // disabling.
        touchInterceptorView.setOnTouchListener(null);
    }


    public void setToolbar(Toolbar toolbar){
        this.toolbar = toolbar;
    }
    public Toolbar getToolbar(){
        return toolbar;
    }

    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * title is a string resource ID, as with displayFragment's headline.
     */
    public void setToolbarTitle(int title) {
        toolbarTitle.setText(title);
    }

    /**
     * Kept on the activity so fragments hosted here can read it through getMyProfile().
     */
    public void setMyProfile(ProfileModel myProfile) {
        this.myProfile = myProfile;
    }

    public ProfileModel getMyProfile() {
        return myProfile;
    }
}
