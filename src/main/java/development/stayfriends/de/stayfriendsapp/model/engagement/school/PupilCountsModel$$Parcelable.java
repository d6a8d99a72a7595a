/*
 * Wraps a PupilCountsModel so Android can pass it through a Parcel, writing and reading its five
 * values with the Parceler IdentityCollection. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and hand off to the static write and read methods. These two
 * must agree on order: an identity int, school id, grad year, pupil count, affiliation as 1 or 0,
 * then lastRefresh as a Serializable. The identity map lets an instance already written be sent
 * again as just its identity number, and read turns such numbers back into the same object.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PupilCountsModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel>
{

  /**
   * Model held by this wrapper; getParcel returns it unchanged and writeToParcel serializes it.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel pupilCountsModel$$0;
  /**
   * Android's entry point for rebuilding wrappers from a Parcel. Each createFromParcel uses a new
   * IdentityCollection, so identity numbers from one parcel never resolve against objects from
   * another.
   */
  public final static Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable>()
  {


    public development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable[] newArray(int size)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable[size];
    }

  }
  ;

  public PupilCountsModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel pupilCountsModel$$2)
  {
    pupilCountsModel$$0 = pupilCountsModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel$$Parcelable.write(pupilCountsModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel pupilCountsModel$$3, android.os.Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$1)
  {
    // getKey returns -1 when this instance has not been written yet in this collection. Otherwise
    // only its earlier identity number is written, and read returns the object it already built
    // for that number.
    int identity$$1 = identityMap$$1 .getKey(pupilCountsModel$$3);
    if (identity$$1 != -1) {
      parcel$$4 .writeInt(identity$$1);
    } else {
    // put registers the instance and returns its new identity number, which goes first so read can
    // key the rebuilt object under the same number; the five writes after it must keep the order
    // and types that read consumes.
    parcel$$4 .writeInt(identityMap$$1 .put(pupilCountsModel$$3));
    parcel$$4 .writeInt(pupilCountsModel$$3.getSchoolId());
    parcel$$4 .writeInt(pupilCountsModel$$3.getGradYear());
    parcel$$4 .writeInt(pupilCountsModel$$3.getPupilCount());
    // The flag goes out as 1 or 0 because read treats only 1 as true.
    parcel$$4 .writeInt(pupilCountsModel$$3.isAffiliated() ? 1 : 0);
    // lastRefresh travels as a Serializable Date and may be null.
    parcel$$4 .writeSerializable(pupilCountsModel$$3.getLastRefresh());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel getParcel() {
    return pupilCountsModel$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$3)
  {
    int identity$$3 = parcel$$6 .readInt();
    // A known identity means this object was already read from this parcel. If its slot is only
    // reserved, the object is still being built, so a reference has looped back into it and
    // reading stops with an exception.
    if (identityMap$$3 .containsKey(identity$$3)) {
      if (identityMap$$3 .isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel) identityMap$$3 .get(identity$$3));
    }
    // reserve claims a slot before any field is read, so a reference back to this instance during
    // reading hits the reserved-slot check above.
    int mostRecentIdentity$$0 = identityMap$$3 .reserve();
    int int$$0 = parcel$$6 .readInt();
    int int$$1 = parcel$$6 .readInt();
    int int$$2 = parcel$$6 .readInt();
    boolean boolean$$0 = parcel$$6 .readInt() == 1;
    java.util.Date lastRefresh = (java.util.Date)(parcel$$6 .readSerializable());
    // The model is created through its five-argument constructor only after every field is read,
    // which is why the reserved slot stays empty until the next line.
    development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel pupilCountsModel$$1 = new development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel(int$$0, int$$1, int$$2, boolean$$0, lastRefresh);
    identityMap$$3 .put(mostRecentIdentity$$0, pupilCountsModel$$1);
    // Registering under the identity read from the parcel lets later occurrences of the same
    // number return this same object.
    identityMap$$3 .put(identity$$3, pupilCountsModel$$1);
    return pupilCountsModel$$1;
  }

}
