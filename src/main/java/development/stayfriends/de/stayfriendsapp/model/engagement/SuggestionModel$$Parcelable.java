/*
 * Wraps a SuggestionModel so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection to write each object once and refer to repeats by an integer key. write emits
 * that key and, for a first occurrence, every property in a fixed order, handing nested models to
 * their own wrappers' write methods with the same identity map. read consumes exactly that order,
 * so both methods must change together. Lists are written as a size, or -1 for null, followed by
 * their elements, and nullable Boolean and Long values as -1 alone or 1 followed by the value.
 * CREATOR rebuilds the wrapper on the receiving side from a fresh identity map.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SuggestionModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel>
{

  /**
   * The wrapped model: writeToParcel serializes it and getParcel returns it.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel suggestionModel$$0;

  public SuggestionModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel suggestionModel$$2) {
    suggestionModel$$0 = suggestionModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity map, so keys only tie together objects within
    // this one parcel.
    write(suggestionModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel suggestionModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet in the map; a repeat is written as its key alone, so
    // an object reached twice, or through a cycle, is not written again.
    int identity$$0 = identityMap$$0 .getKey(suggestionModel$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put assigns the next key, written ahead of the fields so the reader can register the
      // object under it.
      parcel$$1 .writeInt(identityMap$$0 .put(suggestionModel$$1));
      parcel$$1 .writeString(suggestionModel$$1.getLastName());
      parcel$$1 .writeInt(suggestionModel$$1.getGender());
      AlbumImageModel$$Parcelable.write(suggestionModel$$1.getBackgroundImage(), parcel$$1 , flags$$0, identityMap$$0);
      // -1 marks a null list while 0 marks an empty one, so the reader can restore the difference;
      // e.g. two affiliations write 2 followed by two nested records.
      if (suggestionModel$$1.getAffiliations() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(suggestionModel$$1.getAffiliations().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel affiliationModel$$0 : suggestionModel$$1.getAffiliations()) {
          AffiliationModel$$Parcelable.write(affiliationModel$$0, parcel$$1 , flags$$0, identityMap$$0);
        }
      }
      // A primitive boolean travels as 1 or 0.
      parcel$$1 .writeInt(suggestionModel$$1.isOnline() ?1 : 0);
      AboutMe$$Parcelable.write(suggestionModel$$1.getAboutMe(), parcel$$1 , flags$$0, identityMap$$0);
      // A nullable Boolean takes one or two ints: -1 alone for null, or 1 followed by 1 or 0, e.g.
      // false is written as 1, 0.
      if (suggestionModel$$1.getGold() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(suggestionModel$$1.getGold()?1 : 0);
      }
      // Plain ints, strings and nested models need no marker; the nested writers handle null
      // through their own identity handling.
      parcel$$1 .writeInt(suggestionModel$$1.getContactCount());
      parcel$$1 .writeString(suggestionModel$$1.getThumbnailImageUrl());
      if (suggestionModel$$1.getContactProfiles() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(suggestionModel$$1.getContactProfiles().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$0 : suggestionModel$$1.getContactProfiles()) {
          ContactModel$$Parcelable.write(contactModel$$0, parcel$$1 , flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(suggestionModel$$1.getImageUrl());
      if (suggestionModel$$1.getBlurredFields() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(suggestionModel$$1.getBlurredFields().size());
        for (java.lang.String string$$2 : suggestionModel$$1.getBlurredFields()) {
          parcel$$1 .writeString(string$$2);
        }
      }
      parcel$$1 .writeString(suggestionModel$$1.getBackgroundSmallImageUrl());
      if (suggestionModel$$1.getNew() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(suggestionModel$$1.getNew()?1 : 0);
      }
      AlbumImageModel$$Parcelable.write(suggestionModel$$1.getImage(), parcel$$1 , flags$$0, identityMap$$0);
      parcel$$1 .writeInt(suggestionModel$$1.getProfileTyp());
      // The Date goes through Java serialization, and read casts readSerializable back to Date.
      parcel$$1 .writeSerializable(suggestionModel$$1.getLastRefresh());
      ViewerContext$$Parcelable.write(suggestionModel$$1.getViewerContext(), parcel$$1 , flags$$0, identityMap$$0);
      parcel$$1 .writeString(suggestionModel$$1.getBirthDate());
      if (suggestionModel$$1.getFormerNames() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(suggestionModel$$1.getFormerNames().size());
        for (java.lang.String string$$3 : suggestionModel$$1.getFormerNames()) {
          parcel$$1 .writeString(string$$3);
        }
      }
      parcel$$1 .writeString(suggestionModel$$1.getFirstName());
      // A nullable Long uses the same marker: -1 alone for null, or 1 followed by the long value.
      if (suggestionModel$$1.getPersid() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeLong(suggestionModel$$1.getPersid());
      }
      parcel$$1 .writeInt(suggestionModel$$1.getDataSource());
      parcel$$1 .writeString(suggestionModel$$1.getStatus());
      parcel$$1 .writeString(suggestionModel$$1.getBackgroundImageUrl());
      if (suggestionModel$$1.getBlurredFields() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(suggestionModel$$1.getBlurredFields().size());
        for (java.lang.String string$$4 : suggestionModel$$1.getBlurredFields()) {
          parcel$$1 .writeString(string$$4);
        }
      }
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel getParcel() {
    return suggestionModel$$0;
  }

  /**
   * Consumes the parcel in exactly the order write produced it, starting with the identity key.
   */
  public static development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    // A known key means this object was already built earlier in the same parcel, so the same
    // instance is returned and shared references stay shared.
    if (identityMap$$1 .containsKey(identity$$1)) {
      // Throws when the key exists but is only reserved, meaning its object has not been built
      // yet.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel) identityMap$$1 .get(identity$$1));
    }
    // The empty model is registered right after the reservation, before any field is read, and the
    // setters below fill it afterwards.
    int key$$0 = identityMap$$1 .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel suggestionModel$$4 = new SuggestionModel();
    identityMap$$1 .put(key$$0, suggestionModel$$4);
    suggestionModel$$4.setLastName(parcel$$2 .readString());
    suggestionModel$$4.setGender(parcel$$2 .readInt());
    suggestionModel$$4.setBackgroundImage(AlbumImageModel$$Parcelable.read(parcel$$2, identityMap$$1));
    // A negative count restores null; otherwise exactly that many elements are read, e.g. 0 gives
    // an empty list.
    int int$$0 = parcel$$2 .readInt();
    java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel> list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel>();
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        list$$0 .add(AffiliationModel$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    suggestionModel$$4.setAffiliations(list$$0);
    // Any int other than 1 reads as false.
    suggestionModel$$4.setOnline(parcel$$2 .readInt() == 1);
    suggestionModel$$4.setAboutMe(AboutMe$$Parcelable.read(parcel$$2, identityMap$$1));
    // The first readInt is the null marker, and only when it is not negative is a second int read
    // as the value; e.g. ints 1, 1 give true, a lone -1 gives null.
    suggestionModel$$4.setGold((Boolean) (parcel$$2 .readInt() < 0 ? null : parcel$$2 .readInt() == 1));
    suggestionModel$$4.setContactCount(parcel$$2 .readInt());
    suggestionModel$$4.setThumbnailImageUrl(parcel$$2 .readString());
    int int$$2 = parcel$$2 .readInt();
    java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel> list$$2;
    if (int$$2 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel>();
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        list$$2 .add(ContactModel$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    suggestionModel$$4.setContactProfiles(list$$2);
    suggestionModel$$4.setImageUrl(parcel$$2 .readString());
    int int$$4 = parcel$$2 .readInt();
    java.util.ArrayList<java.lang.String> list$$4;
    if (int$$4 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new java.util.ArrayList<java.lang.String>();
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        list$$4 .add(parcel$$2 .readString());
      }
    }
    suggestionModel$$4.setBlurredFields(list$$4);
    suggestionModel$$4.setBackgroundSmallImageUrl(parcel$$2 .readString());
    // Same two-int scheme as the Boolean above; reading only one int here would shift every later
    // field.
    suggestionModel$$4.setNew((Boolean) (parcel$$2 .readInt() < 0 ? null : parcel$$2 .readInt() == 1));
    suggestionModel$$4.setImage(AlbumImageModel$$Parcelable.read(parcel$$2, identityMap$$1));
    suggestionModel$$4.setProfileTyp(parcel$$2 .readInt());
    // Cast matches the Date written by writeSerializable; null is written and read back as null.
    suggestionModel$$4.setLastRefresh((java.util.Date) parcel$$2 .readSerializable());
    suggestionModel$$4.setViewerContext(ViewerContext$$Parcelable.read(parcel$$2, identityMap$$1));
    suggestionModel$$4.setBirthDate(parcel$$2 .readString());
    int int$$6 = parcel$$2 .readInt();
    java.util.ArrayList<java.lang.String> list$$6;
    if (int$$6 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList<java.lang.String>();
      for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
        list$$6 .add(parcel$$2 .readString());
      }
    }
    suggestionModel$$4.setFormerNames(list$$6);
    suggestionModel$$4.setFirstName(parcel$$2 .readString());
    // Same marker scheme, with a long instead of an int as the value.
    suggestionModel$$4.setPersid((Long) (parcel$$2 .readInt() < 0 ? null : parcel$$2 .readLong()));
    suggestionModel$$4.setDataSource(parcel$$2 .readInt());
    suggestionModel$$4.setStatus(parcel$$2 .readString());
    suggestionModel$$4.setBackgroundImageUrl(parcel$$2 .readString());
    int int$$8 = parcel$$2 .readInt();
    java.util.ArrayList<java.lang.String> list$$8;
    if (int$$8 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new java.util.ArrayList<java.lang.String>();
      for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
        list$$8 .add(parcel$$2 .readString());
      }
    }
    suggestionModel$$4.setBlurredFields(list$$8);
    // Also registers the model under the key read from the parcel, so later references to that key
    // get this instance.
    identityMap$$1 .put(identity$$1, suggestionModel$$4);
    return suggestionModel$$4;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each incoming parcel is decoded with a new identity map, mirroring writeToParcel.
      return new development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel$$Parcelable[] newArray(int size) {
      // Required by Parcelable for typed arrays; every element starts as null.
      return new development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionModel$$Parcelable[size];
    }

  }
  ;
}
