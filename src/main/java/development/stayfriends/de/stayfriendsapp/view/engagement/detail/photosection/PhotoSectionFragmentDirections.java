/*
 * Builds navigation requests for four actions out of the photo section: opening an image, opening
 * an album, creating a new album and opening a profile. A caller gets a builder from one of the
 * static factory methods and chains setters to replace the default string arguments. It then
 * passes the builder to the Navigation library, which reads getActionId to pick the action and
 * getArguments to fill the destination's arguments. equals and hashCode cover every argument plus
 * the action id, so two builders with the same values compare equal.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.ProfileAlbumDirections;
import development.stayfriends.de.stayfriendsapp.R;

/**
 * Holds no instance state; everything it adds is static factory methods and nested builder types.
 */
public class PhotoSectionFragmentDirections extends ProfileAlbumDirections {
    /**
     * Each factory returns a fresh builder with all arguments at their defaults, so values set on
     * an earlier builder never carry into the next one.
     */
    @NonNull
    public static ActionPhotoSectionOnImageClicked ActionPhotoSectionOnImageClicked() {
        return new ActionPhotoSectionOnImageClicked();
    }

    @NonNull
    public static ActionOnAlbumClicked ActionOnAlbumClicked() {
        return new ActionOnAlbumClicked();
    }

    @NonNull
    public static ActionOnNewAlbumClicked ActionOnNewAlbumClicked() {
        return new ActionOnNewAlbumClicked();
    }

    @NonNull
    public static ActionOnProfileClicked ActionOnProfileClicked() {
        return new ActionOnProfileClicked();
    }

    /**
     * Arguments for opening a single image: person, album and image ids plus the
     * disable_gold_teaser flag, all carried as strings.
     */
    public static class ActionPhotoSectionOnImageClicked implements NavDirections {
        /**
         * The ids default to "-1" and the flag to "0"; these are the values the destination
         * receives for any setter that is not called.
         */
        @NonNull
        private String persid = "-1";
        @NonNull
        private String albumid = "-1";
        @NonNull
        private String imageid = "-1";
        @NonNull
        private String disableGoldTeaser = "0";

        public ActionPhotoSectionOnImageClicked() {
        }

        /**
         * Stores the value and returns this so setters can be chained; a null argument throws
         * IllegalArgumentException instead of being stored, which keeps every field non-null for
         * getArguments. Every setter in this document follows this pattern.
         */
        @NonNull
        public ActionPhotoSectionOnImageClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public ActionPhotoSectionOnImageClicked setAlbumid(@NonNull String albumid) {
            if (albumid == null) {
                throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
            } else {
                this.albumid = albumid;
                return this;
            }
        }

        @NonNull
        public ActionPhotoSectionOnImageClicked setImageid(@NonNull String imageid) {
            if (imageid == null) {
                throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
            } else {
                this.imageid = imageid;
                return this;
            }
        }

        /**
         * The field is camelCase, but the error text and the bundle key both use
         * disable_gold_teaser, so the receiving side must read that key and not the field name.
         */
        @NonNull
        public ActionPhotoSectionOnImageClicked setDisableGoldTeaser(@NonNull String disableGoldTeaser) {
            if (disableGoldTeaser == null) {
                throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
            } else {
                this.disableGoldTeaser = disableGoldTeaser;
                return this;
            }
        }

        /**
         * Creates a new Bundle on each call from the current field values, so a later setter call
         * changes what the next call returns but not a Bundle already handed out.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("albumid", this.albumid);
            __outBundle.putString("imageid", this.imageid);
            __outBundle.putString("disable_gold_teaser", this.disableGoldTeaser);
            return __outBundle;
        }

        /**
         * Equal only to an instance of exactly this class (getClass, not instanceof) with the same
         * four strings and the same action id; the null branches treat two null fields as equal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PhotoSectionFragmentDirections.ActionPhotoSectionOnImageClicked that = (PhotoSectionFragmentDirections.ActionPhotoSectionOnImageClicked)object;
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

                // Both sides run the same getActionId because their classes match, so this check
                // passes once all the fields agree.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Folds the hashes with a multiplier of 31: start at 1, then for each field do result = 31
         * * result + field hash (0 for null), and add the action id last. With the defaults,
         * persid "-1" hashes to 45 * 31 + 49 = 1444, so after the first step result is 31 + 1444 =
         * 1475. Int overflow wraps as usual.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.albumid != null ? this.albumid.hashCode() : 0);
            result = 31 * result + (this.imageid != null ? this.imageid.hashCode() : 0);
            result = 31 * result + (this.disableGoldTeaser != null ? this.disableGoldTeaser.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Lists the action id, then each argument under its field name (disableGoldTeaser, not the
         * bundle key).
         */
        public String toString() {
            return "ActionPhotoSectionOnImageClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", albumid=" + this.albumid + ", imageid=" + this.imageid + ", disableGoldTeaser=" + this.disableGoldTeaser + "}";
        }

