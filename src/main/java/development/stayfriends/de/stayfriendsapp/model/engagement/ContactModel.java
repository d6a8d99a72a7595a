/*
 * Contact form of ProfileModel that adds a contactType, can be built from a ContactQueryModel
 * database row, and can be copied singly or as a list. The @Parcel BEAN setting makes
 * ContactModel$$Parcelable move the data through getter and setter pairs.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.ContactQueryModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.URType;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ContactModel extends ProfileModel {
    public static final String KEY_CONTACT_FIRST_NAME = "CONTACT_FIRST_NAME";
    public static final String KEY_CONTACT_LAST_NAME = "CONTACT_LAST_NAME";
    public static final String KEY_CONTACT_FORMER_NAME = "CONTACT_FORMER_NAME";
    public static final String KEY_CONTACT_TYPE = "CONTACT_TYPE";

    URType contactType;

    public ContactModel() {
    }

    //Returns copy of actual object.
    private ContactModel(ContactModel contactModel) {
        // Copies the inherited fields through ProfileModel's copy constructor, then sets
        // profileTyp to the min profile id whatever the source held, so every copy reports that
        // profile type.
        super(contactModel);
        this.contactType = contactModel.contactType;
        this.profileTyp = IQuery.ProfileInformation.min.getId();
    }

    // Builds a contact from its database query row.
    public ContactModel(ContactQueryModel dbModel) {
        this();
        this.persid = dbModel.getPersid();
        this.firstName = dbModel.getFirstName();
        this.lastName = dbModel.getLastName();
        this.formerNames = dbModel.getFormerNames();
        this.birthDate = dbModel.getBirthDate();
        this.gender = dbModel.getGender();
        this.isGold = dbModel.isGold();
        this.isNew = dbModel.getNew();
        this.status = dbModel.getStatus();
        this.imageUrl = dbModel.getImageUrl();
        this.thumbnailImageUrl = dbModel.getThumbnailImageUrl();
        this.affiliations = dbModel.getAffiliations();
        this.lastRefresh = dbModel.getLastRefresh();
        this.contactType = dbModel.getUrType();
        // Rows from the database are tagged with the min profile id, the same value the copy
        // constructor sets.
        this.profileTyp = IQuery.ProfileInformation.min.getId();
        this.blurredFields = dbModel.getBlurredFields();
        // The viewer context is assembled from flat row columns; its last argument is passed as
        // null.
        this.viewerContext = new ViewerContext(dbModel.getViewerContextId(), dbModel.getConversationId(), dbModel.isBlocked(), dbModel.getFromtoContactType(), dbModel.getTofromContactType(), dbModel.getCommonContactCount(), null);
        this.contactCount = dbModel.getContactCount();
        this.isDeceased = dbModel.isDeceased();
    }

    // Copy Constructor
    public static ContactModel from(ContactModel contactModel) {
        return new ContactModel(contactModel);
    }

    // Copy Constructor for List
    public static List<ContactModel> fromList(List<ContactModel> contactModelList) {
        // A null list gives null and an empty list gives an empty list; each element is copied
        // through the private constructor, so every copy also carries the min profileTyp.
        List<ContactModel> newContactModelList = null;
        if (contactModelList != null) {
            newContactModelList = new ArrayList<>(contactModelList.size());
            for (ContactModel ContactModel : contactModelList) {
                newContactModelList.add(new ContactModel(ContactModel));
            }
        }
        return newContactModelList;
    }

    public URType getContactType () {
        return contactType;
    }

    /**
     * Plain setter with no checks; null is accepted, and hashCode maps it to 0.
     */
    public void setURType (URType contactType) {
        this.contactType = contactType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Demands the exact same runtime class and equal ProfileModel state, then compares
        // contactType by reference with ==.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ContactModel that = (ContactModel) o;
        return contactType == that.contactType;
    }

    @Override
    public int hashCode() {
        // Extends the inherited hash with contactType using the usual 31 multiplier and 0 for
        // null, so objects that are equal under equals() hash alike.
        int result = super.hashCode();
        result = 31 * result + (contactType != null ? contactType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only contactType, not the inherited profile fields.
        return "ContactModel{" +
                "contactType=" + contactType +
                '}';
    }
}
