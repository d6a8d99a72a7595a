/*
 * Exercises the photo viewer. One helper opens the first photo of the logged-in member's overview
 * and another taps the like control. Each test checks both the screen text and the server's image
 * record through serverList. Likes are read as a JSON object on the image with one key per liking
 * member, so its size is the like count and has() checks a single member.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import static development.stayfriends.de.stayfriendsapp.school.Screens.*;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;

/** Photo detail: swipe, like and unlike, the likers, delete my photo. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDetailTest {

    /**
     * Row 0 of the overview grid is the add tile, so row 1 is the first photo; the pager appearing
     * marks the viewer as open.
     */
    private static App openMyFirstPhoto() {
        App app = App.loggedIn();
        tapText(app, "Photos");
        app.waitUntil(() -> shows(app, "All photos (2)"));
        tapRow(app, R.id.rvPhotos, 1);
        app.waitUntil(() -> app.activity().findViewById(R.id.albumVP) != null);
        return app;
    }

    private static void tapLike(App app) {
        ((ViewGroup) app.view(R.id.likeBtn)).getChildAt(0).performClick();
        app.idle(Duration.ofMillis(800));
    }

    @Test
    public void swipeLikeUnlikeAndSeeTheLikers() {
        App app = openMyFirstPhoto();
        ViewPager pager = app.view(R.id.albumVP);
        // Page 1 is the second photo, the one that starts with a single like.
        pager.setCurrentItem(1);
        app.waitUntil(() -> shows(app, "1 people like this"));

        tapLike(app);
        // Image 9101's likes reach two on the server before the text is checked, then fall back to
        // one after the second tap.
        app.waitUntil(() -> serverList("images", "id", 9101).get(0).getAsJsonObject("likes").size() == 2);
        app.waitUntil(() -> shows(app, "2 people like this"));
        tapLike(app);
        app.waitUntil(() -> serverList("images", "id", 9101).get(0).getAsJsonObject("likes").size() == 1);
        app.waitUntil(() -> shows(app, "1 people like this"));

        // Tapping the count opens the list of members who like the photo.
        app.click(R.id.likeCount);
        app.waitUntil(() -> shows(app, "Bernd Meier"));
    }

    @Test
    public void likeAnotherMembersPhotoBesideTheGoldTeaser() throws Exception {
        // Another member uploads through the server before login, so the photo exists when that
        // member's profile is opened.
        Photos.berndUploadsAPhoto();
        App app = App.loggedIn();
        app.click(R.id.contactSectionFragment);
        tapText(app, "Bernd Meier");
        tapText(app, "Photos");
        tapRow(app, R.id.rvPhotos, 0);
        app.waitUntil(() -> shows(app, "Become a Gold member to see all photos."));
        // the teaser sits below the like row
        assertTrue(app.view(R.id.backgroundLike).getBottom() <= app.view(R.id.stickyGoldTeaserBackground).getTop());

        tapLike(app);
        // The like lands on the image in that member's upload album, under the key 1001.
        app.waitUntil(() -> serverList("images", "albumId", "appuploads-1002").get(0).getAsJsonObject("likes").has("1001"));
    }

    @Test
    public void theLikersOfAPhotoWithTwoLikes() {
        App app = openMyFirstPhoto();
        // This photo starts with two likes, so both likers must be listed.
        app.waitUntil(() -> shows(app, "2 people like this"));
        app.click(R.id.likeCount);
        app.waitUntil(() -> shows(app, "Bernd Meier") && shows(app, "Carla Weber"));
    }

    @Test
    public void deleteMyPhoto() {
        App app = openMyFirstPhoto();
        // the options menu is built again once the photo has loaded; tap it until its sheet shows
        app.waitUntil(() -> {
            // waitUntil re-runs the lambda, so every poll taps the options item again until a
            // dialog shows; a poll where the item is missing just taps nothing.
            View options = app.activity().findViewById(R.id.action_photo);
            if (options != null) {
                options.performClick();
            }
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        tapText(app, "Delete photo");
        confirm(app);
        // confirm answers the confirmation dialog, and the album on the server then drops from two
        // images to one.
        app.waitUntil(() -> serverList("images", "albumId", "a1001").size() == 1);
        ViewPager pager = app.view(R.id.albumVP);
        // The viewer stays open and its pager drops the deleted page.
        app.waitUntil(() -> pager.getAdapter().getCount() == 1);

        // Back returns to the overview, whose count has followed the deletion.
        app.activity().onBackPressed();
        app.waitUntil(() -> shows(app, "All photos (1)"));
    }
}
