/*
 * Turns a ClassphotoAlbumModel into a Parcel and back. write emits the decade, gradYear and school
 * name, then the album fields inherited from the base model, and read consumes them in the same
 * fixed order, because the stream carries no field names. A Parceler IdentityCollection, created
 * fresh in writeToParcel and in the CREATOR, is passed through every nested call, so an object
 * reached twice is written once and comes back as the same instance. Nested Decade, image and
 * permissions objects go through their own static write and read methods with that same
 * collection.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClassphotoAlbumModel$$Parcelable
    implements Parcelable, ParcelWrapper<ClassphotoAlbumModel>
{

    /**
     * The wrapped model, returned unchanged by getParcel and written out by writeToParcel.
     */
    private ClassphotoAlbumModel classphotoAlbumModel$$0;

    public ClassphotoAlbumModel$$Parcelable(ClassphotoAlbumModel classphotoAlbumModel$$2) {
        this.classphotoAlbumModel$$0 = classphotoAlbumModel$$2;
    }

    @SuppressWarnings({
        "unchecked"
    })
    public static void write(ClassphotoAlbumModel classphotoAlbumModel$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 when this object has not been seen in the current pass. Otherwise only
        // the existing key is written, and read maps it back to the instance it already built.
        int identity$$0 = identityMap$$0 .getKey(classphotoAlbumModel$$1);
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            // Registers the album before any nested write, so a Decade, image or permissions
            // object that points back to it writes a key rather than recursing.
            identity$$0 = identityMap$$0 .put(classphotoAlbumModel$$1);
            parcel$$0 .writeInt(identity$$0);
            // The decade comes first in the stream. read must take it first too, or every later
            // value would be read from the wrong position.
            Decade$$Parcelable.write(classphotoAlbumModel$$1 .getDecade(), parcel$$0, flags$$0, identityMap$$0);
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getGradYear());
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getSchoolName());
            // A null image list writes count -1, while an empty list writes 0 and no elements;
            // read uses the sign to tell the two apart.
            if (classphotoAlbumModel$$1 .getImages() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(classphotoAlbumModel$$1 .getImages().size());
                // The images use the AlbumImageModel from the base repository package, matching
                // the superclass, and read uses the reader for the same type.
                for (development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$1 : classphotoAlbumModel$$1 .getImages()) {
                    development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable.write(albumImageModel$$1, parcel$$0, flags$$0, identityMap$$0);
                }
            }
            PermissionsModel$$Parcelable.write(classphotoAlbumModel$$1 .getPermissions(), parcel$$0, flags$$0, identityMap$$0);
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getDescription());
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getId());
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getType());
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getEvent());
            parcel$$0 .writeString(classphotoAlbumModel$$1 .getTitle());
            // The creation date goes out as a serialized object and is read back with
            // readSerializable at the same point in the sequence.
            parcel$$0 .writeSerializable(((java.util.Date) classphotoAlbumModel$$1 .getCreationDate()));
            // The blurred field names are written as a count followed by one string each.
            if (classphotoAlbumModel$$1 .getBlurredFields() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(classphotoAlbumModel$$1 .getBlurredFields().size());
                for (String string$$1 : classphotoAlbumModel$$1 .getBlurredFields()) {
                    parcel$$0 .writeString(string$$1);
                }
            }
            if (classphotoAlbumModel$$1 .getBlurredFields() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(classphotoAlbumModel$$1 .getBlurredFields().size());
                for (String string$$2 : classphotoAlbumModel$$1 .getBlurredFields()) {
                    parcel$$0 .writeString(string$$2);
                }
            }
        }
    }

    @Override
    public ClassphotoAlbumModel getParcel() {
        return classphotoAlbumModel$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags$$1) {
        // Each top-level write gets its own collection, so object sharing is only detected within
        // this call.
        ClassphotoAlbumModel$$Parcelable.write(classphotoAlbumModel$$0, parcel$$1, flags$$1, new IdentityCollection());
    }

    public final static Parcelable.Creator<ClassphotoAlbumModel$$Parcelable> CREATOR = new Creator<ClassphotoAlbumModel$$Parcelable>() {


        @Override
        public ClassphotoAlbumModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Builds the model with a fresh collection and wraps it; the receiver gets the model
            // back through getParcel.
            return new ClassphotoAlbumModel$$Parcelable(ClassphotoAlbumModel$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ClassphotoAlbumModel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ClassphotoAlbumModel$$Parcelable[size] ;
        }

    }
    ;

    @SuppressWarnings({
        "unchecked"
    })
    public static ClassphotoAlbumModel read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A key that is present but still reserved belongs to an object whose read is still in
            // progress, so there is no complete instance to hand back.
            if (identityMap$$3 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ClassphotoAlbumModel) identityMap$$3 .get(identity$$3));
        } else {
            // Reserves a slot and stores the empty model in it before the nested reads, so a
            // nested object that refers back to this album finds it.
            int localIdentity$$4 = identityMap$$3 .reserve();
            ClassphotoAlbumModel classphotoAlbumModel$$5 = new ClassphotoAlbumModel();
            identityMap$$3 .put(localIdentity$$4, classphotoAlbumModel$$5);
            Decade decade$$0;
            // The decade is read at the same position where write put it.
            decade$$0 = Decade$$Parcelable.read(parcel$$4, identityMap$$3);
            classphotoAlbumModel$$5 .setDecade(decade$$0);
            String string$$3;
            string$$3 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setGradYear(string$$3);
            String string$$4;
            string$$4 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setSchoolName(string$$4);
            ArrayList<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel> arrayList$$3;
            int int$$0 = parcel$$4 .readInt();
            // A negative count means the list was null, and null is set on the model, replacing
            // any default list. A count of 3 reads three image records in order.
            if (int$$0 < 0) {
                arrayList$$3 = null;
            } else {
                arrayList$$3 = new ArrayList<development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                    development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel albumImageModel$$2;
                    albumImageModel$$2 = (development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel) development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel$$Parcelable.read(parcel$$4, identityMap$$3);
                    arrayList$$3 .add(albumImageModel$$2);
                }
            }
            classphotoAlbumModel$$5 .setImages(arrayList$$3);
            PermissionsModel permissionsModel$$0;
            permissionsModel$$0 = PermissionsModel$$Parcelable.read(parcel$$4, identityMap$$3);
            classphotoAlbumModel$$5 .setPermissions(permissionsModel$$0);
            String string$$5;
            string$$5 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setDescription(string$$5);
            String string$$6;
            string$$6 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setId(string$$6);
            String string$$7;
            string$$7 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setType(string$$7);
            String string$$8;
            string$$8 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setEvent(string$$8);
            String string$$9;
            string$$9 = parcel$$4 .readString();
            classphotoAlbumModel$$5 .setTitle(string$$9);
            java.util.Date date$$0;
            date$$0 = ((java.util.Date) parcel$$4 .readSerializable());
            classphotoAlbumModel$$5 .setCreationDate(date$$0);
            ArrayList<String> arrayList$$6;
            int int$$2 = parcel$$4 .readInt();
            if (int$$2 < 0) {
                arrayList$$6 = null;
            } else {
                arrayList$$6 = new ArrayList<String>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3 ++) {
                    String string$$10;
                    string$$10 = parcel$$4 .readString();
                    arrayList$$6 .add(string$$10);
                }
            }
            classphotoAlbumModel$$5 .setBlurredFields(arrayList$$6);
            ArrayList<String> arrayList$$9;
            int int$$4 = parcel$$4 .readInt();
            if (int$$4 < 0) {
                arrayList$$9 = null;
            } else {
                arrayList$$9 = new ArrayList<String>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5 ++) {
                    String string$$11;
                    string$$11 = parcel$$4 .readString();
                    arrayList$$9 .add(string$$11);
                }
            }
            classphotoAlbumModel$$5 .setBlurredFields(arrayList$$9);
            // Finally maps the key taken from the stream to the built model, so later references
            // to that key in the same read resolve to it.
            identityMap$$3 .put(identity$$3, classphotoAlbumModel$$5);
            return classphotoAlbumModel$$5;
        }
    }

}
