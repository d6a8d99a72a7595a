/*
 * Holds the four string arguments of the photo detail screen, persid, albumid, imageid and
 * disable_gold_teaser, and converts them to and from a Bundle. fromBundle and the Builder start
 * from the same defaults and keep every value non-null. toBundle writes all four keys, and equals
 * and hashCode compare by value, so a bundle made by toBundle reads back as an equal object.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PhotoDetailFragmentArgs {
  private String persid;
  private String albumid;
  private String imageid;
  private String disableGoldTeaser;

  /**
   * Private, so instances come only from fromBundle or the Builder. The ids default to "-1" and
   * the teaser flag to "1".
   */
  private PhotoDetailFragmentArgs() {
    this.persid = "-1";
    this.albumid = "-1";
    this.imageid = "-1";
    this.disableGoldTeaser = "1";
  }

  @NonNull
  public static PhotoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotoDetailFragmentArgs result = new PhotoDetailFragmentArgs();
    // Sets the loader before any read, so values unparcelled from the bundle resolve against this
    // class's class loader.
    bundle.setClassLoader(PhotoDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("persid")) {
      String persid;
      persid = bundle.getString("persid");
      // The field is assigned before the null check, but the throw discards result, so no
      // half-filled object is returned.
      result.persid = persid;
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
    }
    if (bundle.containsKey("albumid")) {
      String albumid;
      albumid = bundle.getString("albumid");
      result.albumid = albumid;
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
    }
    if (bundle.containsKey("imageid")) {
      String imageid;
      imageid = bundle.getString("imageid");
      result.imageid = imageid;
      if (imageid == null) {
        throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
      }
    }
    if (bundle.containsKey("disable_gold_teaser")) {
      String disableGoldTeaser;
      disableGoldTeaser = bundle.getString("disable_gold_teaser");
      result.disableGoldTeaser = disableGoldTeaser;
      if (disableGoldTeaser == null) {
        throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
      }
    }
    return result;
  }

  @NonNull
  public String getPersid() {
    return persid;
  }

  @NonNull
  public String getAlbumid() {
    return albumid;
  }

  @NonNull
  public String getImageid() {
    return imageid;
  }

  @NonNull
  public String getDisableGoldTeaser() {
    return disableGoldTeaser;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key, defaults included, so fromBundle on the receiving side never has to fall
    // back to its own defaults.
    Bundle __result = new Bundle();
    __result.putString("persid", this.persid);
    __result.putString("albumid", this.albumid);
    __result.putString("imageid", this.imageid);
    __result.putString("disable_gold_teaser", this.disableGoldTeaser);
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PhotoDetailFragmentArgs that = (PhotoDetailFragmentArgs) object;
    // Null-safe comparison in which two nulls count as equal, although fromBundle and the Builder
    // never store null.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each field with the usual multiplier of 31, in the same order as equals and with 0
    // for a null field, so equal objects get equal hashes.
    int result = 1;
    result = 31 * result + (persid != null ? persid.hashCode() : 0);
    result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
    result = 31 * result + (imageid != null ? imageid.hashCode() : 0);
    result = 31 * result + (disableGoldTeaser != null ? disableGoldTeaser.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoDetailFragmentArgs{"
        + "persid=" + persid
        + ", albumid=" + albumid
        + ", imageid=" + imageid
        + ", disableGoldTeaser=" + disableGoldTeaser
        + "}";
  }

  /**
   * Mutable form for building arguments in code. The setters chain and reject null, and build
   * copies the current values into a new object, so later setter calls do not change objects
   * already built.
   */
  public static class Builder {
    private String persid;
    private String albumid;
    private String imageid;
    private String disableGoldTeaser;

    public Builder() {
      this.persid = "-1";
      this.albumid = "-1";
      this.imageid = "-1";
      this.disableGoldTeaser = "1";
    }

    /**
     * Starts from an existing object's values, so one argument can be changed while the rest are
     * kept.
     */
    public Builder(@NonNull PhotoDetailFragmentArgs original) {
      this.persid = original.persid;
      this.albumid = original.albumid;
      this.imageid = original.imageid;
      this.disableGoldTeaser = original.disableGoldTeaser;
    }

    @NonNull
    public PhotoDetailFragmentArgs build() {
      PhotoDetailFragmentArgs result = new PhotoDetailFragmentArgs();
      result.persid = this.persid;
      result.albumid = this.albumid;
      result.imageid = this.imageid;
      result.disableGoldTeaser = this.disableGoldTeaser;
      return result;
    }

    @NonNull
    public PhotoDetailFragmentArgs.Builder setPersid(@NonNull String persid) {
      // Checked at run time too, because the NonNull annotation alone does not stop a Java caller
      // from passing null.
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public PhotoDetailFragmentArgs.Builder setAlbumid(@NonNull String albumid) {
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      this.albumid = albumid;
      return this;
    }

    @NonNull
    public PhotoDetailFragmentArgs.Builder setImageid(@NonNull String imageid) {
      if (imageid == null) {
        throw new IllegalArgumentException("Argument \"imageid\" is marked as non-null but was passed a null value.");
      }
      this.imageid = imageid;
      return this;
    }

    @NonNull
    public PhotoDetailFragmentArgs.Builder setDisableGoldTeaser(@NonNull String disableGoldTeaser) {
      if (disableGoldTeaser == null) {
        // The message uses the bundle key disable_gold_teaser rather than the field name, matching
        // fromBundle.
        throw new IllegalArgumentException("Argument \"disable_gold_teaser\" is marked as non-null but was passed a null value.");
      }
      this.disableGoldTeaser = disableGoldTeaser;
      return this;
    }

    @NonNull
    public String getPersid() {
      return persid;
    }

    @NonNull
    public String getAlbumid() {
      return albumid;
    }

    @NonNull
    public String getImageid() {
      return imageid;
    }

    @NonNull
    public String getDisableGoldTeaser() {
      return disableGoldTeaser;
    }
  }
}
