/*
 * Describes the navigation action for a picked graduating class. ActionOnGradClassClicked carries
 * three string arguments, a view model class name, an empty-state text and an empty-state icon,
 * each with a default and a chained, null-checked setter. getArguments packs them into a Bundle
 * under the same keys, and getActionId ties the action to R.id.ActionOnGradClassClicked. Equality
 * and hashing cover all three strings and the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SchoolPageDirections;

public class GraduatingClassesFragmentDirections extends SchoolPageDirections {
  @NonNull
  public static ActionOnGradClassClicked ActionOnGradClassClicked() {
    return new ActionOnGradClassClicked();
  }

  public static class ActionOnGradClassClicked implements NavDirections {
    /**
     * The default is the fully qualified class name of GraduatingClassListViewModel, carried as a
     * plain string.
     */
    private String viewModelClass = "development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListViewModel";

    /**
     * "-1" is the default for both text and icon, and both are kept as strings in the Bundle.
     */
    private String emptyStateText = "-1";

    private String emptyStateIcon = "-1";

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOnGradClassClicked setViewModelClass(@NonNull String viewModelClass) {
      // Each setter rejects null at runtime and returns this, so calls can be chained.
      if (viewModelClass == null) {
        throw new IllegalArgumentException("Argument \"viewModelClass\" is marked as non-null but was passed a null value.");
      }
      this.viewModelClass = viewModelClass;
      return this;
    }

    @NonNull
    public ActionOnGradClassClicked setEmptyStateText(@NonNull String emptyStateText) {
      if (emptyStateText == null) {
        throw new IllegalArgumentException("Argument \"emptyStateText\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateText = emptyStateText;
      return this;
    }

    @NonNull
    public ActionOnGradClassClicked setEmptyStateIcon(@NonNull String emptyStateIcon) {
      if (emptyStateIcon == null) {
        throw new IllegalArgumentException("Argument \"emptyStateIcon\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateIcon = emptyStateIcon;
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call that always holds all three keys, defaults included.
      Bundle __result = new Bundle();
      __result.putString("viewModelClass", this.viewModelClass);
      __result.putString("emptyStateText", this.emptyStateText);
      __result.putString("emptyStateIcon", this.emptyStateIcon);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.ActionOnGradClassClicked;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnGradClassClicked that = (ActionOnGradClassClicked) object;
      if (this.viewModelClass != null ? !this.viewModelClass.equals(that.viewModelClass) : that.viewModelClass != null) {
          return false;
      }
      if (this.emptyStateText != null ? !this.emptyStateText.equals(that.emptyStateText) : that.emptyStateText != null) {
          return false;
      }
      if (this.emptyStateIcon != null ? !this.emptyStateIcon.equals(that.emptyStateIcon) : that.emptyStateIcon != null) {
          return false;
      }
      // getActionId returns the same id for every instance, so only the three strings can make two
      // actions differ.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (viewModelClass != null ? viewModelClass.hashCode() : 0);
      result = 31 * result + (emptyStateText != null ? emptyStateText.hashCode() : 0);
      result = 31 * result + (emptyStateIcon != null ? emptyStateIcon.hashCode() : 0);
      // Values are mixed in the same order that equals compares them: class name, text, icon, then
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnGradClassClicked(actionId=" + getActionId() + "){"
          + "viewModelClass=" + viewModelClass
          + ", emptyStateText=" + emptyStateText
          + ", emptyStateIcon=" + emptyStateIcon
          + "}";
    }
  }
}
