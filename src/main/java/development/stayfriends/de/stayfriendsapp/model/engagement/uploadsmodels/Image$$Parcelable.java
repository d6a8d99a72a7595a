/*
 * Carries an Image through an Android Parcel by writing its path and then its creation date, and
 * reading them back in the same order. Both write and read take an IdentityCollection shared
 * across one parcel. An instance seen twice is written once and later referenced only by its
 * integer key, and it is read back as the same object. writeToParcel and CREATOR each start a
 * fresh collection. The message data wrapper passes its own collection in, so images share its key
 * space.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<Image>
{

    /**
     * The wrapped Image, either passed to the constructor or rebuilt by CREATOR from a parcel.
     */
    private Image image$$0;
    public final static Parcelable.Creator<Image$$Parcelable> CREATOR = new Parcelable.Creator<Image$$Parcelable>() {


        public Image$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts an empty identity map, because keys written by write only
            // have meaning within one parcel.
            return new Image$$Parcelable(Image$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size] ;
        }

    } ;

    public Image$$Parcelable(Image image$$2) {
        image$$0 = image$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(image$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Image image$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written in this parcel; any other value means
        // only that key needs to be written, costing one int.
        int identity$$0 = identityMap$$0 .getKey(image$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns the key written first, and read depends on the fields following in
            // exactly this order: the path string, then the date as a Serializable.
            parcel$$1 .writeInt(identityMap$$0 .put(image$$1));
            parcel$$1 .writeString(image$$1 .getImagePath());
            parcel$$1 .writeSerializable(image$$1 .getCreationDate());
        }
    }

    public Image getParcel() {
        return image$$0;
    }

    public static Image read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A known key means the instance was already read earlier in this parcel.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key has no finished object behind it yet, so a reference to it is a loop
            // that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Image) identityMap$$1 .get(identity$$1));
            }
        } else {
            // The new Image is registered under a reserved key before its fields are read, then
            // under the key from the parcel once it is filled.
            int key$$2 = identityMap$$1 .reserve();
            Image image$$3 = new Image();
            identityMap$$1 .put(key$$2, image$$3);
            image$$3 .setImagePath(parcel$$2 .readString());
            // The cast expects the Date that write stored with writeSerializable.
            image$$3 .setCreationDate(((Date) parcel$$2 .readSerializable()));
            Image image$$2 = image$$3;
            identityMap$$1 .put(identity$$1, image$$2);
            return image$$2;
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return  0 ;
    }

}
