/*
 * Holds one entry of a profile's about section: an ID, a display type, a title, a BlurField text,
 * a privacy setting and two flags. Values are fixed by a constructor or copied from another
 * instance with from, and no method changes them afterwards. toString prints every field, and
 * ProfileRecyclerAdapter compares about rows by that text. Adding or removing a field there
 * therefore changes which updates redraw a row.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;

@SuppressWarnings("WeakerAccess")
public class SimpleAboutModel {

    private static final String LOG_TAG = "SimpleAboutModel";

    /**
     * Selects the row variant; only the seven-argument constructor can set a type other than
     * SIMPLE_ABOUT.
     */
    public enum Type {
        SIMPLE_ABOUT,
        LARGE_ABOUT,
        DOB_ABOUT
    }

    private int mId;
    private Type mType;
    private String mTitle;
    private BlurField mInfoText;
    private PrivacyType mPrivacyType;
    private boolean mIsEditable;
    private boolean mIsCongratulateBtnVisible;

    /**
     * Simple about model in which the type will automatically set to simple about
     * and the congratulate button will be invisible by default
     *
     * @param id        Model id
     * @param title     title of the about model
     * @param infoText  text to be shown
     * @param privacyType privacy value
     * @param isEditable whether the model is editable
     */
    public SimpleAboutModel(int id,
                            String title,
                            BlurField infoText,
                            PrivacyType privacyType,
                            boolean isEditable) {
        this(id,
                Type.SIMPLE_ABOUT,
                title,
                infoText,
                privacyType,
                isEditable,
                false);
    }

    public SimpleAboutModel(int id,
                            Type type,
                            String title,
                            BlurField infoText,
                            PrivacyType privacyType,
                            boolean isEditable,
                            boolean isCongratulateBtnVisible) {
        mId = id;
        mType = type;
        mTitle = title;
        mInfoText = infoText;
        mPrivacyType = privacyType;
        mIsEditable = isEditable;
        mIsCongratulateBtnVisible = isCongratulateBtnVisible;
    }

    /**
     * Copies field by field through the getters; the BlurField and PrivacyType objects are shared
     * with the source, not duplicated.
     */
    private SimpleAboutModel(SimpleAboutModel from) {
        this.mId = from.getId();
        this.mType = from.getType();
        this.mTitle = from.getTitle();
        this.mInfoText = from.getInfoText();
        this.mPrivacyType = from.getPrivacyType();
        this.mIsEditable = from.isEditable();
        this.mIsCongratulateBtnVisible = from.isCongratulateBtnVisible();
    }

    /**
     * Public entry to the copy constructor; a null model throws NullPointerException at the first
     * getter call.
     */
    public static SimpleAboutModel from(SimpleAboutModel model) {
        return new SimpleAboutModel(model);
    }

    public int getId() {
        return mId;
    }

    public Type getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public BlurField getInfoText() {
        return mInfoText;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public boolean isCongratulateBtnVisible() {
        return mIsCongratulateBtnVisible;
    }

    public PrivacyType getPrivacyType() {
        return mPrivacyType;
    }

    /**
     * Field order and labels here define the summary string used by the adapter's diff. Two models
     * with the same printed values therefore count as unchanged, even when they are different
     * objects.
     */
    @Override
    public String toString() {
        return "SimpleAboutModel{" +
                "mId=" + mId +
                ", mType=" + mType +
                ", mTitle='" + mTitle + '\'' +
                ", mInfoText=" + mInfoText +
                ", mPrivacyType=" + mPrivacyType +
                ", mIsEditable=" + mIsEditable +
                ", mIsCongratulateBtnVisible=" + mIsCongratulateBtnVisible +
                '}';
    }
}
