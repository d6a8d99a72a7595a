/*
 * Holds one pending album-creation upload as a DBFlow row, keyed by localAlbumId, together with
 * the image uploads that belong to it. The image list is not a column. getImageUploadModels loads
 * it lazily from the ImageUploadModel table and caches it. The adapter's save, insert, update and
 * delete pass that list on to the image rows after handling the album row.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

public class AddAlbumUploadModel extends BaseModel implements IUpload {

    /**
     * Primary key of the row. Update, delete and existence checks match on it, so it must be set
     * before the model is saved.
     */
    String localAlbumId;

    String albumId;

    long persid;

    /**
     * Not stored in this table. It is filled lazily from ImageUploadModel rows, and the adapter
     * resets it to null after a delete.
     */
    List<ImageUploadModel> imageUploadModels;

    String albumTitel;

    String albumDescription;

    /**
     * Stored as the enum constant's name. A stored name that matches no constant is read back as
     * null.
     */
    IUpload.Status status;

    Date creationDate;

    // Necessary for dbflow
    public AddAlbumUploadModel() {};

    /**
     * New uploads start as RUNNING. albumId stays null until setAlbumId is called.
     */
    public AddAlbumUploadModel(String localAlbumId, long persid, String albumTitel, String albumDescription, Date creationDate) {
        this.localAlbumId = localAlbumId;
        this.persid = persid;
        this.albumTitel = albumTitel;
        this.albumDescription = albumDescription;
        this.status = Status.RUNNING;
        this.creationDate = creationDate;
    }

    public List<ImageUploadModel> getImageUploadModels() {
        // Reloads whenever the cached list is null or empty, so an album without images queries
        // the database on every call. The conditions chain as persid AND albumId, then OR albumId
        // equal to localAlbumId, and SQL precedence evaluates that OR last.
        if (imageUploadModels == null || imageUploadModels.isEmpty()){
            imageUploadModels = SQLite.select()
                    .from(ImageUploadModel.class)
                    .where(ImageUploadModel_Table.persid.eq(persid))
                    .and(ImageUploadModel_Table.albumId.eq(albumId))
                    .or(ImageUploadModel_Table.albumId.eq(localAlbumId))
                    .queryList();
        }
        return imageUploadModels;
    }

    public void setImageUploadModels(List<ImageUploadModel> imageUploadModels) {
        // Null and an empty list are both stored as given. Either one makes the next
        // getImageUploadModels call query the database again.
        if (imageUploadModels != null && !imageUploadModels.isEmpty()){
            this.imageUploadModels = imageUploadModels;
        } else {
            this.imageUploadModels = imageUploadModels;
        }
    }

    public String getLocalAlbumId() {
        return localAlbumId;
    }

    public void setLocalAlbumId(String localAlbumId) {
        this.localAlbumId = localAlbumId;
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

    public String getAlbumTitel() {
        return albumTitel;
    }

    public void setAlbumTitel(String albumTitel) {
        this.albumTitel = albumTitel;
    }

    public String getAlbumDescription() {
        return albumDescription;
    }

    public void setAlbumDescription(String albumDescription) {
        this.albumDescription = albumDescription;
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

    @Override
    public String toString() {
        return "AddAlbumUploadModel{" +
                "localAlbumId='" + localAlbumId + '\'' +
                ", albumId='" + albumId + '\'' +
                ", persid=" + persid +
                ", imageUploadModels=" + imageUploadModels +
                ", albumTitel='" + albumTitel + '\'' +
                ", albumDescription='" + albumDescription + '\'' +
                ", status=" + status +
                ", creationDate=" + creationDate +
                '}';
    }
}
