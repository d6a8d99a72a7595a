/*
 * Builds the navigation requests the profile screen can fire. Each nested class implements
 * NavDirections and pairs a fixed action id from R.id with a Bundle of String arguments. A caller
 * gets an instance from one of the static factory methods, adjusts it through chained setters that
 * return this and refuse null, then hands it to navigation, which reads getActionId and
 * getArguments. Two request types take all six of their arguments at construction, and the others
 * start from defaults held in their fields. equals, hashCode and toString are all built from the
 * same argument fields plus the action id, so two requests holding the same values compare equal
 * and hash alike.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

/**
 * Extends SfNavGraphDirections, so in Java its static members can also be reached through this
 * class name; this class holds no state of its own and adds only the factories and request types
 * below.
 */
public class ProfileFragmentDirections extends SfNavGraphDirections {
  /**
   * Returns a new school request with all four arguments at "-1"; each call makes a separate
   * instance, so setters called on one request never affect another.
   */
  @NonNull
  public static ActionProfileOnSchoolClicked ActionProfileOnSchoolClicked() {
    return new ActionProfileOnSchoolClicked();
  }

  /**
   * The login-failure request carries no arguments, so any two instances differ only by identity,
   * and equals treats all of them as the same request.
   */
  @NonNull
  public static ActionOnAutoLoginFailed ActionOnAutoLoginFailed() {
    return new ActionOnAutoLoginFailed();
  }

  /**
   * Starts from the six contact defaults; callers override only the values they need through the
   * chained setters before navigating.
   */
  @NonNull
  public static ActionProfileOnContactsClicked ActionProfileOnContactsClicked() {
    return new ActionProfileOnContactsClicked();
  }

  /**
   * Unlike the default-based factories, this one needs every value up front; passing null for any
   * of the six makes the constructor throw IllegalArgumentException, so no request is returned.
   */
  @NonNull
  public static ActionOnProfileEditClicked ActionOnProfileEditClicked(@NonNull String titleResId,
      @NonNull String itemId, @NonNull String currentSelection, @NonNull String maxLength,
      @NonNull String propertyType, @NonNull String privacyType) {
    return new ActionOnProfileEditClicked(titleResId, itemId, currentSelection, maxLength, propertyType, privacyType);
  }

  /**
   * Takes the same six values in the same order as the profile-edit factory but yields a request
   * with a different action id, so the two requests are never equal even when their arguments
   * match.
   */
  @NonNull
  public static ActionProfileOnListEditClicked ActionProfileOnListEditClicked(
      @NonNull String titleResId, @NonNull String itemId, @NonNull String currentSelection,
      @NonNull String maxLength, @NonNull String propertyType, @NonNull String privacyType) {
    return new ActionProfileOnListEditClicked(titleResId, itemId, currentSelection, maxLength, propertyType, privacyType);
  }

  /**
   * Returns a photo-section request whose persid stays "-1" until setPersid replaces it.
   */
  @NonNull
  public static ActionProfileOnPhotoSectionClicked ActionProfileOnPhotoSectionClicked() {
    return new ActionProfileOnPhotoSectionClicked();
  }

  /**
   * Returns a photo request with persid, albumid and imageid at "-1" and disableGoldTeaser at "1";
   * set the ids before navigating if the defaults are not wanted.
   */
  @NonNull
  public static ActionProfileOnPhotoClicked ActionProfileOnPhotoClicked() {
    return new ActionProfileOnPhotoClicked();
  }

  /**
   * Returns a chat request whose only argument, persid, starts at "-1".
   */
  @NonNull
  public static ActionForeignProfileOnChatClicked ActionForeignProfileOnChatClicked() {
    return new ActionForeignProfileOnChatClicked();
  }

  /**
   * Returns a message request with persid "-1" and hasBack "0" until the setters change them.
   */
  @NonNull
  public static ActionForeignProfileOnMessageClicked ActionForeignProfileOnMessageClicked() {
    return new ActionForeignProfileOnMessageClicked();
  }

