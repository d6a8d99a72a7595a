/*
 * Holds one row of the contact query as a read-only record with the same fields and getters as
 * ClassmateQueryModel, minus the affiliation id and the background image URLs. No code in the
 * class sets a field, so values come in through DBFlow or Gson. Apart from getUrType, which maps a
 * stored int to a URType, the getters return fields unchanged.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseQueryModel;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.util.URType;

import java.util.Date;
import java.util.List;

/**
 * Model for reading db entries of the contact query
 */
@SuppressWarnings("unused")
public class ContactQueryModel extends BaseQueryModel {

    /**
     * An int, so an unset id reads as zero rather than null.
     */
    int id;

    /**
     * Boxed, so it can be null and getPersid returns that null unchanged.
     */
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

    @SerializedName("gold")
    boolean isGold;

    /**
     * Nullable Boolean stored under the JSON key "new". Unlike the gold and deceased primitives,
     * it needs a null check before use as a condition.
     */
    @SerializedName("new")
    Boolean isNew;

    @SerializedName("deceased")
    boolean isDeceased;

    Date lastRefresh;

    int viewerContext_id;

    List<String> blurredFields;

    int profileTyp;

    long fromPersid;
    long toPersid;
    /**
     * The raw id behind getUrType; only the getter converts it.
     */
    int urType;
    int contactCount;
    int conversationId;
    boolean blocked;

    /**
     * Held as a URType directly, so both contact-type getters return the stored value with no
     * lookup.
     */
    URType fromtoContactType;

    URType tofromContactType;

    int commonContactCount;

    @SerializedName("affiliations")
    List<AffiliationModel> affiliations;

    // Getter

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
     * Converts the stored int on each call through URType.getById, so how an unknown or zero id is
     * handled depends on URType.
     */
    public URType getUrType() {
        return URType.getById(urType);
    }

    public List<String> getBlurredFields() {
        return blurredFields;
    }

    public int getContactCount() {
        return contactCount;
    }

    public int getViewerContextId() {
        return viewerContext_id;
    }

    public int getConversationId() {
        return conversationId;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public URType getFromtoContactType() {
        return fromtoContactType;
    }

    public URType getTofromContactType() {
        return tofromContactType;
    }

    public int getCommonContactCount() {
        return commonContactCount;
    }

    @Override
    public String toString() {
        // Prints all fields of this model, quoting string values and showing urType as its stored
        // int. Fields added later must be added here by hand.
        return "ContactQueryModel{" +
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
                ", viewerContext_id=" + viewerContext_id +
                ", affiliations=" + affiliations +
                ", blurredFields=" + blurredFields +
                ", profileTyp=" + profileTyp +
                ", fromPersid=" + fromPersid +
                ", toPersid=" + toPersid +
                ", urType=" + urType +
                ", contactCount=" + contactCount +
                ", conversationId=" + conversationId +
                ", blocked=" + blocked +
                ", fromtoContactType=" + fromtoContactType +
                ", tofromContactType=" + tofromContactType +
                ", commonContactCount=" + commonContactCount +
                '}';
    }
}
