package development.stayfriends.de.stayfriendsapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Manager to modify or save Images
 */

public class ImageUtils {
    private static final String LOG_TAG = "ImageUtils";

    public static final int STATE_OK = 0;
    public static final int STATE_ERROR = 1;

    public enum ScalingLogic {
        CROP, FIT
    }

    private static Runnable imageRun;

    /**
     * Handles the Activity Result you get from the onActivityresult Method to get your images
     * @param callback from UI Layer (BaseActivity or BaseFragment)
     * @param requestCode from onActivityResult
     * @param resultCode from onActivityResult
     * @param data from onActivityResult
     */
    public static void handleActivityResult(ImageResultCallback callback, int requestCode, int resultCode, Intent data) {
        // Results whose request code differs from the callback's are ignored and no callback
        // method fires. With RESULT_OK, a result carrying no Uri and no ClipData counts as a
        // camera capture. Any other result code, such as a cancel, goes to onImageResultFail.
        SFLog.d(LOG_TAG,  "handleActivityResult()"
                + " \n requestCode=" + requestCode
                + "\n resultCode=" + resultCode
                + "\n data=" + data);

        if (callback == null) {
            //nothing to do here
            return;
        }

        if (requestCode == callback.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing data Intent with RESULT_OK is treated as a camera capture; the camera
                // writes to the EXTRA_OUTPUT file instead of returning data.
                if (data == null) {
                    callback.onImageFromCamera(false);
                    return;
                }
                // A single Uri from getData() wins over ClipData when both are present.
                if (data.getData() != null || data.getClipData() != null) {
                    //check if it is a multi image result from the android gallery
                    //or a single image from a third party gallery application
                    if (data.getData() != null) {
                        callback.onImageFromDevice(false, false, new Uri[] {data.getData()});
                    } else {
                        if (data.getClipData() == null) {
                            //unknown
                            callback.onImageFromCamera(false);
                            return;
                        }
                        // Every ClipData item becomes one Uri; multipleSelect is true only for
                        // more than one item, so a one-item ClipData reports a single selection.
                        Uri[] imageUris = new Uri[data.getClipData().getItemCount()];
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            imageUris[i] = data.getClipData().getItemAt(i).getUri();
                        }
                        callback.onImageFromDevice(false, imageUris.length > 1, imageUris);
                    }
                } else {
                    callback.onImageFromCamera(false);
                    return;
                }
            } else {
                callback.onImageResultFail();
                return;
            }
        }
    }

    /**
     * Create an Image chooser intent and return it to use with startActivityForResult
     * @param context where it happen
     * @param shouldCreateChooserIntent if multiple images may be selected from the gallery
     * @return the Intent to start
     */
    public static Intent createImageChooserIntent(Context context, boolean shouldCreateChooserIntent) {
        // Set only when the photo file is created; it travels to the caller in the "IMAGE_PATH"
        // extra.
        String appFolderPath = "";
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is offered only when some activity can handle ACTION_IMAGE_CAPTURE.
        if (captureIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile(context);
                // A "file:" prefix plus the absolute path, e.g. "file:" +
                // ".../Pictures/StayFriends/IMG_<millis>.jpg".
                appFolderPath = "file:" + photoFile.getAbsolutePath();
            } catch (IOException ex) {
                SFLog.e(LOG_TAG, "createImageChooserIntent() ::: Unable to create Image File", ex);
            }
            // Without an output file the capture intent is dropped, so the chooser shows no camera
            // entry rather than one with nowhere to write.
            if (photoFile != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
                captureIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                captureIntent = null;
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        contentSelectionIntent.setType("image/*");
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, shouldCreateChooserIntent);
        contentSelectionIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        Intent secondaryIntent = new Intent(Intent.ACTION_PICK);
        secondaryIntent.setType("image/*");
        secondaryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, shouldCreateChooserIntent);
        secondaryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        Intent chooserIntent;

        Intent[] intentArray;
        // Initial intents appear next to the PICK target; the camera entry comes first when
        // present.
        if (captureIntent != null) {
            intentArray = new Intent[]{captureIntent, contentSelectionIntent};
        }
        else {
            intentArray = new Intent[]{contentSelectionIntent};
        }

        chooserIntent = Intent.createChooser(secondaryIntent, context.getResources().getString(R.string.button_reg_image_choose_photo));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        // The caller reads this extra from the chooser intent to find where a camera photo was
        // written.
        chooserIntent.putExtra("IMAGE_PATH", appFolderPath);

        return chooserIntent;
    }

    /**
     * Helper Function to convert dp's to pixels
     * @param dp to convert
     * @param resources source
     * @return the converter pixels
     */
    public static float convertDpToPixel(float dp, Resources resources){
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline density, e.g. 16dp at 480 dpi gives 16 * 3 = 48px.
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Compress and rotate the Bitmap, then save it to the targetImageFile. targetImageFile IS NEEDED!
     * @param context Context
     * @param imagePath Bitmap Uri
     * @param targetImageFile the File object of the targeted image file
     * @param imageFromGallery if the decision of the rotation is made on the MediaContentProvider or by decoding the exif data
     */
    public static void compressAndSaveBitmap(final Context context, final Uri imagePath, final File targetImageFile, final boolean imageFromGallery) {

        // The runnable is stored in imageRun and run at once on the calling thread, so all
        // decoding and writing happens synchronously. If decoding yields null, the size log
        // throws; the generic catch logs it and no file is written.
        imageRun = new Runnable() {
            @Override
            public void run() {

                Bitmap scaledBitmap;

                try {
                    scaledBitmap = getScaledBitmap(imagePath);
                    SFLog.d(LOG_TAG, "compressAndSaveBitmap():: Before Compression: width*height = " + scaledBitmap.getWidth()
                            + "*" + scaledBitmap.getHeight()
                            + ",  size="
                            + scaledBitmap.getRowBytes() * scaledBitmap.getHeight());

                    // Gallery images take their rotation from the MediaStore orientation column;
                    // camera images take it from the EXIF data at the Uri's path.
                    if (imageFromGallery) {
                        scaledBitmap = ImageUtils.rotateBitmapByDegrees(scaledBitmap, Math.max(0, getOrientationFromGalleryImage(context, imagePath)));
                    } else {
                        scaledBitmap = autoRotateBitmap(scaledBitmap, imagePath.getPath());
                    }

                    FileOutputStream out = new FileOutputStream(targetImageFile);
                    // JPEG at quality 70, the same setting as saveImageToInternalStorage.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, Constants.IMAGE_COMPRESSION_FACTOR, out);
                    out.close();

                } catch (FileNotFoundException fnf) {

                    SFLog.e(LOG_TAG, "compressAndSaveBitmap()::compressing error", fnf);

                } catch (IOException ioe) {

                    SFLog.e(LOG_TAG, "compressAndSaveBitmap()::compressing error", ioe);

                } catch (Exception e) {

                    SFLog.e(LOG_TAG, "compressAndSaveBitmap():: loading bitmap error" + e);

                }
            }
        };
        imageRun.run();
    }

    /**
     * Deletes Directory Recursive. Potential Unsafe
     * @param fileOrDirectory Directory
     */
    public static void deleteAllImagesFromDirectoryRecursive(File fileOrDirectory) {

        // listFiles() may return null, for instance on an I/O error. Children are removed first
        // because File.delete cannot remove a non-empty directory.
        if (fileOrDirectory.isDirectory() && fileOrDirectory.listFiles() != null) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteAllImagesFromDirectoryRecursive(child);
            }
        }
        // The delete result is ignored, so failures are not reported.
        fileOrDirectory.delete();
    }

    public static File createImageFile(Context context, String imageFilePrefix) throws IOException {

        File mediaStorageDir;

        // Only the directory is created here. The returned File points into the public
        // Pictures/StayFriends folder and does not exist yet.
        mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "StayFriends");

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        return new File(mediaStorageDir
                + File.separator
                + imageFilePrefix
                + ".jpg");
    }

    public static File createImageFile(Context context) throws IOException {

        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond return the same file.
        String imageFilePrefix = "IMG_" + String.valueOf(System.currentTimeMillis());

        return createImageFile(context, imageFilePrefix);
    }

    public static int getOrientationFromGalleryImage(Context context, Uri selectedImage) {

        // Returns the ORIENTATION column in degrees. It returns -1 when the cursor is null or does
        // not hold exactly one row.
        Cursor cursor = context.getContentResolver().query(selectedImage,
                new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
                null,
                null,
                null);

        if (cursor != null && cursor.getCount() == 1) {

            cursor.moveToFirst();
            int orientation = cursor.getInt(0);
            cursor.close();

            return orientation;
        }

        return -1;
    }

    /**
     * Calculates the sample size for decoding an image so that the decoded
     * bitmap is optimized for further scaling to the requested destination
     * dimensions and scaling logic.
     *
     * @param srcWidth The width of the source image:
     * @param srcHeight The height of the source image
     * @param dstWidth The desired destination width
     * @param dstHeight The desired destination height
     * @param scalingLogic Logic how to scale the bitmap in relation to src and dst.
     *                     See ScalingLogic#FIT and ScalingLogic#CROP for details
     * @return the scalar. number that represents the value of something intended to scale.
     */
    public static int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {

        int sampleSize;

        if (scalingLogic == ScalingLogic.FIT) {
            // FIT divides along the dominant side so the whole image fits, CROP along the other
            // side so the destination is covered. For example, 5000x3000 into 2000x2000 gives FIT
            // ceil(2.5) = 3 and CROP ceil(1.5) = 2. A source smaller than the destination gives 1.
            sampleSize = (int) (srcWidth / (float) srcHeight > dstWidth / (float) dstHeight ?
                    Math.ceil(srcWidth / (float) dstWidth) : Math.ceil(srcHeight / (float) dstHeight));
        } else {
            sampleSize = (int) (srcWidth / (float) srcHeight > dstWidth / (float) dstHeight ?
                    Math.ceil(srcHeight / (float) dstHeight) : Math.ceil(srcWidth / (float) dstWidth));
        }
        return sampleSize;
    }

    /**
     * Reads EXIF Data rotation
     * @param bitmap source
     * @param path source
     * @return the rotated bitmap
     */
    public static Bitmap autoRotateBitmap(Bitmap bitmap, String path) {

        try {

            // An IOException here leaves the bitmap unrotated.
            ExifInterface ei = new ExifInterface(path);

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // Only plain 90/180/270 rotations are applied; flipped, transposed or undefined
            // orientations map to 0.
            int rotatedAngle = 0;

            SFLog.d("EXIF", "Exif: " + orientation);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                SFLog.d("EXIF", "Exif: " + orientation);
                rotatedAngle = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                SFLog.d("EXIF", "Exif: " + orientation);
                rotatedAngle = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                SFLog.d("EXIF", "Exif: " + orientation);
                rotatedAngle = 270;
            }

            bitmap = rotateBitmapByDegrees(bitmap, rotatedAngle);

        } catch (IOException e) {
            SFLog.e(LOG_TAG, "autoRotateBitmap()::error on autoRotate", e);
        }
        return bitmap;
    }

    /**
     * Helperfunction to rotate a bitmap with a matrix
     * @param source the bitmap
     * @param angle the degrees to rotate
     * @return the rotated Bitmap
     */
    public static Bitmap rotateBitmapByDegrees(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering smooths the rotated pixels. The source bitmap is not recycled here.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Returns a scaled bitmap for a maximum size
     * @param bitmapUri uri from the bitmap to load
     * @return the scaled Bitmap
     */
    public static Bitmap getScaledBitmap(Uri bitmapUri) {

        Bitmap bitmap = null;
        InputStream is = null;

        try {

            is = SfApplication.getAppContext().getContentResolver().openInputStream(bitmapUri);
            BufferedInputStream bis = new BufferedInputStream(is);

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This pass only fills outWidth/outHeight and returns no bitmap, so the full image is
            // never held in memory just to measure it.
            opts.inJustDecodeBounds = true;

            if (is.markSupported()) {
                is.mark(Integer.MAX_VALUE);
            }
            bitmap = BitmapFactory.decodeStream(bis, null, opts);

            SFLog.d(LOG_TAG, "getScaledBitmap():: Before Compression: width*height = " + opts.outWidth
                    + "*" + opts.outHeight);

            opts.inJustDecodeBounds = false;

            // Caps the decode at roughly 2000x2000 with FIT, e.g. 6000x4000 gives a sample size of
            // 3.
            opts.inSampleSize = calculateSampleSize(opts.outWidth, opts.outHeight,
                    Constants.MAXIMUM_IMAGE_WIDTH, Constants.MAXIMUM_IMAGE_HEIGHT, ScalingLogic.FIT);

            //If input stream supports mark (should), we just simply reset it
            if (is.markSupported()) {
                // The bounds pass consumed the stream, so it has to be rewound or reopened before
                // the real decode.
                is.reset();
                bis = new BufferedInputStream(is);
            } else {
                //If not (like if the inputStream is passed in by another Application)
                //We get the inputStream from the ContentResolver
                is.close();
                is = SfApplication.getAppContext().getContentResolver().openInputStream(bitmapUri);
                bis = new BufferedInputStream(is);
            }

            bitmap = BitmapFactory.decodeStream(bis, null, opts);

            if (bitmap != null) {

                SFLog.d(LOG_TAG, "getScaledBitmap():: After Compression: width*height = " + bitmap.getWidth()
                        + "*" + bitmap.getHeight()
                        + ",  size="
                        + bitmap.getRowBytes() * bitmap.getHeight());

            } else {

                SFLog.d(LOG_TAG, "getScaledBitmap():: After Compression: no bitmap = [null]");

            }

            return bitmap;

        } catch (Exception e) {

            // On any exception the bitmap decoded so far is returned, which is null when the
            // failure came before the second decode.
            SFLog.e(LOG_TAG, "getScaledBitmap() :: The following error occurred at computing the bitmap uri" + bitmapUri, e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                    // nothing left to release
                }
            }
        }

        return bitmap;
    }

    /**
     * Copys the image to internal Storage
     * @param context Context provider for file system
     * @param imageName the name of the saved Image
     * @param imageUri Uri of the file to copy
     * @param isFromDevice if the rotation is taken from the MediaContentProvider instead of the exif data
     * @param onImageCopyCompleteCallback callback with result when its done
     */
    public static void copyImageToInternalStorage(Context context, String imageName, Uri imageUri, boolean isFromDevice, ImageCopyCallback onImageCopyCompleteCallback) {

        // Runs synchronously like compressAndSaveBitmap. A failed decode reports STATE_ERROR.
        imageRun = () -> {
            Bitmap scaledBitmap = getScaledBitmap(imageUri);
            if (scaledBitmap != null) {
                Bitmap rotatedBitmap;
                if (isFromDevice) {
                    rotatedBitmap = rotateBitmapByDegrees(scaledBitmap, Math.max(0, getOrientationFromGalleryImage(context, imageUri)));
                } else {
                    rotatedBitmap = autoRotateBitmap(scaledBitmap, imageUri.getPath());
                }
                boolean saveStatus = saveImageToInternalStorage(context, imageName, rotatedBitmap);
                // The rotated bitmap is recycled only after a successful save.
                if (saveStatus) {
                    //everything is fine - release the saved bitmap
                    rotatedBitmap.recycle();
                }
                onImageCopyCompleteCallback.OnImageCopyCompleteCallback(saveStatus ? STATE_OK : STATE_ERROR);
            } else {
                onImageCopyCompleteCallback.OnImageCopyCompleteCallback(STATE_ERROR);
            }
        };
        imageRun.run();
    }

    /**
     * Saves the Image to the internal Storage Directory
     * @param context Context provider for file system
     * @param filename the name of the saved Image
     * @param bitmapImage the bitmap to save
     * @return if the save was ok
     */
    public static boolean saveImageToInternalStorage(Context context, String filename, Bitmap bitmapImage) {
        FileOutputStream out;

        try {
            // MODE_PRIVATE replaces an existing file of the same name in the app's files
            // directory. Any exception returns false.
            out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, Constants.IMAGE_COMPRESSION_FACTOR, out);
            out.close();
        } catch (Exception e) {
            SFLog.e(LOG_TAG, "saveImageToInternalStorage()", e);
            return false;
        }
        return true;
    }

    /**
     * Get a Uri for an Image from the internal Storage directory
     * @param context Context provider for file system
     * @param filename name of the file
     * @return the Uri of the File
     */
    public static Uri getUriForFileFromInternalStorage(Context context, String filename) {
        // A missing file is created with placeholder bytes so the returned file Uri points at an
        // existing file.
        File file = context.getFileStreamPath(filename);
        if (!file.exists()) {
            FileOutputStream out;
            try {
                out = context.openFileOutput(filename, Context.MODE_PRIVATE);
                out.write("test".getBytes());
                out.close();
                file = context.getFileStreamPath(filename);
            } catch (IOException e) {
                file = null;
                e.printStackTrace();
            }
            return Uri.fromFile(file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Creates a drawable, using the vector compat loader on SDK versions below 23.
     * @param context Context to create the drawable
     * @param resId contains the ResourceID
     * @return Drawable with a state depending on used SDK Version.
     */
    public static Drawable createCompat(Context context, int resId) {
        Drawable drawable;
        // Below API 23 vectors are loaded through VectorDrawableCompat. If that throws,
        // AppCompatDrawableManager is tried instead.
        if (Build.VERSION.SDK_INT < 23) {
            try {
                drawable = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
            } catch (Exception e) {
                SFLog.e(LOG_TAG, "createCompat()::resId [%d] not found", resId);
                drawable = AppCompatDrawableManager.get().getDrawable(context, resId);
            }
        } else {
            drawable = context.getResources().getDrawable(resId, context.getTheme());
        }

        return drawable;
    }

    /**
     * Helper function for converting vector drawables to bitmaps
     * @param context context to access the resources
     * @param drawableId resource id of the vector drawable
     * @return a Bitmap of the Vector
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {

        //manually inflating/converting the drawable vector file

        Drawable drawable = VectorDrawableCompat.create(context.getResources(), drawableId, context.getTheme());

        // createBitmap needs a width and height above zero, so the drawable must have a positive
        // intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * handleActivityResult always passes fromExternal as false.
     */
    public interface ImageResultCallback {
        int getRequestCode();
        void onImageResultFail();
        void onImageFromCamera(boolean fromExternal);
        void onImageFromDevice(boolean fromExternal, boolean multipleSelect, Uri[] imageUris);
    }

    /**
     * state is STATE_OK or STATE_ERROR.
     */
    public interface ImageCopyCallback {
        void OnImageCopyCompleteCallback(int state);
    }
}
