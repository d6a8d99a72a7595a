/*
 * Lets a SchoolModel travel in an Android Parcel with the same identity-map scheme as
 * SFBaseResponse$$Parcelable: writing emits a key and, for an instance the map has not seen, its
 * seven fields; reading either returns the instance already under that key or builds a new one.
 * read passes name, id, city and schoolType to the four-argument constructor and only then applies
 * the other three values through setters.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.registration.SchoolModel>
{

    private SchoolModel schoolModel;

    public static final Parcelable.Creator<SchoolModel$$Parcelable> CREATOR = new Creator<SchoolModel$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        @Override
        public SchoolModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SchoolModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SchoolModel$$Parcelable[] newArray(int size) {
            return new SchoolModel$$Parcelable[size] ;
        }

    }
    ;

    public SchoolModel$$Parcelable(SchoolModel model) {
        schoolModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(schoolModel, parcel, flags, new IdentityCollection());
    }

    public static void write(SchoolModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means the model is new to this map; otherwise only the existing key is
        // written, and read returns the shared instance.
        int identity = identityMap.getKey(model);
        if (identity != (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // The first four values are the constructor arguments read uses, in the same order;
            // reordering either side shifts every later field.
            parcel.writeString(model.getName());
            parcel.writeInt(model.getId());
            parcel.writeString(model.getCity());
            parcel.writeString(model.getSchoolType());
            parcel.writeString(model.getImageUrl());
            parcel.writeInt(model.getPupilCount());
            parcel.writeString(model.getschoolUrl());
        }
    }

    @Override
    public SchoolModel getParcel() {
        return schoolModel;
    }

    public static SchoolModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SchoolModel) identityMap.get(identity));
        } else {
            // The slot is reserved before the constructor arguments are read, so a key met again
            // while still reserved signals a loop and throws above.
            int reservedKey = identityMap.reserve();
            String name = parcel.readString();
            int id = parcel.readInt();
            String city = parcel.readString();
            String schoolType = parcel.readString();
            // The constructor sets pupilCount to 0 and both URLs to empty strings; the setters
            // below overwrite them with the parcelled values, null strings included.
            development.stayfriends.de.stayfriendsapp.model.registration.SchoolModel model = new development.stayfriends.de.stayfriendsapp.model.registration.SchoolModel(name, id, city, schoolType);
            identityMap.put(reservedKey, model);
            model.setImageUrl(parcel.readString());
            model.setPupilCount(parcel.readInt());
            model.setSchoolUrl(parcel.readString());
            // Also stored under the parcel's key, so later references to that key resolve to this
            // instance.
            identityMap.put(identity, model);
            return model;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
