/*
 * Parcels an AlbumImageSourcesModel, either alone through writeToParcel and CREATOR or nested
 * inside an image through the static write and read, which AlbumImageModel's wrapper calls with
 * its shared IdentityCollection. Each record is an identity key followed, on first occurrence
 * only, by urlSmall then urlBig, and read expects exactly that order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlbumImageSourcesModel$$Parcelable implements Parcelable, ParcelWrapper<AlbumImageSourcesModel> {

    private AlbumImageSourcesModel albumImageSourcesModel$$0;

    public AlbumImageSourcesModel$$Parcelable(AlbumImageSourcesModel model) {
        albumImageSourcesModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(albumImageSourcesModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AlbumImageSourcesModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this object has not been written in the current parcel; any other key is
        // written alone so the reader reuses the earlier instance.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeString(model.getUrlSmall());
            parcel.writeString(model.getUrlBig());
        }
    }

    @Override
    public AlbumImageSourcesModel getParcel() {
        return albumImageSourcesModel$$0;
    }

    public static AlbumImageSourcesModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance already built, while a reserved one marks an instance
        // still under construction, which fails with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlbumImageSourcesModel) identityMap.get(identity);
        } else {
            // Registered before the strings are read, then stored again under the parcel's key so
            // repeat references resolve to this object.
            int reservedKey = identityMap.reserve();
            AlbumImageSourcesModel model = new AlbumImageSourcesModel();
            identityMap.put(reservedKey, model);
            model.setUrlSmall(parcel.readString());
            model.setUrlBig(parcel.readString());
            identityMap.put(identity, model);
            return model;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlbumImageSourcesModel$$Parcelable> CREATOR = new Parcelable.Creator<AlbumImageSourcesModel$$Parcelable>() {
        @Override
        public AlbumImageSourcesModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity collection for each top-level read, matching writeToParcel.
            return new AlbumImageSourcesModel$$Parcelable(AlbumImageSourcesModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AlbumImageSourcesModel$$Parcelable[] newArray(int size) {
            return new AlbumImageSourcesModel$$Parcelable[size];
        }
    };
}
