/*
 * Serializes a TimeRangeDate to and from a Parcel as an identity number followed by day, month and
 * year. Each of the three is written as a presence flag and, when present, its value. The
 * TimeRangeModel wrapper calls the static write and read for both of its dates with its own
 * IdentityCollection. As a result, one date object referenced twice in a graph is written once and
 * read back as one instance.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeRangeModel$TimeRangeDate$$Parcelable implements Parcelable, ParcelWrapper<TimeRangeModel.TimeRangeDate>
{
  private TimeRangeModel.TimeRangeDate timeRangeDate$$0;
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable>()
  {
    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable createFromParcel(Parcel parcel$$114)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable(read(parcel$$114, new IdentityCollection()));
    }

    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable[] newArray(int size)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable[size];
    }
  }
;

  public TimeRangeModel$TimeRangeDate$$Parcelable(TimeRangeModel.TimeRangeDate timeRangeDate$$2)
  {
    timeRangeDate$$0 = timeRangeDate$$2;
  }

  public void writeToParcel(Parcel parcel$$115, int flags)
  {
    // Starts a fresh IdentityCollection because this call writes the top-level object of the
    // parcel.
    write(timeRangeDate$$0, parcel$$115, flags, new IdentityCollection());
  }

  public static void write(TimeRangeModel.TimeRangeDate timeRangeDate$$3, Parcel parcel$$116, int flags$$0, IdentityCollection identity$$62)
  {
    // -1 means not yet written in this pass. Otherwise only the earlier id goes into the parcel
    // and the reader returns the instance it already built.
    int identity$$63 = identity$$62.getKey(timeRangeDate$$3);
    if (identity$$63 != -1)
    {
      parcel$$116.writeInt(identity$$63);
    }
    else
    {
      // The new id is written ahead of the fields so that read can check it before consuming any
      // of them.
      parcel$$116.writeInt(identity$$62.put(timeRangeDate$$3));
      // Each boxed field becomes -1 for null, or 1 followed by the value. For example, day 5 puts
      // 1 then 5 into the parcel.
      if (timeRangeDate$$3.getDay() == null)
      {
        parcel$$116.writeInt(-1);
      }
      else
      {
        parcel$$116.writeInt(1);
        parcel$$116.writeInt(timeRangeDate$$3.getDay());
      }
      if (timeRangeDate$$3.getMonth() == null)
      {
        parcel$$116.writeInt(-1);
      }
      else
      {
        parcel$$116.writeInt(1);
        parcel$$116.writeInt(timeRangeDate$$3.getMonth());
      }
      if (timeRangeDate$$3.getYear() == null)
      {
        parcel$$116.writeInt(-1);
      }
      else
      {
        parcel$$116.writeInt(1);
        parcel$$116.writeInt(timeRangeDate$$3.getYear());
      }
    }
  }

  public TimeRangeModel.TimeRangeDate getParcel()
  {
    return timeRangeDate$$0;
  }

  public static TimeRangeModel.TimeRangeDate read(Parcel parcel$$117, IdentityCollection identity$$64)
  {
    int identity$$65 = parcel$$117.readInt();
    if (identity$$64.containsKey(identity$$65))
    {
      if (identity$$64.isReserved(identity$$65))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (TimeRangeModel.TimeRangeDate) identity$$64.get(identity$$65);
      }
    }
    else
    {
      // The slot is reserved first, then filled by the two puts below once the constructor has
      // run.
      int sreferenceid$$9 = identity$$64.reserve();
      // The ternary reads the flag and only reads a second int when the flag is not negative. A
      // null field therefore consumes one int and a present one two. This must follow the day,
      // month, year order of write.
      Integer day$$1 = parcel$$117.readInt() < 0 ? null : parcel$$117.readInt();
      Integer month$$1 = parcel$$117.readInt() < 0 ? null : parcel$$117.readInt();
      Integer year$$1 = parcel$$117.readInt() < 0 ? null : parcel$$117.readInt();
      TimeRangeModel.TimeRangeDate timeRangeDate$$4 = new TimeRangeModel.TimeRangeDate(day$$1, month$$1, year$$1);
      // Stored under both the local key and the parcel id, so later occurrences of that id return
      // this same object.
      identity$$64.put(sreferenceid$$9, timeRangeDate$$4);
      identity$$64.put(identity$$65, timeRangeDate$$4);
      return timeRangeDate$$4;
    }
  }

  public int describeContents()
  {
    return 0;
  }
}
