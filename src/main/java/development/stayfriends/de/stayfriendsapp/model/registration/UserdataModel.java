/*
 * A DBFlow row for one device user, read and written through plain getters and setters; id has
 * only a getter, and lastUsed only a setter. The registration in progress is held as a
 * RegistrationModel, and created and lastUsed as Dates.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * The locally known user of this device (table userdata): login data, site and the registration
 * in progress. Fields are package-private so UserdataModel_Table can read and write them.
 */
public class UserdataModel extends BaseModel {

    /**
     * Row id. There is no setter, so it is set only through the package-private field.
     */
    int id;
    /**
     * A primitive long, so an unset persid reads as 0 rather than null.
     */
    long persId;
    String password;
    String email;
    int siteId;
    /**
     * False for a new instance until setAutoLogin is called.
     */
    boolean autoLogin;
    /**
     * A nested model whose own toString is included in this model's toString.
     */
    RegistrationModel registration;
    Date created;
    Date lastUsed;

    public UserdataModel() {
    }

    public int getId() {
        return id;
    }

    public long getPersId() {
        return persId;
    }

    public void setPersId(long persId) {
        this.persId = persId;
    }

    /**
     * The password as stored, AES-encrypted by util.Security.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public RegistrationModel getRegistration() {
        return registration;
    }

    public void setRegistration(RegistrationModel registration) {
        this.registration = registration;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setLastUsed(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    /**
     * The Dates print through Date.toString, in the device's default time zone.
     */
    @Override
    public String toString() {
        // The password is left out of the text, which goes to the log.
        return "UserdataModel{" +
                "id=" + id +
                ", persId=" + persId +
                ", email='" + email + '\'' +
                ", siteId=" + siteId +
                ", autoLogin=" + autoLogin +
                ", registration=" + registration +
                ", created=" + created +
                ", lastUsed=" + lastUsed +
                '}';
    }
}
