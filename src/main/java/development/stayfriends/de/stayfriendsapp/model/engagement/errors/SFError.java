/*
 * Holds an error as an HTTP status, a message, an integer errorBody and a string errorBodyStr,
 * with a getter and setter for each and a toString that prints all four. The parcel wrapper writes
 * it through the getters and rebuilds it through the annotated constructor.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.errors;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class SFError {

    private int mHttpStatus;
    private String mMessage;
    private int mErrorBody;
    private String mErrorBodyStr;

    public SFError(){}

    /**
     * The wrapper's read passes the four values to this constructor in parcel order; the
     * no-argument constructor leaves the ints at 0 and the strings null.
     */
    @ParcelConstructor
    public SFError(int mHttpStatus, String mMessage, int mErrorBody, String mErrorBodyStr) {
        this.mHttpStatus = mHttpStatus;
        this.mMessage = mMessage;
        this.mErrorBody = mErrorBody;
        this.mErrorBodyStr = mErrorBodyStr;
    }

    public int getHttpStatus() {
        return mHttpStatus;
    }

    public void setHttpStatus(int mHttpStatus) {
        this.mHttpStatus = mHttpStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getErrorBody() {
        return mErrorBody;
    }

    public void setErrorBody(int mErrorBody) {
        this.mErrorBody = mErrorBody;
    }

    public String getErrorBodyStr() {
        return mErrorBodyStr;
    }

    public void setErrorBodyStr(String mErrorBodyStr) {
        this.mErrorBodyStr = mErrorBodyStr;
    }

    @Override
    public String toString() {
        return "SFError{" +
                "mHttpStatus=" + mHttpStatus +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorBody=" + mErrorBody +
                ", mErrorBodyStr='" + mErrorBodyStr + '\'' +
                '}';
    }
}