  /**
   * Returns a photo-edit request preloaded with the five defaults declared in its fields.
   */
  @NonNull
  public static ActionProfileOnPhotoEditClicked ActionProfileOnPhotoEditClicked() {
    return new ActionProfileOnPhotoEditClicked();
  }

  /**
   * Request for the school action. It holds four String arguments, each "-1" until a setter
   * replaces it, and passes them on as Bundle strings under keys equal to the field names.
   */
  public static class ActionProfileOnSchoolClicked implements NavDirections {
    @NonNull
    private String persid = "-1";

    @NonNull
    private String schoolid = "-1";

    @NonNull
    private String gradYear = "-1";

    @NonNull
    private String affiliationid = "-1";

    /**
     * Null is rejected before the assignment, so the field keeps its previous value when this
     * throws; returning this lets calls chain, as in
     * ActionProfileOnSchoolClicked().setPersid("7").setSchoolid("3").
     */
    @NonNull
    public ActionProfileOnSchoolClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionProfileOnSchoolClicked setSchoolid(@NonNull String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    @NonNull
    public ActionProfileOnSchoolClicked setGradYear(@NonNull String gradYear) {
      if (gradYear == null) {
        throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
      }
      this.gradYear = gradYear;
      return this;
    }

    @NonNull
    public ActionProfileOnSchoolClicked setAffiliationid(@NonNull String affiliationid) {
      if (affiliationid == null) {
        throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
      }
      this.affiliationid = affiliationid;
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so later setter calls don't change a Bundle already
     * handed out; the key strings are exactly what a reader of this Bundle must look up.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("schoolid", this.schoolid);
      __outArguments.putString("gradYear", this.gradYear);
      __outArguments.putString("affiliationid", this.affiliationid);
      return __outArguments;
    }

    /**
     * Two requests are equal only when they are the same class, every argument string matches by
     * String.equals, and the action ids match; getActionId returns one constant per class, so
     * after the class check the field comparisons decide.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      // Identity shortcut: an object always equals itself, and the field checks are skipped.
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of a subclass never equals an
      // instance of this class, and equals stays symmetric.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileOnSchoolClicked that = (ActionProfileOnSchoolClicked) object;
      // Each field check counts two nulls as equal and a null against a non-null as different;
      // objects built through the setters hold non-null values here.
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

    /**
     * Folds each field in declaration order as result = 31 * result + hash, then adds the action
     * id last; int overflow wraps around without error, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
      result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
      result = 31 * result + (affiliationid != null ? affiliationid.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and every argument; a fresh instance prints persid=-1, schoolid=-1,
     * gradYear=-1, affiliationid=-1 inside the braces.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionProfileOnSchoolClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", schoolid=" + schoolid
          + ", gradYear=" + gradYear
          + ", affiliationid=" + affiliationid
          + "}";
    }

    /**
     * Navigation looks up the action by this resource id, and equals and hashCode both include it,
     * so requests of different types never collide on it.
     */
    @Override
    public int getActionId() {
      return R.id.ActionProfileOnSchoolClicked;
    }
  }

