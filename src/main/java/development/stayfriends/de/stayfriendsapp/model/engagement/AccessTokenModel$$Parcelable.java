/*
 * Wraps one AccessTokenModel so Android can send it through a Parcel, writing and reading its six
 * fields in one fixed order. Both write and read begin with an identity integer tracked in an
 * IdentityCollection. An instance already seen in the same pass is written as that key alone and
 * read back as the same object. CREATOR and writeToParcel each start a fresh IdentityCollection,
 * so identities are shared only within one top-level write or read.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccessTokenModel$$Parcelable
    implements Parcelable , ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel>
{

  private development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel accessTokenModel$$0;
  public final static Creator<AccessTokenModel$$Parcelable> CREATOR = new Creator<AccessTokenModel$$Parcelable>() {


    @Override
    public AccessTokenModel$$Parcelable createFromParcel(Parcel parcel) {
      // The wrapper is rebuilt from the decoded model, so getParcel returns that fresh instance.
      return new AccessTokenModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AccessTokenModel$$Parcelable[] newArray(int size) {
      return new AccessTokenModel$$Parcelable[size] ;
    }

  }
  ;

  public AccessTokenModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel model) {
    accessTokenModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(accessTokenModel$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The field order here (valid, lastRefreshDate, tokenTyp, id, accessToken, light flag) must
   * match read exactly, or every later value is read into the wrong setter.
   */
  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(model);
    // getKey gives -1 for a model not yet written in this pass; any other value means only its key
    // is written.
    if (identity != -1) {
      parcel .writeInt(identity);
    }  else {
      parcel .writeInt(identityMap .put(model));
      // Booleans go out as int 1 or 0 because read compares against 1.
      parcel .writeInt(model.isValid()?1 : 0);
      parcel .writeLong(model.getLastRefreshDate());
      parcel .writeString(model.getTokenTyp());
      parcel .writeInt(model.getId());
      parcel .writeString(model.getAccessToken());
      parcel .writeInt(model .isLightVersion()?1 : 0);
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel getParcel() {
    return accessTokenModel$$0;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved key means the model with that identity is still being built, so returning it
      // would hand back a half-filled object.
      if (identityMap .isReserved(identity) ) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel) identityMap .get(identity));
    }
    // The slot is reserved and filled before any field is read, so nested lookups during the read
    // can find this instance.
    int reservedKey = identityMap .reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel model = new development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel();
    identityMap .put(reservedKey, model);
    model.setValid((parcel .readInt()==1));
    model.setLastRefreshDate(parcel .readLong());
    model.setTokenTyp(parcel .readString());
    model.setId(parcel .readInt());
    model.setAccessToken(parcel .readString());
    model.setLightVersion((parcel .readInt()==1));
    // Mapping the parcel's identity to the model lets a later reference to the same key return
    // this object instead of decoding again.
    identityMap .put(identity, model);
    return model;
  }

}
