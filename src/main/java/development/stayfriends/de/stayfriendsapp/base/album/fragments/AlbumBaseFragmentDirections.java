/*
 * Two navigation directions, each carrying string arguments to one navigation action, built by the
 * static factories. The profile direction starts from fixed defaults, and its fluent setters
 * overwrite them one at a time. The image direction needs all three of its values up front. For
 * either direction, getArguments packs the current values into a fresh Bundle and getActionId
 * names the action, so a NavController given the object gets the destination and its arguments
 * together.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SchoolAlbumDirections;

public class AlbumBaseFragmentDirections  extends SchoolAlbumDirections {

  /**
   * Returns a direction holding only the defaults; callers chain setters on the result to replace
   * just the values they need.
   */
  public static ActionAlbumBaseOnForeignProfileClicked ActionAlbumBaseOnForeignProfileClicked(
      ) {
    return new ActionAlbumBaseOnForeignProfileClicked();
  }

  /**
   * All three values are required here, the position included, which travels as a String rather
   * than an int.
   */
  public static ActionOnAlbumImageClicked ActionOnAlbumImageClicked(@NonNull String schoolid,
      @NonNull String modelClass, @NonNull String intPos) {
    return new ActionOnAlbumImageClicked(schoolid, modelClass, intPos);
  }

  /**
   * Holds five string arguments for the profile action. None can become null, because the
   * constructor assigns non-null defaults and every setter rejects null.
   */
  public static class ActionAlbumBaseOnForeignProfileClicked implements NavDirections {
    private String persid;

    private String name;

    private String profileVisitType;

    private String workmode;

    private String onlineStatus;

    /**
     * Defaults used for any argument the caller never sets: persid "-1", name a single space,
     * visit type "REVISIT", workmode "DEFAULT", online status "-1".
     */
    public ActionAlbumBaseOnForeignProfileClicked() {
      this.persid = "-1";
      this.name = " ";
      this.profileVisitType = "REVISIT";
      this.workmode = "DEFAULT";
      this.onlineStatus = "-1";
    }

    @NonNull
    public ActionAlbumBaseOnForeignProfileClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionAlbumBaseOnForeignProfileClicked setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    @NonNull
    public ActionAlbumBaseOnForeignProfileClicked setProfileVisitType(
        @NonNull String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    @NonNull
    public ActionAlbumBaseOnForeignProfileClicked setWorkmode(@NonNull String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    /**
     * The error message uses "online_status" because that is the Bundle key getArguments writes
     * this field under, not the field name.
     */
    @NonNull
    public ActionAlbumBaseOnForeignProfileClicked setOnlineStatus(@NonNull String onlineStatus) {
      if (onlineStatus == null) {
        throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
      }
      this.onlineStatus = onlineStatus;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putString("persid", this.persid);
      __outBundle.putString("name", this.name);
      __outBundle.putString("profileVisitType", this.profileVisitType);
      __outBundle.putString("workmode", this.workmode);
      __outBundle.putString("online_status", this.onlineStatus);
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action this direction triggers; equals and hashCode fold it
      // in as well.
      return R.id.ActionAlbumBaseOnForeignProfileClicked;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlbumBaseOnForeignProfileClicked that = (ActionAlbumBaseOnForeignProfileClicked) object;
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
      // Starts from the superclass hash, then for each field multiplies the running value by 31
      // and adds the field's hash (0 for null), with the action id added last.
      int result = super.hashCode();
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
      // Debug text lists the action id and every argument, e.g. "...(actionId=<id>){persid=-1,
      // name= , ...}".
      return "ActionAlbumBaseOnForeignProfileClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", name=" + name
          + ", profileVisitType=" + profileVisitType
          + ", workmode=" + workmode
          + ", onlineStatus=" + onlineStatus
          + "}";
    }
  }

  /**
   * Carries the school id, the model class name and the image position, all as strings, for the
   * image action.
   */
  public static class ActionOnAlbumImageClicked implements NavDirections {
    private String schoolid;

    private String modelClass;

    private String intPos;

    /**
     * Checks each argument just before storing it, in declaration order, so the first null found
     * throws IllegalArgumentException and the object is never returned to the caller.
     */
    public ActionOnAlbumImageClicked(@NonNull String schoolid, @NonNull String modelClass,
        @NonNull String intPos) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      if (modelClass == null) {
        throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
      }
      this.modelClass = modelClass;
      if (intPos == null) {
        throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
      }
      this.intPos = intPos;
    }

    @NonNull
    public ActionOnAlbumImageClicked setSchoolid(@NonNull String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    @NonNull
    public ActionOnAlbumImageClicked setModelClass(@NonNull String modelClass) {
      if (modelClass == null) {
        throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
      }
      this.modelClass = modelClass;
      return this;
    }

    @NonNull
    public ActionOnAlbumImageClicked setIntPos(@NonNull String intPos) {
      if (intPos == null) {
        throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
      }
      this.intPos = intPos;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Example: new ActionOnAlbumImageClicked("7", "Photo", "3") yields schoolid "7", modelClass
      // "Photo" and intPos "3". The position stays a string inside the Bundle.
      Bundle __outBundle = new Bundle();
      __outBundle.putString("schoolid", this.schoolid);
      __outBundle.putString("modelClass", this.modelClass);
      __outBundle.putString("intPos", this.intPos);
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The image action's own id; it differs from the profile action, so the two direction types
      // never compare equal.
      return R.id.ActionOnAlbumImageClicked;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnAlbumImageClicked that = (ActionOnAlbumImageClicked) object;
      if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
        return false;
      }
      if (modelClass != null ? !modelClass.equals(that.modelClass) : that.modelClass != null) {
        return false;
      }
      if (intPos != null ? !intPos.equals(that.intPos) : that.intPos != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
      result = 31 * result + (modelClass != null ? modelClass.hashCode() : 0);
      result = 31 * result + (intPos != null ? intPos.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnAlbumImageClicked(actionId=" + getActionId() + "){"
          + "schoolid=" + schoolid
          + ", modelClass=" + modelClass
          + ", intPos=" + intPos
          + "}";
    }
  }
}
