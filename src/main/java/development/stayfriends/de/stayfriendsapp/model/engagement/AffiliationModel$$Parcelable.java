/*
 * Flattens an AffiliationModel, with its school, blurred-field names and classmate profiles, into
 * an Android Parcel and rebuilds it again. Parceler's IdentityCollection numbers each object the
 * first time it is written, so an object reached twice is stored once and later stands as its
 * number alone. writeToParcel and CREATOR each start a fresh map and hand off to the static write
 * and read, which nested wrappers also call with that same shared map. read must consume values in
 * exactly the order write emits them, or every later field is misread.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AffiliationModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel>
{

  /**
   * Model wrapped for writing, or the one rebuilt by CREATOR; getParcel hands it back.
   */
  private AffiliationModel affiliationModel$$0;

  public AffiliationModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel affiliationModel$$0) {
    this.affiliationModel$$0 = affiliationModel$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(affiliationModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AffiliationModel affiliationModel$$1, android.os.Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet recorded; an object already written is emitted as its
    // identity number alone.
    int identity$$0 = identityMap$$0.getKey(affiliationModel$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // The new identity number goes first so read can register the object before its fields
      // arrive.
      parcel$$3.writeInt(identityMap$$0.put(affiliationModel$$1));
      parcel$$3.writeInt(affiliationModel$$1.getId());
      parcel$$3.writeLong(affiliationModel$$1.getPersId());
      parcel$$3.writeInt(affiliationModel$$1.getStartYear());
      parcel$$3.writeInt(affiliationModel$$1.getGradYear());
      parcel$$3.writeInt(affiliationModel$$1.getEndYear());
      parcel$$3.writeInt(affiliationModel$$1.getClassmatesCount());
      // Shares the identity map, so a school referenced by several affiliations is written only
      // once.
      SchoolModel$$Parcelable.write(affiliationModel$$1.getSchool(), parcel$$3, flags$$0, identityMap$$0);
      if (affiliationModel$$1.getBlurredFields() == null) {
        // A count of -1 marks a null list, while an empty list writes 0, so read can tell null
        // from empty.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(affiliationModel$$1.getBlurredFields().size());
        for (java.lang.String string$$0 : affiliationModel$$1.getBlurredFields()) {
          parcel$$3.writeString(string$$0);
        }
      }
      parcel$$3.writeString(affiliationModel$$1.getNameAtSchool());
      if (affiliationModel$$1.getClassmates() == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(affiliationModel$$1.getClassmates().size());
        for (ProfileModel profileModel$$0 : affiliationModel$$1.getClassmates()) {
          ProfileModel$$Parcelable.write(profileModel$$0, parcel$$3, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel getParcel() {
    return affiliationModel$$0;
  }

  public static final Parcelable.Creator<AffiliationModel$$Parcelable> CREATOR = new Parcelable.Creator<AffiliationModel$$Parcelable>() {
    @Override
    public AffiliationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each top-level unparcel gets its own identity map, matching the fresh map used in
      // writeToParcel.
      return new AffiliationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public AffiliationModel$$Parcelable[] newArray(int size) {
      return new AffiliationModel$$Parcelable[size];
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved number means this object is still being built, so a nested reference back to it
      // cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel) identityMap$$1.get(identity$$1);
    } else {
      // Reserving a slot before reading fields lets a reference back to this object during
      // constructor-argument reads hit the loop check above.
      int realIdentity$$0 = identityMap$$1.reserve();
      int int$$0 = parcel$$1.readInt();
      long long$$0 = parcel$$1.readLong();
      int int$$1 = parcel$$1.readInt();
      int int$$2 = parcel$$1.readInt();
      int int$$3 = parcel$$1.readInt();
      int int$$4 = parcel$$1.readInt();
      SchoolModel schoolModel$$0 = SchoolModel$$Parcelable.read(parcel$$1, identityMap$$1);
      int int$$5 = parcel$$1.readInt();
      java.util.List<java.lang.String> stringList$$0;
      if (int$$5 < 0) {
        stringList$$0 = null;
      } else {
        stringList$$0 = new ArrayList<java.lang.String>(int$$5);
        for (int $i$$0 = 0; $i$$0 < int$$5; $i$$0++) {
          stringList$$0.add(parcel$$1.readString());
        }
      }
      // Built through the eight-argument constructor, and registered before nameAtSchool and
      // classmates are read, so classmates pointing back here get this instance.
      development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel affiliationModel$$2 = new development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel(
          int$$0, long$$0, int$$1, int$$2, int$$3, int$$4, schoolModel$$0, stringList$$0);
      identityMap$$1.put(realIdentity$$0, affiliationModel$$2);
      affiliationModel$$2.setNameAtSchool(parcel$$1.readString());
      int int$$6 = parcel$$1.readInt();
      java.util.List<ProfileModel> profileModelList$$0;
      if (int$$6 < 0) {
        profileModelList$$0 = null;
      } else {
        profileModelList$$0 = new ArrayList<ProfileModel>(int$$6);
        for (int $i$$1 = 0; $i$$1 < int$$6; $i$$1++) {
          profileModelList$$0.add(ProfileModel$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      affiliationModel$$2.setClassmates(profileModelList$$0);
      // The object is now registered under both the reserved slot and the number read from the
      // parcel.
      identityMap$$1.put(identity$$1, affiliationModel$$2);
      return affiliationModel$$2;
    }
  }

}
