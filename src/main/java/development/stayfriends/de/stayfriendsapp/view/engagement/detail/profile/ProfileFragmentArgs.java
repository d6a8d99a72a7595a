/*
 * Carries five string arguments for the profile screen between a Bundle and typed getters.
 * Instances come only from fromBundle or Builder.build, which start from the same defaults and
 * replace a value only when one is supplied; neither accepts null for a supplied value. toBundle
 * writes every field back under the same keys, so fromBundle(toBundle()) yields an object that
 * equals compares as identical across all five fields.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.os.Bundle;

public class ProfileFragmentArgs {
    /**
     * These defaults apply when the Bundle lacks the key. The Builder repeats the same five
     * literals, so a default changed here must also be changed there.
     */
    private String persid = "-1";
    private String name = " ";
    private String profileVisitType = "REVISIT";
    private String workmode = "DEFAULT";
    private String onlineStatus = "0";

    /**
     * Private so that objects are made only through fromBundle or the Builder, which set the
     * fields directly.
     */
    private ProfileFragmentArgs() {
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        ProfileFragmentArgs __result = new ProfileFragmentArgs();
        // Points the Bundle at this class's loader before any get call reads from it.
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        // Each key is optional: a missing key keeps the default, while a key present with a null
        // value throws IllegalArgumentException instead of falling back to the default.
        if (bundle.containsKey("persid")) {
            __result.persid = bundle.getString("persid");
            if (__result.persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
        }
        if (bundle.containsKey("name")) {
            __result.name = bundle.getString("name");
            if (__result.name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        }
        if (bundle.containsKey("profileVisitType")) {
            __result.profileVisitType = bundle.getString("profileVisitType");
            if (__result.profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
        }
        if (bundle.containsKey("workmode")) {
            __result.workmode = bundle.getString("workmode");
            if (__result.workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
        }
        // The online status is stored under "online_status", not under the field's name; toBundle
        // and the Builder's error text use the same key.
        if (bundle.containsKey("online_status")) {
            __result.onlineStatus = bundle.getString("online_status");
            if (__result.onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
        }
        return __result;
    }

    public String getPersid() {
        return persid;
    }

    public String getName() {
        return name;
    }

    public String getProfileVisitType() {
        return profileVisitType;
    }

    public String getWorkmode() {
        return workmode;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Writes all five keys, including defaults that were never supplied, so a receiver reading
     * with fromBundle sees explicit values and does not rely on its own defaults.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putString("persid", this.persid);
        __result.putString("name", this.name);
        __result.putString("profileVisitType", this.profileVisitType);
        __result.putString("workmode", this.workmode);
        __result.putString("online_status", this.onlineStatus);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        // Two argument sets are equal only when all five strings match. The null branches mirror
        // hashCode, although fromBundle and the Builder never store null in a field.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileFragmentArgs that = (ProfileFragmentArgs) object;
        if (this.persid != null ? !this.persid.equals(that.persid) : that.persid != null) {
            return false;
        }
        if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
            return false;
        }
        if (this.profileVisitType != null ? !this.profileVisitType.equals(that.profileVisitType) : that.profileVisitType != null) {
            return false;
        }
        if (this.workmode != null ? !this.workmode.equals(that.workmode) : that.workmode != null) {
            return false;
        }
        if (this.onlineStatus != null ? !this.onlineStatus.equals(that.onlineStatus) : that.onlineStatus != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Applies result = 31 * result + h for each field hash h in field order, so fields that
        // are equal under equals give equal hashes, and swapping two field values changes the
        // hash; int overflow simply wraps.
        int result = 0;
        result = 31 * result + (persid != null ? persid.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (profileVisitType != null ? profileVisitType.hashCode() : 0);
        result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
        result = 31 * result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileFragmentArgs{"
                + "persid=" + persid
                + ", name=" + name
                + ", profileVisitType=" + profileVisitType
                + ", workmode=" + workmode
                + ", onlineStatus=" + onlineStatus
                + "}";
    }

    /**
     * Mutable counterpart for creating or adjusting an argument set. build copies the current
     * values into a fresh instance, so later setter calls do not affect objects already built.
     */
    public static class Builder {
        private String persid = "-1";
        private String name = " ";
        private String profileVisitType = "REVISIT";
        private String workmode = "DEFAULT";
        private String onlineStatus = "0";

        public Builder() {
        }

        /**
         * Starts from an existing argument set so that only the changed values need setting.
         */
        public Builder(ProfileFragmentArgs original) {
            this.persid = original.persid;
            this.name = original.name;
            this.profileVisitType = original.profileVisitType;
            this.workmode = original.workmode;
            this.onlineStatus = original.onlineStatus;
        }

        public ProfileFragmentArgs build() {
            ProfileFragmentArgs result = new ProfileFragmentArgs();
            result.persid = this.persid;
            result.name = this.name;
            result.profileVisitType = this.profileVisitType;
            result.workmode = this.workmode;
            result.onlineStatus = this.onlineStatus;
            return result;
        }

        /**
         * Setters reject null up front, keeping every field a non-null string, and each returns
         * this so that calls can be chained.
         */
        public ProfileFragmentArgs.Builder setPersid(String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public ProfileFragmentArgs.Builder setName(String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        public ProfileFragmentArgs.Builder setProfileVisitType(String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        public ProfileFragmentArgs.Builder setWorkmode(String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        public ProfileFragmentArgs.Builder setOnlineStatus(String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        /**
         * These getters report the values the next build call would use.
         */
        public String getPersid() {
            return persid;
        }

        public String getName() {
            return name;
        }

        public String getProfileVisitType() {
            return profileVisitType;
        }

        public String getWorkmode() {
            return workmode;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }
    }
}
