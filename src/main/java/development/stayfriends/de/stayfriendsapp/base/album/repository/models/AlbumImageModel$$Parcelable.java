/*
 * Wraps an AlbumImageModel so it can be sent through an Android Parcel, writing its fields in one
 * fixed order and reading them back in that same order. writeToParcel and CREATOR each start a new
 * IdentityCollection and hand off to the static write and read. Other wrappers, such as the album
 * wrapper, call write and read directly and pass in their own map, so one identity map covers a
 * whole object graph. Each object starts with an integer key. An instance that was already written
 * is sent as its key alone, and reading that key returns the instance built earlier. The field
 * order in write must match read exactly, because the parcel holds no field names.
 */
package development.stayfriends.de.stayfriendsapp.base.album.repository.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlbumImageModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel>
{

  /**
   * The wrapped model. The constructor sets it, getParcel returns it, and writeToParcel serializes
   * it.
   */
  private development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$0;

  public AlbumImageModel$$Parcelable(development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$2) {
    albumImageModel$$0 = albumImageModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new identity map is made for each top-level write, so shared references are only detected
    // within this one call tree.
    write(albumImageModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the key and, only the first time this instance is seen in identityMap, all of its
   * fields. For example, if one image object appears twice in an album's list, the second
   * occurrence writes only the int key returned by the first put.
   */
  public static void write(development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(albumImageModel$$1);
    // -1 means this instance has not been written yet. Any other value is the key it was given
    // earlier.
    if (identity$$0 != (-1)) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // The instance is registered before its fields are written, so any nested write that reaches
      // this same instance writes its key instead of recursing again.
      parcel$$1 .writeInt(identityMap$$0 .put(albumImageModel$$1));
      // Each list is written as a length followed by its elements. -1 marks null so read can
      // restore null instead of an empty list, and an empty list writes 0.
      if (albumImageModel$$1 .getComments() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(albumImageModel$$1 .getComments().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage ccMessage$$1 : albumImageModel$$1 .getComments()) {
          // Each comment goes through its own wrapper and shares this identity map and these
          // flags.
          development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage$$Parcelable.write(ccMessage$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      // Null handling for sources is left to the sources wrapper.
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel$$Parcelable.write(albumImageModel$$1 .getSources(), parcel$$1, flags, identityMap$$0);
      // Dates are written as Java-serialized objects, and read casts them back to Date.
      parcel$$1 .writeSerializable(albumImageModel$$1 .getLastRefresh());
      parcel$$1 .writeString(albumImageModel$$1 .getDescription());
      parcel$$1 .writeString(albumImageModel$$1 .getAlbumId());
      parcel$$1 .writeSerializable(albumImageModel$$1 .getCreationDate());
      // The boolean is written as 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(albumImageModel$$1 .isUserLiked() ? 1 : 0);
      parcel$$1 .writeInt(albumImageModel$$1 .getLikesCount());
      parcel$$1 .writeString(albumImageModel$$1 .getImageYear());
      parcel$$1 .writeInt(albumImageModel$$1 .getCommentsCount());
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.write(albumImageModel$$1 .getPermissions(), parcel$$1, flags, identityMap$$0);
      // The boxed id needs a presence marker: -1 for null, or 1 followed by the long value.
      if (albumImageModel$$1 .getId() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(albumImageModel$$1 .getId());
      }
      if (albumImageModel$$1 .getBlurredFields() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(albumImageModel$$1 .getBlurredFields().size());
        // The strings follow the count one after another, each written with writeString.
        for (java.lang.String string$$1 : albumImageModel$$1 .getBlurredFields()) {
          parcel$$1 .writeString(string$$1);
        }
      }
      if (albumImageModel$$1 .getLikes() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(albumImageModel$$1 .getLikes().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.CcLike ccLike$$1 : albumImageModel$$1 .getLikes()) {
          development.stayfriends.de.stayfriendsapp.model.engagement.CcLike$$Parcelable.write(ccLike$$1, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 declares no special contents such as file descriptors.
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel getParcel() {
    return albumImageModel$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A new identity map is used here as well, matching writeToParcel.
      return new development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable[] newArray(int size) {
      return new development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable[size];
    }
  }
  ;

  /**
   * Reads a key and returns the instance already built for it if the key is known. Otherwise it
   * builds a new model by reading the fields in the exact order write put them.
   */
  public static development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$3;
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is still only reserved is treated as an instance loop, and deserialization
      // stops with ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel)identityMap$$1 .get(identity$$1);
    }
    // The empty model is stored under a fresh reservation before any field is read, so nested
    // reads that refer back to it can resolve to this instance.
    int reservation$$0 = identityMap$$1 .reserve();
    albumImageModel$$3 = new development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel();
    identityMap$$1 .put(reservation$$0, albumImageModel$$3);
    int int$$0 = parcel$$3 .readInt();
    java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage> list$$0;
    // A negative count restores a null list. A count of 0 gives an empty list.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      // The list is presized to the count that was read, and its elements are read in the same
      // order they were written.
      list$$0 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage ccMessage$$3;
        ccMessage$$3 = development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$0 .add(ccMessage$$3);
      }
    }
    albumImageModel$$3 .setComments(list$$0);
    development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel albumImageSourcesModel$$1;
    albumImageSourcesModel$$1 = development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel$$Parcelable.read(parcel$$3, identityMap$$1);
    albumImageModel$$3 .setSources(albumImageSourcesModel$$1);
    java.util.Date date$$2;
    date$$2 = (java.util.Date)parcel$$3 .readSerializable();
    albumImageModel$$3 .setLastRefresh(date$$2);
    java.lang.String string$$3;
    string$$3 = parcel$$3 .readString();
    albumImageModel$$3 .setDescription(string$$3);
    java.lang.String string$$5;
    string$$5 = parcel$$3 .readString();
    albumImageModel$$3 .setAlbumId(string$$5);
    java.util.Date date$$5;
    date$$5 = (java.util.Date)parcel$$3 .readSerializable();
    albumImageModel$$3 .setCreationDate(date$$5);
    boolean boolean$$1;
    // Any value other than exactly 1 reads as false.
    boolean$$1 = (parcel$$3 .readInt()==1);
    albumImageModel$$3 .setUserLiked(boolean$$1);
    int int$$4;
    int$$4 = parcel$$3 .readInt();
    albumImageModel$$3 .setLikesCount(int$$4);
    java.lang.String string$$7;
    string$$7 = parcel$$3 .readString();
    albumImageModel$$3 .setImageYear(string$$7);
    int int$$5;
    int$$5 = parcel$$3 .readInt();
    albumImageModel$$3 .setCommentsCount(int$$5);
    development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel permissionsModel$$1;
    permissionsModel$$1 = development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.read(parcel$$3, identityMap$$1);
    albumImageModel$$3 .setPermissions(permissionsModel$$1);
    java.lang.Long long$$0;
    // A negative marker restores a null id. Otherwise the long that follows is autoboxed into a
    // Long.
    if (parcel$$3 .readInt()  < 0) {
      long$$0 = null;
    } else {
      long l$$5 = parcel$$3 .readLong();
      long$$0 = l$$5 ;
    }
    albumImageModel$$3 .setId(long$$0);
    java.util.ArrayList<java.lang.String> arrayList$$0;
    int int$$6 = parcel$$3 .readInt();
    if (int$$6 < 0) {
      arrayList$$0 = null;
    } else {
      // Each blurred field name is read back with readString, in the order write produced.
      arrayList$$0 = new java.util.ArrayList<java.lang.String>(int$$6);
      for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
        java.lang.String string$$10;
        string$$10 = parcel$$3 .readString();
        arrayList$$0 .add(string$$10);
      }
    }
    albumImageModel$$3 .setBlurredFields(arrayList$$0);
    java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.CcLike> list$$2;
    int int$$9 = parcel$$3 .readInt();
    if (int$$9 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.CcLike>(int$$9);
      for (int int$$10 = 0; int$$10 < int$$9; int$$10++) {
        development.stayfriends.de.stayfriendsapp.model.engagement.CcLike ccLike$$3;
        // Each like is read by its own wrapper with the shared identity map, matching the order of
        // the CcLike writes.
        ccLike$$3 = development.stayfriends.de.stayfriendsapp.model.engagement.CcLike$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2 .add(ccLike$$3);
      }
    }
    albumImageModel$$3 .setLikes(list$$2);
    // Registers the finished model under the key read from the parcel, so later references to that
    // key return this instance.
    identityMap$$1 .put(identity$$1, albumImageModel$$3);
    return albumImageModel$$3;
  }

}
