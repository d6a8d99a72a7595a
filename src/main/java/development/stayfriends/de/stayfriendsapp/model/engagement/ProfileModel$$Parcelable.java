/*
 * Converts a ProfileModel to and from an Android Parcel by writing each property in a fixed order
 * and reading it back in exactly that order. One IdentityCollection is passed through write and
 * read and into the nested AffiliationModel, AlbumImageModel, AboutMe, ContactModel and
 * ViewerContext helpers. An instance that appears more than once is therefore written in full once
 * and afterwards only as its integer key. read first collects the constructor arguments, builds
 * and registers the object, and only then reads the setter-backed properties, so nested objects
 * read afterwards can point back to it.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ProfileModel so it can travel as a Parcelable; getParcel hands back the wrapped
 * instance as stored.
 */
public class ProfileModel$$Parcelable implements Parcelable, ParcelWrapper<ProfileModel> {

    /**
     * The wrapped model, set once by the constructor and used by writeToParcel and getParcel.
     */
    private ProfileModel profileModel$$0;

    public ProfileModel$$Parcelable(ProfileModel profileModel) {
        profileModel$$0 = profileModel;
    }

    /**
     * Returns 0 because the written stream carries no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        // Starts a fresh identity map for each top-level write, matching createFromParcel, so the
        // keys in one parcel never depend on an earlier write.
        write(profileModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfileModel profileModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this same instance was already written earlier in this parcel.
        // Only its key is written, and the reader resolves it to the object it already built.
        int key = identityMap.getKey(profileModel);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The profile is registered before any field is written, so a nested writer that meets
            // this profile again emits just its key instead of recursing without end.
            key = identityMap.put(profileModel);
            parcel.writeInt(key);
            // A nullable Long is written as a -1 marker for null, or as 1 followed by the long;
            // read treats any negative marker as null.
            if (profileModel.getPersid() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(profileModel.getPersid());
            }
            parcel.writeString(profileModel.getFirstName());
            parcel.writeString(profileModel.getLastName());
            // Each list uses its size as the marker: -1 for null, otherwise the count followed by
            // that many elements. An empty list writes 0 and reads back as an empty list, not as
            // null.
            if (profileModel.getFormerNames() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileModel.getFormerNames().size());
                for (String formerName : profileModel.getFormerNames()) {
                    parcel.writeString(formerName);
                }
            }
            parcel.writeInt(profileModel.getGender());
            parcel.writeString(profileModel.getStatus());
            parcel.writeString(profileModel.getBirthDate());
            // Booleans are written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(profileModel.isNew() ? 1 : 0);
            parcel.writeInt(profileModel.isGold() ? 1 : 0);
            if (profileModel.getAffiliations() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileModel.getAffiliations().size());
                for (AffiliationModel affiliation : profileModel.getAffiliations()) {
                    AffiliationModel$$Parcelable.write(affiliation, parcel, flags, identityMap);
                }
            }
            parcel.writeString(profileModel.getImageUrl());
            parcel.writeString(profileModel.getThumbnailImageUrl());
            parcel.writeString(profileModel.getBackgroundImageUrl());
            parcel.writeString(profileModel.getBackgroundSmallImageUrl());
            parcel.writeInt(profileModel.getProfileTyp());
            parcel.writeInt(profileModel.getContactCount());
            parcel.writeInt(profileModel.isOnline() ? 1 : 0);
            if (profileModel.getBlurredFields() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileModel.getBlurredFields().size());
                for (String blurredField : profileModel.getBlurredFields()) {
                    parcel.writeString(blurredField);
                }
            }
            // Everything written up to here feeds the @ParcelConstructor arguments on read. The
            // properties after this point are restored through setters once the object exists, so
            // this split must stay aligned with read.
            parcel.writeInt(profileModel.isDeceased() ? 1 : 0);
            AlbumImageModel$$Parcelable.write(profileModel.getBackgroundImage(), parcel, flags, identityMap);
            AboutMe$$Parcelable.write(profileModel.getAboutMe(), parcel, flags, identityMap);
            // getGold boxes the primitive isGold, so this branch writes 1 and then the flag;
            // getNew below follows the same pattern.
            if (profileModel.getGold() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(profileModel.getGold() ? 1 : 0);
            }
            if (profileModel.getContactProfiles() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileModel.getContactProfiles().size());
                for (ContactModel contact : profileModel.getContactProfiles()) {
                    ContactModel$$Parcelable.write(contact, parcel, flags, identityMap);
                }
            }
            if (profileModel.getNew() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(profileModel.getNew() ? 1 : 0);
            }
            AlbumImageModel$$Parcelable.write(profileModel.getImage(), parcel, flags, identityMap);
            // The Date goes through Java serialization, and read casts it back to Date.
            parcel.writeSerializable(profileModel.getLastRefresh());
            ViewerContext$$Parcelable.write(profileModel.getViewerContext(), parcel, flags, identityMap);
            // Written last and read last; a new property must be added at the same position on
            // both sides.
            parcel.writeInt(profileModel.getDataSource());
        }
    }

    @Override
    public ProfileModel getParcel() {
        return profileModel$$0;
    }

    public static final Parcelable.Creator<ProfileModel$$Parcelable> CREATOR = new Parcelable.Creator<ProfileModel$$Parcelable>() {

        @Override
        public ProfileModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses its own identity map, mirroring writeToParcel.
            return new ProfileModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileModel$$Parcelable[] newArray(int size) {
            return new ProfileModel$$Parcelable[size];
        }
    };

    /**
     * Reads one ProfileModel, or returns the instance already built from this parcel when the
     * leading key was seen before.
     */
    public static ProfileModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        ProfileModel profileModel;
        if (identityMap.containsKey(identity)) {
            // A reserved key means the referenced profile sits between reserve and put. That
            // happens when one of its own constructor arguments, such as an affiliation, refers
            // back to it. The profile cannot be handed out before it is constructed, so reading
            // stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            profileModel = (ProfileModel) identityMap.get(identity);
        } else {
            // Claims a slot for this instance before the constructor arguments are read, which is
            // what lets the reserved check above detect such a cycle.
            int reservation = identityMap.reserve();
            Long persid;
            // Mirrors the marker written for persid: a negative value yields null, otherwise the
            // long follows.
            if (parcel.readInt() < 0) {
                persid = null;
            } else {
                persid = parcel.readLong();
            }
            String firstName = parcel.readString();
            String lastName = parcel.readString();
            int formerNamesSize = parcel.readInt();
            ArrayList<String> formerNames;
            // A negative size restores null, matching the -1 written for a null list, and a size
            // of zero gives an empty list.
            if (formerNamesSize < 0) {
                formerNames = null;
            } else {
                formerNames = new ArrayList<>(formerNamesSize);
                for (int index = 0; index < formerNamesSize; ++index) {
                    String formerName;
                    formerName = parcel.readString();
                    formerNames.add(formerName);
                }
            }
            int gender;
            gender = parcel.readInt();
            String status;
            status = parcel.readString();
            String birthDate;
            birthDate = parcel.readString();
            boolean isNew;
            isNew = parcel.readInt() == 1;
            boolean isGold;
            isGold = parcel.readInt() == 1;
            int affiliationsSize;
            affiliationsSize = parcel.readInt();
            ArrayList<AffiliationModel> affiliations;
            if (affiliationsSize < 0) {
                affiliations = null;
            } else {
                affiliations = new ArrayList<>(affiliationsSize);
                for (int index = 0; index < affiliationsSize; ++index) {
                    AffiliationModel affiliation;
                    affiliation = AffiliationModel$$Parcelable.read(parcel, identityMap);
                    affiliations.add(affiliation);
                }
            }
            String imageUrl;
            imageUrl = parcel.readString();
            String thumbnailImageUrl;
            thumbnailImageUrl = parcel.readString();
            String backgroundImageUrl;
            backgroundImageUrl = parcel.readString();
            String backgroundSmallImageUrl;
            backgroundSmallImageUrl = parcel.readString();
            int profileTyp;
            profileTyp = parcel.readInt();
            int contactCount;
            contactCount = parcel.readInt();
            boolean isOnline;
            isOnline = parcel.readInt() == 1;
            int blurredFieldsSize;
            blurredFieldsSize = parcel.readInt();
            ArrayList<String> blurredFields;
            if (blurredFieldsSize < 0) {
                blurredFields = null;
            } else {
                blurredFields = new ArrayList<>(blurredFieldsSize);
                for (int index = 0; index < blurredFieldsSize; ++index) {
                    String blurredField;
                    blurredField = parcel.readString();
                    blurredFields.add(blurredField);
                }
            }
            boolean isDeceased;
            isDeceased = parcel.readInt() == 1;
            // The primitive booleans read above are autoboxed into the constructor's Boolean
            // parameters.
            profileModel = new ProfileModel(persid, firstName, lastName, formerNames, gender, status, birthDate, isNew, isGold, affiliations, imageUrl, thumbnailImageUrl, backgroundImageUrl, backgroundSmallImageUrl, profileTyp, contactCount, isOnline, blurredFields, isDeceased);
            // Fills the reserved slot now, before any setter-backed property is read. Nested
            // objects that refer back to this profile then resolve to this instance instead of
            // failing the reserved check.
            identityMap.put(reservation, profileModel);
            AlbumImageModel backgroundImage;
            backgroundImage = AlbumImageModel$$Parcelable.read(parcel, identityMap);
            profileModel.setBackgroundImage(backgroundImage);
            AboutMe aboutMe;
            aboutMe = AboutMe$$Parcelable.read(parcel, identityMap);
            profileModel.setAboutMe(aboutMe);
            Boolean gold;
            // The gold flag read here replaces the one passed to the constructor, and the
            // marker-then-value layout matches write.
            if (parcel.readInt() < 0) {
                gold = null;
            } else {
                gold = parcel.readInt() == 1;
            }
            profileModel.setGold(gold);
            int contactsSize;
            contactsSize = parcel.readInt();
            ArrayList<ContactModel> contacts;
            if (contactsSize < 0) {
                contacts = null;
            } else {
                contacts = new ArrayList<>(contactsSize);
                for (int index = 0; index < contactsSize; ++index) {
                    ContactModel contact;
                    contact = ContactModel$$Parcelable.read(parcel, identityMap);
                    contacts.add(contact);
                }
            }
            profileModel.setContactProfiles(contacts);
            Boolean newFlag;
            if (parcel.readInt() < 0) {
                newFlag = null;
            } else {
                newFlag = parcel.readInt() == 1;
            }
            profileModel.setNew(newFlag);
            AlbumImageModel image;
            image = AlbumImageModel$$Parcelable.read(parcel, identityMap);
            profileModel.setImage(image);
            Date lastRefresh;
            // The cast relies on write having stored the lastRefresh Date at exactly this
            // position.
            lastRefresh = (Date) parcel.readSerializable();
            profileModel.setLastRefresh(lastRefresh);
            ViewerContext viewerContext;
            viewerContext = ViewerContext$$Parcelable.read(parcel, identityMap);
            profileModel.setViewerContext(viewerContext);
            profileModel.setDataSource(parcel.readInt());
            // Also records the finished instance under the key read from the stream, so later
            // references to that key return this object.
            identityMap.put(identity, profileModel);
        }
        return profileModel;
    }
}
