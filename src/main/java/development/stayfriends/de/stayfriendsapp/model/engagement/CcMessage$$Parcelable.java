/*
 * Flattens a CcMessage into a Parcel and rebuilds it, sending only its content, its profile and
 * the blurred field list, which is written twice. writeToParcel and createFromParcel start fresh
 * IdentityCollections that write and read share with ProfileModel$$Parcelable, so a repeated
 * object goes out once and is named by number afterwards. Album, likes, comments, the counts and
 * the user flags are not written, so a restored message has them at null, zero or false. read must
 * consume values in write order: number, content string, profile, first list, second list.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CcMessage$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage>
{

  /**
   * The wrapped message, given to the constructor before writing or produced by read inside
   * CREATOR.
   */
  private development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage ccMessage$$0;

  public CcMessage$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage message) {
    ccMessage$$0 = message;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(ccMessage$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage message, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the message has not been seen in this pass; otherwise only its number is written
    // and no fields follow.
    int identity = identityMap .getKey(message);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(message));
      // Content is written as a nullable string ahead of the profile, and read takes it from the
      // same position.
      parcel .writeString(message .getContent());
      development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel$$Parcelable .write(message .getProfile(), parcel, flags, identityMap);
      // -1 marks a null list, and any other value is a size followed by that many strings, so an
      // empty list is just 0.
      if (message .getBlurredFields() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(message .getBlurredFields() .size());
        for (java.lang.String blurredField : message .getBlurredFields()) {
          parcel .writeString(blurredField);
        }
      }
      // blurredFields is written a second time; read() consumes both copies
      if (message .getBlurredFields() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(message .getBlurredFields() .size());
        for (java.lang.String blurredField : message .getBlurredFields()) {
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
  public development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage getParcel() {
    return ccMessage$$0;
  }

  public static final Parcelable.Creator<CcMessage$$Parcelable> CREATOR = new Parcelable.Creator<CcMessage$$Parcelable>() {


    @Override
    public CcMessage$$Parcelable[] newArray(int size) {
      return new CcMessage$$Parcelable[size];
    }

    @Override
    public CcMessage$$Parcelable createFromParcel(Parcel parcel) {
      return new CcMessage$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage) identityMap .get(identity));
    }
    // The slot is reserved and filled before content and profile are read, so a back reference to
    // this message from inside the profile resolves to the new instance.
    int key = identityMap .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage message = new development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage();
    identityMap .put(key, message);
    // Content must be read before the profile to match write. Reversing either side would read
    // profile data as the content string.
    message .setContent(parcel .readString());
    message .setProfile(development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel$$Parcelable .read(parcel, identityMap));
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
    message .setBlurredFields(blurredFields);
    // This consumes the second list copy. Without it, the parcel position would be off for
    // whatever follows this message.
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
    // This replaces the first list, so the second copy is the one the message keeps.
    message .setBlurredFields(secondBlurredFields);
    // Registering under the number read from the parcel lets later references in the same parcel
    // return this message.
    identityMap .put(identity, message);
    return message;
  }

}
