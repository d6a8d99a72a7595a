/*
 * Static helpers for the app's image files on external storage and for small drawing tasks. Image
 * files live in one folder under the external storage root and carry a status suffix before the
 * extension: temp, unsent, delete or sent. switchImageTag renames a file between these states, and
 * clearImageFolder deletes files by suffix. Deletion goes through the MediaStore first: getFileUri
 * looks up or registers the content URI for a path, the resolver deletes that row, and a plain
 * file delete is the fallback. Other helpers write or copy JPEGs into the folder, turn drawables
 * into bitmaps, tint a message status icon and convert units and colors.
 */
package development.stayfriends.de.stayfriendsapp.util.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ImageUtils {

    private static final String LOG_TAG = ImageUtils.class.getSimpleName();

    /**
     * Both folder constants hold the same relative path, so the public and the private folder
     * helpers resolve to the same directory under the external storage root.
     */
    public static final String SFImageFolderNamePublic = "StayFriends/StayFriends";
    public static final String SFImageFolderName = "StayFriends/StayFriends";

    /**
     * These suffixes go just before a file's extension to mark its state; they are matched as
     * substrings of the whole path.
     */
    public static final String TEMP_TAG = "_temp";
    public static final String SENDING_TAG = "_unsent";
    public static final String DELETE_TAG = "_delete";
    public static final String SENT_TAG = "_sent";

    /**
     * Succeeds only when the parent directory and the file both exist and File.renameTo reports
     * success; because of the && order, renameTo is never attempted for a missing file.
     */
    public static boolean renameFile(File sFile, File dFile) {

        // to be sure that the file is still available, check
        // availability of the parent directory
        return (sFile.getParentFile().exists() && sFile.exists() && sFile.renameTo(dFile));

    }

    /**
     * filePath is relative to the external storage root, and its name must contain a '.'. The
     * extension is the part after the first dot, so 'StayFriends/StayFriends/a.jpeg' renamed to
     * 'b' becomes '.../b.jpeg' in the same directory.
     */
    public static boolean renameImage(String filePath, String newName) {

        File originalFile = new File(Environment.getExternalStorageDirectory().getPath(), filePath);
        String type = originalFile.getName().split("\\.")[1];
        File newFile = new File(originalFile.getParentFile(), newName + "." + type);
        return renameFile(originalFile, newFile);
    }


    /**
     * Maps each state to its file-name suffix; NONE has an empty suffix, so switching to it strips
     * a SENDING, TEMP or DELETE suffix.
     */
    public enum ImageTag {
        TEMP(TEMP_TAG),
        SENDING(SENDING_TAG),
        DELETE(DELETE_TAG),
        SENT(SENT_TAG),
        NONE("");

        private String name;

        ImageTag(final String name) {
            this.name = name;
        }

    }

    /**
     * Returns the renamed file on success; if the path already holds the tag or the rename fails,
     * it returns the original File unchanged.
     */
    public static File switchImageTag(String FileOrignPath, ImageTag imageTag) {

        // check if the file already has a tag
        File originalFile = new File(FileOrignPath);

        String orignPath = originalFile.getPath();

        // The length check keeps NONE, whose empty suffix is contained in every path, from
        // returning early.
        if (orignPath.contains(imageTag.name) && imageTag.name.length() > 1) {
            // nothing to do
            return originalFile;
        }

        String newPath;

        // Only SENDING, TEMP and DELETE suffixes are replaced, checked in that order, e.g.
        // '/x/img_temp.jpeg' switched to DELETE becomes '/x/img_delete.jpeg'; any other path gets
        // the tag inserted.
        if (orignPath.contains(ImageTag.SENDING.name) && !imageTag.name.equals(ImageTag.SENDING.name)) {
            // it still has SENDING tag -> switch
            newPath = orignPath.replace(ImageTag.SENDING.name, imageTag.name);
        } else if (orignPath.contains(ImageTag.TEMP.name) && !imageTag.name.equals(ImageTag.TEMP.name)) {
            newPath = orignPath.replace(ImageTag.TEMP.name, imageTag.name);
        } else if (orignPath.contains(ImageTag.DELETE.name) && !imageTag.name.equals(ImageTag.DELETE.name)) {
            newPath = orignPath.replace(ImageTag.DELETE.name, imageTag.name);
        } else {
            // no tag in name insert tag
            int index = orignPath.indexOf(".");
            newPath = orignPath.substring(0, index) +
                    imageTag.name +
                    orignPath.substring(index, orignPath.length());
        }

        File newFile = new File(newPath);
        if (ImageUtils.renameFile(originalFile, newFile)) {
            return newFile;
        } else {
            // return original File
            return originalFile;
        }


    }

    public static Uri switchImageTagToUri(String filePath, ImageTag imageTag) {

        return Uri.fromFile(switchImageTag(filePath, imageTag));

    }

    /**
     * Resolves the MediaStore URI from the file's full path before deleting; getFileUri inserts a
     * row for an unregistered path, so the delete then targets that new row.
     */
    public static boolean deleteImage(File fileToDelete, Context context) {

        File file = new File(Environment.getExternalStorageDirectory().getPath(), fileToDelete.getName());

        return deleteImage(getFileUri(context, fileToDelete.getPath()), fileToDelete, context);

    }


    public static boolean deleteImage(Uri fileToDelete, Context context) {

        // Checking for Local File
        File file = new File(fileToDelete.getPath());
        return deleteImage(fileToDelete, file, context);

    }


    /**
     * Tries the content resolver first and reports success when it removed at least one row; on a
     * zero count or any Throwable, which is logged, the file itself is deleted instead.
     */
    private static boolean deleteImage(Uri fileToDelete, File file, Context context) {

        try {
            ContentResolver resolver = context.getContentResolver();
            boolean renamed = (resolver.delete(fileToDelete, null, null) > 0) ? true : false;
            if (renamed) {
                return renamed;
            }
        } catch (Throwable t) {
            SFLog.d(LOG_TAG, "deleteImage() error = " + t.getMessage());
        }
        // fall back to deleting the file directly
        return file.delete();
    }


    /**
     * Returns the content URI of the image whose DATA column equals path. An existing row gives a
     * Files URI on the 'external' volume built from its _ID, and no row makes it insert a new row
     * and return that URI. A null cursor, a path mismatch or any Throwable gives null.
     */
    public static Uri getFileUri(Context context, String path) {
        Uri uri = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null) {
                return null;
            }
            Uri contentUri;
            // API 29 and later address the primary external volume explicitly; older releases use
            // the legacy external images URI.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            // Rows are ordered by _ID, so with several matches the row with the lowest _ID is
            // used.
            Cursor c = resolver.query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                    MediaStore.Images.ImageColumns.DATA + " = ? ",
                    new String[]{path},
                    MediaStore.Images.ImageColumns._ID);
            if (c != null) {
                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        String dataPath = c.getString(c.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        if (dataPath.equals(path)) {
                            uri = MediaStore.Files.getContentUri("external",
                                    c.getLong(c.getColumnIndex(MediaStore.Images.ImageColumns._ID)));
                        } else {
                            // stored path does not match
                            return null;
                        }
                    } else {
                        // add file to media store
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.ImageColumns.DATA, path);
                        uri = resolver.insert(contentUri, values);
                    }
                } catch (Throwable t) {

                } finally {
                    // Closed here, inside the outer try, so the cursor is released before the
                    // finally below returns.
                    c.close();
                }
            } else {
                // With a null cursor no single item can be resolved, so null is returned.
                uri = null;
            }

        } catch (Throwable t) {
        } finally {
            // Returning from finally discards any pending exception and overrides the inner return
            // null. Every path therefore ends with whatever uri holds, which is null unless a
            // lookup or insert already set it.
            return uri;
        }


    }


    public static String getFilePathFromContentUri(Uri selectedUri, ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(selectedUri, filePathColumn, null, null, null);
        if (cursor != null && cursor.getColumnCount() > 0) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            cursor.close();
            return filePath;
        } else {
            return selectedUri.getPath();
        }
    }

    /**
     * Creates the folder and any missing parents when absent, then returns it.
     */
    public static File createSFImageFolder() {
        File sfFolder = new File(Environment.getExternalStorageDirectory().getPath(), SFImageFolderName);
        if (!sfFolder.exists()) {
            sfFolder.mkdirs();
        }
        return sfFolder;

    }

    public static File createPublicSFImageFolder() {
        File sfFolder = new File(Environment.getExternalStorageDirectory().getPath(), SFImageFolderNamePublic);
        if (!sfFolder.exists()) {
            sfFolder.mkdirs();
        }
        return sfFolder;

    }


    public enum ClearStrategy {
        ALL, TEMP, SENDING, KEEP_SENDING
    }

    /**
     * Walks the top level of the image folder and deletes by suffix through deleteImage, counting
     * only successful deletions for the log line. TEMP removes _temp and _delete files, and
     * SENDING removes _unsent and _delete files. KEEP_SENDING removes everything except _unsent or
     * _sent files, unless they are also _delete, and ALL removes every entry.
     */
    public static void clearImageFolder(ClearStrategy strategy, Context context) {

        File imageFolder = createSFImageFolder();
        int imagesDeleted = 0;
        if (imageFolder.listFiles() != null) {

            for (File imageFile : imageFolder.listFiles()) {
                switch (strategy) {
                    case TEMP:
                        // only delete temp file
                        if (imageFile.getPath().contains(TEMP_TAG) || imageFile.getPath().contains(DELETE_TAG)) {
                            if (deleteImage(imageFile, context)) {
                                imagesDeleted++;
                            }
                        }
                        break;
                    case SENDING:
                        // only delete unsent images
                        if (imageFile.getPath().contains(SENDING_TAG) || imageFile.getPath().contains(DELETE_TAG)) {
                            if (deleteImage(imageFile, context)) {
                                imagesDeleted++;
                            }
                        }
                        break;
                    // E.g. 'a.jpeg' and 'a_temp.jpeg' are deleted, 'a_unsent.jpeg' is kept, and
                    // 'a_unsent_delete.jpeg' is deleted.
                    case KEEP_SENDING:
                        // keep sending
                        if (!(imageFile.getPath().contains(SENDING_TAG) || imageFile.getPath().contains(SENT_TAG)) || imageFile.getPath().contains(DELETE_TAG)) {
                            if (deleteImage(imageFile, context)) {
                                imagesDeleted++;
                            }
                        }
                        break;
                    case ALL:
                        if (deleteImage(imageFile, context)) {
                            imagesDeleted++;
                        }
                        break;
                }
            }
        }
        SFLog.d(LOG_TAG, "clearImageFolder() deleted %d images!", imagesDeleted);
    }


    /**
     * A BitmapDrawable that holds a bitmap returns that same Bitmap instance, not a copy; other
     * drawables are drawn into a new ARGB_8888 bitmap of their intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, which report -1 as a ColorDrawable does, are drawn
        // into a 1x1 bitmap so createBitmap gets a positive size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds as a side effect, stretching it to fill the
        // bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Registers the path with the MediaStore as a JPEG on the legacy external images URI; the
     * returned URI is not used.
     */
    public static void addImageToGallery(final String filePath, final Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to '<external
     * root>/StayFriends/StayFriends/<fileName>.jpeg', replacing any existing file, and returns
     * that path. Null arguments or any exception give an empty string.
     */
    public static String saveImageToStorage(Context context, String fileName, Bitmap scaledBitmap) {
        if (scaledBitmap == null || fileName == null || context == null) {
            return "";
        }


        // Makes sure the folder exists, since FileOutputStream cannot create missing parent
        // directories.
        File sfFolder = createPublicSFImageFolder();

        File imageFile = new File(Environment.getExternalStorageDirectory().getPath(), SFImageFolderNamePublic + "/" + fileName + ".jpeg");


        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);

            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return imageFile.getPath();
        } catch (Exception e) {
            SFLog.e(LOG_TAG, "saveImageToStorage()", e);
            return "";
        }

    }

    /**
     * Copies the source bytes unchanged to the same '<fileName>.jpeg' target that
     * saveImageToStorage uses, so the extension is .jpeg whatever the source format. Returns the
     * target path, or an empty string on null arguments or any exception.
     */
    public static String copyImageToStorage(Context context, String fileName, String sourcePath) {
        if (sourcePath == null || fileName == null || context == null) {
            return "";
        }
        try {
            File sfFolder = createPublicSFImageFolder();

            File sourceImageFile = new File(sourcePath);
            File targetImageFile = new File(Environment.getExternalStorageDirectory().getPath(), SFImageFolderNamePublic + "/" + fileName + ".jpeg");

            copyFile(sourceImageFile, targetImageFile);
            return targetImageFile.getPath();
        } catch (Exception e) {
            SFLog.e(LOG_TAG, "saveImageToStorage()", e);
            return "";
        }

    }

    /**
     * Copies the whole file with a channel transfer; both channels are closed in finally, so the
     * source is still closed when opening the destination fails.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {


        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            source.transferTo(0, source.size(), destination);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }


    /**
     * Every status starts from the check icon tinted dark grey; READ turns it green, TRIED_TO_READ
     * turns it orange, and all others stay grey.
     */
    public static Drawable getStatusIcon(MessageModel.Status status) {

        Drawable drawable = development.stayfriends.de.stayfriendsapp.util.ImageUtils.createCompat(SfApplication.getAppContext(), R.drawable.vec_ic_eng_check);
        if (drawable != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            drawable.mutate();
            drawable.setColorFilter(ContextCompat.getColor(SfApplication.getAppContext(), R.color.grey_dark_iii), PorterDuff.Mode.SRC_IN);
        }

        switch (status) {

            case READ:

                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(ContextCompat.getColor(SfApplication.getAppContext(), R.color.green), PorterDuff.Mode.SRC_IN);
                }

                break;

            case TRIED_TO_READ:

                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(ContextCompat.getColor(SfApplication.getAppContext(), R.color.sf_orange), PorterDuff.Mode.SRC_IN);
                }

                break;
            default:
                break;
        }


        return drawable;
    }

    /**
     * Scales by the display's horizontal DPI over the 160 dpi baseline and rounds, e.g. 10 dp at
     * an xdpi of 320 gives 20 px.
     */
    public static int convertDpToPx(Context context, int dp) {

        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        return Math.round(dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int getColor(Context context, int colorRes) {
        return getColor(context.getResources(), colorRes);
    }

    /**
     * API 23 and later use the theme-aware overload with a null theme; older releases use the
     * one-argument form.
     */
    public static int getColor(Resources resources, int colorRes) {
        if (resources != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(colorRes, null);
        } else if (resources != null) {
            return resources.getColor(colorRes);
        } else {
            return R.color.red;
        }
    }

}
