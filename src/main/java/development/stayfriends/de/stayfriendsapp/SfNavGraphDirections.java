/*
 * Builds Jetpack Navigation NavDirections objects for five global actions, each pairing a fixed
 * action id with a Bundle of String arguments. A static factory creates a fresh directions object,
 * optional setters replace argument defaults and return the same object for chaining, and
 * getActionId plus getArguments give the Navigation library what its navigate call needs. Required
 * arguments come through constructors and optional ones start from field initializers; every
 * constructor and setter rejects null with IllegalArgumentException. equals, hashCode and toString
 * are built from the same argument fields plus the action id, so two directions with equal values
 * are interchangeable.
 */
package development.stayfriends.de.stayfriendsapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Each factory below builds a new instance, so setters called on one caller's directions never
 * affect another's.
 */
public class SfNavGraphDirections {

    /**
     * Takes no arguments; every GlobalActionPayment is equal to every other, so this object is
     * freely replaceable.
     */
    @NonNull
    public static GlobalActionPayment globalActionPayment() {
        return new GlobalActionPayment();
    }

    /**
     * The result carries only the field defaults (persid "-1", name " ", and so on) until the
     * caller overrides them through the setters.
     */
    @NonNull
    public static GlobalActionProfileInListClicked globalActionProfileInListClicked() {
        return new GlobalActionProfileInListClicked();
    }

    /**
     * Returns the search action with all four defaults in place; setters are needed only for
     * values that differ.
     */
    @NonNull
    public static ActionGlobalOnStartSearch actionGlobalOnStartSearch() {
        return new ActionGlobalOnStartSearch();
    }

    /**
     * Both strings are required because GlobalActionWebView has no field defaults for them; a null
     * here fails in the constructor rather than at navigation time.
     */
    @NonNull
    public static GlobalActionWebView globalActionWebView(@NonNull String openUrl, @NonNull String lastFragmentTitle) {
        return new GlobalActionWebView(openUrl, lastFragmentTitle);
    }

    /**
     * lastFragmentTitle is required, so it is taken here instead of through a setter on a
     * defaulted field.
     */
    @NonNull
    public static GlobalActionChangePassword globalActionChangePassword(@NonNull String lastFragmentTitle) {
        return new GlobalActionChangePassword(lastFragmentTitle);
    }

    /**
     * Directions for the change-password action, carrying a single required String argument.
     */
    public static class GlobalActionChangePassword implements NavDirections {
        /**
         * Has no initializer; the constructor and setter are the only writers and both reject
         * null, so a constructed object always holds a non-null title.
         */
        private String lastFragmentTitle;


