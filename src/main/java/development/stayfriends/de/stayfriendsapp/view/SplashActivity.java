/*
 * Shows an animated splash screen and then opens the home screen. onCreate binds the views,
 * setUpSplashScreenUI pushes the logo container down toward the screen centre and hides the claim,
 * and startAnimationAndApplication builds one AnimatorSet that slides the logo back up, fades out
 * the orange logo and the white overlay, and finally fades in the claim. HomeActivity is started
 * only when the claim fade ends without having been cancelled. onDestroy cancels the set, which is
 * what sets that cancelled flag.
 */
package development.stayfriends.de.stayfriendsapp.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ApplicationBaseActivity;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;

import io.reactivex.Observable;

public class SplashActivity extends ApplicationBaseActivity {

    private static final String LOG_TAG = SplashActivity.class.getSimpleName();

    private ImageView sfLogoOrange;
    private TextView sfClaim;
    private View whiteOverlay;
    private View logoContainer;
    private ProgressBar updateProgressBar;
    private AutoResizeTextView updateInfo;
    private ProgressWheel progressWheel;

    private SplashActivity activity;

    private Observable<String> fetchFromGoogle;
    private SharedPreferences sharedPreferences;

    /**
     * translationY is the starting offset that moves the logo container toward the centre. origY
     * is the absolute y the logo animation ends at. Both are set by calcTranslationY.
     */
    private float translationY = 0, origY = 0;
    private String mIntentAction;
    private NotificationModel mNotificationModel;
    private boolean mIsStartFromIncomingPushNotification;
    private AnimatorSet animationSet;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        sfLogoOrange = findViewById(R.id.sf_logo_orange);
        sfClaim = findViewById(R.id.sf_claim);

        updateProgressBar = findViewById(R.id.update_progress_bar);
        updateInfo = findViewById(R.id.update_info);
        progressWheel = findViewById(R.id.splash_progress_wheel);

        whiteOverlay = findViewById(R.id.white_overlay);

        logoContainer = findViewById(R.id.logo_container);

        setUpSplashScreenUI();
        startAnimationAndApplication(500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SFLog.d(LOG_TAG, "onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        SFLog.d(LOG_TAG, "onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        SFLog.d(LOG_TAG, "onStop()");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SFLog.d(LOG_TAG, "onRestart()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The set is cancelled so a splash that is being destroyed does not later run the claim
        // listener and open HomeActivity.
        if (animationSet != null) {
            animationSet.cancel();
        }

        SFLog.d(LOG_TAG, "onDestroy()");
    }

    private void setUpSplashScreenUI() {
        // This must run before startAnimationAndApplication, because it also sets origY, which
        // logoAnimator reads as its target. If origY were still 0, the logo would slide to the
        // very top.
        translationY = calcTranslationY();
        logoContainer.setTranslationY(translationY);
        sfClaim.setAlpha(0);
        progressWheel.spin();
    }

    /**
     * calculates the translation (y-axe) of the logo to be shown in the screen center
     *
     * @return the calculated translation difference
     */
    private float calcTranslationY() {
        float density = getResources().getDisplayMetrics().density;

        // heightPixels / 2 is integer division. Example: with heightPixels 1920, density 3 and
        // topMargin 60, newY is 960 - 300 - 60 = 600 and origY is 60 + 60 = 120.
        float newY = (getResources().getDisplayMetrics().heightPixels / 2) - 100 * density;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoContainer.getLayoutParams();

        newY -= layoutParams.topMargin;
        this.origY = layoutParams.topMargin + 20 * density;

        translationY = newY;
        return newY;
    }

    private void startAnimationAndApplication(final int duration) {
        final ObjectAnimator overlayAnimator = ObjectAnimator.ofFloat(whiteOverlay, "alpha", 1f, 0f);
        overlayAnimator.setDuration(duration);
        overlayAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The spinner is hidden as soon as the overlay starts fading, so it is not visible
                // while the content is revealed.
                progressWheel.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {

            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });
        // Only an end value is given, so the animation starts from the current on-screen y, which
        // includes the translation. It animates the absolute y property rather than the
        // translation.
        final ObjectAnimator logoAnimator = ObjectAnimator.ofFloat(logoContainer, "y", origY);
        logoAnimator.setDuration(duration);
        logoAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        final ObjectAnimator logoOrangeAnimator = ObjectAnimator.ofFloat(sfLogoOrange, "alpha", 1f, 0f);
        logoOrangeAnimator.setDuration(duration);

        final ObjectAnimator claimAnimator = ObjectAnimator.ofFloat(sfClaim, "alpha", 0f, 1f);
        claimAnimator.setDuration(duration);

        claimAnimator.addListener(new Animator.AnimatorListener() {
            // Each listener has its own flag. Animator calls onAnimationEnd after
            // onAnimationCancel as well, so without this flag a cancelled set would still
            // navigate.
            private boolean cancelled;

            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                if (!cancelled) {
                    openHomeActivity();
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        animationSet = new AnimatorSet();
        animationSet.play(logoAnimator);
        animationSet.play(logoOrangeAnimator).with(logoAnimator).after(1000);
        // duration / 2 is integer division, so Math.round already receives an int. With the 500
        // passed from onCreate, this delay is 1250 ms, compared with 1000 ms for the orange logo.
        // The claim is chained after the overlay, so it fades in last.
        animationSet.play(overlayAnimator).with(logoAnimator).after(1000 + Math.round(duration / 2));
        animationSet.play(claimAnimator).after(overlayAnimator);


        animationSet.start();

    }

    private void openHomeActivity() {
        final Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
        // finish removes the splash from the back stack, so Back from home does not return here.
        // overridePendingTransition(0, 0) turns off the switch animation.
        finish();
        overridePendingTransition(0, 0);
    }

}
