/*
 * Builds the navigation action used when an image in the album detail is clicked. The action
 * carries four string arguments, persid, albumid, imageid and disable_gold_teaser, each with a
 * default. The setters chain and reject null, and getArguments writes all four values into a new
 * Bundle. The action id comes from R.id.ActionAlbumDetailOnImageClicked, and equals and hashCode
 * take it into account together with the four arguments.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.ProfileAlbumDirections;
import development.stayfriends.de.stayfriendsapp.R;

/**
 * Extending ProfileAlbumDirections makes that class's static factory methods reachable through
 * this class name as well.
 */
public class AlbumDetailFragmentDirections extends ProfileAlbumDirections {
  @NonNull
  public static ActionAlbumDetailOnImageClicked actionAlbumDetailOnImageClicked() {
    return new ActionAlbumDetailOnImageClicked();
  }

  public static class ActionAlbumDetailOnImageClicked implements NavDirections {
    private String persid = "-1";
    private String albumid = "-1";
    private String imageid = "-1";
    /**
     * Held as a string, not a boolean, and it defaults to "0".
     */
    private String disableGoldTeaser = "0";

    @NonNull
    public ActionAlbumDetailOnImageClicked setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public ActionAlbumDetailOnImageClicked setAlbumid(@NonNull String albumid) {
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      this.albumid = albumid;
      return this;
    }

    @NonNull
    public ActionAlbumDetailOnImageClicked setImageid(@NonNull String imageid) {
      if (imageid == null) {
        throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
      }
      this.imageid = imageid;
      return this;
    }

    @NonNull
    public ActionAlbumDetailOnImageClicked setDisableGoldTeaser(@NonNull String disableGoldTeaser) {
      if (disableGoldTeaser == null) {
        // The message uses the Bundle key, disable_gold_teaser, not the field name.
        throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
      }
      this.disableGoldTeaser = disableGoldTeaser;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is always written, so the target screen gets the defaults for any setter that
      // was not called.
      Bundle __result = new Bundle();
      __result.putString("persid", this.persid);
      __result.putString("albumid", this.albumid);
      __result.putString("imageid", this.imageid);
      // The key is disable_gold_teaser while the field is disableGoldTeaser; the receiving side
      // has to read this exact key.
      __result.putString("disable_gold_teaser", this.disableGoldTeaser);
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlbumDetailOnImageClicked that = (ActionAlbumDetailOnImageClicked) object;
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
      // Two actions with equal arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (persid != null ? persid.hashCode() : 0);
      result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
      result = 31 * result + (imageid != null ? imageid.hashCode() : 0);
      result = 31 * result + (disableGoldTeaser != null ? disableGoldTeaser.hashCode() : 0);
      // The action id is part of the hash, so it agrees with equals.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionAlbumDetailOnImageClicked(actionId=" + getActionId() + "){"
          + "persid=" + persid
          + ", albumid=" + albumid
          + ", imageid=" + imageid
          + ", disableGoldTeaser=" + disableGoldTeaser
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.ActionAlbumDetailOnImageClicked;
    }
  }
}
