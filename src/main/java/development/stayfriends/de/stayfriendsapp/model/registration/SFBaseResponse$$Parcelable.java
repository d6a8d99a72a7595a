/*
 * Lets an SFBaseResponse travel in an Android Parcel through Parceler's wrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the static write
 * and read, which are public so a caller can pass its own map and have one instance appear once
 * per parcel. read must consume values in exactly the order write produced them.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SFBaseResponse$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.registration.SFBaseResponse>
{

    private SFBaseResponse sfBaseResponse;

    public static final Parcelable.Creator<SFBaseResponse$$Parcelable> CREATOR = new Creator<SFBaseResponse$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        @Override
        public SFBaseResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity map, so keys only have meaning within
            // one parcel.
            return new SFBaseResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SFBaseResponse$$Parcelable[] newArray(int size) {
            return new SFBaseResponse$$Parcelable[size] ;
        }

    }
    ;

    public SFBaseResponse$$Parcelable(SFBaseResponse response) {
        sfBaseResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sfBaseResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(SFBaseResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already in identityMap is written as its key alone. A new instance is
        // registered and its new key is written, followed by errorCode, redirectURL, status and
        // success in the order read consumes them.
        int identity = identityMap.getKey(response);
        if (identity != (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            parcel.writeString(response.getErrorCode());
            parcel.writeString(response.getRedirectURL());
            parcel.writeString(response.getState());
            parcel.writeInt(response.getSuccess() ? 1 : 0);
        }
    }

    @Override
    public SFBaseResponse getParcel() {
        return sfBaseResponse;
    }

    /**
     * Reads a key first. A key already present returns the stored instance, or throws if the key
     * is still only reserved, because that instance is still being built. A new key reserves a
     * slot, registers the empty response under it, fills the fields in write's order and then
     * stores it under the key read from the parcel.
     */
    public static SFBaseResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SFBaseResponse) identityMap.get(identity));
        } else {
            int reservedKey = identityMap.reserve();
            development.stayfriends.de.stayfriendsapp.model.registration.SFBaseResponse response = new development.stayfriends.de.stayfriendsapp.model.registration.SFBaseResponse();
            identityMap.put(reservedKey, response);
            response.errorCode = parcel.readString();
            response.redirectURL = parcel.readString();
            response.status = parcel.readString();
            // success was written as 1 for true and 0 for false; any other int reads as false.
            response.success = parcel.readInt() == 1;
            identityMap.put(identity, response);
            return response;
        }
    }

    @Override
    public int describeContents() {
        // Only strings and ints are written, so no special content flags are reported.
        return  0;
    }

}
