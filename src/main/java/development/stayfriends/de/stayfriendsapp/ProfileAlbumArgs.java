/*
 * Wraps one string argument, persid (default "-1"), for transfer through an Android Bundle.
 * fromBundle replaces the default only when the key is present and rejects a present null.
 * toBundle always writes the key, so the two calls round-trip. The nested Builder creates
 * instances from the default or from a copy, and equals and hashCode compare the single value.
 */
package development.stayfriends.de.stayfriendsapp;

import android.os.Bundle;

@SuppressWarnings({"unused","CanBeFinal"})
public class ProfileAlbumArgs {

    // Every path that assigns this field rejects null, so the "-1" default is only ever replaced
    // by a real string.
    private String persid = "-1";

    private ProfileAlbumArgs() {

    }


    @SuppressWarnings("NullableProblems")
    public static ProfileAlbumArgs fromBundle(Bundle bundle){

        ProfileAlbumArgs __result = new ProfileAlbumArgs();

        String persid;

        // make sure the bundle can resolve classes of this app
        bundle.setClassLoader(ProfileAlbumArgs.class.getClassLoader());

        // An absent key is not an error, and the field keeps "-1". A key mapped to null, or to a
        // value that is not a String, makes getString return null, which is rejected below.
        if (bundle.containsKey("persid")) {

            persid = bundle.getString("persid");

            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");

            }

            __result.persid = persid;
        }

        return __result;

        }

        public String getPersid() {
            return this.persid;
        }

    @SuppressWarnings("NullableProblems")
    public Bundle toBundle() {
        Bundle __result = new Bundle();

        __result.putString("persid", this.persid);

        return __result;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ProfileAlbumArgs profileAlbumArgs = (ProfileAlbumArgs) obj;

        return this.persid != null ? this.persid.equals(profileAlbumArgs.persid) : profileAlbumArgs.persid == null;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With the default "-1" (string hash 1444), this gives 31*1+1444 = 1475.
        __result = 31 * __result + (this.persid != null ? this.persid.hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "ProfileAlbumArgs{"
                + "persid=" + this.persid
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private String persid = "-1";

        public Builder() {

        }

        /**
         * original must not be null. Its value is copied, so the Builder is independent of
         * original afterwards.
         */
        public Builder(ProfileAlbumArgs original) {
            this.persid = original.persid;
        }

        @SuppressWarnings("NullableProblems")
        public ProfileAlbumArgs build() {
            ProfileAlbumArgs __result = new ProfileAlbumArgs();

            __result.persid = this.persid;

            return __result;
        }

        public Builder setPersid(String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }

            this.persid = persid;
            return this;
        }

        @SuppressWarnings("NullableProblems")
        public String getPersid() {
            return this.persid;
        }
    }

}
