/*
 * Flattens a RegistrationModel into an Android Parcel and rebuilds it. write sends an identity
 * key, then each field through the getters in a fixed order. read takes the same values back in
 * that order, passes all but the id to the annotated fifteen-argument constructor, and sets the id
 * afterwards. Both directions share an IdentityCollection, so an instance already handled in one
 * pass is written and restored by key only. A field added to the model must be placed at the same
 * position on both sides, or every later value lands in the wrong slot.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegistrationModel$$Parcelable
    implements Parcelable , ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel>
{

  /**
   * Each parcel is read with a new identity map, so keys from separate parcels never collide.
   */
  public final static Parcelable.Creator<RegistrationModel$$Parcelable> CREATOR = new Parcelable.Creator<RegistrationModel$$Parcelable>() {

    @Override
    public RegistrationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new RegistrationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public RegistrationModel$$Parcelable[] newArray(int size) {
      return new RegistrationModel$$Parcelable[size];
    }

  };

  private development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel registrationModel$$0;

  public RegistrationModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel registrationModel$$2) {
    registrationModel$$0 = registrationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(registrationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel registrationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written yet in this pass. Any other value is its key,
    // and writing only that key lets read return the instance it already built.
    int identity$$0 = identityMap$$0.getKey(registrationModel$$1);
    if (identity$$0!=-1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(registrationModel$$1));
      parcel$$1.writeString(registrationModel$$1.getFirstName());
      parcel$$1.writeString(registrationModel$$1.getLastName());
      // The Date goes through Java serialization, so read has to cast it back to Date.
      parcel$$1.writeSerializable(registrationModel$$1.getBirthDate());
      parcel$$1.writeInt(registrationModel$$1.getGender());
      parcel$$1.writeInt(registrationModel$$1.getStartYear());
      parcel$$1.writeInt(registrationModel$$1.getEndYear());
      parcel$$1.writeInt(registrationModel$$1.getGradYear());
      // Booleans travel as ints: true becomes 1 and false becomes 0, and read treats only 1 as
      // true.
      parcel$$1.writeInt(registrationModel$$1.isAcceptTermsOfBusiness() ? 1 : 0);
      parcel$$1.writeInt(registrationModel$$1.getSchoolId());
      parcel$$1.writeString(registrationModel$$1.getSchoolName());
      parcel$$1.writeString(registrationModel$$1.getBirthName());
      parcel$$1.writeString(registrationModel$$1.getNextPage());
      // hasSelectProfileImage comes before regLocalCompleted here and in read. This matches the
      // constructor's parameter order, not the field order.
      parcel$$1.writeInt(registrationModel$$1.isHasSelectProfileImage() ? 1 : 0);
      parcel$$1.writeInt(registrationModel$$1.isRegLocalCompleted() ? 1 : 0);
      parcel$$1.writeLong(registrationModel$$1.getProfileImageId());
      // The id is written last because it is not a constructor argument; read applies it with
      // setId once the instance exists.
      parcel$$1.writeInt(registrationModel$$1.getId());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel getParcel() {
    return registrationModel$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means the instance with that key is still being built. For this class, that
      // covers the whole span before the constructor returns.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel) identityMap$$1.get(identity$$1);
    } else {
      // The slot stays reserved until the constructor returns, since the instance cannot exist
      // before all fifteen values are read.
      int isReserved$$0 = identityMap$$1.reserve();
      String firstName$$0 = parcel$$3.readString();
      String lastName$$0 = parcel$$3.readString();
      java.util.Date birthDate$$0 = (java.util.Date)parcel$$3.readSerializable();
      int gender$$0 = parcel$$3.readInt();
      int startYear$$0 = parcel$$3.readInt();
      int endYear$$0 = parcel$$3.readInt();
      int gradYear$$0 = parcel$$3.readInt();
      boolean acceptTermsOfBusiness$$0 = parcel$$3.readInt() == 1;
      int schoolId$$0 = parcel$$3.readInt();
      String schoolName$$0 = parcel$$3.readString();
      String birthName$$0 = parcel$$3.readString();
      String nextPage$$0 = parcel$$3.readString();
      boolean hasSelectProfileImage$$0 = parcel$$3.readInt() == 1;
      boolean regLocalCompleted$$0 = parcel$$3.readInt() == 1;
      long profileImageId$$0 = parcel$$3.readLong();
      development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel registrationModel$$3 = new development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel(firstName$$0, lastName$$0, birthDate$$0, gender$$0, startYear$$0, endYear$$0, gradYear$$0, acceptTermsOfBusiness$$0, schoolId$$0, schoolName$$0, birthName$$0, nextPage$$0, hasSelectProfileImage$$0, regLocalCompleted$$0, profileImageId$$0);
      // The reserved slot is filled first; the instance is then registered under the parcel's own
      // key as well, so later back-references resolve to it.
      identityMap$$1.put(isReserved$$0, registrationModel$$3);
      // Read after construction, to match the final writeInt in write.
      registrationModel$$3.setId(parcel$$3.readInt());
      identityMap$$1.put(identity$$1, registrationModel$$3);
      return registrationModel$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
