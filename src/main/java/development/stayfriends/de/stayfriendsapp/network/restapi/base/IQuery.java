/*
 * Groups the enums whose constant names are sent to the server as query or path values, so
 * renaming a constant changes the request itself.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

/**
 * Query values of the REST API. Retrofit sends an enum constant as its name, so the constant
 * names are the strings the server receives.
 */
public interface IQuery {

    /**
     * How much of a profile the server returns. The id is stored as a profile's profileTyp and
     * grows with the amount of data, so a stored id >= the requested one satisfies the request.
     */
    enum ProfileInformation {
        /**
         * Example: a profile stored with id 1 (min) satisfies a min or onlyId request but must be
         * fetched again for full.
         */
        onlyId(0),
        min(1),
        full(2);

        private final int mId;

        ProfileInformation(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }

    /**
     * Lists embedded into a requested profile.
     */
    enum ProfileSubresources {
        contacts,
        affiliations,
        classmates
    }

    /**
     * The path segment of a profile photo upload.
     */
    enum ProfilePhotoType {
        profileimagenow,
        profileimagebackground
    }
}
