/*
 * Holds the search screen's four string navigation arguments with their defaults and converts them
 * to and from a Bundle. fromBundle starts from the defaults and overrides only the keys present in
 * the Bundle, throwing IllegalArgumentException when a present key maps to null. toBundle always
 * writes all four keys. Builder offers the same defaults or copies an existing instance, and its
 * setters reject null. Flags are carried as text: SearchPagerFragment treats "1" as true and
 * compares tabPos with "PROFILE_SEARCH_TAB".
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.search;

import android.os.Bundle;

public class SearchPagerFragmentArgs {
  /**
   * The default equals SearchPagerFragment.DESTINATION_PROFILE.
   */
  private String destination = "destination_profile";

  private String tabPos = "PROFILE_SEARCH_TAB";

  /**
   * "1" shows both tabs, so by default both are visible.
   */
  private String isShowBothTabs = "1";

  /**
   * The default "0" makes SearchPagerFragment pass false for the add-school button flag.
   */
  private String isRenderAddSchoolButton = "0";

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private SearchPagerFragmentArgs() {
  }

  /**
   * For a Bundle holding only tabPos "SCHOOL_SEARCH_TAB", the result keeps destination
   * "destination_profile", isShowBothTabs "1" and isRenderAddSchoolButton "0". An empty Bundle
   * yields all the defaults.
   */
  public static SearchPagerFragmentArgs fromBundle(Bundle bundle) {
    SearchPagerFragmentArgs __result = new SearchPagerFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read from it.
    bundle.setClassLoader(SearchPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destination")) {
      String destination;
      destination = bundle.getString("destination");
      // A key that is present with a null value fails here instead of falling back to the default.
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      __result.destination = destination;
    }
    if (bundle.containsKey("tabPos")) {
      String tabPos;
      tabPos = bundle.getString("tabPos");
      if (tabPos == null) {
        throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
      }
      __result.tabPos = tabPos;
    }
    if (bundle.containsKey("isShowBothTabs")) {
      String isShowBothTabs;
      isShowBothTabs = bundle.getString("isShowBothTabs");
      if (isShowBothTabs == null) {
        throw new IllegalArgumentException("Argument \"isShowBothTabs\" is marked as non-null but was passed a null value.");
      }
      __result.isShowBothTabs = isShowBothTabs;
    }
    if (bundle.containsKey("isRenderAddSchoolButton")) {
      String isRenderAddSchoolButton;
      isRenderAddSchoolButton = bundle.getString("isRenderAddSchoolButton");
      if (isRenderAddSchoolButton == null) {
        throw new IllegalArgumentException("Argument \"isRenderAddSchoolButton\" is marked as non-null but was passed a null value.");
      }
      __result.isRenderAddSchoolButton = isRenderAddSchoolButton;
    }
    return __result;
  }

  public String getDestination() {
    return destination;
  }

  public String getTabPos() {
    return tabPos;
  }

  public String getIsShowBothTabs() {
    return isShowBothTabs;
  }

  public String getIsRenderAddSchoolButton() {
    return isRenderAddSchoolButton;
  }

  /**
   * Writes every field, so passing the result back through fromBundle gives an equal instance.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("destination", this.destination);
    __result.putString("tabPos", this.tabPos);
    __result.putString("isShowBothTabs", this.isShowBothTabs);
    __result.putString("isRenderAddSchoolButton", this.isRenderAddSchoolButton);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, then compares the four fields by value.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchPagerFragmentArgs that = (SearchPagerFragmentArgs) object;
    if (destination != null ? !destination.equals(that.destination) : that.destination != null) {
      return false;
    }
    if (tabPos != null ? !tabPos.equals(that.tabPos) : that.tabPos != null) {
      return false;
    }
    if (isShowBothTabs != null ? !isShowBothTabs.equals(that.isShowBothTabs) : that.isShowBothTabs != null) {
      return false;
    }
    if (isRenderAddSchoolButton != null ? !isRenderAddSchoolButton.equals(that.isRenderAddSchoolButton) : that.isRenderAddSchoolButton != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four fields with the 31 multiplier in the same order that equals checks them,
    // so equal instances hash equally.
    int result = 1;
    result = 31 * result + (destination != null ? destination.hashCode() : 0);
    result = 31 * result + (tabPos != null ? tabPos.hashCode() : 0);
    result = 31 * result + (isShowBothTabs != null ? isShowBothTabs.hashCode() : 0);
    result = 31 * result + (isRenderAddSchoolButton != null ? isRenderAddSchoolButton.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchPagerFragmentArgs{"
        + "destination=" + destination
        + ", tabPos=" + tabPos
        + ", isShowBothTabs=" + isShowBothTabs
        + ", isRenderAddSchoolButton=" + isRenderAddSchoolButton
        + "}";
  }

  /**
   * Builds args without a Bundle: new Builder().setTabPos("SCHOOL_SEARCH_TAB").build() keeps the
   * other three defaults.
   */
  public static class Builder {
    private String destination = "destination_profile";

    private String tabPos = "PROFILE_SEARCH_TAB";

    private String isShowBothTabs = "1";

    private String isRenderAddSchoolButton = "0";

    public Builder() {
    }

    /**
     * Copies all four fields, so one value can be changed while the rest are kept.
     */
    public Builder(SearchPagerFragmentArgs original) {
      this.destination = original.destination;
      this.tabPos = original.tabPos;
      this.isShowBothTabs = original.isShowBothTabs;
      this.isRenderAddSchoolButton = original.isRenderAddSchoolButton;
    }

    public SearchPagerFragmentArgs build() {
      // Each build() returns a new instance, so later setter calls don't change instances already
      // built.
      SearchPagerFragmentArgs result = new SearchPagerFragmentArgs();
      result.destination = this.destination;
      result.tabPos = this.tabPos;
      result.isShowBothTabs = this.isShowBothTabs;
      result.isRenderAddSchoolButton = this.isRenderAddSchoolButton;
      return result;
    }

    public Builder setDestination(String destination) {
      // Rejecting null here, as fromBundle does, means built instances never hold null fields.
      if (destination == null) {
        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
      }
      this.destination = destination;
      return this;
    }

    public Builder setTabPos(String tabPos) {
      if (tabPos == null) {
        throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
      }
      this.tabPos = tabPos;
      return this;
    }

    public Builder setIsShowBothTabs(String isShowBothTabs) {
      if (isShowBothTabs == null) {
        throw new IllegalArgumentException("Argument \"isShowBothTabs\" is marked as non-null but was passed a null value.");
      }
      this.isShowBothTabs = isShowBothTabs;
      return this;
    }

    public Builder setIsRenderAddSchoolButton(String isRenderAddSchoolButton) {
      if (isRenderAddSchoolButton == null) {
        throw new IllegalArgumentException("Argument \"isRenderAddSchoolButton\" is marked as non-null but was passed a null value.");
      }
      this.isRenderAddSchoolButton = isRenderAddSchoolButton;
      return this;
    }

    public String getDestination() {
      return destination;
    }

    public String getTabPos() {
      return tabPos;
    }

    public String getIsShowBothTabs() {
      return isShowBothTabs;
    }

    public String getIsRenderAddSchoolButton() {
      return isRenderAddSchoolButton;
    }
  }
}
