/*
 * Builds the navigation requests that the menu screen hands to the Navigation component, one
 * nested class per destination. Each static factory returns a fresh direction object. The four
 * argument-carrying directions start with fixed default strings, which callers can override
 * through chained setters that reject null. When navigation runs, getActionId picks the graph
 * action and getArguments copies the current field values into a new Bundle under fixed string
 * keys. equals, hashCode and toString reflect the action id and those same fields, so two
 * directions built with the same values compare equal.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

/**
 * Extending the graph-wide directions class lets callers reach those inherited static factories
 * through this class name as well, beside the menu-specific factories declared here.
 */
public class MenuFragmentDirections extends SfNavGraphDirections {
  /**
   * Returns a new instance holding only the constructor defaults; callers chain setters on it
   * before passing it to a NavController, and each call yields an independent object.
   */
  @NonNull
  public static ActionMenuOnProfileClicked ActionMenuOnProfileClicked() {
    return new ActionMenuOnProfileClicked();
  }

  /**
   * Visitors carries no arguments, so the returned object differs from other instances only by
   * identity.
   */
  @NonNull
  public static ActionMenuOnVisitorsClicked ActionMenuOnVisitorsClicked() {
    return new ActionMenuOnVisitorsClicked();
  }

  @NonNull
  public static ActionOnContactSuggestionClicked ActionOnContactSuggestionClicked() {
    return new ActionOnContactSuggestionClicked();
  }

  /**
   * Like the visitors, contact suggestion and notification factories, this one yields a direction
   * whose Bundle is always empty.
   */
  @NonNull
  public static ActionMenuOnSettingsClicked ActionMenuOnSettingsClicked() {
    return new ActionMenuOnSettingsClicked();
  }

  /**
   * Unless setters are called, every one of the four school arguments arrives at the destination
   * as the string "-1".
   */
  @NonNull
  public static ActionMenuOnSchoolClicked ActionMenuOnSchoolClicked() {
    return new ActionMenuOnSchoolClicked();
  }

  /**
   * Defaults differ per field here (for example tabPos "0" and workmode "MY_CONTACTS"), so check
   * the constructor before relying on an unset value.
   */
  @NonNull
  public static ActionMenuOnBirthdayClicked ActionMenuOnBirthdayClicked() {
    return new ActionMenuOnBirthdayClicked();
  }

  @NonNull
  public static ActionMenuOnNotificationClicked ActionMenuOnNotificationClicked() {
    return new ActionMenuOnNotificationClicked();
  }

  /**
   * Carries five string arguments for the profile destination; every field holds a non-null value
   * from construction onward, because the constructor assigns all of them and each setter refuses
   * null.
   */
  public static class ActionMenuOnProfileClicked implements NavDirections {
    private String persid;

    private String name;

    private String profileVisitType;

    private String workmode;

    private String onlineStatus;

    /**
     * These defaults are what the destination receives when a caller does not call the matching
     * setter, e.g. a bare ActionMenuOnProfileClicked() sends persid "-1" and workmode "DEFAULT".
     */
    public ActionMenuOnProfileClicked() {
      this.persid = "-1";
      // The default name is a single space rather than an empty string, and the destination
      // receives exactly that value.
      this.name = " ";
      this.profileVisitType = "REVISIT";
      this.workmode = "DEFAULT";
      this.onlineStatus = "-1";
    }

