/*
 * Seeds one portrait photo and opens it from the empty background image slot into the crop editor.
 * The test rotates and confirms it, then reads the stored person record and the stored image to
 * check the rotated, cropped size.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Crop and rotate a photo (PhotoEditFragment) before it is uploaded as my background image. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {

    private static App editANewBackgroundImage() throws Exception {
        // an 800 x 1200 portrait photo on the device
        Photos.deviceWithPhotos(1, 800, 1200);
        App app = App.loggedIn();
        app.waitUntil(() -> app.activity().findViewById(R.id.backgroundImage) != null);
        // without a background image yet, its tap opens the picker
        app.click(R.id.backgroundImage);
        Photos.pick(app, 1);
        // The rotate action appearing marks the editor as open.
        app.waitUntil(() -> app.activity().findViewById(R.id.action_rotate) != null);
        return app;
    }

    private static long backgroundImageId() {
        com.google.gson.JsonObject anna = serverList("persons", "persid", 1001).get(0);
        // 0 stands for no background image yet, so waiting for a value above 0 waits for the
        // upload to be stored.
        return anna.has("backgroundImageId") ? anna.get("backgroundImageId").getAsLong() : 0;
    }

    @Test
    public void rotateAPortraitPhotoAndCropItToTheWideBackground() throws Exception {
        App app = editANewBackgroundImage();
        app.click(R.id.action_rotate);
        app.click(R.id.action_done);
        // After the rotation the photo is 1200 wide, which allows a 2:1 height of 600. That fits
        // within the 800 available, so the full width is kept.
        app.waitUntil(() -> backgroundImageId() > 0);
        // turned to 1200 x 800, of which the widest 2:1 frame is cut
        assertArrayEquals(new int[] {1200, 600}, Photos.storedSize(backgroundImageId()));
    }
}
