/*
 * Builds the navigation requests a foreign profile screen can issue. Each nested class implements
 * NavDirections and pairs one fixed R.id action id with a Bundle of string arguments. A caller
 * takes an instance from a static factory, may chain setters that replace default values, and
 * passes it to the Navigation library, which reads getActionId() to choose the action and
 * getArguments() for the destination's arguments. Both edit factories require all six values up
 * front; the others take nothing and start from field defaults. Each instance holds only its own
 * fields, and no state is shared between instances or classes.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

/**
 * Holds only static factories and nested action classes. Because it extends SfNavGraphDirections,
 * static members declared there can also be reached through this class name.
 */
public class ForeignProfileFragmentDirections extends SfNavGraphDirections {

    /**
     * Each call returns a new object with all six defaults in place, so setter changes made at one
     * call site never leak into another. For example,
     * ActionForeignProfileonContactSectionClicked().setPersid("42") navigates with persid "42" and
     * the other five keys at their defaults.
     */
    public static ActionForeignProfileonContactSectionClicked ActionForeignProfileonContactSectionClicked() {
        return new ActionForeignProfileonContactSectionClicked();
    }

    /**
     * Returns a fresh object whose four school arguments all start at "-1" until a setter replaces
     * them.
     */
    public static ActionForeignProfileOnSchoolClicked ActionForeignProfileOnSchoolClicked() {
        return new ActionForeignProfileOnSchoolClicked();
    }

    /**
     * Returns a fresh object with persid at "-1"; only setPersid can change it afterwards.
     */
    public static ActionForeignProfileOnPhotoSectionClicked ActionForeignProfileOnPhotoSectionClicked() {
        return new ActionForeignProfileOnPhotoSectionClicked();
    }

    /**
     * Forwards the six strings unchanged to the constructor, which throws IllegalArgumentException
     * on the first null. An edit navigation therefore always carries six caller-supplied values
     * and never a default.
     */
    public static ActionOnProfileEditClicked ActionOnProfileEditClicked(@NonNull String titleResId, @NonNull String itemId, @NonNull String currentSelection, @NonNull String maxLength, @NonNull String propertyType, @NonNull String privacyType) {
        return new ActionOnProfileEditClicked(titleResId, itemId, currentSelection, maxLength, propertyType, privacyType);
    }

    /**
     * Takes the same six strings as ActionOnProfileEditClicked and builds an object that differs
     * from it only in class and in the action id it reports.
     */
    public static ActionProfileOnListEditClicked ActionProfileOnListEditClicked(@NonNull String titleResId, @NonNull String itemId, @NonNull String currentSelection, @NonNull String maxLength, @NonNull String propertyType, @NonNull String privacyType) {
        return new ActionProfileOnListEditClicked(titleResId, itemId, currentSelection, maxLength, propertyType, privacyType);
    }

    /**
     * Starts with persid, albumid and imageid at "-1" and disableGoldTeaser at "1".
     */
    public static ActionProfileOnPhotoClicked ActionProfileOnPhotoClicked() {
        return new ActionProfileOnPhotoClicked();
    }

    /**
     * Starts with persid "-1" and hasBack "0".
     */
    public static ActionForeignProfileOnMessageClicked ActionForeignProfileOnMessageClicked() {
        return new ActionForeignProfileOnMessageClicked();
    }

    /**
     * Starts with persid "-1". It sends the same Bundle shape as ActionForeignProfileToChat but
     * under a different action id.
     */
    public static ActionForeignProfileOnChatClicked ActionForeignProfileOnChatClicked() {
        return new ActionForeignProfileOnChatClicked();
    }

    /**
     * Has no arguments, so the returned object differs from the other actions only by its action
     * id.
     */
    public static ActionOnAutoLoginFailed ActionOnAutoLoginFailed() {
        return new ActionOnAutoLoginFailed();
    }

    /**
     * Starts with persid "-1"; ActionForeignProfileOnChatClicked is the twin with another action
     * id.
     */
    public static ActionForeignProfileToChat ActionForeignProfileToChat() {
        return new ActionForeignProfileToChat();
    }

    /**
     * Starts with the five photo-edit defaults set on that class's fields.
     */
    public static ActionForeignProfileOnPhotoEditClicked ActionForeignProfileOnPhotoEditClicked() {
        return new ActionForeignProfileOnPhotoEditClicked();
    }

    /**
     * Six-argument action whose fields start at fixed strings, so getArguments writes all six keys
     * even if no setter was called.
     */
    public static class ActionForeignProfileonContactSectionClicked implements NavDirections {
        /**
         * Defaults sent when no setter runs: persid, hasCommenContacts and hasAddAsContactBtn go
         * out as "-1", useLoginEvent as "1", tabPos as "0" and workmode as "MY_CONTACTS". All of
         * them are passed on as unchanged text.
         */
        private String persid = "-1";
        private String hasCommenContacts = "-1";
        private String useLoginEvent = "1";
        private String tabPos = "0";
        private String workmode = "MY_CONTACTS";
        private String hasAddAsContactBtn = "-1";

