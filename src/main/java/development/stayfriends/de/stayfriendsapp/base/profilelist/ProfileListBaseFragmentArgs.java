/*
 * Carries the three string arguments of the profile list screen: the view model class name and the
 * empty-state text and icon, each with a default. fromBundle reads them from a Bundle, toBundle
 * writes them back, and the nested Builder assembles or copies a set; equals, hashCode and
 * toString cover all three fields.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class ProfileListBaseFragmentArgs {
  /**
   * Default used when the bundle lacks the key: a fully qualified view model class name that the
   * fragment loads by reflection.
   */
  private String viewModelClass = "development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListViewModel";

  /**
   * Holds a number as text; the fragment parses it with Integer.parseInt, so the default "-1"
   * comes through as -1.
   */
  private String emptyStateText = "-1";

  private String emptyStateIcon = "-1";

  private ProfileListBaseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileListBaseFragmentArgs fromBundle(Bundle bundle) {
    // Starts from the defaults, so each missing key keeps its default while a key present with a
    // null value throws IllegalArgumentException.
    ProfileListBaseFragmentArgs __result = new ProfileListBaseFragmentArgs();
    bundle.setClassLoader(ProfileListBaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewModelClass")) {
      String viewModelClass;
      viewModelClass = bundle.getString("viewModelClass");
      if (viewModelClass == null) {
        throw new IllegalArgumentException("Argument \"viewModelClass\" is marked as non-null but was passed a null value.");
      }
      __result.viewModelClass = viewModelClass;
    }
    if (bundle.containsKey("emptyStateText")) {
      String emptyStateText;
      emptyStateText = bundle.getString("emptyStateText");
      if (emptyStateText == null) {
        throw new IllegalArgumentException("Argument \"emptyStateText\" is marked as non-null but was passed a null value.");
      }
      __result.emptyStateText = emptyStateText;
    }
    if (bundle.containsKey("emptyStateIcon")) {
      String emptyStateIcon;
      emptyStateIcon = bundle.getString("emptyStateIcon");
      if (emptyStateIcon == null) {
        throw new IllegalArgumentException("Argument \"emptyStateIcon\" is marked as non-null but was passed a null value.");
      }
      __result.emptyStateIcon = emptyStateIcon;
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getViewModelClass() {
    return viewModelClass;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmptyStateText() {
    return emptyStateText;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmptyStateIcon() {
    return emptyStateIcon;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("viewModelClass", this.viewModelClass);
    __result.putString("emptyStateText", this.emptyStateText);
    __result.putString("emptyStateIcon", this.emptyStateIcon);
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
    ProfileListBaseFragmentArgs that = (ProfileListBaseFragmentArgs) object;
    // Each field is compared null-safely with equals; two instances are equal only when all three
    // match.
    if (viewModelClass != null ? !viewModelClass.equals(that.viewModelClass) : that.viewModelClass != null) {
        return false;
    }
    if (emptyStateText != null ? !emptyStateText.equals(that.emptyStateText) : that.emptyStateText != null) {
        return false;
    }
    if (emptyStateIcon != null ? !emptyStateIcon.equals(that.emptyStateIcon) : that.emptyStateIcon != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the usual 31-multiplier way, with a null field counting as 0: for
    // field hashes a, b and c the result is ((31 + a) * 31 + b) * 31 + c.
    int result = 1;
    result = 31 * result + (viewModelClass != null ? viewModelClass.hashCode() : 0);
    result = 31 * result + (emptyStateText != null ? emptyStateText.hashCode() : 0);
    result = 31 * result + (emptyStateIcon != null ? emptyStateIcon.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileListBaseFragmentArgs{"
        + "viewModelClass=" + viewModelClass
        + ", emptyStateText=" + emptyStateText
        + ", emptyStateIcon=" + emptyStateIcon
        + "}";
  }

  /**
   * Builds an instance field by field, starting from the same defaults or from a copy of an
   * existing instance.
   */
  public static class Builder {
    private String viewModelClass = "development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListViewModel";

    private String emptyStateText = "-1";

    private String emptyStateIcon = "-1";

    public Builder() {
    }

    /**
     * Copies all three fields from the given instance; the builder can then change some of them
     * and build a new set.
     */
    public Builder(@NonNull ProfileListBaseFragmentArgs original) {
      this.viewModelClass = original.viewModelClass;
      this.emptyStateText = original.emptyStateText;
      this.emptyStateIcon = original.emptyStateIcon;
    }

    @NonNull
    public ProfileListBaseFragmentArgs build() {
      // Each call creates a new instance, so later setter calls on the builder do not change
      // objects already built.
      ProfileListBaseFragmentArgs result = new ProfileListBaseFragmentArgs();
      result.viewModelClass = this.viewModelClass;
      result.emptyStateText = this.emptyStateText;
      result.emptyStateIcon = this.emptyStateIcon;
      return result;
    }

    @NonNull
    public Builder setViewModelClass(@NonNull String viewModelClass) {
      // Setters reject null with IllegalArgumentException, matching the check in fromBundle, so a
      // built instance never holds a null field.
      if (viewModelClass == null) {
        throw new IllegalArgumentException("Argument \"viewModelClass\" is marked as non-null but was passed a null value.");
      }
      this.viewModelClass = viewModelClass;
      return this;
    }

    @NonNull
    public Builder setEmptyStateText(@NonNull String emptyStateText) {
      if (emptyStateText == null) {
        throw new IllegalArgumentException("Argument \"emptyStateText\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateText = emptyStateText;
      return this;
    }

    @NonNull
    public Builder setEmptyStateIcon(@NonNull String emptyStateIcon) {
      if (emptyStateIcon == null) {
        throw new IllegalArgumentException("Argument \"emptyStateIcon\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateIcon = emptyStateIcon;
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewModelClass() {
      return viewModelClass;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmptyStateText() {
      return emptyStateText;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmptyStateIcon() {
      return emptyStateIcon;
    }
  }
}
