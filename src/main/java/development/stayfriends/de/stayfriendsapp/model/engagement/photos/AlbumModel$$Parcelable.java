/*
 * Flattens an AlbumModel into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an object reached twice in one pass is written once and later
 * referenced only by its integer key. writeToParcel and the CREATOR each start a fresh collection
 * and then call the static write or read, which pass that same collection into the image and
 * permissions writers and readers. The parcel carries no field names, so write and read must visit
 * the fields in exactly the same order: images, permissions, description, id, type, event, title,
 * creation date, blurred fields.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlbumModel$$Parcelable
    implements Parcelable, ParcelWrapper<AlbumModel>
{

    /**
     * The wrapped model: the constructor stores the given reference and getParcel returns that
     * same reference.
     */
    private AlbumModel albumModel$$0;

    public AlbumModel$$Parcelable(AlbumModel albumModel$$2) {
        this.albumModel$$0 = albumModel$$2;
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static void write(AlbumModel albumModel$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet seen in this pass; any other key means it was
        // already written, so only the key goes out and read resolves it to the instance it built
        // earlier.
        int identity$$0 = identityMap$$0 .getKey(albumModel$$1);
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            // The model is registered before its fields are written, so a nested image or
            // permissions object that points back to it writes just a key instead of recursing.
            identity$$0 = identityMap$$0 .put(albumModel$$1);
            parcel$$0 .writeInt(identity$$0);
            if (albumModel$$1 .getImages() == null) {
                // A null list is encoded as count -1, which keeps it apart from an empty list; an
                // empty list writes 0 and no elements.
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(albumModel$$1 .getImages().size());
                for (AlbumImageModel albumImageModel$$1 : albumModel$$1 .getImages()) {
                    AlbumImageModel$$Parcelable.write(albumImageModel$$1, parcel$$0, flags$$0, identityMap$$0);
                }
            }
            PermissionsModel$$Parcelable.write(albumModel$$1 .getPermissions(), parcel$$0, flags$$0, identityMap$$0);
            parcel$$0 .writeString(albumModel$$1 .getDescription());
            parcel$$0 .writeString(albumModel$$1 .getId());
            parcel$$0 .writeString(albumModel$$1 .getType());
            parcel$$0 .writeString(albumModel$$1 .getEvent());
            parcel$$0 .writeString(albumModel$$1 .getTitle());
            // The date is written as a Java-serialized object, and read takes it back with
            // readSerializable at the same position.
            parcel$$0 .writeSerializable(((Date) albumModel$$1 .getCreationDate()));
            if (albumModel$$1 .getBlurredFields() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(albumModel$$1 .getBlurredFields().size());
                for (String string$$1 : albumModel$$1 .getBlurredFields()) {
                    parcel$$0 .writeString(string$$1);
                }
            }
        }
    }

    @Override
    public AlbumModel getParcel() {
        return albumModel$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags$$1) {
        // A new collection on every call means that identity sharing only spans this one top-level
        // write.
        AlbumModel$$Parcelable.write(albumModel$$0, parcel$$1, flags$$1, new IdentityCollection());
    }

    public final static Parcelable.Creator<AlbumModel$$Parcelable> CREATOR = new Creator<AlbumModel$$Parcelable>() {


        @Override
        public AlbumModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Reads with a new collection, matching the fresh one that writeToParcel used on the
            // writing side.
            return new AlbumModel$$Parcelable(AlbumModel$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public AlbumModel$$Parcelable[] newArray(int size) {
            return new AlbumModel$$Parcelable[size] ;
        }

    }
    ;

    @SuppressWarnings({
        "unchecked"
    })
    public static AlbumModel read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A key that is known but still reserved belongs to an object whose read has not
            // finished, so no complete instance exists yet to return.
            if (identityMap$$3 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AlbumModel) identityMap$$3 .get(identity$$3));
        } else {
            // Reserves a slot and stores the still-empty model in it before any nested read, so
            // nested objects that refer back to it can find an instance.
            int localIdentity$$4 = identityMap$$3 .reserve();
            AlbumModel albumModel$$5 = new AlbumModel();
            identityMap$$3 .put(localIdentity$$4, albumModel$$5);
            ArrayList<AlbumImageModel> arrayList$$3;
            int int$$0 = parcel$$4 .readInt();
            // Count -1 sets the list to null, replacing the model's default empty list. For
            // example, count 2 reads two image records into a list sized for 2, and count 0 gives
            // an empty list.
            if (int$$0 < 0) {
                arrayList$$3 = null;
            } else {
                arrayList$$3 = new ArrayList<AlbumImageModel>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                    AlbumImageModel albumImageModel$$2;
                    albumImageModel$$2 = (AlbumImageModel) AlbumImageModel$$Parcelable.read(parcel$$4, identityMap$$3);
                    arrayList$$3 .add(albumImageModel$$2);
                }
            }
            albumModel$$5 .setImages(arrayList$$3);
            PermissionsModel permissionsModel$$0;
            permissionsModel$$0 = PermissionsModel$$Parcelable.read(parcel$$4, identityMap$$3);
            albumModel$$5 .setPermissions(permissionsModel$$0);
            String string$$3;
            string$$3 = parcel$$4 .readString();
            albumModel$$5 .setDescription(string$$3);
            String string$$4;
            string$$4 = parcel$$4 .readString();
            albumModel$$5 .setId(string$$4);
            String string$$5;
            string$$5 = parcel$$4 .readString();
            albumModel$$5 .setType(string$$5);
            String string$$6;
            string$$6 = parcel$$4 .readString();
            albumModel$$5 .setEvent(string$$6);
            String string$$7;
            string$$7 = parcel$$4 .readString();
            albumModel$$5 .setTitle(string$$7);
            Date date$$0;
            date$$0 = ((Date) parcel$$4 .readSerializable());
            albumModel$$5 .setCreationDate(date$$0);
            ArrayList<String> arrayList$$6;
            int int$$2 = parcel$$4 .readInt();
            if (int$$2 < 0) {
                arrayList$$6 = null;
            } else {
                arrayList$$6 = new ArrayList<String>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3 ++) {
                    String string$$9;
                    string$$9 = parcel$$4 .readString();
                    arrayList$$6 .add(string$$9);
                }
            }
            albumModel$$5 .setBlurredFields(arrayList$$6);
            // Binds the key read from the parcel to the finished model, so later occurrences of
            // that key in the same read return this instance.
            identityMap$$3 .put(identity$$3, albumModel$$5);
            return albumModel$$5;
        }
    }

}
