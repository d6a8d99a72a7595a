/*
 * Moves a Decade across a Parcel. writeToParcel and CREATOR each open a fresh IdentityCollection
 * and call the static write and read, which can also share one collection so a Decade met twice is
 * written once and read back as the same object. Only the two years are written, through the
 * getters, and read back into the two-argument constructor, so there is no setter path to keep in
 * step.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Decade, written in the form of the other generated wrappers. Write
 * order: identity, startYear, endYear; read rebuilds the instance through the @ParcelConstructor.
 */
public class Decade$$Parcelable
    implements Parcelable, ParcelWrapper<Decade>
{

    private Decade decade$$0;

    public static final Creator<Decade$$Parcelable> CREATOR = new Creator<Decade$$Parcelable>() {

        public Decade$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Decade$$Parcelable(Decade$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Decade$$Parcelable[] newArray(int size)
        {
            return new Decade$$Parcelable[size];
        }
    };

    public Decade$$Parcelable(Decade decade$$1)
    {
        decade$$0 = decade$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(decade$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Decade decade, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // null is key 0 of every identity collection, so a missing decade reads back as null.
        int identity = identityCollection.getKey(decade);
        // A key other than -1 means the instance was already written in this collection, so only
        // the key goes out.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityCollection.put(decade));
            parcel.writeInt(decade.getStartYear());
            parcel.writeInt(decade.getEndYear());
        }
    }

    public Decade getParcel()
    {
        return decade$$0;
    }

    public static Decade read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Decade)identityCollection.get(identity);
        } else
        {
            // Reserved before the years are read, so the key is taken while the object does not
            // exist yet; the Decade is built only once both ints are in.
            int key = identityCollection.reserve();
            int startYear = parcel.readInt();
            int endYear = parcel.readInt();
            Decade decade = new Decade(startYear, endYear);
            identityCollection.put(key, decade);
            // Stored under the parcel's identity too, so a later back-reference returns this same
            // instance.
            identityCollection.put(identity, decade);
            return decade;
        }
    }

}
