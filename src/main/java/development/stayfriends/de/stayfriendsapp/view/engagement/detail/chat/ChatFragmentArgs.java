/*
 * Moves the single "persid" string argument of the chat screen between a Bundle and a typed
 * object: fromBundle reads it, toBundle writes it, and the Builder creates or copies instances.
 * When the key is absent the value stays "-1", so toBundle always produces a Bundle that holds the
 * key.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat;

import android.os.Bundle;

public class ChatFragmentArgs {
  /**
   * Default kept when fromBundle finds no "persid" key.
   */
  private String persid = "-1";

  private ChatFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromBundle(Bundle bundle) {
    ChatFragmentArgs __result = new ChatFragmentArgs();
    // Set before any read so the Bundle loads the classes of its contents with this app's class
    // loader.
    bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
    // An absent key is accepted and leaves the default; only a key that is present but maps to
    // null is rejected below.
    if (bundle.containsKey("persid")) {
      String persid;
      persid = bundle.getString("persid");
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      else {
        __result.persid = persid;
      }
    }
    return __result;
  }

  public String getPersid() {
    return persid;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("persid", this.persid);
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
    ChatFragmentArgs that = (ChatFragmentArgs) object;
    if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the default "-1" this gives 31 * 1 + 1444 = 1475, because "-1".hashCode() is 45 * 31 +
    // 49.
    result = 31 * result + (persid != null ? persid.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatFragmentArgs{"
        + "persid=" + persid
        + "}";
  }

  public static class Builder {
    private String persid = "-1";

    public Builder() {
    }

    /**
     * Copies the value, so later setPersid calls on the Builder leave original unchanged.
     */
    public Builder(ChatFragmentArgs original) {
      this.persid = original.persid;
    }

    public ChatFragmentArgs build() {
      ChatFragmentArgs result = new ChatFragmentArgs();
      result.persid = this.persid;
      return result;
    }

    public Builder setPersid(String persid) {
      if (persid == null) {
        throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
      }
      this.persid = persid;
      return this;
    }

    public String getPersid() {
      return persid;
    }
  }
}
