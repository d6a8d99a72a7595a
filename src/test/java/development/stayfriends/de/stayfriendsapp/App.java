/*
 * Drives a Robolectric-run app as the device would. launch or start builds the first activity;
 * after that waitUntil is the loop everything relies on: it idles the main looper, turns each
 * activity start the app queued into a new controller and each service start into a started
 * service, then checks a condition until it holds or a wall-clock timeout passes. click, type and
 * the view finders act on whichever activity is newest, while startedIntents and outsideIntents
 * record what the app asked the system for.
 */
package development.stayfriends.de.stayfriendsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import development.stayfriends.de.stayfriendsapp.deeplink.WalkInActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.login.LoginActivity;

/**
 * Plays the Android system for the tests and the start: launches the app through its launcher activity,
 * starts each activity and service the app asks for, runs the main looper while the app's background work (network,
 * database) goes on, and reads or clicks the views a user sees.
 */
public final class App {

    /**
     * Twenty seconds of wall-clock time per waitUntil, idle included.
     */
    private static final long TIMEOUT_MS = 20_000;

    /**
     * Intents that leave the app or name a class that cannot be loaded.
     */
    private final List<Intent> mOutsideIntents = new ArrayList<>();
    /**
     * Every started activity intent in order, whether it stayed inside the app or not.
     */
    private final List<Intent> mStartedIntents = new ArrayList<>();
    /**
     * Controller of the newest activity; replaced on each activity start the app makes.
     */
    private ActivityController<? extends Activity> mController;
    /**
     * Service controllers by class name, so repeated starts reach the same instance.
     */
    private final Map<String, ServiceController<? extends Service>> mServices = new HashMap<>();
    /**
     * Last start id handed to a service; the first command gets 1.
     */
    private int mStartId;

    private App() {
    }

    /** The launcher start, as the home screen does it. */
    public static App launch() {
        // Explicit component plus the MAIN action and LAUNCHER category, so WalkInActivity
        // receives the same intent a launcher would send.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WalkInActivity.class);
        return launch(intent);
    }

    /** A start of the launcher activity with the given intent (deep link, push notification). */
    public static App launch(Intent intent) {
        App app = new App();
        // a device has an ANDROID_ID (the app sends it with the smart token); the host leaves it unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // setup() runs the activity through create, start and resume and makes it visible, so it
        // is in front when launch returns.
        app.mController = Robolectric.buildActivity(WalkInActivity.class, intent).setup();
        return app;
    }

