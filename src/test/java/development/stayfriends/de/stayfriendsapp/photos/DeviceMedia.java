/*
 * Gives the tests a media store to pick from. install registers one provider instance under the
 * media store authority. addPhoto writes a single-colour JPEG to external storage and inserts its
 * row through the resolver. Both the app and paths read those rows back through query. Rows live
 * only in memory in the registered instance, keep insertion order and get ids 1, 2, 3 in that
 * order; delete and update leave them as they are.
 */
package development.stayfriends.de.stayfriendsapp.photos;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's media store for the tests: the photos on the device's storage, listed under
 * MediaStore.Images as a device lists them (the host has no media provider). Photos are added the way
 * a device gets them: a JPEG file on external storage and its row inserted through the ContentResolver.
 */
public class DeviceMedia extends ContentProvider {

    /**
     * Rows in insertion order; a row's index plus one is its _ID, and query serves every cursor
     * from this list.
     */
    private final List<ContentValues> mRows = new ArrayList<>();

    /** Installs the media store; call before the app starts. */
    public static void install() {
        // Robolectric creates the provider and registers it for the authority, so resolver calls
        // on MediaStore URIs reach this class.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** A photo of the given size and colour taken with the device, stored and listed in the media store. */
    public static File addPhoto(String name, int width, int height, int color) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs creates the camera folder on first use; an existing folder is left as it is, and
        // the result is not checked.
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A solid-colour bitmap of the given size is written at quality 95, so the file
            // decodes to exactly width x height pixels.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is kept in seconds, hence the division of the millisecond clock.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        // The row goes in through the resolver instead of straight into mRows, so it takes the
        // same path as any insert into the store.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The file paths listed in the media store, oldest first. */
    public static List<String> paths() {
        List<String> paths = new ArrayList<>();
        // No sort order is passed, so rows come back in insertion order, oldest first.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column projected.
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no projection a cursor carries only _ID and DATA; a requested column that a row
        // lacks comes back as null.
        String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // A copy, so reversing for a descending sort never changes the stored order.
        List<ContentValues> rows = new ArrayList<>(mRows);
        // Any sort order ending in DESC reverses the whole list, whatever column it names.
        // Selection and its arguments are not applied, so every query returns every row.
        if (sortOrder != null && sortOrder.endsWith("DESC")) {
            java.util.Collections.reverse(rows);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids follow insertion: the third insert gets _ID 3, and the URI below ends in 3 because
        // size is read after the add.
        row.put(MediaStore.Images.Media._ID, mRows.size() + 1);
        // Rows without an orientation get 0, so readers of that column see a number instead of
        // null.
        if (!row.containsKey(MediaStore.Images.Media.ORIENTATION)) {
            row.put(MediaStore.Images.Media.ORIENTATION, 0);
        }
        mRows.add(row);
        return ContentUris.withAppendedId(uri, mRows.size());
    }

    @Override
    public String getType(Uri uri) {
        // Every row is a JPEG, so the type does not depend on the URI.
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is removed or changed, and both report zero rows affected.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
