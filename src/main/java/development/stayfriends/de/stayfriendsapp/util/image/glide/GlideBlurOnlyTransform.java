/*
 * Glide bitmap transformation that shrinks the image by an integer sampling factor and blurs the
 * smaller copy with RenderScript's intrinsic blur, returning a pooled bitmap of the reduced size.
 * Radius and sampling can be changed through fluent setters. Together they form the id behind the
 * disk cache key, and equals and hashCode compare the same two values, so transforms with equal
 * settings count as the same.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation to blur image.
 */

public class GlideBlurOnlyTransform extends BitmapTransformation {

    /**
     * 25 is the largest radius ScriptIntrinsicBlur accepts, and a sampling of 1 keeps the full
     * size.
     */
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 1;

    private Context mContext;
    private int mRadius;
    private int mSampling;

    public GlideBlurOnlyTransform(Context context) {
        this(context, MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public GlideBlurOnlyTransform(Context context, int radius) {
        // Stores the application context rather than the caller's, so a long-lived transform does
        // not keep an Activity reachable.
        mContext = context.getApplicationContext();
        mRadius = radius;
        mSampling = DEFAULT_DOWN_SAMPLING;
    }

    private GlideBlurOnlyTransform(Context context, int radius, int sampling) {
        mContext = context.getApplicationContext();
        mRadius = radius;
        mSampling = sampling;
    }

    /**
     * The setters change the fields that feed the cache id and equality, so set them before
     * handing the transform to Glide.
     */
    public GlideBlurOnlyTransform radius(int radius) {
        mRadius = radius;
        return this;
    }

    public GlideBlurOnlyTransform sampling(int sampling) {
        mSampling = sampling;
        return this;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division sizes the copy, e.g. 401x300 with sampling 4 gives 100x75. The canvas
        // is scaled by 1/4 so the full source is drawn into it, with bitmap filtering for smoother
        // downscaling.
        int scaledWidth = width / mSampling;
        int scaledHeight = height / mSampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) mSampling, 1 / (float) mSampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        bitmap = blur(mContext, bitmap, mRadius);
        return bitmap;
    }


    /**
     * The id string encodes both parameters; updateDiskCacheKey hashes its bytes, so each radius
     * and sampling pair is cached separately.
     */
    public String getId() {
        return "BlurTransformation(radius=" + mRadius + ", sampling=" + mSampling + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GlideBlurOnlyTransform that = (GlideBlurOnlyTransform) o;

        if (mRadius != that.mRadius) return false;
        return mSampling == that.mSampling;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, e.g. radius 25 and sampling 1 give 776.
        int result = mRadius * 31;
        return result + mSampling;
    }

    /**
     * Blurs source in place: the output allocation is copied back into source, and source is
     * returned. The RenderScript context is destroyed even when a step throws, and the exception
     * then propagates.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {

            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            Allocation input = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());

            // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmap the allocation was
            // created from; setRadius accepts only values above 0 up to 25.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);

            output.copyTo(source);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
        return source;
    }

}
