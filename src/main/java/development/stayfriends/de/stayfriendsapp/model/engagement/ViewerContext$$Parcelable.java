/*
 * Writes a ViewerContext into an Android Parcel and reads it back, using the same identity-key
 * scheme as the other Parceler wrappers so a repeated instance is written once and then referred
 * to by its key. Unlike a bean-style reader, read collects all seven values first and only then
 * calls the seven-argument constructor, so the object can be registered only after its fields are
 * known. The field order in write and read must stay identical, and the constructor call must
 * follow the constructor's parameter order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ViewerContext$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext>
{

  private development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext viewerContext$$0;

  public ViewerContext$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext viewerContext$$2) {
    viewerContext$$0 = viewerContext$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(viewerContext$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * After the identity key, a first occurrence writes id, conversation id, blocked as 1 or 0, the
   * two contact type names, the common contact count and the blurred field list, in that order.
   */
  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext viewerContext$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(viewerContext$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(viewerContext$$1));
      parcel$$1 .writeInt(viewerContext$$1.getId());
      parcel$$1 .writeInt(viewerContext$$1.getConversationId());
      parcel$$1 .writeInt(viewerContext$$1.getBlocked()?1 : 0);
      development.stayfriends.de.stayfriendsapp.util.URType uRType$$0 = viewerContext$$1.getFromtoContactType();
      // Enums travel by name, null for a missing value; read turns the name back with
      // Enum.valueOf, so it must match a URType constant on the reading side.
      parcel$$1 .writeString((uRType$$0 == null ? null : uRType$$0 .name()));
      development.stayfriends.de.stayfriendsapp.util.URType uRType$$1 = viewerContext$$1.getTofromContactType();
      parcel$$1 .writeString((uRType$$1 == null ? null : uRType$$1 .name()));
      parcel$$1 .writeInt(viewerContext$$1.getCommonContactCount());
      // -1 marks a null list; any other value is the element count that follows.
      if (viewerContext$$1.getBlurredFields() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(viewerContext$$1.getBlurredFields().size());
        for (java.lang.String string$$2 : viewerContext$$1.getBlurredFields()) {
          parcel$$1 .writeString(string$$2);
        }
      }
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext getParcel() {
    return viewerContext$$0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext) identityMap$$1 .get(identity$$1));
    }
    // The key stays reserved while the fields are read and is filled only once the constructor has
    // run.
    int key$$0 = identityMap$$1 .reserve();
    int int$$0 = parcel$$2 .readInt();
    int int$$1 = parcel$$2 .readInt();
    // Only the value 1 reads as true.
    boolean boolean$$0 = parcel$$2 .readInt()==1;
    java.lang.String string$$0 = parcel$$2 .readString();
    // A null name stays null; Enum.valueOf throws IllegalArgumentException for a name with no
    // matching URType constant.
    development.stayfriends.de.stayfriendsapp.util.URType uRType$$0 = (string$$0 == null ? null : Enum.valueOf(development.stayfriends.de.stayfriendsapp.util.URType.class, string$$0));
    java.lang.String string$$1 = parcel$$2 .readString();
    development.stayfriends.de.stayfriendsapp.util.URType uRType$$1 = (string$$1 == null ? null : Enum.valueOf(development.stayfriends.de.stayfriendsapp.util.URType.class, string$$1));
    int int$$2 = parcel$$2 .readInt();
    int int$$3 = parcel$$2 .readInt();
    java.util.ArrayList<java.lang.String> list$$0;
    // A negative count restores a null list, otherwise that many strings are read, e.g. 0 gives an
    // empty list.
    if (int$$3 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<java.lang.String>();
      for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
        list$$0 .add(parcel$$2 .readString());
      }
    }
    // Arguments follow the @ParcelConstructor parameter order: id, conversation id, blocked, the
    // two contact types, common contact count, blurred fields.
    development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext viewerContext$$4 = new development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext(int$$0, int$$1, boolean$$0, uRType$$0, uRType$$1, int$$2, list$$0);
    identityMap$$1 .put(key$$0, viewerContext$$4);
    // Registers the instance under both the reserved key and the key read from the parcel.
    identityMap$$1 .put(identity$$1, viewerContext$$4);
    return viewerContext$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable>() {


    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each incoming parcel gets a fresh identity map, mirroring writeToParcel.
      return new development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable[] newArray(int size) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable[size];
    }

  }
  ;
}
