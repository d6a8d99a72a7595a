/*
 * Flattens a LocalAlbumImageModel into an Android Parcel and rebuilds it field by field through
 * the Parceler runtime. The constructor wraps an instance. writeToParcel passes it to the static
 * write, and CREATOR.createFromParcel calls the static read. Each of these starts a fresh
 * IdentityCollection, which maps instances to integer keys so that an object met twice in one
 * parcel is stored only once. The nested PermissionsModel goes through its own wrapper with the
 * same collection, and read must consume values in exactly the order write emits them.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalAlbumImageModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel>
{

  /**
   * Model given to the constructor or rebuilt by CREATOR; getParcel returns this same reference.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel localAlbumImageModel$$0;

  public LocalAlbumImageModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel localAlbumImageModel$$2) {
    localAlbumImageModel$$0 = localAlbumImageModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(localAlbumImageModel$$0, parcel$$0, flags, new IdentityCollection());
  }
  /**
   * A key int comes first. If the collection already holds this instance, only its existing key is
   * written and the fields are skipped, so a second reference to the same model reads back as the
   * same object. Otherwise put assigns a new key and the fields follow it.
   */
  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel localAlbumImageModel$$2, android.os.Parcel parcel$$3, int flags$$6, IdentityCollection identity$$1) 
	{
    int identity$$2 = identity$$1.getKey(localAlbumImageModel$$2);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } 
		else 
			{
      parcel$$3.writeInt(identity$$1.put(localAlbumImageModel$$2));
      // The field order here is the wire format and must match the setter order in read one for
      // one. Adding or moving a field without the same change in read shifts every later value.
      parcel$$3.writeString(localAlbumImageModel$$2.getAssociatedAlbumId());
      parcel$$3.writeString(localAlbumImageModel$$2.getDescription());
      parcel$$3.writeSerializable(localAlbumImageModel$$2.getCreationDate());
      parcel$$3.writeInt(((localAlbumImageModel$$2.isUserLiked())?1:0));
      parcel$$3.writeInt((int)localAlbumImageModel$$2.getLikesCount());
      parcel$$3.writeString(localAlbumImageModel$$2.getThumbnailImageUrl());
      parcel$$3.writeParcelable(((android.os.Parcelable)localAlbumImageModel$$2.getImageUri()), flags$$6);
      // Nullable Longs use a marker int: -1 for null, or 1 followed by the long. The model's
      // default of -1L is not null, so it goes out as marker 1 plus the value -1.
      if (localAlbumImageModel$$2.getCreatorPersId() == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeLong((long)localAlbumImageModel$$2.getCreatorPersId());
      }
      parcel$$3.writeInt((int)localAlbumImageModel$$2.getCommentsCount());
      // Permissions are written inline through their own wrapper and share this identity
      // collection, so a PermissionsModel already seen in this parcel is written as a key only.
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.write(localAlbumImageModel$$2.getPermissions(), parcel$$3, flags$$6, identity$$1);
      parcel$$3.writeString(localAlbumImageModel$$2.getImageUrl());
      if (localAlbumImageModel$$2.getId() == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeLong((long)localAlbumImageModel$$2.getId());
      }
      parcel$$3.writeInt(((localAlbumImageModel$$2.isBlurred())?1:0));
      development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload.Status status$$0 = localAlbumImageModel$$2.getStatus();
      // The enum travels as its constant name, and null travels as a null string.
      parcel$$3.writeString((status$$0 == null)?(null):(status$$0.name()));
    }
  }

  @Override
  public int describeContents() {
    // 0 means the contents include no file descriptors.
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel getParcel() {
    return localAlbumImageModel$$0;
  }

  /**
   * Each createFromParcel call starts a new IdentityCollection, so instance sharing holds only
   * within one top-level parcel.
   */
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel$$Parcelable>() {
    
    @Override
		public LocalAlbumImageModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel$$Parcelable(read(parcel$$2,new IdentityCollection()));
    }

    @Override
		public LocalAlbumImageModel$$Parcelable[] newArray(int size) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel$$Parcelable[size];
    }
  };
  
  /**
   * Mirrors write. The leading int is either a key already seen in this parcel, in which case the
   * stored instance is returned, or a new key followed by the fields.
   */
  public static development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel read(android.os.Parcel parcel$$4, IdentityCollection identity$$3) {
    int identity$$4 = parcel$$4.readInt();

    if (identity$$3.containsKey(identity$$4)) 
		{
      // A key that is reserved but not yet filled means the parcel refers back to an instance that
      // is still being built.
      if (identity$$3.isReserved(identity$$4))
			{
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel)identity$$3.get(identity$$4);
    }

    // The empty model is reserved and registered before its fields are read, so nested reads that
    // point back to it find an entry.
    int localIdentity = identity$$3.reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel localAlbumImageModel$$1 = new development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel();
    identity$$3.put(localIdentity, localAlbumImageModel$$1);
    localAlbumImageModel$$1.setAssociatedAlbumId(parcel$$4.readString());
    localAlbumImageModel$$1.setDescription(parcel$$4.readString());
    localAlbumImageModel$$1.setCreationDate((java.util.Date)parcel$$4.readSerializable());
    localAlbumImageModel$$1.setUserLiked((parcel$$4.readInt()==1));
    localAlbumImageModel$$1.setLikesCount((int)parcel$$4.readInt());
    localAlbumImageModel$$1.setThumbnailImageUrl(parcel$$4.readString());
    localAlbumImageModel$$1.setImageUri((android.net.Uri)parcel$$4.readParcelable(LocalAlbumImageModel$$Parcelable.class.getClassLoader()));
    // The marker int is read first. A negative marker yields null and no long is consumed; marker
    // 1 followed by 42 gives creatorPersId 42.
    localAlbumImageModel$$1.setCreatorPersId((parcel$$4.readInt() < 0)?(null):(parcel$$4.readLong()));
    localAlbumImageModel$$1.setCommentsCount((int)parcel$$4.readInt());
    localAlbumImageModel$$1.setPermissions(development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.read(parcel$$4, identity$$3));
    localAlbumImageModel$$1.setImageUrl(parcel$$4.readString());
    localAlbumImageModel$$1.setId((parcel$$4.readInt() < 0)?(null):(parcel$$4.readLong()));
    localAlbumImageModel$$1.setBlurred((parcel$$4.readInt()==1));
    String enumName$$0 = (java.lang.String)parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException if the name matches no IUpload.Status constant.
    localAlbumImageModel$$1.setStatus((enumName$$0 == null)?(null):Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload.Status.class, enumName$$0));
    // Stores the finished model under the key read from the parcel, so later references to that
    // key return this instance.
    identity$$3.put(identity$$4, localAlbumImageModel$$1);
    return localAlbumImageModel$$1;
  }

}
