/*
 * Holds the screen's single "has_back" string argument, read from and written to a Bundle under
 * that key, with "0" when none is given. fromBundle keeps the default when the key is missing but
 * throws when the key holds null. Builder copies or sets the value with the same null check, and
 * equals and hashCode depend only on that string.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages;

import android.os.Bundle;

public class MessagesFragmentArgs {
  private String hasBack = "0";

  private MessagesFragmentArgs() {

  }

  public static MessagesFragmentArgs fromBundle(Bundle bundle) {
    MessagesFragmentArgs __result = new MessagesFragmentArgs();
    // Sets this class's loader on the bundle before reading it, so any values it unparcels resolve
    // against the app's classes.
    bundle.setClassLoader(MessagesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("has_back")) {
      String hasBack;
      hasBack = bundle.getString("has_back");
      if (hasBack == null) {
        throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
      }
      __result.hasBack = hasBack;
    }
    return __result;
  }

  public String getHasBack() {
    return hasBack;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes the key, so a later fromBundle reads back the same value, including the
    // default "0".
    __result.putString("has_back", this.hasBack);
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
    MessagesFragmentArgs that = (MessagesFragmentArgs) object;
    if (hasBack != null ? !hasBack.equals(that.hasBack) : that.hasBack != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 31 plus the string's hash, so equal hasBack values always hash
    // alike.
    result = 31 * result + (hasBack != null ? hasBack.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessagesFragmentArgs{"
        + "hasBack=" + hasBack
        + "}";
  }

  public static class Builder {
    private String hasBack = "0";

    public Builder() {
    }

    public Builder(MessagesFragmentArgs original) {
      this.hasBack = original.hasBack;
    }

    public MessagesFragmentArgs build() {
      MessagesFragmentArgs result = new MessagesFragmentArgs();
      result.hasBack = this.hasBack;
      return result;
    }

    public Builder setHasBack(String hasBack) {
      if (hasBack == null) {
        throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
      }
      this.hasBack = hasBack;
      return this;
    }

    public String getHasBack() {
      return hasBack;
    }
  }
}
