/*
 * Typed holder for the six navigation arguments of the property list edit screen. Each value is
 * kept as a String even when it carries a number, such as the title resource id and the privacy
 * type, which the fragment parses with Integer.parseInt. fromBundle reads and validates the values
 * from an argument bundle, and toBundle writes them back under the same keys, so the two
 * round-trip. The private constructor leaves fromBundle and Builder.build as the only ways to get
 * an instance, and both paths reject null values, so every field of an instance is non-null.
 * equals, hashCode and toString work over all six fields.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class PropertyListEditFragmentArgs {
    private String titleResId;
    private String itemId;
    private String currentSelection;
    private String maxLength;
    private String propertyType;
    private String privacyType;

    private PropertyListEditFragmentArgs() {
    }

    /**
     * Throws IllegalArgumentException on the first argument that is missing or null, checking in
     * declaration order from titleResId to privacyType, so a bundle lacking several keys reports
     * only the first of them. A null bundle fails with NullPointerException on the first call made
     * on it.
     */
    public static PropertyListEditFragmentArgs fromBundle(Bundle bundle) {
        PropertyListEditFragmentArgs __result = new PropertyListEditFragmentArgs();
        // The class loader is set before any read, so that values in the bundle are unparcelled
        // with this app's classes available.
        bundle.setClassLoader(PropertyListEditFragmentArgs.class.getClassLoader());
        // Two separate checks: containsKey tells a missing key apart from one stored with a null
        // value, and each case gets its own message.
        if (bundle.containsKey("titleResId")) {
            __result.titleResId = bundle.getString("titleResId");
            if (__result.titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("itemId")) {
            __result.itemId = bundle.getString("itemId");
            if (__result.itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        // currentSelection is later compared against the adapter's localized row texts to decide
        // which row is checked.
        if (bundle.containsKey("currentSelection")) {
            __result.currentSelection = bundle.getString("currentSelection");
            if (__result.currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"currentSelection\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("maxLength")) {
            __result.maxLength = bundle.getString("maxLength");
            if (__result.maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"maxLength\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("propertyType")) {
            __result.propertyType = bundle.getString("propertyType");
            if (__result.propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"propertyType\" is missing and does not have an android:defaultValue");
        }
        // privacyType is read last; the fragment and the view model each parse it into an integer
        // privacy id.
        if (bundle.containsKey("privacyType")) {
            __result.privacyType = bundle.getString("privacyType");
            if (__result.privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"privacyType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Values are returned as the stored strings; callers convert numeric ones themselves.
     */
    @SuppressWarnings("unused")
    public String getTitleResId() {
        return titleResId;
    }

    @SuppressWarnings("unused")
    public String getItemId() {
        return itemId;
    }

    @SuppressWarnings("unused")
    public String getCurrentSelection() {
        return currentSelection;
    }

    @SuppressWarnings("unused")
    public String getMaxLength() {
        return maxLength;
    }

    @SuppressWarnings("unused")
    public String getPropertyType() {
        return propertyType;
    }

    @SuppressWarnings("unused")
    public String getPrivacyType() {
        return privacyType;
    }

    /**
     * Writes all six values under the same keys that fromBundle reads, so
     * fromBundle(args.toBundle()) yields an equal instance.
     */
    @SuppressWarnings("unused")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putString("titleResId", this.titleResId);
        __result.putString("itemId", this.itemId);
        __result.putString("currentSelection", this.currentSelection);
        __result.putString("maxLength", this.maxLength);
        __result.putString("propertyType", this.propertyType);
        __result.putString("privacyType", this.privacyType);
        return __result;
    }

    /**
     * Compares the six fields pairwise with null-safe checks and returns false at the first
     * difference; the getClass comparison rejects null and objects of other types.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PropertyListEditFragmentArgs that = (PropertyListEditFragmentArgs) object;
        // Each check treats two nulls as equal and a null against a non-null as different.
        if (titleResId != null ? !titleResId.equals(that.titleResId) : that.titleResId != null) {
            return false;
        }
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
            return false;
        }
        if (currentSelection != null ? !currentSelection.equals(that.currentSelection) : that.currentSelection != null) {
            return false;
        }
        if (maxLength != null ? !maxLength.equals(that.maxLength) : that.maxLength != null) {
            return false;
        }
        if (propertyType != null ? !propertyType.equals(that.propertyType) : that.propertyType != null) {
            return false;
        }
        if (privacyType != null ? !privacyType.equals(that.privacyType) : that.privacyType != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with the multiplier 31, counting a null as 0.
        // For field hashes h1 to h6 the result is 31^6 + 31^5*h1 + 31^4*h2 + 31^3*h3 + 31^2*h4 +
        // 31*h5 + h6, wrapped to int. Instances that are equal under equals therefore give equal
        // hashes.
        int result = 1;
        result = 31 * result + (titleResId != null ? titleResId.hashCode() : 0);
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        result = 31 * result + (currentSelection != null ? currentSelection.hashCode() : 0);
        result = 31 * result + (maxLength != null ? maxLength.hashCode() : 0);
        result = 31 * result + (propertyType != null ? propertyType.hashCode() : 0);
        result = 31 * result + (privacyType != null ? privacyType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order; a null value prints as the text null.
        return "PropertyListEditFragmentArgs{"
                + "titleResId=" + titleResId
                + ", itemId=" + itemId
                + ", currentSelection=" + currentSelection
                + ", maxLength=" + maxLength
                + ", propertyType=" + propertyType
                + ", privacyType=" + privacyType
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private String titleResId;
        private String itemId;
        private String currentSelection;
        private String maxLength;
        private String propertyType;
        private String privacyType;

        /**
         * Copies without null checks, because the original's fields are already non-null: every
         * instance comes from a validating path.
         */
        public Builder(PropertyListEditFragmentArgs original) {
            this.titleResId = original.titleResId;
            this.itemId = original.itemId;
            this.currentSelection = original.currentSelection;
            this.maxLength = original.maxLength;
            this.propertyType = original.propertyType;
            this.privacyType = original.privacyType;
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull String titleResId, @NonNull String itemId, @NonNull String currentSelection, @NonNull String maxLength, @NonNull String propertyType, @NonNull String privacyType) {
            this.titleResId = titleResId;
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            }
            this.itemId = itemId;
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            }
            this.currentSelection = currentSelection;
            if (currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            }
            this.maxLength = maxLength;
            if (maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            }
            this.propertyType = propertyType;
            if (propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            }
            this.privacyType = privacyType;
            if (privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Does no validation itself; the constructors and setters already keep every field
         * non-null.
         */
        @NonNull
        public PropertyListEditFragmentArgs build() {
            PropertyListEditFragmentArgs result = new PropertyListEditFragmentArgs();
            result.titleResId = this.titleResId;
            result.itemId = this.itemId;
            result.currentSelection = this.currentSelection;
            result.maxLength = this.maxLength;
            result.propertyType = this.propertyType;
            result.privacyType = this.privacyType;
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setTitleResId(@NonNull String titleResId) {
            // The check comes before the assignment, so a rejected null leaves the builder's
            // previous value in place; each setter returns the builder so calls can be chained.
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            }
            this.titleResId = titleResId;
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setItemId(@NonNull String itemId) {
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            }
            this.itemId = itemId;
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setCurrentSelection(@NonNull String currentSelection) {
            if (currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            }
            this.currentSelection = currentSelection;
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setMaxLength(@NonNull String maxLength) {
            if (maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            }
            this.maxLength = maxLength;
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setPropertyType(@NonNull String propertyType) {
            if (propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            }
            this.propertyType = propertyType;
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setPrivacyType(@NonNull String privacyType) {
            if (privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            }
            this.privacyType = privacyType;
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getTitleResId() {
            return titleResId;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getItemId() {
            return itemId;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getCurrentSelection() {
            return currentSelection;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getMaxLength() {
            return maxLength;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getPropertyType() {
            return propertyType;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getPrivacyType() {
            return privacyType;
        }
    }
}
