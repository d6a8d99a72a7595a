/*
 * Holds six string navigation arguments for the contact section screen and converts them to and
 * from an Android Bundle. fromBundle starts from the field defaults and overwrites only the keys
 * the bundle contains. toBundle always writes all six keys, so fromBundle(toBundle()) yields an
 * object equal to the original. The nested Builder keeps its own copy of the same six fields with
 * the same defaults and copies them into a new instance in build(). Every entry path rejects null
 * values with IllegalArgumentException, so each field holds a non-null string after construction.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Instances come only from fromBundle or Builder.build, because the constructor is private. No
 * method on this class writes a field after those two assign them, so an instance does not change
 * once returned.
 */
public class ContactSectionFragmentArgs {
    @NonNull
    private String persid = "-1";
    @NonNull
    private String hasCommenContacts = "-1";
    @NonNull
    private String useLoginEvent = "1";
    @NonNull
    private String tabPos = "0";
    @NonNull
    private String workmode = "MY_CONTACTS";
    @NonNull
    private String hasAddAsContactBtn = "-1";

    @SuppressWarnings("unchecked")
    private ContactSectionFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ContactSectionFragmentArgs fromBundle(Bundle bundle) {
        ContactSectionFragmentArgs __result = new ContactSectionFragmentArgs();
        // Sets the loader before the first read so that any parcelled content in the bundle is
        // unmarshalled with this class's loader.
        bundle.setClassLoader(ContactSectionFragmentArgs.class.getClassLoader());
        // An absent key leaves the default in place. A key that is present but maps to null, or to
        // a non-String value (for which getString returns null), throws instead of falling back.
        // Example: a bundle holding only tabPos="2" gives tabPos "2", persid "-1",
        // hasCommenContacts "-1", useLoginEvent "1", workmode "MY_CONTACTS" and hasAddAsContactBtn
        // "-1".
        if (bundle.containsKey("persid")) {
            String persid;
            persid = bundle.getString("persid");
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            __result.persid = persid;
        }
        if (bundle.containsKey("hasCommenContacts")) {
            String hasCommenContacts;
            hasCommenContacts = bundle.getString("hasCommenContacts");
            if (hasCommenContacts == null) {
                throw new IllegalArgumentException("Argument \"hasCommenContacts\" is marked as non-null but was passed a null value.");
            }
            __result.hasCommenContacts = hasCommenContacts;
        }
        if (bundle.containsKey("useLoginEvent")) {
            String useLoginEvent;
            useLoginEvent = bundle.getString("useLoginEvent");
            if (useLoginEvent == null) {
                throw new IllegalArgumentException("Argument \"useLoginEvent\" is marked as non-null but was passed a null value.");
            }
            __result.useLoginEvent = useLoginEvent;
        }
        if (bundle.containsKey("tabPos")) {
            String tabPos;
            tabPos = bundle.getString("tabPos");
            if (tabPos == null) {
                throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
            }
            __result.tabPos = tabPos;
        }
        // Any non-null string is accepted and copied verbatim; nothing checks it against a set of
        // known modes.
        if (bundle.containsKey("workmode")) {
            String workmode;
            workmode = bundle.getString("workmode");
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            __result.workmode = workmode;
        }
        if (bundle.containsKey("hasAddAsContactBtn")) {
            String hasAddAsContactBtn;
            hasAddAsContactBtn = bundle.getString("hasAddAsContactBtn");
            if (hasAddAsContactBtn == null) {
                throw new IllegalArgumentException("Argument \"hasAddAsContactBtn\" is marked as non-null but was passed a null value.");
            }
            __result.hasAddAsContactBtn = hasAddAsContactBtn;
        }
        // The returned object is fully populated: each field is either read from the bundle or
        // left at its default.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPersid() {
        return persid;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHasCommenContacts() {
        return hasCommenContacts;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUseLoginEvent() {
        return useLoginEvent;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTabPos() {
        return tabPos;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkmode() {
        return workmode;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHasAddAsContactBtn() {
        return hasAddAsContactBtn;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Builds a new Bundle on every call, so a caller may modify it without affecting this
        // object. All six keys are written unconditionally, defaults included. The key strings
        // must match those read in fromBundle exactly, or round trips would silently fall back to
        // defaults.
        Bundle __result = new Bundle();
        __result.putString("persid", this.persid);
        __result.putString("hasCommenContacts", this.hasCommenContacts);
        __result.putString("useLoginEvent", this.useLoginEvent);
        __result.putString("tabPos", this.tabPos);
        __result.putString("workmode", this.workmode);
        __result.putString("hasAddAsContactBtn", this.hasAddAsContactBtn);
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact class must match, so an instance of a subclass never equals an instance of
        // this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactSectionFragmentArgs that = (ContactSectionFragmentArgs) object;
        // Fields are compared with String.equals, so equality is by content and is case-sensitive.
        // The null arms only matter if a field were null, which construction rules out.
        if (persid != null ? !persid.equals(that.persid) : that.persid != null) {
            return false;
        }
        if (hasCommenContacts != null ? !hasCommenContacts.equals(that.hasCommenContacts) : that.hasCommenContacts != null) {
            return false;
        }
        if (useLoginEvent != null ? !useLoginEvent.equals(that.useLoginEvent) : that.useLoginEvent != null) {
            return false;
        }
        if (tabPos != null ? !tabPos.equals(that.tabPos) : that.tabPos != null) {
            return false;
        }
        if (workmode != null ? !workmode.equals(that.workmode) : that.workmode != null) {
            return false;
        }
        if (hasAddAsContactBtn != null ? !hasAddAsContactBtn.equals(that.hasAddAsContactBtn) : that.hasAddAsContactBtn != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Combines the six string hashes in declaration order, multiplying by 31 at each step,
        // with int arithmetic that wraps on overflow. Example: if every field hashed to 0, the
        // result would be 31^6 = 887503681. Equal objects always get equal hashes, because both
        // methods use the same fields.
        int result = 1;
        result = 31 * result + (persid != null ? persid.hashCode() : 0);
        result = 31 * result + (hasCommenContacts != null ? hasCommenContacts.hashCode() : 0);
        result = 31 * result + (useLoginEvent != null ? useLoginEvent.hashCode() : 0);
        result = 31 * result + (tabPos != null ? tabPos.hashCode() : 0);
        result = 31 * result + (workmode != null ? workmode.hashCode() : 0);
        result = 31 * result + (hasAddAsContactBtn != null ? hasAddAsContactBtn.hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Prints the raw field values; it does not produce a form that fromBundle can parse.
        return "ContactSectionFragmentArgs{"
                + "persid=" + persid
                + ", hasCommenContacts=" + hasCommenContacts
                + ", useLoginEvent=" + useLoginEvent
                + ", tabPos=" + tabPos
                + ", workmode=" + workmode
                + ", hasAddAsContactBtn=" + hasAddAsContactBtn
                + "}";
    }

    /**
     * A mutable staging area for building instances. The setters validate and chain, and build()
     * snapshots the current values into a new immutable-by-use instance.
     */
    public static class Builder {
        @NonNull
        private String persid = "-1";
        @NonNull
        private String hasCommenContacts = "-1";
        @NonNull
        private String useLoginEvent = "1";
        @NonNull
        private String tabPos = "0";
        @NonNull
        private String workmode = "MY_CONTACTS";
        @NonNull
        private String hasAddAsContactBtn = "-1";

        /**
         * Starts from the same defaults as the outer class, so new Builder().build() equals
         * fromBundle(new Bundle()).
         */
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(ContactSectionFragmentArgs original) {
            this.persid = original.persid;
            this.hasCommenContacts = original.hasCommenContacts;
            this.useLoginEvent = original.useLoginEvent;
            this.tabPos = original.tabPos;
            this.workmode = original.workmode;
            this.hasAddAsContactBtn = original.hasAddAsContactBtn;
        }

        @SuppressWarnings("unchecked")
        public ContactSectionFragmentArgs build() {
            // Creates a new instance on every call. The builder can therefore be reused, and later
            // setter calls do not alter instances that were already built.
            ContactSectionFragmentArgs result = new ContactSectionFragmentArgs();
            result.persid = this.persid;
            result.hasCommenContacts = this.hasCommenContacts;
            result.useLoginEvent = this.useLoginEvent;
            result.tabPos = this.tabPos;
            result.workmode = this.workmode;
            result.hasAddAsContactBtn = this.hasAddAsContactBtn;
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setPersid(@NonNull String persid) {
            // Rejects null explicitly, because the annotation alone is not enforced at runtime.
            // Returns this so calls chain, e.g. new
            // Builder().setPersid("5").setTabPos("1").build().
            if (persid == null) {
                throw new IllegalArgumentException("Argument \"persid\" is marked as non-null but was passed a null value.");
            }
            this.persid = persid;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setHasCommenContacts(@NonNull String hasCommenContacts) {
            if (hasCommenContacts == null) {
                throw new IllegalArgumentException("Argument \"hasCommenContacts\" is marked as non-null but was passed a null value.");
            }
            this.hasCommenContacts = hasCommenContacts;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setUseLoginEvent(@NonNull String useLoginEvent) {
            if (useLoginEvent == null) {
                throw new IllegalArgumentException("Argument \"useLoginEvent\" is marked as non-null but was passed a null value.");
            }
            this.useLoginEvent = useLoginEvent;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setTabPos(@NonNull String tabPos) {
            if (tabPos == null) {
                throw new IllegalArgumentException("Argument \"tabPos\" is marked as non-null but was passed a null value.");
            }
            this.tabPos = tabPos;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setWorkmode(@NonNull String workmode) {
            if (workmode == null) {
                throw new IllegalArgumentException("Argument \"workmode\" is marked as non-null but was passed a null value.");
            }
            this.workmode = workmode;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setHasAddAsContactBtn(@NonNull String hasAddAsContactBtn) {
            if (hasAddAsContactBtn == null) {
                throw new IllegalArgumentException("Argument \"hasAddAsContactBtn\" is marked as non-null but was passed a null value.");
            }
            this.hasAddAsContactBtn = hasAddAsContactBtn;
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPersid() {
            // The builder getters return the values pending for the next build(), not the values
            // of any instance already built.
            return persid;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHasCommenContacts() {
            return hasCommenContacts;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUseLoginEvent() {
            return useLoginEvent;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTabPos() {
            return tabPos;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getWorkmode() {
            return workmode;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHasAddAsContactBtn() {
            return hasAddAsContactBtn;
        }
    }
}
