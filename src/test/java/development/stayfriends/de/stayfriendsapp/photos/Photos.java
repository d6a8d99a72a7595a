package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.find;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.Security;

/** What a user does with photos: allow the camera and storage, pick photos in the picker, look at an uploaded one. */
final class Photos {

    private Photos() {
    }

    /** The device's media store with the photos on it, and the permissions the picker asks for granted. */
    static void deviceWithPhotos(int count) throws Exception {
        deviceWithPhotos(count, 3000, 2000);
    }

    static void deviceWithPhotos(int count, int width, int height) throws Exception {
        DeviceMedia.install();
        for (int i = 1; i <= count; i++) {
            DeviceMedia.addPhoto("IMG_" + i, width, height, 0xFF203040 + i * 0x101010);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Taps the newest photos in the picker that shows (after its camera and gallery tiles) and confirms them;
     * a picker for one photo takes it with the tap.
     */
    static void pick(App app, int count) {
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rc_gallery) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView gallery = find(picker.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < count; i++) {
            gallery.findViewHolderForAdapterPosition(2 + i).itemView.performClick();
        }
        app.idle(Duration.ofMillis(200));
        if (picker.isShowing()) {
            picker.findViewById(R.id.btn_ok).performClick();
        }
    }

    /** The width and height of an image as the server stored it. */
    static int[] storedSize(long imageId) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new URL(System.getProperty("sf.backend.url") + "/images/" + imageId).openStream()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return new int[] {options.outWidth, options.outHeight};
    }

    /** Bernd uploads a photo through the server, as his own app does (it lands in his album of app uploads). */
    static void berndUploadsAPhoto() throws Exception {
        byte[] login = ("email=bernd%40example.org&password=" + URLEncoder.encode(Security.encryptAES("Bernd1975"), "UTF-8"))
                .getBytes(StandardCharsets.UTF_8);
        String token = post("/api/rest/login", "application/x-www-form-urlencoded", login, null).getHeaderField("X-Auth");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"image\"; filename=\"IMG_1.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, body);
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpURLConnection upload = post("/api/rest/profiles/me/albums/appuploads/images", "multipart/form-data; boundary=b",
                body.toByteArray(), token);
        if (upload.getResponseCode() != 200) {
            throw new AssertionError("upload: " + upload.getResponseCode());
        }
    }

    private static HttpURLConnection post(String path, String type, byte[] body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sf.backend.url") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        if (token != null) {
            connection.setRequestProperty("X-Auth", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        return connection;
    }
}
