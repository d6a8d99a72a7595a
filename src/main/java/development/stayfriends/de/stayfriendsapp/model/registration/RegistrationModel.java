/*
 * Carries a user's registration data: names, birth date, gender, school years, school id and name,
 * terms acceptance, profile image state and a nextPage string. It extends DBFlow's BaseModel.
 * RegistrationModel$$Parcelable reads it through the getters and rebuilds it through the annotated
 * constructor plus setId. The constructor's parameters and the getters must therefore stay in step
 * with that class.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

import org.parceler.ParcelConstructor;

@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class RegistrationModel extends BaseModel{

    /**
     * Neither constructor sets this, so it stays 0 until setId is called. The parcel reader calls
     * setId after construction.
     */
    private int id;
    private String firstName;
    private String lastName;
    private Date birthDate;
    /**
     * Gender, the three years and schoolId are plain ints with no range checks here, and they
     * default to 0 when unset.
     */
    private int gender;
    private int startYear;
    private int endYear;
    private int gradYear;
    /**
     * Like the other boolean flags, this defaults to false when the no-arg constructor is used.
     */
    private boolean acceptTermsOfBusiness;
    private int schoolId;
    private String schoolName;
    private String birthName;
    private String nextPage;
    private boolean regLocalCompleted;
    private boolean hasSelectProfileImage;
    /**
     * Defaults to 0 when no profile image id has been set.
     */
    private long profileImageId;

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public RegistrationModel() {
    }

    /**
     * Parceler rebuilds the model through this constructor. Its parameter order, including
     * hasSelectProfileImage before regLocalCompleted, must match the order in which the values are
     * read from the parcel. The id is not a parameter.
     */
    @ParcelConstructor
    public RegistrationModel(String firstName, String lastName, Date birthDate, int gender, int startYear, int endYear, int gradYear, boolean acceptTermsOfBusiness, int schoolId, String schoolName, String birthName, String nextPage,boolean hasSelectProfileImage, boolean regLocalCompleted, long profileImageId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.startYear = startYear;
        this.endYear = endYear;
        this.gradYear = gradYear;
        this.acceptTermsOfBusiness = acceptTermsOfBusiness;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.birthName = birthName;
        this.nextPage = nextPage;
        // The assignments here run in a different order from the parameters; only the parameter
        // order matters to callers.
        this.regLocalCompleted = regLocalCompleted;
        this.hasSelectProfileImage = hasSelectProfileImage;
        this.profileImageId = profileImageId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getGradYear() {
        return gradYear;
    }

    public void setGradYear(int gradYear) {
        this.gradYear = gradYear;
    }

    public boolean isAcceptTermsOfBusiness() {
        return acceptTermsOfBusiness;
    }

    public void setAcceptTermsOfBusiness(boolean acceptTermsOfBusiness) {
        this.acceptTermsOfBusiness = acceptTermsOfBusiness;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getBirthName() {
        return birthName;
    }

    public void setBirthName(String birthName) {
        this.birthName = birthName;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isRegLocalCompleted() {
        return regLocalCompleted;
    }

    public void setRegLocalCompleted(boolean regLocalCompleted) {
        this.regLocalCompleted = regLocalCompleted;
    }

    public boolean isHasSelectProfileImage() {
        return hasSelectProfileImage;
    }

    public void setHasSelectProfileImage(boolean hasSelectProfileImage) {
        this.hasSelectProfileImage = hasSelectProfileImage;
    }

    public long getProfileImageId() {
        return profileImageId;
    }

    public void setProfileImageId(long profileImageId) {
        this.profileImageId = profileImageId;
    }

    /**
     * Lists every field except id, and the output starts with a comma right after the opening
     * brace.
     */
    @Override
    public String toString() {
        return "RegistrationModel{" +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", birthDate=" + birthDate +
                ", gender=" + gender +
                ", startYear=" + startYear +
                ", endYear=" + endYear +
                ", gradYear=" + gradYear +
                ", acceptTermsOfBusiness=" + acceptTermsOfBusiness +
                ", schoolId=" + schoolId +
                ", schoolName='" + schoolName + '\'' +
                ", birthName='" + birthName + '\'' +
                ", nextPage='" + nextPage + '\'' +
                ", regLocalCompleted=" + regLocalCompleted +
                ", hasSelectProfileImage=" + hasSelectProfileImage +
                ", profileImageId=" + profileImageId +
                '}';
    }
}
