/*
 * Holds the four string arguments of the school page (persid, schoolid, gradYear, affiliationid),
 * each defaulting to "-1" when not supplied. fromBundle reads whichever keys are present in a
 * Bundle, and toBundle writes all four back. The Builder creates or copies instances field by
 * field. Both fromBundle and the setters reject null values, and equals, hashCode and toString
 * compare, hash and print all four fields.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school;

import android.os.Bundle;

/**
 * SchoolPageFragment reads its ids through fromBundle(getArguments()), which returns a new
 * instance on every call.
 */
public class SchoolPageFragmentArgs {
  private String persid = "-1";
  private String schoolid = "-1";
  private String gradYear = "-1";
  private String affiliationid = "-1";

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private SchoolPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SchoolPageFragmentArgs fromBundle(Bundle bundle) {
    SchoolPageFragmentArgs __result = new SchoolPageFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(SchoolPageFragmentArgs.class.getClassLoader());
    // A missing key leaves the "-1" default. A key present with a null value throws
    // IllegalArgumentException instead of falling back.
    if (bundle.containsKey("persid")) {
      String persid;
      persid = bundle.getString("persid");
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      __result.persid = persid;
    }
    if (bundle.containsKey("schoolid")) {
      String schoolid;
      schoolid = bundle.getString("schoolid");
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      __result.schoolid = schoolid;
    }
    if (bundle.containsKey("gradYear")) {
      String gradYear;
      gradYear = bundle.getString("gradYear");
      if (gradYear == null) {
        throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
      }
      __result.gradYear = gradYear;
    }
    if (bundle.containsKey("affiliationid")) {
      String affiliationid;
      affiliationid = bundle.getString("affiliationid");
      if (affiliationid == null) {
        throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
      }
      __result.affiliationid = affiliationid;
    }
    return __result;
  }

  public String getPersid() {
    return persid;
  }

  public String getSchoolid() {
    return schoolid;
  }

  public String getGradYear() {
    return gradYear;
  }

  public String getAffiliationid() {
    return affiliationid;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes all four keys, defaults included, so fromBundle on the result gives back equal
    // field values.
    __result.putString("persid", this.persid);
    __result.putString("schoolid", this.schoolid);
    __result.putString("gradYear", this.gradYear);
    __result.putString("affiliationid", this.affiliationid);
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
    SchoolPageFragmentArgs that = (SchoolPageFragmentArgs) object;
    // Each field is compared with String.equals, with two nulls counting as equal; the first
    // mismatch returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four field hashes in order as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, using 0 for a
    // null field, so equal instances hash alike.
    int result = 0;
    result = 31 * result + (persid != null ? persid.hashCode() : 0);
    result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
    result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
    result = 31 * result + (affiliationid != null ? affiliationid.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SchoolPageFragmentArgs{"
        + "persid=" + persid
        + ", schoolid=" + schoolid
        + ", gradYear=" + gradYear
        + ", affiliationid=" + affiliationid
        + "}";
  }

  /**
   * Starts from "-1" for every field, or from a copy of an existing instance, so callers change
   * only the arguments they need.
   */
  public static class Builder {
    private String persid = "-1";
    private String schoolid = "-1";
    private String gradYear = "-1";
    private String affiliationid = "-1";

    public Builder() {
    }

    public Builder(SchoolPageFragmentArgs original) {
      this.persid = original.persid;
      this.schoolid = original.schoolid;
      this.gradYear = original.gradYear;
      this.affiliationid = original.affiliationid;
    }

    /**
     * Each build call makes a new instance from the Builder's current fields, so later setter
     * calls do not change instances already built.
     */
    public SchoolPageFragmentArgs build() {
      SchoolPageFragmentArgs result = new SchoolPageFragmentArgs();
      result.persid = this.persid;
      result.schoolid = this.schoolid;
      result.gradYear = this.gradYear;
      result.affiliationid = this.affiliationid;
      return result;
    }

    /**
     * Rejects null with IllegalArgumentException, so a built instance never holds a null persid;
     * the other three setters follow the same rule.
     */
    public Builder setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public Builder setSchoolid(String schoolid) {
      if (schoolid == null) {
        throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
      }
      this.schoolid = schoolid;
      return this;
    }

    public Builder setGradYear(String gradYear) {
      if (gradYear == null) {
        throw new IllegalArgumentException("Argument \"gradYear\" is marked as non-null but was passed a null value.");
      }
      this.gradYear = gradYear;
      return this;
    }

    public Builder setAffiliationid(String affiliationid) {
      if (affiliationid == null) {
        throw new IllegalArgumentException("Argument \"affiliationid\" is marked as non-null but was passed a null value.");
      }
      this.affiliationid = affiliationid;
      return this;
    }

    public String getPersid() {
      return persid;
    }

    public String getSchoolid() {
      return schoolid;
    }

    public String getGradYear() {
      return gradYear;
    }

    public String getAffiliationid() {
      return affiliationid;
    }
  }
}
