/*
 * Builds the navigation actions used from the profile list screens. Each action class holds its
 * destination's arguments as strings with preset defaults, and exposes setters that reject null
 * and return the same object so calls can be chained. getArguments copies the current values into
 * a new Bundle under fixed keys, and getActionId names the graph action to follow. equals and
 * hashCode compare every argument plus the action id, so two actions built with the same values
 * count as equal.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class ProfileListBaseFragmentDirections extends SfNavGraphDirections {

  /**
   * Returns an action holding only the constructor defaults; callers chain the setters below to
   * replace the values they need.
   */
  public static ActionProfileInListClicked actionProfileInListClicked() {
    return new ActionProfileInListClicked();
  }

  /**
   * Unlike the other factory, this one needs editType up front because that argument has no
   * default; a null value makes the constructor throw IllegalArgumentException.
   */
  public static ActionGraduationListOnAddSchoolClicked ActionGraduationListOnAddSchoolClicked(
      @NonNull String editType) {
    return new ActionGraduationListOnAddSchoolClicked(editType);
  }

  /**
   * Carries the five arguments for opening a profile picked from a list, all optional with
   * fallback values.
   */
  public static class ActionProfileInListClicked implements NavDirections {
    private String persid;

    private String name;

    private String profileVisitType;

    private String workmode;

    private String onlineStatus;

    /**
     * The constructor fills every field, so getArguments writes all five keys even when no setter
     * was called, and the receiver gets "-1", " ", "REVISIT", "DEFAULT" and "-1" in that case.
     */
    public ActionProfileInListClicked() {
      persid = "-1";

      name = " ";

      profileVisitType = "REVISIT";

      workmode = "DEFAULT";

      onlineStatus = "-1";

    }

    @NonNull
    public ActionProfileInListClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionProfileInListClicked setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    @NonNull
    public ActionProfileInListClicked setProfileVisitType(@NonNull String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    @NonNull
    public ActionProfileInListClicked setWorkmode(@NonNull String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    /**
     * The error message uses "online_status" because that is the Bundle key for this value, not
     * the field name.
     */
    @NonNull
    public ActionProfileInListClicked setOnlineStatus(@NonNull String onlineStatus) {
      if (onlineStatus == null) {
        throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
      }
      this.onlineStatus = onlineStatus;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.actionProfileInListClicked;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the returned Bundle does not change
      // this action.
      Bundle __outBundle = new Bundle();
      __outBundle.putString("persid", this.persid);
      __outBundle.putString("name", this.name);
      __outBundle.putString("profileVisitType", this.profileVisitType);
      __outBundle.putString("workmode", this.workmode);
      // The key is "online_status", not "onlineStatus"; the receiving side must read it under this
      // spelling.
      __outBundle.putString("online_status", this.onlineStatus);
      return __outBundle;
    }

    /**
     * Two actions are equal only if they are the same class, all five strings match by equals(),
     * and the action ids match; fields are checked in declaration order and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileInListClicked that = (ActionProfileInListClicked) object;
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
      // Folds the same fields as equals, in the same order, into a base-31 sum starting from 1 and
      // ending with the action id, so equal actions get equal hashes. After the first step the
      // result is 31 + persid.hashCode().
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
      // The text uses the field name onlineStatus, which differs from the Bundle key
      // "online_status".
      return "ActionProfileInListClicked(actionId=" + getActionId() + "){" +
          "persid=" + persid +
          ", name=" + name +
          ", profileVisitType=" + profileVisitType +
          ", workmode=" + workmode +
          ", onlineStatus=" + onlineStatus +
          "}";
    }
  }

  /**
   * Carries the arguments for the add-school action; editType is required, and the other four fall
   * back to fixed defaults.
   */
  public static class ActionGraduationListOnAddSchoolClicked implements NavDirections {
    private String schoolid;

    private String affiliationid;

    /**
     * The only argument without a default; it is set in the constructor and can later be replaced
     * through setEditType.
     */
    @NonNull
    private String editType;

    private String gradYear;

    private String backStackToProfile;

    /**
     * Checks editType before storing it, then sets schoolid, affiliationid and gradYear to "-1"
     * and backStackToProfile to "0".
     */
    public ActionGraduationListOnAddSchoolClicked(@NonNull String editType) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.editType = editType;
      schoolid = "-1";

      affiliationid = "-1";

      gradYear = "-1";

      backStackToProfile = "0";

    }

    @NonNull
    public ActionGraduationListOnAddSchoolClicked setSchoolid(@NonNull String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    @NonNull
    public ActionGraduationListOnAddSchoolClicked setAffiliationid(@NonNull String affiliationid) {
      if (affiliationid == null) {
        throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
      }
      this.affiliationid = affiliationid;
      return this;
    }

    @NonNull
    public ActionGraduationListOnAddSchoolClicked setEditType(@NonNull String editType) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.editType = editType;
      return this;
    }

    @NonNull
    public ActionGraduationListOnAddSchoolClicked setGradYear(@NonNull String gradYear) {
      if (gradYear == null) {
        throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
      }
      this.gradYear = gradYear;
      return this;
    }

    @NonNull
    public ActionGraduationListOnAddSchoolClicked setBackStackToProfile(
        @NonNull String backStackToProfile) {
      if (backStackToProfile == null) {
        throw new IllegalArgumentException("Argument \"backStackToProfile\" is marked as non-null but was passed a null value.");
      }
      this.backStackToProfile = backStackToProfile;
      return this;
    }

    @Override
    public int getActionId() {
      // The action id is part of equals and hashCode, so it separates actions of different kinds
      // even if their arguments match.
      return R.id.ActionGraduationListOnAddSchoolClicked;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Writes all five values under keys spelled exactly like the fields, including the required
      // editType.
      Bundle __outBundle = new Bundle();
      __outBundle.putString("schoolid", this.schoolid);
      __outBundle.putString("affiliationid", this.affiliationid);
      __outBundle.putString("editType", this.editType);
      __outBundle.putString("gradYear", this.gradYear);
      __outBundle.putString("backStackToProfile", this.backStackToProfile);
      return __outBundle;
    }

    /**
     * Same scheme as the other action: the class must match, then each argument and the action id
     * are compared in order.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGraduationListOnAddSchoolClicked that = (ActionGraduationListOnAddSchoolClicked) object;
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Starts from 1 and multiplies by 31 before adding each field's hash and then the action id,
      // matching the fields compared in equals.
      int result = 1;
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
      return "ActionGraduationListOnAddSchoolClicked(actionId=" + getActionId() + "){" +
          "schoolid=" + schoolid +
          ", affiliationid=" + affiliationid +
          ", editType=" + editType +
          ", gradYear=" + gradYear +
          ", backStackToProfile=" + backStackToProfile +
          "}";
    }
  }
}
