/*
 * Holds one row of the classmate query as a flat record that callers only read. The class has no
 * setters or constructors, so its package-private fields are filled from outside, through the
 * DBFlow BaseQueryModel it extends or through Gson, whose @SerializedName keys rename several
 * fields. Most getters return a field unchanged. getUrType is the exception: it turns a stored int
 * into a URType on every call, while the two contact-type fields already hold URType values.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseQueryModel;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.util.URType;

import java.util.Date;
import java.util.List;

/**
 * Model for reading db entries of the classmate query
 */
@SuppressWarnings("unused")
public class ClassmateQueryModel extends BaseQueryModel {

    int id;

    /**
     * Boxed Long, so a missing value stays null and getPersid passes that null on. Unboxing it
     * into a long would throw.
     */
    Long persid;
    /**
     * Only this classmate model has the affiliation id and the two background image URLs;
     * ContactQueryModel lacks all three.
     */
    int affiliationId;

    String birthDate;

    String firstName;

    List<String> formerNames;

    String lastName;

    String nickName;

    int gender;

    String status;

    String imageUrl;

    String thumbnailImageUrl;

    String backgroundImageUrl;

    String backgroundSmallImageUrl;

    /**
     * Gson reads and writes this flag under the key "gold", not the field name. The same holds for
     * "new" and "deceased" below.
     */
    @SerializedName("gold")
    boolean isGold;

    /**
     * Boxed Boolean, unlike the primitive gold and deceased flags, so it can be null when no value
     * was set. Test it for null before using it in a condition.
     */
    @SerializedName("new")
    Boolean isNew;

    @SerializedName("deceased")
    boolean isDeceased;

    Date lastRefresh;

    /**
     * The underscore name also appears as-is in the toString label, while the getter spells it
     * getViewerContextId.
     */
    int viewerContext_id;

    List<String> blurredFields;

    int profileTyp;

    long fromPersid;
    long toPersid;
    /**
     * Stored as the raw int id; only getUrType turns it into a URType, so direct field reads and
     * toString see the number.
     */
    int urType;
    int contactCount;
    int conversationId;
    boolean blocked;

    /**
     * Already typed as URType, so its getter does no id lookup, unlike urType.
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

    /**
     * May return null, because the field is a boxed Boolean; assigning the result to a boolean
     * would throw in that case.
     */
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
     * Returns whatever URType.getById gives for the stored int, so the rules for mapping ids,
     * including unset or unknown ones, live in URType and not here.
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

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getBackgroundSmallImageUrl() {
        return backgroundSmallImageUrl;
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

    public int getAffiliationId() {
        return affiliationId;
    }

    @Override
    public String toString() {
        // Prints every field, including affiliationId and both background URLs. String fields are
        // wrapped in single quotes, so an empty value shows as '' and a null as 'null'. urType
        // prints as its raw int, not as the URType from getUrType. Any new field has to be added
        // here by hand.
        return "ClassmateQueryModel{" +
                "id=" + id +
                ", persid=" + persid +
                ", affiliationId=" + affiliationId +
                ", birthDate='" + birthDate + '\'' +
                ", firstName='" + firstName + '\'' +
                ", formerNames=" + formerNames +
                ", lastName='" + lastName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", status='" + status + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbnailImageUrl='" + thumbnailImageUrl + '\'' +
                ", backgroundImageUrl='" + backgroundImageUrl + '\'' +
                ", backgroundSmallImageUrl='" + backgroundSmallImageUrl + '\'' +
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
