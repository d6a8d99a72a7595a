/*
 * Navigation direction from the album pager to the profile screen, with five string arguments.
 * Each argument starts from a fixed default, and non-null setters can overwrite it before
 * getArguments copies the values into a fresh Bundle. The action id and all argument values
 * together decide equality.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SchoolAlbumDirections;

public class AlbumCLPagerFragmentDirections  extends SchoolAlbumDirections {

  /**
   * Returns a direction holding only the defaults; callers chain setters on the result to replace
   * just the values they need.
   */
  public static ActionAlbumCLPagerFragmentToProfileFragment actionAlbumCLPagerFragmentToProfileFragment(
      ) {
    return new ActionAlbumCLPagerFragmentToProfileFragment();
  }

  /**
   * Holds persid, name, visit type, workmode and online status. Every one of them is non-null,
   * since the constructor and the setters never store null.
   */
  public static class ActionAlbumCLPagerFragmentToProfileFragment implements NavDirections {
    private String persid;

    private String name;

    private String profileVisitType;

    private String workmode;

    private String onlineStatus;

    /**
     * Defaults used for any argument left unset: persid "-1", name a single space, visit type
     * "REVISIT", workmode "DEFAULT", online status "-1".
     */
    public ActionAlbumCLPagerFragmentToProfileFragment() {
      this.persid = "-1";
      this.name = " ";
      this.profileVisitType = "REVISIT";
      this.workmode = "DEFAULT";
      this.onlineStatus = "-1";
    }

    @NonNull
    public ActionAlbumCLPagerFragmentToProfileFragment setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionAlbumCLPagerFragmentToProfileFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    @NonNull
    public ActionAlbumCLPagerFragmentToProfileFragment setProfileVisitType(
        @NonNull String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    @NonNull
    public ActionAlbumCLPagerFragmentToProfileFragment setWorkmode(@NonNull String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    /**
     * The message names "online_status" because getArguments writes this field under that Bundle
     * key.
     */
    @NonNull
    public ActionAlbumCLPagerFragmentToProfileFragment setOnlineStatus(
        @NonNull String onlineStatus) {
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
      // Id of the navigation action from the album pager to the profile destination.
      return R.id.action_albumCLPagerFragment_to_profileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlbumCLPagerFragmentToProfileFragment that = (ActionAlbumCLPagerFragmentToProfileFragment) object;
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
      // Starts from the superclass hash, then for each field multiplies by 31 and adds the field's
      // hash (0 for null), with the action id added last.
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
      // Debug text listing the action id and each argument value.
      return "ActionAlbumCLPagerFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", name=" + name
          + ", profileVisitType=" + profileVisitType
          + ", workmode=" + workmode
          + ", onlineStatus=" + onlineStatus
          + "}";
    }
  }
}
