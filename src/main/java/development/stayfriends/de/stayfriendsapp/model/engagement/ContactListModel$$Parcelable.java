/*
 * Wraps a ContactListModel so Android can pass it in a Parcel, writing and reading its fields by
 * hand in one fixed order. An IdentityCollection tracks objects already handled. write emits only
 * a key for a model seen before, and read returns the stored instance for a known key, so one
 * model referenced twice comes back as one object. read must consume values in exactly the order
 * write produces them: key, fromPersid, toPersid, urType name, id.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ContactListModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel>
{

    public static final Parcelable.Creator<ContactListModel$$Parcelable> CREATOR
            = new Parcelable.Creator<ContactListModel$$Parcelable>() {
        @Override
        public ContactListModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel gets a fresh IdentityCollection, so shared instances are
            // tracked only within that one parcel.
            return new ContactListModel$$Parcelable(ContactListModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ContactListModel$$Parcelable[] newArray(int size) {
            return new ContactListModel$$Parcelable[size];
        }
    };
    private ContactListModel contactListModel$$0;

    public ContactListModel$$Parcelable(ContactListModel contactListModel$$2) {
        contactListModel$$0 = contactListModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(contactListModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContactListModel contactListModel$$1, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(contactListModel$$1);
        // A key other than -1 means this instance was already written into this parcel, so only
        // its key goes out.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // A new instance gets a key and then its fields; the enum is sent as its constant
            // name, with null sent as a null string.
            parcel.writeInt(identity.put(contactListModel$$1));
            parcel.writeLong(contactListModel$$1.getFromPersid());
            parcel.writeLong(contactListModel$$1.getToPersid());
            development.stayfriends.de.stayfriendsapp.util.URType urType$$0 = contactListModel$$1.getUrType();
            parcel.writeString(urType$$0 == null ? null : urType$$0.name());
            parcel.writeLong(contactListModel$$1.getId());
        }
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel getParcel() {
        return contactListModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel read(Parcel parcel, IdentityCollection identity) {
        ContactListModel contactListModel$$4;
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key belongs to an object still under construction, so meeting it again
            // means a cycle that cannot be resolved.
            if (identity.isReserved(key)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactListModel) identity.get(key);
        } else {
            // The slot is reserved before the constructor runs so that a loop back to this object
            // is caught by the check above.
            int key$$0 = identity.reserve();
            long fromPersid$$1 = parcel.readLong();
            long toPersid$$1 = parcel.readLong();
            String urType$$2 = parcel.readString();
            // A null string gives a null enum, and a name with no matching constant makes
            // Enum.valueOf throw IllegalArgumentException.
            development.stayfriends.de.stayfriendsapp.util.URType urType$$1 = urType$$2 == null ? null : (development.stayfriends.de.stayfriendsapp.util.URType) Enum.valueOf(development.stayfriends.de.stayfriendsapp.util.URType.class, urType$$2);
            contactListModel$$4 = new ContactListModel(fromPersid$$1, toPersid$$1, urType$$1);
            identity.put(key$$0, contactListModel$$4);
            // id is not a constructor argument, so it is read last and set afterwards, matching
            // where write puts it.
            contactListModel$$4.setId(parcel.readLong());
            // Storing the model under the key read from the parcel lets later references to that
            // key resolve to this same instance.
            identity.put(key, contactListModel$$4);
        }
        return contactListModel$$4;
    }
}
