/*
 * Crops or scales a bitmap to a target size that keeps the requested aspect ratio but never
 * exceeds the source dimensions. The matrix that maps the source into that output comes from the
 * CropType held by the instance. An identifier built from the crop type and version number feeds
 * the disk cache key and hashCode, so transformations with the same crop type share cached
 * results.
 */
package development.stayfriends.de.stayfriendsapp.util.image.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 *
 *         Simple cropping algorithm.
 */
public class GlideCropTransformation extends BitmapTransformation {
    public final static GlideCropTransformation TOP_CENTER = new GlideCropTransformation(CropType.TOP_CENTER);
    public final static GlideCropTransformation CENTER = new GlideCropTransformation(CropType.CENTER);

    private final CropType mCropType;
    private static final long serialVersionUID = 11L;

    public GlideCropTransformation(CropType cropType) {
        mCropType = cropType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int destinationWidth, int destinationHeight) {
        // Scale down (but not up) the maxWidth and maxHeight to match the aspect ratio fo the source image

        int actualToWidth = destinationWidth;
        int actualToHeight = destinationHeight;

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // If the requested width is larger than the source, use the source width and derive a
        // height with the same width-to-height ratio. Example: destination 400x200 and source
        // 300x500 give 300 by round(300 / 2) = 150.
        if (destinationWidth > sourceWidth) {
            actualToHeight = Math.max(1, Math.round(sourceWidth / ((float) destinationWidth / destinationHeight)));
            actualToWidth = sourceWidth;
        }
        // If the height still exceeds the source, use the source height and derive the width from
        // the ratio instead. Example: destination 100x400 and source 200x150 give round(150 / 4) =
        // 38 by 150; Math.max keeps each side at least 1.
        if (actualToHeight > sourceHeight) {
            actualToWidth = Math.max(1, Math.round(sourceHeight / ((float) destinationHeight / destinationWidth)));
            actualToHeight = sourceHeight;
        }

        Bitmap outBitmap = pool.get(actualToWidth, actualToHeight, source.getConfig());
        // Without a crop type, the identity matrix draws the source unscaled from the top-left
        // corner.
        Matrix matrix = mCropType != null ? mCropType.computeMatrix(sourceWidth, sourceHeight, actualToWidth, actualToHeight, new Matrix()) : new Matrix();
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawBitmap(source, matrix, null);
        return outBitmap;
    }

    /**
     * Two instances with the same crop type produce the same string, which keeps hashCode
     * consistent with equals.
     */
    public String getId() {
        return "GlideCropTransformation(cropType=" + mCropType + ",version=" + serialVersionUID + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        GlideCropTransformation that = (GlideCropTransformation) o;
        return mCropType == that.mCropType;
    }
}
