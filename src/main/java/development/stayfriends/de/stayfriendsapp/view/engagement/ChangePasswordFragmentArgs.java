package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.os.Bundle;

/**
 * Holds the one navigation argument of ChangePasswordFragment, the required non-null String
 * "lastFragmentTitle". It reads the argument from a Bundle and writes it back to one, and a
 * Builder can create or copy it.
 */
public class ChangePasswordFragmentArgs {
  private String lastFragmentTitle;

  private ChangePasswordFragmentArgs() {
  }

  /**
   * Throws IllegalArgumentException when the key is missing or its value is null; otherwise it
   * copies the string into a new instance.
   */
  public static ChangePasswordFragmentArgs fromBundle(Bundle bundle) {
    ChangePasswordFragmentArgs __result = new ChangePasswordFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(ChangePasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lastFragmentTitle")) {
      String lastFragmentTitle;
      lastFragmentTitle = bundle.getString("lastFragmentTitle");
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      __result.lastFragmentTitle = lastFragmentTitle;
    } else {
      throw new IllegalArgumentException("Required argument \"lastFragmentTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getLastFragmentTitle() {
    return lastFragmentTitle;
  }

  /**
   * Returns a new Bundle that holds only the "lastFragmentTitle" string.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("lastFragmentTitle", lastFragmentTitle);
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
    ChangePasswordFragmentArgs that = (ChangePasswordFragmentArgs) object;
    // Two instances are equal when their titles are equal, or when both titles are null.
    if (lastFragmentTitle != null ? !lastFragmentTitle.equals(that.lastFragmentTitle) : that.lastFragmentTitle != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, the title "a", whose hashCode is 97, gives 31 * 1 + 97 = 128.
    result = 31 * result + (lastFragmentTitle != null ? lastFragmentTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangePasswordFragmentArgs{"
        + "lastFragmentTitle=" + lastFragmentTitle
        + "}";
  }

  public static class Builder {
    private String lastFragmentTitle;

    /**
     * Copies the title from an existing instance without checking it for null.
     */
    public Builder(ChangePasswordFragmentArgs original) {
      this.lastFragmentTitle = original.lastFragmentTitle;
    }

    public Builder(String lastFragmentTitle) {
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.lastFragmentTitle = lastFragmentTitle;
    }

    public ChangePasswordFragmentArgs build() {
      ChangePasswordFragmentArgs result = new ChangePasswordFragmentArgs();
      result.lastFragmentTitle = this.lastFragmentTitle;
      return result;
    }

    public Builder setLastFragmentTitle(String lastFragmentTitle) {
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.lastFragmentTitle = lastFragmentTitle;
      return this;
    }

    public String getLastFragmentTitle() {
      return lastFragmentTitle;
    }
  }
}
