/*
 * Carries the arguments for the navigation action that opens a profile from the contact
 * suggestions. Each call to the factory yields a fresh holder with five string fields preset to
 * defaults. The setters reject null and return the holder so calls can be chained. getArguments
 * then packs the values into a Bundle under fixed keys, and equals, hashCode and toString all
 * cover the five values plus the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class ContactSuggestionsFragmentDirections extends SfNavGraphDirections {

    /**
     * Returns a new holder each time, so settings never carry over between navigations.
     */
    public static ActionSuggestionsOnProfileClicked ActionSuggestionsOnProfileClicked() {
        return new ActionSuggestionsOnProfileClicked();
    }

    public static class ActionSuggestionsOnProfileClicked implements NavDirections {
        private String persid;
        private String name;
        private String profileVisitType;
        private String workmode;
        private String onlineStatus;

        /**
         * These defaults are what the destination receives for any setter the caller skips, e.g.
         * persid "-1" and profileVisitType "REVISIT"; openProfile in the fragment overrides all
         * five.
         */
        public ActionSuggestionsOnProfileClicked() {
            this.persid = "-1";
            this.name = " ";
            this.profileVisitType = "REVISIT";
            this.workmode = "DEFAULT";
            this.onlineStatus = "-1";
        }

        /**
         * Like every setter here, it throws IllegalArgumentException on null rather than storing
         * it, so no field can become null after construction.
         */
        public ActionSuggestionsOnProfileClicked setPersid(String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public ActionSuggestionsOnProfileClicked setName(String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        public ActionSuggestionsOnProfileClicked setProfileVisitType(
        		String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        public ActionSuggestionsOnProfileClicked setWorkmode(String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        /**
         * The field is onlineStatus, but both the error text and the Bundle key use
         * "online_status".
         */
        public ActionSuggestionsOnProfileClicked setOnlineStatus(String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        @Override
        public Bundle getArguments() {
            // The receiving screen must read these exact keys; note "online_status" differs in
            // style from the other four.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("name", this.name);
            __outBundle.putString("profileVisitType", this.profileVisitType);
            __outBundle.putString("workmode", this.workmode);
            __outBundle.putString("online_status", this.onlineStatus);
            return __outBundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSuggestionsOnProfileClicked that = (ActionSuggestionsOnProfileClicked) object;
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
            // Combines the same fields in the same order as equals, with the usual 31 multiplier,
            // so equal holders always hash equally.
            int result = 1;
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
            // Produces text like "ActionSuggestionsOnProfileClicked(actionId=…){persid=-1, name= ,
            // …}" for logging and debugging.
            return "ActionSuggestionsOnProfileClicked(actionId=" + getActionId() + "){"
                + "persid=" + persid
                + ", " + "name=" + name
                + ", " + "profileVisitType=" + profileVisitType
                + ", " + "workmode=" + workmode
                + ", " + "onlineStatus=" + onlineStatus
                + "}";
        }

        @Override
        public int getActionId() {
            // The same resource id for every instance; it ties this holder to one action in the
            // navigation graph.
            return R.id.ActionSuggestionsOnProfileClicked;
        }
    }

}
