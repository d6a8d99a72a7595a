/*
 * Builds the navigation requests that the notification center screen hands to the Navigation
 * component, with one nested class per destination it can open. A static factory returns a fresh
 * request holding default string arguments. The caller chains setters to override some of them,
 * then passes the object to navigation, which reads the action id from getActionId and the
 * destination arguments from getArguments. Every argument is kept and sent as a String, including
 * numeric-looking ones, and no request shares state with another. equals, hashCode and toString
 * cover the same fields that getArguments writes, plus the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

/**
 * Holds only static factories and nested request types and keeps no instance state of its own.
 */
public class NotificationCenterFragmentDirections extends SfNavGraphDirections{

    /**
     * The method shares its name with the nested class, which Java allows because method and type
     * names live apart. Each call returns a new object, so setters applied to one request never
     * reach another; it starts with persid "-1" and hasBack "0".
     */
    public static ActionNotificationCenterOnPostBoxClicked ActionNotificationCenterOnPostBoxClicked() {
        return new ActionNotificationCenterOnPostBoxClicked();
    }

    /**
     * Returns a new chat request whose persid stays "-1" until setPersid replaces it.
     */
    public static ActionNotificationCenterOnChatClicked ActionNotificationCenterOnChatClicked() {
        return new ActionNotificationCenterOnChatClicked();
    }

    /**
     * Returns a new birthday request with all six arguments preset, so calling getArguments right
     * away already yields a full bundle.
     */
    public static ActionNotificationCenterOnBirthdayClicked ActionNotificationCenterOnBirthdayClicked() {
        return new ActionNotificationCenterOnBirthdayClicked();
    }

    /**
     * Returns a new profile request whose defaults match the foreign-profile request; its action
     * id is different, so the two lead to different graph actions.
     */
    public static ActionNotificationCenterOnProfileClicked ActionNotificationCenterOnProfileClicked() {
        return new ActionNotificationCenterOnProfileClicked();
    }

    /**
     * Same arguments and defaults as the profile request; only the class and action id differ,
     * which also means the two are never equal to each other.
     */
    public static  ActionNotificationCenterOnForeignProfileClicked ActionNotificationCenterOnForeignProfileClicked() {
        return new ActionNotificationCenterOnForeignProfileClicked();
    }

    /**
     * The visitors request carries no arguments, so every instance behaves the same.
     */
    public static ActionNotificationCenterOnVisitorsClicked ActionNotificationCenterOnVisitorsClicked() {
        return new ActionNotificationCenterOnVisitorsClicked();
    }

    public static ActionNotificationCenterOnPhotoSectionClicked ActionNotificationCenterOnPhotoSectionClicked() {
        return new ActionNotificationCenterOnPhotoSectionClicked();
    }

    /**
     * Returns a new photo request with persid, albumid and imageid at "-1" and disableGoldTeaser
     * at "1".
     */
    public static ActionNotificationCenterOnPhotoClicked ActionNotificationCenterOnPhotoClicked() {
        return new ActionNotificationCenterOnPhotoClicked();
    }

    /**
     * Request for the post box action with two string arguments. It is mutable, and each setter
     * returns the same instance so calls can be chained before the request is used.
     */
    public static class ActionNotificationCenterOnPostBoxClicked implements NavDirections {
        /**
         * Sent when setPersid is never called; the value is a string, not a number, so a receiver
         * must parse it if it needs one.
         */
        private String persid = "-1";
        /**
         * Stored under the bundle key "has_back" rather than the Java field name; the default is
         * the string "0".
         */
        private String hasBack = "0";

        /**
         * Fixed per class, so every instance of this type resolves to the same navigation action
         * whatever its arguments.
         */
        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnPostBoxClicked;
        }

        public ActionNotificationCenterOnPostBoxClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        /**
         * The error message names "has_back", the bundle key, rather than the parameter name.
         */
        public ActionNotificationCenterOnPostBoxClicked setHasBack(@NonNull String hasBack) {
            if (hasBack == null) {
                throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
            }
            this.hasBack = hasBack;
            return this;
        }

