/*
 * Robolectric tests for creating a photo album, run on a tall screen with native graphics. A
 * helper puts one photo on the device, opens the new-album form and picks that photo. One test
 * fills the form, creates the album, and checks the album list and the server's albums and images.
 * The other checks the toast shown when the description is too long.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Create a new album with title, description and a photo. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddNewAlbumTest {

    private static App newAlbumWithAPhoto() throws Exception {
        // The device's photo is placed before login, so the picker can offer it.
        Photos.deviceWithPhotos(1);
        App app = App.loggedIn();
        tapText(app, "Photos");
        tapText(app, "New album");
        Photos.pick(app, 1);
        app.waitUntil(() -> shows(app, "1 photo selected"));
        return app;
    }

    @Test
    public void createAnAlbum() throws Exception {
        App app = newAlbumWithAPhoto();
        app.type(R.id.editAlbumTitle, "Sommerfest");
        app.type(R.id.editAlbumDescription, "Im Park");
        app.click(R.id.btnAddNewAlbum);

        // The header count reaching 2 means the new album joined the one the user already had.
        app.waitUntil(() -> shows(app, "Albums (2)") && shows(app, "Sommerfest") && shows(app, "1 photo"));
        List<JsonObject> albums = serverList("albums", "title", "Sommerfest");
        assertEquals("Im Park", albums.get(0).get("description").getAsString());
        // The new album's id must link it to exactly one image on the server.
        assertEquals(1, serverList("images", "albumId", albums.get(0).get("id").getAsString()).size());
    }

    @Test
    public void aTooLongDescriptionIsRefused() throws Exception {
        App app = newAlbumWithAPhoto();
        // The text is "Im Park" repeated 40 times, 280 characters. The toast is checked right
        // after typing, without tapping the create button, so the refusal happens while the text
        // is entered.
        app.type(R.id.editAlbumDescription, "Im Park".repeat(40));
        assertEquals("The description is too long.", ShadowToast.getTextOfLatestToast());
    }
}