    @NonNull
    public ActionMenuOnProfileClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionMenuOnProfileClicked setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    @NonNull
    public ActionMenuOnProfileClicked setProfileVisitType(@NonNull String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    @NonNull
    public ActionMenuOnProfileClicked setWorkmode(@NonNull String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    /**
     * The error text and the Bundle key use "online_status", not the field name, because that key
     * is what the receiving side must read.
     */
    @NonNull
    public ActionMenuOnProfileClicked setOnlineStatus(@NonNull String onlineStatus) {
      if (onlineStatus == null) {
        throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
      }
      this.onlineStatus = onlineStatus;
      return this;
    }

    /**
     * The id must match an action defined in the navigation graph resource; navigation uses it to
     * choose the destination.
     */
    @Override
    public int getActionId() {
      return R.id.ActionMenuOnProfileClicked;
    }

    /**
     * Creates a new Bundle on every call, so changing a returned Bundle does not alter this object
     * or later calls.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("persid", this.persid);
      __result.putString("name", this.name);
      __result.putString("profileVisitType", this.profileVisitType);
      __result.putString("workmode", this.workmode);
      // Note the snake_case key here, unlike the camelCase keys of the other four arguments.
      __result.putString("online_status", this.onlineStatus);
      return __result;
    }

    /**
     * Uses getClass instead of instanceof, so only objects of exactly this class can be equal; the
     * fields are then compared one by one with null-tolerant checks.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuOnProfileClicked that = (ActionMenuOnProfileClicked) object;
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
      // Both objects are of the same class, so this comparison repeats a constant and cannot
      // differ.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Folds each field in declaration order with the usual multiply-by-31 step and adds the action
     * id last, so reordering these lines changes the resulting values.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + (profileVisitType != null ? profileVisitType.hashCode() : 0);
      result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
      result = 31 * result + (onlineStatus != null ? onlineStatus.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces a debugging string listing the action id and all five field values, e.g.
     * "ActionMenuOnProfileClicked(actionId=…){persid=-1, name= , …}".
     */
    @Override
    public String toString() {
      return "ActionMenuOnProfileClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", name=" + name
          + ", profileVisitType=" + profileVisitType
          + ", workmode=" + workmode
          + ", onlineStatus=" + onlineStatus
          + "}";
    }
  }

  /**
   * Argument-free direction: the only thing it carries is the action id.
   */
  public static class ActionMenuOnVisitorsClicked implements NavDirections {
    public ActionMenuOnVisitorsClicked() {
    }

    @Override
    public int getActionId() {
      return R.id.ActionMenuOnVisitorsClicked;
    }

    /**
     * Always an empty Bundle, since the destination takes no arguments.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      return __result;
    }

    /**
     * With no fields, this reduces to a same-class check; any two instances of this class are
     * considered equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuOnVisitorsClicked that = (ActionMenuOnVisitorsClicked) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuOnVisitorsClicked(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Same argument-free shape as the visitors direction, pointing at its own graph action.
   */
  public static class ActionOnContactSuggestionClicked implements NavDirections {
    public ActionOnContactSuggestionClicked() {
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnContactSuggestionClicked;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      ActionOnContactSuggestionClicked that = (ActionOnContactSuggestionClicked) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnContactSuggestionClicked(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Argument-free direction for the settings action.
   */
  public static class ActionMenuOnSettingsClicked implements NavDirections {
    public ActionMenuOnSettingsClicked() {
    }

    @Override
    public int getActionId() {
      return R.id.ActionMenuOnSettingsClicked;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      ActionMenuOnSettingsClicked that = (ActionMenuOnSettingsClicked) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuOnSettingsClicked(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * Carries four string identifiers for the school destination, all sent under keys matching their
   * field names.
   */
  public static class ActionMenuOnSchoolClicked implements NavDirections {
    private String persid;

    private String schoolid;

    private String gradYear;

    private String affiliationid;

    public ActionMenuOnSchoolClicked() {
      this.persid = "-1";
      this.schoolid = "-1";
      this.gradYear = "-1";
      this.affiliationid = "-1";
    }

    @NonNull
    public ActionMenuOnSchoolClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionMenuOnSchoolClicked setSchoolid(@NonNull String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    @NonNull
    public ActionMenuOnSchoolClicked setGradYear(@NonNull String gradYear) {
      if (gradYear == null) {
        throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
      }
      this.gradYear = gradYear;
      return this;
    }

    @NonNull
    public ActionMenuOnSchoolClicked setAffiliationid(@NonNull String affiliationid) {
      if (affiliationid == null) {
        throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
      }
      this.affiliationid = affiliationid;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionMenuOnSchoolClicked;
    }

    /**
     * Key names must stay in step with the argument names declared for this action in the
     * navigation graph, otherwise the destination reads nothing.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("persid", this.persid);
      __result.putString("schoolid", this.schoolid);
      __result.putString("gradYear", this.gradYear);
      __result.putString("affiliationid", this.affiliationid);
      return __result;
    }

    /**
     * Field-by-field comparison in declaration order, then the action id, following the same
     * pattern as the profile direction.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuOnSchoolClicked that = (ActionMenuOnSchoolClicked) object;
      if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
          return false;
      }
      if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
          return false;
      }
      if (gradYear != null ? !gradYear.equals(that.gradYear) : that.gradYear != null) {
          return false;
      }
      if (affiliationid != null ? !affiliationid.equals(that.affiliationid) : that.affiliationid != null) {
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
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
      result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
      result = 31 * result + (affiliationid != null ? affiliationid.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuOnSchoolClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", schoolid=" + schoolid
          + ", gradYear=" + gradYear
          + ", affiliationid=" + affiliationid
          + "}";
    }
  }

  /**
   * Carries six string arguments for the birthday destination; numeric-looking values such as
   * tabPos are still passed as strings.
   */
  public static class ActionMenuOnBirthdayClicked implements NavDirections {
    private String persid;

    /**
     * The key written to the Bundle uses this exact spelling, so renaming the field without
     * changing the key would leave receivers unaffected, and vice versa.
     */
    private String hasCommenContacts;

    private String useLoginEvent;

    private String tabPos;

    private String workmode;

    private String hasAddAsContactBtn;

    /**
     * Defaults vary per field: "-1" for the identifier and both has-fields, "1" for useLoginEvent,
     * "0" for tabPos and "MY_CONTACTS" for workmode.
     */
    public ActionMenuOnBirthdayClicked() {
      this.persid = "-1";
      this.hasCommenContacts = "-1";
      this.useLoginEvent = "1";
      this.tabPos = "0";
      this.workmode = "MY_CONTACTS";
      this.hasAddAsContactBtn = "-1";
    }

    @NonNull
    public ActionMenuOnBirthdayClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionMenuOnBirthdayClicked setHasCommenContacts(@NonNull String hasCommenContacts) {
      if (hasCommenContacts == null) {
        throw new IllegalArgumentException("Argument \"hasCommenContacts\" is marked as non-null but was passed a null value.");
      }
      this.hasCommenContacts = hasCommenContacts;
      return this;
    }

    @NonNull
    public ActionMenuOnBirthdayClicked setUseLoginEvent(@NonNull String useLoginEvent) {
      if (useLoginEvent == null) {
        throw new IllegalArgumentException("Argument \"useLoginEvent\" is marked as non-null but was passed a null value.");
      }
      this.useLoginEvent = useLoginEvent;
      return this;
    }

    @NonNull
    public ActionMenuOnBirthdayClicked setTabPos(@NonNull String tabPos) {
      if (tabPos == null) {
        throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
      }
      this.tabPos = tabPos;
      return this;
    }

    @NonNull
    public ActionMenuOnBirthdayClicked setWorkmode(@NonNull String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    @NonNull
    public ActionMenuOnBirthdayClicked setHasAddAsContactBtn(@NonNull String hasAddAsContactBtn) {
      if (hasAddAsContactBtn == null) {
        throw new IllegalArgumentException("Argument \"hasAddAsContactBtn\" is marked as non-null but was passed a null value.");
      }
      this.hasAddAsContactBtn = hasAddAsContactBtn;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionMenuOnBirthdayClicked;
    }

    /**
     * Writes all six values under their field-name keys into a new Bundle on every call.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("persid", this.persid);
      __result.putString("hasCommenContacts", this.hasCommenContacts);
      __result.putString("useLoginEvent", this.useLoginEvent);
      __result.putString("tabPos", this.tabPos);
      __result.putString("workmode", this.workmode);
      __result.putString("hasAddAsContactBtn", this.hasAddAsContactBtn);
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
      ActionMenuOnBirthdayClicked that = (ActionMenuOnBirthdayClicked) object;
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Same folding scheme as the other directions, over six fields and then the action id.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (hasCommenContacts != null ? hasCommenContacts.hashCode() : 0);
      result = 31 * result + (useLoginEvent != null ? useLoginEvent.hashCode() : 0);
      result = 31 * result + (tabPos != null ? tabPos.hashCode() : 0);
      result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
      result = 31 * result + (hasAddAsContactBtn != null ? hasAddAsContactBtn.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuOnBirthdayClicked(actionId=" + getActionId() + "){"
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
   * Argument-free direction for the notification action, with the same equality and hashing as the
   * other empty directions.
   */
  public static class ActionMenuOnNotificationClicked implements NavDirections {
    public ActionMenuOnNotificationClicked() {
    }

    @Override
    public int getActionId() {
      return R.id.ActionMenuOnNotificationClicked;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      ActionMenuOnNotificationClicked that = (ActionMenuOnNotificationClicked) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMenuOnNotificationClicked(actionId=" + getActionId() + "){"
          + "}";
    }
  }
}
