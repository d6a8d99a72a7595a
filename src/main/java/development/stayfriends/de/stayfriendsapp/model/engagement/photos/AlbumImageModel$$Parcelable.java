/*
 * Wraps an AlbumImageModel as an Android Parcelable and flattens it into a Parcel and back.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write and read. Those methods hand the nested sources, permissions and likes to their own
 * wrappers with the same collection, so an object met twice in one parcel is written once and read
 * back as one shared instance. read must take values in exactly the order write puts them.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlbumImageModel$$Parcelable implements Parcelable, ParcelWrapper<AlbumImageModel> {

    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    private AlbumImageModel albumImageModel$$0;

    public AlbumImageModel$$Parcelable(AlbumImageModel model) {
        albumImageModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(albumImageModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AlbumImageModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this parcel; for any other result only
        // the existing key is written and the fields are skipped.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On first occurrence put assigns a key, which goes ahead of the fields so read can
            // register the object under it.
            parcel.writeInt(identityMap.put(model));
            parcel.writeInt(model.getLikesCount());
            parcel.writeString(model.getImageYear());
            AlbumImageSourcesModel$$Parcelable.write(model.getSources(), parcel, flags, identityMap);
            parcel.writeInt(model.getCommentsCount());
            PermissionsModel$$Parcelable.write(model.getPermissions(), parcel, flags, identityMap);
            parcel.writeString(model.getDescription());
            parcel.writeString(model.getAlbumId());
            // A nullable Long is preceded by a marker: null becomes -1 alone, while a value such
            // as 42 becomes 1 followed by 42L.
            if (model.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(model.getId());
            }
            parcel.writeSerializable(model.getCreationDate());
            // Lists go out as a size and then the elements, with -1 for null, so read can tell a
            // null list from an empty one (size 0).
            if (model.getBlurredFields() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getBlurredFields().size());
                for (String blurredField : model.getBlurredFields()) {
                    parcel.writeString(blurredField);
                }
            }
            // Stored as the int 1 or 0; read treats only 1 as true.
            parcel.writeInt(model.isUserLiked() ? 1 : 0);
            if (model.getLikes() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getLikes().size());
                for (CcLike like : model.getLikes()) {
                    CcLike$$Parcelable.write(like, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public AlbumImageModel getParcel() {
        return albumImageModel$$0;
    }

    public static AlbumImageModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means the object was already read earlier in this parcel, so the same
        // instance is returned instead of a copy.
        if (identityMap.containsKey(identity)) {
            // A reserved key marks an instance still being built, which signals a reference loop;
            // reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlbumImageModel) identityMap.get(identity);
        } else {
            // The empty instance is registered under a reserved key before any field or nested
            // object is read.
            int reservedKey = identityMap.reserve();
            AlbumImageModel model = new AlbumImageModel();
            identityMap.put(reservedKey, model);
            model.setLikesCount(parcel.readInt());
            model.setImageYear(parcel.readString());
            model.setSources(AlbumImageSourcesModel$$Parcelable.read(parcel, identityMap));
            model.setCommentsCount(parcel.readInt());
            model.setPermissions(PermissionsModel$$Parcelable.read(parcel, identityMap));
            model.setDescription(parcel.readString());
            model.setAlbumId(parcel.readString());
            int idMarker = parcel.readInt();
            // Marker -1 gives a null id without reading a long; marker 1 reads the long that
            // follows.
            model.setId(idMarker < 0 ? null : parcel.readLong());
            model.setCreationDate((Date) parcel.readSerializable());
            int blurredFieldsSize = parcel.readInt();
            ArrayList<String> blurredFields = null;
            // A size of -1 leaves the list null, and 0 yields an empty list.
            if (blurredFieldsSize >= 0) {
                blurredFields = new ArrayList<String>(blurredFieldsSize);
                for (int i = 0; i < blurredFieldsSize; i++) {
                    blurredFields.add(parcel.readString());
                }
            }
            model.setBlurredFields(blurredFields);
            model.setUserLiked(parcel.readInt() == 1);
            int likesSize = parcel.readInt();
            ArrayList<CcLike> likes = null;
            if (likesSize >= 0) {
                likes = new ArrayList<CcLike>(likesSize);
                for (int i = 0; i < likesSize; i++) {
                    likes.add(CcLike$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setLikes(likes);
            // Also stored under the identity read from the parcel, so later occurrences of that
            // identity return this object.
            identityMap.put(identity, model);
            return model;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content bitmask is 0.
        return 0;
    }

    public static final Parcelable.Creator<AlbumImageModel$$Parcelable> CREATOR = new Parcelable.Creator<AlbumImageModel$$Parcelable>() {
        @Override
        public AlbumImageModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a new identity collection, matching the fresh one used in
            // writeToParcel.
            return new AlbumImageModel$$Parcelable(AlbumImageModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AlbumImageModel$$Parcelable[] newArray(int size) {
            return new AlbumImageModel$$Parcelable[size];
        }
    };
}
