/*
 * Hosts the registration wizard inside a view pager and connects it to RegistrationActivity.
 * onCreateView inflates the layout, keeps the pager and registers this fragment with the activity.
 * onActivityCreated then hands that pager to the wizard, gives the wizard to the activity, and
 * opens either a page named in the arguments or a computed step. onSetup builds the step flow from
 * the shared RegistrationHelper. The toolbar up button and the back press move the wizard
 * backwards, and the up button leaves to HomeActivity from the first page.
 */
package development.stayfriends.de.stayfriendsapp.view.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationHelper;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardFlow;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardFragment;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGenderPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGradYearPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddImagePage;

public class RegistrationWizardHolderFragment extends RegistrationWizardFragment {
    private View contentView;
    private RegistrationActivity activity;
    private ViewPager mViewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onOptionsItemSelected receives the toolbar up action; without it the
        // fragment gets no menu callbacks.
        setHasOptionsMenu(true);
    }

    /**
     * Reads the pager from the wizard rather than from mViewPager; the wizard only receives it in
     * onActivityCreated.
     */
    public ViewPager getViewPager() {
        return wizard.getViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_reg_view_pager, container, false);
        activity = (RegistrationActivity) getActivity();

        // Kept in a field because onActivityCreated passes it to the wizard and the navigation
        // methods read its current item.
        mViewPager = (ViewPager) contentView.findViewById(R.id.registration_viewPager);
        // Registers the fragment with the activity now, while the wizard is handed to the activity
        // later in onActivityCreated.
        activity.setWizardHolderFragment(this);

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStepChanged() {
        super.onStepChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come before the step jump below, which reads the adapter count through the wizard's
        // pager.
        wizard.setViewPager(mViewPager);

        activity = (RegistrationActivity)this.getActivity();
        activity.setWizard(wizard);

        // Both arguments are optional: without them the title falls back to the e-mail headline
        // and the class name to an empty string.
        int regTitleId = getArguments().getInt("directEntryTitleRes", R.string.headline_reg_email);
        String pageClassName = getArguments().getString("directEntryClassName", "");

        Class classPage = null;
        // Names of five characters or fewer, including the empty default, skip the lookup. An
        // unknown class is only logged and leaves classPage null, so the else branch runs.
        if (pageClassName.length() > 5) {
            try {
                classPage = Class.forName(pageClassName);
            }  catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // jump to the requested page, otherwise to the step at the adapter's count
        if (classPage != null) {
            wizard.jumpToSpecificPage(classPage);
        } else {
            wizard.setCurrentStep(wizard.getViewPager().getAdapter().getCount());
        }

        activity.toolbarTitle.setText(regTitleId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results only to the step currently shown; with no current step the result is
        // dropped.
        if (wizard.getCurrentStep() != null) {
            wizard.getCurrentStep().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On pager item 0 the up action abandons registration and opens HomeActivity with a
        // left-to-right slide. On any later item it moves the wizard one step back.
        if (mViewPager.getCurrentItem() < 1) {
            startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            wizard.goBack();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        wizard.goBack();
    }

    /**
     * True only for pager index 0, the same test that onOptionsItemSelected uses.
     */
    public boolean isOnFirstRegPage() {
        boolean isOnFirstRegPage = false;

        if (mViewPager.getCurrentItem() < 1) {
            isOnFirstRegPage = true;
        }
        return isOnFirstRegPage;
    }

    @Override
    public void onWizardComplete() {
        super.onWizardComplete();
    }

    @Override
    public RegistrationWizardFlow onSetup() {
        // construct our wizard flow
        RegistrationHelper registrationHelper = RegistrationHelper.getInstance();
        // Initialises the shared helper's steps before the optional and required adjustments below
        // are applied to them.
        registrationHelper.initSteps();

        // Gender and graduation year become optional steps, and the image step is made required
        // with a false flag. createFlow then returns the flow that the base fragment runs.
        registrationHelper.makeStepOptional(AddGenderPage.class);
        registrationHelper.makeStepOptional(AddGradYearPage.class);
        registrationHelper.makeStepRequired(AddImagePage.class, false);

        return registrationHelper.createFlow();
    }
}
