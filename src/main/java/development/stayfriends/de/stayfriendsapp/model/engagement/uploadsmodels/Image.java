/*
 * Value object holding one image's file path and creation date. Under the BEAN parcel mode,
 * Image$$Parcelable copies it only through these getters and setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import java.util.Date;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Image {
    private String mImagePath;
    private Date mCreationDate;

    /**
     * Needed by Image$$Parcelable.read, which builds an empty Image and then fills it through the
     * setters.
     */
    public Image() {
    }

    public Image(String imagePath, Date creationDate) {
        this.mImagePath = imagePath;
        this.mCreationDate = creationDate;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    public Date getCreationDate() {
        return mCreationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.mCreationDate = creationDate;
    }

    @Override
    public String toString() {
        return "Image{" +
                "mImagePath='" + mImagePath + '\'' +
                ", mCreationDate=" + mCreationDate +
                '}';
    }
}
