/*
 * Lets PhotoDetailOptions travel through an Android Parcel by wrapping one instance and writing or
 * reading its two flags as ints. Each write first puts an identity key, resolved through an
 * IdentityCollection, so an instance already written in the same pass is stored as its key alone
 * and read back as the same object. read reserves a slot before building the object so that a
 * reference loop can be detected, then stores the result under both the reserved key and the key
 * from the parcel.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhotoDetailOptions$$Parcelable implements Parcelable, ParcelWrapper<PhotoDetailOptions> {

  private PhotoDetailOptions photoDetailOptions$$0;

  public static final Parcelable.Creator<PhotoDetailOptions$$Parcelable> CREATOR = new Parcelable.Creator<PhotoDetailOptions$$Parcelable>() {
    @Override
    public PhotoDetailOptions$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per parcel keeps keys from one parcel from matching objects of
      // another.
      return new PhotoDetailOptions$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoDetailOptions$$Parcelable[] newArray(int size) {
      return new PhotoDetailOptions$$Parcelable[size];
    }
  };

  public PhotoDetailOptions$$Parcelable(PhotoDetailOptions photoDetailOptions$$2) {
    photoDetailOptions$$0 = photoDetailOptions$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(photoDetailOptions$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoDetailOptions photoDetailOptions$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet seen in this pass.
    int identity = identityMap.getKey(photoDetailOptions$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key is written ahead of the fields; read expects this exact order: key, saving
      // flag, deleting flag.
      parcel.writeInt(identityMap.put(photoDetailOptions$$1));
      parcel.writeInt(photoDetailOptions$$1.isPhotoSavingAllowed() ? 1 : 0);
      parcel.writeInt(photoDetailOptions$$1.isPhotoDeletingAllowed() ? 1 : 0);
    }
  }

  @Override
  public PhotoDetailOptions getParcel() {
    return photoDetailOptions$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static PhotoDetailOptions read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled belongs to an object still being built, so
      // meeting it again means a loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoDetailOptions) identityMap.get(identity);
    }
    PhotoDetailOptions photoDetailOptions$$3 = null;
    int key = identityMap.reserve();
    {
      // Only the int 1 reads as true; any other value becomes false.
      boolean photoSavingAllowed$$0 = parcel.readInt() == 1;
      boolean photoDeletingAllowed$$0 = parcel.readInt() == 1;
      photoDetailOptions$$3 = new PhotoDetailOptions(photoSavingAllowed$$0, photoDeletingAllowed$$0);
    }
    identityMap.put(key, photoDetailOptions$$3);
    identityMap.put(identity, photoDetailOptions$$3);
    return photoDetailOptions$$3;
  }

}
