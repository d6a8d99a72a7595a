/*
 * Reads and writes the two string arguments of the album detail screen, persid and albumid, to and
 * from a Bundle. Both start at "-1", which fromBundle keeps when a key is absent. toBundle writes
 * both keys every time, so fromBundle(toBundle()) gives an equal object. The nested Builder makes
 * an instance from defaults or from an existing one; a null argument is rejected with
 * IllegalArgumentException.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AlbumDetailFragmentArgs {
  private String persid = "-1";
  private String albumid = "-1";

  private AlbumDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlbumDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlbumDetailFragmentArgs __result = new AlbumDetailFragmentArgs();
    // Makes the Bundle read its stored values with this app's class loader before any key is
    // looked up.
    bundle.setClassLoader(AlbumDetailFragmentArgs.class.getClassLoader());
    // A missing key is not an error; the field keeps "-1".
    if (bundle.containsKey("persid")) {
      String persid;
      persid = bundle.getString("persid");
      // A key that is present but holds null fails instead of falling back to the default.
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      __result.persid = persid;
    }
    if (bundle.containsKey("albumid")) {
      String albumid;
      albumid = bundle.getString("albumid");
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      __result.albumid = albumid;
    }
    return __result;
  }

  @NonNull
  public String getPersid() {
    return persid;
  }

  @NonNull
  public String getAlbumid() {
    return albumid;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("persid", this.persid);
    __result.putString("albumid", this.albumid);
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
    AlbumDetailFragmentArgs that = (AlbumDetailFragmentArgs) object;
    // Null-safe field comparison, so two instances with equal strings are equal.
    if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
      return false;
    }
    if (albumid != null ? !albumid.equals(that.albumid) : that.albumid != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example with both fields at "-1": "-1".hashCode() is 45*31+49 = 1444, so result becomes
    // 31+1444 = 1475, then 1475*31+1444 = 47169.
    result = 31 * result + (persid != null ? persid.hashCode() : 0);
    result = 31 * result + (albumid != null ? albumid.hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "AlbumDetailFragmentArgs{"
        + "persid=" + persid
        + ", albumid=" + albumid
        + "}";
  }

  /**
   * Starts from the same "-1" defaults as the outer class; build copies the current values into a
   * new instance.
   */
  public static class Builder {
    private String persid = "-1";
    private String albumid = "-1";

    public Builder() {
    }

    /**
     * Copies both fields from an existing instance so single values can be changed and rebuilt.
     */
    public Builder(@NonNull AlbumDetailFragmentArgs original) {
      this.persid = original.persid;
      this.albumid = original.albumid;
    }

    @NonNull
    public AlbumDetailFragmentArgs build() {
      AlbumDetailFragmentArgs result = new AlbumDetailFragmentArgs();
      result.persid = this.persid;
      result.albumid = this.albumid;
      return result;
    }

    @NonNull
    public Builder setPersid(@NonNull String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    @NonNull
    public Builder setAlbumid(@NonNull String albumid) {
      if (albumid == null) {
        throw new IllegalArgumentException("Argument \"albumid\" is marked as non-null but was passed a null value.");
      }
      this.albumid = albumid;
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
  }
}
