/*
 * Stand-in for glide-transformations' BlurTransformation (jp.wasabeef.glide.transformations). The app calls the
 * Glide 4 constructors that take a Context, which no served version has (1.0.6 is for Glide 3, 4.x drops the
 * Context), and the class name can't be wrapped. This Glide 4 BitmapTransformation shrinks the image by the
 * sampling factor, averaging each block of pixels, then blurs it with a box blur run twice in each direction,
 * in plain Java on the pixels (RenderScript, which the library uses, is not available everywhere).
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation";
    private static final int PASSES = 2;

    private final int mRadius;
    private final int mSampling;

    public BlurTransformation(Context context, int radius) {
        this(context, radius, 1);
    }

    /**
     * The context is not needed by the Java blur; it stays for the callers' signature.
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        mRadius = radius;
        // A sampling below 1 becomes 1; the library keeps the value and divides the size by it, so
        // 0 throws ArithmeticException there.
        mSampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int srcWidth = toTransform.getWidth();
        int srcHeight = toTransform.getHeight();
        // A side shorter than the sampling still gives one pixel, where the library would ask for
        // a zero-sized bitmap.
        int width = Math.max(1, srcWidth / mSampling);
        int height = Math.max(1, srcHeight / mSampling);

        int[] src = new int[srcWidth * srcHeight];
        toTransform.getPixels(src, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int[] pixels = downsample(src, srcWidth, srcHeight, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlur(pixels, buffer, width, height, 1, width);
            boxBlur(buffer, pixels, height, width, width, 1);
        }

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Each target pixel is the mean of the sampling x sampling block it covers, channel by channel.
     */
    private int[] downsample(int[] src, int srcWidth, int srcHeight, int width, int height) {
        if (mSampling == 1) {
            return src;
        }
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                long a = 0, r = 0, g = 0, b = 0;
                int n = 0;
                for (int sy = y * mSampling; sy < Math.min(srcHeight, (y + 1) * mSampling); sy++) {
                    for (int sx = x * mSampling; sx < Math.min(srcWidth, (x + 1) * mSampling); sx++) {
                        int c = src[sy * srcWidth + sx];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * width + x] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }

    /**
     * Blurs every line of {@code in} into {@code out} with a running sum over 2 * radius + 1 pixels, repeating the
     * edge pixels beyond the ends. A line has {@code length} pixels, {@code step} apart, and lines start
     * {@code lineStep} apart, so the same code runs along rows (step 1) and along columns (step = width).
     */
    private void boxBlur(int[] in, int[] out, int lines, int length, int lineStep, int step) {
        int window = 2 * mRadius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -mRadius; i <= mRadius; i++) {
                int c = in[start + clamp(i, length) * step];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / window) << 24 | (int) (r / window) << 16
                        | (int) (g / window) << 8 | (int) (b / window);
                int leaving = in[start + clamp(i - mRadius, length) * step];
                int entering = in[start + clamp(i + mRadius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(length - 1, index));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(radius=" + mRadius + ", sampling=" + mSampling + ")").getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).mRadius == mRadius
                && ((BlurTransformation) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius * 1000 + mSampling * 10;
    }
}
