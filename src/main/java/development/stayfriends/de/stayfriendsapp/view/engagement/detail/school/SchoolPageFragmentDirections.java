/*
 * Builds the navigation requests that the school page hands to the Android Navigation library.
 * Each static factory returns a new NavDirections object. Its getActionId gives a fixed R.id
 * action, and its getArguments packs the object's string fields into a Bundle under fixed keys.
 * Callers take a factory result, may chain setters (each rejects null and returns the same
 * object), and then pass the object on to be navigated. Every field starts with a non-null default
 * and can only be replaced by a non-null value, so every key is always written. equals, hashCode
 * and toString cover all fields plus the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SchoolPageDirections;

/**
 * Holds only static factories and nested direction types; the outer class keeps no state of its
 * own, so every request lives entirely in the object a factory returns.
 */
public class SchoolPageFragmentDirections extends SchoolPageDirections {
  /**
   * Returns a fresh object on every call, so chaining setters on one result never changes a
   * request another caller already built.
   */
  public static ActionOnClassImagesClicked actionOnClassImagesClicked() {
    return new ActionOnClassImagesClicked();
  }

  /**
   * This factory, like the next three, starts with a capital letter and shares its spelling with
   * the nested class it returns; callers must use that exact name.
   */
  public static ActionOnGradYearsClicked ActionOnGradYearsClicked() {
    return new ActionOnGradYearsClicked();
  }

  public static ActionOnMyClassMatesClicked ActionOnMyClassMatesClicked() {
    return new ActionOnMyClassMatesClicked();
  }

  /**
   * editType has no default, so it must be supplied here; a null value makes the constructor throw
   * IllegalArgumentException before any navigation can start.
   */
  public static ActionOnEditSchoolClicked ActionOnEditSchoolClicked(String editType) {
    return new ActionOnEditSchoolClicked(editType);
  }

  public static ActionOnSchoolImageClicked ActionOnSchoolImageClicked() {
    return new ActionOnSchoolImageClicked();
  }

  public static ActionOnProfileClicked actionOnProfileClicked() {
    return new ActionOnProfileClicked();
  }

  /**
   * Request with four string arguments, all of which have defaults, so the bare factory result is
   * already complete.
   */
  public static class ActionOnClassImagesClicked implements NavDirections {
    private String schoolid;

    private String modelClass;

    private String intPos;

    private String onlyPager;

    /**
     * Each field gets a fixed text so getArguments can write all four keys even when no setter is
     * called; modelClass starts as a single space, not an empty string.
     */
    public ActionOnClassImagesClicked() {
      this.schoolid = "-1";
      this.modelClass = " ";
      this.intPos = "0";
      this.onlyPager = "-1";
    }

    /**
     * Rejects null with IllegalArgumentException and otherwise returns this for chaining, e.g.
     * actionOnClassImagesClicked().setSchoolid("42").setIntPos("3") leaves modelClass at " " and
     * onlyPager at "-1".
     */
    public ActionOnClassImagesClicked setSchoolid(String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    /**
     * Accepts any non-null text; nothing here checks the value's form, only that it is present.
     */
    public ActionOnClassImagesClicked setModelClass(String modelClass) {
      if (modelClass == null) {
        throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
      }
      this.modelClass = modelClass;
      return this;
    }

    /**
     * intPos is carried as a String, not an int, so a value such as "3" reaches the Bundle as text
     * and any number parsing happens on the receiving side.
     */
    public ActionOnClassImagesClicked setIntPos(String intPos) {
      if (intPos == null) {
        throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
      }
      this.intPos = intPos;
      return this;
    }

    public ActionOnClassImagesClicked setOnlyPager(String onlyPager) {
      if (onlyPager == null) {
        throw new IllegalArgumentException("Argument \"onlyPager\" is marked as non-null but was passed a null value.");
      }
      this.onlyPager = onlyPager;
      return this;
    }

    @Override
    public int getActionId() {
      // The same constant is returned for every instance, and equals and hashCode fold it in
      // alongside the fields.
      return R.id.ActionOnClassImagesClicked;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setter call never alters a Bundle already
      // handed out. The key strings must match the argument names the destination reads; renaming
      // a key here alone breaks that lookup.
      Bundle __outArguments = new Bundle();
      __outArguments.putString("schoolid", this.schoolid);
      __outArguments.putString("modelClass", this.modelClass);
      __outArguments.putString("intPos", this.intPos);
      __outArguments.putString("onlyPager", this.onlyPager);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      // Same reference is equal without checking fields.
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so only objects of exactly the same class can be
      // equal, and a null argument returns false.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnClassImagesClicked that = (ActionOnClassImagesClicked) object;
      // Null-safe comparison: both null counts as equal. Setters and defaults keep these fields
      // non-null, so in practice String.equals decides.
      if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
          return false;
      }
      if (modelClass != null ? !modelClass.equals(that.modelClass) : that.modelClass != null) {
          return false;
      }
      if (intPos != null ? !intPos.equals(that.intPos) : that.intPos != null) {
          return false;
      }
      if (onlyPager != null ? !onlyPager.equals(that.onlyPager) : that.onlyPager != null) {
          return false;
      }
      // Compared last; for two objects of this same class it yields the same constant, so once all
      // fields match this check is true.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds each field hash in with the multiplier 31, in the same field order that equals
      // checks, then adds the action id. With field hashes h1..h4 and id a, the result is
      // ((((31+h1)*31+h2)*31+h3)*31+h4)*31+a, wrapping on int overflow. Equal objects therefore
      // get equal hashes.
      int result = 1;
      result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
      result = 31 * result + (modelClass != null ? modelClass.hashCode() : 0);
      result = 31 * result + (intPos != null ? intPos.hashCode() : 0);
      result = 31 * result + (onlyPager != null ? onlyPager.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every field by name, which lets two requests be told apart in
      // logs without unpacking the Bundle.
      return "ActionOnClassImagesClicked(actionId=" + getActionId() + "){"
          + "schoolid=" + schoolid
          + ", modelClass=" + modelClass
          + ", intPos=" + intPos
          + ", onlyPager=" + onlyPager
          + "}";
    }
  }

