/*
 * Writes a LocalAlbumModel into an Android Parcel and rebuilds it from one, field by field,
 * through the model's getters and setters. Nested images, permissions and the custom date are
 * handed to their own Parcelable helpers. The static write and read pass one IdentityCollection
 * through the whole object graph, so an instance met a second time is written only as its integer
 * key. writeToParcel and CREATOR.createFromParcel each start a fresh collection. read must consume
 * values in exactly the order write produces them.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalAlbumModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel>
{

  /**
   * The wrapped album: supplied by the constructor when parcelling, or rebuilt by read when
   * unparcelling, and handed out by getParcel.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel localAlbumModel$$0;

  public LocalAlbumModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel localAlbumModel$$2) {
    localAlbumModel$$0 = localAlbumModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int i) {
    write(localAlbumModel$$0, parcel$$0, i, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel localAlbumModel$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet written in this pass; for a known instance only its
    // key goes into the parcel, and read resolves that key to the instance it has already built.
    int i$$0 = identityCollection$$0 .getKey(localAlbumModel$$1);
    if (i$$0 != -1) {
      parcel$$1.writeInt(i$$0);
    } else {
      // The new key is written first so read can look it up before any field is read.
      parcel$$1.writeInt(identityCollection$$0 .put(localAlbumModel$$1));
      if (localAlbumModel$$1.getImages() == null) {
        // A null list is encoded as length -1, which read turns back into null; an empty list
        // writes 0 and comes back as an empty list.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localAlbumModel$$1.getImages().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel localAlbumImageModel$$1 : localAlbumModel$$1.getImages()) {
          development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel$$Parcelable.write(localAlbumImageModel$$1, parcel$$1, i, identityCollection$$0);
        }
      }
      // Field order from here on is the wire format: images, defaultImageIndex, creatorPersId,
      // permissions, description, id, type, event, title, creationDate, blurredFields, customDate;
      // read mirrors it one to one.
      parcel$$1.writeInt(localAlbumModel$$1.getDefaultImageIndex());
      parcel$$1.writeLong(localAlbumModel$$1.getCreatorPersId());
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.write(localAlbumModel$$1.getPermissions(), parcel$$1, i, identityCollection$$0);
      parcel$$1.writeString(localAlbumModel$$1.getDescription());
      parcel$$1.writeString(localAlbumModel$$1.getId());
      parcel$$1.writeString(localAlbumModel$$1.getType());
      parcel$$1.writeString(localAlbumModel$$1.getEvent());
      parcel$$1.writeString(localAlbumModel$$1.getTitle());
      // The Date goes through Java serialization, so read has to cast the result back to Date.
      parcel$$1.writeSerializable(localAlbumModel$$1.getCreationDate());
      if (localAlbumModel$$1.getBlurredFields() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localAlbumModel$$1.getBlurredFields().size());
        for (String string$$0 : localAlbumModel$$1.getBlurredFields()) {
          parcel$$1.writeString(string$$0);
        }
      }
      // For example, an album with 2 images writes its key, 2, both images, the scalars and
      // strings, then the blurred-field count and entries, and finally the custom date.
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable.write(localAlbumModel$$1.getCustomDate(), parcel$$1, i, identityCollection$$0);
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel getParcel() {
    return localAlbumModel$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int i$$1 = parcel$$3.readInt();
    // A known key returns the instance built earlier, so shared references stay shared after
    // unparcelling.
    if (identityCollection$$1 .containsKey(i$$1)) {
      // A reserved key marks an instance still under construction; reaching it again means a cycle
      // that cannot be resolved, so reading stops with an exception.
      if (identityCollection$$1 .isReserved(i$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel) identityCollection$$1 .get(i$$1);
    }
    int i$$2 = identityCollection$$1 .reserve();
    // Created with the no-argument constructor, so a value the stream does not set keeps that
    // constructor's default.
    development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel localAlbumModel$$2 = new development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel();
    identityCollection$$1 .put(i$$2, localAlbumModel$$2);
    ArrayList arrayList$$0;
    int int$$0 = parcel$$3.readInt();
    // Any negative length, in practice the -1 written for null, restores a null list.
    if (int$$0 < 0) {
      arrayList$$0 = null;
    } else {
      arrayList$$0 = new ArrayList(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        arrayList$$0 .add(development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel$$Parcelable.read(parcel$$3, identityCollection$$1));
      }
    }
    localAlbumModel$$2 .setImages(arrayList$$0);
    localAlbumModel$$2 .setDefaultImageIndex(parcel$$3.readInt());
    localAlbumModel$$2 .setCreatorPersId(parcel$$3.readLong());
    localAlbumModel$$2 .setPermissions(development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.read(parcel$$3, identityCollection$$1));
    localAlbumModel$$2 .setDescription(parcel$$3.readString());
    localAlbumModel$$2 .setId(parcel$$3.readString());
    localAlbumModel$$2 .setType(parcel$$3.readString());
    localAlbumModel$$2 .setEvent(parcel$$3.readString());
    localAlbumModel$$2 .setTitle(parcel$$3.readString());
    localAlbumModel$$2 .setCreationDate((java.util.Date) parcel$$3.readSerializable());
    int int$$2 = parcel$$3.readInt();
    ArrayList arrayList$$1;
    if (int$$2 < 0) {
      arrayList$$1 = null;
    } else {
      arrayList$$1 = new ArrayList(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        arrayList$$1 .add(parcel$$3.readString());
      }
    }
    localAlbumModel$$2 .setBlurredFields(arrayList$$1);
    localAlbumModel$$2 .setCustomDate(development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable.read(parcel$$3, identityCollection$$1));
    // The album is registered under the key read from the stream only after all of its fields are
    // filled.
    identityCollection$$1 .put(i$$1, localAlbumModel$$2);
    return localAlbumModel$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  /**
   * Android uses this creator to rebuild the wrapper from a parcel; each call starts a new
   * IdentityCollection, so keys never carry over between parcels.
   */
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable.read(parcel$$2, (IdentityCollection) new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable[] newArray(int i) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel$$Parcelable[i];
    }
  };
}
