/*
 * Typed holder for three required String navigation arguments, stored in a Bundle under the keys
 * schoolid, modelClass and intPos. fromBundle, the three-argument Builder constructor and the
 * Builder setters reject a missing or null value with IllegalArgumentException. The copy
 * constructor and build() carry values over without checks. equals and hashCode compare all three
 * fields by value, and two nulls count as equal.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;

public class AlbumDetailPagerFragmentArgs {
	private String schoolid;
	private String modelClass;
	private String intPos;

	private AlbumDetailPagerFragmentArgs() {
	}

	public static AlbumDetailPagerFragmentArgs fromBundle(Bundle bundle) {
		AlbumDetailPagerFragmentArgs __result = new AlbumDetailPagerFragmentArgs();
		// Sets the bundle's class loader to this class's loader before any value is read.
		bundle.setClassLoader(AlbumDetailPagerFragmentArgs.class.getClassLoader());
		// Keys are checked in a fixed order and the first one that is missing or null throws, so
		// later keys are not read. containsKey separates a missing key from a key that is stored
		// with null, and each case gets its own message.
		if (bundle.containsKey("schoolid")) {
			String schoolid;
			schoolid = bundle.getString("schoolid");
			if (schoolid == null) {
				throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
			}
			__result.schoolid = schoolid;
		} else {
			throw new IllegalArgumentException("Required argument \"schoolid\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("modelClass")) {
			String modelClass;
			modelClass = bundle.getString("modelClass");
			if (modelClass == null) {
				throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
			}
			__result.modelClass = modelClass;
		} else {
			throw new IllegalArgumentException("Required argument \"modelClass\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("intPos")) {
			String intPos;
			intPos = bundle.getString("intPos");
			if (intPos == null) {
				throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
			}
			__result.intPos = intPos;
		} else {
			throw new IllegalArgumentException("Required argument \"intPos\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public String getSchoolid() {
		return schoolid;
	}

	public String getModelClass() {
		return modelClass;
	}

	public String getIntPos() {
		return intPos;
	}

	/**
	 * Writes all three keys, so for an instance whose fields are all non-null,
	 * fromBundle(toBundle()) returns an equal instance.
	 */
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		__result.putString("schoolid", this.schoolid);
		__result.putString("modelClass", this.modelClass);
		__result.putString("intPos", this.intPos);
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		//noinspection SimplifiableIfStatement
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		AlbumDetailPagerFragmentArgs that = (AlbumDetailPagerFragmentArgs) object;
		// Null-safe comparison: a null field equals only another null field.
		if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
			return false;
		}
		if (modelClass != null ? !modelClass.equals(that.modelClass) : that.modelClass != null) {
			return false;
		}
		// The third field's comparison is folded into the return value.
		return !(intPos != null ? !intPos.equals(that.intPos) : that.intPos != null);

	}

	@Override
	public int hashCode() {
		int result = 1;
		// Combines the fields in the same order equals checks them, multiplying by 31 each step,
		// with null counting as 0, so equal instances get equal hash codes.
		result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
		result = 31 * result + (modelClass != null ? modelClass.hashCode() : 0);
		result = 31 * result + (intPos != null ? intPos.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "AlbumDetailPagerFragmentArgs{" +
				"schoolid=" + schoolid +
				", modelClass=" + modelClass +
				", intPos=" + intPos +
				"}";
	}

	/**
	 * Mutable copy used to change single arguments and produce a new args instance; validation
	 * happens in the constructor and setters, not in build().
	 */
	public static class Builder {
		private String schoolid;
		private String modelClass;
		private String intPos;

		public Builder(String schoolid, String modelClass, String intPos) {
			this.schoolid = schoolid;
			if (schoolid == null) {
				throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
			}
			this.modelClass = modelClass;
			if (modelClass == null) {
				throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
			}
			this.intPos = intPos;
			if (intPos == null) {
				throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
			}
		}

		/**
		 * Copies the fields with no null checks; an original from fromBundle or a checked Builder
		 * already holds only non-null values.
		 */
		public Builder(AlbumDetailPagerFragmentArgs original) {
			this.schoolid = original.schoolid;
			this.modelClass = original.modelClass;
			this.intPos = original.intPos;
		}

		public AlbumDetailPagerFragmentArgs build() {
			// A new instance on every call, so later setter calls do not change instances that
			// were already built.
			AlbumDetailPagerFragmentArgs __result = new AlbumDetailPagerFragmentArgs();
			__result.schoolid = this.schoolid;

			__result.modelClass = this.modelClass;

			__result.intPos = this.intPos;

			return __result;
		}

		public Builder setSchoolid(String schoolid) {
			if (schoolid == null) {
				throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
			}
			this.schoolid = schoolid;
			return this;
		}

		public Builder setModelClass(String modelClass) {
			if (modelClass == null) {
				throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
			}
			this.modelClass = modelClass;
			return this;
		}

		public Builder setIntPos(String intPos) {
			if (intPos == null) {
				throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
			}
			this.intPos = intPos;
			return this;
		}

		public String getSchoolid() {
			return schoolid;
		}

		public String getModelClass() {
			return modelClass;
		}

		public String getIntPos() {
			return intPos;
		}
	}
}
