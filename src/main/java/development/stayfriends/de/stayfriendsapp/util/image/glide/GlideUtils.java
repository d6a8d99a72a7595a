/*
 * Computes a center-crop matrix for the one bitmap given at construction, and offers an integer
 * clamp. initCenterCropMatrix reads the bitmap's size on every call and overwrites the caller's
 * matrix with a scale followed by a translation.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Matrix and number helpers for the Glide transformations of a source bitmap.
 */
public class GlideUtils {

    private final Bitmap mSource;

    public GlideUtils(Bitmap source) {
        mSource = source;
    }

    /**
     * Sets the matrix so the source is scaled to cover outWidth x outHeight, keeping its aspect
     * ratio, and centered; the overhang is cut off.
     */
    public void initCenterCropMatrix(int outWidth, int outHeight, Matrix matrix) {
        int width = mSource.getWidth();
        int height = mSource.getHeight();
        float scale;
        float dx = 0;
        float dy = 0;
        // Cross-multiplying compares the aspect ratios without dividing: true means the source is
        // wider than the output, so height sets the scale and the sides are cut. Example: 200x100
        // into 100x100 gives 20000 > 10000, scale 1 and dx -50.
        if (width * outHeight > outWidth * height) {
            scale = (float) outHeight / (float) height;
            dx = (outWidth - width * scale) * 0.5f;
        } else {
            scale = (float) outWidth / (float) width;
            dy = (outHeight - height * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // The cast truncates toward zero after adding half a pixel, so a dx of -50 becomes -49.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    }

    /**
     * The value limited to min..max.
     */
    public static int clamp(int value, int min, int max) {
        // If min exceeds max the result is always min.
        return Math.max(min, Math.min(max, value));
    }
}