    /** A start of the app's activity that the intent names, by an entry of its own (e.g. a developer one). */
    public static App start(Intent intent) {
        App app = new App();
        try {
            // The named class must be an Activity, or asSubclass throws ClassCastException; a
            // class that cannot be found fails as an AssertionError.
            app.mController = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /** The seed's login user, as a user logs in from the home screen; returns in EngagementActivity. */
    public static App loggedIn() {
        return loggedIn("anna@example.org", "Geheim123");
    }

    public static App loggedIn(String email, String password) {
        // Each waitFor ensures the next screen is in front before its views are used, since the
        // clicks and typing go to the newest activity.
        App app = launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.login_home_btn);
        app.waitFor(LoginActivity.class);
        app.type(R.id.eMailAddress, email);
        app.type(R.id.password, password);
        app.click(R.id.btn_login);
        app.waitFor(EngagementActivity.class);
        return app;
    }

    public Activity activity() {
        return mController.get();
    }

    /** Runs the app until an activity of the class is in front, starting the activities it asks for. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> activityClass) {
        waitUntil(() -> activityClass.isInstance(activity()));
        // The cast holds because the wait only ended once isInstance was true for this activity.
        return (T) activity();
    }

    /** Runs the main looper (and the app's clock) until the condition holds; fails after a timeout. */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Each round idles the main looper for 50 ms of its clock, then starts what the app
            // queued, then tests the condition, so a condition can already see activities started
            // in the same round.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            startNextActivity();
            startNextService();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The message lists the visible texts, showing the screen the app stopped on.
                throw new AssertionError("timed out; screen: " + activity().getClass().getSimpleName() + " " + texts());
            }
            try {
                // The real sleep gives the app's background threads, which run in real time, room
                // to progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app run for a while of its own time, e.g. for a request to come back. */
    public void idle(Duration duration) {
        // Measured in real time; meanwhile each round still advances the looper by 50 ms.
        long end = System.currentTimeMillis() + duration.toMillis();
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    private void startNextActivity() {
        Application application = RuntimeEnvironment.getApplication();
        // Drains every start queued since the last round; getNextStartedActivity removes each
        // intent it returns.
        Intent next = shadowOf(application).getNextStartedActivity();
        while (next != null) {
            mStartedIntents.add(next);
            // An implicit intent is resolved through the package manager; null means no activity
            // handles it.
            ComponentName component = next.getComponent() != null ? next.getComponent()
                    : next.resolveActivity(application.getPackageManager());
            if (component == null || !component.getPackageName().equals(application.getPackageName())) {
                mOutsideIntents.add(next);
            } else {
                try {
                    Class<? extends Activity> target = Class.forName(component.getClassName())
                            .asSubclass(Activity.class);
                    // The newest activity replaces the previous controller, so activity() and view
                    // lookups move to it; this code neither pauses nor finishes the earlier one.
                    mController = Robolectric.buildActivity(target, next).setup();
                } catch (ClassNotFoundException e) {
                    // An intent naming a class the test cannot load is recorded as outside too.
                    mOutsideIntents.add(next);
                }
            }
            next = shadowOf(application).getNextStartedActivity();
        }
    }

    /**
     * Hands each startService of the app to its service: a running one gets the command, else a new one is
     * created (one that stopped itself is destroyed first).
     */
    private void startNextService() {
        Application application = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(application).getNextStartedService();
        while (next != null) {
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> service = mServices.get(name);
            // A service that stopped itself is destroyed here and built anew below, so the next
            // start reaches a fresh instance.
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                mServices.put(name, service);
            }
            // withIntent sets the intent the command receives; startCommand passes flags 0 and the
            // next start id, 1 for the first command of this App.
            service.withIntent(next).startCommand(0, ++mStartId);
            next = shadowOf(application).getNextStartedService();
        }
    }

    /** Every intent the app started since this start, in order: its own activities and the others. */
    public List<Intent> startedIntents() {
        // Returns the live list, not a copy, so it keeps growing as the app starts more
        // activities.
        return mStartedIntents;
    }

    /** Intents the app sent to other apps (browser, gallery, ...). */
    public List<Intent> outsideIntents() {
        return mOutsideIntents;
    }

    public <V extends View> V view(int id) {
        // The result type is inferred at the call site, so a wrong type fails there with
        // ClassCastException; a missing id fails here with its resource name.
        V view = activity().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id)
                    + " on " + activity().getClass().getSimpleName());
        }
        return view;
    }

    public void click(int id) {
        View view = view(id);
        // performClick returns false when the view has no click listener, which counts as a
        // failure.
        if (!view.performClick()) {
            throw new AssertionError("click not handled: " + view);
        }
        // Runs posted work so the click's effects show before the caller goes on; activity starts
        // still wait for waitUntil.
        ShadowLooper.idleMainLooper();
    }

    public void type(int id, String text) {
        TextView view = view(id);
        // setText fires the view's text watchers, and the looper then runs what they posted.
        view.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The first view under the root, depth first, that matches; or null. */
    public static View find(View root, Predicate<View> match) {
        // Pre-order search: the root is tested before its children, and children go in index
        // order.
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView under the root that reads exactly this text; or null. */
    public static TextView textView(View root, String text) {
        // Hidden views are skipped and the text is trimmed before the exact comparison, so " Login
        // " matches "Login".
        return (TextView) find(root, view -> view.isShown() && view instanceof TextView
                && text.equals(((TextView) view).getText().toString().trim()));
    }

    /** The texts a user sees on the current screen, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are left out; the rest are added trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
