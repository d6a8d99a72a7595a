/*
 * Maps each relationship type to its numeric id, its localized label and whether a user may pick
 * it. The picker offers the labels from getSortedVisibleResTexts, and getURTypeByResText turns the
 * chosen label back into a type, so both must read the labels in the same locale. getById turns
 * stored numeric ids back into types.
 */
package development.stayfriends.de.stayfriendsapp.util;

import androidx.annotation.StringRes;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * User relationship type: how a member files another member in the contact list. The server and
 * the JSON use the constant names (e.g. "CONTACTLIST_GROUP_SCHOOLMATES"); some tables store the
 * numeric id. Visible types are offered in the "I know him/her as" dialog.
 */
public enum URType {
    CONTACTLIST_GROUP_SCHOOLMATES(1, R.string.eng_urtype_schoolmates, true),
    CONTACTLIST_GROUP_FRIENDS(2, R.string.eng_urtype_friends, true),
    CONTACTLIST_GROUP_FAMILY(3, R.string.eng_urtype_family, true),
    IGNORE(4, R.string.eng_urtype_ignore, false),
    /**
     * Not a relation stored by the server: marks the removal of a contact.
     */
    CONTACTLIST_REMOVE_CONTACT(5, R.string.eng_profile_tabs_button_contact_remove_contact, false);

    /**
     * Numeric id as kept in stored rows; getById is its inverse.
     */
    private final int mId;
    @StringRes
    private final int mResId;
    /**
     * Only types with this flag reach getSortedVisibleResTexts, so IGNORE and
     * CONTACTLIST_REMOVE_CONTACT are never listed there.
     */
    private final boolean mIsVisible;

    URType(int id, @StringRes int resId, boolean isVisible) {
        mId = id;
        mResId = resId;
        mIsVisible = isVisible;
    }

    public int getId() {
        return mId;
    }

    /**
     * The localized name of the type.
     */
    public String getResText() {
        return SfApplication.getAppContext().getString(mResId);
    }

    /**
     * The type with the given id, or null.
     */
    public static URType getById(int id) {
        // Linear scan over the five constants; an id outside 1..5, such as 0, gives null.
        for (URType type : values()) {
            if (type.mId == id) {
                return type;
            }
        }
        return null;
    }

    /**
     * The type whose localized name is the given text, or null.
     */
    public static URType getURTypeByResText(String resText) {
        for (URType type : values()) {
            // Labels are compared exactly: a null text never matches and gives null, and a label
            // read in another locale finds nothing. If two types shared a label, the first
            // declared would win.
            if (type.getResText().equals(resText)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The localized names of the visible types in alphabetical order.
     */
    public static List<String> getSortedVisibleResTexts() {
        List<String> resTexts = new ArrayList<>();
        for (URType type : values()) {
            if (type.mIsVisible) {
                resTexts.add(type.getResText());
            }
        }
        // The collator of the default locale sorts by language rules, so accented letters sit next
        // to their base letters instead of after 'z'.
        Collections.sort(resTexts, Collator.getInstance());
        return resTexts;
    }
}
