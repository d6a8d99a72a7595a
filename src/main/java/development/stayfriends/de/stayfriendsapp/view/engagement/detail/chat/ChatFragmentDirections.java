/*
 * Builds the navigation actions that lead away from the chat screen, one to a profile and one to
 * an image, and each carries its arguments as strings. A static factory returns a fresh action,
 * and chained setters replace its defaults. As NavDirections, each action exposes getActionId for
 * the destination and getArguments for the Bundle of values. Every setter rejects null, so each
 * field holds either its default or a value a caller set. equals, hashCode and toString all cover
 * the same fields plus the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class ChatFragmentDirections extends SfNavGraphDirections {
  /**
   * Returns a new instance on each call, so values set on one action never carry over to another.
   */
  public static ActionChatOnProfileClicked ActionChatOnProfileClicked() {
    return new ActionChatOnProfileClicked();
  }

  public static ActionChatOnImageClicked ActionChatOnImageClicked() {
    return new ActionChatOnImageClicked();
  }

  /**
   * Holds five string arguments for opening a profile; any field without a setter call keeps the
   * default below.
   */
  public static class ActionChatOnProfileClicked implements NavDirections {
    private String persid = "-1";

    /**
     * The default is a single space, not an empty string.
     */
    private String name = " ";

    private String profileVisitType = "REVISIT";

    private String workmode = "DEFAULT";

    private String onlineStatus = "-1";

    /**
     * Rejects null with IllegalArgumentException and returns this, so setters can be chained in
     * any order.
     */
    public ActionChatOnProfileClicked setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public ActionChatOnProfileClicked setName(String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    public ActionChatOnProfileClicked setProfileVisitType(String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    public ActionChatOnProfileClicked setWorkmode(String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    /**
     * The error message names "online_status" because that, not the field name, is the Bundle key
     * written in getArguments.
     */
    public ActionChatOnProfileClicked setOnlineStatus(String onlineStatus) {
      if (onlineStatus == null) {
        throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
      }
      this.onlineStatus = onlineStatus;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionChatOnProfileClicked;
    }

    /**
     * Writes every field, untouched defaults included, so the Bundle always contains all five
     * keys. Keys match the field names except onlineStatus, which is stored under "online_status",
     * so anything reading it must use that key.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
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
      ActionChatOnProfileClicked that = (ActionChatOnProfileClicked) object;
      // Fields are compared with a null-safe pattern; two actions are equal only when all five
      // strings and the action id match.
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
      int result = 1;
      // Folds each field's hash into the running total after multiplying it by 31, ending with the
      // action id, so actions that equals treats as equal get the same hash.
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
      // Lists the action id followed by every argument field under its field name.
      return "ActionChatOnProfileClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", name=" + name
          + ", profileVisitType=" + profileVisitType
          + ", workmode=" + workmode
          + ", onlineStatus=" + onlineStatus
          + "}";
    }
  }

  /**
   * Holds four string arguments for opening an image; all of them keep the defaults below until a
   * setter is called.
   */
  public static class ActionChatOnImageClicked implements NavDirections {
    private String persid = "-1";

    private String albumid = "-1";

    private String imageid = "-1";

    /**
     * The default "1" is a string, not a boolean, and it is stored with putString like the other
     * fields.
     */
    private String disableGoldTeaser = "1";

    public ActionChatOnImageClicked setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public ActionChatOnImageClicked setAlbumid(String albumid) {
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      this.albumid = albumid;
      return this;
    }

    public ActionChatOnImageClicked setImageid(String imageid) {
      if (imageid == null) {
        throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
      }
      this.imageid = imageid;
      return this;
    }

    /**
     * The error message uses "disable_gold_teaser", the Bundle key this field is written under.
     */
    public ActionChatOnImageClicked setDisableGoldTeaser(String disableGoldTeaser) {
      if (disableGoldTeaser == null) {
        throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
      }
      this.disableGoldTeaser = disableGoldTeaser;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionChatOnImageClicked;
    }

    /**
     * As with the profile action, all four keys are always written; disableGoldTeaser goes under
     * "disable_gold_teaser" and the other fields use their own names.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("persid", this.persid);
      __result.putString("albumid", this.albumid);
      __result.putString("imageid", this.imageid);
      __result.putString("disable_gold_teaser", this.disableGoldTeaser);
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
      ActionChatOnImageClicked that = (ActionChatOnImageClicked) object;
      // Equality needs all four strings and the action id to match.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier fold as the profile action, in field order, ending with the action id.
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
      result = 31 * result + (imageid != null ? imageid.hashCode() : 0);
      result = 31 * result + (disableGoldTeaser != null ? disableGoldTeaser.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatOnImageClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", albumid=" + albumid
          + ", imageid=" + imageid
          + ", disableGoldTeaser=" + disableGoldTeaser
          + "}";
    }
  }
}