  /**
   * Argument-free request; its hash is just the action id, because 31 * 0 adds nothing before it.
   */
  public static class ActionOnAutoLoginFailed implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Returns an empty Bundle rather than null, so readers of the arguments always receive an
      // object.
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnAutoLoginFailed that = (ActionOnAutoLoginFailed) object;
      // Both sides are of the same class by this point, so this check compares one constant with
      // itself and the method returns true.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionOnAutoLoginFailed(actionId=" + getActionId() + "){"
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnAutoLoginFailed;
    }
  }

  /**
   * Contacts request with six String arguments. Unlike the other requests, its defaults differ per
   * field, and all six are sent under keys matching the field names.
   */
  public static class ActionProfileOnContactsClicked implements NavDirections {
    @NonNull
    private String persid = "-1";

    @NonNull
    private String hasCommenContacts = "-1";

    /**
     * Defaults to "1", unlike the "-1" defaults of persid and hasCommenContacts.
     */
    @NonNull
    private String useLoginEvent = "1";

    /**
     * Defaults to "0"; it is passed as a String, so any numeric use has to parse it on the
     * receiving side.
     */
    @NonNull
    private String tabPos = "0";

    /**
     * The only default here that is a word rather than a number; it travels as the Bundle string
     * "workmode".
     */
    @NonNull
    private String workmode = "MY_CONTACTS";

    @NonNull
    private String hasAddAsContactBtn = "-1";

    @NonNull
    public ActionProfileOnContactsClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    /**
     * The Bundle key written in getArguments is spelled exactly like this field, so a reader must
     * use that same spelling to find the value.
     */
    @NonNull
    public ActionProfileOnContactsClicked setHasCommenContacts(
        @NonNull String hasCommenContacts) {
      if (hasCommenContacts == null) {
        throw new IllegalArgumentException("Argument \"hasCommenContacts\" is marked as non-null but was passed a null value.");
      }
      this.hasCommenContacts = hasCommenContacts;
      return this;
    }

    @NonNull
    public ActionProfileOnContactsClicked setUseLoginEvent(@NonNull String useLoginEvent) {
      if (useLoginEvent == null) {
        throw new IllegalArgumentException("Argument \"useLoginEvent\" is marked as non-null but was passed a null value.");
      }
      this.useLoginEvent = useLoginEvent;
      return this;
    }

    @NonNull
    public ActionProfileOnContactsClicked setTabPos(@NonNull String tabPos) {
      if (tabPos == null) {
        throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
      }
      this.tabPos = tabPos;
      return this;
    }

    @NonNull
    public ActionProfileOnContactsClicked setWorkmode(@NonNull String workmode) {
      if (workmode == null) {
        throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
      }
      this.workmode = workmode;
      return this;
    }

    @NonNull
    public ActionProfileOnContactsClicked setHasAddAsContactBtn(
        @NonNull String hasAddAsContactBtn) {
      if (hasAddAsContactBtn == null) {
        throw new IllegalArgumentException("Argument \"hasAddAsContactBtn\" is marked as non-null but was passed a null value.");
      }
      this.hasAddAsContactBtn = hasAddAsContactBtn;
      return this;
    }

    /**
     * Writes all six fields, including untouched defaults, so the reader always finds every key
     * present.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("hasCommenContacts", this.hasCommenContacts);
      __outArguments.putString("useLoginEvent", this.useLoginEvent);
      __outArguments.putString("tabPos", this.tabPos);
      __outArguments.putString("workmode", this.workmode);
      __outArguments.putString("hasAddAsContactBtn", this.hasAddAsContactBtn);
      return __outArguments;
    }

    /**
     * Compares all six arguments in order and stops at the first mismatch, then compares action
     * ids; changing only tabPos from "0" to "1" makes two otherwise identical requests unequal.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileOnContactsClicked that = (ActionProfileOnContactsClicked) object;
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
     * Same 31-multiplier fold over six fields plus the action id, so changing any single argument
     * normally changes the hash.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (hasCommenContacts != null ? hasCommenContacts.hashCode() : 0);
      result = 31 * result + (useLoginEvent != null ? useLoginEvent.hashCode() : 0);
      result = 31 * result + (tabPos != null ? tabPos.hashCode() : 0);
      result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
      result = 31 * result + (hasAddAsContactBtn != null ? hasAddAsContactBtn.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints every argument with its current value; a fresh instance shows workmode=MY_CONTACTS
     * and tabPos=0.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionProfileOnContactsClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", hasCommenContacts=" + hasCommenContacts
          + ", useLoginEvent=" + useLoginEvent
          + ", tabPos=" + tabPos
          + ", workmode=" + workmode
          + ", hasAddAsContactBtn=" + hasAddAsContactBtn
          + "}";
    }

    /**
     * The resource id that picks the contacts action when navigating.
     */
    @Override
    public int getActionId() {
      return R.id.ActionProfileOnContactsClicked;
    }
  }

  /**
   * Profile-edit request with no defaults: all six fields are filled by the constructor, and the
   * setters can replace them afterwards.
   */
  public static class ActionOnProfileEditClicked implements NavDirections {
    @NonNull
    private String titleResId;

    @NonNull
    private String itemId;

    @NonNull
    private String currentSelection;

    @NonNull
    private String maxLength;

    @NonNull
    private String propertyType;

    @NonNull
    private String privacyType;

    /**
     * Each field is assigned and then checked; a null argument throws before the constructor
     * returns, so a caller never receives an instance with a null field.
     */
    public ActionOnProfileEditClicked(@NonNull String titleResId, @NonNull String itemId,
        @NonNull String currentSelection, @NonNull String maxLength,
        @NonNull String propertyType, @NonNull String privacyType) {
      this.titleResId = titleResId;
      if (titleResId == null) {
        throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
      }
      this.itemId = itemId;
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      this.currentSelection = currentSelection;
      if (currentSelection == null) {
        throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
      }
      this.maxLength = maxLength;
      if (maxLength == null) {
        throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
      }
      this.propertyType = propertyType;
      if (propertyType == null) {
        throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
      }
      this.privacyType = privacyType;
      if (privacyType == null) {
        throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
      }
    }

    /**
     * Replaces the value passed at construction; the same non-null rule as in the constructor
     * applies.
     */
    @NonNull
    public ActionOnProfileEditClicked setTitleResId(@NonNull String titleResId) {
      if (titleResId == null) {
        throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
      }
      this.titleResId = titleResId;
      return this;
    }

    @NonNull
    public ActionOnProfileEditClicked setItemId(@NonNull String itemId) {
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      this.itemId = itemId;
      return this;
    }

    @NonNull
    public ActionOnProfileEditClicked setCurrentSelection(@NonNull String currentSelection) {
      if (currentSelection == null) {
        throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
      }
      this.currentSelection = currentSelection;
      return this;
    }

    @NonNull
    public ActionOnProfileEditClicked setMaxLength(@NonNull String maxLength) {
      if (maxLength == null) {
        throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
      }
      this.maxLength = maxLength;
      return this;
    }

    @NonNull
    public ActionOnProfileEditClicked setPropertyType(@NonNull String propertyType) {
      if (propertyType == null) {
        throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
      }
      this.propertyType = propertyType;
      return this;
    }

    @NonNull
    public ActionOnProfileEditClicked setPrivacyType(@NonNull String privacyType) {
      if (privacyType == null) {
        throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
      }
      this.privacyType = privacyType;
      return this;
    }

    /**
     * All six values go in as strings, including titleResId and maxLength, so any numeric meaning
     * has to be parsed by whoever reads the Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("titleResId", this.titleResId);
      __outArguments.putString("itemId", this.itemId);
      __outArguments.putString("currentSelection", this.currentSelection);
      __outArguments.putString("maxLength", this.maxLength);
      __outArguments.putString("propertyType", this.propertyType);
      __outArguments.putString("privacyType", this.privacyType);
      return __outArguments;
    }

    /**
     * Two edit requests are equal only when all six constructor values and the action id match;
     * the comparison stops at the first differing field.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnProfileEditClicked that = (ActionOnProfileEditClicked) object;
      if (titleResId != null ? !titleResId.equals(that.titleResId) : that.titleResId != null) {
          return false;
      }
      if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
          return false;
      }
      if (currentSelection != null ? !currentSelection.equals(that.currentSelection) : that.currentSelection != null) {
          return false;
      }
      if (maxLength != null ? !maxLength.equals(that.maxLength) : that.maxLength != null) {
          return false;
      }
      if (propertyType != null ? !propertyType.equals(that.propertyType) : that.propertyType != null) {
          return false;
      }
      if (privacyType != null ? !privacyType.equals(that.privacyType) : that.privacyType != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Hash over the six fields in declaration order and then the action id; reordering these lines
     * would change every hash value, but equality would be unaffected.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (titleResId != null ? titleResId.hashCode() : 0);
      result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
      result = 31 * result + (currentSelection != null ? currentSelection.hashCode() : 0);
      result = 31 * result + (maxLength != null ? maxLength.hashCode() : 0);
      result = 31 * result + (propertyType != null ? propertyType.hashCode() : 0);
      result = 31 * result + (privacyType != null ? privacyType.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument after the action id, in the same order as the constructor parameters.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionOnProfileEditClicked(actionId=" + getActionId() + "){"
          + "titleResId=" + titleResId
          + ", itemId=" + itemId
          + ", currentSelection=" + currentSelection
          + ", maxLength=" + maxLength
          + ", propertyType=" + propertyType
          + ", privacyType=" + privacyType
          + "}";
    }

    /**
     * Distinguishes this action from the list-edit action, which carries identical arguments.
     */
    @Override
    public int getActionId() {
      return R.id.ActionOnProfileEditClicked;
    }
  }

  /**
   * List-edit request with the same six constructor-filled fields and Bundle keys as the
   * profile-edit request; only the class and the action id differ.
   */
  public static class ActionProfileOnListEditClicked implements NavDirections {
    @NonNull
    private String titleResId;

    @NonNull
    private String itemId;

    @NonNull
    private String currentSelection;

    @NonNull
    private String maxLength;

    @NonNull
    private String propertyType;

    @NonNull
    private String privacyType;

    /**
     * Same assign-then-check order as the profile-edit constructor: a null argument throws before
     * an instance escapes.
     */
    public ActionProfileOnListEditClicked(@NonNull String titleResId, @NonNull String itemId,
        @NonNull String currentSelection, @NonNull String maxLength,
        @NonNull String propertyType, @NonNull String privacyType) {
      this.titleResId = titleResId;
      if (titleResId == null) {
        throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
      }
      this.itemId = itemId;
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      this.currentSelection = currentSelection;
      if (currentSelection == null) {
        throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
      }
      this.maxLength = maxLength;
      if (maxLength == null) {
        throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
      }
      this.propertyType = propertyType;
      if (propertyType == null) {
        throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
      }
      this.privacyType = privacyType;
      if (privacyType == null) {
        throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
      }
    }

    /**
     * Chained setter; on null it throws and leaves the current value in place.
     */
    @NonNull
    public ActionProfileOnListEditClicked setTitleResId(@NonNull String titleResId) {
      if (titleResId == null) {
        throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
      }
      this.titleResId = titleResId;
      return this;
    }

    @NonNull
    public ActionProfileOnListEditClicked setItemId(@NonNull String itemId) {
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      this.itemId = itemId;
      return this;
    }

    @NonNull
    public ActionProfileOnListEditClicked setCurrentSelection(@NonNull String currentSelection) {
      if (currentSelection == null) {
        throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
      }
      this.currentSelection = currentSelection;
      return this;
    }

    @NonNull
    public ActionProfileOnListEditClicked setMaxLength(@NonNull String maxLength) {
      if (maxLength == null) {
        throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
      }
      this.maxLength = maxLength;
      return this;
    }

    @NonNull
    public ActionProfileOnListEditClicked setPropertyType(@NonNull String propertyType) {
      if (propertyType == null) {
        throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
      }
      this.propertyType = propertyType;
      return this;
    }

    @NonNull
    public ActionProfileOnListEditClicked setPrivacyType(@NonNull String privacyType) {
      if (privacyType == null) {
        throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
      }
      this.privacyType = privacyType;
      return this;
    }

    /**
     * Writes the same six keys as the profile-edit request, so a reader can accept either
     * request's Bundle with the same lookups.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("titleResId", this.titleResId);
      __outArguments.putString("itemId", this.itemId);
      __outArguments.putString("currentSelection", this.currentSelection);
      __outArguments.putString("maxLength", this.maxLength);
      __outArguments.putString("propertyType", this.propertyType);
      __outArguments.putString("privacyType", this.privacyType);
      return __outArguments;
    }

    /**
     * getClass equality keeps a list-edit request from ever equaling a profile-edit request, even
     * with identical strings.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileOnListEditClicked that = (ActionProfileOnListEditClicked) object;
      if (titleResId != null ? !titleResId.equals(that.titleResId) : that.titleResId != null) {
          return false;
      }
      if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
          return false;
      }
      if (currentSelection != null ? !currentSelection.equals(that.currentSelection) : that.currentSelection != null) {
          return false;
      }
      if (maxLength != null ? !maxLength.equals(that.maxLength) : that.maxLength != null) {
          return false;
      }
      if (propertyType != null ? !propertyType.equals(that.propertyType) : that.propertyType != null) {
          return false;
      }
      if (privacyType != null ? !privacyType.equals(that.privacyType) : that.privacyType != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Same fold as the profile-edit hash; equal arguments may therefore give hashes that differ
     * only through the two action ids.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (titleResId != null ? titleResId.hashCode() : 0);
      result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
      result = 31 * result + (currentSelection != null ? currentSelection.hashCode() : 0);
      result = 31 * result + (maxLength != null ? maxLength.hashCode() : 0);
      result = 31 * result + (propertyType != null ? propertyType.hashCode() : 0);
      result = 31 * result + (privacyType != null ? privacyType.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The class name at the start of the text is the only quick way to tell this request from a
     * profile-edit one in logs.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionProfileOnListEditClicked(actionId=" + getActionId() + "){"
          + "titleResId=" + titleResId
          + ", itemId=" + itemId
          + ", currentSelection=" + currentSelection
          + ", maxLength=" + maxLength
          + ", propertyType=" + propertyType
          + ", privacyType=" + privacyType
          + "}";
    }

    /**
     * Resource id of the list-edit action; it is added last in hashCode and compared last in
     * equals.
     */
    @Override
    public int getActionId() {
      return R.id.ActionProfileOnListEditClicked;
    }
  }

  /**
   * Photo-section request carrying a single persid argument, "-1" until set.
   */
  public static class ActionProfileOnPhotoSectionClicked implements NavDirections {
    @NonNull
    private String persid = "-1";

    @NonNull
    public ActionProfileOnPhotoSectionClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    /**
     * Bundle with the one key "persid", holding the default "-1" if setPersid was never called.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      return __outArguments;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileOnPhotoSectionClicked that = (ActionProfileOnPhotoSectionClicked) object;
      if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * With the default persid, "-1".hashCode() is 45 * 31 + 49 = 1444, so the result is 31 * 1444
     * + actionId, that is 44764 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * A fresh instance prints persid=-1 inside the braces.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionProfileOnPhotoSectionClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionProfileOnPhotoSectionClicked;
    }
  }

  /**
   * Photo request with three id arguments defaulting to "-1" and a fourth, disableGoldTeaser,
   * defaulting to "1".
   */
  public static class ActionProfileOnPhotoClicked implements NavDirections {
    @NonNull
    private String persid = "-1";

    @NonNull
    private String albumid = "-1";

    @NonNull
    private String imageid = "-1";

    @NonNull
    private String disableGoldTeaser = "1";

    @NonNull
    public ActionProfileOnPhotoClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionProfileOnPhotoClicked setAlbumid(@NonNull String albumid) {
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      this.albumid = albumid;
      return this;
    }

    @NonNull
    public ActionProfileOnPhotoClicked setImageid(@NonNull String imageid) {
      if (imageid == null) {
        throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
      }
      this.imageid = imageid;
      return this;
    }

    /**
     * The error message and the Bundle key use disable_gold_teaser while the field and setter use
     * camel case; the Bundle key is the spelling a reader has to look up.
     */
    @NonNull
    public ActionProfileOnPhotoClicked setDisableGoldTeaser(@NonNull String disableGoldTeaser) {
      if (disableGoldTeaser == null) {
        throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
      }
      this.disableGoldTeaser = disableGoldTeaser;
      return this;
    }

    /**
     * Three keys match their field names, but the fourth is written as disable_gold_teaser, so
     * reading it as disableGoldTeaser finds nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("albumid", this.albumid);
      __outArguments.putString("imageid", this.imageid);
      __outArguments.putString("disable_gold_teaser", this.disableGoldTeaser);
      return __outArguments;
    }

    /**
     * Compares persid, albumid, imageid and disableGoldTeaser in that order, then the action id.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileOnPhotoClicked that = (ActionProfileOnPhotoClicked) object;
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

    /**
     * Folds the four arguments and then the action id; with all defaults, the three "-1" ids
     * contribute the same hash 1444 at different powers of 31.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
      result = 31 * result + (imageid != null ? imageid.hashCode() : 0);
      result = 31 * result + (disableGoldTeaser != null ? disableGoldTeaser.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * toString uses the camel-case name disableGoldTeaser, not the Bundle key, so log text and
     * Bundle contents differ in spelling.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionProfileOnPhotoClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", albumid=" + albumid
          + ", imageid=" + imageid
          + ", disableGoldTeaser=" + disableGoldTeaser
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionProfileOnPhotoClicked;
    }
  }

  /**
   * Chat request carrying one persid argument, "-1" until setPersid is called.
   */
  public static class ActionForeignProfileOnChatClicked implements NavDirections {
    @NonNull
    private String persid = "-1";

    @NonNull
    public ActionForeignProfileOnChatClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    /**
     * Only one key, persid, is written; nothing else travels with this request.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      return __outArguments;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForeignProfileOnChatClicked that = (ActionForeignProfileOnChatClicked) object;
      if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * For the default persid, the hash is 31 * 1444 + actionId, the same form as the photo-section
     * request but with this class's action id.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionForeignProfileOnChatClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionForeignProfileOnChatClicked;
    }
  }

  /**
   * Message request with persid, default "-1", and hasBack, default "0".
   */
  public static class ActionForeignProfileOnMessageClicked implements NavDirections {
    @NonNull
    private String persid = "-1";

    @NonNull
    private String hasBack = "0";

    @NonNull
    public ActionForeignProfileOnMessageClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    /**
     * The field is hasBack, but the error text and the Bundle key both use has_back.
     */
    @NonNull
    public ActionForeignProfileOnMessageClicked setHasBack(@NonNull String hasBack) {
      if (hasBack == null) {
        throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
      }
      this.hasBack = hasBack;
      return this;
    }

    /**
     * Writes persid under its own name and hasBack under the key has_back; a reader must use those
     * exact keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("persid", this.persid);
      __outArguments.putString("has_back", this.hasBack);
      return __outArguments;
    }

    /**
     * Equal only when persid, hasBack and the action id all match; the same persid with hasBack
     * "0" versus "1" counts as two different requests.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForeignProfileOnMessageClicked that = (ActionForeignProfileOnMessageClicked) object;
      if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
          return false;
      }
      if (hasBack != null ? !hasBack.equals(that.hasBack) : that.hasBack != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Folds persid, then hasBack, then the action id; with both defaults, the sum starts 31 * (31
     * * 1444 + "0".hashCode()).
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (hasBack != null ? hasBack.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionForeignProfileOnMessageClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", hasBack=" + hasBack
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionForeignProfileOnMessageClicked;
    }
  }

  /**
   * Photo-edit request with five String arguments: saveTag and sourceUri default to "-1", both
   * aspect ratio parts to "1", and legalNotice to a single space.
   */
  public static class ActionProfileOnPhotoEditClicked implements NavDirections {
    @NonNull
    private String saveTag = "-1";

    @NonNull
    private String sourceUri = "-1";

    /**
     * Height and width both default to "1", so an unset request describes a 1 to 1 ratio; they are
     * passed as strings and must be parsed to be used as numbers.
     */
    @NonNull
    private String aspectRatioHeight = "1";

    @NonNull
    private String aspectRatioWidth = "1";

    /**
     * The default is one space rather than an empty string, so a check for an empty value on the
     * receiving side would not treat the default as empty.
     */
    @NonNull
    private String legalNotice = " ";

    @NonNull
    public ActionProfileOnPhotoEditClicked setSaveTag(@NonNull String saveTag) {
      if (saveTag == null) {
        throw new IllegalArgumentException("Argument \"saveTag\" is marked as non-null but was passed a null value.");
      }
      this.saveTag = saveTag;
      return this;
    }

    /**
     * Accepts any non-null string; nothing here checks that it holds a valid URI.
     */
    @NonNull
    public ActionProfileOnPhotoEditClicked setSourceUri(@NonNull String sourceUri) {
      if (sourceUri == null) {
        throw new IllegalArgumentException("Argument \"sourceUri\" is marked as non-null but was passed a null value.");
      }
      this.sourceUri = sourceUri;
      return this;
    }

    @NonNull
    public ActionProfileOnPhotoEditClicked setAspectRatioHeight(@NonNull String aspectRatioHeight) {
      if (aspectRatioHeight == null) {
        throw new IllegalArgumentException("Argument \"aspectRatioHeight\" is marked as non-null but was passed a null value.");
      }
      this.aspectRatioHeight = aspectRatioHeight;
      return this;
    }

    @NonNull
    public ActionProfileOnPhotoEditClicked setAspectRatioWidth(@NonNull String aspectRatioWidth) {
      if (aspectRatioWidth == null) {
        throw new IllegalArgumentException("Argument \"aspectRatioWidth\" is marked as non-null but was passed a null value.");
      }
      this.aspectRatioWidth = aspectRatioWidth;
      return this;
    }

    @NonNull
    public ActionProfileOnPhotoEditClicked setLegalNotice(@NonNull String legalNotice) {
      if (legalNotice == null) {
        throw new IllegalArgumentException("Argument \"legalNotice\" is marked as non-null but was passed a null value.");
      }
      this.legalNotice = legalNotice;
      return this;
    }

    /**
     * Writes all five arguments under keys equal to their field names, defaults included.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      __outArguments.putString("saveTag", this.saveTag);
      __outArguments.putString("sourceUri", this.sourceUri);
      __outArguments.putString("aspectRatioHeight", this.aspectRatioHeight);
      __outArguments.putString("aspectRatioWidth", this.aspectRatioWidth);
      __outArguments.putString("legalNotice", this.legalNotice);
      return __outArguments;
    }

    /**
     * Compares all five arguments and the action id; requests that differ only in legalNotice, for
     * example " " versus "", are unequal.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileOnPhotoEditClicked that = (ActionProfileOnPhotoEditClicked) object;
      if (saveTag != null ? !saveTag.equals(that.saveTag) : that.saveTag != null) {
          return false;
      }
      if (sourceUri != null ? !sourceUri.equals(that.sourceUri) : that.sourceUri != null) {
          return false;
      }
      if (aspectRatioHeight != null ? !aspectRatioHeight.equals(that.aspectRatioHeight) : that.aspectRatioHeight != null) {
          return false;
      }
      if (aspectRatioWidth != null ? !aspectRatioWidth.equals(that.aspectRatioWidth) : that.aspectRatioWidth != null) {
          return false;
      }
      if (legalNotice != null ? !legalNotice.equals(that.legalNotice) : that.legalNotice != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Five-field fold followed by the action id; the field order here matches equals, though the
     * two don't depend on each other.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (saveTag != null ? saveTag.hashCode() : 0);
      result = 31 * result + (sourceUri != null ? sourceUri.hashCode() : 0);
      result = 31 * result + (aspectRatioHeight != null ? aspectRatioHeight.hashCode() : 0);
      result = 31 * result + (aspectRatioWidth != null ? aspectRatioWidth.hashCode() : 0);
      result = 31 * result + (legalNotice != null ? legalNotice.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The single-space default legalNotice shows up in this text as legalNotice= followed by a
     * space, which is easy to mistake for an empty value.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionProfileOnPhotoEditClicked(actionId=" + getActionId() + "){"
          + "saveTag=" + saveTag
          + ", sourceUri=" + sourceUri
          + ", aspectRatioHeight=" + aspectRatioHeight
          + ", aspectRatioWidth=" + aspectRatioWidth
          + ", legalNotice=" + legalNotice
          + "}";
    }

    /**
     * Resource id of the photo-edit action; it is the last value folded into hashCode and the last
     * one compared in equals.
     */
    @Override
    public int getActionId() {
      return R.id.ActionProfileOnPhotoEditClicked;
    }
  }
}
