/*
 * Wraps an AlbumModel for an Android Parcel, writing the album's images, permissions, text fields,
 * creation date and blurred-field list in a fixed order that read reproduces exactly. Images are
 * not written inline. They go through the image wrapper's static write and read with the same
 * identity map, so an image instance that appears more than once in the list is written in full
 * only once and comes back as the same object. writeToParcel and CREATOR each start a new
 * IdentityCollection, and the static methods can be called by other wrappers that share a map.
 * Every object begins with an integer key, and an instance already written is sent as that key
 * alone.
 */
package development.stayfriends.de.stayfriendsapp.base.album.repository.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlbumModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel>
{

  /**
   * The wrapped album. The constructor sets it, and getParcel returns it.
   */
  private development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel albumModel$$0;

  public AlbumModel$$Parcelable(development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel albumModel$$2) {
    albumModel$$0 = albumModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write gets its own identity map, so shared instances are only found within
    // this album's object graph.
    write(albumModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the album's key and, the first time the instance appears in identityMap, all of its
   * fields. If the same album is reached again through the map, only its key is written.
   */
  public static void write(development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel albumModel$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(albumModel$$1);
    // Any value other than -1 is the key from an earlier put, and that key alone is written.
    if (identity$$0 != (-1)) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // The album is registered before its children are written, so a nested write that reaches it
      // again writes its key instead of recursing.
      parcel$$1 .writeInt(identityMap$$0 .put(albumModel$$1));
      // The image list is written as its size and then each element, with -1 for a null list and 0
      // for an empty one.
      if (albumModel$$1 .getImages() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(albumModel$$1 .getImages().size());
        for (development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$1 : albumModel$$1 .getImages()) {
          // Each image is written with the shared map, so an image instance repeated in the list
          // is written as just its key the second time.
          development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable.write(albumImageModel$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.write(albumModel$$1 .getPermissions(), parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeString(albumModel$$1 .getDescription());
      parcel$$1 .writeString(albumModel$$1 .getId());
      parcel$$1 .writeString(albumModel$$1 .getType());
      parcel$$1 .writeString(albumModel$$1 .getEvent());
      parcel$$1 .writeString(albumModel$$1 .getTitle());
      // The creation date is written as a serialized object, and read casts it back to Date.
      parcel$$1 .writeSerializable(albumModel$$1 .getCreationDate());
      // Blurred field names are written as a count and then the strings, with -1 marking null.
      if (albumModel$$1 .getBlurredFields() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(albumModel$$1 .getBlurredFields().size());
        for (java.lang.String string$$1 : albumModel$$1 .getBlurredFields()) {
          parcel$$1 .writeString(string$$1);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel getParcel() {
    return albumModel$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper.
   */
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A new identity map is used, matching writeToParcel.
      return new development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel$$Parcelable[] newArray(int size) {
      return new development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel$$Parcelable[size];
    }
  }
  ;

  /**
   * Reads a key and returns the existing instance if it is known. Otherwise it builds a new album,
   * reading fields in the exact order write emitted them: images, permissions, description, id,
   * type, event, title, date, then the blurred fields.
   */
  public static development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel albumModel$$3;
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is still only reserved is reported as an instance loop, and deserialization
      // stops with ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel)identityMap$$1 .get(identity$$1);
    }
    // The empty album is stored under a fresh reservation before the images are read, so nested
    // references back to it resolve to this instance.
    int reservation$$0 = identityMap$$1 .reserve();
    albumModel$$3 = new development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel();
    identityMap$$1 .put(reservation$$0, albumModel$$3);
    // A negative count restores a null image list and replaces the default empty list created in
    // AlbumModel.
    int int$$0 = parcel$$3 .readInt();
    java.util.ArrayList<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel> list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$3;
        // Each image comes from the image wrapper with the shared map. Repeated keys return the
        // same image object.
        albumImageModel$$3 = development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$0 .add(albumImageModel$$3);
      }
    }
    albumModel$$3 .setImages(list$$0);
    development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel permissionsModel$$1;
    permissionsModel$$1 = development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.read(parcel$$3, identityMap$$1);
    albumModel$$3 .setPermissions(permissionsModel$$1);
    java.lang.String string$$3;
    // These five string reads must stay in the same order as the writeString calls.
    string$$3 = parcel$$3 .readString();
    albumModel$$3 .setDescription(string$$3);
    java.lang.String string$$5;
    string$$5 = parcel$$3 .readString();
    albumModel$$3 .setId(string$$5);
    java.lang.String string$$7;
    string$$7 = parcel$$3 .readString();
    albumModel$$3 .setType(string$$7);
    java.lang.String string$$9;
    string$$9 = parcel$$3 .readString();
    albumModel$$3 .setEvent(string$$9);
    java.lang.String string$$11;
    string$$11 = parcel$$3 .readString();
    albumModel$$3 .setTitle(string$$11);
    java.util.Date date$$2;
    date$$2 = (java.util.Date)parcel$$3 .readSerializable();
    albumModel$$3 .setCreationDate(date$$2);
    java.util.ArrayList<java.lang.String> arrayList$$0;
    // A negative count gives null. Otherwise this many strings are read back in order.
    int int$$5 = parcel$$3 .readInt();
    if (int$$5 < 0) {
      arrayList$$0 = null;
    } else {
      arrayList$$0 = new java.util.ArrayList<java.lang.String>(int$$5);
      for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
        java.lang.String string$$15;
        string$$15 = parcel$$3 .readString();
        arrayList$$0 .add(string$$15);
      }
    }
    albumModel$$3 .setBlurredFields(arrayList$$0);
    // Registers the finished album under the key read from the parcel for any later references.
    identityMap$$1 .put(identity$$1, albumModel$$3);
    return albumModel$$3;
  }

}
