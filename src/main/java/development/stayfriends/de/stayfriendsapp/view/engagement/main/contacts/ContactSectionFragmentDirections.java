/*
 * Defines four navigation actions that leave the contact section screen. Each action implements
 * NavDirections by pairing a fixed action id from R.id with an argument Bundle, and navigation
 * code reads these through getActionId and getArguments. A caller obtains an action from a static
 * factory method and optionally sets string arguments through chained setters. Arguments start
 * from defaults and the setters reject null, so getArguments always writes a non-null string for
 * every declared key. equals and hashCode cover both the arguments and the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

/**
 * Declares only static factories and nested action types. Each factory returns a new action with
 * all of its arguments at their defaults.
 */
public class ContactSectionFragmentDirections extends SfNavGraphDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActionContactsOnContactClicked actionContactsOnContactClicked() {
        return new ActionContactsOnContactClicked();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActionContactsOnContactSuggestionClicked ActionContactsOnContactSuggestionClicked() {
        return new ActionContactsOnContactSuggestionClicked();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActionContactsOnMessageClicked ActionContactsOnMessageClicked() {
        return new ActionContactsOnMessageClicked();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActionContactsOnChatClicked ActionContactsOnChatClicked() {
        return new ActionContactsOnChatClicked();
    }

    /**
     * Carries five string arguments. Note that the field onlineStatus is stored under the bundle
     * key "online_status", while the other four fields use their own names as keys.
     */
    public static class ActionContactsOnContactClicked implements NavDirections {
        /**
         * The defaults are sent even when no setter is called. A fresh action yields persid "-1",
         * name " " (a single space, not empty), profileVisitType "REVISIT", workmode "DEFAULT" and
         * online_status "-1". This workmode default is separate from the "MY_CONTACTS" default in
         * ContactSectionFragmentArgs.
         */
        @NonNull
        private String persid = "-1";
        @NonNull
        private String name = " ";
        @NonNull
        private String profileVisitType = "REVISIT";
        @NonNull
        private String workmode = "DEFAULT";
        @NonNull
        private String onlineStatus = "-1";

        @SuppressWarnings("unchecked")
        public ActionContactsOnContactClicked() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnContactClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnContactClicked setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnContactClicked setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnContactClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnContactClicked setOnlineStatus(@NonNull String onlineStatus) {
            // The error message names the bundle key "online_status" rather than the field name.
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call with all five keys, defaults included.
            Bundle __result = new Bundle();
            __result.putString("persid", this.persid);
            __result.putString("name", this.name);
            __result.putString("profileVisitType", this.profileVisitType);
            __result.putString("workmode", this.workmode);
            // A reader that looks up "onlineStatus" instead of "online_status" will not find this
            // value.
            __result.putString("online_status", this.onlineStatus);
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Two actions are equal only if all five arguments match by content and the action ids
            // match.
            ActionContactsOnContactClicked that = (ActionContactsOnContactClicked) object;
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

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            // Hashes the five arguments in order, multiplying by 31 at each step, then folds in
            // the action id. If every argument hashed to 0, the result would be 31^6 plus the
            // action id, with int overflow wrapping silently.
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (profileVisitType != null ? profileVisitType.hashCode() : 0);
            result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
            result = 31 * result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            // Shows the field name onlineStatus, not the bundle key.
            return "ActionContactsOnContactClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", name=" + name
                    + ", profileVisitType=" + profileVisitType
                    + ", workmode=" + workmode
                    + ", onlineStatus=" + onlineStatus
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // The id is constant for this class and takes part in both equals and hashCode.
            return R.id.ActionContactsOnContactClicked;
        }
    }

    /**
     * Carries no arguments, so the action id is the only state that distinguishes it.
     */
    public static class ActionContactsOnContactSuggestionClicked implements NavDirections {
        @SuppressWarnings("unchecked")
        public ActionContactsOnContactSuggestionClicked() {
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Always returns a new, empty Bundle.
            Bundle __result = new Bundle();
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactsOnContactSuggestionClicked that = (ActionContactsOnContactSuggestionClicked) object;
            // With no arguments to compare, any two instances of this class compare equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // The result is always 31 + the action id, so every instance shares one hash.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionContactsOnContactSuggestionClicked(actionId=" + getActionId() + "){"
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.ActionContactsOnContactSuggestionClicked;
        }
    }

    /**
     * Carries two string arguments: persid under key "persid" and hasBack under key "has_back".
     */
    public static class ActionContactsOnMessageClicked implements NavDirections {
        @NonNull
        private String persid = "-1";
        /**
         * Defaults to "0" and is sent under "has_back" even if setHasBack is never called.
         */
        @NonNull
        private String hasBack = "0";

        @SuppressWarnings("unchecked")
        public ActionContactsOnMessageClicked() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnMessageClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnMessageClicked setHasBack(@NonNull String hasBack) {
            if (hasBack == null) {
                // The error message uses the bundle key "has_back" rather than the field name.
                throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
            }
            this.hasBack = hasBack;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            __result.putString("persid", this.persid);
            // Written under the key "has_back", so a lookup by "hasBack" would miss it.
            __result.putString("has_back", this.hasBack);
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactsOnMessageClicked that = (ActionContactsOnMessageClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (hasBack != null ? !hasBack.equals(that.hasBack) : that.hasBack != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (hasBack != null ? hasBack.hashCode() : 0);
            // For all-zero argument hashes, the result is 31^3 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionContactsOnMessageClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", hasBack=" + hasBack
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.ActionContactsOnMessageClicked;
        }
    }

    /**
     * Carries a single string argument, persid, which defaults to "-1".
     */
    public static class ActionContactsOnChatClicked implements NavDirections {
        @NonNull
        private String persid = "-1";

        @SuppressWarnings("unchecked")
        public ActionContactsOnChatClicked() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionContactsOnChatClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key "persid" is always present, holding "-1" when no setter was called.
            __result.putString("persid", this.persid);
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactsOnChatClicked that = (ActionContactsOnChatClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            // Example with the default persid "-1": its String hash is 45*31+49 = 1444, so the
            // result is 31*(31+1444) + id = 45725 + the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionContactsOnChatClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.ActionContactsOnChatClicked;
        }
    }
}
