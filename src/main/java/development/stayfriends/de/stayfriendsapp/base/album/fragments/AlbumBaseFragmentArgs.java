package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Holds the four string navigation arguments of the album base fragment: schoolid, modelClass,
 * intPos and onlyPager, and converts them to and from a Bundle. fromBundle requires the first
 * three keys to be present and non-null and throws IllegalArgumentException otherwise. onlyPager
 * falls back to "0" when its key is absent. The nested Builder starts either from an existing
 * instance or from the three required values. Its setters replace single values with null checks,
 * and build copies them into a new instance. equals, hashCode and toString all cover the four
 * fields.
 */
public class AlbumBaseFragmentArgs {
    @NonNull
    private String schoolid;
    @NonNull
    private String modelClass;
    @NonNull
    private String intPos;
    @NonNull
    private String onlyPager;

    /**
     * Only fromBundle and Builder.build call this constructor, and both overwrite every field
     * afterwards.
     */
    private AlbumBaseFragmentArgs() {
      this.onlyPager = "0";
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("Assert")
    @NonNull
    public static AlbumBaseFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AlbumBaseFragmentArgs __result = new AlbumBaseFragmentArgs();
        // The class loader is set on the Bundle that was passed in, so the caller's Bundle is
        // changed by this call.
        bundle.setClassLoader(AlbumBaseFragmentArgs.class.getClassLoader());
        // A missing key and a key whose value is null are rejected with different messages, so the
        // error shows which case happened.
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
        // onlyPager is the only optional key. If it is absent the value is "0", but if it is
        // present with a null value the method still throws.
        if (bundle.containsKey("onlyPager")) {
            String onlyPager;
            onlyPager = bundle.getString("onlyPager");
            if (onlyPager == null) {
                throw new IllegalArgumentException("Argument \"onlyPager\" is marked as non-null but was passed a null value.");
            }
            __result.onlyPager = onlyPager;
        } else {
            __result.onlyPager = "0";
        }
        return __result;
    }

    @NonNull
    public String getSchoolid() {
        return schoolid;
    }

    @NonNull
    public String getModelClass() {
        return modelClass;
    }

    @NonNull
    public String getIntPos() {
        return intPos;
    }

    @NonNull
    public String getOnlyPager() {
        return onlyPager;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // All four keys are written, including the default onlyPager. So fromBundle(toBundle())
        // gives an object that equals this one.
        Bundle __result = new Bundle();
        __result.putString("schoolid", this.schoolid);
        __result.putString("modelClass", this.modelClass);
        __result.putString("intPos", this.intPos);
        __result.putString("onlyPager", this.onlyPager);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlbumBaseFragmentArgs that = (AlbumBaseFragmentArgs) object;
        // Each field is compared in a null-aware way, so two null values count as equal.
        if (schoolid != null ? !schoolid.equals(that.schoolid) : that.schoolid != null) {
            return false;
        }
        if (modelClass != null ? !modelClass.equals(that.modelClass) : that.modelClass != null) {
            return false;
        }
        if (intPos != null ? !intPos.equals(that.intPos) : that.intPos != null) {
            return false;
        }
        if (onlyPager != null ? !onlyPager.equals(that.onlyPager) : that.onlyPager != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, multiplying by 31 at each step, so
        // equal objects always get the same hash.
        int result = 1;
        result = 31 * result + (schoolid != null ? schoolid.hashCode() : 0);
        result = 31 * result + (modelClass != null ? modelClass.hashCode() : 0);
        result = 31 * result + (intPos != null ? intPos.hashCode() : 0);
        result = 31 * result + (onlyPager != null ? onlyPager.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all four fields by name.
        return "AlbumBaseFragmentArgs{"
                + "schoolid=" + schoolid
                + ", modelClass=" + modelClass
                + ", intPos=" + intPos
                + ", onlyPager=" + onlyPager
                + "}";
    }

    /**
     * Mutable counterpart used to create or change argument sets before turning them into an
     * immutable instance.
     */
    public static class Builder {
        @NonNull
        private String schoolid;
        @NonNull
        private String modelClass;
        @NonNull
        private String intPos;
        @NonNull
        private String onlyPager;

        /**
         * Copies the original's fields without null checks, so the builder starts with exactly the
         * values the original holds.
         */
        public Builder(@NonNull AlbumBaseFragmentArgs original) {
            this.schoolid = original.schoolid;
            this.modelClass = original.modelClass;
            this.intPos = original.intPos;
            this.onlyPager = original.onlyPager;
        }

        public Builder(@NonNull String schoolid,@NonNull String modelClass,@NonNull String intPos) {
            // The default is set first, matching fromBundle's default for a missing key, so
            // build() without setOnlyPager gives "0".
            this.onlyPager = "0";
            // Java does not enforce @NonNull, so each required argument is checked here at run
            // time.
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            this.schoolid = schoolid;
            if (modelClass == null) {
                throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
            }
            this.modelClass = modelClass;
            if (intPos == null) {
                throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
            }
            this.intPos = intPos;
        }

        @NonNull
        public AlbumBaseFragmentArgs build() {
            // Each call returns a new instance, so changing and building again does not affect
            // objects built earlier.
            AlbumBaseFragmentArgs result = new AlbumBaseFragmentArgs();
            result.schoolid = this.schoolid;
            result.modelClass = this.modelClass;
            result.intPos = this.intPos;
            result.onlyPager = this.onlyPager;
            return result;
        }

        @NonNull
        public AlbumBaseFragmentArgs.Builder setSchoolid(@NonNull String schoolid) {
            if (schoolid == null) {
                throw new IllegalArgumentException("Argument \"schoolid\" is marked as non-null but was passed a null value.");
            }
            this.schoolid = schoolid;
            return this;
        }

        @NonNull
        public AlbumBaseFragmentArgs.Builder setModelClass(@NonNull String modelClass) {
            if (modelClass == null) {
                throw new IllegalArgumentException("Argument \"modelClass\" is marked as non-null but was passed a null value.");
            }
            this.modelClass = modelClass;
            return this;
        }

        @NonNull
        public AlbumBaseFragmentArgs.Builder setIntPos(@NonNull String intPos) {
            if (intPos == null) {
                throw new IllegalArgumentException("Argument \"intPos\" is marked as non-null but was passed a null value.");
            }
            this.intPos = intPos;
            return this;
        }

        @NonNull
        public AlbumBaseFragmentArgs.Builder setOnlyPager(@NonNull String onlyPager) {
            if (onlyPager == null) {
                throw new IllegalArgumentException("Argument \"onlyPager\" is marked as non-null but was passed a null value.");
            }
            this.onlyPager = onlyPager;
            return this;
        }

        @NonNull
        public String getSchoolid() {
            return schoolid;
        }

        @NonNull
        public String getModelClass() {
            return modelClass;
        }

        @NonNull
        public String getIntPos() {
            return intPos;
        }

        @NonNull
        public String getOnlyPager() {
            return onlyPager;
        }
    }
}
