/*
 * Holds one member's profile details, each text field paired with a PrivacyType setting, plus the
 * list of blurred field names required by Blurred. The Parcelable wrapper reads it through getters
 * and rebuilds it through the annotated constructor. The privacy getters return a default constant
 * instead of null, while equals, hashCode and toString read the raw fields. As a result, a null
 * privacy field and the default constant report the same getter value but are not equal.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class AboutMe extends Blurred {

    /**
     * The fields are package-private, so code in this package can bypass the defaulting privacy
     * getters.
     */
    int id;
    String nickname;
    /**
     * May be null. Each xxxPrivacy field is null until it is set, and only its getter turns null
     * into the default.
     */
    PrivacyType nicknamePrivacy;
    String signUp;
    SaintsDay saintsDay;
    PrivacyType saintsDayPrivacy;
    FamilyStatus familyStatus;
    String city;
    PrivacyType cityPrivacy;
    String jobTitle;
    PrivacyType jobTitlePrivacy;
    String hobby;
    PrivacyType hobbyPrivacy;
    String miscellaneous;
    PrivacyType miscellaneousPrivacy;

    /**
     * Stored as given: neither the constructor nor the setter copies the list, so changes made by
     * the caller show through.
     */
    List<String> blurredFields;

    /**
     * Leaves id at 0 and every reference null. Each privacy getter then returns the default
     * constant.
     */
    public AboutMe() {
    }

    /**
     * Takes every field in the order that the Parcelable read passes them, and stores each
     * reference directly.
     */
    @ParcelConstructor
    public AboutMe(int id, String nickname, PrivacyType nicknamePrivacy, String signUp, SaintsDay saintsDay, PrivacyType saintsDayPrivacy, FamilyStatus familyStatus, String city, PrivacyType cityPrivacy, String jobTitle, PrivacyType jobTitlePrivacy, String hobby, PrivacyType hobbyPrivacy, String miscellaneous, PrivacyType miscellaneousPrivacy, List<String> blurredFields) {
        this.id = id;
        this.nickname = nickname;
        this.nicknamePrivacy = nicknamePrivacy;
        this.signUp = signUp;
        this.saintsDay = saintsDay;
        this.saintsDayPrivacy = saintsDayPrivacy;
        this.familyStatus = familyStatus;
        this.city = city;
        this.cityPrivacy = cityPrivacy;
        this.jobTitle = jobTitle;
        this.jobTitlePrivacy = jobTitlePrivacy;
        this.hobby = hobby;
        this.hobbyPrivacy = hobbyPrivacy;
        this.miscellaneous = miscellaneous;
        this.miscellaneousPrivacy = miscellaneousPrivacy;
        this.blurredFields = blurredFields;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public PrivacyType getNicknamePrivacy() {
        // A null field reports the default constant. A null set here therefore reads back as that
        // constant, and it is also what the Parcelable writes.
        if (nicknamePrivacy == null) {
            return PrivacyType.StayFriendsMembers;
        }
        return nicknamePrivacy;
    }

    public void setNicknamePrivacy(PrivacyType nicknamePrivacy) {
        this.nicknamePrivacy = nicknamePrivacy;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public SaintsDay getSaintsDay() {
        return saintsDay;
    }

    public void setSaintsDay(SaintsDay saintsDay) {
        this.saintsDay = saintsDay;
    }

    public PrivacyType getSaintsDayPrivacy() {
        // Same null-to-default rule as getNicknamePrivacy.
        if (saintsDayPrivacy == null) {
            return PrivacyType.StayFriendsMembers;
        }
        return saintsDayPrivacy;
    }

    public void setSaintsDayPrivacy(PrivacyType saintsDayPrivacy) {
        this.saintsDayPrivacy = saintsDayPrivacy;
    }

    public FamilyStatus getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(FamilyStatus familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public PrivacyType getCityPrivacy() {
        // Same null-to-default rule as getNicknamePrivacy.
        if (cityPrivacy == null) {
            return PrivacyType.StayFriendsMembers;
        }
        return cityPrivacy;
    }

    public void setCityPrivacy(PrivacyType cityPrivacy) {
        this.cityPrivacy = cityPrivacy;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public PrivacyType getJobTitlePrivacy() {
        // Same null-to-default rule as getNicknamePrivacy.
        if (jobTitlePrivacy == null) {
            return PrivacyType.StayFriendsMembers;
        }
        return jobTitlePrivacy;
    }

    public void setJobTitlePrivacy(PrivacyType jobTitlePrivacy) {
        this.jobTitlePrivacy = jobTitlePrivacy;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public PrivacyType getHobbyPrivacy() {
        // Same null-to-default rule as getNicknamePrivacy.
        if (hobbyPrivacy == null) {
            return PrivacyType.StayFriendsMembers;
        }
        return hobbyPrivacy;
    }

    public void setHobbyPrivacy(PrivacyType hobbyPrivacy) {
        this.hobbyPrivacy = hobbyPrivacy;
    }

    public String getMiscellaneous() {
        return miscellaneous;
    }

    public void setMiscellaneous(String miscellaneous) {
        this.miscellaneous = miscellaneous;
    }

    public PrivacyType getMiscellaneousPrivacy() {
        // Same null-to-default rule as getNicknamePrivacy.
        if (miscellaneousPrivacy == null) {
            return PrivacyType.StayFriendsMembers;
        }
        return miscellaneousPrivacy;
    }

    public void setMiscellaneousPrivacy(PrivacyType miscellaneousPrivacy) {
        this.miscellaneousPrivacy = miscellaneousPrivacy;
    }

    /**
     * Overrides Blurred. The list holds field names as plain strings, and no check ties them to
     * the fields of this class.
     */
    @Override
    public void setBlurredFields(List<String> blurredFields) {
        this.blurredFields = blurredFields;
    }

    @Override
    public List<String> getBlurredFields() {
        return blurredFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals an AboutMe.
        if (o == null || getClass() != o.getClass()) return false;

        AboutMe aboutMe = (AboutMe) o;

        if (id != aboutMe.id) return false;
        if (nickname != null ? !nickname.equals(aboutMe.nickname) : aboutMe.nickname != null)
            return false;
        if (nicknamePrivacy != aboutMe.nicknamePrivacy) return false;
        if (signUp != null ? !signUp.equals(aboutMe.signUp) : aboutMe.signUp != null) return false;
        if (saintsDay != null ? !saintsDay.equals(aboutMe.saintsDay) : aboutMe.saintsDay != null)
            return false;
        if (saintsDayPrivacy != aboutMe.saintsDayPrivacy) return false;
        if (familyStatus != null ? !familyStatus.equals(aboutMe.familyStatus) : aboutMe.familyStatus != null)
            return false;
        if (city != null ? !city.equals(aboutMe.city) : aboutMe.city != null) return false;
        if (cityPrivacy != aboutMe.cityPrivacy) return false;
        if (jobTitle != null ? !jobTitle.equals(aboutMe.jobTitle) : aboutMe.jobTitle != null)
            return false;
        if (jobTitlePrivacy != aboutMe.jobTitlePrivacy) return false;
        if (hobby != null ? !hobby.equals(aboutMe.hobby) : aboutMe.hobby != null) return false;
        if (hobbyPrivacy != aboutMe.hobbyPrivacy) return false;
        if (miscellaneous != null ? !miscellaneous.equals(aboutMe.miscellaneous) : aboutMe.miscellaneous != null)
            return false;
        if (miscellaneousPrivacy != aboutMe.miscellaneousPrivacy) return false;
        // Lists are equal when they hold equal elements in the same order. Two null lists are
        // equal, but null and an empty list are not.
        return blurredFields != null ? blurredFields.equals(aboutMe.blurredFields) : aboutMe.blurredFields == null;

    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        // Enum hashCode is identity-based, so results involving non-null privacy fields can differ
        // between runs. These values should not be persisted.
        result = 31 * result + (nicknamePrivacy != null ? nicknamePrivacy.hashCode() : 0);
        result = 31 * result + (signUp != null ? signUp.hashCode() : 0);
        result = 31 * result + (saintsDay != null ? saintsDay.hashCode() : 0);
        result = 31 * result + (saintsDayPrivacy != null ? saintsDayPrivacy.hashCode() : 0);
        result = 31 * result + (familyStatus != null ? familyStatus.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (cityPrivacy != null ? cityPrivacy.hashCode() : 0);
        result = 31 * result + (jobTitle != null ? jobTitle.hashCode() : 0);
        result = 31 * result + (jobTitlePrivacy != null ? jobTitlePrivacy.hashCode() : 0);
        result = 31 * result + (hobby != null ? hobby.hashCode() : 0);
        result = 31 * result + (hobbyPrivacy != null ? hobbyPrivacy.hashCode() : 0);
        result = 31 * result + (miscellaneous != null ? miscellaneous.hashCode() : 0);
        result = 31 * result + (miscellaneousPrivacy != null ? miscellaneousPrivacy.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AboutMe{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", nicknamePrivacy=" + nicknamePrivacy +
                ", signUp='" + signUp + '\'' +
                ", saintsDay=" + saintsDay +
                ", saintsDayPrivacy=" + saintsDayPrivacy +
                ", familyStatus=" + familyStatus +
                ", city='" + city + '\'' +
                ", cityPrivacy=" + cityPrivacy +
                ", jobTitle='" + jobTitle + '\'' +
                ", jobTitlePrivacy=" + jobTitlePrivacy +
                ", hobby='" + hobby + '\'' +
                ", hobbyPrivacy=" + hobbyPrivacy +
                ", miscellaneous='" + miscellaneous + '\'' +
                ", miscellaneousPrivacy=" + miscellaneousPrivacy +
                ", blurredFields=" + blurredFields +
                '}';
    }
}
