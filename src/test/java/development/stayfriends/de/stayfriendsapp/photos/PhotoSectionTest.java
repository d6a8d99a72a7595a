/*
 * Covers the photo overview for the logged-in member and for others. Picking device photos uploads
 * them into an album of app uploads, and another member's first upload creates that album. A
 * foreign overview offers no upload, and a refused camera permission ends in a dialog that
 * explains it. On my own grid row 0 is the add tile, so grid counts run one above photo counts.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** My photo section with upload (not without the camera permission), someone else's without. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSectionTest {

    @Test
    public void uploadPickedPhotosIntoMyPhotos() throws Exception {
        Photos.deviceWithPhotos(2);
        App app = App.loggedIn();
        tapText(app, "Photos");
        // All three labels mean the overview has loaded its header, its two photos and its one
        // album.
        app.waitUntil(() -> shows(app, "My photos") && shows(app, "All photos (2)") && shows(app, "Albums (1)"));

        tapRow(app, R.id.rvPhotos, 0);
        // Two device photos are picked, so the total goes from 2 to 4.
        Photos.pick(app, 2);

        app.waitUntil(() -> shows(app, "All photos (4)"));
        // Exactly one album carries that title, so both uploads went into the same one.
        List<JsonObject> albums = serverList("albums", "title", "App Uploads");
        assertEquals(1, albums.size());
        List<JsonObject> uploaded = serverList("images", "albumId", albums.get(0).get("id").getAsString());
        assertEquals(2, uploaded.size());
        // compressed before the upload: the longest side is cut to 1920 pixels
        int[] size = Photos.storedSize(uploaded.get(0).get("id").getAsLong());
        // The seeded photos are 3000 x 2000, so the 3000 side is the one reduced; only the longer
        // side is checked.
        assertEquals(1920, Math.max(size[0], size[1]));
        RecyclerView grid = app.view(R.id.rvPhotos);
        // Four photos plus the add tile make 5 rows, and by then the pending indicator has to be
        // gone.
        app.waitUntil(() -> grid.getAdapter().getItemCount() == 5 && !shows(app, "Uploading photos…"));
    }

    @Test
    public void firstUploadMakesTheFirstAlbum() throws Exception {
        Photos.deviceWithPhotos(1);
        // A member with no albums yet, whose empty overview offers an Add photos button.
        App app = App.loggedIn("bernd@example.org", "Bernd1975");
        tapText(app, "Photos");
        tapText(app, "Add photos");
        Photos.pick(app, 1);
        tapText(app, "Albums (1)");
        app.waitUntil(() -> shows(app, "App Uploads"));

        // a photo opened and closed again: the section shows the photos, not its loading state
        tapText(app, "All photos (1)");
        // Row 1 is the single photo, after the add tile.
        tapRow(app, R.id.rvPhotos, 1);
        app.waitUntil(() -> app.activity().findViewById(R.id.albumVP) != null);
        app.activity().onBackPressed();
        app.waitUntil(() -> shows(app, "All photos (1)") && app.<RecyclerView>view(R.id.rvPhotos).getAdapter().getItemCount() == 2);
    }

    @Test
    public void someoneElsesPhotosWithoutUpload() {
        App app = App.loggedIn("bernd@example.org", "Bernd1975");
        app.click(R.id.action_search);
        search(app, "Anna");
        tapText(app, "Anna Schmidt");
        tapText(app, "Photos");
        app.waitUntil(() -> shows(app, "Photos of Anna") && shows(app, "Klassenfahrt 1993"));

        RecyclerView grid = app.view(R.id.rvPhotos);
        // The two items match the two photos of that member's album.
        assertEquals(2, grid.getAdapter().getItemCount());
        // No option to create an album is offered either.
        assertFalse(shows(app, "New album"));
    }

    @Test
    public void refusedCameraPermissionExplainsInsteadOfPicking() {
        // No photos are seeded here, so no permissions are granted and tapping the add tile makes
        // the app ask for them.
        App app = App.loggedIn();
        tapText(app, "Photos");
        tapRow(app, R.id.rvPhotos, 0);

        // the user refuses the camera in the system's permission request
        app.waitUntil(() -> shadowOf(app.activity()).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(app.activity()).getLastRequestedPermission();
        // Every requested permission is answered as denied, with the request's own code, as the
        // system would deliver the result.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        app.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // The wait checks the dialog's type first, so the cast below is to a MaterialDialog.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Permission needed", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }
}
