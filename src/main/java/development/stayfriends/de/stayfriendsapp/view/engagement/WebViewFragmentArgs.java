/*
 * Carries the web view screen's three navigation arguments as strings and converts them to and
 * from a Bundle under the keys openUrl, lastFragmentTitle and useSessionCookie. fromBundle rejects
 * a bundle that lacks either of the first two, or that holds null for any key present.
 * useSessionCookie falls back to "0". Builder collects the same values, and build copies them into
 * a new instance.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class WebViewFragmentArgs {
  private String openUrl;

  private String lastFragmentTitle;

  /**
   * Default when neither the bundle nor the builder sets it. WebViewModel treats only "1" as using
   * the session cookie.
   */
  private String useSessionCookie = "0";

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private WebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its values.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    // Required: a missing key or a null value throws IllegalArgumentException.
    if (bundle.containsKey("openUrl")) {
      String openUrl;
      openUrl = bundle.getString("openUrl");
      if (openUrl == null) {
        throw new IllegalArgumentException("Argument \"openUrl\" is marked as non-null but was passed a null value.");
      }
      __result.openUrl = openUrl;
    } else {
      throw new IllegalArgumentException("Required argument \"openUrl\" is missing and does not have an android:defaultValue");
    }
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
    // Optional: when the key is absent the default "0" stays, but a key present with a null value
    // still throws.
    if (bundle.containsKey("useSessionCookie")) {
      String useSessionCookie;
      useSessionCookie = bundle.getString("useSessionCookie");
      if (useSessionCookie == null) {
        throw new IllegalArgumentException("Argument \"useSessionCookie\" is marked as non-null but was passed a null value.");
      }
      __result.useSessionCookie = useSessionCookie;
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOpenUrl() {
    return openUrl;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLastFragmentTitle() {
    return lastFragmentTitle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUseSessionCookie() {
    return useSessionCookie;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes all three keys, so fromBundle accepts the result as long as none of them is null.
    Bundle __result = new Bundle();
    __result.putString("openUrl", this.openUrl);
    __result.putString("lastFragmentTitle", this.lastFragmentTitle);
    __result.putString("useSessionCookie", this.useSessionCookie);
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
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Compares all three fields, treating two nulls as equal.
    if (openUrl != null ? !openUrl.equals(that.openUrl) : that.openUrl != null) {
        return false;
    }
    if (lastFragmentTitle != null ? !lastFragmentTitle.equals(that.lastFragmentTitle) : that.lastFragmentTitle != null) {
        return false;
    }
    if (useSessionCookie != null ? !useSessionCookie.equals(that.useSessionCookie) : that.useSessionCookie != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (openUrl != null ? openUrl.hashCode() : 0);
    result = 31 * result + (lastFragmentTitle != null ? lastFragmentTitle.hashCode() : 0);
    result = 31 * result + (useSessionCookie != null ? useSessionCookie.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "openUrl=" + openUrl
        + ", lastFragmentTitle=" + lastFragmentTitle
        + ", useSessionCookie=" + useSessionCookie
        + "}";
  }

  /**
   * Starts from the two required values or from an existing instance. Each setter rejects null and
   * returns this for chaining.
   */
  public static class Builder {
    private String openUrl;

    private String lastFragmentTitle;

    private String useSessionCookie = "0";

    /**
     * Copies all three values, including useSessionCookie, so build reproduces the original.
     */
    public Builder(WebViewFragmentArgs original) {
      this.openUrl = original.openUrl;
      this.lastFragmentTitle = original.lastFragmentTitle;
      this.useSessionCookie = original.useSessionCookie;
    }

    /**
     * useSessionCookie keeps its default "0" unless setUseSessionCookie is called.
     */
    public Builder(@NonNull String openUrl, @NonNull String lastFragmentTitle) {
      if (openUrl == null) {
        throw new IllegalArgumentException("Argument \"openUrl\" is marked as non-null but was passed a null value.");
      }
      this.openUrl = openUrl;
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.lastFragmentTitle = lastFragmentTitle;
    }

    @NonNull
    public WebViewFragmentArgs build() {
      WebViewFragmentArgs result = new WebViewFragmentArgs();
      result.openUrl = this.openUrl;
      result.lastFragmentTitle = this.lastFragmentTitle;
      result.useSessionCookie = this.useSessionCookie;
      return result;
    }

    @NonNull
    public Builder setOpenUrl(@NonNull String openUrl) {
      if (openUrl == null) {
        throw new IllegalArgumentException("Argument \"openUrl\" is marked as non-null but was passed a null value.");
      }
      this.openUrl = openUrl;
      return this;
    }

    @NonNull
    public Builder setLastFragmentTitle(@NonNull String lastFragmentTitle) {
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.lastFragmentTitle = lastFragmentTitle;
      return this;
    }

    @NonNull
    public Builder setUseSessionCookie(@NonNull String useSessionCookie) {
      if (useSessionCookie == null) {
        throw new IllegalArgumentException("Argument \"useSessionCookie\" is marked as non-null but was passed a null value.");
      }
      this.useSessionCookie = useSessionCookie;
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOpenUrl() {
      return openUrl;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLastFragmentTitle() {
      return lastFragmentTitle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUseSessionCookie() {
      return useSessionCookie;
    }
  }
}
