/*
 * Carries four string arguments, persid, schoolid, gradYear and affiliationid, all defaulting to
 * "-1", through an Android Bundle under keys equal to the field names. fromBundle fills a field
 * only when its key is present and throws IllegalArgumentException when a present key reads back
 * as null. toBundle writes all four keys, so the two calls round-trip to an equal object.
 * Instances come only from fromBundle or the nested Builder, which starts from the same defaults
 * or copies an existing instance. equals and hashCode cover the same four fields in the same
 * order.
 */
package development.stayfriends.de.stayfriendsapp;

import android.os.Bundle;

@SuppressWarnings({"unused","CanBeFinal"})
public class SchoolPageArgs {
    // All four fields default to "-1", so a reader cannot tell from the value alone whether "-1"
    // was passed on purpose or the key was absent.
    private String persid = "-1";
    private String schoolid = "-1";
    private String gradYear = "-1";
    private String affiliationid = "-1";

    private SchoolPageArgs() {
    }

    @SuppressWarnings("NullableProblems")
    public static SchoolPageArgs fromBundle(Bundle bundle) {
        SchoolPageArgs __result = new SchoolPageArgs();
        // Set before the first read, because reading may unparcel the bundle with this loader. A
        // null bundle fails here with NullPointerException.
        bundle.setClassLoader(SchoolPageArgs.class.getClassLoader());
        String persid;
        String schoolid;
        String gradYear;
        String affiliationid;
        // Example: a bundle holding only schoolid "7" yields persid "-1", schoolid "7", gradYear
        // "-1" and affiliationid "-1".
        if (bundle.containsKey("persid")) {
            // A null here means the key maps to null or to a value that is not a String. Either
            // case is rejected, not defaulted.
            persid = bundle.getString("persid");
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            __result.persid = persid;

        }
        if (bundle.containsKey("schoolid")) {
            schoolid  = bundle.getString("schoolid");


            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            __result.schoolid = schoolid;
        }
        if (bundle.containsKey("gradYear")) {
            gradYear   = bundle.getString("gradYear");


            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            }
            __result.gradYear = gradYear;
        }
        if (bundle.containsKey("affiliationid")) {
            affiliationid  = bundle.getString("affiliationid");


            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            }
            __result.affiliationid = affiliationid;
        }
        // If any check above throws, __result is never returned, so a caller gets either a fully
        // checked object or none.
        return __result;
    }

    public String getPersid() {
        return persid;
    }

    public String getSchoolid() {
        return schoolid;
    }


    public String getGradYear() {
        return gradYear;
    }

    public String getAffiliationid() {
        return affiliationid;
    }

    @SuppressWarnings("NullableProblems")
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Defaults are written as well, so all keys are present for the next fromBundle.
        result.putString("persid", this.persid);
        result.putString("schoolid", this.schoolid);
        result.putString("gradYear", this.gradYear);
        result.putString("affiliationid", this.affiliationid);

        return result;

    }

    // Overrides Object.equals using nested null-safe comparisons. It returns false at the first
    // field that differs, so affiliationid is checked only when the other three match.
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            SchoolPageArgs args = (SchoolPageArgs) obj;
            if (this.persid != null) {
                if (!this.persid.equals(args.persid)) {
                    return false;
                }
            } else if (args.persid != null) {
                return false;
            }

            if (this.schoolid != null) {
                if (!this.schoolid.equals(args.schoolid)) {
                    return false;
                }
            } else if (args.schoolid != null) {
                return false;
            }

            if (this.gradYear != null) {
                if (!this.gradYear.equals(args.gradYear)) {
                    return false;
                }
            } else if (args.gradYear != null) {
                return false;
            }

            if (this.affiliationid != null) {
                return this.affiliationid.equals(args.affiliationid);
            } else {
                return args.affiliationid == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // With all defaults "-1" (hash 1444), the result goes 1475, 47169, 1463683, then 45375617.
        // Order matters, so keep this in step with equals when adding a field.
        result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
        result = 31 * result + (this.schoolid != null ? this.schoolid.hashCode() : 0);
        result = 31 * result + (this.gradYear != null ? this.gradYear.hashCode() : 0);
        result = 31 * result + (this.affiliationid != null ? this.affiliationid.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SchoolPageArgs{"
                + "persid=" + this.persid
                + ", schoolid=" + this.schoolid
                + ", gradYear=" + this.gradYear
                + ", affiliationid=" + this.affiliationid
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private String persid = "-1";
        private String schoolid = "-1";
        private String gradYear = "-1";
        private String affiliationid = "-1";

        public Builder() {
        }

        /**
         * original must not be null. Copying all four fields lets one be changed, for example with
         * setGradYear, while the others are kept.
         */
        public Builder(SchoolPageArgs original) {
            this.persid = original.persid;
            this.schoolid = original.schoolid;
            this.gradYear = original.gradYear;
            this.affiliationid = original.affiliationid;
        }

        @SuppressWarnings("NullableProblems")
        public SchoolPageArgs build() {
            // Makes a new instance on every call, so later setter calls do not change objects
            // already built.
            SchoolPageArgs result = new SchoolPageArgs();
            result.persid = this.persid;
            result.schoolid = this.schoolid;
            result.gradYear = this.gradYear;
            result.affiliationid = this.affiliationid;
            return result;
        }

        public Builder setPersid(String persid) {
            // Null is rejected when the value is set, matching fromBundle, so every built instance
            // has non-null fields.
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public Builder setSchoolid(String schoolid) {
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            this.schoolid = schoolid;
            return this;
        }

        public Builder setGradYear(String gradYear) {
            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            }
            this.gradYear = gradYear;
            return this;
        }

        public Builder setAffiliationid(String affiliationid) {
            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            }
            this.affiliationid = affiliationid;
            return this;
        }

        public String getPersid() {
            return persid;
        }



        public String getSchoolid() {
            return schoolid;
        }



        public String getGradYear() {
            return gradYear;
        }



        public String getAffiliationid() {
            return affiliationid;
        }
    }
}
