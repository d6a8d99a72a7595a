/*
 * Adds the navigation action ActionOnAlbumCLClicked to the directions inherited from
 * SchoolAlbumDirections. The action carries no arguments, so every instance gives the same action
 * id and an empty bundle.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SchoolAlbumDirections;

public class AlbumDetailPagerFragmentDirections extends SchoolAlbumDirections {

	public static ActionOnAlbumCLClicked ActionOnAlbumCLClicked() {
		return new ActionOnAlbumCLClicked();
	}

	public static class ActionOnAlbumCLClicked implements NavDirections {
		public ActionOnAlbumCLClicked(){

		}

		@Override
		@SuppressWarnings("SameReturnValue")
		public int getActionId() {
			return R.id.ActionOnAlbumCLClicked;
		}

		@Override
		public Bundle getArguments() {
			// A new empty Bundle on every call, so a caller can fill it without affecting other
			// navigations.
			Bundle bundle = new Bundle();
			return bundle;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}

			ActionOnAlbumCLClicked that = (ActionOnAlbumCLClicked) object;
			// The action id is constant, so any two instances are equal and share one hash code.
			if (getActionId() != that.getActionId()) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionOnAlbumCLClicked(actionId=" + getActionId() + "){" +
					"}";
		}

	}
}
