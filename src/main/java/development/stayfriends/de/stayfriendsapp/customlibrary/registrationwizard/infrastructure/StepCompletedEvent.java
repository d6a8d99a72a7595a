/*
 * Carries one message from a wizard page to the wizard: either a page's completion state or
 * whether an optional page is requested. Each constructor fills only one of the two targets, and
 * the wizard tells the kinds apart by checking whether getStep is null.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure;

import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;

/**
 * Posted on the {@link Bus} by a wizard page. With a step it reports that this page became
 * complete or incomplete; with a page index (position in the whole flow) it reports whether that
 * optional page is requested, that is whether it is shown.
 */
public class StepCompletedEvent {

    private final boolean mIsStepCompleted;
    private final RegistrationWizardPage mStep;
    private final int mPageIndex;

    public StepCompletedEvent(boolean isStepCompleted, RegistrationWizardPage step) {
        mIsStepCompleted = isStepCompleted;
        mStep = step;
        // -1 marks a completion event; the wizard never reads the index when a step is set.
        mPageIndex = -1;
    }

    public StepCompletedEvent(boolean isStepCompleted, int pageIndex) {
        mIsStepCompleted = isStepCompleted;
        // A null step marks the event as a page request, which the wizard handles by index.
        mStep = null;
        mPageIndex = pageIndex;
    }

    public boolean isStepCompleted() {
        return mIsStepCompleted;
    }

    /**
     * The reporting page, or null for a page request event.
     */
    public RegistrationWizardPage getStep() {
        return mStep;
    }

    /**
     * Position in the whole flow of the requested page, or -1 for a completion event.
     */
    public int getPageIndex() {
        return mPageIndex;
    }
}
