/*
 * Flattens a ContactModel, and the objects it holds, into an Android Parcel and rebuilds it from
 * one. write() records each field through the model's getters in one fixed order, and read()
 * consumes that same order through its setters, so the two methods must always be edited together.
 * Both walk the object graph with one shared IdentityCollection: each object gets an integer key
 * the first time it is seen, and any later occurrence is written as that key alone, which read()
 * turns back into the same instance. Nested image, affiliation, about-me and viewer-context
 * objects go through their own $$Parcelable write/read with that collection, and nested contacts
 * recurse into this class.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class ContactModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel>
{

    /**
     * The platform uses this to unparcel. Each createFromParcel starts a fresh IdentityCollection,
     * so keys in one parcel never refer to objects from another.
     */
    public static final Parcelable.Creator<ContactModel$$Parcelable> CREATOR = new Parcelable.Creator<ContactModel$$Parcelable>() {
        @Override
        public ContactModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ContactModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ContactModel$$Parcelable[] newArray(int size) {
            return new ContactModel$$Parcelable[size];
        }
    };

    /**
     * The wrapped model that writeToParcel sends and getParcel returns; it is whatever the
     * constructor received, including a model rebuilt by CREATOR.
     */
    private development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$0;

    public ContactModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$2) {
        contactModel$$0 = contactModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call gives this parcel its own key numbering, matching the
        // fresh collection that CREATOR uses when reading.
        write(contactModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Public and static so that other $$Parcelable writers, and this class for contactProfiles,
     * can embed a contact in their own stream while sharing the caller's identitySet$$0.
     */
    public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identitySet$$0) {
        // getKey yields -1 for an object not yet in this collection; any other value means the
        // object was already written earlier in this parcel.
        int identity$$0 = identitySet$$0 .getKey(contactModel$$1);
        if (identity$$0 != -1) {
            // A repeat occurrence is written as its key only, with no fields, so shared objects
            // and cycles, such as a contact listed in its own contactProfiles, cost a single int.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the object before its fields are written, so a nested reference back
            // to it takes the short path above instead of recursing without end.
            parcel$$1 .writeInt(identitySet$$0 .put(contactModel$$1));
            parcel$$1 .writeString(contactModel$$1 .getLastName());
            parcel$$1 .writeInt(contactModel$$1 .getGender());
            development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.write(contactModel$$1 .getBackgroundImage(), parcel$$1, flags$$0, identitySet$$0);
            // Lists use a length prefix in which -1 means null: an empty list writes 0 and no
            // elements, a list of three writes 3 followed by three elements, and read() turns any
            // negative length back into null.
            if (contactModel$$1 .getAffiliations() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(contactModel$$1 .getAffiliations().size());
                for (development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel affiliationModel$$0 : contactModel$$1 .getAffiliations()) {
                    development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable.write(affiliationModel$$0, parcel$$1, flags$$0, identitySet$$0);
                }
            }
            // Primitive booleans are written as 1 or 0; read() treats only 1 as true.
            parcel$$1 .writeInt(contactModel$$1 .isOnline()?1 /* true */ :0 /* false */);
            development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe$$Parcelable.write(contactModel$$1 .getAboutMe(), parcel$$1, flags$$0, identitySet$$0);
            // Nullable Boolean and Long values carry a presence marker: null writes only -1, while
            // TRUE writes 1 and then 1, so a reader that sees a marker below zero must not read a
            // value int.
            if (contactModel$$1 .getGold() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(contactModel$$1 .getGold()?1 /* true */ :0 /* false */);
            }
            parcel$$1 .writeInt(contactModel$$1 .getContactCount());
            parcel$$1 .writeString(contactModel$$1 .getThumbnailImageUrl());
            if (contactModel$$1 .getContactProfiles() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(contactModel$$1 .getContactProfiles().size());
                // Each nested contact recurses with the same identitySet$$0, so a profile shared
                // between contacts is written only once.
                for (development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$2 : contactModel$$1 .getContactProfiles()) {
                    development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel$$Parcelable.write(contactModel$$2, parcel$$1, flags$$0, identitySet$$0);
                }
            }
            parcel$$1 .writeString(contactModel$$1 .getImageUrl());
            if (contactModel$$1 .getBlurredFields() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(contactModel$$1 .getBlurredFields().size());
                for (String string$$0 : contactModel$$1 .getBlurredFields()) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeString(contactModel$$1 .getBackgroundSmallImageUrl());
            if (contactModel$$1 .getNew() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(contactModel$$1 .getNew()?1 /* true */ :0 /* false */);
            }
            development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.write(contactModel$$1 .getImage(), parcel$$1, flags$$0, identitySet$$0);
            parcel$$1 .writeInt(contactModel$$1 .getProfileTyp());
            // The Date goes through Java serialization; read() casts the result back to
            // java.util.Date.
            parcel$$1 .writeSerializable(contactModel$$1 .getLastRefresh());
            development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable.write(contactModel$$1 .getViewerContext(), parcel$$1, flags$$0, identitySet$$0);
            parcel$$1 .writeString(contactModel$$1 .getBirthDate());
            if (contactModel$$1 .getFormerNames() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(contactModel$$1 .getFormerNames().size());
                for (String string$$1 : contactModel$$1 .getFormerNames()) {
                    parcel$$1 .writeString(string$$1);
                }
            }
            parcel$$1 .writeString(contactModel$$1 .getFirstName());
            if (contactModel$$1 .getPersid() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(contactModel$$1 .getPersid());
            }
            parcel$$1 .writeInt(contactModel$$1 .getDataSource());
            parcel$$1 .writeString(contactModel$$1 .getStatus());
            parcel$$1 .writeString(contactModel$$1 .getBackgroundImageUrl());
            // blurredFields is written a second time here, and read() consumes both copies at the
            // matching positions, setting the field twice; dropping either side alone would
            // misalign whatever is read after this contact.
            if (contactModel$$1 .getBlurredFields() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(contactModel$$1 .getBlurredFields().size());
                for (String string$$2 : contactModel$$1 .getBlurredFields()) {
                    parcel$$1 .writeString(string$$2);
                }
            }
        }
    }

    /**
     * Returns the model given to the constructor, or the one rebuilt by CREATOR.
     */
    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel getParcel() {
        return contactModel$$0;
    }

    /**
     * Mirrors write(): the leading int is either the key of an object already rebuilt from this
     * parcel or the key of a new one whose fields follow.
     */
    public static development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitySet$$1) {
        development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$3;
        int identity$$1 = parcel$$2 .readInt();
        // A known key returns the existing instance, so shared references stay shared; a key still
        // marked reserved throws ParcelerRuntimeException instead of handing back a half-built
        // object.
        if (identitySet$$1 .containsKey(identity$$1)) {
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            contactModel$$3 = ((development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel) identitySet$$1 .get(identity$$1));
        } else {
            // The empty ContactModel is stored under a reserved key before any field is read, so
            // nested reads that refer back to this contact can find it.
            int reservation$$0 = identitySet$$1 .reserve();
            contactModel$$3 = new development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel();
            identitySet$$1 .put(reservation$$0, contactModel$$3);
            contactModel$$3 .setLastName(parcel$$2 .readString());
            contactModel$$3 .setGender(parcel$$2 .readInt());
            contactModel$$3 .setBackgroundImage(development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.read(parcel$$2, identitySet$$1));
            // A negative length rebuilds null, matching the -1 that write() uses for a null list;
            // otherwise an ArrayList sized to the count is filled in stream order.
            int int$$2 = parcel$$2 .readInt();
            java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel> list$$0;
            if (int$$2 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3 ++) {
                    development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel affiliationModel$$1;
                    affiliationModel$$1 = development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable.read(parcel$$2, identitySet$$1);
                    list$$0 .add(affiliationModel$$1);
                }
            }
            contactModel$$3 .setAffiliations(list$$0);
            contactModel$$3 .setOnline(parcel$$2 .readInt() == 1);
            contactModel$$3 .setAboutMe(development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe$$Parcelable.read(parcel$$2, identitySet$$1));
            int int$$4 = parcel$$2 .readInt();
            // The value int is read only when the marker is non-negative, as in write(); a null
            // Boolean stays null and does not become false.
            java.lang.Boolean boolean$$1 = int$$4 < 0?null:parcel$$2 .readInt() == 1;
            contactModel$$3 .setGold(boolean$$1);
            contactModel$$3 .setContactCount(parcel$$2 .readInt());
            contactModel$$3 .setThumbnailImageUrl(parcel$$2 .readString());
            int int$$5 = parcel$$2 .readInt();
            java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel> list$$1;
            if (int$$5 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel>(int$$5);
                for (int int$$6 = 0; int$$6 < int$$5; int$$6 ++) {
                    development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactModel$$4;
                    contactModel$$4 = development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel$$Parcelable.read(parcel$$2, identitySet$$1);
                    list$$1 .add(contactModel$$4);
                }
            }
            contactModel$$3 .setContactProfiles(list$$1);
            contactModel$$3 .setImageUrl(parcel$$2 .readString());
            int int$$7 = parcel$$2 .readInt();
            java.util.ArrayList<String> list$$2;
            if (int$$7 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<String>(int$$7);
                for (int int$$8 = 0; int$$8 < int$$7; int$$8 ++) {
                    String string$$4;
                    string$$4 = parcel$$2 .readString();
                    list$$2 .add(string$$4);
                }
            }
            contactModel$$3 .setBlurredFields(list$$2);
            contactModel$$3 .setBackgroundSmallImageUrl(parcel$$2 .readString());
            int int$$9 = parcel$$2 .readInt();
            java.lang.Boolean boolean$$3 = int$$9 < 0?null:parcel$$2 .readInt() == 1;
            contactModel$$3 .setNew(boolean$$3);
            contactModel$$3 .setImage(development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.read(parcel$$2, identitySet$$1));
            contactModel$$3 .setProfileTyp(parcel$$2 .readInt());
            contactModel$$3 .setLastRefresh((java.util.Date) parcel$$2 .readSerializable());
            contactModel$$3 .setViewerContext(development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable.read(parcel$$2, identitySet$$1));
            contactModel$$3 .setBirthDate(parcel$$2 .readString());
            int int$$10 = parcel$$2 .readInt();
            java.util.ArrayList<String> list$$3;
            if (int$$10 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new java.util.ArrayList<String>(int$$10);
                for (int int$$11 = 0; int$$11 < int$$10; int$$11 ++) {
                    String string$$5;
                    string$$5 = parcel$$2 .readString();
                    list$$3 .add(string$$5);
                }
            }
            contactModel$$3 .setFormerNames(list$$3);
            contactModel$$3 .setFirstName(parcel$$2 .readString());
            int int$$12 = parcel$$2 .readInt();
            // Same marker scheme for the nullable Long persid: -1 gives null, otherwise the long
            // that follows is used.
            java.lang.Long long$$0 = int$$12 < 0?null:parcel$$2 .readLong();
            contactModel$$3 .setPersid(long$$0);
            contactModel$$3 .setDataSource(parcel$$2 .readInt());
            contactModel$$3 .setStatus(parcel$$2 .readString());
            contactModel$$3 .setBackgroundImageUrl(parcel$$2 .readString());
            // Second blurredFields list, matching the second copy at the end of write(); it
            // replaces the list set earlier in this method.
            int int$$13 = parcel$$2 .readInt();
            java.util.ArrayList<String> list$$4;
            if (int$$13 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new java.util.ArrayList<String>(int$$13);
                for (int int$$14 = 0; int$$14 < int$$13; int$$14 ++) {
                    String string$$6;
                    string$$6 = parcel$$2 .readString();
                    list$$4 .add(string$$6);
                }
            }
            contactModel$$3 .setBlurredFields(list$$4);
            // Also records the instance under the key read from the stream, so later
            // back-references that carry that key resolve to it.
            identitySet$$1 .put(identity$$1, contactModel$$3);
        }
        return contactModel$$3;
    }

    /**
     * 0 reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return  0;
    }

}
