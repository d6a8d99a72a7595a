/*
 * Navigation directions for the settings screen. The nested ActionChangePasswordClicked class
 * carries one non-null string, lastFragmentTitle, and its action id is
 * R.id.ActionChangePasswordClicked. The static factory of the same name builds that class,
 * getArguments packs the string into a Bundle, and equals compares the title and the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.preference;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class SettingsFragmentDirections extends SfNavGraphDirections {

  @NonNull
  public static ActionChangePasswordClicked ActionChangePasswordClicked(
      @NonNull String lastFragmentTitle) {
    return new ActionChangePasswordClicked(lastFragmentTitle);
  }

  public static class ActionChangePasswordClicked implements NavDirections {
    private String lastFragmentTitle;

    public ActionChangePasswordClicked(@NonNull String lastFragmentTitle) {
      // Null is rejected both here and in the setter, so getArguments never stores a null title.
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.lastFragmentTitle = lastFragmentTitle;
    }

    @NonNull
    public ActionChangePasswordClicked setLastFragmentTitle(@NonNull String lastFragmentTitle) {
      if (lastFragmentTitle == null) {
        throw new IllegalArgumentException("Argument \"lastFragmentTitle\" is marked as non-null but was passed a null value.");
      }
      this.lastFragmentTitle = lastFragmentTitle;
      // Returns the same instance so that setter calls can be chained.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This key matches the value of SettingsFragment.INTENT_LAST_FRAGMENT_TITLE.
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

      ActionChangePasswordClicked that = (ActionChangePasswordClicked) object;
      // Compares titles null-safely, then action ids; for this class the action id is the same for
      // every instance.
      if (lastFragmentTitle != null ? !lastFragmentTitle.equals(that.lastFragmentTitle) : that.lastFragmentTitle != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (lastFragmentTitle != null ? lastFragmentTitle.hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed id, so two instances differ only by their title.
      return R.id.ActionChangePasswordClicked;
    }

    @Override
    public String toString() {
      return "ActionChangePasswordClicked(actionId=" + getActionId() + "){"
          + "lastFragmentTitle=" + lastFragmentTitle
          + "}";
    }
  }

}