        /**
         * Resource id of this action in the navigation graph; the Navigation library navigates by
         * it, and equals and hashCode include it.
         */
        public int getActionId() {
            return R.id.ActionPhotoSectionOnImageClicked;
        }
    }

    /**
     * Arguments for opening an album: person id and album id, both defaulting to "-1".
     */
    public static class ActionOnAlbumClicked implements NavDirections {
        @NonNull
        private String persid = "-1";
        @NonNull
        private String albumid = "-1";

        public ActionOnAlbumClicked() {
        }

        @NonNull
        public ActionOnAlbumClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public ActionOnAlbumClicked setAlbumid(@NonNull String albumid) {
            if (albumid == null) {
                throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
            } else {
                this.albumid = albumid;
                return this;
            }
        }

        /**
         * Both keys match the field names and are written on every call, so the destination never
         * finds either one missing from this builder's bundle.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            __outBundle.putString("persid", this.persid);
            __outBundle.putString("albumid", this.albumid);
            return __outBundle;
        }

        /**
         * Follows the same pattern as the image action's equals, over persid and albumid only.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PhotoSectionFragmentDirections.ActionOnAlbumClicked that = (PhotoSectionFragmentDirections.ActionOnAlbumClicked)object;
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

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * With the defaults, persid gives 1475 as traced for the image action, then albumid "-1"
         * gives 31 * 1475 + 1444 = 47169. The action id is folded in after that.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.albumid != null ? this.albumid.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionOnAlbumClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", albumid=" + this.albumid + "}";
        }

        public int getActionId() {
            return R.id.ActionOnAlbumClicked;
        }
    }

    /**
     * Arguments for creating a new album: only the person id, default "-1".
     */
    public static class ActionOnNewAlbumClicked implements NavDirections {
        @NonNull
        private String persid = "-1";

        public ActionOnNewAlbumClicked() {
        }

        @NonNull
        public ActionOnNewAlbumClicked setPersid(@NonNull String persid) {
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

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PhotoSectionFragmentDirections.ActionOnNewAlbumClicked that = (PhotoSectionFragmentDirections.ActionOnNewAlbumClicked)object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * With the default persid the result is 31 * 1475 + action id, which is 45725 plus the
         * resource id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionOnNewAlbumClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + "}";
        }

        public int getActionId() {
            return R.id.ActionOnNewAlbumClicked;
        }
    }

    /**
     * Arguments for opening a profile. Unlike the other builders it mixes an id with free text
     * (name) and with word values such as "REVISIT" and "DEFAULT".
     */
    public static class ActionOnProfileClicked implements NavDirections {
        @NonNull
        private String persid = "-1";
        /**
         * The default name is a single space, not an empty string.
         */
        @NonNull
        private String name = " ";
        /**
         * The setters do not check profileVisitType or workmode against any fixed set of values,
         * so any non-null string reaches the bundle unchanged.
         */
        @NonNull
        private String profileVisitType = "REVISIT";
        @NonNull
        private String workmode = "DEFAULT";
        /**
         * Like disableGoldTeaser, this value goes into the bundle under a snake_case key
         * (online_status); the other four keys match their field names.
         */
        @NonNull
        private String onlineStatus = "-1";

        public ActionOnProfileClicked() {
        }

        @NonNull
        public PhotoSectionFragmentDirections.ActionOnProfileClicked setPersid(@NonNull String persid) {
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            } else {
                this.persid = persid;
                return this;
            }
        }

        @NonNull
        public PhotoSectionFragmentDirections.ActionOnProfileClicked setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            } else {
                this.name = name;
                return this;
            }
        }

        @NonNull
        public PhotoSectionFragmentDirections.ActionOnProfileClicked setProfileVisitType(@NonNull String profileVisitType) {
            if (profileVisitType == null) {
                throw new IllegalArgumentException("Argument \"profileVisitType\" is marked as non-null but was passed a null value.");
            } else {
                this.profileVisitType = profileVisitType;
                return this;
            }
        }

        @NonNull
        public PhotoSectionFragmentDirections.ActionOnProfileClicked setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            } else {
                this.workmode = workmode;
                return this;
            }
        }

        @NonNull
        public PhotoSectionFragmentDirections.ActionOnProfileClicked setOnlineStatus(@NonNull String onlineStatus) {
            if (onlineStatus == null) {
                throw new IllegalArgumentException("Argument \"online_status\" is marked as non-null but was passed a null value.");
            } else {
                this.onlineStatus = onlineStatus;
                return this;
            }
        }

        /**
         * Writes all five arguments on every call, so each key holds either its default or the
         * last value set.
         */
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

        /**
         * Compares the five strings in field order, returns false at the first mismatch, and
         * checks the action id last.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                PhotoSectionFragmentDirections.ActionOnProfileClicked that = (PhotoSectionFragmentDirections.ActionOnProfileClicked)object;
                if (this.persid != null) {
                    if (!this.persid.equals(that.persid)) {
                        return false;
                    }
                } else if (that.persid != null) {
                    return false;
                }

                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.profileVisitType != null) {
                    if (!this.profileVisitType.equals(that.profileVisitType)) {
                        return false;
                    }
                } else if (that.profileVisitType != null) {
                    return false;
                }

                if (this.workmode != null) {
                    if (!this.workmode.equals(that.workmode)) {
                        return false;
                    }
                } else if (that.workmode != null) {
                    return false;
                }

                if (this.onlineStatus != null) {
                    if (!this.onlineStatus.equals(that.onlineStatus)) {
                        return false;
                    }
                } else if (that.onlineStatus != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Folds persid, name, profileVisitType, workmode and onlineStatus in that order;
         * reordering them would change the hash values but not equality.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
            result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
            result = 31 * result + (this.profileVisitType != null ? this.profileVisitType.hashCode() : 0);
            result = 31 * result + (this.workmode != null ? this.workmode.hashCode() : 0);
            result = 31 * result + (this.onlineStatus != null ? this.onlineStatus.hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionOnProfileClicked(actionId=" + this.getActionId() + "){persid=" + this.persid + ", name=" + this.name + ", profileVisitType=" + this.profileVisitType + ", workmode=" + this.workmode + ", onlineStatus=" + this.onlineStatus + "}";
        }

        /**
         * Fixed per class, so this is the one part of the request that no setter can change.
         */
        public int getActionId() {
            return R.id.ActionOnProfileClicked;
        }
    }
}
