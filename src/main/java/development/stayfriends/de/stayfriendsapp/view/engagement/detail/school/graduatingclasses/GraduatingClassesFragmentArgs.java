/*
 * Holds the single navigation argument schoolid as a string. fromBundle reads it from a Bundle,
 * while the Builder and toBundle produce it; equality and hashing depend only on that value.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GraduatingClassesFragmentArgs {
  /**
   * The default "-1" is kept when the Bundle has no schoolid key; GraduatingClassesFragment parses
   * it as school id -1.
   */
  private String schoolid = "-1";

  private GraduatingClassesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GraduatingClassesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GraduatingClassesFragmentArgs __result = new GraduatingClassesFragmentArgs();
    bundle.setClassLoader(GraduatingClassesFragmentArgs.class.getClassLoader());
    // A missing key keeps the default, while a key present with a null value throws.
    if (bundle.containsKey("schoolid")) {
      String schoolid;
      schoolid = bundle.getString("schoolid");
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      __result.schoolid = schoolid;
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSchoolid() {
    return schoolid;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes the key, so fromBundle(toBundle()) returns an equal object.
    __result.putString("schoolid", this.schoolid);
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
    GraduatingClassesFragmentArgs that = (GraduatingClassesFragmentArgs) object;
    if (this.schoolid != null ? !this.schoolid.equals(that.schoolid) : that.schoolid != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the default "-1" this gives 31 + "-1".hashCode() = 31 + 1444 = 1475.
    result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GraduatingClassesFragmentArgs{"
        + "schoolid=" + schoolid
        + "}";
  }

  public static class Builder {
    private String schoolid = "-1";

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GraduatingClassesFragmentArgs original) {
      // Starts from the original's value, so build() without setSchoolid yields an equal object.
      this.schoolid = original.schoolid;
    }

    @NonNull
    public GraduatingClassesFragmentArgs build() {
      GraduatingClassesFragmentArgs result = new GraduatingClassesFragmentArgs();
      result.schoolid = this.schoolid;
      return result;
    }

    @NonNull
    public Builder setSchoolid(@NonNull String schoolid) {
      // Checked at runtime as well, since the annotation alone does not stop a caller passing
      // null.
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSchoolid() {
      return schoolid;
    }
  }
}