  /**
   * Request with a single argument, whose default lets the bare factory result be used as is.
   */
  public static class ActionOnGradYearsClicked implements NavDirections {
    private String schoolid;

    public ActionOnGradYearsClicked() {
      this.schoolid = "-1";
    }

    /**
     * Same null rule and chaining as the other setters; the value replaces the "-1" default.
     */
    public ActionOnGradYearsClicked setSchoolid(String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnGradYearsClicked;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Only one key is written, so the destination receives exactly the schoolid argument.
      __outArguments.putString("schoolid", this.schoolid);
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
      ActionOnGradYearsClicked that = (ActionOnGradYearsClicked) object;
      // The only field compared; together with the class check this makes two requests with the
      // same schoolid equal.
      if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Single-field fold: with schoolid hash h and id a the result is (31+h)*31+a.
      result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnGradYearsClicked(actionId=" + getActionId() + "){"
          + "schoolid=" + schoolid
          + "}";
    }
  }

  /**
   * Arguments for the classmates list. viewModelClass defaults to the full name of
   * GraduatingClassListViewModel and is passed on as text, for the receiving side to load.
   */
  public static class ActionOnMyClassMatesClicked implements NavDirections {
    private String viewModelClass;

    /**
     * Both empty-state values are kept as Strings with a "-1" default, not as resource ints;
     * callers pass them as text.
     */
    private String emptyStateText;

    private String emptyStateIcon;

    public ActionOnMyClassMatesClicked() {
      // The class name is written out as a literal string, so moving or renaming that class does
      // not update this default; it must be changed by hand to stay in step.
      this.viewModelClass = "development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListViewModel";
      this.emptyStateText = "-1";
      this.emptyStateIcon = "-1";
    }

    /**
     * Replaces the default class name; any non-null text is accepted, and whether it names a
     * loadable class is not checked here.
     */
    public ActionOnMyClassMatesClicked setViewModelClass(String viewModelClass) {
      if (viewModelClass == null) {
        throw new IllegalArgumentException("Argument \"viewModelClass\" is marked as non-null but was passed a null value.");
      }
      this.viewModelClass = viewModelClass;
      return this;
    }

