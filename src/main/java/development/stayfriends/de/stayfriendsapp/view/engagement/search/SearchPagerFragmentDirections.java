/*
 * Builds navigation requests for the search pager screen. Each static factory returns a new action
 * object whose arguments start at fixed defaults, and callers chain setters to override only the
 * ones they need. The Navigation component then reads getActionId to find the target and
 * getArguments to get the Bundle it hands over. Every argument is a String, so ids and years
 * travel as text. Setters reject null with IllegalArgumentException, and the add-school action
 * needs editType up front because it has no default. No state is shared between instances, so two
 * calls to the same factory give two independent builders.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

/**
 * The four static methods are the entry points. Each creates a fresh mutable action, so changing
 * one returned object never affects another navigation request.
 */
public class SearchPagerFragmentDirections extends SfNavGraphDirections {
    @NonNull
    public static ActionSearchOnSchoolClicked actionSearchOnSchoolClicked() {
        return new ActionSearchOnSchoolClicked();
    }

    @NonNull
    public static ActionSearchOnAddSchoolClicked actionSearchOnAddSchoolClicked(@NonNull String editType) {
        return new ActionSearchOnAddSchoolClicked(editType);
    }

    @NonNull
    public static ActionSearchOnProfileClicked actionSearchOnProfileClicked() {
        return new ActionSearchOnProfileClicked();
    }

    @NonNull
    public static ActionSearchOnProfileClickedWithDestinationChat actionSearchOnProfileClickedWithDestinationChat() {
        return new ActionSearchOnProfileClickedWithDestinationChat();
    }

    /**
     * Carries persid, schoolid, gradYear and affiliationid to the destination of
     * R.id.ActionSearchOnSchoolClicked. Each field name is also its Bundle key.
     */
    public static class ActionSearchOnSchoolClicked implements NavDirections {
        @NonNull
        private String persid = "-1";

        @NonNull
        private String schoolid = "-1";

        @NonNull
        private String gradYear = "-1";

        @NonNull
        private String affiliationid = "-1";

        @NonNull
        public ActionSearchOnSchoolClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @NonNull
        public ActionSearchOnSchoolClicked setSchoolid(@NonNull String schoolid) {
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            this.schoolid = schoolid;
            return this;
        }

        @NonNull
        public ActionSearchOnSchoolClicked setGradYear(@NonNull String gradYear) {
            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            }
            this.gradYear = gradYear;
            return this;
        }

