/*
 * Moves a TimeRangeModel across an Android Parcel as an identity number followed by its start and
 * end dates. Each date goes through the TimeRangeDate wrapper's static write and read, which share
 * the same IdentityCollection, so a date used for both ends is stored once. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection. The static write and read take one from a caller
 * that is serializing a larger object graph. The start date must be read first and the end date
 * second, in the same order write puts them down.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeRangeModel$$Parcelable implements Parcelable, ParcelWrapper<TimeRangeModel>
{
  private TimeRangeModel timeRangeModel$$0;
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable>()
  {
    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable createFromParcel(Parcel parcel$$110)
    {
      // A new IdentityCollection for each top-level read, so ids are resolved only within this one
      // parcel.
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable(read(parcel$$110, new IdentityCollection()));
    }

    public development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable[] newArray(int size)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$$Parcelable[size];
    }
  }
;

  public TimeRangeModel$$Parcelable(TimeRangeModel timeRangeModel$$2)
  {
    timeRangeModel$$0 = timeRangeModel$$2;
  }

  public void writeToParcel(Parcel parcel$$111, int flags)
  {
    write(timeRangeModel$$0, parcel$$111, flags, new IdentityCollection());
  }

  public static void write(TimeRangeModel timeRangeModel$$3, Parcel parcel$$112, int flags$$0, IdentityCollection identity$$58)
  {
    // getKey gives -1 for an instance not yet written in this pass. Any other value means this
    // same object was already written, so only its id is emitted.
    int identity$$59 = identity$$58.getKey(timeRangeModel$$3);
    if (identity$$59 != -1)
    {
      parcel$$112.writeInt(identity$$59);
    }
    else
    {
      // put assigns the next id and records the instance before its dates are written, so the
      // reader meets the id first.
      parcel$$112.writeInt(identity$$58.put(timeRangeModel$$3));
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable.write(timeRangeModel$$3.getStartDate(), parcel$$112, flags$$0, identity$$58);
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable.write(timeRangeModel$$3.getEndDate(), parcel$$112, flags$$0, identity$$58);
    }
  }

  public TimeRangeModel getParcel()
  {
    return timeRangeModel$$0;
  }

  public static TimeRangeModel read(Parcel parcel$$113, IdentityCollection identity$$60)
  {
    int identity$$61 = parcel$$113.readInt();
    // A known id is either a finished instance, returned as that same object, or a reserved slot
    // still being built. The reserved case means the data refers back to a model whose constructor
    // has not yet run.
    if (identity$$60.containsKey(identity$$61))
    {
      if (identity$$60.isReserved(identity$$61))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (TimeRangeModel) identity$$60.get(identity$$61);
      }
    }
    else
    {
      // The slot is reserved before the dates are read because the constructor needs both dates
      // first. A nested reference back to this id in that window hits the reserved check and
      // throws.
      int sreferenceid$$8 = identity$$60.reserve();
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel.TimeRangeDate startDate$$9 = development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable.read(parcel$$113, identity$$60);
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel.TimeRangeDate endDate$$7 = development.stayfriends.de.stayfriendsapp.model.engagement.photos.TimeRangeModel$TimeRangeDate$$Parcelable.read(parcel$$113, identity$$60);
      TimeRangeModel timeRangeModel$$4 = new TimeRangeModel(startDate$$9, endDate$$7);
      // The model is stored under both the reserved local key and the id read from the parcel, so
      // later occurrences of either resolve to this object.
      identity$$60.put(sreferenceid$$8, timeRangeModel$$4);
      identity$$60.put(identity$$61, timeRangeModel$$4);
      return timeRangeModel$$4;
    }
  }

  public int describeContents()
  {
    return 0;
  }
}
