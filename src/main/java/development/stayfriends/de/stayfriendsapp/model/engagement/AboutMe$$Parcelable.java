/*
 * Converts an AboutMe profile to and from an Android Parcel, with back-references so that an
 * object met twice is written once. writeToParcel and CREATOR are the entry points Android calls;
 * each starts a new IdentityCollection and hands it to the static write or read. Those share the
 * collection with the SaintsDay and FamilyStatus writers and readers, so keys stay unique across
 * the nested graph. write and read must handle the same values in the same order, because the
 * Parcel holds no field names.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AboutMe$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe>
{

  /**
   * The profile this wrapper holds. getParcel returns it as is, and CREATOR fills it with the
   * object rebuilt by read.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe aboutMe$$0;

  public AboutMe$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe aboutMe$$2) {
    aboutMe$$0 = aboutMe$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new collection per top-level write means that back-references only ever point to objects
    // within this one Parcel entry.
    write(aboutMe$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an identity key, then the fields if the object has not been written yet. Order: id,
   * nickname, six string/privacy pairs with SaintsDay and FamilyStatus between them, then the
   * blurred-field list. read consumes exactly this order.
   */
  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe aboutMe$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(aboutMe$$1);
    // The object is already in this Parcel, so only its key is written. read finds that key in its
    // own map and returns the same instance.
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put registers the object before its fields are written. A nested writer that meets this
      // same AboutMe again will therefore emit just the key.
      parcel$$1 .writeInt(identityMap$$0 .put(aboutMe$$1));
      parcel$$1 .writeInt(aboutMe$$1 .getId());
      parcel$$1 .writeString(aboutMe$$1 .getNickname());
      // The AboutMe privacy getters substitute a default constant when the field is null. For
      // AboutMe this null branch is not reached, and a null field is written as that default's
      // name.
      parcel$$1 .writeString(aboutMe$$1 .getNicknamePrivacy() == null?(String)null:aboutMe$$1 .getNicknamePrivacy().name());
      parcel$$1 .writeString(aboutMe$$1 .getSignUp());
      // The same identityMap is passed down, so nested objects share this Parcel's key space.
      SaintsDay$$Parcelable.write(aboutMe$$1 .getSaintsDay(), parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeString(aboutMe$$1 .getSaintsDayPrivacy() == null?(String)null:aboutMe$$1 .getSaintsDayPrivacy().name());
      FamilyStatus$$Parcelable.write(aboutMe$$1 .getFamilyStatus(), parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeString(aboutMe$$1 .getCity());
      parcel$$1 .writeString(aboutMe$$1 .getCityPrivacy() == null?(String)null:aboutMe$$1 .getCityPrivacy().name());
      parcel$$1 .writeString(aboutMe$$1 .getJobTitle());
      parcel$$1 .writeString(aboutMe$$1 .getJobTitlePrivacy() == null?(String)null:aboutMe$$1 .getJobTitlePrivacy().name());
      parcel$$1 .writeString(aboutMe$$1 .getHobby());
      parcel$$1 .writeString(aboutMe$$1 .getHobbyPrivacy() == null?(String)null:aboutMe$$1 .getHobbyPrivacy().name());
      parcel$$1 .writeString(aboutMe$$1 .getMiscellaneous());
      parcel$$1 .writeString(aboutMe$$1 .getMiscellaneousPrivacy() == null?(String)null:aboutMe$$1 .getMiscellaneousPrivacy().name());
      // The list is framed as a count followed by the strings, with -1 standing for a null list.
      // For example, ["city","hobby"] is written as 2, "city", "hobby", and an empty list as 0.
      if (aboutMe$$1 .getBlurredFields() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(aboutMe$$1 .getBlurredFields().size());
        for (String s$$0 : aboutMe$$1 .getBlurredFields()) {
          parcel$$1 .writeString(s$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 means the Parcel carries no file descriptors.
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe getParcel() {
    return aboutMe$$0;
  }

  /**
   * Mirrors write: it reads the key first, then either resolves a back-reference or reads every
   * field and builds a new AboutMe through its 16-argument constructor.
   */
  public static development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key belongs to an object whose fields are still being read. Meeting it again
      // means the graph loops back into an object that the constructor cannot yet supply.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe) identityMap$$1 .get(identity$$1);
    }
    // The reservation is taken before the nested SaintsDay and FamilyStatus reads. A reference
    // back to this object during those reads then hits the reserved check.
    int reservation$$0 = identityMap$$1 .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe aboutMe$$4;
    int aboutMe$$5 = parcel$$3 .readInt();
    java.lang.String string$$0 = parcel$$3 .readString();
    java.lang.String string$$1 = parcel$$3 .readString();
    // Enum.valueOf throws IllegalArgumentException when the written name no longer matches a
    // PrivacyType constant.
    development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType privacyType$$0 = string$$1 == null?(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType) null:Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType.class, string$$1);
    java.lang.String string$$2 = parcel$$3 .readString();
    development.stayfriends.de.stayfriendsapp.model.engagement.SaintsDay saintsDay$$0 = SaintsDay$$Parcelable.read(parcel$$3, identityMap$$1);
    java.lang.String string$$3 = parcel$$3 .readString();
    development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType privacyType$$1 = string$$3 == null?(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType) null:Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType.class, string$$3);
    development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus familyStatus$$0 = FamilyStatus$$Parcelable.read(parcel$$3, identityMap$$1);
    java.lang.String string$$4 = parcel$$3 .readString();
    java.lang.String string$$5 = parcel$$3 .readString();
    development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType privacyType$$2 = string$$5 == null?(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType) null:Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType.class, string$$5);
    java.lang.String string$$6 = parcel$$3 .readString();
    java.lang.String string$$7 = parcel$$3 .readString();
    development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType privacyType$$3 = string$$7 == null?(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType) null:Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType.class, string$$7);
    java.lang.String string$$8 = parcel$$3 .readString();
    java.lang.String string$$9 = parcel$$3 .readString();
    development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType privacyType$$4 = string$$9 == null?(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType) null:Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType.class, string$$9);
    java.lang.String string$$10 = parcel$$3 .readString();
    java.lang.String string$$11 = parcel$$3 .readString();
    development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType privacyType$$5 = string$$11 == null?(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType) null:Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType.class, string$$11);
    int int$$0 = parcel$$3 .readInt();
    java.util.List<String> list$$0;
    // A negative count restores null. A count of 0 gives a new empty ArrayList, so null and empty
    // stay distinct.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList< String >(int$$0);
      for(int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        java.lang.String string$$13;
        string$$13 = parcel$$3 .readString();
        list$$0 .add(string$$13);
      }
    }
    // The arguments follow the constructor's parameter order, which matches the read order above.
    aboutMe$$4 = new development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe(aboutMe$$5, string$$0, privacyType$$0, string$$2, saintsDay$$0, privacyType$$1, familyStatus$$0, string$$4, privacyType$$2, string$$6, privacyType$$3, string$$8, privacyType$$4, string$$10, privacyType$$5, list$$0);
    // The object is stored under both the reservation and the written key. Later back-references
    // then resolve to it, and the reservation no longer counts as in progress.
    identityMap$$1 .put(reservation$$0, aboutMe$$4);
    identityMap$$1 .put(identity$$1, aboutMe$$4);
    return aboutMe$$4;
  }

  public static final Parcelable.Creator<AboutMe$$Parcelable> CREATOR = new Parcelable.Creator<AboutMe$$Parcelable>() {
    @Override
    public AboutMe$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each Parcel entry is read with its own fresh collection, matching writeToParcel.
      return new AboutMe$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AboutMe$$Parcelable[] newArray(int i$$0) {
      return new AboutMe$$Parcelable[i$$0];
    }
  };
}
