/*
 * Holds one person's profile data, filled from JSON through Gson field names, from Parcels through
 * Parceler, and from contact, visitor and classmate models through conversion constructors. The
 * Parceler mapping uses the @ParcelConstructor arguments plus the setter-backed properties, and
 * @ParcelProperty ties isNew, isGold and isOnline into that mapping. The copy and conversion
 * constructors share list and object references with their source instead of cloning them. The
 * copy constructor differs only in rebuilding viewerContext through ViewerContext's own
 * constructor. save stamps lastRefresh, saves the affiliations and then delegates to the
 * superclass, and equals and hashCode cover every field except lastRefresh.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.ClassmateQueryModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelProperty;

/**
 * Simple POJO representing a single profile.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProfileModel extends Blurred implements ICacheableResource {

    /**
     * Defaults to -1 rather than null, so a profile built with the no-argument constructor still
     * has a persid. The Long constructor and setPersid replace it and can set null.
     */
    Long persid = -1L;
    String birthDate;
    /**
     * First and last names default to the empty string, so getFullName on a fresh profile yields a
     * single space. The parcel and conversion constructors can still set either name to null.
     */
    String firstName = "";
    List<String> formerNames;
    String lastName = "";
    int gender;
    String status;
    String imageUrl;
    String thumbnailImageUrl;
    String backgroundImageUrl;
    /**
     * Only the copy constructor carries image and backgroundImage over; the parcel restores both
     * through setters after construction.
     */
    AlbumImageModel backgroundImage;
    AlbumImageModel image;

    /**
     * Gson fills isGold from the JSON key "gold"; the same renaming applies to "new",
     * "affiliations", "contacts", "online" and "deceased" below.
     */
    @SerializedName("gold")
    boolean isGold;
    @SerializedName("new")
    boolean isNew;
    /**
     * Holds the time of the last save made with an unblocked viewer context, or null. equals and
     * hashCode ignore it, so two profiles that differ only here are equal.
     */
    Date lastRefresh;
    @SerializedName("affiliations")
    List<AffiliationModel> affiliations;
    int contactCount;

    @SerializedName("contacts")
    List<ContactModel> contacts;
    /**
     * The ContactModel and ClassmateQueryModel constructors set this to the id of
     * IQuery.ProfileInformation.min, while the VisitorModel constructor copies the visitor's own
     * value.
     */
    int profileTyp;
    @SerializedName("online")
    boolean isOnline;
    @SerializedName("deceased")
    boolean isDeceased = false;

    /**
     * Restored from the parcel through setDataSource after construction; the ClassmateQueryModel
     * constructor leaves it at 0.
     */
    int dataSource;
    ViewerContext viewerContext;
    AboutMe aboutMe;
    /**
     * Names of the fields reported as blurred; the getter and setter override those declared by
     * Blurred.
     */
    List<String> blurredFields;
    String backgroundSmallImageUrl;

    /**
     * Leaves every field at its declared default; every other constructor calls this one first.
     */
    public ProfileModel() {
    }

    /**
     * Plain-old constructor
     *
     * @param persid the person id
     */
    public ProfileModel(final Long persid) {
        // Chains to the no-argument constructor, then replaces the default persid of -1 with the
        // given value, which may be null.
        this();
        this.persid = persid;
    }

    /**
     * The parcel constructor as defined in {@link org.parceler.ParcelConstructor}. The generated
     * {@link ProfileModel$$Parcelable} shows how the object is parceled.
     *
     * @param persid                  the persid (Person Id)
     * @param firstName               the first name
     * @param lastName                the last name
     * @param formerNames             a list of former names
     * @param gender                  the gender
     * @param status                  the status
     * @param birthDate               the birthdate
     * @param newFlag                 the new flag
     * @param goldFlag                the gold flag
     * @param affiliations            a list of {@link AffiliationModel}
     * @param imageUrl                the actual profile picture url
     * @param thumbnailImageUrl       the thumbnail picture url
     * @param backgroundImageUrl      the background image url
     * @param backgroundSmallImageUrl the small background image url
     * @param profileTyp              the profile type
     * @param contactCount            the count of contacts this profile has
     * @param isOnline                a flag specifying if this contact is currently online
     * @param blurredFields           a list specifying every field that was blurred
     * @param isDeceased              a flag specifying if the contact has deceased
     */
    @ParcelConstructor
    public ProfileModel(
            final Long persid, final String firstName, final String lastName,
            final List<String> formerNames, final int gender,
            final String status, final String birthDate, @ParcelProperty("isNew") final Boolean newFlag,
            @ParcelProperty("isGold") final Boolean goldFlag, final List<AffiliationModel> affiliations, final String imageUrl,
            final String thumbnailImageUrl, final String backgroundImageUrl,
            final String backgroundSmallImageUrl,
            final int profileTyp, final int contactCount, @ParcelProperty("isOnline") final boolean isOnline,
            final List<String> blurredFields, boolean isDeceased) {
        // goldFlag and newFlag are unboxed into primitive fields, so both must be non-null. The
        // read method in ProfileModel$$Parcelable passes autoboxed primitives. Fields without a
        // parameter keep their defaults until a setter runs: image, backgroundImage, contacts,
        // lastRefresh, viewerContext, aboutMe and dataSource.
        this();
        this.affiliations = affiliations;
        this.birthDate = birthDate;
        this.firstName = firstName;
        this.gender = gender;
        this.isGold = goldFlag;
        this.lastName = lastName;
        this.formerNames = formerNames;
        this.isNew = newFlag;
        this.persid = persid;
        this.imageUrl = imageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.backgroundSmallImageUrl = backgroundSmallImageUrl;
        this.status = status;
        this.profileTyp = profileTyp;
        this.contactCount = contactCount;
        this.isOnline = isOnline;
        this.blurredFields = blurredFields;
        this.isDeceased = isDeceased;
    }

    /**
     * General copy constructor
     *
     * @param profileModel the object to copy from
     */
    public ProfileModel(final ProfileModel profileModel) {
        // Makes a shallow copy: the lists, images and aboutMe are shared with the source, so a
        // change to a shared list shows in both models. viewerContext is the only reference
        // rebuilt, through new ViewerContext(...).
        this();
        this.persid = profileModel.persid;
        this.birthDate = profileModel.birthDate;
        this.firstName = profileModel.firstName;
        this.formerNames = profileModel.formerNames;
        this.lastName = profileModel.lastName;
        this.gender = profileModel.gender;
        this.status = profileModel.status;
        this.imageUrl = profileModel.imageUrl;
        this.thumbnailImageUrl = profileModel.thumbnailImageUrl;
        this.backgroundImageUrl = profileModel.backgroundImageUrl;
        this.image = profileModel.image;
        this.backgroundImage = profileModel.backgroundImage;
        this.isGold = profileModel.isGold;
        this.isNew = profileModel.isNew;
        this.lastRefresh = profileModel.lastRefresh;
        this.affiliations = profileModel.affiliations;
        this.contactCount = profileModel.contactCount;
        this.contacts = profileModel.contacts;
        this.profileTyp = profileModel.profileTyp;
        this.isOnline = profileModel.isOnline;
        this.dataSource = profileModel.dataSource;
        this.viewerContext = new ViewerContext(profileModel.viewerContext);
        this.aboutMe = profileModel.aboutMe;
        this.blurredFields = profileModel.blurredFields;
        this.backgroundSmallImageUrl = profileModel.backgroundSmallImageUrl;
        this.isDeceased = profileModel.isDeceased;
    }

    /**
     * to create an entity of this class from a contactmodel
     *
     * @param contactModel to create the entity
     */
    public ProfileModel(final ContactModel contactModel) {
        // Copies the contact's fields by reference. image and backgroundImage are not taken over
        // and stay null, and profileTyp is set to the id of IQuery.ProfileInformation.min rather
        // than taken from the contact.
        this();
        this.persid = contactModel.persid;
        this.birthDate = contactModel.birthDate;
        this.firstName = contactModel.firstName;
        this.formerNames = contactModel.formerNames;
        this.lastName = contactModel.lastName;
        this.gender = contactModel.gender;
        this.status = contactModel.status;
        this.imageUrl = contactModel.imageUrl;
        this.thumbnailImageUrl = contactModel.thumbnailImageUrl;
        this.backgroundImageUrl = contactModel.backgroundImageUrl;
        this.isGold = contactModel.isGold;
        this.isNew = contactModel.isNew;
        this.lastRefresh = contactModel.lastRefresh;
        this.affiliations = contactModel.affiliations;
        this.contactCount = contactModel.contactCount;
        this.contacts = contactModel.contacts;
        this.isOnline = contactModel.isOnline;
        this.dataSource = contactModel.dataSource;
        this.viewerContext = contactModel.viewerContext;
        this.aboutMe = contactModel.aboutMe;
        this.profileTyp = IQuery.ProfileInformation.min.getId();
        this.blurredFields = contactModel.blurredFields;
        this.backgroundSmallImageUrl = contactModel.backgroundSmallImageUrl;
        this.isDeceased = contactModel.isDeceased;
    }

    /**
     * to create an entity of this class from a visitormodel
     *
     * @param visitorModel to create the entity
     */
    public ProfileModel(final VisitorModel visitorModel) {
        // Copies the visitor's fields by reference, including its profileTyp. backgroundImageUrl,
        // image and backgroundImage are not copied and stay null.
        this();
        this.persid = visitorModel.persid;
        this.birthDate = visitorModel.birthDate;
        this.firstName = visitorModel.firstName;
        this.formerNames = visitorModel.formerNames;
        this.lastName = visitorModel.lastName;
        this.gender = visitorModel.gender;
        this.status = visitorModel.status;
        this.imageUrl = visitorModel.imageUrl;
        this.thumbnailImageUrl = visitorModel.thumbnailImageUrl;
        this.isGold = visitorModel.isGold;
        this.isNew = visitorModel.isNew;
        this.lastRefresh = visitorModel.lastRefresh;
        this.affiliations = visitorModel.affiliations;
        this.contactCount = visitorModel.contactCount;
        this.contacts = visitorModel.contacts;
        this.isOnline = visitorModel.isOnline;
        this.dataSource = visitorModel.dataSource;
        this.viewerContext = visitorModel.viewerContext;
        this.aboutMe = visitorModel.aboutMe;
        this.profileTyp = visitorModel.profileTyp;
        this.blurredFields = visitorModel.blurredFields;
        this.backgroundSmallImageUrl = visitorModel.backgroundSmallImageUrl;
        this.isDeceased = visitorModel.isDeceased;
    }

    /**
     * to create an entity of this class from a classmatemodel
     *
     * @param classmateModel to create the entity
     */
    public ProfileModel(final ClassmateQueryModel classmateModel) {
        // Reads the classmate only through getters. affiliations, contacts, aboutMe, image,
        // backgroundImage and dataSource keep their defaults, and profileTyp becomes the id of
        // IQuery.ProfileInformation.min.
        this();
        this.persid = classmateModel.getPersid();
        this.birthDate = classmateModel.getBirthDate();
        this.firstName = classmateModel.getFirstName();
        this.formerNames = classmateModel.getFormerNames();
        this.lastName = classmateModel.getLastName();
        this.gender = classmateModel.getGender();
        this.status = classmateModel.getStatus();
        this.imageUrl = classmateModel.getImageUrl();
        this.thumbnailImageUrl = classmateModel.getThumbnailImageUrl();
        this.isGold = classmateModel.isGold();
        this.isNew = classmateModel.getNew();
        this.lastRefresh = classmateModel.getLastRefresh();
        this.contactCount = classmateModel.getContactCount();
        this.profileTyp = IQuery.ProfileInformation.min.getId();
        this.blurredFields = classmateModel.getBlurredFields();
        this.backgroundImageUrl = classmateModel.getBackgroundImageUrl();
        this.backgroundSmallImageUrl = classmateModel.getBackgroundSmallImageUrl();
        this.isDeceased = classmateModel.isDeceased();
        // Builds a new ViewerContext from six of the classmate's values and passes null as the
        // last argument.
        this.viewerContext = new ViewerContext(classmateModel.getViewerContextId(),
                                               classmateModel.getConversationId(),
                                               classmateModel.isBlocked(),
                                               classmateModel.getFromtoContactType(),
                                               classmateModel.getTofromContactType(),
                                               classmateModel.getCommonContactCount(), null);
    }

    /**
     * Creates a copy of the given model.
     */
    public static ProfileModel from(final ProfileModel source) {
        // Delegates to the copy constructor, so the result shares lists and nested objects with
        // source, except for viewerContext.
        return new ProfileModel(source);
    }

    /**
     * Copies every model of the list; returns null for a null list.
     */
    public static List<ProfileModel> copyFromList(
            final List<ProfileModel> source) {
        // A null source yields null rather than an empty list, and an empty source yields a new
        // empty list. Elements must be non-null, since the copy constructor reads their fields
        // directly.
        final List<ProfileModel> persons;
        if (source != null) {
            persons = new ArrayList<>(source.size());
            for (final ProfileModel profileModel : source) {
                persons.add(new ProfileModel(profileModel));
            }
        } else {
            persons = null;
        }
        return persons;
    }

    /**
     * Is a new profile.
     */
    @ParcelProperty("isNew")
    public boolean isNew() {
        // The "isNew" name pairs this getter with the constructor parameter of the same name,
        // which is how Parceler fills that argument on read.
        return this.isNew;
    }

    /**
     * Is a Gold profile.
     */
    @ParcelProperty("isGold")
    public boolean isGold() {
        // The "isGold" name links this getter to the goldFlag constructor parameter for Parceler.
        return this.isGold;
    }

    /**
     * Is the person deceased.
     */
    @ParcelProperty("isDeceased")
    public boolean isDeceased() {
        // Binds this getter to the Parceler property named isDeceased, which read supplies as the
        // last constructor argument.
        return this.isDeceased;
    }

    /**
     * Array of school and former colleague entries.
     *
     * @param affiliations the affiliations to set
     */
    public void setAffiliations(final List<AffiliationModel> affiliations) {
        // Stores the list reference as given; save later calls save on each element.
        this.affiliations = affiliations;
    }

    /**
     * Array of school and former colleague entries.
     *
     * @return the affiliations
     */
    public List<AffiliationModel> getAffiliations() {
        return this.affiliations;
    }

    /**
     * @return the list of contact profiles
     */
    public List<ContactModel> getContactProfiles() {
        // Returns the live list, not a copy, so a caller that modifies it changes this profile.
        return contacts;
    }

    /**
     * @param sources set the contacts profiles
     */
    public void setContactProfiles(final List<ContactModel> sources) {
        this.contacts = sources;
    }

    /**
     * Flag if the {@code imageUrl} is likely to point to an actual profile image.
     *
     * @return True if it has a profile image
     */
    public boolean hasProfileImage() {
        // Needs a non-empty URL longer than five characters. null, "" and "abcde" give false,
        // while "abcdef" gives true.
        return !TextUtils.isEmpty(imageUrl) && imageUrl.length() > 5;
    }

    /**
     * @return the birthDate
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @return the gender
     */
    public int getGender() {
        return gender;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the formerNames
     */
    public List<String> getFormerNames() {
        return formerNames;
    }

    /**
     * Simple getter for fullname.
     *
     * @return fullname which was made up of firstname and last name
     */
    public String getFullName() {
        // Joins the two names with one space and no null checks: "A" and "B" give "A B", and a
        // null last name gives "A null".
        return this.firstName + " " + this.lastName;
    }

    /**
     * Returns person's id.
     *
     * @return persons id
     */
    public Long getPersid() {
        return persid;
    }

    /**
     * Returns URL of profile picture.
     *
     * @return URL of profile picture
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns person's status.
     *
     * @return A general status string.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Returns URL of thumbnail picture.
     *
     * @return URL of thumbnail picture
     */
    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    /**
     * @param birthDate the birthDate to set
     */
    public void setBirthDate(final String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    /**
     * @param gender the gender to set
     */
    public void setGender(final int gender) {
        this.gender = gender;
    }

    /**
     * @param isGold the isGold to set
     */
    public void setGold(final Boolean isGold) {
        // The Boolean is unboxed into the primitive field, so a null argument throws
        // NullPointerException.
        this.isGold = isGold;
    }

    /**
     * @param isNew the isNew to set
     */
    public void setNew(final Boolean isNew) {
        // Unboxes into the primitive isNew, so passing null throws NullPointerException.
        this.isNew = isNew;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    /**
     * @param formerNames the formerNames to set
     */
    public void setFormerNames(final List<String> formerNames) {
        this.formerNames = formerNames;
    }

    /**
     * @param persid the persid to set
     */
    public void setPersid(final Long persid) {
        this.persid = persid;
    }

    /**
     * @param imageUrl the imageUrl to set
     */
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * @param thumbnailImageUrl the thumbnailImageUrl to set
     */
    public void setThumbnailImageUrl(final String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    /**
     * Returns URL of background image.
     *
     * @return URL of background image
     */
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /**
     * @param backgroundImageUrl the backgroundImageUrl to set
     */
    public void setBackgroundImageUrl(final String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * Boxes the primitive field, so the result is never null; the parcel writer stores it with a
     * presence marker.
     */
    public Boolean getGold() {
        return isGold;
    }

    /**
     * Boxes the primitive isNew, so this never returns null, unlike a plain Boolean field.
     */
    public Boolean getNew() {
        return isNew;
    }

    /**
     * Implements the ICacheableResource accessor; save overwrites this value each time it runs.
     */
    @Override
    public Date getLastRefresh() {
        return lastRefresh;
    }

    @Override
    public void setLastRefresh(final Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    public int getProfileTyp() {
        return profileTyp;
    }

    public void setProfileTyp(final int profileTyp) {
        this.profileTyp = profileTyp;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(final int dataSource) {
        this.dataSource = dataSource;
    }

    public int getContactCount() {
        return contactCount;
    }

    public void setContactCount(final int contactCount) {
        this.contactCount = contactCount;
    }

    /**
     * Getter bound to the "isOnline" parcel property.
     *
     * @return the isOnline state
     */
    @ParcelProperty("isOnline")
    public boolean isOnline() {
        return this.isOnline;
    }

    /**
     * Setter bound to the "isOnline" parcel property.
     *
     * @param online the isOnline state
     */
    @ParcelProperty("isOnline")
    public void setOnline(final boolean online) {
        isOnline = online;
    }

    public ViewerContext getViewerContext() {
        return viewerContext;
    }

    /**
     * Stores the reference as given; save reads its blocked state to decide whether lastRefresh is
     * stamped.
     */
    public void setViewerContext(final ViewerContext viewerContext) {
        this.viewerContext = viewerContext;
    }

    /**
     * @return the aboutMe object
     */
    public AboutMe getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(AboutMe aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * Overrides Blurred's setter and keeps the list reference as given.
     */
    @Override
    public void setBlurredFields(final List<String> blurredFields) {
        this.blurredFields = blurredFields;
    }

    @Override
    public List<String> getBlurredFields() {
        return this.blurredFields;
    }

    public String getBackgroundSmallImageUrl() {
        return backgroundSmallImageUrl;
    }

    public void setBackgroundSmallImageUrl(final String backgroundSmallImageUrl) {
        this.backgroundSmallImageUrl = backgroundSmallImageUrl;
    }

    public AlbumImageModel getImage() {
        return image;
    }

    public void setImage(final AlbumImageModel image) {
        this.image = image;
    }

    public AlbumImageModel getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * @param backgroundImage {@link AlbumImageModel}
     */
    public void setBackgroundImage(final AlbumImageModel backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * The order matters: the timestamp is set first, then the affiliations are saved, and only
     * then does the superclass save run, so it sees both updates.
     */
    @Override
    public boolean save() {
        // A non-null viewer context that is not blocked stamps the current time. A missing or
        // blocked context clears lastRefresh to null, so a blocked profile never carries a refresh
        // time after saving.
        lastRefresh = (getViewerContext() != null && !getViewerContext().getBlocked()) ? new Date() : null;
        // The loop runs only when ListUtils.isEmpty reports the list non-empty; the result of each
        // affiliation's save is not checked.
        if (!ListUtils.isEmpty(affiliations)) {
            for (final AffiliationModel affiliation : affiliations) {
                affiliation.save();
            }
        }
        // Returns whatever the superclass save reports, after the local updates are done.
        return super.save();
    }

    @Override
    public boolean equals(final Object o) {
        // Identical references short-circuit to true before any field is read.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ProfileModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ProfileModel that = (ProfileModel) o;

        // The primitive fields are compared first as a cheap early exit, before the null-safe
        // comparisons of reference fields.
        if (gender != that.gender) {
            return false;
        }
        if (isGold != that.isGold) {
            return false;
        }
        if (isNew != that.isNew) {
            return false;
        }
        if (contactCount != that.contactCount) {
            return false;
        }
        if (profileTyp != that.profileTyp) {
            return false;
        }
        if (isOnline != that.isOnline) {
            return false;
        }
        if (isDeceased != that.isDeceased) {
            return false;
        }
        if (dataSource != that.dataSource) {
            return false;
        }
        // Two null persids count as equal, while a null and a non-null persid never do; every
        // reference field below follows the same rule.
        if (persid != null ? !persid.equals(that.persid)
                           : that.persid != null) {
            return false;
        }
        if (birthDate != null ? !birthDate.equals(that.birthDate)
                              : that.birthDate != null) {
            return false;
        }
        if (firstName != null ? !firstName.equals(that.firstName)
                              : that.firstName != null) {
            return false;
        }
        if (formerNames != null ? !formerNames.equals(that.formerNames) : that.formerNames != null) {
            return false;
        }
        if (lastName != null ? !lastName.equals(that.lastName)
                             : that.lastName != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status)
                           : that.status != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl)
                             : that.imageUrl != null) {
            return false;
        }
        if (thumbnailImageUrl != null ? !thumbnailImageUrl.equals(that.thumbnailImageUrl)
                                      : that.thumbnailImageUrl != null) {
            return false;
        }
        if (backgroundImageUrl != null ? !backgroundImageUrl.equals(that.backgroundImageUrl)
                                       : that.backgroundImageUrl != null) {
            return false;
        }
        if (backgroundSmallImageUrl != null ? !backgroundSmallImageUrl.equals(that.backgroundSmallImageUrl)
                                            : that.backgroundSmallImageUrl != null) {
            return false;
        }
        if (image != null ? !image.equals(that.image)
                          : that.image != null) {
            return false;
        }
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage)
                                    : that.backgroundImage != null) {
            return false;
        }
        // Lists compare element by element through List.equals, so order matters and the nested
        // models' own equals decide.
        if (affiliations != null ? !affiliations.equals(that.affiliations)
                                 : that.affiliations != null) {
            return false;
        }
        if (contacts != null ? !contacts.equals(that.contacts)
                             : that.contacts != null) {
            return false;
        }
        if (viewerContext != null ? !viewerContext.equals(that.viewerContext)
                                  : that.viewerContext != null) {
            return false;
        }
        if (aboutMe != null ? !aboutMe.equals(that.aboutMe)
                            : that.aboutMe != null) {
            return false;
        }
        // The last comparison returns its result directly; lastRefresh is never compared.
        return blurredFields != null ? blurredFields.equals(that.blurredFields)
                                     : that.blurredFields == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the multiplier 31 and leaves out lastRefresh, so
        // equal profiles hash alike. For example, persid 7 starts result at 7, and a null
        // birthDate then gives 31 * 7 + 0 = 217. Every field is mutable, so a profile changed
        // after being added to a hash-based collection is no longer found under its old hash.
        int result = persid != null ? persid.hashCode() : 0;
        result = 31 * result + (birthDate != null ? birthDate.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (formerNames != null ? formerNames.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + gender;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (thumbnailImageUrl != null ? thumbnailImageUrl.hashCode() : 0);
        result = 31 * result + (backgroundImageUrl != null ? backgroundImageUrl.hashCode() : 0);
        result = 31 * result + (backgroundSmallImageUrl != null ? backgroundSmallImageUrl.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        // A boolean contributes 1 for true and 0 for false, which keeps it consistent with the
        // primitive comparison in equals.
        result = 31 * result + (isGold ? 1 : 0);
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + (affiliations != null ? affiliations.hashCode() : 0);
        result = 31 * result + contactCount;
        result = 31 * result + (contacts != null ? contacts.hashCode() : 0);
        result = 31 * result + profileTyp;
        result = 31 * result + (isOnline ? 1 : 0);
        result = 31 * result + (isDeceased ? 1 : 0);
        result = 31 * result + dataSource;
        result = 31 * result + (viewerContext != null ? viewerContext.hashCode() : 0);
        result = 31 * result + (aboutMe != null ? aboutMe.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including lastRefresh, which equals ignores. Strings are quoted, and
        // lists and nested models print through their own toString.
        return "ProfileModel{" +
                "persid=" + persid +
                ", birthDate='" + birthDate + '\'' +
                ", firstName='" + firstName + '\'' +
                ", formerNames=" + formerNames +
                ", lastName='" + lastName + '\'' +
                ", gender=" + gender +
                ", status='" + status + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbnailImageUrl='" + thumbnailImageUrl + '\'' +
                ", backgroundImageUrl='" + backgroundImageUrl + '\'' +
                ", backgroundSmallImageUrl='" + backgroundSmallImageUrl + '\'' +
                ", image=" + image +
                ", backgroundImage=" + backgroundImage +
                ", isGold=" + isGold +
                ", isNew=" + isNew +
                ", lastRefresh=" + lastRefresh +
                ", affiliations=" + affiliations +
                ", contactCount=" + contactCount +
                ", contacts=" + contacts +
                ", profileTyp=" + profileTyp +
                ", isOnline=" + isOnline +
                ", isDeceased=" + isDeceased +
                ", dataSource=" + dataSource +
                ", viewerContext=" + viewerContext +
                ", aboutMe=" + aboutMe +
                ", blurredFields=" + blurredFields +
                '}';
    }
}
