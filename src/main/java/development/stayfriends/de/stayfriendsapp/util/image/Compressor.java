/*
 * The builder collects the source uri, target name, folder, JPEG quality and bitmap config, and
 * asObservable wraps a Compressor whose compress runs on subscription. compress opens the image
 * three times: once to read its bounds, once to decode it with a power-of-two sample size, and
 * once to read the EXIF orientation. The decoded bitmap is scaled so its longest side is at most
 * MAX_SIZE and rotated with one matrix, then written as JPEG, and both bitmaps are recycled.
 */
package development.stayfriends.de.stayfriendsapp.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;

import development.stayfriends.de.sflog.SFLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;

/**
 * Prepares a picked image for the upload: decodes it no larger than MAX_SIZE x MAX_SIZE pixels,
 * turns it upright as its EXIF orientation says and writes it as JPEG to
 * {external storage}/{folder}/{image name}.jpeg. The result is the file uri of that JPEG.
 */
public class Compressor {

    private static final String LOG_TAG = Compressor.class.getSimpleName();

    /**
     * The longest side in pixels the uploaded image may have.
     */
    private static final int MAX_SIZE = 1920;

    private final Context mContext;
    private final Uri mImageUri;
    private final String mImageName;
    private final int mCompressionFactor;
    private final Bitmap.Config mBitmapConfig;
    private final String mFolderName;

    private Compressor(Builder builder) {
        mContext = builder.mContext;
        mImageUri = builder.mImageUri;
        mImageName = builder.mImageName;
        mCompressionFactor = builder.mCompressionFactor;
        mBitmapConfig = builder.mBitmapConfig;
        mFolderName = builder.mFolderName;
    }

    private Uri compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass decodes only the size. That read uses up the stream, which is why
        // openImage is called again for the real decode.
        try (InputStream input = openImage()) {
            BitmapFactory.decodeStream(input, null, options);
        }
        // A stream that holds no image leaves the sizes at -1 or 0, so this fails early instead of
        // going on to decode nothing.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + mImageUri);
        }

        // Example: 8000 x 6000 gives a sample size of 4 and a decoded bitmap of about 2000 x 1500.
        options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = mBitmapConfig;
        Bitmap bitmap;
        try (InputStream input = openImage()) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("can not decode " + mImageUri);
        }

        Matrix matrix = new Matrix();
        // Completes the exact fit the sample size leaves: 2000 x 1500 gets a scale of 0.96 and
        // becomes 1920 x 1440. Smaller images keep a scale of 1, so nothing is enlarged.
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.postScale(scale, scale);
        // A rotation of 90 or 270 degrees swaps width and height, but the longest side stays
        // within MAX_SIZE.
        matrix.postRotate(readRotation());
        // The last argument filters while scaling, which smooths the downscaled pixels.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File folder = new File(Environment.getExternalStorageDirectory().getPath(), mFolderName);
        // Images of one pick are compressed in parallel; another one may make the folder in between.
        if (!folder.mkdirs() && !folder.isDirectory()) {
            throw new IOException("can not create " + folder);
        }
        // An existing file with the same name is overwritten.
        File target = new File(folder, mImageName + ".jpeg");
        try (OutputStream output = new FileOutputStream(target)) {
            result.compress(Bitmap.CompressFormat.JPEG, mCompressionFactor, output);
        } finally {
            // createBitmap can hand back the source itself when the matrix changes nothing, and in
            // that case the bitmap is recycled only once. Both bitmaps are freed even when writing
            // fails.
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
        SFLog.d(LOG_TAG, "compress()::[%s] -> [%s]", mImageUri, target);
        return Uri.fromFile(target);
    }

    private InputStream openImage() throws IOException {
        InputStream input = mContext.getContentResolver().openInputStream(mImageUri);
        if (input == null) {
            throw new FileNotFoundException(String.valueOf(mImageUri));
        }
        return input;
    }

    /**
     * The largest power of two that keeps both sides at least MAX_SIZE or the image size.
     */
    private static int calculateSampleSize(int width, int height) {
        int sampleSize = 1;
        // Doubles the sample size as long as halving once more still leaves the longest side at
        // MAX_SIZE or more. For 8000, the halvings 4000 and 2000 pass and 1000 does not, so the
        // result is 4; a 1920 image stays at 1.
        while (Math.max(width, height) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The clockwise rotation in degrees that makes the image upright; 0 if unknown.
     */
    private int readRotation() {
        // Errors while opening or reading give 0, so an image without readable EXIF data is
        // written unrotated instead of failing.
        try (InputStream input = openImage()) {
            return new ExifInterface(input).getRotationDegrees();
        } catch (IOException e) {
            SFLog.e(LOG_TAG, "readRotation()::no orientation for " + mImageUri, e);
            return 0;
        }
    }

    public static class Builder {
        private final Context mContext;
        private Uri mImageUri;
        /**
         * The default name comes from nanoTime, so repeated compressions without a name get
         * separate files.
         */
        private String mImageName = String.valueOf(System.nanoTime());
        private int mCompressionFactor = 80;
        private Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;
        private String mFolderName = ImageUtils.SFImageFolderName;

        public Builder(Context context) {
            // The application context is kept instead of the given one, so a compression still
            // running after the screen has closed holds no reference to that screen.
            mContext = context.getApplicationContext();
        }

        public Builder setImageUri(Uri imageUri) {
            mImageUri = imageUri;
            return this;
        }

        /**
         * The file name without extension.
         */
        public Builder setImageName(String imageName) {
            mImageName = imageName;
            return this;
        }

        /**
         * The JPEG quality, 0..100.
         */
        public Builder setCompressionFactor(int compressionFactor) {
            mCompressionFactor = compressionFactor;
            return this;
        }

        public Builder setBitmapConfig(Bitmap.Config bitmapConfig) {
            mBitmapConfig = bitmapConfig;
            return this;
        }

        /**
         * The folder below the external storage directory.
         */
        public Builder setFolderName(String folderName) {
            mFolderName = folderName;
            return this;
        }

        /**
         * Compresses on subscription and emits the file uri of the JPEG, or an error.
         */
        public Observable<Uri> asObservable() {
            final Compressor compressor = new Compressor(this);
            // fromCallable runs compress on the subscribing thread on every subscription, and any
            // IOException reaches the subscriber's onError.
            return Observable.fromCallable(compressor::compress);
        }
    }
}
