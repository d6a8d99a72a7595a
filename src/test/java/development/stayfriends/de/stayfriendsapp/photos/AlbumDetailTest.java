/*
 * Runs the album screen end to end on a tall screen. It seeds one device photo and opens the album
 * as the logged-in member, then counts the grid. A photo is then picked and uploaded, and the test
 * waits until the server holds it and the screen shows it.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Album detail: the grid, adding images, pending uploads shown until sent. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumDetailTest {

    @Test
    public void addAPhotoToMyAlbum() throws Exception {
        // Seeded before login, because the media store has to be installed before the app starts.
        Photos.deviceWithPhotos(1);
        App app = App.loggedIn();
        tapText(app, "Photos");
        tapText(app, "Klassenfahrt 1993");
        app.waitUntil(() -> shows(app, "2 photos") && shows(app, "Rom"));
        RecyclerView grid = app.view(R.id.rvPhotos);
        // Three items for two photos: row 0 is the add tile, and tapping it below opens the
        // picker.
        assertEquals(3, grid.getAdapter().getItemCount());

        tapRow(app, R.id.rvPhotos, 0);
        Photos.pick(app, 1);
        app.waitUntil(() -> shows(app, "Uploading photos…"));

        // The server's album grows from two images to three first; only then must the pending
        // indicator go and the grid and title catch up.
        app.waitUntil(() -> serverList("images", "albumId", "a1001").size() == 3);
        app.waitUntil(() -> !shows(app, "Uploading photos…") && grid.getAdapter().getItemCount() == 4 && shows(app, "3 photos"));
    }
}
