/*
 * Flattens a CcEntry into an Android Parcel and rebuilds it, so entries can be passed between
 * components. writeToParcel and createFromParcel each start a fresh IdentityCollection and hand it
 * to the static write and read. Those methods share it with ProfileModel$$Parcelable, so an object
 * met twice in one pass is sent once and referred to by number after that. Only the profile and
 * the blurred field names cross the parcel, and the other CcEntry fields come back at their
 * defaults. read must take values in exactly the order write puts them: identity number, profile,
 * list size, then the strings.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CcEntry$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry>
{

  /**
   * The wrapped entry, given to the constructor before writing or produced by read inside CREATOR.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry ccEntry$$0;

  public CcEntry$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry entry) {
    ccEntry$$0 = entry;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(ccEntry$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry entry, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an entry not yet written in this pass. Otherwise only its number goes
    // out, and read resolves that number to the instance it built earlier.
    int identity = identityMap .getKey(entry);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put registers the entry and returns its new number, which is written ahead of the fields
      // so read can register the entry under the same number.
      parcel .writeInt(identityMap .put(entry));
      development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel$$Parcelable .write(entry .getProfile(), parcel, flags, identityMap);
      // A null list is marked by size -1 and an empty one by 0, so read can tell them apart; for
      // example ["a","b"] becomes 2, "a", "b".
      if (entry .getBlurredFields() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(entry .getBlurredFields() .size());
        for (java.lang.String blurredField : entry .getBlurredFields()) {
          parcel .writeString(blurredField);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry getParcel() {
    return ccEntry$$0;
  }

  public static final Parcelable.Creator<CcEntry$$Parcelable> CREATOR = new Parcelable.Creator<CcEntry$$Parcelable>() {


    @Override
    public CcEntry$$Parcelable[] newArray(int size) {
      return new CcEntry$$Parcelable[size];
    }

    @Override
    public CcEntry$$Parcelable createFromParcel(Parcel parcel) {
      return new CcEntry$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A number that is still only reserved means its object is being built further up this same
      // read, so there is no instance to return yet.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry) identityMap .get(identity));
    }
    // The slot is reserved and then filled right after the no-argument constructor, before the
    // profile is read, so a back reference from inside the profile resolves to this entry instead
    // of tripping the loop check.
    int key = identityMap .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry entry = new development.stayfriends.de.stayfriendsapp.model.engagement.CcEntry();
    identityMap .put(key, entry);
    entry .setProfile(development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel$$Parcelable .read(parcel, identityMap));
    int size = parcel .readInt();
    java.util.ArrayList<java.lang.String> blurredFields;
    // Any negative size is taken as null, mirroring the -1 marker that write uses.
    if (size < 0) {
      blurredFields = null;
    } else {
      blurredFields = new java.util.ArrayList<java.lang.String>(size);
      for (int index = 0; index < size; index++) {
        blurredFields .add(parcel .readString());
      }
    }
    entry .setBlurredFields(blurredFields);
    // Registering under the number read from the parcel lets later references in the same parcel
    // return this instance.
    identityMap .put(identity, entry);
    return entry;
  }

}
