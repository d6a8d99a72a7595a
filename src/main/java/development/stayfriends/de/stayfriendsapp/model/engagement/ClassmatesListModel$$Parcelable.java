/*
 * Flattens a ClassmatesListModel into a Parcel and rebuilds it through its three-argument
 * constructor. writeToParcel and createFromParcel each start a fresh IdentityCollection for the
 * static write and read. As a result, a model met twice in one pass is sent once and referred to
 * by number after that. The fields travel as two longs and two ints in a fixed order: fromPersid,
 * toPersid, affiliationId, id. read must take them in the same order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClassmatesListModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel>
{

  private development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel classmatesListModel$$0;

  public ClassmatesListModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel model) {
    classmatesListModel$$0 = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(classmatesListModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the model has not been seen in this pass; otherwise only its number is written.
    int identity = identityMap .getKey(model);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(model));
      // The order here fixes the read order: the longs come before the ints, and the constructor
      // values come before id.
      parcel .writeLong(model .getFromPersid());
      parcel .writeLong(model .getToPersid());
      parcel .writeInt(model .getAffiliationId());
      parcel .writeInt(model .getId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel getParcel() {
    return classmatesListModel$$0;
  }

  public static final Parcelable.Creator<ClassmatesListModel$$Parcelable> CREATOR = new Parcelable.Creator<ClassmatesListModel$$Parcelable>() {


    @Override
    public ClassmatesListModel$$Parcelable[] newArray(int size) {
      return new ClassmatesListModel$$Parcelable[size];
    }

    @Override
    public ClassmatesListModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ClassmatesListModel$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel) identityMap .get(identity));
    }
    // The slot stays reserved while the three constructor values are read, because the instance
    // cannot exist before its constructor runs. Only primitives are read here, so no nested
    // reference can reach the loop check.
    int key = identityMap .reserve();
    long fromPersid = parcel .readLong();
    long toPersid = parcel .readLong();
    int affiliationId = parcel .readInt();
    development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel model = new development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel(fromPersid, toPersid, affiliationId);
    identityMap .put(key, model);
    // id is not a constructor argument, so it is set after the instance is registered, taking the
    // last int that write put out.
    model .setId(parcel .readInt());
    // Registering under the number read from the parcel lets later references in the same parcel
    // return this model.
    identityMap .put(identity, model);
    return model;
  }

}
