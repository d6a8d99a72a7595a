/*
 * Carries the arguments for navigating from the visitors list to a profile screen. The factory
 * returns a fresh object holding five string arguments with defaults, and chained setters replace
 * them but reject null. getArguments copies them into a Bundle under the keys the destination
 * reads. equals and hashCode cover all five arguments plus the action id, so two objects built
 * with the same values are equal.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class VisitorsFragmentDirections extends SfNavGraphDirections {
  /**
   * Each call returns a new instance with every argument at its default, so separate navigations
   * share no argument state.
   */
  public static ActionVisitorsOnProfileClicked ActionVisitorsOnProfileClicked() {
    return new ActionVisitorsOnProfileClicked();
  }

  public static class ActionVisitorsOnProfileClicked implements NavDirections {
    /**
     * Defaults apply to any argument whose setter is not called; openProfile in VisitorsFragment
     * sets all but workmode, so the destination receives "DEFAULT" for it.
     */
    private String persid = "-1";

    private String name = " ";

    private String profileVisitType = "REVISIT";

    private String workmode = "DEFAULT";

    private String onlineStatus = "-1";

    public ActionVisitorsOnProfileClicked setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public ActionVisitorsOnProfileClicked setName(String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    public ActionVisitorsOnProfileClicked setProfileVisitType(String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    public ActionVisitorsOnProfileClicked setWorkmode(String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    public ActionVisitorsOnProfileClicked setOnlineStatus(String onlineStatus) {
      if (onlineStatus == null) {
        throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
      }
      this.onlineStatus = onlineStatus;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionVisitorsOnProfileClicked;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // A fresh Bundle is built on every call, so changes a caller makes to it do not reach this
      // object.
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("name", this.name);
      __outArguments.putString("profileVisitType", this.profileVisitType);
      __outArguments.putString("workmode", this.workmode);
      // onlineStatus travels under the key "online_status", not under its field name.
      __outArguments.putString("online_status", this.onlineStatus);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVisitorsOnProfileClicked that = (ActionVisitorsOnProfileClicked) object;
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
      // The action id is one constant for every instance of this class, so this check only matters
      // for consistency with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the same fields and action id that equals compares, so equal objects get
      // equal hashes.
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
      return "ActionVisitorsOnProfileClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", name=" + name
          + ", profileVisitType=" + profileVisitType
          + ", workmode=" + workmode
          + ", onlineStatus=" + onlineStatus
          + "}";
    }
  }
}
