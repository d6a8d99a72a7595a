/*
 * Typed holder for the five string arguments of the foreign profile screen, converted to and from
 * a Bundle. fromBundle starts from the field defaults and overwrites only the keys present,
 * toBundle writes all five, and the nested Builder creates or copies instances with the same
 * defaults. No path stores null, since fromBundle and every Builder setter throw
 * IllegalArgumentException on null, so fromBundle(args.toBundle()) equals args. The online status
 * travels under the key "online_status", while the other four keys match their field names.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.os.Bundle;

public class ForeignProfileFragmentArgs {
    /**
     * Defaults apply whenever a key is absent; the Builder repeats them so both creation paths
     * agree. ForeignProfileViewModel, reading the same keys, treats persid "-1" as a cue to use
     * its own profile's id and online status "-1" as offline.
     */
    private String persid = "-1";
    private String name = " ";
    private String profileVisitType = "REVISIT";
    private String workmode = "DEFAULT";
    private String onlineStatus = "-1";

    /**
     * Private, so instances come only from fromBundle or Builder.build.
     */
    private ForeignProfileFragmentArgs() {
    }

    public static ForeignProfileFragmentArgs fromBundle(Bundle bundle) {
        ForeignProfileFragmentArgs __result = new ForeignProfileFragmentArgs();
        bundle.setClassLoader(ForeignProfileFragmentArgs.class.getClassLoader());
        // A missing key keeps the default, but a key present with a null value throws, e.g.
        // putString("persid", null) fails rather than yielding "-1"; a value stored with another
        // type, such as a long, also reads back as null from getString and throws.
        if (bundle.containsKey("persid")) {
            String persid;
            persid = bundle.getString("persid");
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            __result.persid = persid;
        }
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.name = name;
        }
        if (bundle.containsKey("profileVisitType")) {
            String profileVisitType;
            profileVisitType = bundle.getString("profileVisitType");
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            __result.profileVisitType = profileVisitType;
        }
        if (bundle.containsKey("workmode")) {
            String workmode;
            workmode = bundle.getString("workmode");
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            __result.workmode = workmode;
        }
        // Read from "online_status", matching the key toBundle writes.
        if (bundle.containsKey("online_status")) {
            String onlineStatus;
            onlineStatus = bundle.getString("online_status");
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            __result.onlineStatus = onlineStatus;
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
     * Writes every field, defaults included, so the bundle always holds all five keys.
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
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ForeignProfileFragmentArgs that = (ForeignProfileFragmentArgs) object;
        // Compares all five fields in the same order hashCode mixes them; the null checks allow
        // for null fields even though the shown paths never store one.
        if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (profileVisitType != null ? !profileVisitType.equals(that.profileVisitType) : that.profileVisitType != null) {
            return false;
        }
        if (workmode != null ? !workmode.equals(that.workmode) : that.workmode != null) {
            return false;
        }
        if (onlineStatus != null ? !onlineStatus.equals(that.onlineStatus) : that.onlineStatus != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the same five fields as equals with multiplier 31, so equal args give equal
        // hashes; if only persid differs, the hashes differ by 31^4 times the difference of the
        // persid hashes, wrapped by int overflow.
        result = 31 * result + (persid != null ? persid.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (profileVisitType != null ? profileVisitType.hashCode() : 0);
        result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
        result = 31 * result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ForeignProfileFragmentArgs{" +
                "persid=" + persid +
                ", name=" + name +
                ", profileVisitType=" + profileVisitType +
                ", workmode=" + workmode +
                ", onlineStatus=" + onlineStatus +
                "}";
    }

    /**
     * Mutable builder starting from the same defaults as the args class; setters return this for
     * chaining, and build copies the current values into a new instance, so later setter calls
     * don't change objects already built.
     */
    public static class Builder {
        private String persid = "-1";
        private String name = " ";
        private String profileVisitType = "REVISIT";
        private String workmode = "DEFAULT";
        private String onlineStatus = "-1";

        public Builder() {
        }

        /**
         * Copies another instance's values, so new Builder(args).setName(x).build() differs from
         * args only in name.
         */
        public Builder(ForeignProfileFragmentArgs original) {
            this.persid = original.persid;
            this.name = original.name;
            this.profileVisitType = original.profileVisitType;
            this.workmode = original.workmode;
            this.onlineStatus = original.onlineStatus;
        }

        public ForeignProfileFragmentArgs build() {
            ForeignProfileFragmentArgs result = new ForeignProfileFragmentArgs();
            result.persid = this.persid;
            result.name = this.name;
            result.profileVisitType = this.profileVisitType;
            result.workmode = this.workmode;
            result.onlineStatus = this.onlineStatus;
            return result;
        }

        public Builder setPersid(String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public Builder setName(String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        public Builder setProfileVisitType(String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        public Builder setWorkmode(String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        public Builder setOnlineStatus(String onlineStatus) {
            if (onlineStatus == null) {
                // The message names the bundle key "online_status" rather than the field, matching
                // fromBundle's message.
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        /**
         * Getters expose the pending values before build is called.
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
