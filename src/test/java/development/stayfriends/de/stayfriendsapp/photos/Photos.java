/*
 * Shared steps for the photo tests. They seed the media store with photos and grant the
 * permissions the picker needs, and they drive the picker dialog. They also reach the backend
 * directly, both to measure a stored image and to upload as another member. The backend's base URL
 * comes from the sf.backend.url system property.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.data.NetworkTest;

/** What a user does with photos: allow the camera and storage, pick photos in the picker, look at an uploaded one. */
final class Photos {

    private Photos() {
    }

    /** The device's media store with the photos on it, and the permissions the picker asks for granted. */
    static void deviceWithPhotos(int count) throws Exception {
        // Landscape 3000 x 2000 by default, which is above 1920 on the long side, so uploads of
        // these photos get reduced.
        deviceWithPhotos(count, 3000, 2000);
    }

    static void deviceWithPhotos(int count, int width, int height) throws Exception {
        // Installed before any photo is added, because addPhoto inserts through the resolver that
        // this provider answers.
        DeviceMedia.install();
        for (int i = 1; i <= count; i++) {
            // Files are named IMG_1, IMG_2 and so on, each with its own colour taken from i.
            DeviceMedia.addPhoto("IMG_" + i, width, height, 0xFF203040 + i * 0x101010);
        }
        // Granted up front, so the picker opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Taps the newest photos in the picker that shows (after its camera and gallery tiles) and confirms them;
     * a picker for one photo takes it with the tap.
     */
    static void pick(App app, int count) {
        // The picker counts as showing once the latest dialog is visible and holds the gallery
        // list.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rc_gallery) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView gallery = find(picker.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < count; i++) {
            // The first photo tile is at position 2, so a count of 2 taps positions 2 and 3.
            gallery.findViewHolderForAdapterPosition(2 + i).itemView.performClick();
        }
        // A single-photo picker gets 200 ms to close itself; if it is still showing, the OK button
        // confirms the selection.
        app.idle(Duration.ofMillis(200));
        if (picker.isShowing()) {
            picker.findViewById(R.id.btn_ok).performClick();
        }
    }

    /** The width and height of an image as the server stored it. */
    static int[] storedSize(long imageId) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: decodeStream returns no bitmap but fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        try (InputStream in = new URL(System.getProperty("sf.backend.url") + "/images/" + imageId).openStream()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return new int[] {options.outWidth, options.outHeight};
    }

    /** Bernd uploads a photo through the server, as his own app does (it lands in his album of app uploads). */
    static void berndUploadsAPhoto() throws Exception {
        // Logs that member in outside the app to get a session token, which is sent as X-Auth.
        String token = NetworkTest.loginElsewhere("bernd@example.org", "Bernd1975");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 600 x 400 JPEG at quality 90 is posted as the multipart field image.
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Request upload = new Request.Builder().header("X-Auth", token)
                .url(System.getProperty("sf.backend.url") + "/api/rest/profiles/me/albums/appuploads/images")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", "IMG_1.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray())).build()).build();
        try (Response response = new OkHttpClient().newCall(upload).execute()) {
            // Any status other than 200 fails the calling test at once; the response is closed
            // either way.
            assertEquals(200, response.code());
        }
    }
}
