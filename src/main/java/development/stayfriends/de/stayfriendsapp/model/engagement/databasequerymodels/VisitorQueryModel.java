/*
 * Holds one row of a profile-visitor query: the visitor's profile data, the from and to person
 * ids, and the visit's type and date. VisitorQueryModel_QueryTable fills the package-private
 * fields straight from the cursor. The getters only read them back, except getVisitType, which
 * converts the stored name on each call.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseQueryModel;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import java.util.Date;
import java.util.List;

/**
 * Fields are package-private so the adapter in this package can assign them without setters;
 * nothing in this class writes them.
 */
public class VisitorQueryModel extends BaseQueryModel {

    int id;

    Long persid;

    String birthDate;

    String firstName;

    List<String> formerNames;

    String lastName;

    String nickName;

    int gender;

    String status;

    String imageUrl;

    String thumbnailImageUrl;

    /**
     * The SerializedName keys let Gson map the JSON names gold, new and deceased onto these
     * fields.
     */
    @SerializedName("gold")
    boolean isGold;

    /**
     * Boxed, so isNew can be null, unlike the primitive isGold and isDeceased, which the adapter
     * sets to false when the column is absent.
     */
    @SerializedName("new")
    Boolean isNew;

    @SerializedName("deceased")
    boolean isDeceased;

    Date lastRefresh;

    /**
     * The adapter's loadFromCursor assigns neither affiliations nor contacts, so a model loaded
     * from the database keeps what these held before, which is null for a new instance.
     */
    @SerializedName("affiliations")
    List<AffiliationModel> affiliations;

    @SerializedName("contacts")
    List<ContactModel> contacts;

    int profileTyp;

    List<String> blurredFields;

    /**
     * Primitive, unlike persid, so these are never null and read as the cursor fallback when
     * missing.
     */
    long fromPersid;

    long toPersid;

    /**
     * Kept as the raw name; getVisitType converts it.
     */
    String visitType;

    String visitDate;

    public int getId() {
        return id;
    }

    public Long getPersid() {
        return persid;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public List<String> getFormerNames() {
        return formerNames;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public String getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public boolean isGold() {
        return isGold;
    }

    public Boolean getNew() {
        return isNew;
    }

    public boolean isDeceased() {
        return isDeceased;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public List<AffiliationModel> getAffiliations() {
        return affiliations;
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public int getProfileTyp() {
        return profileTyp;
    }

    public long getFromPersid() {
        return fromPersid;
    }

    public long getToPersid() {
        return toPersid;
    }

    /**
     * Looks the name up through ProfileVisitType.getByName on every call; what an unknown or null
     * name yields is up to that method.
     */
    public ProfileVisitType getVisitType() {
        return ProfileVisitType.getByName(visitType);
    }

    public String getVisitDate() {
        return visitDate;
    }

    public List<String> getBlurredFields() {
        return blurredFields;
    }

    @Override
    public String toString() {
        // Lists every field, including the nested affiliations and contacts lists through their
        // own toString.
        return "VisitorQueryModel{" +
                "id=" + id +
                ", persid=" + persid +
                ", birthDate='" + birthDate + '\'' +
                ", firstName='" + firstName + '\'' +
                ", formerNames=" + formerNames +
                ", lastName='" + lastName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", status='" + status + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbnailImageUrl='" + thumbnailImageUrl + '\'' +
                ", isGold=" + isGold +
                ", isNew=" + isNew +
                ", isDeceased=" + isDeceased +
                ", lastRefresh=" + lastRefresh +
                ", affiliations=" + affiliations +
                ", contacts=" + contacts +
                ", profileTyp=" + profileTyp +
                ", blurredFields=" + blurredFields +
                ", fromPersid=" + fromPersid +
                ", toPersid=" + toPersid +
                ", visitType='" + visitType + '\'' +
                ", visitDate='" + visitDate + '\'' +
                '}';
    }
}
