/*
 * Moves a SaintsDay across a Parcel by reading and writing its package-private fields directly.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, while the static write and read
 * can share one so a repeated instance is written once as a back-reference. The string and the
 * three ints must be read in exactly the order they are written.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SaintsDay, written in the form of the other generated wrappers. Write
 * order: identity, then id, name, month and day; read consumes the same order.
 */
public class SaintsDay$$Parcelable
    implements Parcelable, ParcelWrapper<SaintsDay>
{

    private SaintsDay saintsDay$$0;

    public static final Creator<SaintsDay$$Parcelable> CREATOR = new Creator<SaintsDay$$Parcelable>() {

        public SaintsDay$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SaintsDay$$Parcelable(SaintsDay$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SaintsDay$$Parcelable[] newArray(int size)
        {
            return new SaintsDay$$Parcelable[size];
        }
    };

    public SaintsDay$$Parcelable(SaintsDay saintsDay$$1)
    {
        saintsDay$$0 = saintsDay$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(saintsDay$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SaintsDay saintsDay, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // null is key 0 of every identity collection, so a missing saints day reads back as null.
        int identity = identityCollection.getKey(saintsDay);
        // -1 means the instance is new to this collection; any other key is written alone and the
        // fields are skipped.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityCollection.put(saintsDay));
            parcel.writeInt(saintsDay.id);
            // writeString accepts null, so a missing name reads back as null.
            parcel.writeString(saintsDay.name);
            parcel.writeInt(saintsDay.month);
            parcel.writeInt(saintsDay.day);
        }
    }

    public SaintsDay getParcel()
    {
        return saintsDay$$0;
    }

    public static SaintsDay read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        // An identity already known is either a finished object, returned as is, or a key still
        // reserved by an enclosing read, which means the graph loops back into an object still
        // being built.
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (SaintsDay)identityCollection.get(identity);
        } else
        {
            int key = identityCollection.reserve();
            SaintsDay saintsDay = new SaintsDay();
            // The instance exists before its fields are read, so it is stored under the reserved
            // key at once and filled afterwards.
            identityCollection.put(key, saintsDay);
            saintsDay.id = parcel.readInt();
            saintsDay.name = parcel.readString();
            saintsDay.month = parcel.readInt();
            saintsDay.day = parcel.readInt();
            // Also stored under the identity from the parcel, so later back-references with that
            // identity return this object.
            identityCollection.put(identity, saintsDay);
            return saintsDay;
        }
    }

}
