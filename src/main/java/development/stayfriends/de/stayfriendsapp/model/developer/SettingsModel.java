/*
 * Holds one row of developer settings as a DBFlow BaseModel, with plain getters and setters over
 * package-private fields and no logic of its own. Saving, loading and deleting come from
 * BaseModel. Values are kept exactly as set, with no checks on range or null.
 */
package development.stayfriends.de.stayfriendsapp.model.developer;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * The developer settings (table developer_settings): network timeouts, the chosen test server and
 * the values that prefill the registration. Fields are package-private so SettingsModel_Table can
 * read and write them.
 */
public class SettingsModel extends BaseModel {

    /**
     * Defaults to 0 like every int field here, and nothing in this class assigns it.
     */
    int id;
    /**
     * Timeouts are plain ints whose unit is not fixed here. A new instance holds 0.
     */
    int networkTimeout;
    int imageUploadTimeout;
    /**
     * Null until set. Every String and the Date here start as null, and their getters return null
     * in that case.
     */
    String testServer;
    boolean regUsingRegParameters;
    String firstName;
    String lastName;
    String birthName;
    String password;
    String eMail;
    /**
     * The Date is stored and returned as the same object, so changing it later changes the stored
     * value too.
     */
    Date birthDate;
    /**
     * An int code whose range nothing in this class checks.
     */
    int gender;
    /**
     * The years are stored without any check that start, end and graduation fit together.
     */
    int startYear;
    int endYear;
    int gradYear;
    boolean acceptTermsOfBusiness;
    int schoolId;
    String isoSelection;
    /**
     * False on a new instance, like every boolean here.
     */
    boolean enableLoginPreFill;

    /**
     * DBFlow creates instances through this no-argument constructor when it loads rows.
     */
    public SettingsModel() {
    }

    public int getNetworkTimeout() {
        return networkTimeout;
    }

    public void setNetworkTimeout(int networkTimeout) {
        this.networkTimeout = networkTimeout;
    }

    public int getImageUploadTimeout() {
        return imageUploadTimeout;
    }

    public void setImageUploadTimeout(int imageUploadTimeout) {
        this.imageUploadTimeout = imageUploadTimeout;
    }

    public String getTestServer() {
        return testServer;
    }

    public void setTestServer(String testServer) {
        this.testServer = testServer;
    }

    public boolean isRegUsingRegParameters() {
        return regUsingRegParameters;
    }

    public void setRegUsingRegParameters(boolean regUsingRegParameters) {
        this.regUsingRegParameters = regUsingRegParameters;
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

    public String getBirthName() {
        return birthName;
    }

    public void setBirthName(String birthName) {
        this.birthName = birthName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The accessor names keep the field name eMail, hence geteMail and seteMail.
     */
    public String geteMail() {
        return eMail;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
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

    public boolean isEnableLoginPreFill() {
        return enableLoginPreFill;
    }

    public void setEnableLoginPreFill(boolean enableLoginPreFill) {
        this.enableLoginPreFill = enableLoginPreFill;
    }
}
