/*
 * Drives the registration wizard end to end under Robolectric against the local backend, then
 * checks the backend's recorded verify mails and the user data. Small helpers find the wizard's
 * current step through RegistrationActivity, wait until a given page class is resumed, and touch
 * views inside that step only. startWizard, fillNamesAndBirthDate and register chain these steps
 * so that each test starts from a known point in the flow. The consumer passed to register runs
 * just before the final next click, so a test can change the input or the backend at that moment.
 * registeredElsewhere posts directly to the backend's registration endpoint to act as a second
 * device.
 */
package development.stayfriends.de.stayfriendsapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.StartRegistration;
import development.stayfriends.de.stayfriendsapp.view.registration.confirmwait.ChangeMailPageFragment;
import development.stayfriends.de.stayfriendsapp.view.registration.confirmwait.ConfirmWaitPageFragment;
import development.stayfriends.de.stayfriendsapp.view.registration.confirmwait.ResendVerifyMailPageFragment;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddDOBPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGenderPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddGradYearPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddImagePage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddMailPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddNamePage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddPasswordPage;
import development.stayfriends.de.stayfriendsapp.view.registration.steps.AddSchoolPage;

/** The registration wizard, the confirm-wait page, the developer shortcut. */
@RunWith(AppTestRunner.class)
public class RegistrationTest {

    /**
     * The cast is unchecked, so call this only once the current activity is known to be a
     * RegistrationActivity; otherwise it throws ClassCastException.
     */
    private static RegistrationWizardPage page(App app) {
        return ((RegistrationActivity) app.activity()).getWizard().getCurrentStep();
    }

    private static void waitForPage(App app, Class<?> pageClass) {
        // The conditions are joined with && in this order so that page(app) runs only after the
        // activity type and its wizard are confirmed; reordering them would throw inside the wait.
        // Requiring isResumed as well as the class keeps the wait from passing while the step is
        // still being swapped in.
        app.waitUntil(() -> app.activity() instanceof RegistrationActivity
                && ((RegistrationActivity) app.activity()).getWizard() != null
                && pageClass.isInstance(page(app)) && page(app).isResumed());
    }

    /** A view of the wizard page in front (the pager holds its neighbours with the same ids). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V pageView(App app, int id) {
        // getView is null until the step's fragment has a view, so a caller must have waited for
        // the page first.
        return (V) page(app).getView().findViewById(id);
    }

    private static void pageClick(App app, int id) {
        // performClick returns false when no click listener is attached, so a dead button fails
        // here at once instead of making a later wait run out.
        assertTrue(pageView(app, id).performClick());
    }

    /**
     * The text is set directly, with no key events or editor actions, so only listeners on text
     * change see it.
     */
    private static void pageType(App app, int id, String text) {
        ((TextView) pageView(app, id)).setText(text);
    }

    /** A finger tap on the view (for lists that listen to touches rather than clicks). */
    private static void tap(View view) {
        // Coordinates are taken in window space and sent through the root view, so normal hit
        // testing delivers the touch; a 200×40 view at window position (10, 300) is tapped at
        // (110, 320).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The UP comes 50 ms after the DOWN at the same point, so the pair reads as a short tap
        // rather than a move.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean shows(App app, Class<?> fragmentClass) {
        // Every fragment the activity's manager holds is searched, but only a resumed one counts,
        // so a fragment still attached behind another does not end a wait.
        return app.activity() instanceof RegistrationActivity && ((RegistrationActivity) app.activity())
                .getSupportFragmentManager().getFragments().stream().anyMatch(f -> fragmentClass.isInstance(f) && f.isResumed());
    }

    private static List<String> verifyMails() {
        // The eMail field of each verifyMail record, in the backend's order; tests compare whole
        // lists, so both the number and the order of mails are checked.
        return BackendServer.records("verifyMail").stream().map(r -> r.get("eMail")).collect(Collectors.toList());
    }

    /** Home -> registration: e-mail with terms, password; ends on the photo page. */
    private static App startWizard(String mail) {
        // Ends on the photo page without picking a photo, so each caller decides how to go on from
        // there.
        App app = App.launch();
        app.waitFor(HomeActivity.class);
        app.click(R.id.reg_home_btn);
        waitForPage(app, AddMailPage.class);
        pageType(app, R.id.eMailAddress, mail);
        ((CheckBox) pageView(app, R.id.termsCheckBox)).setChecked(true);
        pageClick(app, R.id.btn_next);
        waitForPage(app, AddPasswordPage.class);
        pageType(app, R.id.password, "Geheim456");
        pageClick(app, R.id.btn_next);
        waitForPage(app, AddImagePage.class);
        return app;
    }

