/*
 * Writes a ConversationListModel into an Android Parcel as three longs and reads it back through
 * its setters. An IdentityCollection makes one instance that appears twice in the same parcel be
 * stored once and restored as one object. write() and read() must keep the same field order:
 * sender, then id, then participant.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unchecked")
public class ConversationListModel$$Parcelable
    implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel>
{

    /**
     * Each unparcel starts its own IdentityCollection, so keys never reach across parcels.
     */
    public static final Parcelable.Creator<ConversationListModel$$Parcelable> CREATOR = new Parcelable.Creator<ConversationListModel$$Parcelable>() {
        @Override
        public ConversationListModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ConversationListModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ConversationListModel$$Parcelable[] newArray(int size) {
            return new ConversationListModel$$Parcelable[size];
        }
    };

    private development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel conversationListModel$$0;

    public ConversationListModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel conversationListModel$$2) {
        conversationListModel$$0 = conversationListModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Fresh key numbering per writeToParcel call, matching the fresh collection that CREATOR
        // uses.
        write(conversationListModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel conversationListModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identitySet$$0) {
        // -1 means the model has not been written yet; any other key is written alone as a
        // back-reference.
        int identity$$0 = identitySet$$0 .getKey(conversationListModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // Registers the model, writes the key it was given, then the fields; for example
            // sender 5, id 2 and participant 9 become the key followed by 5, 2, 9.
            parcel$$1 .writeInt(identitySet$$0 .put(conversationListModel$$1));
            parcel$$1 .writeLong(conversationListModel$$1 .getSender());
            parcel$$1 .writeLong(conversationListModel$$1 .getId());
            parcel$$1 .writeLong(conversationListModel$$1 .getParticipant());
        }
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel getParcel() {
        return conversationListModel$$0;
    }

    public static development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitySet$$1) {
        development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel conversationListModel$$3;
        int identity$$1 = parcel$$2 .readInt();
        // A known key returns the instance already rebuilt; a key still reserved throws rather
        // than return a partly filled object.
        if (identitySet$$1 .containsKey(identity$$1)) {
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            conversationListModel$$3 = ((development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel) identitySet$$1 .get(identity$$1));
        } else {
            // The new instance is stored under a reserved key before its fields are read, and
            // under the stream key afterwards, so later back-references resolve to it.
            int reservation$$0 = identitySet$$1 .reserve();
            conversationListModel$$3 = new development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel();
            identitySet$$1 .put(reservation$$0, conversationListModel$$3);
            // Read order matches write(); because all three fields are longs, swapping any two
            // would exchange their values without any error.
            conversationListModel$$3 .setSender(parcel$$2 .readLong());
            conversationListModel$$3 .setId(parcel$$2 .readLong());
            conversationListModel$$3 .setParticipant(parcel$$2 .readLong());
            identitySet$$1 .put(identity$$1, conversationListModel$$3);
        }
        return conversationListModel$$3;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return  0;
    }

}
