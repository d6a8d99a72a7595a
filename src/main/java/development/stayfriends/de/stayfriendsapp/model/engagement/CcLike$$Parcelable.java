/*
 * Flattens a CcLike into a Parcel and rebuilds it, following the CcEntry format except that the
 * blurred field list follows the profile twice. writeToParcel and createFromParcel create fresh
 * IdentityCollections that pass through write and read and on into ProfileModel$$Parcelable, so
 * repeated objects are sent once and then referred to by number. read builds an empty CcLike, sets
 * the profile, sets the first list copy and then replaces it with the second, so the restored like
 * holds the second copy. Only the profile and blurred fields survive, and the other inherited
 * fields return at their defaults.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CcLike$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.CcLike>
{

  /**
   * The wrapped like, given to the constructor before writing or produced by read inside CREATOR.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.CcLike ccLike$$0;

  public CcLike$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.CcLike like) {
    ccLike$$0 = like;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(ccLike$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.CcLike like, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means not yet written in this pass. A like that is already known is sent as its number
    // alone, and none of its fields follow.
    int identity = identityMap .getKey(like);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // The number goes first so read can register the like before reading the profile, which may
      // refer back to it.
      parcel .writeInt(identityMap .put(like));
      development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel$$Parcelable .write(like .getProfile(), parcel, flags, identityMap);
      // Size -1 stands for a null list and 0 for an empty one; for example ["x"] puts 1 and then
      // "x" into the stream.
      if (like .getBlurredFields() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(like .getBlurredFields() .size());
        for (java.lang.String blurredField : like .getBlurredFields()) {
          parcel .writeString(blurredField);
        }
      }
      // blurredFields is written a second time; read() consumes both copies
      if (like .getBlurredFields() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(like .getBlurredFields() .size());
        for (java.lang.String blurredField : like .getBlurredFields()) {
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
  public development.stayfriends.de.stayfriendsapp.model.engagement.CcLike getParcel() {
    return ccLike$$0;
  }

  public static final Parcelable.Creator<CcLike$$Parcelable> CREATOR = new Parcelable.Creator<CcLike$$Parcelable>() {


    @Override
    public CcLike$$Parcelable[] newArray(int size) {
      return new CcLike$$Parcelable[size];
    }

    @Override
    public CcLike$$Parcelable createFromParcel(Parcel parcel) {
      return new CcLike$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.CcLike read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved number with no instance yet means the object is still under construction higher
      // up in this read.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.CcLike) identityMap .get(identity));
    }
    // Reserving the slot and filling it before the profile is read lets a nested back reference to
    // this like resolve to the new instance.
    int key = identityMap .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.CcLike like = new development.stayfriends.de.stayfriendsapp.model.engagement.CcLike();
    identityMap .put(key, like);
    like .setProfile(development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel$$Parcelable .read(parcel, identityMap));
    int size = parcel .readInt();
    java.util.ArrayList<java.lang.String> blurredFields;
    if (size < 0) {
      blurredFields = null;
    } else {
      blurredFields = new java.util.ArrayList<java.lang.String>(size);
      for (int index = 0; index < size; index++) {
        blurredFields .add(parcel .readString());
      }
    }
    like .setBlurredFields(blurredFields);
    // This reads the second copy that write puts out. Skipping it would leave the stream one list
    // behind and misalign anything read after this like.
    int secondSize = parcel .readInt();
    java.util.ArrayList<java.lang.String> secondBlurredFields;
    if (secondSize < 0) {
      secondBlurredFields = null;
    } else {
      secondBlurredFields = new java.util.ArrayList<java.lang.String>(secondSize);
      for (int index = 0; index < secondSize; index++) {
        secondBlurredFields .add(parcel .readString());
      }
    }
    // This overwrites the first list, so the restored like holds the second copy; both copies come
    // from the same list at write time.
    like .setBlurredFields(secondBlurredFields);
    // Registering under the number read from the parcel lets later references in the same parcel
    // return this instance.
    identityMap .put(identity, like);
    return like;
  }

}
