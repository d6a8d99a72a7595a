/*
 * Holds a response's error code, redirect URL, status and success flag as public fields; its
 * parcel wrapper writes them through the getters and assigns the fields directly when reading.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class SFBaseResponse {

    public String errorCode;
    public String redirectURL;
    public String status;
    public boolean success;


    /**
     * Exposes status under the name getState; the parcel wrapper writes status from this getter.
     */
    public String getState() {
        return status;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean getSuccess(){
        return success;
    }

    @Override
    public String toString() {
        return "SFBaseResponse{" +
                "status='" + status + '\'' +
                ", redirectURL='" + redirectURL + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", success=" + success +
                '}';
    }
}
