/*
 * Drives a ViewPager through the steps of a RegistrationWizardFlow and keeps the flow's flags and
 * the pager in step. Pages post StepCompletedEvents on the Bus; receive updates the flow and posts
 * one adapter refresh. The adapter recomputes its page count only when notifyDataSetChanged runs,
 * and the navigation methods call it before they move. When the pager settles on a new page,
 * finishUpdate leads to onPrimaryPageSettled, which runs the exit and focus hooks, stores the
 * reached step and calls the activity back. The constructor registers with the Bus and close
 * unregisters; setViewPager must run before any navigation call.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure.Bus;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure.StepCompletedEvent;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.infrastructure.Subscriber;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a {@link RegistrationWizardFlow} in a ViewPager. The pager holds the shown steps (optional
 * steps only while requested) up to and including the first required step that is not completed,
 * so the user can never get past an unfinished required page. Pages report their state over the
 * {@link Bus} with {@link StepCompletedEvent}s.
 * <p>
 * "Page position" and "step position" are positions in the pager; the "absolute step position" is
 * the index in the whole flow, hidden steps included.
 */
public class RegistrationWizard implements Subscriber {

    private static final String LOG_TAG = RegistrationWizard.class.getSimpleName();

    /**
     * onWizardComplete fires from goNext on the last page of a finished flow; onStepChanged fires
     * after each new page has received its focus hooks.
     */
    public interface WizardCallbacks {
        void onWizardComplete();

        void onStepChanged();
    }

    private final RegistrationWizardFlow mFlow;
    private final WizardCallbacks mCallbacks;
    private final FragmentManager mFragmentManager;
    private final RegistrationActivity mActivity;

    private ViewPager mViewPager;
    private WizardPagerAdapter mPagerAdapter;
    /**
     * The pager's current page, and the page whose focus hooks ran last.
     */
    private RegistrationWizardPage mPrimaryPage;
    private RegistrationWizardPage mFocusedPage;

    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel a refresh that is
     * still pending, which turns several events in one loop into one refresh.
     */
    private final Runnable mRefreshPages = new Runnable() {
        @Override
        public void run() {
            mPagerAdapter.notifyDataSetChanged();
        }
    };

    public RegistrationWizard(RegistrationWizardFlow flow, WizardCallbacks callbacks, FragmentManager fragmentManager, RegistrationActivity activity) {
        mFlow = flow;
        mCallbacks = callbacks;
        mFragmentManager = fragmentManager;
        mActivity = activity;
        // The Bus keeps this wizard registered until close is called.
        Bus.getInstance().register(this, StepCompletedEvent.class);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // The adapter reads its first page count from the flow here, so any restored flow state
        // must be loaded before this call.
        mPagerAdapter = new WizardPagerAdapter(mFragmentManager);
        mViewPager.setAdapter(mPagerAdapter);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * The page the pager shows, or null before the first page is created.
     */
    public RegistrationWizardPage getCurrentStep() {
        return mPrimaryPage;
    }

    /**
     * Shows the page at this pager position. A position past the reachable pages ends on the last
     * reachable one, which is the first unfinished required step.
     */
    public void setCurrentStep(int position) {
        // The count is refreshed first so that pages that have just become reachable exist before
        // the pager moves to them.
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position, false);
    }

    public void goNext() {
        goNext(1);
    }

    /**
     * Moves forward by the given number of pages. On the last page of a finished flow the wizard
     * is complete instead.
     */
    public void goNext(int pages) {
        // Refreshing first lets a page that has just been completed open the next required step.
        mPagerAdapter.notifyDataSetChanged();
        int current = mViewPager.getCurrentItem();
        // Example: with 5 reachable pages, on page 4 and with every shown required step completed,
        // the wizard finishes instead of moving.
        if (current == mPagerAdapter.getCount() - 1 && isFlowCompleted()) {
            mCallbacks.onWizardComplete();
            return;
        }
        // ViewPager clamps a target beyond the last page to the last page, which is the first
        // unfinished required step.
        mViewPager.setCurrentItem(current + pages);
    }

