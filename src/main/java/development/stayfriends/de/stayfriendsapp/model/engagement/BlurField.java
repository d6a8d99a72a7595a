/*
 * Immutable pair of a text value and a flag telling whether that value is to be shown blurred.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

public class BlurField {

    private String mValue;
    private boolean mIsBlur;

    public BlurField(String value, boolean isBlur) {
        mValue = value;
        mIsBlur = isBlur;
    }

    public String getValue() {
        return mValue;
    }

    public boolean isBlur() {
        return mIsBlur;
    }

    @Override
    public String toString() {
        return "BlurField{" +
                "mValue='" + mValue + '\'' +
                ", mIsBlur=" + mIsBlur +
                '}';
    }
}
