/*
 * Holds the wizard's ordered steps, each a StepMetaData with required, optional, requested and
 * completed flags, and saves and restores those flags in a Bundle. The Builder fixes the order of
 * the steps; the wizard then reads and sets the flags through getSteps. loadFlow and persistFlow
 * store the flags as two boolean arrays indexed by flow position, so they only line up with a flow
 * built with the same steps in the same order.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered steps of the registration wizard and their state. A required step blocks the way
 * forward until it is completed; an optional step is only shown while it is requested.
 */
public class RegistrationWizardFlow {

    /**
     * The keys are shared by persistFlow and loadFlow.
     */
    private static final String KEY_COMPLETED = "registration_wizard_flow_completed";
    private static final String KEY_REQUESTED = "registration_wizard_flow_requested";

    /**
     * getSteps returns this list itself, so the wizard's flag changes are the flow's state.
     */
    private final List<StepMetaData> mSteps;

    private RegistrationWizardFlow(List<StepMetaData> steps) {
        mSteps = steps;
    }

    public List<StepMetaData> getSteps() {
        return mSteps;
    }

    /**
     * Restores the completed and requested flags written by {@link #persistFlow(Bundle)}. A
     * bundle from a flow with another number of steps is ignored.
     */
    public void loadFlow(Bundle savedInstanceState) {
        // The bundle itself must be non-null; only missing arrays are tolerated.
        boolean[] completed = savedInstanceState.getBooleanArray(KEY_COMPLETED);
        boolean[] requested = savedInstanceState.getBooleanArray(KEY_REQUESTED);
        // Example: flags saved for 6 steps are skipped when the flow has 7, and every flag then
        // keeps its current value.
        if (completed == null || requested == null || completed.length != mSteps.size()) {
            return;
        }
        for (int i = 0; i < mSteps.size(); i++) {
            mSteps.get(i).setCompleted(completed[i]);
            mSteps.get(i).setRequested(requested[i]);
        }
    }

    public void persistFlow(Bundle outState) {
        // Entry i of each array belongs to step i of the flow.
        boolean[] completed = new boolean[mSteps.size()];
        boolean[] requested = new boolean[mSteps.size()];
        for (int i = 0; i < mSteps.size(); i++) {
            completed[i] = mSteps.get(i).isCompleted();
            requested[i] = mSteps.get(i).isRequested();
        }
        outState.putBooleanArray(KEY_COMPLETED, completed);
        outState.putBooleanArray(KEY_REQUESTED, requested);
    }

    public static class Builder {
        private final List<StepMetaData> mSteps = new ArrayList<>();

        public Builder addStep(StepMetaData step) {
            mSteps.add(step);
            return this;
        }

        /**
         * The flow keeps the builder's own list, so steps added after create also become part of
         * the flow.
         */
        public RegistrationWizardFlow create() {
            return new RegistrationWizardFlow(mSteps);
        }
    }

    /**
     * One step of the flow: its page class and its flags.
     */
    public static class StepMetaData {
        private final Class<? extends RegistrationWizardPage> mStepClass;
        private boolean mRequired;
        /**
         * Required and optional are independent flags, and a new step is not optional, so it is
         * shown from the start.
         */
        private boolean mOptional = false;
        private boolean mRequested = false;
        private boolean mCompleted = false;

        public StepMetaData(boolean required, Class<? extends RegistrationWizardPage> stepClass) {
            mRequired = required;
            mStepClass = stepClass;
        }

        public Class<? extends RegistrationWizardPage> getStepClass() {
            return mStepClass;
        }

        public boolean isRequired() {
            return mRequired;
        }

        public void setRequired(boolean required) {
            mRequired = required;
        }

        public boolean isOptional() {
            return mOptional;
        }

        public void setOptional(boolean optional) {
            mOptional = optional;
        }

        public boolean isRequested() {
            return mRequested;
        }

        public void setRequested(boolean requested) {
            mRequested = requested;
        }

        public boolean isCompleted() {
            return mCompleted;
        }

        public void setCompleted(boolean completed) {
            mCompleted = completed;
        }

        /**
         * An optional step is part of the pager only while it is requested.
         */
        boolean isShown() {
            // Example: an optional step that has not been requested is hidden, and so is one that
            // setRequested(false) turns back off; a non-optional step is always shown.
            return !mOptional || mRequested;
        }
    }
}
