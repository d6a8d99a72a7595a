/*
 * Wraps an ImagePermission so it can be passed through an Android Parcel, storing its seven flags
 * as ints. write and read share an IdentityCollection per pass, so an instance met a second time
 * is stored only as its identity key and restored as the same object. read must consume the flags
 * in exactly the order write emits them: likeable, editable, addPhotos, deletable, reportable,
 * saveable, repliable.
 */
package development.stayfriends.de.stayfriendsapp.base.album.repository.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ImagePermission$$Parcelable
        implements Parcelable, ParcelWrapper<ImagePermission>
{
    private ImagePermission imagePermission$$0;

    public static final Creator<ImagePermission$$Parcelable> CREATOR = new Creator<ImagePermission$$Parcelable>() {
        @Override
        public ImagePermission$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty identity map, so keys from one parcel never
            // resolve against objects from another.
            return new ImagePermission$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ImagePermission$$Parcelable[] newArray(int size) {
            return new ImagePermission$$Parcelable[size];
        }
    };

    public ImagePermission$$Parcelable(ImagePermission imagePermission) {
        imagePermission$$0 = imagePermission;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(imagePermission$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ImagePermission imagePermission, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; otherwise only its key
        // goes out and no fields follow.
        int identity = identityMap.getKey(imagePermission);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key is written first so read can tell on its first int whether fields
            // follow; each flag is then written as 1 for true, 0 for false.
            parcel.writeInt(identityMap.put(imagePermission));
            parcel.writeInt(imagePermission.isLikeable() ? 1 : 0);
            parcel.writeInt(imagePermission.isEditable() ? 1 : 0);
            parcel.writeInt(imagePermission.isAddPhotos() ? 1 : 0);
            parcel.writeInt(imagePermission.isDeletable() ? 1 : 0);
            parcel.writeInt(imagePermission.isReportable() ? 1 : 0);
            parcel.writeInt(imagePermission.isSaveable() ? 1 : 0);
            parcel.writeInt(imagePermission.isRepliable() ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public ImagePermission getParcel() {
        return imagePermission$$0;
    }

    public static ImagePermission read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means the instance was already rebuilt and is reused; a key still only
        // reserved means it is needed before it is finished, which cannot be resolved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ImagePermission) identityMap.get(identity);
        }

        // The slot is reserved and then filled before any field is read, so the instance is
        // registered while its flags are being set.
        int key = identityMap.reserve();

        development.stayfriends.de.stayfriendsapp.base.album.repository.models.ImagePermission imagePermission = new ImagePermission();

        identityMap.put(key, imagePermission);
        // Only the value 1 reads as true; any other int gives false.
        imagePermission.setLikeable(parcel.readInt() == 1);
        imagePermission.setEditable(parcel.readInt() == 1);
        imagePermission.setAddPhotos(parcel.readInt() == 1);
        imagePermission.setDeletable(parcel.readInt() == 1);
        imagePermission.setReportable(parcel.readInt() == 1);
        imagePermission.setSaveable(parcel.readInt() == 1);
        imagePermission.setRepliable(parcel.readInt() == 1);
        // Registers the instance under the key read from the parcel, so a later occurrence of that
        // key in this pass returns this same object.
        identityMap.put(identity, imagePermission);
        return imagePermission;
    }
}