        public GlobalActionChangePassword(@NonNull String lastFragmentTitle) {
            this.lastFragmentTitle = lastFragmentTitle;
            // The field is assigned before this check, but the exception aborts construction, so
            // no caller ever sees an instance holding null.
            if (lastFragmentTitle == null) {
                throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Returns this so calls chain; globalActionChangePassword("A").setLastFragmentTitle("B")
         * ends with the bundle holding "B".
         */
        @NonNull
        public GlobalActionChangePassword setLastFragmentTitle(@NonNull String lastFragmentTitle) {
            if (lastFragmentTitle == null) {
                throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
            }
            this.lastFragmentTitle = lastFragmentTitle;
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so code that changes the returned bundle leaves
            // this object's fields untouched.
            Bundle __outBundle = new Bundle();
            // The receiving side looks the value up by this key string, so renaming the key
            // changes what the destination finds even though the field name stays the same.
            __outBundle.putString("lastFragmentTitle", this.lastFragmentTitle);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The action's resource id is used for navigation and also feeds equals and hashCode
            // below.
            return R.id.globalActionChangePassword;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass rather than instanceof, so an instance of a subclass is never equal to one
            // of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GlobalActionChangePassword that = (GlobalActionChangePassword) object;
            // Null-safe comparison: two nulls count as equal and a single null as unequal, even
            // though the non-null checks mean neither field can be null in practice.
            if (lastFragmentTitle != null ? !lastFragmentTitle.equals(that.lastFragmentTitle) : that.lastFragmentTitle != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Starting from 1, the title hash h becomes 31 + h; the next line makes the result 31
            // * (31 + h) + actionId, i.e. 961 + 31h + actionId, with int overflow wrapping
            // silently.
            __result = 31 * __result + (lastFragmentTitle != null ? lastFragmentTitle.hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Output looks like
            // GlobalActionChangePassword(actionId=<id>){lastFragmentTitle=<title>} and is only for
            // logging and debugging.
            return "GlobalActionChangePassword(actionId=" + getActionId() +
            "){" +
                    "lastFragmentTitle=" +  lastFragmentTitle  +
            "}";
        }
    }

    /**
     * Directions for the global search action; all four arguments are optional Strings with
     * defaults.
     */
    public static class ActionGlobalOnStartSearch implements NavDirections {
        /**
         * These defaults are what getArguments sends whenever no setter has been called.
         */
        private String destination = "destination_profile";

        private String tabPos = "PROFILE_SEARCH_TAB";

        /**
         * Flags are kept as String text, not booleans, and equality compares that text, so "1" and
         * any other spelling count as different values.
         */
        private String isShowBothTabs = "1";

        private String isRenderAddSchoolButton = "0";


        /**
         * Each setter checks for null first and only then assigns, so a rejected call leaves the
         * previous value in place.
         */
        @NonNull
        public ActionGlobalOnStartSearch setDestination(@NonNull String destination) {
            if (destination == null) {
                throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
            }
            this.destination = destination;
            return this;
        }

        @NonNull
        public ActionGlobalOnStartSearch setTabPos(@NonNull String tabPos) {
            if (tabPos == null) {
                throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
            }
            this.tabPos = tabPos;
            return this;
        }

        @NonNull
        public ActionGlobalOnStartSearch setIsShowBothTabs(@NonNull String isShowBothTabs) {
            if (isShowBothTabs == null) {
                throw new IllegalArgumentException("Argument \"isShowBothTabs\" is marked as non-null but was passed a null value.");
            }
            this.isShowBothTabs = isShowBothTabs;
            return this;
        }

        @NonNull
        public ActionGlobalOnStartSearch setIsRenderAddSchoolButton(@NonNull String isRenderAddSchoolButton) {
            if (isRenderAddSchoolButton == null) {
                throw new IllegalArgumentException("Argument \"isRenderAddSchoolButton\" is marked as non-null but was passed a null value.");
            }
            this.isRenderAddSchoolButton = isRenderAddSchoolButton;
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        @NonNull
        public Bundle getArguments() {
            // All four keys are always written, so the bundle always carries every argument,
            // defaulted or not.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("destination", this.destination);
            __outBundle.putString("tabPos", this.tabPos);
            __outBundle.putString("isShowBothTabs", this.isShowBothTabs);
            __outBundle.putString("isRenderAddSchoolButton", this.isRenderAddSchoolButton);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.ActionGlobalOnStartSearch;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalOnStartSearch that = (ActionGlobalOnStartSearch) object;
            // Fields are compared in declaration order, stopping at the first mismatch; the action
            // id check comes last and, being constant for the class, never decides the result on
            // its own.
            if (destination != null ? !destination.equals(that.destination) : that.destination != null) {
                return false;
            }
            if (tabPos != null ? !tabPos.equals(that.tabPos) : that.tabPos != null) {
                return false;
            }
            if (isShowBothTabs != null ? !isShowBothTabs.equals(that.isShowBothTabs) : that.isShowBothTabs != null) {
                return false;
            }
            if (isRenderAddSchoolButton != null ? !isRenderAddSchoolButton.equals(that.isRenderAddSchoolButton) : that.isRenderAddSchoolButton != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Same 31-multiplier scheme as the other classes; because every field is mixed in,
            // changing any argument through a setter changes the hash, so an instance should not
            // be mutated while it sits in a hash-based collection.
            __result = 31 * __result + (destination != null ? destination.hashCode() : 0);
            __result = 31 * __result + (tabPos != null ? tabPos.hashCode() : 0);
            __result = 31 * __result + (isShowBothTabs != null ? isShowBothTabs.hashCode() : 0);
            __result = 31 * __result + (isRenderAddSchoolButton != null ? isRenderAddSchoolButton.hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Prints every argument, which makes it easy to check which defaults were overridden
            // before navigating.
            return "ActionGlobalOnStartSearch(actionId=" + getActionId() +
                    "){destination=" + destination +
                    ", tabPos=" + tabPos +
                    ", isShowBothTabs=" + isShowBothTabs +
                    ", isRenderAddSchoolButton=" + isRenderAddSchoolButton +
                    "}";
        }
    }

    /**
     * Directions used when a profile in a list is chosen; all five arguments are optional Strings
     * with defaults.
     */
    public static class GlobalActionProfileInListClicked implements NavDirections {
        /**
         * "-1" is a String, not a number, so it reaches the bundle as text and compares by string
         * equality.
         */
        private String persid = "-1";

        /**
         * The default name is a single space, not an empty string, so a caller testing for
         * emptiness will not see this default as empty.
         */
        private String name = " ";

        private String profileVisitType = "REVISIT";

        private String workmode = "DEFAULT";

        private String onlineStatus = "-1";


        @NonNull
        public GlobalActionProfileInListClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @NonNull
        public GlobalActionProfileInListClicked setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.name = name;
            return this;
        }

        @NonNull
        public GlobalActionProfileInListClicked setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            }
            this.profileVisitType = profileVisitType;
            return this;
        }

        @NonNull
        public GlobalActionProfileInListClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        /**
         * The parameter and the bundle key use online_status while the field and toString use
         * onlineStatus; the null-check message names the parameter spelling.
         */
        @NonNull
        public GlobalActionProfileInListClicked setOnlineStatus(@NonNull String online_status) {
            if (online_status == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            }
            this.onlineStatus = online_status;
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("name", this.name);
            __outBundle.putString("profileVisitType", this.profileVisitType);
            __outBundle.putString("workmode", this.workmode);
            // The bundle key is online_status with an underscore, unlike the camelCase field, so a
            // destination looking up "onlineStatus" would not find this value.
            __outBundle.putString("online_status", this.onlineStatus);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.GlobalActionProfileInListClicked;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GlobalActionProfileInListClicked that = (GlobalActionProfileInListClicked) object;
            // Compares all five argument fields and then the action id, using the same null-safe
            // pattern as the other classes.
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
            int __result = 1;
            __result = 31 * __result + (persid != null ? persid.hashCode() : 0);
            __result = 31 * __result + (name != null ? name.hashCode() : 0);
            __result = 31 * __result + (profileVisitType != null ? profileVisitType.hashCode() : 0);
            __result = 31 * __result + (workmode != null ? workmode.hashCode() : 0);
            __result = 31 * __result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
            // With five fields the running value is multiplied by 31 six times in all, so it wraps
            // on int overflow for most inputs; only consistency with equals matters here.
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // The label is onlineStatus even though the bundle key is online_status.
            return "GlobalActionProfileInListClicked(actionId=" + getActionId() +
                    "){persid=" + persid +
                    ", name=" + name +
                    ", profileVisitType=" + profileVisitType +
                    ", workmode=" + workmode +
                    ", onlineStatus=" + onlineStatus +
                    "}";
        }
    }

    /**
     * Directions for the web-view action: two required arguments set by the constructor and one
     * optional argument with a default.
     */
    public static class GlobalActionWebView implements NavDirections {
        private String openUrl;

        private String lastFragmentTitle;

        /**
         * The only defaulted argument here; it stays "0" unless setUseSessionCookie is called.
         */
        private String useSessionCookie = "0";


        /**
         * Checks openUrl before lastFragmentTitle, so when both are null the exception message
         * names openUrl.
         */
        public GlobalActionWebView(@NonNull String openUrl,@NonNull String lastFragmentTitle) {
            this.openUrl = openUrl;
            if (openUrl == null) {
                throw new IllegalArgumentException("Argument \"openUrl\" is marked as non-null but was passed a null value.");
            }
            // Assigned before its null check like openUrl above; a thrown exception means no
            // half-built instance escapes.
            this.lastFragmentTitle=lastFragmentTitle;
            if (lastFragmentTitle == null) {
                throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public GlobalActionWebView setOpenUrl(@NonNull String openUrl) {
            if (openUrl == null) {
                throw new IllegalArgumentException("Argument \"openUrl\" is marked as non-null but was passed a null value.");
            }
            this.openUrl = openUrl;
            return this;
        }

        @NonNull
        public GlobalActionWebView setLastFragmentTitle(@NonNull String lastFragmentTitle) {
            if (lastFragmentTitle == null) {
                throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
            }
            this.lastFragmentTitle = lastFragmentTitle;
            return this;
        }

        /**
         * Accepts any non-null String; nothing here restricts it to "0" or "1".
         */
        @NonNull
        public GlobalActionWebView setUseSessionCookie(@NonNull String useSessionCookie) {
            if (useSessionCookie == null) {
                throw new IllegalArgumentException("Argument \"useSessionCookie\" is marked as non-null but was passed a null value.");
            }
            this.useSessionCookie = useSessionCookie;
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        @NonNull
        public Bundle getArguments() {
            // Writes all three keys into a fresh Bundle on every call, including the defaulted
            // useSessionCookie.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("openUrl", this.openUrl);
            __outBundle.putString("lastFragmentTitle", this.lastFragmentTitle);
            __outBundle.putString("useSessionCookie", this.useSessionCookie);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Identifies the web-view action in the navigation resources and is part of equality
            // and hashing.
            return R.id.globalActionWebView;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GlobalActionWebView that = (GlobalActionWebView) object;
            // Two web-view directions are equal only if URL, title and cookie flag all match as
            // strings.
            if (openUrl != null ? !openUrl.equals(that.openUrl) : that.openUrl != null) {
                return false;
            }
            if (lastFragmentTitle != null ? !lastFragmentTitle.equals(that.lastFragmentTitle) : that.lastFragmentTitle != null) {
                return false;
            }
            if (useSessionCookie != null ? !useSessionCookie.equals(that.useSessionCookie) : that.useSessionCookie != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (openUrl != null ? openUrl.hashCode() : 0);
            __result = 31 * __result + (lastFragmentTitle != null ? lastFragmentTitle.hashCode() : 0);
            // With all three fields and the id mixed in, any setter call changes the hash.
            __result = 31 * __result + (useSessionCookie != null ? useSessionCookie.hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Prints the full URL, so whatever the URL contains appears in any log that prints
            // this object.
            return "GlobalActionWebView(actionId=" + getActionId() +
                    "){openUrl=" + openUrl +
                    ", lastFragmentTitle=" + lastFragmentTitle +
                    ", useSessionCookie=" + useSessionCookie +
                    "}";
        }
    }

    /**
     * Directions for the payment action; it carries no arguments.
     */
    public static class GlobalActionPayment implements NavDirections {
        @Override
        @NonNull
        public Bundle getArguments() {
            // Returns a fresh, empty Bundle each time, so the destination receives no arguments
            // from this action.
            return new Bundle();
        }

        @Override
        public int getActionId() {
            return R.id.globalActionPayment;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Since getActionId is constant for the class, this check always passes once the class
            // check has passed, so equality comes down to being the same class.
            GlobalActionPayment that = (GlobalActionPayment) object;
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Works out to 31 * 1 + actionId, i.e. 31 + actionId, the same for every instance.
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Always prints an empty argument block, GlobalActionPayment(actionId=<id>){}.
            return "GlobalActionPayment(actionId=" + getActionId() +
            "){" +
            "}";
        }
    }
}
