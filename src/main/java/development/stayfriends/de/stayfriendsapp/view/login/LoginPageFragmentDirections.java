/*
 * Builds the navigation action used after a successful login, carrying five string arguments. The
 * static factory returns an action object whose fields already hold defaults. The caller overrides
 * fields through chainable setters, each of which rejects null. getArguments then packs the fields
 * into a Bundle under fixed keys for the destination to read. equals, hashCode and toString all
 * cover the same five fields plus the action id, so two actions with equal arguments compare and
 * hash alike.
 */
package development.stayfriends.de.stayfriendsapp.view.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class LoginPageFragmentDirections extends SfNavGraphDirections {

    @NonNull
    public static LoginPageFragmentDirections.ActionOnSuccesfullLogin ActionOnSuccesfullLogin() {
        return new LoginPageFragmentDirections.ActionOnSuccesfullLogin();
    }

    /**
     * Mutable holder, since every setter changes this instance and returns it for chaining.
     */
    public static class ActionOnSuccesfullLogin implements NavDirections {
        private String persid;
        private String name;
        private String profileVisitType;
        private String workmode;
        private String onlineStatus;

        /**
         * These defaults reach the Bundle unchanged for any argument whose setter is never called.
         */
        public ActionOnSuccesfullLogin() {
            this.persid = "-1";
            this.name = " ";
            this.profileVisitType = "REVISIT";
            this.workmode = "DEFAULT";
            this.onlineStatus = "-1";
        }

        @NonNull
        public LoginPageFragmentDirections.ActionOnSuccesfullLogin setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public LoginPageFragmentDirections.ActionOnSuccesfullLogin setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            } else {
                this.name = name;
                return this;
            }
        }

        @NonNull
        public LoginPageFragmentDirections.ActionOnSuccesfullLogin setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            } else {
                this.profileVisitType = profileVisitType;
                return this;
            }
        }

        @NonNull
        public LoginPageFragmentDirections.ActionOnSuccesfullLogin setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            } else {
                this.workmode = workmode;
                return this;
            }
        }

        @NonNull
        public LoginPageFragmentDirections.ActionOnSuccesfullLogin setOnlineStatus(@NonNull String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            } else {
                this.onlineStatus = onlineStatus;
                return this;
            }
        }

        @Override
        public int getActionId() {
            // The navigation controller looks up the destination through this id.
            return R.id.ActionOnSuccesfullLogin;
        }



        @NonNull
        @Override
        public Bundle getArguments() {
            // The destination must read these exact keys, and the online status is stored under
            // "online_status", not "onlineStatus".
            Bundle __result = new Bundle();
            __result.putString("persid", this.persid);
            __result.putString("name", this.name);
            __result.putString("profileVisitType", this.profileVisitType);
            __result.putString("workmode", this.workmode);
            __result.putString("online_status", this.onlineStatus);
            return __result;
        }

        /**
         * Compares each field null-safely, treating two nulls as equal. It requires the exact same
         * runtime class, so a subclass instance never equals this one.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                LoginPageFragmentDirections.ActionOnSuccesfullLogin that = (LoginPageFragmentDirections.ActionOnSuccesfullLogin)object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.profileVisitType != null) {
                    if (!this.profileVisitType.equals(that.profileVisitType)) {
                        return false;
                    }
                } else if (that.profileVisitType != null) {
                    return false;
                }

                if (this.workmode != null) {
                    if (!this.workmode.equals(that.workmode)) {
                        return false;
                    }
                } else if (that.workmode != null) {
                    return false;
                }

                if (this.onlineStatus != null) {
                    if (!this.onlineStatus.equals(that.onlineStatus)) {
                        return false;
                    }
                } else if (that.onlineStatus != null) {
                    return false;
                }

                // The action id is compared last, after all five arguments.
                if (this.getActionId() != that.getActionId()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Uses the usual multiply-by-31 accumulation with null counting as 0, in the same
            // field order as equals. For example, if all five fields were null, result would stay
            // 0 through the first five steps and end as the action id.
            int result = 0;
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
            result = 31 * result + (this.profileVisitType != null ? this.profileVisitType.hashCode() : 0);
            result = 31 * result + (this.workmode != null ? this.workmode.hashCode() : 0);
            result = 31 * result + (this.onlineStatus != null ? this.onlineStatus.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Prints every argument in full, so the string is only suited to debugging output.
            return "ActionOnSuccesfullLogin(actionId=" + this.getActionId() + "){persid=" + this.persid + ", name=" + this.name + ", profileVisitType=" + this.profileVisitType + ", workmode=" + this.workmode + ", onlineStatus=" + this.onlineStatus + "}";
        }
    }
}
