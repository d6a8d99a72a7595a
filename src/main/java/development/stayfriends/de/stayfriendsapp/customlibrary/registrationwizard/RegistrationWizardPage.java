package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure.Bus;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure.StepCompletedEvent;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

/**
 * Base for one wizard page. It reports completion changes over the Bus and sets the toolbar title
 * when focused.
 */
public abstract class RegistrationWizardPage extends Fragment {

    /**
     * Direction values passed to onExit.
     */
    public final static int EXIT_NEXT=0;
    public final static int EXIT_PREVIOUS=1;
    private final String TAG = "RegistrationWizardPage";
    protected UserdataModel userdata;
    protected RegistrationActivity activity;
    protected SfApplication application;
    private boolean isComplete;
    protected int title;
    protected int siteId;
    /**
     * Static, so it is shared by every page. It starts at -1 so the first focused page always sets
     * the title.
     */
    protected static int lastFocusedPageTitle = -1;
    protected boolean isPageFocused=false;
    private boolean firstBusCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (RegistrationActivity) getActivity();
        application = (SfApplication) activity.getApplication();
        userdata = SfApplication.getUserdata();
        // A user site id below 1 counts as unset. For example, 0 falls back to the
        // application-wide site id.
        siteId = (userdata.getSiteId() < 1) ? SfApplication.getSiteId() : userdata.getSiteId();
        isComplete = false;
        firstBusCall = true;
        // The backend host is set again from this page's site id whenever a page is created.
        SfApplication.setTargetHost(SfApplication.createBackendServerStringAndSetSiteId(siteId));
    }

    public String getTAG() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Hook for pages that need to react when they are brought to the front.
     */
    protected void onPageInFront() {
        // This can be overridden by all children pages that need to check their navigator buttons
    }

    /**
     * Hook for pages that need to react when they are left.
     */
    public void onExit(int direction) {
        // This can be overridden by all children pages that need to check their navigator buttons
    }

    @Override
    public void onResume() {
        super.onResume();

        SFTextUtils.showKeyboard(activity.getWindow().getDecorView(), false);
    }

    /**
     * Posts only when the state flips, so repeated calls with an unchanged state send nothing.
     * firstBusCall makes sure the very first call always posts, even though isComplete already
     * starts false.
     */
    public final void notifyCompleted() {
        // Only notify if step is incomplete OR this is the first notification
        if (!isComplete || firstBusCall) {
            Bus.getInstance().post(new StepCompletedEvent(true, this));
            isComplete = true;
            firstBusCall = false;
        }
    }

    /**
     * Same rule as notifyCompleted: post on a change from complete, or on the first notification.
     */
    public final void notifyIncomplete() {
        // Only notify if step is complete OR this is the first notification
        if (isComplete || firstBusCall) {
            Bus.getInstance().post(new StepCompletedEvent(false, this));
            isComplete = false;
            firstBusCall = false;
        }
    }

    /**
     * Notify that a page is requested for the user to fill the space.
     * @param pageIndex
     * @param check
     */
    public final void notifyPageIsRequested(final int pageIndex, boolean check) {
        // This event carries a page index instead of the page itself.
        Bus.getInstance().post(new StepCompletedEvent(check, pageIndex));
    }

    /**
     * Notify that a page is requested not to fill the space.
     * @param pageIndex
     */
    public final void notifyPageIsNotRequested(final int pageIndex) {
        Bus.getInstance().post(new StepCompletedEvent(false, pageIndex));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void setTitle(int title) {
        this.title=title;
    }

    public void setRegistrationActivity(RegistrationActivity activity)
    {
        this.activity=activity;
    }

    public int getTitle()
    {
        return title;
    }

    /**
     * Send a Google Analytics event. Simple version.
     *
     * @param category
     * @param action
     */
    protected void trackGoogleAnalyticsEvent(final GoogleAnalyticsTracker.Categories category, final String action) {
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(category, action);
    }

    /**
     * Send a Google Analytics event. Version with optional Label.
     *
     * @param category
     * @param action
     * @param label
     */
    protected void trackGoogleAnalyticsEvent(final GoogleAnalyticsTracker.Categories category, final String action, final String label) {
        GoogleAnalyticsTracker.trackGoogleAnalyticsEvent(category, action, label);
    }

    /**
     * Send a Google Analytics screen visit.
     *
     * @param screenname
     */
    protected void trackGoogleAnalyticsScreen(final String screenname) {
        GoogleAnalyticsTracker.trackGoogleAnalyticsScreen(screenname);
    }

    /**
     * isPageFocused is true only when this call actually changed the toolbar title. A page with
     * the same title as the last focused one, or with no activity, gets false.
     */
    protected void onPageIsFocused() {
        if (lastFocusedPageTitle!=getTitle() && activity!=null) {
            lastFocusedPageTitle=getTitle();
            isPageFocused = true;
            activity.setToolbarTitle(lastFocusedPageTitle);
        } else {
            isPageFocused = false;
        }
    }
}
