/*
 * Holds the navigation actions that lead away from the messages screen. Each is a NavDirections
 * whose action id and argument Bundle tell the navigation graph where to go and what to pass.
 * ActionMessagesOnSearchClicked carries four string arguments with defaults, and
 * ActionMessagesOnChatClicked carries persid, which defaults to "-1". Every setter rejects null
 * and returns this for chaining. MessagesFragment builds one of them and hands it to
 * SfNavigation.navigate.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.ChatDirections;
import development.stayfriends.de.stayfriendsapp.R;

public class MessagesFragmentDirections extends ChatDirections {
  /**
   * The factory returns a fresh action with all defaults, which the caller then adjusts through
   * the setters.
   */
  public static ActionMessagesOnSearchClicked ActionMessagesOnSearchClicked() {
    return new ActionMessagesOnSearchClicked();
  }

  public static ActionMessagesOnChatClicked ActionMessagesOnChatClicked() {
    return new ActionMessagesOnChatClicked();
  }

  public static class ActionMessagesOnSearchClicked implements NavDirections {
    /**
     * The defaults travel in getArguments unless a setter replaces them, so a caller that changes
     * only destination still sends the other three.
     */
    private String destination = "destination_profile";

    private String tabPos = "PROFILE_SEARCH_TAB";

    private String isShowBothTabs = "1";

    private String isRenderAddSchoolButton = "0";

    /**
     * A null destination throws at once instead of being written to the Bundle.
     */
    public ActionMessagesOnSearchClicked setDestination(String destination) {
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.destination = destination;
      return this;
    }

    public ActionMessagesOnSearchClicked setTabPos(String tabPos) {
      if (tabPos == null) {
        throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
      }
      this.tabPos = tabPos;
      return this;
    }

    public ActionMessagesOnSearchClicked setIsShowBothTabs(String isShowBothTabs) {
      if (isShowBothTabs == null) {
        throw new IllegalArgumentException("Argument \"isShowBothTabs\" is marked as non-null but was passed a null value.");
      }
      this.isShowBothTabs = isShowBothTabs;
      return this;
    }

    public ActionMessagesOnSearchClicked setIsRenderAddSchoolButton(String isRenderAddSchoolButton) {
      if (isRenderAddSchoolButton == null) {
        throw new IllegalArgumentException("Argument \"isRenderAddSchoolButton\" is marked as non-null but was passed a null value.");
      }
      this.isRenderAddSchoolButton = isRenderAddSchoolButton;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every argument is always written under a key equal to its field name, defaults included,
      // so the destination finds all four keys.
      Bundle __result = new Bundle();
      __result.putString("destination", this.destination);
      __result.putString("tabPos", this.tabPos);
      __result.putString("isShowBothTabs", this.isShowBothTabs);
      __result.putString("isRenderAddSchoolButton", this.isRenderAddSchoolButton);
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
      ActionMessagesOnSearchClicked that = (ActionMessagesOnSearchClicked) object;
      // Two actions are equal only when all four strings and the action id match.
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
      // Both objects are the same class here, so this compares the same constant and never differs
      // in practice.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in the same order equals checks them. Each step multiplies the running
      // result by 31 and adds the next hash, so equal actions always hash alike.
      result = 31 * result + (destination != null ? destination.hashCode() : 0);
      result = 31 * result + (tabPos != null ? tabPos.hashCode() : 0);
      result = 31 * result + (isShowBothTabs != null ? isShowBothTabs.hashCode() : 0);
      result = 31 * result + (isRenderAddSchoolButton != null ? isRenderAddSchoolButton.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessagesOnSearchClicked(actionId=" + getActionId() + "){"
          + "destination=" + destination
          + ", tabPos=" + tabPos
          + ", isShowBothTabs=" + isShowBothTabs
          + ", isRenderAddSchoolButton=" + isRenderAddSchoolButton
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionMessagesOnSearchClicked;
    }
  }

  /**
   * Opens a single chat; the receiving screen reads the person id under the "persid" key.
   */
  public static class ActionMessagesOnChatClicked implements NavDirections {
    /**
     * Sent as is when setPersid is never called. MessagesFragment always sets it from the clicked
     * profile.
     */
    private String persid = "-1";

    public ActionMessagesOnChatClicked setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The id travels as a string, since the fragment converts it with String.valueOf before
      // setting it.
      __result.putString("persid", this.persid);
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
      ActionMessagesOnChatClicked that = (ActionMessagesOnChatClicked) object;
      // Equality depends only on persid and the action id.
      if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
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
      // Example for the default: "-1".hashCode() is 45*31+49 = 1444, so result becomes 31+1444 =
      // 1475, then 31*1475 plus the action id.
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessagesOnChatClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionMessagesOnChatClicked;
    }
  }
}
