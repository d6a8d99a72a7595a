/*
 * Shows the app's start screen with a login button, a registration button and a developer button.
 * onCreate finds each button in the layout and attaches one of three click listeners. Each
 * listener starts its target activity and then finishes this one, so pressing back there does not
 * return here. Login and registration slide the new screen in from the right, while the developer
 * button opens its screen without a custom transition. onResume keeps the soft keyboard hidden,
 * and a back press closes the whole task.
 */
package development.stayfriends.de.stayfriendsapp.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.view.developer.DeveloperSettingsActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

/**
 * {@link HomeActivity} has the login button and the registration button in one view.
 * User click on the login Button, the App starts the {@link LoginActivity}.
 * And user click on the Registration Button, the App starts the {@link RegistrationActivity}.
 *
 */

public class HomeActivity extends AppCompatActivity {

    /**
     * Tag passed to SFLog so this screen's log lines can be filtered.
     */
    private static final String LOG_TAG = "HomeActivity";
    private Button loginButton;
    private Button registrationButton;
    private TextView versionBuildNumber;

    /**
     * Opens the developer settings with the boolean extra "devMode" set to true, then finishes
     * this screen.
     */
    private View.OnClickListener devListener = view -> {
        Intent intent = new Intent(getApplicationContext(), DeveloperSettingsActivity.class);
        intent.putExtra("devMode", true);
        startActivity(intent);
        finish();
    };

    /**
     * Unlike the login path, this records no analytics event before starting the registration
     * screen.
     */
    private View.OnClickListener registrationListener = view -> {
        startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
        // Called right after startActivity so the slide animation applies to this transition
        // rather than the system default.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        finish();
    };


    /**
     * Records the login click event before the activity switch, so the event is sent even though
     * this screen finishes right after.
     */
    private View.OnClickListener loginListener = view -> {

        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "HP - Login click");
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        SFLog.d(LOG_TAG, "loginListener() update inbound tracking set engaged.");
        finish();
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The view ids must exist in activity_home, or findViewById returns null and the next call
        // throws.
        loginButton = findViewById(R.id.login_home_btn);
        // Clearing the transformation method drops any text transform set by the theme, such as
        // all-caps, so the label shows as written in the resources.
        loginButton.setTransformationMethod(null);
        loginButton.setOnClickListener(loginListener);

        registrationButton = findViewById(R.id.reg_home_btn);
        registrationButton.setTransformationMethod(null);
        registrationButton.setOnClickListener(registrationListener);

        // The developer button is not kept in a field, because only its listener is needed.
        findViewById(R.id.dev_home_btn).setOnClickListener(devListener);

        // Logs one screen view per onCreate, so a screen recreated after rotation is counted
        // again.
        GoogleAnalyticsTracker.trackGoogleAnalyticsScreen("Home Page");
    }


    @Override
    protected void onResume() {
        super.onResume();

        SFLog.i(LOG_TAG, "onResume()");
        // Runs on every resume, not only on creation, so the keyboard stays hidden when the user
        // returns from another screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * only close the application if you are in the {@link HomeActivity}
     */
    @Override
    public void onBackPressed() {
        // finishAffinity also finishes any activities below this one in the task that share its
        // affinity, so back leaves the app instead of revealing an older screen.
        super.onBackPressed();
        // quick way to exit the app, just finish current activity and all parents
        finishAffinity();
    }

    private void goToLogin(){
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "HP - Login click");
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        SFLog.d(LOG_TAG, "loginListener() update inbound tracking set engaged.");
        finish();
    }
    private void goToRegistration(){
        startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        finish();
    }


    /**
     * Animation listener for the app version build number output message.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // No action required.
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // No action required.
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            versionBuildNumber.setVisibility(View.GONE);
            SFLog.i(LOG_TAG, "showAppVersionBuildNumber()::Version: " + SfApplication.getAppVersion().versionName + ", Build: " + SfApplication.getAppVersion().versionCode);
        }
    };

    /**
     * display app version and build number on the screen
     *
     * @param toggleInterval Unit: [ms]
     */
    private void showAppVersionBuildNumber(int toggleInterval) {
        // set the TextView with the build information
        versionBuildNumber = findViewById(R.id.versionBuildNumber);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out_view);
        versionBuildNumber.setText("Build: " + SfApplication.getAppVersion().versionCode);
        versionBuildNumber.setVisibility(View.VISIBLE);

        versionBuildNumber.setAnimation(animation);
        animation.setDuration(toggleInterval);
        animation.start();
        animation.setAnimationListener(animationListener);
    }


}
