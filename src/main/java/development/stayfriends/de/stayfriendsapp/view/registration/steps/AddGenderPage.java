/*
 * Lets the user choose a gender by tapping one of two images, records it on the shared
 * registration data as 1 for male or 2 for female, and moves the wizard on after a short pause. A
 * tap locks both images, swaps their drawables to show the choice and saves through
 * DatabaseHelper. It then schedules a delayed task that reports the event, unlocks the images,
 * marks the step complete, refreshes the pager adapter and advances. On resume, a gender already
 * stored for a saved registration is shown again.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;

public class AddGenderPage extends RegistrationWizardPage {

    private ImageView maleImage, femaleImage;

    /**
     * Pause in milliseconds between a tap and advancing, during which the coloured selection is
     * visible.
     */
    private static final int DELAY_MILLIS = 500;

    public AddGenderPage() {
        this.setTitle(R.string.headline_reg_gender);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (container == null) {
            return null;
        }

        View rootView = inflater.inflate(R.layout.fragment_reg_add_gender, container, false);

        femaleImage = (ImageView) rootView.findViewById(R.id.femaleImage);
        femaleImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickGenderImage(view);
            }
        });

        maleImage = (ImageView) rootView.findViewById(R.id.maleImage);
        maleImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onClickGenderImage(view);
            }
        });

        // google analytics
        this.trackGoogleAnalyticsScreen("Reg 6 - Gender");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // restore data
        if (userdata != null && userdata.getRegistration().getId() > 0 && userdata.getRegistration().getGender() > 0) {
            // The image is restored only when the stored gender is above zero. setGenderImage
            // leaves both images alone for any value other than 1 or 2.
            this.setGenderImage(userdata.getRegistration().getGender());
        }
    }

    private void onClickGenderImage(View v) {
        // disable all elements when onClick-Event is called
        enableLayoutFields(false);

        // set gender selection to image (2 = female, 1 = male)
        int gender = setGenderImage(v == femaleImage ? 2 : 1);

        // save gender
        saveData(gender);

        // Both images stay disabled until the delayed task runs, so a second tap during the pause
        // cannot save again or schedule another advance.
        timeOutMs(AddGenderPage.DELAY_MILLIS);
    }

    private void timeOutMs(long ms) {
        // A Handler created without a Looper argument binds to the calling thread's Looper, here
        // the UI thread handling the click, so the task may touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            public void run() {

                // google analytics
                trackGoogleAnalyticsEvent(GoogleAnalyticsTracker.Categories.REG_APP, "Gender - Success");

                // enable all elements again
                enableLayoutFields(true);

                // unlock the wizard flow
                notifyCompleted();

                // go next
                activity.getWizard().getViewPager().getAdapter().notifyDataSetChanged();
                // The adapter is refreshed before goNext so that the ViewPager checks its pages
                // again once this step is complete.
                activity.getWizard().goNext();

            };
        }, ms);
    }

    /**
     * Colours the chosen image, greys the other and returns the gender it applied. Any value other
     * than 1 or 2 changes nothing and returns 0, so a tap always yields 1 or 2 here.
     */
    private int setGenderImage(int gender) {

        if (gender == 1) {
            maleImage.setImageResource(R.drawable.img_ic_reg_male_color);
            femaleImage.setImageResource(R.drawable.img_ic_reg_female);
            return 1;
        } else if (gender == 2) {
            femaleImage.setImageResource(R.drawable.img_ic_reg_female_color);
            maleImage.setImageResource(R.drawable.img_ic_reg_male);
            return 2;
        } else {
            return 0;
        }
    }

    private void enableLayoutFields(boolean value) {
        femaleImage.setEnabled(value);
        maleImage.setEnabled(value);
    }

    /**
     * Stores the code on the shared registration and persists all of userdata at once, before the
     * delay starts.
     */
    private void saveData(int gender) {
        userdata.getRegistration().setGender(gender);
        DatabaseHelper.saveData(userdata);
    }
}
