/*
 * Carries the album part of an upload request: album id, title, description, creation date and a
 * default-album flag. These sit on top of the action, person id and image list kept by
 * ServiceIntentData. BEAN serialization makes Parceler copy the object through its getters and
 * setters, which is why there is a no-argument constructor and each field has a setter. The three
 * constructors fill different subsets of the fields and leave the rest at null or false.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AlbumImagePushServiceIntentData extends ServiceIntentData {

    private String mAlbumId;
    private String mAlbumTitle;
    private String mAlbumDescription;
    private Date mAlbumCreationDate;
    private boolean mIsDefaultAlbum;

    // Necessary for getting an object of this class by passing an parcerable object of 'AlbumImagePushServiceIntentData' to the Parceler lib
    public AlbumImagePushServiceIntentData() {}

    // Constructor for creating album
    public AlbumImagePushServiceIntentData(String pAction, long pPersonId, String pAlbumId, String pAlbumTitle,
                                           String pAlbumDescription, Date pAlbumCreationDate, List<Image> pImages){
        // The default-album flag stays false in this constructor.
        super(pAction, pPersonId, pImages);
        mAlbumId = pAlbumId;
        mAlbumTitle = pAlbumTitle;
        mAlbumDescription = pAlbumDescription;
        mAlbumCreationDate = pAlbumCreationDate;
    }

    // Constructor for adding images to an album
    public AlbumImagePushServiceIntentData(String pAction, long pPersonId, String pAlbumId, List<Image> pImages){
        // Only the album id is set here; title, description and creation date stay null and the
        // flag stays false.
        super(pAction, pPersonId, pImages);
        mAlbumId = pAlbumId;
    }

    // Constructor for adding images to a default album
    public AlbumImagePushServiceIntentData(String pAction, long pPersonId, String pAlbumId, boolean pIsDefaultAlbum,  List<Image> pImages){
        // Title, description and creation date stay null in this constructor.
        super(pAction, pPersonId, pImages);
        mAlbumId = pAlbumId;
        mIsDefaultAlbum = pIsDefaultAlbum;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(String pAlbumId) {
        this.mAlbumId = pAlbumId;
    }

    public boolean isDefaultAlbum() {
        return mIsDefaultAlbum;
    }

    public void setDefaultAlbum(boolean pDefaultAlbum) {
        this.mIsDefaultAlbum = pDefaultAlbum;
    }

    public String getAlbumTitle() {
        return mAlbumTitle;
    }

    public void setAlbumTitle(String pAlbumTitle) {
        this.mAlbumTitle = pAlbumTitle;
    }

    public String getAlbumDescription() {
        return mAlbumDescription;
    }

    public void setAlbumDescription(String pAlbumDescription) {
        this.mAlbumDescription = pAlbumDescription;
    }

    public Date getAlbumCreationDate() {
        return mAlbumCreationDate;
    }

    public void setAlbumCreationDate(Date mAlbumCreationDate) {
        this.mAlbumCreationDate = mAlbumCreationDate;
    }

    @Override
    public String toString() {
        return "AlbumImagePushServiceIntentData{" +
                "mAlbumId='" + mAlbumId + '\'' +
                ", mAlbumTitle='" + mAlbumTitle + '\'' +
                ", mAlbumDescription='" + mAlbumDescription + '\'' +
                ", mAlbumCreationDate=" + mAlbumCreationDate +
                ", mIsDefaultAlbum=" + mIsDefaultAlbum +
                '}';
    }
}
