/*
 * Drives the logged-in user's own profile screen through the Ui helper and checks the backend
 * through Server. The first test waits for the profile to render and then compares the flattened
 * on-screen texts with the expected header, tabs, schools and about-me rows. The second test
 * uploads a profile photo through its bottom sheet and a background photo straight from the
 * picker. Each time it answers the gallery request with a generated JPEG and confirms the crop
 * screen, then polls the backend snapshot until the new image ids arrive.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** My profile after the login, and changing its photos through the crop step. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyProfileTest {

    @Test
    public void showsHeaderTabsSchoolsAndAboutMeWithoutGoldTeaser() {
        // Ui.use must come first, because every Ui lookup reads the front activity of the app
        // registered here.
        App app = Ui.use(App.loggedIn());
        // Waiting for a label from the about section means the whole profile has rendered before
        // the texts are captured, which happens only once.
        Ui.waitText(app, "Nickname:");
        List<String> texts = Ui.texts();
        assertEquals("profileFragment", Ui.destination());
        // containsAll checks presence only, not order or count. The list's toString is the failure
        // message, so a mismatch shows everything that was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Anna Schmidt", "4 contacts", "Contacts", "Photos",
                "Schools", "Goethe-Gymnasium", "1985 - 1994", "Grundschule am Park", "About", "Apr 12, 1975 (51)",
                "Anni", "Married", "Frankfurt am Main", "Lehrerin", "Segeln", "Add something about you")));
        // the gold teaser belongs to other people's profiles only
        assertFalse(texts.toString(), texts.contains("Become a Gold member to see everything about Anna."));
    }

    @Test
    public void changesProfileAndBackgroundPhotoThroughTheCropStep() throws Exception {
        App app = Ui.use(App.loggedIn());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // a profile photo exists: its tap opens the bottom sheet
        Ui.clickId(app, R.id.profileImage);
        Ui.clickText(app, "Upload profile photo");
        pickFromGallery(app);
        Ui.waitDestination(app, "photoEditFragment");
        Ui.clickId(app, R.id.action_done);
        // Polls the backend snapshot until person 1001's imageId no longer equals 9001, which
        // shows the cropped upload reached the server before the navigation back is checked.
        app.waitUntil(() -> Server.person(1001).get("imageId").getAsLong() != 9001);
        Ui.waitDestination(app, "profileFragment");

        // no background image yet: its tap goes straight to the picker
        Ui.clickId(app, R.id.backgroundImage);
        pickFromGallery(app);
        Ui.waitDestination(app, "photoEditFragment");
        Ui.clickId(app, R.id.action_done);
        // The field is absent until the first background upload, so its presence marks completion.
        // The next assertion checks that the two uploads were stored as distinct images.
        app.waitUntil(() -> Server.person(1001).has("backgroundImageId"));
        assertNotEquals(Server.person(1001).get("imageId"), Server.person(1001).get("backgroundImageId"));
    }

    /** Picks a picture in the picker's gallery tile, answering the gallery app's request as the system does. */
    static void pickFromGallery(App app) throws Exception {
        app.waitUntil(() -> Ui.id(R.id.rc_gallery) != null);
        Ui.clickRow(app, Ui.id(R.id.rc_gallery), 1);
        // reduce keeps the newest ACTION_PICK request, so the second call in a test answers its
        // own request and not the one left over from the first pick. With no such request, the
        // test fails with an AssertionError.
        Intent pick = app.outsideIntents().stream().filter(i -> Intent.ACTION_PICK.equals(i.getAction()))
                .reduce((first, last) -> last).orElseThrow(() -> new AssertionError("no gallery request"));
        File file = new File(app.activity().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xff3366cc);
            // Writes a 300 by 200 solid-colour bitmap as a JPEG at quality 90 into the cache file,
            // so the crop step gets a real image it can decode.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file Uri as data for the exact intent the activity started,
        // the way the system returns a gallery choice.
        shadowOf(app.activity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
