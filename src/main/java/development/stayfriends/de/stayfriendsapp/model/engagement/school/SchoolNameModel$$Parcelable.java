/*
 * Writes a SchoolNameModel to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection to track instances. write records the model, emits its key and then the six
 * fields in a fixed order. read takes the key back and either returns the instance already built
 * for it, or reads the six fields in the same order and calls the constructor. Both sides must use
 * the identical field order, or values land in the wrong fields. writeToParcel and CREATOR each
 * start a fresh IdentityCollection, so instance sharing holds only within one parcel pass.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolNameModel$$Parcelable implements Parcelable, ParcelWrapper<SchoolNameModel>
{
  private SchoolNameModel schoolNameModel;

  public SchoolNameModel$$Parcelable(SchoolNameModel model)
  {
    schoolNameModel = model;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    SchoolNameModel$$Parcelable.write(schoolNameModel, parcel, flags, new IdentityCollection());
  }

  public static void write(SchoolNameModel model, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    // A key of -1 means this instance has not yet been written in the current pass.
    int key = identityCollection.getKey(model);
    if (key != -1)
    {
      // Already written: store only a reference to it
      parcel.writeInt(key);
    }
    else
    {
      // The key is written before the fields, so the reader can register the rebuilt object under
      // the same number.
      key = identityCollection.put(model);
      parcel.writeInt(key);
      parcel.writeString(model.getName());
      parcel.writeString(model.getFullName());
      parcel.writeString(model.getTypeName());
      // The boolean travels as an int: 1 for true and 0 for false, matching read's `== 1` test.
      parcel.writeInt(model.isOfficialName() ? 1 : 0);
      parcel.writeInt(model.getFrom());
      parcel.writeInt(model.getTill());
    }
  }

  public SchoolNameModel getParcel()
  {
    return schoolNameModel;
  }

  public static SchoolNameModel read(Parcel parcel, IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    // A key that is already known refers to an instance read earlier in this pass.
    if (identityCollection.containsKey(identity))
    {
      // A reserved key belongs to an object whose constructor has not returned yet. A reference
      // back to it cannot be satisfied, so reading stops.
      if (identityCollection.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityCollection.get(identity);
    }
    else
    {
      // The slot is reserved before the fields are read, marking this object as under
      // construction.
      int reservation = identityCollection.reserve();
      String name = parcel.readString();
      String fullName = parcel.readString();
      String typeName = parcel.readString();
      boolean officialName = parcel.readInt() == 1;
      int from = parcel.readInt();
      int till = parcel.readInt();
      // Argument order follows the @ParcelConstructor signature, with typeName third, as written.
      SchoolNameModel model = new SchoolNameModel(name, fullName, typeName, officialName, from, till);
      identityCollection.put(reservation, model);

      // Registers the object under the writer's key as well, so later references with that key
      // resolve to this instance.
      identityCollection.put(identity, model);
      return model;
    }
  }

  public int describeContents()
  {
    return 0;
  }


  public static final Parcelable.Creator<SchoolNameModel$$Parcelable> CREATOR = new Parcelable.Creator<SchoolNameModel$$Parcelable>()
  {
    public SchoolNameModel$$Parcelable createFromParcel (Parcel parcel)
    {
return new SchoolNameModel$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public SchoolNameModel$$Parcelable[] newArray(int size)
    {
      return new SchoolNameModel$$Parcelable[size];
    }
  };

}
