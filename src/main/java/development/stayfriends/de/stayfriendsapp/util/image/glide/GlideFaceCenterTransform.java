/*
 * Scales a bitmap so it fully covers the output size, then shifts the overflowing axis so that the
 * average centre of the detected faces stays in view. detectFace fills the focus point in source
 * pixels, transform multiplies it by the scale factor, and getLeftPoint or getTopPoint turns it
 * into an offset for the drawing rectangle. Each call builds and releases its own face detector.
 * When no detector is operational or no face is found, the bitmap centre is used instead.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import development.stayfriends.de.sflog.SFLog;

import java.security.MessageDigest;

public class GlideFaceCenterTransform extends BitmapTransformation {
    private static final String ID = "GlideFaceTransform" + 6 ;
    private static final int VERSION = 6;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private final Context context;

    public GlideFaceCenterTransform(Context context) {
        // Only the application context is kept; the face detector builder receives this context.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        float scaleWidth = ((float) outWidth) / toTransform.getWidth();
        float scaleHeight = ((float) outHeight) / toTransform.getHeight();

        // Equal scale factors mean the aspect ratios already match, so the source is returned
        // without detection or a copy.
        if (scaleWidth == scaleHeight) {
            return toTransform;
        }

        Bitmap outBitmap = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);

        // The larger factor makes the image cover both output dimensions, and the other axis
        // overflows. Example: source 1000x500 into 200x200 gives factors 0.2 and 0.4, so 0.4 is
        // used and the result is 400x200.
        float scaleFactor = Math.max(scaleWidth, scaleHeight);

        PointF focusPoint = new PointF();
        detectFace(toTransform, focusPoint);

        float scaledWidth;
        float scaledHeight;

        float left = 0;
        float top = 0;

        // A smaller width scale means the width overflows, so only a horizontal offset is
        // computed. Otherwise the height overflows and only a vertical offset is computed.
        if (scaleWidth < scaleHeight) {
            scaledWidth = scaleFactor * toTransform.getWidth();
            scaledHeight = outHeight;
            float actualFocusPointX = scaleFactor * focusPoint.x;
            left = getLeftPoint(outWidth, scaledWidth, actualFocusPointX);
        } else {
            scaledWidth = outWidth;
            scaledHeight = scaleFactor * toTransform.getHeight();
            float actualFocusPointY = scaleFactor * focusPoint.y;
            top = getTopPoint(outHeight, scaledHeight, actualFocusPointY);
        }

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        Canvas canvas = new Canvas(outBitmap);

        canvas.drawBitmap(toTransform, null, targetRect, null);

        return outBitmap;
    }

    /**
     * Writes the focus point into the given PointF in source-pixel coordinates. Each return path
     * releases the detector.
     */
    private void detectFace(Bitmap toTransform, PointF focusPoint) {
        FaceDetector faceDetector = new FaceDetector.Builder(context)
                .setMode(FaceDetector.ACCURATE_MODE)
                .build();
        if (!faceDetector.isOperational()) {
            SFLog.d("FACES FOUND:", String.valueOf(-1));
            // Integer division, so an odd width or height rounds the centre down.
            focusPoint.set(toTransform.getWidth() / 2, toTransform.getHeight() / 2);
            faceDetector.release();
            return;
        }
        Frame frame = new Frame.Builder().setBitmap(toTransform).build();
        SparseArray<Face> faces = faceDetector.detect(frame);
        //Collect all the positions together and put the average values in the final point.
        int count = faces.size();
        SFLog.d("FACES FOUND:", String.valueOf(faces.size()));
        if (count > 0) {
            float x = 0, y = 0;
            for (int i = 0; i < count; ++i) {
                PointF position = new PointF();
                Face face = faces.get(faces.keyAt(i));
                getFaceCenter(face, position);
                x += position.x;
                y += position.y;
            }
            // The mean of the face box centres: two faces centred at x 100 and 300 give a focus x
            // of 200.
            focusPoint.set(x / count, y / count);
            faceDetector.release();
        } else {
            focusPoint.set(toTransform.getWidth() / 2, toTransform.getHeight() / 2);
            faceDetector.release();
        }
    }

    /**
     * Computes a face's centre from its top-left position plus half its width and height.
     */
    private void getFaceCenter(Face face, PointF pf) {
        float x = face.getPosition().x;
        float y = face.getPosition().y;

        float centerX = x + face.getWidth() / 2.0f;
        float centerY = y + face.getHeight() / 2.0f;

        pf.set(centerX, centerY);
    }

    /**
     * Returns the vertical offset that puts the focus at the canvas middle, clamped so no empty
     * band shows at either edge. The rules are the same as in getLeftPoint.
     */
    private float getTopPoint(int canvasHeight, float scaledHeight, float actualFocusPointY) {
        int halfHeight = canvasHeight / 2;
        if (actualFocusPointY <= halfHeight)
            return 0;
        if (scaledHeight - actualFocusPointY <= halfHeight)
            return canvasHeight - scaledHeight;

        return halfHeight - actualFocusPointY;
    }

    /**
     * Example with a 200-wide canvas and a 400-wide scaled image: a focus at 320 leaves only 80 to
     * the right, so the offset is 200 - 400 = -200. A focus at 200 gives 100 - 200 = -100, which
     * centres it. A focus at or below 100 gives 0.
     */
    private float getLeftPoint(int canvasWidth, float scaledWidth, float actualFocusPointX) {
        int halfWidth = canvasWidth / 2;
        if (actualFocusPointX <= halfWidth)
            return 0;
        if (scaledWidth - actualFocusPointX <= halfWidth)
            return canvasWidth - scaledWidth;
        return halfWidth - actualFocusPointX;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal to every other, because the result depends on no per-instance
        // settings. The constant hashCode matches that.
        return o instanceof GlideFaceCenterTransform;

    }

    @Override
    public int hashCode() {
        return -2011359380;
    }
}
