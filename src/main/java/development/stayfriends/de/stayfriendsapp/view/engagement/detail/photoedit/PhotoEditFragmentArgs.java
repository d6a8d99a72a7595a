/*
 * Carries the photo edit screen's five string arguments (save tag, source URI, aspect ratio height
 * and width, legal notice) to and from a Bundle under fixed keys. fromBundle starts from defaults
 * and overwrites only keys that are present, throwing IllegalArgumentException when a present key
 * holds null. The Builder starts from the same defaults or copies an existing instance, and it
 * checks each setter for null. Aspect ratios travel as strings, and PhotoEditViewModel parses them
 * with Integer.parseInt, so a value that is not numeric fails there rather than here.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PhotoEditFragmentArgs {
  /**
   * "-1" is the value for both saveTag and sourceUri when the bundle or builder never sets them.
   */
  private String saveTag = "-1";

  private String sourceUri = "-1";

  /**
   * The height and width defaults together give a 1:1 square crop.
   */
  private String aspectRatioHeight = "1";

  private String aspectRatioWidth = "1";

  /**
   * A single space rather than an empty string, so PhotoEditViewModel.getHasLegalNotice reports
   * true even when no notice was passed.
   */
  private String legalNotice = " ";

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private PhotoEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PhotoEditFragmentArgs fromBundle(Bundle bundle) {
    PhotoEditFragmentArgs __result = new PhotoEditFragmentArgs();
    bundle.setClassLoader(PhotoEditFragmentArgs.class.getClassLoader());
    // A missing key keeps the default; for example, a bundle holding only sourceUri yields saveTag
    // "-1" and a 1:1 ratio.
    if (bundle.containsKey("saveTag")) {
      String saveTag;
      saveTag = bundle.getString("saveTag");
      if (saveTag == null) {
        // A key that is present but null fails here, instead of leaving null for callers to trip
        // over.
        throw new IllegalArgumentException("Argument \"saveTag\" is marked as non-null but was passed a null value.");
      }
      __result.saveTag = saveTag;
    }
    if (bundle.containsKey("sourceUri")) {
      String sourceUri;
      sourceUri = bundle.getString("sourceUri");
      if (sourceUri == null) {
        throw new IllegalArgumentException("Argument \"sourceUri\" is marked as non-null but was passed a null value.");
      }
      __result.sourceUri = sourceUri;
    }
    if (bundle.containsKey("aspectRatioHeight")) {
      String aspectRatioHeight;
      aspectRatioHeight = bundle.getString("aspectRatioHeight");
      if (aspectRatioHeight == null) {
        throw new IllegalArgumentException("Argument \"aspectRatioHeight\" is marked as non-null but was passed a null value.");
      }
      __result.aspectRatioHeight = aspectRatioHeight;
    }
    if (bundle.containsKey("aspectRatioWidth")) {
      String aspectRatioWidth;
      aspectRatioWidth = bundle.getString("aspectRatioWidth");
      if (aspectRatioWidth == null) {
        throw new IllegalArgumentException("Argument \"aspectRatioWidth\" is marked as non-null but was passed a null value.");
      }
      __result.aspectRatioWidth = aspectRatioWidth;
    }
    if (bundle.containsKey("legalNotice")) {
      String legalNotice;
      legalNotice = bundle.getString("legalNotice");
      if (legalNotice == null) {
        throw new IllegalArgumentException("Argument \"legalNotice\" is marked as non-null but was passed a null value.");
      }
      __result.legalNotice = legalNotice;
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})

  public String getSaveTag() {
    return saveTag;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})

  public String getSourceUri() {
    return sourceUri;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})

  public String getAspectRatioHeight() {
    return aspectRatioHeight;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})

  public String getAspectRatioWidth() {
    return aspectRatioWidth;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})

  public String getLegalNotice() {
    return legalNotice;
  }

  /**
   * Writes all five keys, defaults included, so fromBundle(toBundle()) gives back an equal
   * instance.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("saveTag", this.saveTag);
    __result.putString("sourceUri", this.sourceUri);
    __result.putString("aspectRatioHeight", this.aspectRatioHeight);
    __result.putString("aspectRatioWidth", this.aspectRatioWidth);
    __result.putString("legalNotice", this.legalNotice);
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
    PhotoEditFragmentArgs that = (PhotoEditFragmentArgs) object;
    // Compares all five fields, treating two nulls as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same five fields with the usual 31 multiplier, so equal instances hash alike.
    int result = 1;
    result = 31 * result + (saveTag != null ? saveTag.hashCode() : 0);
    result = 31 * result + (sourceUri != null ? sourceUri.hashCode() : 0);
    result = 31 * result + (aspectRatioHeight != null ? aspectRatioHeight.hashCode() : 0);
    result = 31 * result + (aspectRatioWidth != null ? aspectRatioWidth.hashCode() : 0);
    result = 31 * result + (legalNotice != null ? legalNotice.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoEditFragmentArgs{"
        + "saveTag=" + saveTag
        + ", sourceUri=" + sourceUri
        + ", aspectRatioHeight=" + aspectRatioHeight
        + ", aspectRatioWidth=" + aspectRatioWidth
        + ", legalNotice=" + legalNotice
        + "}";
  }

  public static class Builder {
    private String saveTag = "-1";

    private String sourceUri = "-1";

    private String aspectRatioHeight = "1";

    private String aspectRatioWidth = "1";

    private String legalNotice = " ";

    public Builder() {
    }

    /**
     * Copies every field, so one value can be changed while the others keep the original's values.
     */
    public Builder(PhotoEditFragmentArgs original) {
      this.saveTag = original.saveTag;
      this.sourceUri = original.sourceUri;
      this.aspectRatioHeight = original.aspectRatioHeight;
      this.aspectRatioWidth = original.aspectRatioWidth;
      this.legalNotice = original.legalNotice;
    }

    @SuppressWarnings("unchecked")
    public PhotoEditFragmentArgs build() {
      // Each call makes a new instance, so later builder changes do not affect instances already
      // built.
      PhotoEditFragmentArgs result = new PhotoEditFragmentArgs();
      result.saveTag = this.saveTag;
      result.sourceUri = this.sourceUri;
      result.aspectRatioHeight = this.aspectRatioHeight;
      result.aspectRatioWidth = this.aspectRatioWidth;
      result.legalNotice = this.legalNotice;
      return result;
    }

    @SuppressWarnings({"unchecked","GrazieInspection","WeakerAccess"})
    public Builder setSaveTag(@NonNull String saveTag) {
      // @NonNull only annotates the parameter; this runtime check is what actually rejects null.
      if (saveTag == null) {
        throw new IllegalArgumentException("Argument \"saveTag\" is marked as non-null but was passed a null value.");
      }
      this.saveTag = saveTag;
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection","WeakerAccess"})
    public Builder setSourceUri(@NonNull String sourceUri) {
      if (sourceUri == null) {
        throw new IllegalArgumentException("Argument \"sourceUri\" is marked as non-null but was passed a null value.");
      }
      this.sourceUri = sourceUri;
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection","WeakerAccess"})
    public Builder setAspectRatioHeight(@NonNull String aspectRatioHeight) {
      if (aspectRatioHeight == null) {
        throw new IllegalArgumentException("Argument \"aspectRatioHeight\" is marked as non-null but was passed a null value.");
      }
      this.aspectRatioHeight = aspectRatioHeight;
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection","WeakerAccess"})
    public Builder setAspectRatioWidth(@NonNull String aspectRatioWidth) {
      if (aspectRatioWidth == null) {
        throw new IllegalArgumentException("Argument \"aspectRatioWidth\" is marked as non-null but was passed a null value.");
      }
      this.aspectRatioWidth = aspectRatioWidth;
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection","WeakerAccess"})
    public Builder setLegalNotice(@NonNull String legalNotice) {
      if (legalNotice == null) {
        throw new IllegalArgumentException("Argument \"legalNotice\" is marked as non-null but was passed a null value.");
      }
      this.legalNotice = legalNotice;
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})

    public String getSaveTag() {
      return saveTag;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})

    public String getSourceUri() {
      return sourceUri;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})

    public String getAspectRatioHeight() {
      return aspectRatioHeight;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})

    public String getAspectRatioWidth() {
      return aspectRatioWidth;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})

    public String getLegalNotice() {
      return legalNotice;
    }
  }
}