    public void goBack() {
        int current = mViewPager.getCurrentItem();
        // On the first page, going back does nothing.
        if (current > 0) {
            mViewPager.setCurrentItem(current - 1);
        }
    }

    /**
     * Opens the page of the given class. The required steps before it count as completed and the
     * optional ones as requested, so the page and the way back to the start are reachable. A class
     * that is not part of the flow leaves the wizard where it is.
     */
    public void jumpToSpecificPage(Class pageClass) {
        int absolutePosition = getAbsoluteStepPositionFromClass(pageClass);
        if (absolutePosition < 0) {
            SFLog.e(LOG_TAG, "jumpToSpecificPage()::page '" + pageClass.getName() + "' is not part of the flow");
            return;
        }

        List<RegistrationWizardFlow.StepMetaData> steps = mFlow.getSteps();
        // Only required steps before the target are changed; an optional step that is not required
        // keeps its requested flag and may stay hidden.
        for (int i = 0; i < absolutePosition; i++) {
            RegistrationWizardFlow.StepMetaData step = steps.get(i);
            if (step.isRequired()) {
                step.setCompleted(true);
                if (step.isOptional()) {
                    step.setRequested(true);
                }
            }
        }
        RegistrationWizardFlow.StepMetaData target = steps.get(absolutePosition);
        if (target.isOptional()) {
            target.setRequested(true);
        }

        // The target is now shown, so its pager position is found.
        setCurrentStep(getPagePositionFromClass(pageClass));
    }

