/*
 * Holds two permission flags for a photo detail view, whether the photo may be saved and whether
 * it may be deleted, both false unless set. Parceler treats it as a bean and rebuilds it through
 * the two-argument constructor, whose parameter order must match the read order in
 * PhotoDetailOptions$$Parcelable.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(value = Parcel.Serialization.BEAN)
public class PhotoDetailOptions
{
    private static final String LOG_TAG = PhotoDetailOptions.class.getSimpleName();

    private boolean photoSavingAllowed = false;
    private boolean photoDeletingAllowed = false;

    PhotoDetailOptions()
    {
    }

    @ParcelConstructor
    PhotoDetailOptions(boolean photoSavingAllowed, boolean photoDeletingAllowed)
    {
        this.photoSavingAllowed = photoSavingAllowed;
        this.photoDeletingAllowed = photoDeletingAllowed;
    }

    public boolean hasAtleastOnePermission()
    {
        // False only when both flags are false.
        return photoDeletingAllowed || photoSavingAllowed;
    }

    public boolean isPhotoSavingAllowed()
    {
        return photoSavingAllowed;
    }

    public void setPhotoSavingAllowed(boolean photoSavingAllowed)
    {
        this.photoSavingAllowed = photoSavingAllowed;
    }

    public boolean isPhotoDeletingAllowed()
    {
        return photoDeletingAllowed;
    }

    public void setPhotoDeletingAllowed(boolean photoDeletingAllowed)
    {
        this.photoDeletingAllowed = photoDeletingAllowed;
    }

}
