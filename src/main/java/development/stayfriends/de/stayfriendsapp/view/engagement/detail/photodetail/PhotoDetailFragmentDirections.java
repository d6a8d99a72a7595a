/*
 * Describes the navigation action taken from the photo detail screen when likes are clicked.
 * ActionOnLikesClicked carries three string arguments and the id R.id.ActionOnLikesClicked,
 * exposed through the NavDirections methods getArguments and getActionId. Callers get an instance
 * from the static factory and change arguments with chained setters.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class PhotoDetailFragmentDirections extends SfNavGraphDirections {
  @NonNull
  public static PhotoDetailFragmentDirections.ActionOnLikesClicked ActionOnLikesClicked() {
    return new PhotoDetailFragmentDirections.ActionOnLikesClicked();
  }

  /**
   * Its arguments are always non-null strings: the constructor sets them and each setter rejects
   * null.
   */
  public static class ActionOnLikesClicked implements NavDirections {
    private String viewModelClass;
    private String emptyStateText;
    private String emptyStateIcon;

    /**
     * Defaults: viewModelClass is the full name of GraduatingClassListViewModel, and the empty
     * state text and icon are both "-1".
     */
    public ActionOnLikesClicked() {
      // Stored as a plain string, so renaming or moving the named class does not update this
      // value.
      this.viewModelClass = "development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListViewModel";
      this.emptyStateText = "-1";
      this.emptyStateIcon = "-1";
    }

    @NonNull
    public PhotoDetailFragmentDirections.ActionOnLikesClicked setViewModelClass(
        @NonNull String viewModelClass) {
      // Checked at run time as well, since the annotation does not stop a null passed from Java.
      if (viewModelClass == null) {
        throw new IllegalArgumentException("Argument \"viewModelClass\" is marked as non-null but was passed a null value.");
      }
      this.viewModelClass = viewModelClass;
      return this;
    }

    @NonNull
    public PhotoDetailFragmentDirections.ActionOnLikesClicked setEmptyStateText(
        @NonNull String emptyStateText) {
      if (emptyStateText == null) {
        throw new IllegalArgumentException("Argument \"emptyStateText\" is marked as non-null but was passed a null value.");
      }
      this.emptyStateText = emptyStateText;
      return this;
    }

    @NonNull
    public PhotoDetailFragmentDirections.ActionOnLikesClicked setEmptyStateIcon(
        @NonNull String emptyStateIcon) {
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
      // Builds a fresh Bundle on each call with all three keys, so defaults are passed explicitly.
      // Changing the returned bundle does not affect this object.
      Bundle __result = new Bundle();
      __result.putString("viewModelClass", this.viewModelClass);
      __result.putString("emptyStateText", this.emptyStateText);
      __result.putString("emptyStateIcon", this.emptyStateIcon);
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PhotoDetailFragmentDirections.ActionOnLikesClicked that = (PhotoDetailFragmentDirections.ActionOnLikesClicked) object;
      if (viewModelClass != null ? !viewModelClass.equals(that.viewModelClass) : that.viewModelClass != null) {
        return false;
      }
      if (emptyStateText != null ? !emptyStateText.equals(that.emptyStateText) : that.emptyStateText != null) {
        return false;
      }
      if (emptyStateIcon != null ? !emptyStateIcon.equals(that.emptyStateIcon) : that.emptyStateIcon != null) {
        return false;
      }
      // Also compares the action id. Since getActionId returns a constant, two instances differ
      // only in their arguments.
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
      // The action id is folded in last, matching the extra check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With defaults this prints the action id, then the default viewModelClass and "-1" for both
      // empty state fields.
      return "ActionOnLikesClicked(actionId=" + getActionId() + "){"
          + "viewModelClass=" + viewModelClass
          + ", emptyStateText=" + emptyStateText
          + ", emptyStateIcon=" + emptyStateIcon
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant resource id of this action in the navigation graph.
      return R.id.ActionOnLikesClicked;
    }
  }
}
