/*
 * Carries one persid navigation argument for the photo section, defaulting to "-1", and converts
 * it to and from a Bundle. fromBundle and the Builder both reject a null persid, while a missing
 * key keeps the default. Equality and hash depend on persid alone.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PhotoSectionFragmentArgs {
    /**
     * Default kept when the bundle has no persid entry.
     */
    private String persid = "-1";

    private PhotoSectionFragmentArgs() {
    }

    public static PhotoSectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PhotoSectionFragmentArgs __result = new PhotoSectionFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(PhotoSectionFragmentArgs.class.getClassLoader());
        // A missing key keeps "-1", while a present key holding null throws.
        if (bundle.containsKey("persid")) {
            String persid;
            persid = bundle.getString("persid");
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            __result.persid = persid;
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPersid() {
        return persid;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is always written, so fromBundle on this bundle gives back the same persid.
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
        PhotoSectionFragmentArgs that = (PhotoSectionFragmentArgs) object;
        if (this.persid != null ? !this.persid.equals(that.persid) : that.persid != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With persid as the only field, "-1" hashes to 31 plus "-1".hashCode().
        result = 31 * result + (persid != null ? persid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhotoSectionFragmentArgs{"
                + "persid=" + persid
                + "}";
    }

    public static class Builder {
        private String persid = "-1";

        public Builder() {
        }

        /**
         * Starts from an existing argument set so a single value can be changed.
         */
        public Builder(PhotoSectionFragmentArgs original) {
            this.persid = original.persid;
        }

        @NonNull
        public PhotoSectionFragmentArgs build() {
            PhotoSectionFragmentArgs result = new PhotoSectionFragmentArgs();
            result.persid = this.persid;
            return result;
        }

        @NonNull
        public Builder setPersid(@NonNull String persid) {
            // The explicit check exists because @NonNull is not enforced at runtime.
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
