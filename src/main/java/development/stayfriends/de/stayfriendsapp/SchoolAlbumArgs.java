/*
 * Carries four string arguments, schoolid, modelClass, intPos and onlyPager, through an Android
 * Bundle, each under a key equal to its field name. fromBundle starts from the field defaults and
 * replaces only the keys present in the bundle, throwing when a present key reads back as null.
 * toBundle writes all four keys, so a round trip gives an equal object. The private constructor
 * leaves fromBundle and Builder.build as the only ways to create instances, and without setters
 * their values stay fixed. equals and hashCode both cover all four fields in the same order.
 */
package development.stayfriends.de.stayfriendsapp;

import android.os.Bundle;

@SuppressWarnings("unused")
public class SchoolAlbumArgs {
    /**
     * The defaults are "-1" here and for onlyPager, one space for modelClass, and "0" for intPos.
     * The Builder repeats these four defaults, and they must match so that Builder().build()
     * equals fromBundle of an empty bundle.
     */
    private String schoolid = "-1";
    /**
     * The default is a single space character, so a bundle without "modelClass" yields " ", which
     * is a non-empty string.
     */
    private String modelClass = " ";
    private String intPos = "0";
    private String onlyPager = "-1";

    private SchoolAlbumArgs() {

    }

    @SuppressWarnings("NullableProblems")
    public static SchoolAlbumArgs fromBundle(Bundle bundle) {
        SchoolAlbumArgs __result = new SchoolAlbumArgs();

        String schoolid;
        // make sure the bundle can resolve classes of this app
        bundle.setClassLoader(SchoolAlbumArgs.class.getClassLoader());
        // keys missing from the bundle keep their default values
        String modelClass;
        String intPos;
        String onlyPager;

        // Each key is handled on its own, in this order. If, for example, "intPos" maps to null,
        // schoolid and modelClass were already copied, but the exception discards the whole
        // result, so callers never see a partial object.
        if (bundle.containsKey("schoolid")) {
            schoolid = bundle.getString("schoolid");
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            __result.schoolid = schoolid;

        }
        if (bundle.containsKey("modelClass")) {
            // getString also returns null when the key holds a value of another type, so an int
            // stored under "modelClass" is rejected here as well.
            modelClass = bundle.getString("modelClass");
            if (modelClass == null) {
                throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
            }
            __result.modelClass = modelClass;

        }
        if (bundle.containsKey("intPos")) {
            intPos = bundle.getString("intPos");
            if (intPos == null) {
                throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
            }
            __result.intPos = intPos;
        }
        if (bundle.containsKey("onlyPager")) {
            onlyPager  = bundle.getString("onlyPager");


            if (onlyPager == null) {
                throw new IllegalArgumentException("Argument \"onlyPager\" is marked as non-null but was passed a null value.");
            }
            __result.onlyPager = onlyPager;
        }


        // Example: a bundle holding only schoolid "42" gives schoolid "42", modelClass " ", intPos
        // "0" and onlyPager "-1".
        return __result;

    }

    //getters
    public String getSchoolid() {
        return schoolid;
    }
    public String getModelClass() {
        return modelClass;
    }

    public String getIntPos() {
        return intPos;
    }
    public String getOnlyPager() {
        return onlyPager;
    }

    //tobundle
    @SuppressWarnings("NullableProblems")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every key is written, unchanged defaults included, so the next fromBundle finds all four
        // keys present.
        __result.putString("schoolid", schoolid);
        __result.putString("modelClass", modelClass);
        __result.putString("intPos", intPos);
        __result.putString("onlyPager", onlyPager);

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) { //quick reference check, no params to be checked
            return true;
        }
        if (object == null || getClass() != object.getClass()) { //check if object param is of same class
            return false;
        }

        // all fields have to be equal
        SchoolAlbumArgs ___result  = (SchoolAlbumArgs) object;

        // Values are compared by content with String.equals. The null branches treat two nulls as
        // equal.
        if (this.schoolid != null ? !this.schoolid.equals(___result.schoolid) : ___result.schoolid != null) {
            return false;
        }
        if (this.modelClass != null ? !this.modelClass.equals(___result.modelClass) : ___result.modelClass != null) {
            return false;
        }
        if (this.intPos != null ? !this.intPos.equals(___result.intPos) : ___result.intPos != null) {
            return false;
        }
        return this.onlyPager != null ? this.onlyPager.equals(___result.onlyPager) : ___result.onlyPager == null;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // The defaults hash as 1444 ("-1"), 32 (" "), 48 ("0") and 1444. That gives 31+1444=1475,
        // 1475*31+32=45757, 45757*31+48=1418515, and 1418515*31+1444=43975409. The fields used
        // must stay the same as in equals.
        __result = 31 * __result + (this.schoolid != null ? this.schoolid.hashCode() : 0);
        __result = 31 * __result + (this.modelClass != null ? this.modelClass.hashCode() : 0);
        __result = 31 * __result + (this.intPos != null ? this.intPos.hashCode() : 0);
        __result = 31 * __result + (this.onlyPager != null ? this.onlyPager.hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "SchoolAlbumArgs{"
                + "schoolid=" + schoolid
                + ", modelClass=" + modelClass
                + ", intPos=" + intPos
                + ", onlyPager=" + onlyPager
                + "}";
    }


    public static class Builder {
        private String schoolid = "-1";
        private String modelClass = " ";
        private String intPos = "0";
        private String onlyPager = "-1";

        public Builder() {
        }

        /**
         * original must not be null. Copying every field lets a caller change one value, such as
         * intPos, and build new args that keep the rest.
         */
        public Builder(SchoolAlbumArgs original) {
            this.schoolid = original.schoolid;
            this.modelClass = original.modelClass;
            this.intPos = original.intPos;
            this.onlyPager = original.onlyPager;

        }

        @SuppressWarnings("NullableProblems")
        public SchoolAlbumArgs build() {
            // Makes a fresh instance on every call, so objects built earlier keep their values
            // when setters run afterwards.
            SchoolAlbumArgs __result = new SchoolAlbumArgs();
            __result.schoolid = this.schoolid;
            __result.modelClass = this.modelClass;
            __result.intPos = this.intPos;
            __result.onlyPager = this.onlyPager;

            return __result;
        }
        public Builder setSchoolid(String schoolid) {
            // Setters reject null when a value is set, so build needs no checks of its own. Each
            // setter returns this so calls can be chained.
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }

            this.schoolid = schoolid;
            return this;
        }
        public Builder setModelClass(String modelClass) {
            if (modelClass == null) {
                throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
            }
            this.modelClass = modelClass;
            return this;
        }
        public Builder setIntPos(String intPos) {
            if (intPos == null) {
                throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
            }

            this.intPos = intPos;
            return this;
        }
        public Builder setOnlyPager(String onlyPager) {
            if (onlyPager == null) {
                throw new IllegalArgumentException("Argument \"onlyPager\" is marked as non-null but was passed a null value.");
            }
            this.onlyPager = onlyPager;
            return this;
        }

        public String getSchoolid() {
            return schoolid;
        }
        public String getModelClass() {
            return modelClass;
        }

        public String getIntPos() {
            return intPos;
        }
        public String getOnlyPager() {
            return onlyPager;
        }
    }
}
