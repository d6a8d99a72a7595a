/*
 * Holds two string arguments, persid and has_back, and moves them in and out of an Android Bundle
 * with the defaults "-1" and "0". fromBundle starts from those defaults and replaces a value only
 * when its key is present, and it throws when a present key reads back as null. toBundle always
 * writes both keys, so fromBundle(toBundle()) gives an equal object. The nested Builder starts
 * from the same defaults or copies an existing instance, then build hands out a new object. equals
 * and hashCode both use the two fields in the same order.
 */
package development.stayfriends.de.stayfriendsapp;

import android.os.Bundle;

@SuppressWarnings("unused")
public class ChatArgs {

    private String persid = "-1";
    /**
     * Stored under the bundle key "has_back", not "hasBack". fromBundle and toBundle must use the
     * same key string, or the value silently falls back to "0".
     */
    private String hasBack = "0";

    /**
     * Private, so instances come only from fromBundle or Builder.build. With no setters on this
     * class, the values stay fixed after that.
     */
    private ChatArgs() {

    }

    @SuppressWarnings("NullableProblems")
    public static ChatArgs fromBundle(Bundle bundle) {
        // Starts from the defaults, so an absent key leaves its field as it is. If a later check
        // throws, this partly filled object is thrown away and never returned.
        ChatArgs __result = new ChatArgs();

        // make sure the bundle can resolve classes of this app
        bundle.setClassLoader(ChatArgs.class.getClassLoader());

        if (bundle.containsKey("persid")) {
            String persid;
            persid = bundle.getString("persid");
            // getString returns null both for a stored null and for a value of another type.
            // Either case is rejected here rather than replaced by the default.
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            __result.persid = persid;
        }

        String hasBackVar;

        if (bundle.containsKey("has_back")) {
            hasBackVar = bundle.getString("has_back");
            if (hasBackVar == null) {
                throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
            }
            __result.hasBack = hasBackVar;
        }
        // return result
        return __result;
    }

    // basic getters
    public String getPersid() {
        return persid;
    }


    public String getHasBack() {
        return hasBack;
    }


    // bundle package the variables
    @SuppressWarnings("NullableProblems")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, defaults included, so the receiving fromBundle never falls
        // back to its own defaults.
        __result.putString("persid" ,this.persid); //string type
        __result.putString("has_back", this.hasBack);

        return __result;
    }


    @Override
    public boolean equals(Object object) { //compares all variables with other args

        if (this == object) { //same obj ref
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChatArgs navArgs = (ChatArgs) object;
        if (this.persid != null ? !this.persid.equals(navArgs.persid) : navArgs.persid != null) {
            return false;
        }
        if (this.hasBack != null ? !this.hasBack.equals(navArgs.hasBack) : navArgs.hasBack != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Field order matters. With the defaults ("-1" hashes to 1444, "0" to 48), the result is
        // 31*1+1444=1475, then 31*1475+48=45773. Swapping the two values gives 3893. Keep the same
        // fields as equals.
        result = 31 * result + (this.persid != null ? this.persid.hashCode() : 0);
        result = 31 * result + (this.hasBack != null ? this.hasBack.hashCode() : 0);

        return result;
    }


    @Override
    public String toString() {
        return "ChatArgs{"
                + "persid=" + persid
                + ", hasBack=" + hasBack
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private String persid = "-1";
        private String hasBack = "0";

        // constructor empty
        public Builder() {
        }

        /**
         * original must not be null. Both values are copied, so later changes to this Builder
         * leave original unchanged.
         */
        public Builder(ChatArgs original) {
            this.persid = original.persid;
            this.hasBack = original.hasBack;


        }

        @SuppressWarnings("NullableProblems")
        public ChatArgs build() {
            // Each call makes a new instance, so setter calls made afterwards do not touch args
            // that were already built.
            ChatArgs __result = new ChatArgs();
            __result.persid = this.persid;
            __result.hasBack = this.hasBack;

            return __result;
        }

        public Builder setPersid(String persid) {
            // Uses the same null rule as fromBundle, so the Builder can never produce a null
            // field.
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        public Builder setHasBack(String hasBack) {
            if (hasBack == null) {
                throw new IllegalArgumentException("Argument \"has_back\" is marked as non-null but was passed a null value.");
            }
            this.hasBack = hasBack;
            return this;
        }

        // basic getters
        public String getPersid() {
            return persid;
        }

        // Field has_back
        public String getHasBack() {
            return hasBack;
        }


    }
}
