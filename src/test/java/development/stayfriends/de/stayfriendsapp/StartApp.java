/*
 * Launches the app and idles it for a configurable time. It then writes the activity's class name
 * and the visible texts, plus a PNG drawn from the window's decor view, into target/start, and
 * echoes the texts to standard output.
 */
package development.stayfriends.de.stayfriendsapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs the app under Robolectric from the manifest's launcher activity against the
 * backend replacement, lets it run until its first screen settles and leaves that screen's visible texts
 * (screen.txt) and a picture of it (screen.png) in target/start/. Not a test; run it with
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = App.launch();
        // Idles for the seconds in the system property start.seconds, or five when it is unset;
        // for example, -Dstart.seconds=10 waits ten seconds before the screen is captured.
        app.idle(Duration.ofSeconds(Long.getLong("start.seconds", 5)));
        Activity activity = app.activity();
        File dir = new File("target/start");
        dir.mkdirs();
        // The first line of screen.txt is the activity's class name, followed by one visible text
        // per line and a final newline.
        String texts = activity.getClass().getName() + "\n" + String.join("\n", app.texts()) + "\n";
        Files.write(new File(dir, "screen.txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi one dp is two pixels, so a
        // decor view filling the 360x640 dp screen gives a 720 by 1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // For PNG the quality value of 100 has no effect, because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(texts);
    }
}
