/*
 * Wraps an EntryPoints so Android can pass it through a Parcel as two strings, the deep link and
 * then the entry point. Writing and reading share an IdentityCollection. The first time an
 * instance is written, its new key goes out followed by its fields. A repeat of the same instance
 * writes only its key. Reading mirrors this, so the order of fields in write and read must stay
 * the same.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EntryPoints$$Parcelable
    implements Parcelable, ParcelWrapper<EntryPoints>
{

    /**
     * The wrapped instance; returned unchanged by getParcel and used as the source in
     * writeToParcel.
     */
    private EntryPoints entryPoints$$0;
    public static final Creator<EntryPoints$$Parcelable> CREATOR = new Creator<EntryPoints$$Parcelable>() {


        public EntryPoints$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts with an empty collection, so keys only resolve within one
            // parcel.
            return new EntryPoints$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public EntryPoints$$Parcelable[] newArray(int size)
        {
            return new EntryPoints$$Parcelable[size];
        }

    }
;

    public EntryPoints$$Parcelable(EntryPoints entryPoints$$2)
    {
        entryPoints$$0 = entryPoints$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh collection per top-level write, so numbering starts over for every parcel and
        // matches what createFromParcel expects.
        write(entryPoints$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(EntryPoints entryPoints, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        int identity = identityCollection.getKey(entryPoints);
        // -1 means the instance is not yet in the collection; any other value is its key from an
        // earlier write.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityCollection.put(entryPoints));
            parcel.writeString(entryPoints.getDeepLink());
            parcel.writeString(entryPoints.getEntryPoint());
        }
    }

    public EntryPoints getParcel()
    {
        return entryPoints$$0;
    }

    public static EntryPoints read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        if(identityCollection.containsKey(Integer.valueOf(identity)))
        {
            // A reserved key belongs to an object still being built, so meeting it again means a
            // reference back into an unfinished object and reading cannot go on.
            if(identityCollection.isReserved(Integer.valueOf(identity)))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (EntryPoints)identityCollection.get(Integer.valueOf(identity));
        } else
        {
            // Reserve a slot before reading fields, so a nested read that reaches this object
            // again sees it as in progress.
            int key = identityCollection.reserve();
            EntryPoints entryPoints = new EntryPoints();
            identityCollection.put(key, entryPoints);
            // Reads in the same order the strings were written: deep link first, entry point
            // second.
            entryPoints.setDeepLink(parcel.readString());
            entryPoints.setEntryPoint(parcel.readString());
            // Also stored under the key taken from the parcel, so a later repeat of that key
            // returns this same object.
            identityCollection.put(identity, entryPoints);
            return entryPoints;
        }
    }

}
