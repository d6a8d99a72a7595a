/*
 * Writes AlbumImagePushServiceIntentData into an Android Parcel and rebuilds it from one, using
 * the Parceler library's wrapper contract. write and read must handle the fields in the same
 * order: creation date, album id, title, description, default flag, person id, image list, action.
 * An IdentityCollection is passed through one write or one read and records each object already
 * handled. An object met twice is therefore written once and later referred to by its integer key.
 * Image objects go through Image$$Parcelable using the same collection.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AlbumImagePushServiceIntentData$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData>
{

  /**
   * The wrapped object, returned unchanged by getParcel.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData albumImagePushServiceIntentData$$0;

  public AlbumImagePushServiceIntentData$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData albumImagePushServiceIntentData$$2) {
    albumImagePushServiceIntentData$$0 = albumImagePushServiceIntentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh identity collection, so shared references are detected
    // only within this one parcel write.
    write(albumImagePushServiceIntentData$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData albumImagePushServiceIntentData, Parcel parcel$$2, int flags, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$0 = identityMap$$1.getKey(albumImagePushServiceIntentData);
    // An object already in the collection is written as its key alone. read finds that key and
    // returns the instance it built earlier.
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      // put returns the new key, which is written ahead of the fields so that read can register
      // the rebuilt instance under the same key.
      parcel$$2.writeInt(identityMap$$1.put(albumImagePushServiceIntentData));
      // writeSerializable accepts null, so a missing date is written as null and a Date
      // round-trips as a Date.
      parcel$$2.writeSerializable(albumImagePushServiceIntentData.getAlbumCreationDate());
      parcel$$2.writeString(albumImagePushServiceIntentData.getAlbumId());
      parcel$$2.writeString(albumImagePushServiceIntentData.getAlbumTitle());
      parcel$$2.writeString(albumImagePushServiceIntentData.getAlbumDescription());
      // The flag is written as 1 or 0, and read treats only 1 as true.
      parcel$$2.writeInt(albumImagePushServiceIntentData.isDefaultAlbum() ? 1 : 0);
      parcel$$2.writeLong(albumImagePushServiceIntentData.getPersId());
      if (albumImagePushServiceIntentData.getImages() == null) {
        // -1 marks a null list, so read restores null rather than an empty list. An empty list
        // writes 0 and no elements.
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(albumImagePushServiceIntentData.getImages().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image image$$1 : albumImagePushServiceIntentData.getImages()) {
          development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image$$Parcelable.write(image$$1, parcel$$2, flags, identityMap$$1);
        }
      }
      parcel$$2.writeString(albumImagePushServiceIntentData.getAction());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData getParcel() {
    return albumImagePushServiceIntentData$$0;
  }

  @Override
  public int describeContents() {
    // Nothing special such as a file descriptor is written, so the content flags are 0.
    return 0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData read(Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$3) {
    development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData albumImagePushServiceIntentData;
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$3.containsKey(identity$$2)) {
      // A key that is reserved but not yet filled belongs to an object still being built further
      // up this read, so it cannot be returned.
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData) identityMap$$3.get(identity$$2);
    } else {
      // The empty instance is registered under a reserved key before its fields are read. Nested
      // reads that meet that key then get this instance rather than a copy.
      int reservation$$0 = identityMap$$3.reserve();
      albumImagePushServiceIntentData = new development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData();
      identityMap$$3.put(reservation$$0, albumImagePushServiceIntentData);
      albumImagePushServiceIntentData.setAlbumCreationDate((Date) parcel$$4.readSerializable());
      albumImagePushServiceIntentData.setAlbumId(parcel$$4.readString());
      albumImagePushServiceIntentData.setAlbumTitle(parcel$$4.readString());
      albumImagePushServiceIntentData.setAlbumDescription(parcel$$4.readString());
      albumImagePushServiceIntentData.setDefaultAlbum(parcel$$4.readInt() == 1);
      albumImagePushServiceIntentData.setPersId(parcel$$4.readLong());
      int size$$1 = parcel$$4.readInt();
      java.util.List<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image> list$$1;
      // A negative size (written for a null list) restores null. Otherwise the list is presized
      // and filled with exactly size images, for example 3 images for a size of 3.
      if (size$$1 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image>(size$$1);
        for (int i$$1 = 0;i$$1 < size$$1; i$$1++) {
          list$$1.add(development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image$$Parcelable.read(parcel$$4, identityMap$$3));
        }
      }
      albumImagePushServiceIntentData.setImages(list$$1);
      albumImagePushServiceIntentData.setAction(parcel$$4.readString());
      // Registers the finished object under the key read from the parcel, so later references to
      // that key resolve to it.
      identityMap$$3.put(identity$$2, albumImagePushServiceIntentData);
      return albumImagePushServiceIntentData;
    }
  }

  /**
   * Android uses this to rebuild the wrapper. Each createFromParcel starts its own identity
   * collection, matching writeToParcel.
   */
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData$$Parcelable[] newArray(int size$$0) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AlbumImagePushServiceIntentData$$Parcelable[size$$0];
    }

  }
  ;
}
