/*
 * Moves an OnlineStatusModel across a Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers can call that pair
 * with a shared collection, so an instance seen twice is written once and read back as the same
 * object. The static pair must stay in step: every int or long written has a matching read in the
 * same order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OnlineStatusModel, written in the form of the other generated wrappers;
 * Parcels.wrap finds it by name for each element of a wrapped list. Write order: identity, a
 * null flag and persid, online; read rebuilds the instance through the @ParcelConstructor.
 */
public class OnlineStatusModel$$Parcelable
    implements Parcelable, ParcelWrapper<OnlineStatusModel>
{

    private OnlineStatusModel onlineStatusModel$$0;

    public static final Creator<OnlineStatusModel$$Parcelable> CREATOR = new Creator<OnlineStatusModel$$Parcelable>() {

        public OnlineStatusModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new OnlineStatusModel$$Parcelable(OnlineStatusModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public OnlineStatusModel$$Parcelable[] newArray(int size)
        {
            return new OnlineStatusModel$$Parcelable[size];
        }
    };

    public OnlineStatusModel$$Parcelable(OnlineStatusModel onlineStatusModel$$1)
    {
        onlineStatusModel$$0 = onlineStatusModel$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(onlineStatusModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OnlineStatusModel onlineStatusModel, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an instance this collection has not seen yet. Any other value means
        // the instance was already written into this parcel, so only its key goes out and read
        // returns the earlier object.
        int identity = identityCollection.getKey(onlineStatusModel);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityCollection.put(onlineStatusModel));
            if(onlineStatusModel.getPersid() == null)
            {
                // -1 marks a null persid.
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(onlineStatusModel.getPersid());
            }
            parcel.writeInt(onlineStatusModel.getOnline() ? 1 : 0);
        }
    }

    public OnlineStatusModel getParcel()
    {
        return onlineStatusModel$$0;
    }

    public static OnlineStatusModel read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (OnlineStatusModel)identityCollection.get(identity);
        } else
        {
            // The key is reserved before the fields are read and the constructor runs. A nested
            // read that met this key would then throw the loop error instead of returning a
            // half-built object.
            int key = identityCollection.reserve();
            // The flag is read first and a negative flag means null, so the long is consumed only
            // for a non-negative flag. This matches write, which sends the long only after a flag
            // of 1.
            Long persid = parcel.readInt() < 0 ? null : parcel.readLong();
            // Any value other than 1 reads as false; write only ever sends 1 or 0.
            boolean online = parcel.readInt() == 1;
            OnlineStatusModel onlineStatusModel = new OnlineStatusModel(persid, online);
            identityCollection.put(key, onlineStatusModel);
            // Storing the object under the identity from the parcel as well lets later
            // back-references with that identity find it.
            identityCollection.put(identity, onlineStatusModel);
            return onlineStatusModel;
        }
    }

}
