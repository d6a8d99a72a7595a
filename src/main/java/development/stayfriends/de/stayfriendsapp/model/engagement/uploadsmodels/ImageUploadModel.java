/*
 * Describes one image upload as a row of the image_uploads table. ImageUploadModel_Table reads and
 * writes these package-private fields directly rather than through the accessors. A row holds the
 * owner's persid, the album, a caption text, an image id, two URLs, the local file URI as a
 * string, and an IUpload status. The six-argument constructor starts a new upload in the RUNNING
 * state. It leaves id at 0 until the database assigns one.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import android.net.Uri;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * model class to create the table for files to upload
 */
public class ImageUploadModel extends BaseModel implements IUpload {

    /**
     * Auto-increment key, 0 until a save stores the generated value through
     * ImageUploadModel_Table.updateAutoIncrement; exists treats any id of 0 or below as not
     * stored.
     */
    int id;

    //persid of the user who own the file
    long persid;

    String albumId;

    boolean isDefaultAlbum;

    long imageId;

    String imageText;

    String urlSmall;

    String urlBig;

    /**
     * Kept as a string so it fits the TEXT column; getImageUri turns it back into a Uri.
     */
    String imageUri;

    /**
     * Stored by enum name, and a name that matches no constant loads back as null.
     */
    Status status;

    /**
     * Stored in an INTEGER column through DBFlow's DateConverter.
     */
    Date creationDate;

    public ImageUploadModel() {
    }

    public ImageUploadModel(long persid, String albumId, boolean isDefaultAlbum,
                            String imageText, String imageUri, Date creationDate) {
        this.persid = persid;
        this.albumId = albumId;
        this.isDefaultAlbum = isDefaultAlbum;
        this.imageText = imageText;
        this.imageUri = imageUri;
        // A freshly built upload always starts as RUNNING.
        this.status = Status.RUNNING;
        this.creationDate = creationDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPersid() {
        return persid;
    }

    public void setPersid(long persid) {
        this.persid = persid;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public boolean isDefaultAlbum() {
        return isDefaultAlbum;
    }

    public void setDefaultAlbum(boolean defaultAlbum) {
        isDefaultAlbum = defaultAlbum;
    }

    public String getImageText() {
        return imageText;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    /**
     * Never returns null: a missing string maps to Uri.EMPTY, otherwise the stored string is
     * parsed.
     */
    public Uri getImageUri() {
        return this.imageUri != null?Uri.parse(this.imageUri):Uri.EMPTY;
    }

    public void setImageUri(Uri uri) {
        // Only the path part of the Uri is kept, so a scheme or query is dropped; passing the
        // Uri.EMPTY instance leaves the stored value unchanged.
        if (uri != Uri.EMPTY)
            this.imageUri = uri.getPath();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void setStatus(Status status) {
        this.status = status;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public String getUrlBig() {
        return urlBig;
    }

    public void setUrlBig(String urlBig) {
        this.urlBig = urlBig;
    }

    /**
     * Stores the string exactly as given, unlike the Uri overload, which keeps only the path.
     */
    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public String toString() {
        return "ImageUploadModel{" +
                ", persid=" + persid +
                ", albumId='" + albumId + '\'' +
                ", isDefaultAlbum=" + isDefaultAlbum +
                ", imageId=" + imageId +
                ", imageText='" + imageText + '\'' +
                ", urlSmall='" + urlSmall + '\'' +
                ", urlBig='" + urlBig + '\'' +
                ", imageUri='" + imageUri + '\'' +
                ", status=" + status +
                ", creationDate=" + creationDate +
                '}';
    }
}
