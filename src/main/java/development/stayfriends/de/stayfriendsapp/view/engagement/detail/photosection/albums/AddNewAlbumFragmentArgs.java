/*
 * Carries one string argument, "persid", between an Android Bundle and a typed object, and uses
 * "-1" when no value is supplied. fromBundle reads the key and toBundle writes it back. Builder
 * creates a new instance or copies an existing one so the value can be changed. equals and
 * hashCode depend only on this one value.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AddNewAlbumFragmentArgs {
	/**
	 * The default "-1" is kept when fromBundle finds no "persid" key or when a builder is never
	 * given a value.
	 */
	private String persid = "-1";

	private AddNewAlbumFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	public static AddNewAlbumFragmentArgs fromBundle(@NonNull Bundle bundle) {
		AddNewAlbumFragmentArgs __sfresult = new AddNewAlbumFragmentArgs();
		// Sets this class's loader on the bundle before any value is read from it.
		bundle.setClassLoader(AddNewAlbumFragmentArgs.class.getClassLoader());
		// A missing key keeps the default, but a key that is present with a null value throws, so
		// absent and null are handled differently.
		if (bundle.containsKey("persid")) {
			String persid;
			persid = bundle.getString("persid");
			if (persid == null) {
				throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
			}
			__sfresult.persid = persid;
		}
		return __sfresult;
	}

	@NonNull
	public String getPersid() {
		return persid;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __sfresult = new Bundle();
		// The key is always written, even for the default, so fromBundle(toBundle()) returns an
		// equal object, for example "-1" comes back as "-1".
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
		AddNewAlbumFragmentArgs that = (AddNewAlbumFragmentArgs) object;
		// Compares values with a null check, so two null values count as equal.
		if (this.persid != null ? !this.persid.equals(that.persid) : that.persid != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int __sfresult = 1;
		// Gives 31 * 1 + persid.hashCode(), or 31 when persid is null, which matches equals.
		__sfresult = 31 * __sfresult + (persid != null ? persid.hashCode() : 0);
		return __sfresult;
	}

	@NonNull
	public String toString() {
		return "AddNewAlbumFragmentArgs{"
				+ "persid=" + persid
				+ "}";
	}

	public static class Builder {
		private String persid = "-1";

		/**
		 * Copies the value from an existing instance, so the builder can change it without
		 * touching the original.
		 */
		public Builder(@SuppressWarnings("unused") @NonNull AddNewAlbumFragmentArgs original) {
			this.persid = original.persid;
		}

		public Builder() {
		}

		@NonNull
		public AddNewAlbumFragmentArgs build() {
			AddNewAlbumFragmentArgs __sfresult = new AddNewAlbumFragmentArgs();
			__sfresult.persid = this.persid;
			return __sfresult;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Builder setPersid(@NonNull String persid) {
			// Rejects null the same way fromBundle does, so build() never produces a null persid.
			if (persid == null) {
				throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
			}
			this.persid = persid;
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getPersid() {
			return persid;
		}
	}
}