    /**
     * Pager position of the page of this class, or null when the class is not shown.
     */
    public Integer getPagePositionFromClass(Class pageClass) {
        List<RegistrationWizardFlow.StepMetaData> shownSteps = getShownSteps();
        for (int i = 0; i < shownSteps.size(); i++) {
            if (shownSteps.get(i).getStepClass().equals(pageClass)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Index of the step of this class in the whole flow, or -1 when it is not part of the flow.
     */
    public int getAbsoluteStepPositionFromClass(Class pageClass) {
        List<RegistrationWizardFlow.StepMetaData> steps = mFlow.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).getStepClass().equals(pageClass)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Page class at this pager position, or null outside the shown steps.
     */
    public Class<? extends RegistrationWizardPage> getClassFromStepPosition(int position) {
        List<RegistrationWizardFlow.StepMetaData> shownSteps = getShownSteps();
        return position >= 0 && position < shownSteps.size() ? shownSteps.get(position).getStepClass() : null;
    }

    /**
     * Stops listening to the pages' events.
     */
    public void close() {
        Bus.getInstance().unregister(this);
    }

    @Override
    public void receive(Object o) {
        // The cast holds because registration is only for StepCompletedEvent.
        StepCompletedEvent event = (StepCompletedEvent) o;
        if (event.getStep() != null) {
            // Completion events identify the step by the page's runtime class, so each page class
            // may appear only once in the flow to be found correctly.
            int absolutePosition = getAbsoluteStepPositionFromClass(event.getStep().getClass());
            if (absolutePosition >= 0) {
                mFlow.getSteps().get(absolutePosition).setCompleted(event.isStepCompleted());
            }
        } else {
            // A request event's index counts every step of the flow, hidden ones included, and
            // must be within the flow's size.
            mFlow.getSteps().get(event.getPageIndex()).setRequested(event.isStepCompleted());
        }

        // The pager learns about the change on the next loop; moving through the wizard refreshes
        // it at once.
        if (mViewPager != null) {
            // Removing first keeps only one refresh queued however many events arrive.
            mViewPager.removeCallbacks(mRefreshPages);
            mViewPager.post(mRefreshPages);
        }
    }

    private List<RegistrationWizardFlow.StepMetaData> getShownSteps() {
        // A new list is built on every call, in flow order, so positions always reflect the
        // current flags.
        List<RegistrationWizardFlow.StepMetaData> shownSteps = new ArrayList<>();
        for (RegistrationWizardFlow.StepMetaData step : mFlow.getSteps()) {
            if (step.isShown()) {
                shownSteps.add(step);
            }
        }
        return shownSteps;
    }

    /**
     * Shown steps up to and including the first unfinished required one.
     */
    private int getReachableStepCount() {
        // Example: steps R done, O not requested, R not done, R give shown steps R done, R not
        // done, R, and the loop stops at the second, so the count is 2.
        int count = 0;
        for (RegistrationWizardFlow.StepMetaData step : getShownSteps()) {
            count++;
            if (step.isRequired() && !step.isCompleted()) {
                break;
            }
        }
        return count;
    }

    private boolean isFlowCompleted() {
        // Hidden optional steps are not checked, and neither are optional steps that are not
        // required.
        for (RegistrationWizardFlow.StepMetaData step : getShownSteps()) {
            if (step.isRequired() && !step.isCompleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the page hooks once a new page is the pager's current one and has its view.
     */
    private void onPrimaryPageSettled() {
        // A missing view means the fragment is not created yet; a later finishUpdate comes back
        // here once it is.
        if (mPrimaryPage == null || mPrimaryPage == mFocusedPage || mPrimaryPage.getView() == null) {
            return;
        }

        RegistrationWizardPage previousPage = mFocusedPage;
        mFocusedPage = mPrimaryPage;

        if (previousPage != null) {
            // The direction comes from flow positions, so hidden steps in between don't matter;
            // moving to the same position counts as going back.
            boolean forward = getAbsoluteStepPositionFromClass(mFocusedPage.getClass()) > getAbsoluteStepPositionFromClass(previousPage.getClass());
            // The old page exits before the new one gets its hooks, and the stored step and the
            // callback come last.
            previousPage.onExit(forward ? RegistrationWizardPage.EXIT_NEXT : RegistrationWizardPage.EXIT_PREVIOUS);
        }
        mFocusedPage.onPageInFront();
        mFocusedPage.onPageIsFocused();
        saveNextPage(mFocusedPage);
        mCallbacks.onStepChanged();
    }

    /**
     * Remembers the page the user reached in the stored registration, so an unfinished
     * registration continues there on the next start (RegistrationActivity reads it back).
     */
    private void saveNextPage(RegistrationWizardPage page) {
        UserdataModel userdata = SfApplication.getUserdata();
        // Only a stored registration with a positive id gets its step saved.
        if (userdata != null && userdata.getRegistration() != null && userdata.getRegistration().getId() > 0) {
            DatabaseHelper.saveNextRegistrationStep(page.getClass());
        }
    }

    /**
     * Pages are kept per step (item id = absolute step position), so a page keeps its state while
     * optional steps before it appear or disappear. The page count is only recomputed in
     * notifyDataSetChanged, so the pager always sees a count it has been told about.
     */
    private class WizardPagerAdapter extends FragmentPagerAdapter {

        private int mCount;

        WizardPagerAdapter(FragmentManager fragmentManager) {
            // Only the current page is resumed; the other pages held by the pager stay started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mCount = getReachableStepCount();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Page classes need a no-argument constructor; a page that can't be created ends the
            // call with an IllegalStateException.
            Class<? extends RegistrationWizardPage> pageClass = getShownSteps().get(position).getStepClass();
            try {
                RegistrationWizardPage page = pageClass.getDeclaredConstructor().newInstance();
                page.setRegistrationActivity(mActivity);
                return page;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create wizard page " + pageClass.getName(), e);
            }
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter names its fragments after this id, so a page found again after
            // a hidden step appears keeps the same fragment.
            return getAbsoluteStepPositionFromClass(getShownSteps().get(position).getStepClass());
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Integer position = getPagePositionFromClass(object.getClass());
            // POSITION_NONE makes the pager drop pages whose class is hidden now or lies past the
            // reachable count; for example, with mCount 3, a page at position 4 is removed.
            return position != null && position < mCount ? position : PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public void notifyDataSetChanged() {
            mCount = getReachableStepCount();
            super.notifyDataSetChanged();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Only the page is recorded here; its hooks wait for finishUpdate, after the pager's
            // fragment transaction has run.
            mPrimaryPage = (RegistrationWizardPage) object;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            onPrimaryPageSettled();
        }
    }
}