    public ActionOnMyClassMatesClicked setEmptyStateText(String emptyStateText) {
      if (emptyStateText == null) {
        throw new IllegalArgumentException("Argument \"emptyStateText\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateText = emptyStateText;
      return this;
    }

    public ActionOnMyClassMatesClicked setEmptyStateIcon(String emptyStateIcon) {
      if (emptyStateIcon == null) {
        throw new IllegalArgumentException("Argument \"emptyStateIcon\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateIcon = emptyStateIcon;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnMyClassMatesClicked;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The three keys match the field names exactly, so a destination reads them back under the
      // same spelling.
      __outArguments.putString("viewModelClass", this.viewModelClass);
      __outArguments.putString("emptyStateText", this.emptyStateText);
      __outArguments.putString("emptyStateIcon", this.emptyStateIcon);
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
      ActionOnMyClassMatesClicked that = (ActionOnMyClassMatesClicked) object;
      // Compares the class-name string, so two requests naming the same class are equal even if
      // built separately.
      if (viewModelClass != null ? !viewModelClass.equals(that.viewModelClass) : that.viewModelClass != null) {
          return false;
      }
      if (emptyStateText != null ? !emptyStateText.equals(that.emptyStateText) : that.emptyStateText != null) {
          return false;
      }
      if (emptyStateIcon != null ? !emptyStateIcon.equals(that.emptyStateIcon) : that.emptyStateIcon != null) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Three-field fold in field order, then the action id, matching the fields checked by
      // equals.
      result = 31 * result + (viewModelClass != null ? viewModelClass.hashCode() : 0);
      result = 31 * result + (emptyStateText != null ? emptyStateText.hashCode() : 0);
      result = 31 * result + (emptyStateIcon != null ? emptyStateIcon.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnMyClassMatesClicked(actionId=" + getActionId() + "){"
          + "viewModelClass=" + viewModelClass
          + ", emptyStateText=" + emptyStateText
          + ", emptyStateIcon=" + emptyStateIcon
          + "}";
    }
  }

  /**
   * The only request type here whose constructor takes an argument: editType must be given, while
   * the other four fields have defaults.
   */
  public static class ActionOnEditSchoolClicked implements NavDirections {
    private String schoolid;

    private String affiliationid;

    private String editType;

    private String gradYear;

    private String backStackToProfile;

    /**
     * The null check runs before any field is assigned, so a failed construction throws without
     * leaving a partly filled object in use.
     */
    public ActionOnEditSchoolClicked(String editType) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = "-1";
      this.affiliationid = "-1";
      this.gradYear = "-1";
      // backStackToProfile defaults to "0", unlike the id fields and gradYear, which default to
      // "-1".
      this.backStackToProfile = "0";
      this.editType = editType;
    }

    public ActionOnEditSchoolClicked setSchoolid(String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    public ActionOnEditSchoolClicked setAffiliationid(String affiliationid) {
      if (affiliationid == null) {
        throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
      }
      this.affiliationid = affiliationid;
      return this;
    }

    /**
     * Lets editType be replaced after construction under the same non-null rule, so the
     * constructor value need not be final.
     */
    public ActionOnEditSchoolClicked setEditType(String editType) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.editType = editType;
      return this;
    }

    /**
     * gradYear is carried as text, so a value such as "1998" is passed through unchanged without
     * any range check.
     */
    public ActionOnEditSchoolClicked setGradYear(String gradYear) {
      if (gradYear == null) {
        throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
      }
      this.gradYear = gradYear;
      return this;
    }

    public ActionOnEditSchoolClicked setBackStackToProfile(String backStackToProfile) {
      if (backStackToProfile == null) {
        throw new IllegalArgumentException("Argument \"backStackToProfile\" is marked as non-null but was passed a null value.");
      }
      this.backStackToProfile = backStackToProfile;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnEditSchoolClicked;
    }

    @Override
    public Bundle getArguments() {
      // Writes all five keys in field order; editType is always present because both the
      // constructor and its setter reject null.
      Bundle __outArguments = new Bundle();
      __outArguments.putString("schoolid", this.schoolid);
      __outArguments.putString("affiliationid", this.affiliationid);
      __outArguments.putString("editType", this.editType);
      __outArguments.putString("gradYear", this.gradYear);
      __outArguments.putString("backStackToProfile", this.backStackToProfile);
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
      ActionOnEditSchoolClicked that = (ActionOnEditSchoolClicked) object;
      if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
          return false;
      }
      if (affiliationid != null ? !affiliationid.equals(that.affiliationid) : that.affiliationid != null) {
          return false;
      }
      // editType is compared like every other field, so two edit requests differing only in type
      // are not equal.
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
      // Five-field fold, so the result is the previous running value times 31 plus each next field
      // hash, ending with the action id.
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
      return "ActionOnEditSchoolClicked(actionId=" + getActionId() + "){"
          + "schoolid=" + schoolid
          + ", affiliationid=" + affiliationid
          + ", editType=" + editType
          + ", gradYear=" + gradYear
          + ", backStackToProfile=" + backStackToProfile
          + "}";
    }
  }

  /**
   * Request for a single image, identified by three id strings plus a flag-like text field.
   */
  public static class ActionOnSchoolImageClicked implements NavDirections {
    private String persid;

    private String albumid;

    private String imageid;

    private String disableGoldTeaser;

    public ActionOnSchoolImageClicked() {
      this.persid = "-1";
      this.albumid = "-1";
      this.imageid = "-1";
      // disableGoldTeaser defaults to "1" while the three ids default to "-1".
      this.disableGoldTeaser = "1";
    }

    public ActionOnSchoolImageClicked setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public ActionOnSchoolImageClicked setAlbumid(String albumid) {
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      this.albumid = albumid;
      return this;
    }

    /**
     * Like the other id setters, this accepts any non-null text and returns this so several ids
     * can be set in one chain.
     */
    public ActionOnSchoolImageClicked setImageid(String imageid) {
      if (imageid == null) {
        throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
      }
      this.imageid = imageid;
      return this;
    }

    /**
     * The exception message names "disable_gold_teaser", the Bundle key, rather than the field
     * name, so a log search for this failure should use that spelling.
     */
    public ActionOnSchoolImageClicked setDisableGoldTeaser(String disableGoldTeaser) {
      if (disableGoldTeaser == null) {
        throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
      }
      this.disableGoldTeaser = disableGoldTeaser;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnSchoolImageClicked;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("albumid", this.albumid);
      __outArguments.putString("imageid", this.imageid);
      // The key is in snake_case while the field is camelCase; the destination must read
      // "disable_gold_teaser" to get this value.
      __outArguments.putString("disable_gold_teaser", this.disableGoldTeaser);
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
      ActionOnSchoolImageClicked that = (ActionOnSchoolImageClicked) object;
      if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
          return false;
      }
      if (albumid != null ? !albumid.equals(that.albumid) : that.albumid != null) {
          return false;
      }
      if (imageid != null ? !imageid.equals(that.imageid) : that.imageid != null) {
          return false;
      }
      // The flag text takes part in equality, so the same image opened with "1" and with "0" gives
      // unequal requests.
      if (disableGoldTeaser != null ? !disableGoldTeaser.equals(that.disableGoldTeaser) : that.disableGoldTeaser != null) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Four-field fold in the order persid, albumid, imageid, flag, then the action id, matching
      // equals.
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
      result = 31 * result + (imageid != null ? imageid.hashCode() : 0);
      result = 31 * result + (disableGoldTeaser != null ? disableGoldTeaser.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnSchoolImageClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", albumid=" + albumid
          + ", imageid=" + imageid
          + ", disableGoldTeaser=" + disableGoldTeaser
          + "}";
    }
  }

  /**
   * Request for a person's profile, carrying an id, a display name and three text options.
   */
  public static class ActionOnProfileClicked implements NavDirections {
    private String persid;

    private String name;

    private String profileVisitType;

    private String workmode;

    private String onlineStatus;

    /**
     * Defaults are name " " (a single space), profileVisitType "REVISIT", workmode "DEFAULT" and
     * onlineStatus "-1", so an unset request still fills every key.
     */
    public ActionOnProfileClicked() {
      this.persid = "-1";
      this.name = " ";
      this.profileVisitType = "REVISIT";
      this.workmode = "DEFAULT";
      this.onlineStatus = "-1";
    }

    public ActionOnProfileClicked setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public ActionOnProfileClicked setName(String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.name = name;
      return this;
    }

    /**
     * The visit type is free text: the setter checks only for null, so a misspelled value is
     * passed on unchanged.
     */
    public ActionOnProfileClicked setProfileVisitType(String profileVisitType) {
      if (profileVisitType == null) {
        throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
      }
      this.profileVisitType = profileVisitType;
      return this;
    }

    /**
     * Same as the visit type: any non-null text replaces "DEFAULT" without being checked against a
     * set of allowed values.
     */
    public ActionOnProfileClicked setWorkmode(String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    /**
     * As with the image flag, the message names the Bundle key "online_status" rather than the
     * field name.
     */
    public ActionOnProfileClicked setOnlineStatus(String onlineStatus) {
      if (onlineStatus == null) {
        throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
      }
      this.onlineStatus = onlineStatus;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnProfileClicked;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("name", this.name);
      __outArguments.putString("profileVisitType", this.profileVisitType);
      __outArguments.putString("workmode", this.workmode);
      // Written under the snake_case key "online_status", while the other four keys match their
      // field names.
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
      ActionOnProfileClicked that = (ActionOnProfileClicked) object;
      // All five fields must match, including name, so two requests for the same persid with
      // different display names are not equal.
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
      // Five-field fold in the same order that equals checks, ending with the action id so equal
      // objects hash alike.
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
      // Lists all five fields by their field names, which for onlineStatus differ from the Bundle
      // key used in getArguments.
      return "ActionOnProfileClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", name=" + name
          + ", profileVisitType=" + profileVisitType
          + ", workmode=" + workmode
          + ", onlineStatus=" + onlineStatus
          + "}";
    }
  }
}
