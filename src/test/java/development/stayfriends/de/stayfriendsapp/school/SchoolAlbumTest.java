/*
 * Opens a class photo of the logged-in user's school and works in its album pager: it writes a
 * comment and toggles a like. Each change is confirmed first in the backend snapshot and then on
 * screen. openClassPhoto holds the shared path from login to the pager.
 */
package development.stayfriends.de.stayfriendsapp.school;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** A school's class photo album: grid, pager, comments and likes. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class SchoolAlbumTest {

    private static App openClassPhoto() {
        App app = App.loggedIn();
        tapText(app, "Goethe-Gymnasium");
        app.waitUntil(() -> shows(app, "My class photos"));
        // The left class photo opens the album overview, and its card then opens the pager.
        app.click(R.id.classphotoImageLeft);
        app.waitUntil(() -> shows(app, "My classmates") && shows(app, "All"));
        app.click(R.id.card_view);
        app.waitUntil(() -> app.activity().findViewById(R.id.album_viewpager) != null);
        return app;
    }

    @Test
    public void writeACommentUnderAClassPhoto() {
        App app = openClassPhoto();
        app.click(R.id.comment_click_area);
        app.waitUntil(() -> shows(app, "Da sind wir alle!"));

        app.type(R.id.commentInputEdittext, "Schöne Zeit!");
        app.click(R.id.commentBtnSend);
        // Two comment entries for image 9301 mean the new comment was stored next to the one
        // already shown, and the new one is second in the list.
        app.waitUntil(() -> serverList("comments", "imageId", 9301).size() == 2);
        assertEquals("Schöne Zeit!", serverList("comments", "imageId", 9301).get(1).get("content").getAsString());
        app.waitUntil(() -> shows(app, "Schöne Zeit!") && shows(app, "2 comments"));
    }

    @Test
    public void unlikeAndLikeAClassPhotoAndSeeTheLikers() {
        App app = openClassPhoto();
        // Opens the likers view, which lists both current likers.
        app.click(R.id.like_click_area);
        app.waitUntil(() -> shows(app, "2 likes") && shows(app, "Anna Schmidt") && shows(app, "Bernd Meier"));

        // click_view toggles the user's own like. The first click removes it, shrinking the likes
        // object to one entry, and the second adds it back, giving two.
        app.click(R.id.click_view);
        app.waitUntil(() -> serverList("images", "id", 9301).get(0).getAsJsonObject("likes").size() == 1);
        // "1 likes" is the exact text the app renders for a single like.
        app.waitUntil(() -> shows(app, "1 likes") && !shows(app, "Anna Schmidt"));

        app.click(R.id.click_view);
        app.waitUntil(() -> serverList("images", "id", 9301).get(0).getAsJsonObject("likes").size() == 2);
        app.waitUntil(() -> shows(app, "You like this") && shows(app, "Anna Schmidt"));
        assertTrue(shows(app, "2 likes"));
    }
}
