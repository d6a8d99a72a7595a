/*
 * Wraps a SchoolJsonModel so it can pass through an Android Parcel, sending the JSON string, the
 * lastRefresh Date and the school id after an identity number. As in PupilCountsModel$$Parcelable,
 * writeToParcel and CREATOR each use a fresh IdentityCollection and hand off to the static write
 * and read, whose field orders must match. Unlike the constructor-built pupil model, read creates
 * an empty bean first and registers it before filling it through setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolJsonModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel>
{

  private development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel schoolJsonModel$$0;
  public final static Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable>()
  {


    // Each call starts a new IdentityCollection, so identity numbers are resolved only within one
    // parcel.
    public development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable[] newArray(int size)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable[size];
    }

  }
  ;

  public SchoolJsonModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel schoolJsonModel$$2)
  {
    schoolJsonModel$$0 = schoolJsonModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel$$Parcelable.write(schoolJsonModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel schoolJsonModel$$3, android.os.Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$1)
  {
    // -1 means this instance is new to the collection. Otherwise only its earlier identity is
    // written, so read hands back the same object.
    int identity$$1 = identityMap$$1 .getKey(schoolJsonModel$$3);
    if (identity$$1 != -1) {
      parcel$$4 .writeInt(identity$$1);
    } else {
    // After the identity come the JSON string (which may be null), the Date as a Serializable,
    // then the school id; read consumes them in exactly this order.
    parcel$$4 .writeInt(identityMap$$1 .put(schoolJsonModel$$3));
    parcel$$4 .writeString(schoolJsonModel$$3.getSchoolJsonData());
    parcel$$4 .writeSerializable(schoolJsonModel$$3.getLastRefresh());
    parcel$$4 .writeInt(schoolJsonModel$$3.getSchoolId());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel getParcel() {
    return schoolJsonModel$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$3)
  {
    int identity$$3 = parcel$$6 .readInt();
    // An identity already in the collection returns the object built for it. A slot that is still
    // only reserved means a loop back into an unfinished instance, and reading stops with an
    // exception.
    if (identityMap$$3 .containsKey(identity$$3)) {
      if (identityMap$$3 .isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel) identityMap$$3 .get(identity$$3));
    }
    int mostRecentIdentity$$0 = identityMap$$3 .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel schoolJsonModel$$1 = new development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel();
    // The empty instance fills the reserved slot before any setter runs, so the slot is no longer
    // merely reserved while fields are read; the constructor-based read cannot do this.
    identityMap$$3 .put(mostRecentIdentity$$0, schoolJsonModel$$1);
    schoolJsonModel$$1.setSchoolJsonData(parcel$$6 .readString());
    schoolJsonModel$$1.setLastRefresh((java.util.Date)(parcel$$6 .readSerializable()));
    schoolJsonModel$$1.setSchoolId((int)(parcel$$6 .readInt()));
    // Registers the filled object under the identity number read from the parcel, so repeated
    // numbers map to it.
    identityMap$$3 .put(identity$$3, schoolJsonModel$$1);
    return schoolJsonModel$$1;
  }

}