        @NonNull
        public ActionForeignProfileonContactSectionClicked setPersid(@NonNull String persid) {
            // @NonNull is only an annotation and is not checked when the method runs, so this
            // explicit test is what keeps null out of the field. It throws before the assignment,
            // which leaves the previous value in place. Every setter in this file follows the same
            // rule.
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                // Returning this lets setters chain after the factory call in one expression, e.g.
                // ActionForeignProfileonContactSectionClicked().setPersid("42").setTabPos("1").
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileonContactSectionClicked setHasCommenContacts(@NonNull String hasCommenContacts) {
            // The field name hasCommenContacts is also the Bundle key written in getArguments, so
            // a reader of the Bundle must use exactly this spelling.
            if (hasCommenContacts == null) {
                throw new IllegalArgumentException("Argument \"hasCommenContacts\" is marked as non-null but was passed a null value.");
            } else {
                this.hasCommenContacts = hasCommenContacts;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileonContactSectionClicked setUseLoginEvent(@NonNull String useLoginEvent) {
            // useLoginEvent defaults to "1", not "-1" like the id-style fields, so a caller who
            // never sets it still sends "1".
            if (useLoginEvent == null) {
                throw new IllegalArgumentException("Argument \"useLoginEvent\" is marked as non-null but was passed a null value.");
            } else {
                this.useLoginEvent = useLoginEvent;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileonContactSectionClicked setTabPos(@NonNull String tabPos) {
            // tabPos is carried as text with default "0"; nothing here checks that it is numeric.
            if (tabPos == null) {
                throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
            } else {
                this.tabPos = tabPos;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileonContactSectionClicked setWorkmode(@NonNull String workmode) {
            // workmode accepts any non-null string; nothing here restricts it to values like the
            // default "MY_CONTACTS".
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            } else {
                this.workmode = workmode;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileonContactSectionClicked setHasAddAsContactBtn(@NonNull String hasAddAsContactBtn) {
            // The new value replaces the "-1" default and is sent under the key
            // hasAddAsContactBtn.
            if (hasAddAsContactBtn == null) {
                throw new IllegalArgumentException("Argument \"hasAddAsContactBtn\" is marked as non-null but was passed a null value.");
            } else {
                this.hasAddAsContactBtn = hasAddAsContactBtn;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so edits to the returned Bundle never reach this
            // object, and a setter called later affects only bundles fetched after it. Each key is
            // the literal string the destination reads; Bundle.getString returns null for any key
            // not written here.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("hasCommenContacts", this.hasCommenContacts);
            __outBundle.putString("useLoginEvent", this.useLoginEvent);
            __outBundle.putString("tabPos", this.tabPos);
            __outBundle.putString("workmode", this.workmode);
            __outBundle.putString("hasAddAsContactBtn", this.hasAddAsContactBtn);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionForeignProfileonContactSectionClicked;
        }

        public boolean equals(Object object) {
            // The same reference is equal at once, and a null argument fails the object != null
            // test and returns false. Otherwise the other object must have exactly this class
            // (getClass, not instanceof, so a subclass never matches), all six fields must match,
            // and the action ids must agree. Two fresh factory results are equal because their
            // defaults match.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ForeignProfileFragmentDirections.ActionForeignProfileonContactSectionClicked that = (ActionForeignProfileonContactSectionClicked) object;
                // Null-aware comparison: two nulls match, null against non-null does not, and
                // otherwise String.equals decides by content, so a "-1" built at run time still
                // equals the default "-1".
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                // Each remaining field uses the same null-aware pattern, and the first mismatch
                // returns false without checking the later fields.
                if (this.hasCommenContacts != null) {
                    if (!this.hasCommenContacts.equals(that.hasCommenContacts)) {
                        return false;
                    }
                } else if (that.hasCommenContacts != null) {
                    return false;
                }

                if (this.useLoginEvent != null) {
                    if (!this.useLoginEvent.equals(that.useLoginEvent)) {
                        return false;
                    }
                } else if (that.useLoginEvent != null) {
                    return false;
                }

                if (this.tabPos != null) {
                    if (!this.tabPos.equals(that.tabPos)) {
                        return false;
                    }
                } else if (that.tabPos != null) {
                    return false;
                }

                if (this.workmode != null) {
                    if (!this.workmode.equals(that.workmode)) {
                        return false;
                    }
                } else if (that.workmode != null) {
                    return false;
                }

                if (this.hasAddAsContactBtn != null) {
                    if (!this.hasAddAsContactBtn.equals(that.hasAddAsContactBtn)) {
                        return false;
                    }
                } else if (that.hasAddAsContactBtn != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Starts from super.hashCode() and folds the fields in declaration order with result =
            // 31 * result + h, where a null field counts as 0 and the action id is folded in last.
            // Worked step: with result 1 and a field hash of 2, the next result is 33. Int
            // arithmetic wraps on overflow, which only scrambles the value further.
            int result = super.hashCode();
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.hasCommenContacts != null ? this.hasCommenContacts.hashCode() : 0);
            result = 31 * result + (this.useLoginEvent != null ? this.useLoginEvent.hashCode() : 0);
            result = 31 * result + (this.tabPos != null ? this.tabPos.hashCode() : 0);
            result = 31 * result + (this.workmode != null ? this.workmode.hashCode() : 0);
            result = 31 * result + (this.hasAddAsContactBtn != null ? this.hasAddAsContactBtn.hashCode() : 0);
            // Because each step multiplies the running value by 31 before adding the next hash,
            // swapping two field values, e.g. persid and tabPos, generally changes the result.
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            // A fresh object yields text such as
            // ActionForeignProfileonContactSectionClicked(actionId=N){persid=-1,
            // hasCommenContacts=-1, useLoginEvent=1, tabPos=0, workmode=MY_CONTACTS,
            // hasAddAsContactBtn=-1}, where N is the numeric resource id.
            return "ActionForeignProfileonContactSectionClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", hasCommenContacts=" + this.hasCommenContacts + ", useLoginEvent=" + this.useLoginEvent + ", tabPos=" + this.tabPos + ", workmode=" + this.workmode + ", hasAddAsContactBtn=" + this.hasAddAsContactBtn + "}";
        }
    }

    /**
     * Four-argument school action, with every argument defaulting to "-1". For example,
     * ActionForeignProfileOnSchoolClicked().setPersid("5").setGradYear("12") sends persid "5",
     * schoolid "-1", gradYear "12" and affiliationid "-1".
     */
    public static class ActionForeignProfileOnSchoolClicked implements NavDirections {
        /**
         * Only these four keys are ever written to the Bundle. A field added here would need its
         * own putString, equals, hashCode and toString entries to take part.
         */
        private String persid = "-1";
        private String schoolid = "-1";
        private String gradYear = "-1";
        private String affiliationid = "-1";

        @NonNull
        public ActionForeignProfileOnSchoolClicked setPersid(@NonNull String persid) {
            // Rejects null before assigning, so the field keeps its prior value when the call
            // throws.
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileOnSchoolClicked setSchoolid(@NonNull String schoolid) {
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            } else {
                this.schoolid = schoolid;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileOnSchoolClicked setGradYear(@NonNull String gradYear) {
            // gradYear is text like the other fields; nothing here parses it or checks its range.
            if (gradYear == null) {
                throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
            } else {
                this.gradYear = gradYear;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileOnSchoolClicked setAffiliationid(@NonNull String affiliationid) {
            if (affiliationid == null) {
                throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
            } else {
                this.affiliationid = affiliationid;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Writes the four keys in field order into a new Bundle on each call; the order has no
            // effect on lookup.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("schoolid", this.schoolid);
            __outBundle.putString("gradYear", this.gradYear);
            __outBundle.putString("affiliationid", this.affiliationid);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            // The action id the Navigation library resolves for this request; it is the same for
            // every instance of the class.
            return R.id.ActionForeignProfileOnSchoolClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // Reached only when the classes match, so the cast cannot fail. Equality then
                // needs the four strings to match by content and the action ids to agree.
                ForeignProfileFragmentDirections.ActionForeignProfileOnSchoolClicked that = (ActionForeignProfileOnSchoolClicked) object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.schoolid != null) {
                    if (!this.schoolid.equals(that.schoolid)) {
                        return false;
                    }
                } else if (that.schoolid != null) {
                    return false;
                }

                if (this.gradYear != null) {
                    if (!this.gradYear.equals(that.gradYear)) {
                        return false;
                    }
                } else if (that.gradYear != null) {
                    return false;
                }

                if (this.affiliationid != null) {
                    if (!this.affiliationid.equals(that.affiliationid)) {
                        return false;
                    }
                } else if (that.affiliationid != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Uses the same 31-multiplier fold as the contact-section action, over persid,
            // schoolid, gradYear and affiliationid, then the action id.
            int result = super.hashCode();
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.schoolid != null ? this.schoolid.hashCode() : 0);
            result = 31 * result + (this.gradYear != null ? this.gradYear.hashCode() : 0);
            result = 31 * result + (this.affiliationid != null ? this.affiliationid.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            // A fresh object prints all four fields as -1 after the actionId prefix.
            return "ActionForeignProfileOnSchoolClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", schoolid=" + this.schoolid + ", gradYear=" + this.gradYear + ", affiliationid=" + this.affiliationid + "}";
        }
    }

    /**
     * Single-argument action; without a setPersid call the destination receives persid "-1".
     */
    public static class ActionForeignProfileOnPhotoSectionClicked implements NavDirections {
        private String persid = "-1";

        @NonNull
        public ActionForeignProfileOnPhotoSectionClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Exactly one key is written, so the Bundle has size 1 whatever persid holds.
            __outBundle.putString("persid", this.persid);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionForeignProfileOnPhotoSectionClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // With only persid to compare, equality comes down to the same class plus equal
                // persid text.
                ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoSectionClicked that = (ActionForeignProfileOnPhotoSectionClicked) object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // One-field fold: result becomes 31 * super.hashCode() + the persid hash, then 31
            // times that plus the action id.
            int result = super.hashCode();
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            return "ActionForeignProfileOnPhotoSectionClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + "}";
        }
    }

    /**
     * Edit action with six mandatory arguments. Unlike the actions with defaults, it has no
     * no-argument path, so every instance starts from caller values.
     */
    public static class ActionOnProfileEditClicked implements NavDirections {
        /**
         * These fields have no initializer, and the constructor assigns all six or throws, so a
         * returned instance never holds null here. titleResId and maxLength are carried as text
         * and put into the Bundle unparsed.
         */
        private String titleResId;
        private String itemId;
        private String currentSelection;
        private String maxLength;
        private String propertyType;
        private String privacyType;

        public ActionOnProfileEditClicked(@NonNull String titleResId, @NonNull String itemId, @NonNull String currentSelection, @NonNull String maxLength, @NonNull String propertyType, @NonNull String privacyType) {
            // Checks run in parameter order, and each field is stored right after its check. If,
            // say, currentSelection is null, titleResId and itemId are already assigned, but the
            // exception aborts construction, so the half-filled object is never handed out. When
            // several arguments are null, the message names the first one in this order.
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            } else {
                this.titleResId = titleResId;
                if (itemId == null) {
                    throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
                } else {
                    this.itemId = itemId;
                    if (currentSelection == null) {
                        throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
                    } else {
                        this.currentSelection = currentSelection;
                        if (maxLength == null) {
                            throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
                        } else {
                            this.maxLength = maxLength;
                            if (propertyType == null) {
                                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
                            } else {
                                this.propertyType = propertyType;
                                if (privacyType == null) {
                                    throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
                                } else {
                                    this.privacyType = privacyType;
                                }
                            }
                        }
                    }
                }
            }
        }

        @NonNull
        public ActionOnProfileEditClicked setTitleResId(@NonNull String titleResId) {
            // The post-construction setters keep the constructor's rule: a null throws and leaves
            // the field unchanged.
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            } else {
                this.titleResId = titleResId;
                return this;
            }
        }

        @NonNull
        public ActionOnProfileEditClicked setItemId(@NonNull String itemId) {
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            } else {
                this.itemId = itemId;
                return this;
            }
        }

        @NonNull
        public ActionOnProfileEditClicked setCurrentSelection(@NonNull String currentSelection) {
            // currentSelection is stored verbatim; nothing here ties it to the item or the
            // property type.
            if (currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            } else {
                this.currentSelection = currentSelection;
                return this;
            }
        }

        @NonNull
        public ActionOnProfileEditClicked setMaxLength(@NonNull String maxLength) {
            // maxLength stays text, so a value like "abc" is accepted as readily as "40".
            if (maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            } else {
                this.maxLength = maxLength;
                return this;
            }
        }

        @NonNull
        public ActionOnProfileEditClicked setPropertyType(@NonNull String propertyType) {
            if (propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            } else {
                this.propertyType = propertyType;
                return this;
            }
        }

        @NonNull
        public ActionOnProfileEditClicked setPrivacyType(@NonNull String privacyType) {
            // privacyType, like propertyType, accepts any non-null string.
            if (privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            } else {
                this.privacyType = privacyType;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // All six keys are always present, because none of the fields can be null.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("titleResId", this.titleResId);
            __outBundle.putString("itemId", this.itemId);
            __outBundle.putString("currentSelection", this.currentSelection);
            __outBundle.putString("maxLength", this.maxLength);
            __outBundle.putString("propertyType", this.propertyType);
            __outBundle.putString("privacyType", this.privacyType);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            // This id is all that sets this request apart from an ActionProfileOnListEditClicked
            // carrying the same six values.
            return R.id.ActionOnProfileEditClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // The cast follows the getClass check, so it cannot fail. The six values are then
                // compared in constructor order, followed by the action id, and any mismatch
                // returns false at once.
                ForeignProfileFragmentDirections.ActionOnProfileEditClicked that = (ActionOnProfileEditClicked) object;
                if (this.titleResId != null) {
                    if (!this.titleResId.equals(that.titleResId)) {
                        return false;
                    }
                } else if (that.titleResId != null) {
                    return false;
                }

                if (this.itemId != null) {
                    if (!this.itemId.equals(that.itemId)) {
                        return false;
                    }
                } else if (that.itemId != null) {
                    return false;
                }

                if (this.currentSelection != null) {
                    if (!this.currentSelection.equals(that.currentSelection)) {
                        return false;
                    }
                } else if (that.currentSelection != null) {
                    return false;
                }

                if (this.maxLength != null) {
                    if (!this.maxLength.equals(that.maxLength)) {
                        return false;
                    }
                } else if (that.maxLength != null) {
                    return false;
                }

                if (this.propertyType != null) {
                    if (!this.propertyType.equals(that.propertyType)) {
                        return false;
                    }
                } else if (that.propertyType != null) {
                    return false;
                }

                if (this.privacyType != null) {
                    if (!this.privacyType.equals(that.privacyType)) {
                        return false;
                    }
                } else if (that.privacyType != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Folds the six values in constructor order, each as 31 times the running result plus
            // its hash, then adds the action id the same way.
            int result = super.hashCode();
            result = 31 * result + (this.titleResId != null ? this.titleResId.hashCode() : 0);
            result = 31 * result + (this.itemId != null ? this.itemId.hashCode() : 0);
            result = 31 * result + (this.currentSelection != null ? this.currentSelection.hashCode() : 0);
            result = 31 * result + (this.maxLength != null ? this.maxLength.hashCode() : 0);
            result = 31 * result + (this.propertyType != null ? this.propertyType.hashCode() : 0);
            result = 31 * result + (this.privacyType != null ? this.privacyType.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            // Prints every value verbatim, so titleResId and maxLength appear as the strings they
            // were given.
            return "ActionOnProfileEditClicked(actionId=" + this.getActionId() + "){titleResId=" + this.titleResId + ", itemId=" + this.itemId + ", currentSelection=" + this.currentSelection + ", maxLength=" + this.maxLength + ", propertyType=" + this.propertyType + ", privacyType=" + this.privacyType + "}";
        }
    }

    /**
     * Mirrors ActionOnProfileEditClicked field for field and key for key. Only the class and
     * getActionId differ, so the two send identical Bundles to different actions and never compare
     * equal.
     */
    public static class ActionProfileOnListEditClicked implements NavDirections {
        private String titleResId;
        private String itemId;
        private String currentSelection;
        private String maxLength;
        private String propertyType;
        private String privacyType;

        /**
         * Uses the same ordered null checks as the ActionOnProfileEditClicked constructor: fields
         * fill one by one, and the first null argument aborts construction with its name in the
         * message.
         */
        public ActionProfileOnListEditClicked(@NonNull String titleResId, @NonNull String itemId, @NonNull String currentSelection, @NonNull String maxLength, @NonNull String propertyType, @NonNull String privacyType) {
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            } else {
                this.titleResId = titleResId;
                if (itemId == null) {
                    throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
                } else {
                    this.itemId = itemId;
                    if (currentSelection == null) {
                        throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
                    } else {
                        this.currentSelection = currentSelection;
                        if (maxLength == null) {
                            throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
                        } else {
                            this.maxLength = maxLength;
                            if (propertyType == null) {
                                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
                            } else {
                                this.propertyType = propertyType;
                                if (privacyType == null) {
                                    throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
                                } else {
                                    this.privacyType = privacyType;
                                }
                            }
                        }
                    }
                }
            }
        }

        @NonNull
        public ActionProfileOnListEditClicked setTitleResId(@NonNull String titleResId) {
            // Same setter contract as ActionOnProfileEditClicked: a null throws, otherwise the
            // value is assigned and this is returned for chaining.
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            } else {
                this.titleResId = titleResId;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnListEditClicked setItemId(@NonNull String itemId) {
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            } else {
                this.itemId = itemId;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnListEditClicked setCurrentSelection(@NonNull String currentSelection) {
            if (currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            } else {
                this.currentSelection = currentSelection;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnListEditClicked setMaxLength(@NonNull String maxLength) {
            if (maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            } else {
                this.maxLength = maxLength;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnListEditClicked setPropertyType(@NonNull String propertyType) {
            if (propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            } else {
                this.propertyType = propertyType;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnListEditClicked setPrivacyType(@NonNull String privacyType) {
            if (privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            } else {
                this.privacyType = privacyType;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Writes the same six keys, in the same order, as
            // ActionOnProfileEditClicked.getArguments.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("titleResId", this.titleResId);
            __outBundle.putString("itemId", this.itemId);
            __outBundle.putString("currentSelection", this.currentSelection);
            __outBundle.putString("maxLength", this.maxLength);
            __outBundle.putString("propertyType", this.propertyType);
            __outBundle.putString("privacyType", this.privacyType);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            // This separate resource id is what sets the request apart from an
            // ActionOnProfileEditClicked carrying the same values.
            return R.id.ActionProfileOnListEditClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // The cast cannot fail here, because getClass equality was checked on the line
                // before.
                ForeignProfileFragmentDirections.ActionProfileOnListEditClicked that = (ActionProfileOnListEditClicked) object;
                if (this.titleResId != null) {
                    if (!this.titleResId.equals(that.titleResId)) {
                        return false;
                    }
                } else if (that.titleResId != null) {
                    return false;
                }

                if (this.itemId != null) {
                    if (!this.itemId.equals(that.itemId)) {
                        return false;
                    }
                } else if (that.itemId != null) {
                    return false;
                }

                if (this.currentSelection != null) {
                    if (!this.currentSelection.equals(that.currentSelection)) {
                        return false;
                    }
                } else if (that.currentSelection != null) {
                    return false;
                }

                if (this.maxLength != null) {
                    if (!this.maxLength.equals(that.maxLength)) {
                        return false;
                    }
                } else if (that.maxLength != null) {
                    return false;
                }

                if (this.propertyType != null) {
                    if (!this.propertyType.equals(that.propertyType)) {
                        return false;
                    }
                } else if (that.propertyType != null) {
                    return false;
                }

                if (this.privacyType != null) {
                    if (!this.privacyType.equals(that.privacyType)) {
                        return false;
                    }
                } else if (that.privacyType != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Uses the same fold as ActionOnProfileEditClicked over the same six fields; only the
            // final action id term differs.
            int result = super.hashCode();
            result = 31 * result + (this.titleResId != null ? this.titleResId.hashCode() : 0);
            result = 31 * result + (this.itemId != null ? this.itemId.hashCode() : 0);
            result = 31 * result + (this.currentSelection != null ? this.currentSelection.hashCode() : 0);
            result = 31 * result + (this.maxLength != null ? this.maxLength.hashCode() : 0);
            result = 31 * result + (this.propertyType != null ? this.propertyType.hashCode() : 0);
            result = 31 * result + (this.privacyType != null ? this.privacyType.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            return "ActionProfileOnListEditClicked(actionId=" + this.getActionId() + "){titleResId=" + this.titleResId + ", itemId=" + this.itemId + ", currentSelection=" + this.currentSelection + ", maxLength=" + this.maxLength + ", propertyType=" + this.propertyType + ", privacyType=" + this.privacyType + "}";
        }
    }

    /**
     * Photo viewer action with four arguments; the Java fields are camelCase, but one of the
     * Bundle keys is not.
     */
    public static class ActionProfileOnPhotoClicked implements NavDirections {
        private String persid = "-1";
        private String albumid = "-1";
        private String imageid = "-1";
        /**
         * Defaults to "1", while the three id fields default to "-1".
         */
        private String disableGoldTeaser = "1";

        @NonNull
        public ActionProfileOnPhotoClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnPhotoClicked setAlbumid(@NonNull String albumid) {
            if (albumid == null) {
                throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
            } else {
                this.albumid = albumid;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnPhotoClicked setImageid(@NonNull String imageid) {
            // imageid and albumid are independent; setting one does not adjust the other.
            if (imageid == null) {
                throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
            } else {
                this.imageid = imageid;
                return this;
            }
        }

        @NonNull
        public ActionProfileOnPhotoClicked setDisableGoldTeaser(@NonNull String disableGoldTeaser) {
            if (disableGoldTeaser == null) {
                // The message and the Bundle key both use disable_gold_teaser, not the Java field
                // name, so code reading the Bundle must ask for the underscored key.
                throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
            } else {
                this.disableGoldTeaser = disableGoldTeaser;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // persid, albumid and imageid use their field names as keys; only disable_gold_teaser
            // is renamed.
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("albumid", this.albumid);
            __outBundle.putString("imageid", this.imageid);
            __outBundle.putString("disable_gold_teaser", this.disableGoldTeaser);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionProfileOnPhotoClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // Equality covers all four values, including disableGoldTeaser, so two requests
                // that differ only in that value are unequal.
                ForeignProfileFragmentDirections.ActionProfileOnPhotoClicked that = (ActionProfileOnPhotoClicked) object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.albumid != null) {
                    if (!this.albumid.equals(that.albumid)) {
                        return false;
                    }
                } else if (that.albumid != null) {
                    return false;
                }

                if (this.imageid != null) {
                    if (!this.imageid.equals(that.imageid)) {
                        return false;
                    }
                } else if (that.imageid != null) {
                    return false;
                }

                if (this.disableGoldTeaser != null) {
                    if (!this.disableGoldTeaser.equals(that.disableGoldTeaser)) {
                        return false;
                    }
                } else if (that.disableGoldTeaser != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Folds persid, albumid, imageid and disableGoldTeaser in that order, then the action
            // id.
            int result = super.hashCode();
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.albumid != null ? this.albumid.hashCode() : 0);
            result = 31 * result + (this.imageid != null ? this.imageid.hashCode() : 0);
            result = 31 * result + (this.disableGoldTeaser != null ? this.disableGoldTeaser.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            // Shows the Java name disableGoldTeaser even though the Bundle key is
            // disable_gold_teaser.
            return "ActionProfileOnPhotoClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", albumid=" + this.albumid + ", imageid=" + this.imageid + ", disableGoldTeaser=" + this.disableGoldTeaser + "}";
        }
    }

    /**
     * Message action carrying persid and a second value that is sent under the key has_back.
     */
    public static class ActionForeignProfileOnMessageClicked implements NavDirections {
        private String persid = "-1";
        /**
         * Defaults to "0", unlike persid's "-1"; the Bundle key is has_back, matching the error
         * message in its setter.
         */
        private String hasBack = "0";

        @NonNull
        public ActionForeignProfileOnMessageClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public ActionForeignProfileOnMessageClicked setHasBack(@NonNull String hasBack) {
            if (hasBack == null) {
                throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
            } else {
                this.hasBack = hasBack;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            // has_back is the one renamed key in this action; persid keeps its field name.
            __outBundle.putString("has_back", this.hasBack);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionForeignProfileOnMessageClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // Both values must match by content, and the action ids must agree.
                ForeignProfileFragmentDirections.ActionForeignProfileOnMessageClicked that = (ActionForeignProfileOnMessageClicked) object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.hasBack != null) {
                    if (!this.hasBack.equals(that.hasBack)) {
                        return false;
                    }
                } else if (that.hasBack != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Two-field fold: persid, then hasBack, then the action id, each added as 31 times the
            // running result plus its hash.
            int result = super.hashCode();
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.hasBack != null ? this.hasBack.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            return "ActionForeignProfileOnMessageClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", hasBack=" + this.hasBack + "}";
        }
    }

    /**
     * Chat action with only persid. It is shaped exactly like ActionForeignProfileToChat, but the
     * two never compare equal, because equals first requires the same class.
     */
    public static class ActionForeignProfileOnChatClicked implements NavDirections {
        private String persid = "-1";

        @NonNull
        public ActionForeignProfileOnChatClicked setPersid(@NonNull String persid) {
            // A null throws before the assignment, so persid keeps "-1" or its last set value.
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Sends persid alone, as "-1" if it was never set.
            __outBundle.putString("persid", this.persid);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionForeignProfileOnChatClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ForeignProfileFragmentDirections.ActionForeignProfileOnChatClicked that = (ActionForeignProfileOnChatClicked) object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            int result = super.hashCode();
            // One-field fold, as in ActionForeignProfileOnPhotoSectionClicked.
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            return "ActionForeignProfileOnChatClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + "}";
        }
    }

    /**
     * Same single persid argument and key as ActionForeignProfileOnChatClicked; callers choose
     * between the two only by the action id they want.
     */
    public static class ActionForeignProfileToChat implements NavDirections {
        private String persid = "-1";

        @NonNull
        public ActionForeignProfileToChat setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            // For an equal persid, this id and the class name in toString are all that differ from
            // ActionForeignProfileOnChatClicked.
            return R.id.ActionForeignProfileToChat;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ForeignProfileFragmentDirections.ActionForeignProfileToChat that = (ActionForeignProfileToChat) object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            return "ActionForeignProfileToChat(actionId=" + this.getActionId() + "){persid=" + this.persid + "}";
        }
    }

    /**
     * Action with no arguments and no setters; every instance sends an empty Bundle and reports
     * the same action id.
     */
    public static class ActionOnAutoLoginFailed implements NavDirections {
        @NonNull
        public Bundle getArguments() {
            // A new empty Bundle is built on each call, so a caller adding extras to it does not
            // change what later calls return.
            Bundle __outBundle = new Bundle();
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionOnAutoLoginFailed;
        }

        /**
         * With no fields, equality reduces to the class check and the action id, so any two
         * instances of this exact class are equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ForeignProfileFragmentDirections.ActionOnAutoLoginFailed that = (ActionOnAutoLoginFailed) object;
                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // The hash is just the action id folded onto super.hashCode(): 31 times that value
            // plus the id.
            int result = super.hashCode();
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            // Prints an empty brace pair, because there are no arguments.
            return "ActionOnAutoLoginFailed(actionId=" + this.getActionId() + "){}";
        }
    }

    /**
     * Photo-edit action with five text arguments. Its setters spell the return type with the outer
     * class name, which is the same type as the bare nested name.
     */
    public static class ActionForeignProfileOnPhotoEditClicked implements NavDirections {
        /**
         * Defaults: saveTag and sourceUri are "-1", both aspect values are "1", and legalNotice is
         * a single space rather than an empty string.
         */
        private String saveTag = "-1";
        private String sourceUri = "-1";
        private String aspectRatioHeight = "1";
        private String aspectRatioWidth = "1";
        private String legalNotice = " ";

        @NonNull
        public ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked setSaveTag(@NonNull String saveTag) {
            // saveTag is only stored and sent under the key saveTag; nothing here acts on it.
            if (saveTag == null) {
                throw new IllegalArgumentException("Argument \"saveTag\" is marked as non-null but was passed a null value.");
            } else {
                this.saveTag = saveTag;
                return this;
            }
        }

        @NonNull
        public ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked setSourceUri(@NonNull String sourceUri) {
            // sourceUri is kept as plain text; nothing here parses it as a URI, so any non-null
            // string is accepted.
            if (sourceUri == null) {
                throw new IllegalArgumentException("Argument \"sourceUri\" is marked as non-null but was passed a null value.");
            } else {
                this.sourceUri = sourceUri;
                return this;
            }
        }

        @NonNull
        public ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked setAspectRatioHeight(@NonNull String aspectRatioHeight) {
            // Height and width are separate texts with no numeric check. For example,
            // setAspectRatioWidth("16").setAspectRatioHeight("9") sends aspectRatioWidth "16" and
            // aspectRatioHeight "9", while untouched values both stay "1".
            if (aspectRatioHeight == null) {
                throw new IllegalArgumentException("Argument \"aspectRatioHeight\" is marked as non-null but was passed a null value.");
            } else {
                this.aspectRatioHeight = aspectRatioHeight;
                return this;
            }
        }

        @NonNull
        public ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked setAspectRatioWidth(@NonNull String aspectRatioWidth) {
            if (aspectRatioWidth == null) {
                throw new IllegalArgumentException("Argument \"aspectRatioWidth\" is marked as non-null but was passed a null value.");
            } else {
                this.aspectRatioWidth = aspectRatioWidth;
                return this;
            }
        }

        @NonNull
        public ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked setLegalNotice(@NonNull String legalNotice) {
            // Only null is refused; an empty string replaces the single-space default as given.
            if (legalNotice == null) {
                throw new IllegalArgumentException("Argument \"legalNotice\" is marked as non-null but was passed a null value.");
            } else {
                this.legalNotice = legalNotice;
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Writes all five keys under their field names, in field order, into a new Bundle.
            Bundle __outBundle = new Bundle();
            __outBundle.putString("saveTag", this.saveTag);
            __outBundle.putString("sourceUri", this.sourceUri);
            __outBundle.putString("aspectRatioHeight", this.aspectRatioHeight);
            __outBundle.putString("aspectRatioWidth", this.aspectRatioWidth);
            __outBundle.putString("legalNotice", this.legalNotice);
            return __outBundle;
        }

        @SuppressLint("RestrictedApi")
        public int getActionId() {
            return R.id.ActionForeignProfileOnPhotoEditClicked;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                // Compares all five values by content and then the action id, so the single-space
                // legalNotice default is unequal to an empty one.
                ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked that = (ActionForeignProfileOnPhotoEditClicked) object;
                if (this.saveTag != null) {
                    if (!this.saveTag.equals(that.saveTag)) {
                        return false;
                    }
                } else if (that.saveTag != null) {
                    return false;
                }

                if (this.sourceUri != null) {
                    if (!this.sourceUri.equals(that.sourceUri)) {
                        return false;
                    }
                } else if (that.sourceUri != null) {
                    return false;
                }

                if (this.aspectRatioHeight != null) {
                    if (!this.aspectRatioHeight.equals(that.aspectRatioHeight)) {
                        return false;
                    }
                } else if (that.aspectRatioHeight != null) {
                    return false;
                }

                if (this.aspectRatioWidth != null) {
                    if (!this.aspectRatioWidth.equals(that.aspectRatioWidth)) {
                        return false;
                    }
                } else if (that.aspectRatioWidth != null) {
                    return false;
                }

                if (this.legalNotice != null) {
                    if (!this.legalNotice.equals(that.legalNotice)) {
                        return false;
                    }
                } else if (that.legalNotice != null) {
                    return false;
                }

                if (this.getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }


        public int hashCode() {
            // Folds saveTag, sourceUri, aspectRatioHeight, aspectRatioWidth and legalNotice in
            // that order, then the action id; height comes before width here, as in the fields.
            int result = super.hashCode();
            result = 31 * result + (this.saveTag != null ? this.saveTag.hashCode() : 0);
            result = 31 * result + (this.sourceUri != null ? this.sourceUri.hashCode() : 0);
            result = 31 * result + (this.aspectRatioHeight != null ? this.aspectRatioHeight.hashCode() : 0);
            result = 31 * result + (this.aspectRatioWidth != null ? this.aspectRatioWidth.hashCode() : 0);
            result = 31 * result + (this.legalNotice != null ? this.legalNotice.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public String toString() {
            // legalNotice is printed raw, so the default shows as a lone space after its equals
            // sign.
            return "ActionForeignProfileOnPhotoEditClicked(actionId=" + this.getActionId() + "){saveTag=" + this.saveTag + ", sourceUri=" + this.sourceUri + ", aspectRatioHeight=" + this.aspectRatioHeight + ", aspectRatioWidth=" + this.aspectRatioWidth + ", legalNotice=" + this.legalNotice + "}";
        }
    }
}
