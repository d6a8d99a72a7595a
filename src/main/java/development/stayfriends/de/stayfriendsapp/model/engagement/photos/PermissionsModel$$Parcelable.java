/*
 * Writes a PermissionsModel into an Android Parcel and rebuilds it from one, encoding each of the
 * seven flags as an int, 1 for true and 0 for false. The static write and read share an
 * IdentityCollection with whoever calls them, such as the album helper, so a permissions instance
 * reached twice in one graph is written once and then only by key. writeToParcel and
 * CREATOR.createFromParcel start a fresh collection. read must consume the flags in the same order
 * write produces them.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PermissionsModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel>
{

  private development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel permissionsModel$$0;

  public PermissionsModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel permissionsModel$$2) {
    permissionsModel$$0 = permissionsModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int i) {
    write(permissionsModel$$0, parcel$$0, i, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel permissionsModel$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
    // -1 means this instance has not been written in this pass; any other value is its existing
    // key, and nothing else is written.
    int i$$0 = identityCollection$$0 .getKey(permissionsModel$$1);
    if (i$$0 != -1) {
      parcel$$1.writeInt(i$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0 .put(permissionsModel$$1));
      // The flag order is likeable, editable, addPhotos, deletable, reportable, saveable,
      // repliable, unlike the field order; read follows this order exactly.
      parcel$$1.writeInt(permissionsModel$$1.isLikeable()  ? 1 : 0);
      parcel$$1.writeInt(permissionsModel$$1.isEditable()  ? 1 : 0);
      parcel$$1.writeInt(permissionsModel$$1.isAddPhotos()  ? 1 : 0);
      parcel$$1.writeInt(permissionsModel$$1.isDeletable()  ? 1 : 0);
      parcel$$1.writeInt(permissionsModel$$1.isReportable()  ? 1 : 0);
      parcel$$1.writeInt(permissionsModel$$1.isSaveable()  ? 1 : 0);
      parcel$$1.writeInt(permissionsModel$$1.isRepliable()  ? 1 : 0);
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel getParcel() {
    return permissionsModel$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int i$$1 = parcel$$3.readInt();
    // A known, finished key returns the instance built earlier; a reserved one means that instance
    // is still being built, and reading fails.
    if (identityCollection$$1 .containsKey(i$$1)) {
      if (identityCollection$$1 .isReserved(i$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel) identityCollection$$1 .get(i$$1);
    }
    int i$$2 = identityCollection$$1 .reserve();
    // The flags are filled after the instance is registered under a freshly reserved key.
    development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel permissionsModel$$2 = new development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel();
    identityCollection$$1 .put(i$$2, permissionsModel$$2);
    // Only 1 reads as true; any other int, 0 included, reads as false.
    permissionsModel$$2 .setLikeable(parcel$$3 .readInt() == 1);
    permissionsModel$$2 .setEditable(parcel$$3 .readInt() == 1);
    permissionsModel$$2 .setAddPhotos(parcel$$3 .readInt() == 1);
    permissionsModel$$2 .setDeletable(parcel$$3 .readInt() == 1);
    permissionsModel$$2 .setReportable(parcel$$3 .readInt() == 1);
    permissionsModel$$2 .setSaveable(parcel$$3 .readInt() == 1);
    permissionsModel$$2 .setRepliable(parcel$$3 .readInt() == 1);
    // Registered under the stream's key only after all flags are set.
    identityCollection$$1 .put(i$$1, permissionsModel$$2);
    return permissionsModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this creator to rebuild the wrapper, each time with a new IdentityCollection.
   */
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable.read(parcel$$2, (IdentityCollection) new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable[] newArray(int i) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel$$Parcelable[i];
    }
  };
}
