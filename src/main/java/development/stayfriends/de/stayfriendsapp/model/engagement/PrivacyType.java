/*
 * Maps three profile privacy choices to a position id, a stored numeric value and a string
 * resource, and resolves either number back to a choice. getAllPrivacyTypeItemText builds labels
 * in declaration order, and ids run 0, 1, 2 in that same order, so label index i belongs to the
 * constant whose id is i.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.content.Context;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Privacy types for the editing of a profile
 *
 */
public enum PrivacyType {
    StayFriendsMembers(0, 512, R.string.eng_profile_about_edit_privacy_type_all),
    ContactsOnly(1, 126, R.string.eng_profile_about_edit_privacy_type_contacts_only),
    Nobody(2, 0, R.string.eng_profile_about_edit_privacy_type_nobody);

    public int mId;
    public int mValue;
    public int mResId;

    PrivacyType(int id, int value, int resId) {
        mId = id;
        mValue = value;
        mResId = resId;
    }

    public int getPrivacyId() {
        return mId;
    }

    public int getPrivacyValue() {
        return mValue;
    }

    public static CharSequence[] getAllPrivacyTypeItemText(Context context) {
        CharSequence[] allPrivacy = new CharSequence[values().length];
        for (int i = 0; i < values().length; i++) {
            // values() returns a new array on each call, but the order is fixed by declaration, so
            // labels stay aligned with ids.
            allPrivacy[i] = context.getString(values()[i].mResId);
        }
        return allPrivacy;
    }

    public static PrivacyType getPrivacyTypeById(int id) {
        for (PrivacyType myPrivacyType : PrivacyType.values()) {
            if (myPrivacyType.mId == id) {
                return myPrivacyType;
            }
        }
        // An id with no match, such as 7, yields StayFriendsMembers rather than null, so callers
        // need no null check; getPrivacyTypeByValue falls back the same way.
        return StayFriendsMembers;
    }

    public static PrivacyType getPrivacyTypeByValue(int value) {
        for (PrivacyType myPrivacyType : PrivacyType.values()) {
            if (myPrivacyType.mValue == value) {
                return myPrivacyType;
            }
        }
        return StayFriendsMembers;
    }
}
