/*
 * Typed holder for the fragment's five navigation arguments, all kept as strings. fromBundle reads
 * each key, keeps the field default when a key is absent, rejects a key that is present but null,
 * and requires editType. toBundle writes all five back under the same keys, so
 * fromBundle(toBundle()) restores an equal instance. Builder starts either from an editType or
 * from an existing instance, lets setters override fields with null checks, and build copies its
 * fields into a new instance. equals and hashCode both cover all five fields.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool;

import android.os.Bundle;

import androidx.annotation.NonNull;

@SuppressWarnings("ALL")
public class EditSchoolFragmentArgs {
    /**
     * The sentinel "-1" is what EditSchoolFragment parses to -1 when no id is passed.
     */
    private String schoolid = "-1";
    private String affiliationid = "-1";
    private String gradYear = "-1";
    /**
     * This field has no default. It is the one required argument, and fromBundle throws if it is
     * absent.
     */
    private String editType;
    /**
     * "1" asks for a return to the profile. The default "0" does not.
     */
    private String backStackToProfile = "0";

    /**
     * Being private, instances can only come from fromBundle or Builder.build.
     */
    private EditSchoolFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EditSchoolFragmentArgs fromBundle(Bundle bundle) {
        EditSchoolFragmentArgs __result = new EditSchoolFragmentArgs();
        // Setting the class loader lets the bundle unparcel its contents with this app's loader.
        bundle.setClassLoader(EditSchoolFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("schoolid")) {
            String schoolid;
            schoolid = bundle.getString("schoolid");
            // An absent key keeps the default, but a key mapped to null throws. Bundle.getString
            // also returns null when the stored value is not a String, so an int stored under
            // "schoolid" throws here.
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            } else {
                __result.schoolid = schoolid;
            }
        }
        if (bundle.containsKey("affiliationid")) {
            String affiliationid;
            affiliationid = bundle.getString("affiliationid");
            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            } else {
                __result.affiliationid = affiliationid;
            }
        }
        if (bundle.containsKey("editType")) {
            String editType;
            editType = bundle.getString("editType");
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            } else {
                __result.editType = editType;
            }
        } else {
            // Unlike the other keys, a missing editType is an error rather than a fallback to a
            // default.
            throw new IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("gradYear")) {
            String gradYear;
            gradYear = bundle.getString("gradYear");
            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            } else {
                __result.gradYear = gradYear;
            }
        }
        if (bundle.containsKey("backStackToProfile")) {
            String backStackToProfile;
            backStackToProfile = bundle.getString("backStackToProfile");
            if (backStackToProfile == null) {
                throw new IllegalArgumentException("Argument \"backStackToProfile\" is marked as non-null but was passed a null value.");
            } else {
                __result.backStackToProfile = backStackToProfile;
            }
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getSchoolid() {
        return schoolid;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getAffiliationid() {
        return affiliationid;
    }

    @NonNull
    public String getEditType() {
        return editType;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getGradYear() {
        return gradYear;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getBackStackToProfile() {
        return backStackToProfile;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        // All five values are written, including defaults, so a reader of this bundle sees every
        // key.
        Bundle __result = new Bundle();
        __result.putString("schoolid", this.schoolid);
        __result.putString("affiliationid", this.affiliationid);
        __result.putString("editType", this.editType);
        __result.putString("gradYear", this.gradYear);
        __result.putString("backStackToProfile", this.backStackToProfile);
        return __result;
    }

    @SuppressWarnings({"EqualsWithItself", "RedundantIfStatement"})
    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        if (object == null || getClass() != object.getClass()) { return false; }

        EditSchoolFragmentArgs that = (EditSchoolFragmentArgs) object;

        // The comparisons tolerate null, although every construction path here leaves each field
        // non-null.
        if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) { return false; }
        if (affiliationid != null ? !affiliationid.equals(that.affiliationid) : that.affiliationid != null) { return false; }
        if (editType != null ? !editType.equals(that.editType) : that.editType != null) { return false; }
        if (gradYear != null ? !gradYear.equals(that.gradYear) : that.gradYear != null) { return false; }
        if (backStackToProfile != null ? !backStackToProfile.equals(that.backStackToProfile) : that.backStackToProfile != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the usual multiplier of 31, so equal
        // instances get equal hashes.
        int result = 1;
        result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
        result = 31 * result + (affiliationid != null ? affiliationid.hashCode() : 0);
        result = 31 * result + (editType != null ? editType.hashCode() : 0);
        result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
        result = 31 * result + (backStackToProfile != null ? backStackToProfile.hashCode() : 0);
        return result;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public String toString() {
        return "EditSchoolFragmentArgs{" + "schoolid=" + schoolid + ", affiliationid=" + affiliationid + ", editType=" + editType + ", gradYear=" + gradYear + ", backStackToProfile=" + backStackToProfile + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        /**
         * The builder's defaults mirror those of the outer class.
         */
        private String schoolid = "-1";
        private String affiliationid = "-1";
        private String editType;
        private String gradYear = "-1";
        private String backStackToProfile = "0";

        /**
         * All five fields are copied, so changing the builder never alters the original.
         */
        public Builder(EditSchoolFragmentArgs original) {
            this.schoolid = original.schoolid;
            this.affiliationid = original.affiliationid;
            this.editType = original.editType;
            this.gradYear = original.gradYear;
            this.backStackToProfile = original.backStackToProfile;
        }

        /**
         * editType must be given up front because it has no default to fall back on.
         */
        public Builder(@NonNull String editType) {
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            } else {
                this.editType = editType;
            }
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public EditSchoolFragmentArgs build() {
            // Each call creates a new instance, so the builder can be reused after build.
            EditSchoolFragmentArgs result = new EditSchoolFragmentArgs();
            result.schoolid = this.schoolid;
            result.affiliationid = this.affiliationid;
            result.editType = this.editType;
            result.gradYear = this.gradYear;
            result.backStackToProfile = this.backStackToProfile;
            return result;
        }

        @NonNull
        public Builder setSchoolid(@NonNull String schoolid) {
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            } else {
                this.schoolid = schoolid;
            }
            return this;
        }

        @NonNull
        public Builder setAffiliationid(@NonNull String affiliationid) {
            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            } else {
                this.affiliationid = affiliationid;
            }
            return this;
        }

        @NonNull
        public Builder setEditType(@NonNull String editType) {
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            } else {
                this.editType = editType;
            }
            return this;
        }

        @NonNull
        public Builder setGradYear(@NonNull String gradYear) {
            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            } else {
                this.gradYear = gradYear;
            }
            return this;
        }

        @NonNull
        public Builder setBackStackToProfile(@NonNull String backStackToProfile) {
            if (backStackToProfile == null) {
                throw new IllegalArgumentException("Argument \"backStackToProfile\" is marked as non-null but was passed a null value.");
            } else {
                this.backStackToProfile = backStackToProfile;
            }
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getSchoolid() {
            return schoolid;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getAffiliationid() {
            return affiliationid;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getEditType() {
            return editType;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getGradYear() {
            return gradYear;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getBackStackToProfile() {
            return backStackToProfile;
        }
    }
}
