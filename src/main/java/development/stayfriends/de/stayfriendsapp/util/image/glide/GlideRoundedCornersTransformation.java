/*
 * Draws a bitmap into an ARGB_8888 output of the requested size with its corners rounded by a
 * fixed radius. The source is stretched to fill the output, and outside the rounded rectangle the
 * pixels are left transparent. The public transform takes a bitmap from Glide's pool and hands it
 * to a private helper that does the drawing. The radius is part of the disk cache key, equals and
 * hashCode, so each radius is cached separately.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * An image transformation that rounds corners of the image to a particular radius.
 */
public class GlideRoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "GlideRoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int mRadius;

    public GlideRoundedCornersTransformation(int radius) {
        this.mRadius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Bitmap transformed = transform(bitmap, toTransform, outWidth, outHeight);
        // The helper returns a bitmap it created itself when the pooled one was unusable. The
        // unused pooled bitmap is then put back.
        if (bitmap != transformed) {
            pool.put(bitmap);
        }
        return transformed;
    }

    /**
     * The parameter named pool is the destination bitmap. A new one is created if it is null or
     * already recycled.
     */
    private Bitmap transform(Bitmap pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (pool == null || pool.isRecycled()) {
            pool = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        // Alpha must be enabled so that the corners outside the rounded rectangle can stay
        // transparent.
        pool.setHasAlpha(true);
        Canvas canvas = new Canvas(pool);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        // Scale the bitmap
        Matrix matrix = new Matrix();
        final RectF src = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        final RectF dst = new RectF(0, 0, pool.getWidth(), pool.getHeight());
        // FILL stretches each axis on its own, so the aspect ratio is not preserved. For example,
        // 100x50 into 80x80 scales by 0.8 and 1.6.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);

        // And draw the rounded rect
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawRoundRect(dst, mRadius, mRadius, paint);

        // Detaches the canvas from the bitmap once drawing is finished.
        canvas.setBitmap(null);

        return pool;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as four big-endian bytes, so radius 8 and radius 16 produce different
        // cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        GlideRoundedCornersTransformation that = (GlideRoundedCornersTransformation) o;
        return mRadius == that.mRadius;
    }

    @Override
    public int hashCode() {
        return mRadius;
    }
}
