/*
 * Flattens a ServiceIntentData into an Android Parcel and rebuilds it from one, so the object can
 * be carried in an Intent or Bundle. The wrapper holds a single instance. writeToParcel and
 * CREATOR each call the static write or read with a fresh IdentityCollection, which maps every
 * object handled in the current pass to an integer key. write sends that key first, then persId,
 * the image list and the action. read must take them back in exactly that order, and it hands each
 * image to Image$$Parcelable with the same map, so an image object met twice is written once and
 * restored as one instance.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceIntentData$$Parcelable
    implements Parcelable , ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData>
{

  /**
   * The platform uses this to rebuild the wrapper. Each parcel is read with a new identity map, so
   * keys from separate parcels never mix.
   */
  public final static Parcelable.Creator<ServiceIntentData$$Parcelable> CREATOR = new Parcelable.Creator<ServiceIntentData$$Parcelable>() {

    @Override
    public ServiceIntentData$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ServiceIntentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ServiceIntentData$$Parcelable[] newArray(int size) {
      return new ServiceIntentData$$Parcelable[size];
    }

  };

  /**
   * The wrapped instance: writeToParcel writes it and getParcel returns it.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData serviceIntentData$$0;

  public ServiceIntentData$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData serviceIntentData$$2) {
    serviceIntentData$$0 = serviceIntentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(serviceIntentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData serviceIntentData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this object was already written earlier in the same pass, so only
    // its key is sent and the reader resolves it to the instance it already built.
    int identity$$0 = identityMap$$0.getKey(serviceIntentData$$1);
    if (identity$$0!=-1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(serviceIntentData$$1));
      parcel$$1.writeLong(serviceIntentData$$1.getPersId());
      // -1 marks a null list, which stays distinct from an empty list (written as 0). For two
      // images the parcel gets 2, followed by each image's own data.
      if (serviceIntentData$$1.getImages() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(serviceIntentData$$1.getImages().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image image$$0 : serviceIntentData$$1.getImages()) {
          development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image$$Parcelable.write(image$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(serviceIntentData$$1.getAction());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData getParcel() {
    return serviceIntentData$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key is a back-reference. If its slot is still reserved, the object is still being
    // built and cannot be handed out.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData) identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved and filled with the new empty instance before any field is read. An
      // image that refers back to this object then gets the same instance instead of tripping the
      // loop check.
      int isReserved$$0 = identityMap$$1.reserve();
      development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData serviceIntentData$$3 = new development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData();
      identityMap$$1.put(isReserved$$0, serviceIntentData$$3);
      serviceIntentData$$3.setPersId(parcel$$3.readLong());
      java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image> images$$1;
      int images$$0 = parcel$$3.readInt();
      // A negative count restores null rather than an empty list, mirroring the -1 that write
      // sends for a null list.
      if (images$$0 < 0) {
        images$$1 = null;
      } else {
        images$$1 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image>(images$$0);
        for (int i$$1 = 0; i$$1 < images$$0; i$$1++) {
          development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image image$$1 = development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image$$Parcelable.read(parcel$$3, identityMap$$1);
          images$$1.add(image$$1);
        }
      }
      // This replaces the empty list that the no-arg constructor created, including with null.
      serviceIntentData$$3.setImages(images$$1);
      serviceIntentData$$3.setAction(parcel$$3.readString());
      // The instance is also registered under the key read from the parcel, so later
      // back-references to that key find it.
      identityMap$$1.put(identity$$1, serviceIntentData$$3);
      return serviceIntentData$$3;
    }
  }

  /**
   * 0 tells the platform the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
