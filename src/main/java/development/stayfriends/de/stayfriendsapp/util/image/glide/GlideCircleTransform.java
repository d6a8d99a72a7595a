package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation to crop square image into circle image
 */

public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Every instance yields the same key because the transform has no settings.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    /**
     * Returns a non-zero value that should be constant for different instances.
     * We use the id's hashcode because we don't have any variables.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    /**
     * Equals works fine, because we don't have any variables.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof GlideCircleTransform);
    }

    /**
     * Cropping transformation
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // If crop returns a different bitmap or null, the unused pooled bitmap is returned to the
        // pool.
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Bitmap result = crop(bitmap, toTransform, outWidth, outHeight);

        // return the pooled bitmap if it was not used
        if (bitmap != result) {
            pool.put(bitmap);
        }

        return result;
    }

    private Bitmap crop(Bitmap recycled, Bitmap toCrop, int outWidth, int outHeight) {
        if (toCrop == null) {
            return null;
        }
        final Matrix m = new Matrix();
        GlideUtils glideUtils = new GlideUtils(toCrop);
        // Fills m so the shader maps the source into the output size.
        glideUtils.initCenterCropMatrix(outWidth, outHeight, m);

        Bitmap result = recycled;

        // A new bitmap is created only when no usable pooled one was provided.
        if (result == null || result.isRecycled()) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        final Canvas canvas = new Canvas(result);
        Paint paint =
                new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        final BitmapShader shader =
                new BitmapShader(toCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        // The radius is half the shorter side minus 1. For 100x80 this is 39 px, leaving a 1 px
        // margin so the antialiased edge is not cut.
        canvas.drawCircle(outWidth / 2.0f, outHeight / 2.0f, Math.min(outWidth, outHeight) / 2.0f - 1, paint);
        return result;
    }

    /**
     * Used for both hashCode and the cache key. It must change if the drawing output changes.
     */
    public String getId() {
        // Returns a unique string identifying this transform.
        // We use the name of the class because we don't have any variables.
        return "GlideCircleTransform";
    }
}
