package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard;

import development.stayfriends.de.stayfriendsapp.view.registration.StartRegistration;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddDOBPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGenderPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGradYearPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddImagePage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddMailPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddNamePage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddPasswordPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddSchoolPage;

import java.util.ArrayList;
import java.util.List;

/** Facade class for the RegistrationWizardFlow. It provides methods to quickly access the flow of the registration view. **/

public class RegistrationHelper {
    private static RegistrationHelper instance;
    /**
     * The order of this list sets the page order of the flow and the range that makeStepCompleted
     * walks.
     */
    private List<Class<? extends RegistrationWizardPage>> regPageClasses = new ArrayList<>();

    private List<RegistrationWizardFlow.StepMetaData> regPageSteps;

    private RegistrationHelper() {
        /** *********** Fill the registration pages list with all available registration pages ******** */
        regPageClasses.add(AddMailPage.class);
        regPageClasses.add(AddPasswordPage.class);
        regPageClasses.add(AddImagePage.class);
        regPageClasses.add(AddNamePage.class);
        regPageClasses.add(AddGenderPage.class);
        regPageClasses.add(AddDOBPage.class);
        regPageClasses.add(AddSchoolPage.class);
        regPageClasses.add(AddGradYearPage.class);
        regPageClasses.add(StartRegistration.class);

    }

    /**
     * Get the singleton instance of the helper.
     *
     * @return The helper instance.
     */
    public static RegistrationHelper getInstance() {
        if (instance == null) {
            instance = new RegistrationHelper();
        }
        return instance;
    }

    /**
     * Transform the registration pages list to a valid RegistrationWizardFlow object.
     *
     * @return The new RegistrationWizardFlow object.
     */
    public RegistrationWizardFlow createFlow() {
        RegistrationWizardFlow.Builder builder = new RegistrationWizardFlow.Builder();
        // Steps are added in list order, which follows regPageClasses. initSteps must run first,
        // otherwise regPageSteps is null and this throws a NullPointerException.
        for (RegistrationWizardFlow.StepMetaData c : regPageSteps) {
            builder.addStep(c);
        }
        return builder.create();
    }

    /**
     * Fill the steps list with default settings, one step per registration page.
     */
    public void initSteps() {
        // Replaces the whole list and drops any required, optional, requested or completed flags
        // set earlier. Every step starts as required.
        regPageSteps = new ArrayList<>();
        for (Class<? extends RegistrationWizardPage> c : regPageClasses) {
            regPageSteps.add(new RegistrationWizardFlow.StepMetaData(true, c));
        }
    }

    /**
     * Makes all registration view steps not required.
     */
    public void makeAllStepsNotRequired() {
        // Like the other edit methods, this needs initSteps to have run first.
        for (RegistrationWizardFlow.StepMetaData c : regPageSteps) {
            c.setRequired(false);
        }
    }

    /**
     * Make the given registration page optional.
     *
     * @param classTypeToEdit The registrationWizardPage, which should be optional.
     */
    public void makeStepOptional(Class<? extends RegistrationWizardPage> classTypeToEdit) {
        // find the index of the classTypeToEdit
        int index = findStepIndexByClass(classTypeToEdit);

        regPageSteps.get(index).setOptional(true);
    }

    /**
     * Mark the given registration page and all required pages before it as completed. Optional pages among them are also marked as requested.
     *
     * @param classTypeToEdit The registrationWizardPage, which should be completed.
     */
    public void makeStepCompleted(Class<? extends RegistrationWizardPage> classTypeToEdit) {
        // find the index of the classTypeToEdit
        int index = findStepIndexByClass(classTypeToEdit);

        // Walks every step up to and including the target, so completing a later page also
        // completes the required pages before it. Steps that are not required are left untouched.
        for (int i = 0; i <= index; i++) {
            if (regPageSteps.get(i).isRequired()) {
                regPageSteps.get(i).setCompleted(true);
                if (regPageSteps.get(i).isOptional()) {
                    regPageSteps.get(i).setRequested(true);
                }
            }
        }
    }

    /**
     * Make the given registration page requested.
     *
     * @param classTypeToEdit The registrationWizardPage, which should be requested.
     */
    public void makeStepRequested(Class<? extends RegistrationWizardPage> classTypeToEdit) {
        // find the index of the classTypeToEdit
        int index = findStepIndexByClass(classTypeToEdit);

        regPageSteps.get(index).setRequested(true);
    }

    /**
     * Set whether the given registration page is required.
     *
     * @param classTypeToEdit The registrationWizardPage, which should be required/not required.
     * @param required        if the page should be required or not.
     */
    public void makeStepRequired(Class<? extends RegistrationWizardPage> classTypeToEdit, boolean required) {
        // find the index of the classTypeToEdit
        int index = findStepIndexByClass(classTypeToEdit);

        regPageSteps.get(index).setRequired(required);
    }

    /**
     * Find the index of a registration page in the list.
     *
     * @param classTypeToEdit The class of the page, which index should be returned.
     * @return The index of the given class type, or 0 if it is not in the list.
     */
    private int findStepIndexByClass(Class<? extends RegistrationWizardPage> classTypeToEdit) {
        int index = 0;
        for (RegistrationWizardFlow.StepMetaData step : regPageSteps) {
            // Class equality is exact, so a subclass of a listed page is not found here.
            if (step.getStepClass().equals(classTypeToEdit)) {
                return index;
            }
            index++;
        }
        // A class not in the list falls back to index 0, so the edit methods change the first step
        // instead of failing.
        return 0;
    }

    public List<Class<? extends RegistrationWizardPage>> getRegPageClasses() {
        // Returns the list held by the helper, so changes to it show up at the next initSteps
        // call.
        return regPageClasses;
    }
}