        /**
         * Builds a new Bundle on every call, so changing the returned bundle does not change this
         * request, and two calls give two separate bundles with equal contents.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // These keys must match the argument names the destination reads; renaming one here
            // alone would leave that argument absent from what the destination receives.
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("has_back", this.hasBack);
            return __outBundle;
        }

        /**
         * Two requests are equal only if they are the exact same class and every argument string
         * matches. Because getClass is compared rather than instanceof, an instance of a subclass
         * never equals one of this class.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNotificationCenterOnPostBoxClicked that = (ActionNotificationCenterOnPostBoxClicked) object;
            // Both fields are always non-null, since the defaults are non-null strings and the
            // setters reject null, so this reduces to String.equals.
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (hasBack != null ? !hasBack.equals(that.hasBack) : that.hasBack != null) {
                return false;
            }
            // Compared last; within one class the id is a constant, so by this point the fields
            // have decided the result.
            return getActionId() == that.getActionId();
        }

        /**
         * Applies the usual 31-multiplier fold over the fields that equals compares, so equal
         * requests hash equally. Because setters mutate those fields, changing a request after
         * putting it in a hash-based collection changes its hash, and the collection may then fail
         * to find it.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, after persid the value is 31 + persid.hashCode(). For the default
            // "-1", that is 31 + 1444 = 1475, since "-1" hashes to 45*31 + 49.
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (hasBack != null ? hasBack.hashCode() : 0);
            // Int arithmetic wraps on overflow, so large field hashes still give a deterministic
            // result.
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id and every argument value unmasked, which helps when logging which
         * navigation was requested.
         */
        @Override
        public String toString() {
            return "ActionNotificationCenterOnPostBoxClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", hasBack=" + hasBack
                    + "}";
        }
    }

    /**
     * Chat request with a single persid argument, built and used the same way as the post box
     * request.
     */
    public static class ActionNotificationCenterOnChatClicked implements NavDirections {
        private String persid = "-1";

        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnChatClicked;
        }

        /**
         * Rejects null with IllegalArgumentException, so the bundle never carries a null persid.
         */
        public ActionNotificationCenterOnChatClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        /**
         * The bundle always contains "persid", including the default "-1", so the receiver cannot
         * tell an explicit "-1" from an unset value.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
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
            ActionNotificationCenterOnChatClicked that = (ActionNotificationCenterOnChatClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // With the default persid, the value goes from 1 to 31 + 1444 = 1475, then to 31 *
            // 1475 = 45725, and the final hash is 45725 plus the action id.
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNotificationCenterOnChatClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + "}";
        }
    }

    /**
     * Birthday request with six string arguments, each preset so none is ever absent from the
     * bundle.
     */
    public static class ActionNotificationCenterOnBirthdayClicked implements NavDirections {
        private String persid = "-1";
        /**
         * Defaults to "-1" like persid and, like the others, is a string rather than an int or a
         * boolean.
         */
        private String hasCommenContacts = "-1";
        /**
         * The only argument in this request whose default is "1".
         */
        private String useLoginEvent = "1";
        /**
         * A tab position carried as a string, defaulting to "0".
         */
        private String tabPos = "0";
        /**
         * A mode name carried as a string. Its default "MY_CONTACTS" differs from the "DEFAULT"
         * used by the profile requests, so the request types do not share a workmode default.
         */
        private String workmode = "MY_CONTACTS";
        private String hasAddAsContactBtn = "-1";

        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnBirthdayClicked;
        }

        /**
         * Each setter checks for null, stores the value and returns this, so setters can be called
         * in any order, and a repeated call simply overwrites the earlier value.
         */
        public ActionNotificationCenterOnBirthdayClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public ActionNotificationCenterOnBirthdayClicked setHasCommenContacts(@NonNull String hasCommenContacts) {
            if (hasCommenContacts == null) {
                throw new IllegalArgumentException("Argument \"hasCommenContacts\" is marked as non-null but was passed a null value.");
            }
            this.hasCommenContacts = hasCommenContacts;
            return this;
        }

        public ActionNotificationCenterOnBirthdayClicked setUseLoginEvent(@NonNull String useLoginEvent) {
            if (useLoginEvent == null) {
                throw new IllegalArgumentException("Argument \"useLoginEvent\" is marked as non-null but was passed a null value.");
            }
            this.useLoginEvent = useLoginEvent;
            return this;
        }

        public ActionNotificationCenterOnBirthdayClicked setTabPos(@NonNull String tabPos) {
            if (tabPos == null) {
                throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
            }
            this.tabPos = tabPos;
            return this;
        }

        public ActionNotificationCenterOnBirthdayClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        public ActionNotificationCenterOnBirthdayClicked setHasAddAsContactBtn(@NonNull String hasAddAsContactBtn) {
            if (hasAddAsContactBtn == null) {
                throw new IllegalArgumentException("Argument \"hasAddAsContactBtn\" is marked as non-null but was passed a null value.");
            }
            this.hasAddAsContactBtn = hasAddAsContactBtn;
            return this;
        }

        /**
         * Writes all six keys on every call, so the destination always receives a complete set;
         * the keys are spelled the same as the fields.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("hasCommenContacts", this.hasCommenContacts);
            __outBundle.putString("useLoginEvent", this.useLoginEvent);
            __outBundle.putString("tabPos", this.tabPos);
            __outBundle.putString("workmode", this.workmode);
            __outBundle.putString("hasAddAsContactBtn", this.hasAddAsContactBtn);
            return __outBundle;
        }

        /**
         * Checks the six arguments in declaration order, stops at the first mismatch, and only
         * then compares the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNotificationCenterOnBirthdayClicked that = (ActionNotificationCenterOnBirthdayClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (hasCommenContacts != null ? !hasCommenContacts.equals(that.hasCommenContacts) : that.hasCommenContacts != null) {
                return false;
            }
            if (useLoginEvent != null ? !useLoginEvent.equals(that.useLoginEvent) : that.useLoginEvent != null) {
                return false;
            }
            if (tabPos != null ? !tabPos.equals(that.tabPos) : that.tabPos != null) {
                return false;
            }
            if (workmode != null ? !workmode.equals(that.workmode) : that.workmode != null) {
                return false;
            }
            if (hasAddAsContactBtn != null ? !hasAddAsContactBtn.equals(that.hasAddAsContactBtn) : that.hasAddAsContactBtn != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        /**
         * Folds the fields in the same order that equals compares them, then the action id. The
         * hash therefore depends on position: swapping the values of two fields such as tabPos and
         * workmode changes it.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (hasCommenContacts != null ? hasCommenContacts.hashCode() : 0);
            result = 31 * result + (useLoginEvent != null ? useLoginEvent.hashCode() : 0);
            result = 31 * result + (tabPos != null ? tabPos.hashCode() : 0);
            result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
            result = 31 * result + (hasAddAsContactBtn != null ? hasAddAsContactBtn.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists all six arguments in declaration order.
         */
        @Override
        public String toString() {
            return "ActionNotificationCenterOnBirthdayClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", hasCommenContacts=" + hasCommenContacts
                    + ", useLoginEvent=" + useLoginEvent
                    + ", tabPos=" + tabPos
                    + ", workmode=" + workmode
                    + ", hasAddAsContactBtn=" + hasAddAsContactBtn
                    + "}";
        }
    }

    /**
     * Profile request with five string arguments, built through its factory and chained setters
     * like the others.
     */
    public static class ActionNotificationCenterOnProfileClicked implements NavDirections {
        private String persid = "-1";
        /**
         * Defaults to a single space, so the bundle's "name" is not empty by default.
         */
        private String name = " ";
        /**
         * The visit type travels as a plain string defaulting to "REVISIT"; nothing here checks
         * that a value passed to the setter is one the receiver knows.
         */
        private String profileVisitType = "REVISIT";
        private String workmode = "DEFAULT";
        /**
         * Stored under "online_status" in the bundle rather than under the camelCase field name.
         */
        private String onlineStatus = "-1";

        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnProfileClicked;
        }

        public ActionNotificationCenterOnProfileClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public ActionNotificationCenterOnProfileClicked setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        public ActionNotificationCenterOnProfileClicked setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        public ActionNotificationCenterOnProfileClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        /**
         * The exception message uses the bundle key "online_status".
         */
        public ActionNotificationCenterOnProfileClicked setOnlineStatus(@NonNull String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        /**
         * Writes five keys on every call; the last one is snake_case, while the others match the
         * field names.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("name", this.name);
            __outBundle.putString("profileVisitType", this.profileVisitType);
            __outBundle.putString("workmode", this.workmode);
            __outBundle.putString("online_status", this.onlineStatus);
            return __outBundle;
        }

        /**
         * Compares field by field in declaration order. An instance of the foreign-profile class
         * with identical values is still unequal, because the classes differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNotificationCenterOnProfileClicked that = (ActionNotificationCenterOnProfileClicked) object;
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
            return getActionId() == that.getActionId();
        }

        /**
         * With all defaults, every input to this fold is a constant, so two fresh requests from
         * the factory hash the same.
         */
        @Override
        public int hashCode() {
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
            return "ActionNotificationCenterOnProfileClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", name=" + name
                    + ", profileVisitType=" + profileVisitType
                    + ", workmode=" + workmode
                    + ", onlineStatus=" + onlineStatus
                    + "}";
        }
    }

    /**
     * Foreign-profile request with the same five arguments, defaults, keys and null checks as the
     * profile request; only its action id differs.
     */
    public static class ActionNotificationCenterOnForeignProfileClicked implements NavDirections {
        private String persid = "-1";
        private String name = " ";
        private String profileVisitType = "REVISIT";
        private String workmode = "DEFAULT";
        private String onlineStatus = "-1";

        /**
         * This id is what separates it from the profile request when navigation runs.
         */
        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnForeignProfileClicked;
        }

        public ActionNotificationCenterOnForeignProfileClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public ActionNotificationCenterOnForeignProfileClicked setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        public ActionNotificationCenterOnForeignProfileClicked setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        public ActionNotificationCenterOnForeignProfileClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        public ActionNotificationCenterOnForeignProfileClicked setOnlineStatus(@NonNull String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = onlineStatus;
            return this;
        }

        /**
         * Writes the same five keys as the profile request, so a destination reached by either
         * action sees the same argument names.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("name", this.name);
            __outBundle.putString("profileVisitType", this.profileVisitType);
            __outBundle.putString("workmode", this.workmode);
            __outBundle.putString("online_status", this.onlineStatus);
            return __outBundle;
        }

        /**
         * Uses the same field order as the profile request's equals, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNotificationCenterOnForeignProfileClicked that = (ActionNotificationCenterOnForeignProfileClicked) object;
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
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
            return "ActionNotificationCenterOnForeignProfileClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", name=" + name
                    + ", profileVisitType=" + profileVisitType
                    + ", workmode=" + workmode
                    + ", onlineStatus=" + onlineStatus
                    + "}";
        }
    }

    /**
     * Request with no arguments; equals and hashCode depend only on its class and action id.
     */
    public static class ActionNotificationCenterOnVisitorsClicked implements NavDirections {
        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnVisitorsClicked;
        }

        /**
         * Returns a new empty Bundle on each call rather than null, so a caller can read from it
         * without a null check.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            return __outBundle;
        }

        /**
         * Any two instances are equal, because there are no fields and the id is a constant.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNotificationCenterOnVisitorsClicked that = (ActionNotificationCenterOnVisitorsClicked) object;
            return getActionId() == that.getActionId();
        }

        /**
         * Always 31 plus the action id; an id of 100, for example, would give 131.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id followed by empty braces.
         */
        @Override
        public String toString() {
            return "ActionNotificationCenterOnVisitorsClicked(actionId=" + getActionId() + "){"
                    + "}";
        }
    }

    /**
     * Photo-section request carrying only persid, following the same pattern as the chat request
     * but with its own action id.
     */
    public static class ActionNotificationCenterOnPhotoSectionClicked implements NavDirections {
        private String persid = "-1";

        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnPhotoSectionClicked;
        }

        public ActionNotificationCenterOnPhotoSectionClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // persid is always present and defaults to "-1".
            __outBundle.putString("persid", this.persid);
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
            ActionNotificationCenterOnPhotoSectionClicked that = (ActionNotificationCenterOnPhotoSectionClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNotificationCenterOnPhotoSectionClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + "}";
        }
    }

    /**
     * Photo request with four string arguments: persid, albumid, imageid and a teaser flag.
     */
    public static class ActionNotificationCenterOnPhotoClicked implements NavDirections {

        private String persid = "-1";
        /**
         * albumid and imageid default to "-1" like persid and are strings, so any numeric check is
         * left to the receiver.
         */
        private String albumid = "-1";
        private String imageid = "-1";
        /**
         * Sent under the key "disable_gold_teaser"; the default "1" is a string, not a boolean.
         */
        private String disableGoldTeaser="1";

        @Override
        public int getActionId() {
            return R.id.ActionNotificationCenterOnPhotoClicked;
        }


        public ActionNotificationCenterOnPhotoClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public ActionNotificationCenterOnPhotoClicked setAlbumid(@NonNull String albumid) {
            if (albumid == null) {
                throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
            }
            this.albumid = albumid;
            return this;
        }

        public ActionNotificationCenterOnPhotoClicked setImageid(@NonNull String imageid) {
            if (imageid == null) {
                throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
            }
            this.imageid = imageid;
            return this;
        }

        /**
         * The error message names the bundle key "disable_gold_teaser".
         */
        public ActionNotificationCenterOnPhotoClicked setDisableGoldTeaser(@NonNull String disableGoldTeaser) {
            if (disableGoldTeaser == null) {
                throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
            }
            this.disableGoldTeaser = disableGoldTeaser;
            return this;
        }


        /**
         * Writes four keys on every call: three match the field names, and the flag is in
         * snake_case.
         */
        @Override
        public Bundle getArguments() {
            Bundle _outBundle = new Bundle();
            _outBundle.putString("persid", this.persid);
            _outBundle.putString("albumid", this.albumid);
            _outBundle.putString("imageid", this.imageid);
            _outBundle.putString("disable_gold_teaser", this.disableGoldTeaser);
            return _outBundle;
        }

        /**
         * Compares persid, albumid, imageid and the flag in that order, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNotificationCenterOnPhotoClicked that = (ActionNotificationCenterOnPhotoClicked) object;
            if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
                return false;
            }
            if (albumid != null ? !albumid.equals(that.albumid) : that.albumid != null) {
                return false;
            }
            if (imageid != null ? !imageid.equals(that.imageid) : that.imageid != null) {
                return false;
            }
            if (disableGoldTeaser != null ? !disableGoldTeaser.equals(that.disableGoldTeaser) : that.disableGoldTeaser != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        /**
         * Folds four fields, then the action id. With defaults, the first step gives 31 + 1444 =
         * 1475, and albumid and imageid fold in the same "-1" hash at each later step.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (persid != null ? persid.hashCode() : 0);
            result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
            result = 31 * result + (imageid != null ? imageid.hashCode() : 0);
            result = 31 * result + (disableGoldTeaser != null ? disableGoldTeaser.hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the fields in declaration order under their field names, so the flag appears as
         * disableGoldTeaser rather than as its bundle key.
         */
        @Override
        public String toString() {
            return "ActionNotificationCenterOnPhotoClicked(actionId=" + getActionId() + "){"
                    + "persid=" + persid
                    + ", albumid=" + albumid
                    + ", imageid=" + imageid
                    + ", disableGoldTeaser=" + disableGoldTeaser
                    + "}";
        }
    }
}
