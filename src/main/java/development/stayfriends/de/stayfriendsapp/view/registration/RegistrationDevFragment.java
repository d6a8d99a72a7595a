/*
 * Developer entry screen with one button per registration step. Each click builds a new wizard
 * holder fragment whose arguments name a step class under "directEntryClassName", and usually a
 * title resource under "directEntryTitleRes". It then hands that fragment to the host activity's
 * three-argument displayFragment, which replaces this screen in the content frame and clears dev
 * mode. The host reference is taken in onCreateView, so the listeners work only after the view has
 * been created. Any options menu item starts the home screen.
 */
package development.stayfriends.de.stayfriendsapp.view.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;

public class RegistrationDevFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by every click listener; it is null until the view has
     * been created.
     */
    private RegistrationActivity activity;

    private Button addMailButton;
    private Button addPasswordButton;
    private Button addTCButton;
    private Button addImageButton;
    private Button addNameButton;
    private Button addGenderButton;
    private Button addSchoolButton;
    private Button addGradYearButton;
    private Button confrimWaitButton;

    /**
     * Each listener differs only in the step class name, the title resource and the label text;
     * the label ends up as the ActionBar title, which the host keeps hidden.
     */
    public View.OnClickListener mailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            // The holder receives the step class as a fully qualified name string rather than a
            // Class object.
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddMailPage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_email);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Registration");
        }
    };

    public View.OnClickListener passwordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddPasswordPage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_password);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Enter Password");
        }
    };

    public View.OnClickListener tcListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddTermsPage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_terms);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Accept TC");
        }
    };

    public View.OnClickListener imageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddImagePage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_image);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Add Image");
        }
    };

    public View.OnClickListener nameListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddNamePage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_name);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Enter Name");
        }
    };

    public View.OnClickListener genderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGenderPage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_gender);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Enter Gender");
        }
    };

    public View.OnClickListener schoolListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddSchoolPage");
            bundle.putInt("directEntryTitleRes", R.string.headline_reg_school);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Enter School");
        }
    };

    public View.OnClickListener gradyearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGradYearPage");
            // Only the class name is put here, with no directEntryTitleRes, so the holder gets no
            // title resource for this step.
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Enter GradYear");
        }
    };

    public View.OnClickListener confrimWaitButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RegistrationWizardHolderFragment registrationWizardHolderFragment = new RegistrationWizardHolderFragment();
            Bundle bundle = new Bundle();
            // Names the StartRegistration class outside the steps package, the same class
            // startRegistrationWithTestData looks up in the host.
            bundle.putString("directEntryClassName","development.stayfriends.de.stayfriendsapp.view.registration.StartRegistration");
            bundle.putInt("directEntryTitleRes",R.string.headline_confirm_wait);
            activity.displayFragment(registrationWizardHolderFragment, bundle, "Confirm Wait");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment would not receive onOptionsItemSelected callbacks.
        setHasOptionsMenu(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item starts the home screen without finishing the host activity, and then
        // still defers to super.
        Intent intent = new Intent(activity, HomeActivity.class);
        startActivity(intent);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reg_developer, container, false);
        // The cast throws ClassCastException if this fragment is placed in any other activity, and
        // the listeners depend on this field.
        activity = (RegistrationActivity) getActivity();
        // The arrow icon is set on the host's shared toolbar, so it stays after this fragment is
        // replaced.
        activity.getToolbar().setNavigationIcon(R.drawable.vec_ic_eng_arrow_left);

        addMailButton = (Button) v.findViewById(R.id.add_mail_entry_btn);
        addPasswordButton  = (Button) v.findViewById(R.id.add_password_entry_btn);
        addTCButton = (Button) v.findViewById(R.id.add_tc_entry_btn);
        addImageButton = (Button) v.findViewById(R.id.add_image_entry_btn);
        addNameButton = (Button) v.findViewById(R.id.add_name_entry_btn);
        addGenderButton = (Button) v.findViewById(R.id.add_gender_entry_btn);
        addSchoolButton = (Button) v.findViewById(R.id.add_school_entry_btn);
        addGradYearButton = (Button) v.findViewById(R.id.add_grad_Year_entry_btn);
        confrimWaitButton = (Button) v.findViewById(R.id.confrim_wait_btn);

        // Listeners are attached only after all buttons are looked up; each button id must exist
        // in fragment_reg_developer or findViewById returns null.
        addMailButton.setOnClickListener(mailListener);
        addPasswordButton.setOnClickListener(passwordListener);
        addTCButton.setOnClickListener(tcListener);
        addImageButton.setOnClickListener(imageListener);
        addNameButton.setOnClickListener(nameListener);
        addGenderButton.setOnClickListener(genderListener);
        addSchoolButton.setOnClickListener(schoolListener);
        addGradYearButton.setOnClickListener(gradyearListener);
        confrimWaitButton.setOnClickListener(confrimWaitButtonListener);

        return v;
    }

}