    /** From the name page: name, gender, date of birth; ends on the school page. */
    private static void fillNamesAndBirthDate(App app) {
        waitForPage(app, AddNamePage.class);
        pageType(app, R.id.firstName, "Zora"); // no gender to guess: the gender page is asked for
        pageType(app, R.id.lastName, "Neumann");
        pageClick(app, R.id.btnNext);
        waitForPage(app, AddGenderPage.class);
        pageClick(app, R.id.femaleImage);
        waitForPage(app, AddDOBPage.class);
        ((DatePicker) pageView(app, R.id.datePicker)).updateDate(1990, 5, 1);
        pageClick(app, R.id.btn_next);
        waitForPage(app, AddSchoolPage.class);
    }

    /** The whole wizard, a photo picked from the gallery through the picker; ends on the confirm-wait page. */
    private static App register(String mail) {
        // The empty consumer leaves the form as filled; unlike the two-argument form, this one
        // also waits for the confirm-wait fragment, so the registration has gone through before it
        // returns.
        App app = register(mail, wizard -> { });
        app.waitUntil(() -> shows(app, ConfirmWaitPageFragment.class));
        return app;
    }

    /** The whole wizard as above; meanwhile runs before the last step sends the registration. */
    private static App register(String mail, Consumer<App> meanwhile) {
        App app = startWizard(mail);
        // The camera and storage permissions are granted before the photo is tapped, so no runtime
        // permission request comes between the tap and the picker dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pageClick(app, R.id.profileImage);
        // The wait checks that the latest dialog holds the gallery list, not merely that some
        // dialog exists.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rc_gallery) != null);
        RecyclerView tiles = ShadowDialog.getLatestDialog().findViewById(R.id.rc_gallery);
        // A row can only be clicked once the adapter has bound it, so the wait covers the list's
        // first layout.
        app.waitUntil(() -> tiles.findViewHolderForAdapterPosition(1) != null);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // the gallery tile
        // The picker is never really started; the test takes the first intent the app sent
        // outside, asserts it is ACTION_PICK, and answers it itself.
        app.waitUntil(() -> !app.outsideIntents().isEmpty());
        Intent pick = app.outsideIntents().get(0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 80×80 PNG is written to the cache so that the returned Uri points to an image
        // that can be decoded.
        File photo = new File(app.activity().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // RESULT_OK with the file Uri is handed to the activity as the reply to the pick intent,
        // the same path a real gallery reply takes.
        shadowOf(app.activity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The saved image's file name is built from the current user's id; the wait ends once the
        // file holds more than four bytes.
        File saved = app.activity().getFileStreamPath("savedProfileImage_" + SfApplication.getUserdata().getId());
        app.waitUntil(() -> saved.length() > "test".length());
        pageClick(app, R.id.btn_next);
        fillNamesAndBirthDate(app);
        pageType(app, R.id.title, "Goethe");
        RecyclerView schools = pageView(app, R.id.my_recycler_view);
        // As with the gallery, the first result row has to be bound before it can be tapped; it is
        // tapped with a touch rather than a click.
        app.waitUntil(() -> schools.findViewHolderForAdapterPosition(0) != null);
        tap(schools.findViewHolderForAdapterPosition(0).itemView);
        pageClick(app, R.id.btn_next);
        waitForPage(app, AddGradYearPage.class); // no one born 1990 at that school: years not guessed
        pageType(app, R.id.inputStartYear, "1996");
        pageType(app, R.id.inputEndYear, "2009");
        // The grade year fields are already filled, so whatever the consumer changes is exactly
        // what the final next click sends.
        meanwhile.accept(app);
        pageClick(app, R.id.btn_next);
        return app;
    }

    @Test
    public void wizardSendsRegistrationAndShowsConfirmWait() {
        // Checks that the address is on screen, that one verify mail was recorded for it, that the
        // user got a positive person id and that the local registration is marked complete.
        App app = register("zora@example.org");
        assertTrue(app.texts().contains("zora@example.org"));
        assertEquals(List.of("zora@example.org"), verifyMails());
        assertTrue(SfApplication.getUserdata().getPersId() > 0);
        assertTrue(SfApplication.getUserdata().getRegistration().isRegLocalCompleted());
    }

    @Test
    public void aMailRegisteredMeanwhileOnAnotherDeviceLeadsBackToTheMailPage() {
        // The address is registered on the backend between filling the last step and sending, so
        // the app's own request meets an address that is already taken.
        App app = register("zora@example.org", wizard -> registeredElsewhere("zora@example.org"));
        app.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.activity().getString(R.string.err_msg_reg_email_already_exists),
                dialog.getContentView().getText().toString());
        // Confirming the error dialog must take the wizard back to the mail step.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitForPage(app, AddMailPage.class);
    }

    @Test
    public void aClearedYearKeepsTheWizardOnTheGradYearStep() {
        // The end year is cleared just before next; the wizard must stay on that step, and no
        // verify mail may be recorded, so nothing was registered.
        App app = register("zora@example.org", wizard -> pageType(wizard, R.id.inputEndYear, ""));
        assertTrue(page(app) instanceof AddGradYearPage);
        assertTrue(verifyMails().isEmpty());
    }

    /** The address is registered from another device, as the app there sends it. */
    private static void registeredElsewhere(String mail) {
        try {
            // The base URL comes from the sf.backend.url system property; the password is
            // encrypted with Security.encryptAES and then URL-encoded, so characters in the
            // encrypted text cannot break the form body.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sf.backend.url")
                    + "/api/sf/registration").openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(("eMail=" + mail + "&password=" + URLEncoder.encode(Security.encryptAES("Anders123"),
                    "UTF-8") + "&firstName=Zora&lastName=Neumann&birthDate=1990.06.01&acceptTermsOfBusiness=true")
                    .getBytes(StandardCharsets.UTF_8));
            // Reading the response code sends the request; any status but 200 fails the test, and
            // any exception is rethrown as an AssertionError.
            assertEquals(200, connection.getResponseCode());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void unfinishedWizardResumesAtItsStepOnNextLaunch() {
        // The first instance is left on the name step; a second launch must open directly on that
        // step, so the app has to keep the wizard's progress between launches.
        App first = startWizard("zora@example.org");
        pageClick(first, R.id.btn_next);
        waitForPage(first, AddNamePage.class);

        App app = App.launch();
        waitForPage(app, AddNamePage.class);
    }

    @Test
    public void confirmWaitResendsVerifyMailAndChangesAddress() {
        App app = register("zora@example.org");
        // Resending from the confirm-wait page sends a second mail to the same address, which is
        // why it appears twice in the expected list.
        app.click(R.id.noMailLink);
        app.waitUntil(() -> shows(app, ResendVerifyMailPageFragment.class));
        app.click(R.id.btn_next);
        app.waitUntil(() -> shows(app, ConfirmWaitPageFragment.class));

        app.click(R.id.changeMailLink);
        app.waitUntil(() -> shows(app, ChangeMailPageFragment.class));
        // The first new address is already registered in the backend's data, so the change is
        // refused with the already-exists message; the second is free, and confirm-wait then shows
        // it.
        app.type(R.id.eMailAddress, "anna@example.org");
        app.click(R.id.btn_next);
        app.waitUntil(() -> app.texts().contains(app.activity().getString(R.string.err_msg_reg_email_already_exists)));
        app.type(R.id.eMailAddress, "zora.neu@example.org");
        app.click(R.id.btn_next);
        app.waitUntil(() -> shows(app, ConfirmWaitPageFragment.class) && app.texts().contains("zora.neu@example.org"));
        // In order: the original mail, the resend, and the mail to the changed address.
        assertEquals(List.of("zora@example.org", "zora@example.org", "zora.neu@example.org"), verifyMails());
    }

    @Test
    public void aFailedAddressChangeKeepsTheOldAddressForTheVerifyMail() throws Exception {
        App app = register("zora@example.org");
        app.click(R.id.changeMailLink);
        app.waitUntil(() -> shows(app, ChangeMailPageFragment.class));
        app.type(R.id.eMailAddress, "zora.neu@example.org");
        // mailexiststest requests are counted before the click, so the loop below can tell when
        // the app's own check for the new address has arrived.
        long checks = BackendServer.seen().stream().filter(s -> s.path.endsWith("mailexiststest")).count();
        app.click(R.id.btn_next);
        // the app found the new address free; before it asks for the change, another device registers it
        while (BackendServer.seen().stream().filter(s -> s.path.endsWith("mailexiststest")).count() == checks) {
            // Polls every 10 ms until the count rises.
            Thread.sleep(10);
        }
        // The address is registered right after the app found it free, so the app's following
        // change request fails and the general error is shown.
        registeredElsewhere("zora.neu@example.org");
        app.waitUntil(() -> app.texts().contains(app.activity().getString(R.string.err_msg_general_unknown_error)));

        // Backing out of the failed change returns to confirm-wait; the resend that follows must
        // still go to the original address.
        app.activity().onBackPressed();
        app.waitUntil(() -> shows(app, ConfirmWaitPageFragment.class));
        app.click(R.id.noMailLink);
        app.waitUntil(() -> shows(app, ResendVerifyMailPageFragment.class));
        app.click(R.id.btn_next);
        app.waitUntil(() -> shows(app, ConfirmWaitPageFragment.class));
        // the second mail is the other device's registration
        assertEquals(List.of("zora@example.org", "zora.neu@example.org", "zora@example.org"), verifyMails());
    }

    @Test
    public void developerShortcutJumpsToTheConfirmWaitStep() {
        App started = startWizard("zora@example.org"); // the developer screen works on the registration in progress
        pageClick(started, R.id.btn_next);
        fillNamesAndBirthDate(started);
        // The activity is started again with the devMode extra set to true; its confrim_wait_btn
        // must bring the wizard's current step to StartRegistration.
        App app = App.start(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class).putExtra("devMode", true));
        app.click(R.id.confrim_wait_btn);
        waitForPage(app, StartRegistration.class);
    }
}
