/*
 * Holds one stored token: its type string, the token itself, a light-version flag, a validity
 * flag, a last-refresh timestamp and an integer row id. It extends DBFlow's BaseModel, and
 * AccessTokenModel_Table maps these fields to the access_token table. The Parceler BEAN mode marks
 * it for bean-style serialization, and AccessTokenModel$$Parcelable moves it through its getters
 * and setters. The two constructors that take a type set isValid to true. The no-argument one,
 * used by both readers, leaves every field at its Java default until setters run.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AccessTokenModel extends BaseModel {

    public static final String SMART_TOKEN = "SMART_TOKEN";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String ACCESS_TOKEN_LIGHT = "ACCESS_TOKEN_LIGHT";

    //region Attrs

    private int id;

    private String tokenTyp;

    private String accessToken;

    private boolean isLightVersion;

    /**
     * Defaults to false, so a model from the no-argument constructor stays invalid until setValid
     * or a loader sets it.
     */
    private boolean isValid;

    private long lastRefreshDate;
    //endregion

    //region Constr
    public AccessTokenModel() {}

    public AccessTokenModel(String tokenTyp)
    {
        this.tokenTyp = tokenTyp;
        this.isValid = true;
    }

    public AccessTokenModel(String tokenTyp, String accessToken, boolean isLightVersion)
    {
        this.tokenTyp = tokenTyp;
        this.accessToken = accessToken;
        this.isLightVersion = isLightVersion;
        this.isValid = true;
    }
    //endregion

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isLightVersion() {
        return isLightVersion;
    }

    /**
     * Writes the same field as setLightVersion; the Parcelable reader and the table adapter call
     * setLightVersion.
     */
    public void setIsLightVersion(boolean defaulToken) {
        isLightVersion = defaulToken;
    }

    public long getLastRefreshDate() {
        return lastRefreshDate;
    }

    public void setLastRefreshDate(long lastRefreshDate) {
        this.lastRefreshDate = lastRefreshDate;
    }

    public String getTokenTyp() {
        return tokenTyp;
    }

    public void setTokenTyp(String tokenTyp) {
        this.tokenTyp = tokenTyp;
    }

    public void setLightVersion(boolean lightVersion) {
        isLightVersion = lightVersion;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        // Leaves out id and prints accessToken in full.
        return "AccessTokenModel{" +
                ", tokenTyp='" + tokenTyp + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", isLightVersion=" + isLightVersion +
                ", isValid=" + isValid +
                ", lastRefreshDate=" + lastRefreshDate +
                '}';
    }
}
