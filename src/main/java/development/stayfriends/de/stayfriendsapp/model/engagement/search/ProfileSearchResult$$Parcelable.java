/*
 * Turns a ProfileSearchResult into Android Parcel data and rebuilds it, one field at a time, in a
 * fixed order that write and read must share exactly. Both directions pass one IdentityCollection
 * through the nested writers and readers for images, affiliations, the about-me section, contacts
 * and viewer context. An object met a second time in the same parcel is sent as its key only.
 * Lists go as a count (-1 for null) followed by their items, nullable Boolean and Long values as a
 * -1 or 1 marker followed by the value, the origin enum as its name, and dates as serializables.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.search;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe$$Parcelable;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel$$Parcelable;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Joins the Android Parcelable contract with Parceler's ParcelWrapper, so a ProfileSearchResult
 * travels by being wrapped here and comes back out through getParcel.
 */
public class ProfileSearchResult$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult> {

    /**
     * Set once by the constructor, either by the caller before writing or by CREATOR after
     * reading, and never replaced.
     */
    private development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult profileSearchResult;

    public ProfileSearchResult$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult profileSearchResult) {
        this.profileSearchResult = profileSearchResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write limits the identity keys to this one
        // parcel. CREATOR likewise starts its own collection when reading.
        write(profileSearchResult, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first. An instance already in identityMap is written as that key
     * alone; otherwise it is registered and all fields follow in the order read expects. Example:
     * if the same instance appears twice in one parcel, the first write emits a new key plus every
     * field, and the second emits only that key, which read resolves to the object it already
     * rebuilt.
     */
    public static void write(ProfileSearchResult profileSearchResult, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written into this parcel.
        int identity = identityMap.getKey(profileSearchResult);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(profileSearchResult);
            parcel.writeInt(identity);
            parcel.writeString(profileSearchResult.getSearchTerm());
            // Null and empty lists stay distinct: null is sent as -1, an empty list as 0 with no
            // items, and read restores them as null or as an empty ArrayList.
            if (profileSearchResult.getOriginParams() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileSearchResult.getOriginParams().size());
                for (String value : profileSearchResult.getOriginParams()) {
                    parcel.writeString(value);
                }
            }
            // From here on each value must sit at the same position as its setter call in read.
            // Moving, adding or dropping one on only one side shifts every later field.
            parcel.writeLong(profileSearchResult.getSearchFromPersid());
            development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult.Origin origin = profileSearchResult.getOrigin();
            // The enum travels by its name. Read turns it back with Enum.valueOf, which throws
            // IllegalArgumentException when the name matches no Origin constant.
            parcel.writeString(origin == null ? null : origin.name());
            // The Date goes through Java serialization, and read casts it back to java.util.Date.
            parcel.writeSerializable(profileSearchResult.getSearchDate());
            // Booleans become 1 or 0, and read treats only 1 as true.
            parcel.writeInt(profileSearchResult.isSimilarMatch() ? 1 : 0);
            parcel.writeLong(profileSearchResult.getResultPersid());
            parcel.writeString(profileSearchResult.getLastName());
            parcel.writeInt(profileSearchResult.getGender());
            // Nested models go through their own generated writers with the same identityMap, so
            // an instance reached twice is written in full only once.
            AlbumImageModel$$Parcelable.write(profileSearchResult.getBackgroundImage(), parcel, flags, identityMap);
            if (profileSearchResult.getAffiliations() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileSearchResult.getAffiliations().size());
                for (AffiliationModel affiliationModel : profileSearchResult.getAffiliations()) {
                    AffiliationModel$$Parcelable.write(affiliationModel, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(profileSearchResult.isOnline() ? 1 : 0);
            AboutMe$$Parcelable.write(profileSearchResult.getAboutMe(), parcel, flags, identityMap);
            // Nullable Boolean: -1 marks null; otherwise a 1 marker comes before the value.
            // Example: TRUE is written as 1,1, FALSE as 1,0 and null as -1 alone.
            if (profileSearchResult.getGold() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(profileSearchResult.getGold() ? 1 : 0);
            }
            parcel.writeInt(profileSearchResult.getContactCount());
            parcel.writeString(profileSearchResult.getThumbnailImageUrl());
            if (profileSearchResult.getContactProfiles() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileSearchResult.getContactProfiles().size());
                for (ContactModel contactModel : profileSearchResult.getContactProfiles()) {
                    ContactModel$$Parcelable.write(contactModel, parcel, flags, identityMap);
                }
            }
            parcel.writeString(profileSearchResult.getImageUrl());
            if (profileSearchResult.getBlurredFields() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileSearchResult.getBlurredFields().size());
                for (String value : profileSearchResult.getBlurredFields()) {
                    parcel.writeString(value);
                }
            }
            parcel.writeString(profileSearchResult.getBackgroundSmallImageUrl());
            if (profileSearchResult.getNew() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(profileSearchResult.getNew() ? 1 : 0);
            }
            AlbumImageModel$$Parcelable.write(profileSearchResult.getImage(), parcel, flags, identityMap);
            parcel.writeInt(profileSearchResult.getProfileTyp());
            parcel.writeSerializable(profileSearchResult.getLastRefresh());
            ViewerContext$$Parcelable.write(profileSearchResult.getViewerContext(), parcel, flags, identityMap);
            parcel.writeString(profileSearchResult.getBirthDate());
            if (profileSearchResult.getFormerNames() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileSearchResult.getFormerNames().size());
                for (String value : profileSearchResult.getFormerNames()) {
                    parcel.writeString(value);
                }
            }
            parcel.writeString(profileSearchResult.getFirstName());
            // The nullable Long uses the same marker scheme: -1 for null, otherwise 1 followed by
            // the long.
            if (profileSearchResult.getPersid() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(profileSearchResult.getPersid());
            }
            parcel.writeInt(profileSearchResult.getDataSource());
            parcel.writeString(profileSearchResult.getStatus());
            parcel.writeString(profileSearchResult.getBackgroundImageUrl());
            // Read takes this copy as its very last field, so write and read must keep or drop it
            // together.
            if (profileSearchResult.getBlurredFields() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(profileSearchResult.getBlurredFields().size());
                for (String value : profileSearchResult.getBlurredFields()) {
                    parcel.writeString(value);
                }
            }
        }
    }

    /**
     * Returns the model given to the constructor, which is the rebuilt one when the wrapper came
     * from CREATOR.
     */
    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult getParcel() {
        return profileSearchResult;
    }

    /**
     * Android looks up this static field to rebuild the wrapper. Each createFromParcel reads one
     * full model with a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<ProfileSearchResult$$Parcelable> CREATOR = new Parcelable.Creator<ProfileSearchResult$$Parcelable>() {
        @Override
        public development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult$$Parcelable createFromParcel(Parcel parcel) {
            return new development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult$$Parcelable[] newArray(int size) {
            // Part of the Creator contract; the array's elements start as null.
            return new development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: reads the identity key and returns the known instance for a repeated key.
     * Otherwise it builds a new model and fills it through its setters in exactly the order write
     * used.
     */
    public static development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built. Meeting it again
            // means the object refers back to itself before it is finished, so reading stops with
            // an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult) identityMap.get(identity);
        }
        // The new instance is registered under a freshly reserved key before any field is read, so
        // the nested reads that follow see that key as in progress.
        int reservation = identityMap.reserve();
        development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult profileSearchResult = new development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult();
        identityMap.put(reservation, profileSearchResult);
        profileSearchResult.setSearchTerm(parcel.readString());
        int originParamCount = parcel.readInt();
        List<String> originParams;
        if (originParamCount < 0) {
            originParams = null;
        } else {
            originParams = new ArrayList<String>(originParamCount);
            for (int i = 0; i < originParamCount; i++) {
                originParams.add(parcel.readString());
            }
        }
        profileSearchResult.setOriginParams(originParams);
        profileSearchResult.setSearchFromPersid(parcel.readLong());
        String originName = parcel.readString();
        // A null name restores a null origin. Any other name must match an Origin constant, or
        // valueOf throws.
        profileSearchResult.setOrigin(originName == null ? null : Enum.valueOf(development.stayfriends.de.stayfriendsapp.model.engagement.search.ProfileSearchResult.Origin.class, originName));
        profileSearchResult.setSearchDate((java.util.Date) parcel.readSerializable());
        profileSearchResult.setSimilarMatch(parcel.readInt() == 1);
        profileSearchResult.setResultPersid(parcel.readLong());
        profileSearchResult.setLastName(parcel.readString());
        profileSearchResult.setGender(parcel.readInt());
        profileSearchResult.setBackgroundImage(AlbumImageModel$$Parcelable.read(parcel, identityMap));
        int affiliationCount = parcel.readInt();
        List<AffiliationModel> affiliations;
        if (affiliationCount < 0) {
            affiliations = null;
        } else {
            affiliations = new ArrayList<AffiliationModel>(affiliationCount);
            for (int i = 0; i < affiliationCount; i++) {
                affiliations.add(AffiliationModel$$Parcelable.read(parcel, identityMap));
            }
        }
        profileSearchResult.setAffiliations(affiliations);
        profileSearchResult.setOnline(parcel.readInt() == 1);
        profileSearchResult.setAboutMe(AboutMe$$Parcelable.read(parcel, identityMap));
        // The marker is read first, and only when it is not negative is a second int read as the
        // flag. This matches the -1 or 1,value layout from write. Java evaluates the condition
        // before the chosen branch, so the two reads happen in order.
        profileSearchResult.setGold(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        profileSearchResult.setContactCount(parcel.readInt());
        profileSearchResult.setThumbnailImageUrl(parcel.readString());
        int contactProfileCount = parcel.readInt();
        List<ContactModel> contactProfiles;
        if (contactProfileCount < 0) {
            contactProfiles = null;
        } else {
            contactProfiles = new ArrayList<ContactModel>(contactProfileCount);
            for (int i = 0; i < contactProfileCount; i++) {
                contactProfiles.add(ContactModel$$Parcelable.read(parcel, identityMap));
            }
        }
        profileSearchResult.setContactProfiles(contactProfiles);
        profileSearchResult.setImageUrl(parcel.readString());
        int blurredFieldCount = parcel.readInt();
        List<String> blurredFields;
        if (blurredFieldCount < 0) {
            blurredFields = null;
        } else {
            blurredFields = new ArrayList<String>(blurredFieldCount);
            for (int i = 0; i < blurredFieldCount; i++) {
                blurredFields.add(parcel.readString());
            }
        }
        profileSearchResult.setBlurredFields(blurredFields);
        profileSearchResult.setBackgroundSmallImageUrl(parcel.readString());
        profileSearchResult.setNew(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        profileSearchResult.setImage(AlbumImageModel$$Parcelable.read(parcel, identityMap));
        profileSearchResult.setProfileTyp(parcel.readInt());
        profileSearchResult.setLastRefresh((java.util.Date) parcel.readSerializable());
        profileSearchResult.setViewerContext(ViewerContext$$Parcelable.read(parcel, identityMap));
        profileSearchResult.setBirthDate(parcel.readString());
        int formerNameCount = parcel.readInt();
        List<String> formerNames;
        if (formerNameCount < 0) {
            formerNames = null;
        } else {
            formerNames = new ArrayList<String>(formerNameCount);
            for (int i = 0; i < formerNameCount; i++) {
                formerNames.add(parcel.readString());
            }
        }
        profileSearchResult.setFormerNames(formerNames);
        profileSearchResult.setFirstName(parcel.readString());
        // The same marker scheme for the nullable Long: -1 yields null and reads nothing more.
        profileSearchResult.setPersid(parcel.readInt() < 0 ? null : parcel.readLong());
        profileSearchResult.setDataSource(parcel.readInt());
        profileSearchResult.setStatus(parcel.readString());
        profileSearchResult.setBackgroundImageUrl(parcel.readString());
        // blurred fields are written a second time at the end of the parcel
        int repeatedBlurredFieldCount = parcel.readInt();
        List<String> repeatedBlurredFields;
        if (repeatedBlurredFieldCount < 0) {
            repeatedBlurredFields = null;
        } else {
            repeatedBlurredFields = new ArrayList<String>(repeatedBlurredFieldCount);
            for (int i = 0; i < repeatedBlurredFieldCount; i++) {
                repeatedBlurredFields.add(parcel.readString());
            }
        }
        // This second copy replaces the list set from the first copy earlier, so the final
        // blurredFields value is the one from the end of the parcel.
        profileSearchResult.setBlurredFields(repeatedBlurredFields);
        // The instance is stored under the writer's identity key only after its last field. Any
        // later occurrence of that key in the same parcel returns this same object.
        identityMap.put(identity, profileSearchResult);
        return profileSearchResult;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
