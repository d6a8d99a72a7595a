/*
 * Carries the six string arguments of the simple property edit screen into and out of a Bundle.
 * fromBundle reads each key and rejects a missing or null value with IllegalArgumentException, and
 * toBundle writes the same keys back. Numeric values such as the title resource id, item id,
 * length limit, property type and privacy id stay as decimal text and are parsed by the fragment
 * and view model that read them. Builder copies an instance or assembles one from parts, again
 * refusing nulls, while equals and hashCode compare all six fields.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem;

import android.os.Bundle;

/**
 * The constructor is private, so instances come only from fromBundle or Builder.build, both of
 * which leave every field non-null.
 */
public class SimplePropertyEditFragmentArgs {
    private String titleResId;
    private String itemId;
    private String currentSelection;
    private String maxLength;
    private String propertyType;
    private String privacyType;

    private SimplePropertyEditFragmentArgs() {
    }

    /**
     * Checks keys in the fixed order titleResId, itemId, currentSelection, maxLength,
     * propertyType, privacyType, and the first missing or null key throws with its name in the
     * message. Values are only checked for null, so an empty or non-numeric string passes here and
     * fails later when parsed.
     */
    @SuppressWarnings("unchecked")
    public static SimplePropertyEditFragmentArgs fromBundle(Bundle bundle) {
        SimplePropertyEditFragmentArgs __result = new SimplePropertyEditFragmentArgs();
        // The Bundle gets this class's loader before any value is read, since Bundle uses it when
        // unparcelling its contents.
        bundle.setClassLoader(SimplePropertyEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("titleResId")) {
            String titleResId;
            titleResId = bundle.getString("titleResId");
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            }
            __result.titleResId = titleResId;
        } else {
            // A missing key and a key stored as null get different messages, which tells the two
            // cases apart.
            throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("itemId")) {
            String itemId;
            itemId = bundle.getString("itemId");
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            }
            __result.itemId = itemId;
        } else {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currentSelection")) {
            String currentSelection;
            currentSelection = bundle.getString("currentSelection");
            if (currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            }
            __result.currentSelection = currentSelection;
        } else {
            throw new IllegalArgumentException("Required argument \"currentSelection\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("maxLength")) {
            String maxLength;
            maxLength = bundle.getString("maxLength");
            if (maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            }
            __result.maxLength = maxLength;
        } else {
            throw new IllegalArgumentException("Required argument \"maxLength\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("propertyType")) {
            String propertyType;
            propertyType = bundle.getString("propertyType");
            if (propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            }
            __result.propertyType = propertyType;
        } else {
            throw new IllegalArgumentException("Required argument \"propertyType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("privacyType")) {
            String privacyType;
            privacyType = bundle.getString("privacyType");
            if (privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            }
            __result.privacyType = privacyType;
        } else {
            throw new IllegalArgumentException("Required argument \"privacyType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Getters return the raw strings; the fragment and the view model turn the numeric ones into
     * ints with Integer.parseInt.
     */
    public String getTitleResId() {
        return titleResId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCurrentSelection() {
        return currentSelection;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getPrivacyType() {
        return privacyType;
    }

    /**
     * Writes all six values under the same keys fromBundle reads, so fromBundle(args.toBundle())
     * gives an equal instance.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putString("titleResId", titleResId);
        __result.putString("itemId", itemId);
        __result.putString("currentSelection", currentSelection);
        __result.putString("maxLength", maxLength);
        __result.putString("propertyType", propertyType);
        __result.putString("privacyType", privacyType);
        return __result;
    }

    /**
     * Two instances are equal when all six strings are equal; each field check also handles null
     * on either side.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SimplePropertyEditFragmentArgs that = (SimplePropertyEditFragmentArgs) object;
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

    /**
     * Folds the six field hashes with multiplier 31, starting from 1, and matches equals field for
     * field. With every field null the result would be 31 to the sixth power, 887503681; larger
     * products wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (titleResId != null ? titleResId.hashCode() : 0);
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        result = 31 * result + (currentSelection != null ? currentSelection.hashCode() : 0);
        result = 31 * result + (maxLength != null ? maxLength.hashCode() : 0);
        result = 31 * result + (propertyType != null ? propertyType.hashCode() : 0);
        result = 31 * result + (privacyType != null ? privacyType.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field by name and value.
     */
    @Override
    public String toString() {
        return "SimplePropertyEditFragmentArgs{"
                + "titleResId=" + titleResId
                + ", itemId=" + itemId
                + ", currentSelection=" + currentSelection
                + ", maxLength=" + maxLength
                + ", propertyType=" + propertyType
                + ", privacyType=" + privacyType
                + "}";
    }

    /**
     * Mutable assembler for an instance; every setter refuses null, so build never yields a null
     * field.
     */
    public static class Builder {
        private String titleResId;
        private String itemId;
        private String currentSelection;
        private String maxLength;
        private String propertyType;
        private String privacyType;

        /**
         * Copies the fields without checks, which is enough because any existing instance already
         * holds only non-null values.
         */
        public Builder(SimplePropertyEditFragmentArgs original) {
            this.titleResId = original.titleResId;
            this.itemId = original.itemId;
            this.currentSelection = original.currentSelection;
            this.maxLength = original.maxLength;
            this.propertyType = original.propertyType;
            this.privacyType = original.privacyType;
        }

        /**
         * Each value is stored before its check, so the first null in parameter order throws and
         * the partly filled builder is never returned.
         */
        public Builder(String titleResId, String itemId, String currentSelection, String maxLength, String propertyType, String privacyType) {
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
         * Each call returns a new instance, so later setter calls do not change instances built
         * earlier.
         */
        public SimplePropertyEditFragmentArgs build() {
            SimplePropertyEditFragmentArgs result = new SimplePropertyEditFragmentArgs();
            result.titleResId = this.titleResId;
            result.itemId = this.itemId;
            result.currentSelection = this.currentSelection;
            result.maxLength = this.maxLength;
            result.propertyType = this.propertyType;
            result.privacyType = this.privacyType;
            return result;
        }

        /**
         * Setters throw on null before changing anything and return the builder so calls can be
         * chained.
         */
        public Builder setTitleResId(String titleResId) {
            if (titleResId == null) {
                throw new IllegalArgumentException("Argument \"titleResId\" is marked as non-null but was passed a null value.");
            }
            this.titleResId = titleResId;
            return this;
        }

        public Builder setItemId(String itemId) {
            if (itemId == null) {
                throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
            }
            this.itemId = itemId;
            return this;
        }

        public Builder setCurrentSelection(String currentSelection) {
            if (currentSelection == null) {
                throw new IllegalArgumentException("Argument \"currentSelection\" is marked as non-null but was passed a null value.");
            }
            this.currentSelection = currentSelection;
            return this;
        }

        public Builder setMaxLength(String maxLength) {
            if (maxLength == null) {
                throw new IllegalArgumentException("Argument \"maxLength\" is marked as non-null but was passed a null value.");
            }
            this.maxLength = maxLength;
            return this;
        }

        public Builder setPropertyType(String propertyType) {
            if (propertyType == null) {
                throw new IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.");
            }
            this.propertyType = propertyType;
            return this;
        }

        public Builder setPrivacyType(String privacyType) {
            if (privacyType == null) {
                throw new IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.");
            }
            this.privacyType = privacyType;
            return this;
        }

        /**
         * Builder getters show the values as currently set, before build.
         */
        public String getTitleResId() {
            return titleResId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getCurrentSelection() {
            return currentSelection;
        }

        public String getMaxLength() {
            return maxLength;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public String getPrivacyType() {
            return privacyType;
        }
    }
}
