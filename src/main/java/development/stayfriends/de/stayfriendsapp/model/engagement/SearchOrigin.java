/*
 * Enumerates the kinds of search origin, each with a fixed integer code from 1 to 6 returned by
 * getStatus.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

/**
 * Typqualifikationen für Suchen
 */
public enum SearchOrigin {
    CONTACTLIST(1),
    CLASSMATE(2),
    CONTACT_OF_CONTACT(3),
    SCHOOL_CITY(4),
    BIRTHDAY_YEAR(5),
    CONTACT_COUNT(6);

    private final int mId;

    SearchOrigin(int id) {
        mId = id;
    }

    public int getStatus() {
        return mId;
    }
}
