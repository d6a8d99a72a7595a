/*
 * Describes the navigation step taken after an album is added successfully. The static factory
 * returns a new action object that the navigation library reads through getActionId and
 * getArguments. The action carries one "persid" string argument, which defaults to "-1" and can be
 * changed with a chained setter. equals, hashCode and toString all include both the argument and
 * the action id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.ProfileAlbumDirections;
import development.stayfriends.de.stayfriendsapp.R;

public class AddNewAlbumFragmentDirections extends ProfileAlbumDirections {

	@NonNull
	public static ActionOnAddNewAlbumSuccess ActionOnAddNewAlbumSuccess() {
		return new ActionOnAddNewAlbumSuccess();
	}

	public static class ActionOnAddNewAlbumSuccess implements NavDirections {
		private String persid = "-1";

		/**
		 * @param persid  Argument is marked as non-null, null will throw {@link IllegalArgumentException}.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ActionOnAddNewAlbumSuccess setPersid(@NonNull String persid) {
			if (persid == null) {
				throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
			}
			// Returns this so calls can be chained, for example
			// ActionOnAddNewAlbumSuccess().setPersid("42").
			this.persid = persid;
			return this;
		}

		@Override
		public int getActionId() {
			// The resource id that tells the navigation graph which transition to run.
			return R.id.ActionOnAddNewAlbumSuccess;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		@Override
		public Bundle getArguments() {
			Bundle __sfresult = new Bundle();
			// The key is always written, so the destination receives "-1" when setPersid was never
			// called.
			__sfresult.putString("persid", this.persid);
			return __sfresult;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionOnAddNewAlbumSuccess that = (ActionOnAddNewAlbumSuccess) object;
			if (this.persid != null ? !this.persid.equals(that.persid) : that.persid != null) {
				return false;
			}
			// Two actions count as equal only when both the argument and the action id match.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int __sfresult = 1;
			__sfresult = 31 * __sfresult + (persid != null ? persid.hashCode() : 0);
			// Adds the action id to the hash in the same way, so the hash stays consistent with
			// equals.
			__sfresult = 31 * __sfresult + getActionId();
			return __sfresult;
		}

		@NonNull
		@Override
		public String toString() {
			return "ActionOnAddNewAlbumSuccess(actionId=" + getActionId() + "){"
					+ "persid=" + persid
					+ "}";
		}
	}
}