        @NonNull
        public ActionSearchOnSchoolClicked setAffiliationid(@NonNull String affiliationid) {
            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            }
            this.affiliationid = affiliationid;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.ActionSearchOnSchoolClicked;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            __result.putString("persid", this.persid);
            __result.putString("schoolid", this.schoolid);
            __result.putString("gradYear", this.gradYear);
            __result.putString("affiliationid", this.affiliationid);
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass rather than using instanceof means an instance of a subclass
            // never equals an instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSearchOnSchoolClicked that = (ActionSearchOnSchoolClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
                return false;
            }
            if (gradYear != null ? !gradYear.equals(that.gradYear) : that.gradYear != null) {
                return false;
            }
            if (affiliationid != null ? !affiliationid.equals(that.affiliationid) : that.affiliationid != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + super.hashCode();
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
            result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
            result = 31 * result + (affiliationid != null ? affiliationid.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchOnSchoolClicked(actionId=" + getActionId() + "){"
                + "persid=" + persid
                + ", schoolid=" + schoolid
                + ", gradYear=" + gradYear
                + ", affiliationid=" + affiliationid
                + "}";
        }
    }

    /**
     * Five arguments for R.id.ActionSearchOnAddSchoolClicked. Unlike the other actions, editType
     * comes from the constructor, and backStackToProfile defaults to "0" instead of "-1".
     */
    public static class ActionSearchOnAddSchoolClicked implements NavDirections {
        @NonNull
        private String schoolid = "-1";

        @NonNull
        private String affiliationid = "-1";

        /**
         * No initializer, so the only way this field gets its first value is the constructor.
         */
        @NonNull
        private String editType;

        @NonNull
        private String gradYear = "-1";

        /**
         * The default is "0", not "-1" like the id fields, so code that reads this key sees "0"
         * when the caller never set it.
         */
        @NonNull
        private String backStackToProfile = "0";

        /**
         * Throws IllegalArgumentException for a null editType, so no instance escapes with a null
         * value even though the field is assigned before the check.
         */
        public ActionSearchOnAddSchoolClicked(@NonNull String editType) {
            this.editType = editType;
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public ActionSearchOnAddSchoolClicked setSchoolid(@NonNull String schoolid) {
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            this.schoolid = schoolid;
            return this;
        }

        @NonNull
        public ActionSearchOnAddSchoolClicked setAffiliationid(@NonNull String affiliationid) {
            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            }
            this.affiliationid = affiliationid;
            return this;
        }

        @NonNull
        public ActionSearchOnAddSchoolClicked setEditType(@NonNull String editType) {
            if (editType == null) {
                throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
            }
            this.editType = editType;
            return this;
        }

        @NonNull
        public ActionSearchOnAddSchoolClicked setGradYear(@NonNull String gradYear) {
            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            }
            this.gradYear = gradYear;
            return this;
        }

        @NonNull
        public ActionSearchOnAddSchoolClicked setBackStackToProfile(@NonNull String backStackToProfile) {
            if (backStackToProfile == null) {
                throw new IllegalArgumentException("Argument \"backStackToProfile\" is marked as non-null but was passed a null value.");
            }
            this.backStackToProfile = backStackToProfile;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.ActionSearchOnAddSchoolClicked;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes all five keys on every call, including editType and the "0" default for
            // backStackToProfile.
            Bundle __result = new Bundle();
            __result.putString("schoolid", this.schoolid);
            __result.putString("affiliationid", this.affiliationid);
            __result.putString("editType", this.editType);
            __result.putString("gradYear", this.gradYear);
            __result.putString("backStackToProfile", this.backStackToProfile);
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
            ActionSearchOnAddSchoolClicked that = (ActionSearchOnAddSchoolClicked) object;
            if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
                return false;
            }
            if (affiliationid != null ? !affiliationid.equals(that.affiliationid) : that.affiliationid != null) {
                return false;
            }
            if (editType != null ? !editType.equals(that.editType) : that.editType != null) {
                return false;
            }
            if (gradYear != null ? !gradYear.equals(that.gradYear) : that.gradYear != null) {
                return false;
            }
            if (backStackToProfile != null ? !backStackToProfile.equals(that.backStackToProfile) : that.backStackToProfile != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + super.hashCode();
            result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
            result = 31 * result + (affiliationid != null ? affiliationid.hashCode() : 0);
            result = 31 * result + (editType != null ? editType.hashCode() : 0);
            result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
            result = 31 * result + (backStackToProfile != null ? backStackToProfile.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchOnAddSchoolClicked(actionId=" + getActionId() + "){"
                + "schoolid=" + schoolid
                + ", affiliationid=" + affiliationid
                + ", editType=" + editType
                + ", gradYear=" + gradYear
                + ", backStackToProfile=" + backStackToProfile
                + "}";
        }
    }

    /**
     * Five arguments for R.id.ActionSearchOnProfileClicked. A caller that sets only persid still
     * sends the other four keys with their defaults.
     */
    public static class ActionSearchOnProfileClicked implements NavDirections {
        @NonNull
        private String persid = "-1";

        /**
         * The default is a single space, not an empty string, so a destination that checks for
         * empty text still sees a non-empty value.
         */
        @NonNull
        private String name = " ";

        /**
         * Default visit type, sent as the literal text "REVISIT" unless setProfileVisitType
         * overrides it.
         */
        @NonNull
        private String profileVisitType = "REVISIT";

        /**
         * Default mode, sent as the literal text "DEFAULT" unless setWorkmode overrides it.
         */
        @NonNull
        private String workmode = "DEFAULT";

        @NonNull
        private String onlineStatus = "-1";

        @NonNull
        public ActionSearchOnProfileClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @NonNull
        public ActionSearchOnProfileClicked setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        @NonNull
        public ActionSearchOnProfileClicked setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        @NonNull
        public ActionSearchOnProfileClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        @NonNull
        public ActionSearchOnProfileClicked setOnlineStatus(@NonNull String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.ActionSearchOnProfileClicked;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // All keys are camel case except "online_status". A reader that asks the Bundle for
            // "onlineStatus" gets null instead of the value.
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
            ActionSearchOnProfileClicked that = (ActionSearchOnProfileClicked) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + super.hashCode();
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (profileVisitType != null ? profileVisitType.hashCode() : 0);
            result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
            result = 31 * result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchOnProfileClicked(actionId=" + getActionId() + "){"
                + "persid=" + persid
                + ", name=" + name
                + ", profileVisitType=" + profileVisitType
                + ", workmode=" + workmode
                + ", onlineStatus=" + onlineStatus
                + "}";
        }
    }

    /**
     * Sends only persid. What sets it apart from ActionSearchOnProfileClicked is its action id,
     * which picks a different path in the graph.
     */
    public static class ActionSearchOnProfileClickedWithDestinationChat implements NavDirections {
        @NonNull
        private String persid = "-1";

        @NonNull
        public ActionSearchOnProfileClickedWithDestinationChat setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // This id, not the arguments, decides where navigation leads for this action.
            return R.id.ActionSearchOnProfileClickedWithDestinationChat;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The Bundle always holds the persid key, with "-1" if setPersid was never called.
            Bundle __result = new Bundle();
            __result.putString("persid", this.persid);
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
            ActionSearchOnProfileClickedWithDestinationChat that = (ActionSearchOnProfileClickedWithDestinationChat) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + super.hashCode();
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchOnProfileClickedWithDestinationChat(actionId=" + getActionId() + "){"
                + "persid=" + persid
                + "}";
        }
    }
}
