/*
 * Wraps a NotificationModel so it can travel through an Android Parcel, writing its fields in a
 * fixed order in write and reading them back in exactly the same order in read. Both methods share
 * an IdentityCollection for one pass, so an instance already seen is written only as its integer
 * key and resolved back to the same object when read. writeToParcel and CREATOR each start with a
 * fresh collection. The field order in write and read must stay in step: moving, adding or
 * dropping a field on one side shifts every later value.
 */
package development.stayfriends.de.stayfriendsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

//
//  This class is generated as a support class for org.parceler.Parcels
//
public class NotificationModel$$Parcelable
        implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.NotificationModel> {

    /**
     * The wrapped model as passed to the constructor, handed back unchanged by getParcel.
     */
    private development.stayfriends.de.stayfriendsapp.model.NotificationModel notificationModel$$0;

    public NotificationModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.NotificationModel notificationModel$$2) {
        notificationModel$$0 = notificationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        // A new IdentityCollection per top-level write means identity keys only remove duplicates
        // within this one parcel.
        write(notificationModel$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(development.stayfriends.de.stayfriendsapp.model.NotificationModel notificationModel$$1, android.os.Parcel parcel$$3, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass; a known instance is
        // written as its key alone, with no fields after it.
        int identity$$1 = identityMap$$0.getKey(notificationModel$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The key goes out before the fields, so read can check it against its map before
            // building anything.
            int identity$$2 = identityMap$$0.put(notificationModel$$1);
            parcel$$3.writeInt(identity$$2);
            parcel$$3.writeLong(notificationModel$$1.getImageId());
            // A nullable Long is written as a marker int, -1 for null or 1 followed by the long,
            // so a null value takes no long slot.
            if (notificationModel$$1.getConversationId() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(notificationModel$$1.getConversationId());
            }
            parcel$$3.writeLong(notificationModel$$1.getReceivedTimeInMillis());
            parcel$$3.writeInt(notificationModel$$1.getProfileVisitType());
            parcel$$3.writeString(notificationModel$$1.getAlbumId());
            parcel$$3.writeString(notificationModel$$1.getTitle());
            parcel$$3.writeString(notificationModel$$1.getMessage());
            parcel$$3.writeInt(notificationModel$$1.isSeen() ? 1 : 0);
            parcel$$3.writeString(notificationModel$$1.getPushId());
            if (notificationModel$$1.getPersId() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(notificationModel$$1.getPersId());
            }
            parcel$$3.writeString(notificationModel$$1.getName());
            // A null list is the single int -1; otherwise the size, then for each element a marker
            // (-1 for null, 1 followed by the value). Example: [5, null] writes 2, 1, 5, -1.
            if (notificationModel$$1.getNotificationGroupMemberIds() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(notificationModel$$1.getNotificationGroupMemberIds().size());
                for (Integer integer$$1 : notificationModel$$1.getNotificationGroupMemberIds()) {
                    if (integer$$1 == null) {
                        parcel$$3.writeInt(-1);
                    } else {
                        parcel$$3.writeInt(1);
                        parcel$$3.writeInt(integer$$1);
                    }
                }
            }
            parcel$$3.writeInt(notificationModel$$1.getId());
            parcel$$3.writeString(notificationModel$$1.getEntryPoint());
            parcel$$3.writeString(notificationModel$$1.getProfileImageUrl());
            parcel$$3.writeInt(notificationModel$$1.isNewNotification() ? 1 : 0);
            parcel$$3.writeString(notificationModel$$1.getGroup());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are placed in the parcel.
        return 0;
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.NotificationModel getParcel() {
        return notificationModel$$0;
    }

    /**
     * Reads the identity key first: a key already in the map returns that instance, while a new
     * key builds a fresh model and fills it field by field in write's order.
     */
    public static development.stayfriends.de.stayfriendsapp.model.NotificationModel read(android.os.Parcel parcel$$6, org.parceler.IdentityCollection identityMap$$7) {
        int identity$$5 = parcel$$6.readInt();
        if (identityMap$$7.containsKey(identity$$5)) {
            // A reserved key belongs to an instance still being built, so meeting it again means a
            // reference cycle, and reading stops with an exception.
            if (identityMap$$7.isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (development.stayfriends.de.stayfriendsapp.model.NotificationModel)identityMap$$7.get(identity$$5);
        } else {
            int reservation$$1 = identityMap$$7.reserve();
            // The no-arg constructor sets defaults such as the current time, but every one of them
            // is overwritten by the setters below.
            development.stayfriends.de.stayfriendsapp.model.NotificationModel notificationModel$$5 = new development.stayfriends.de.stayfriendsapp.model.NotificationModel();
            // Registering the new object under the reservation before reading fields lets a nested
            // reference to it be caught as a loop.
            identityMap$$7.put(reservation$$1, notificationModel$$5);
            notificationModel$$5.setImageId(parcel$$6.readLong());
            // Mirrors the marker in write: a negative marker gives null and no long is read, so
            // marker -1 leaves conversationId null.
            notificationModel$$5.setConversationId((parcel$$6.readInt() < 0)
                    ? null
                    : parcel$$6.readLong());
            notificationModel$$5.setReceivedTimeInMillis(parcel$$6.readLong());
            notificationModel$$5.setProfileVisitType(parcel$$6.readInt());
            notificationModel$$5.setAlbumId(parcel$$6.readString());
            notificationModel$$5.setTitle(parcel$$6.readString());
            notificationModel$$5.setMessage(parcel$$6.readString());
            // Booleans arrive as 1 or 0; any other value reads as false.
            notificationModel$$5.setSeen(parcel$$6.readInt() == 1);
            notificationModel$$5.setPushId(parcel$$6.readString());
            notificationModel$$5.setPersId((parcel$$6.readInt() < 0)
                    ? null
                    : parcel$$6.readLong());
            notificationModel$$5.setName(parcel$$6.readString());
            // A negative count restores a null list, zero gives an empty list, and a count of 2
            // reads two marker-and-value pairs.
            int int$$0 = parcel$$6.readInt();
            ArrayList<Integer> list$$0 = null;
            if (int$$0 >= 0) {
                list$$0 = new ArrayList<Integer>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    list$$0.add((parcel$$6.readInt() < 0)
                            ? null
                            : parcel$$6.readInt());
                }
            }
            notificationModel$$5.setNotificationGroupMemberIds(list$$0);
            notificationModel$$5.setId(parcel$$6.readInt());
            notificationModel$$5.setEntryPoint(parcel$$6.readString());
            notificationModel$$5.setProfileImageUrl(parcel$$6.readString());
            notificationModel$$5.setNewNotification(parcel$$6.readInt() == 1);
            notificationModel$$5.setGroup(parcel$$6.readString());
            // Also stores the object under the key read from the parcel, so a later reference to
            // that key in the same read resolves to it.
            identityMap$$7.put(identity$$5, notificationModel$$5);
            return notificationModel$$5;
        }
    }

    public static final Parcelable.Creator<NotificationModel$$Parcelable> CREATOR =
            new Parcelable.Creator<NotificationModel$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public development.stayfriends.de.stayfriendsapp.model.NotificationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$8) {
            // Each rebuild starts with an empty IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new development.stayfriends.de.stayfriendsapp.model.NotificationModel$$Parcelable(read(parcel$$8, new org.parceler.IdentityCollection()));
        }

        @Override
        public development.stayfriends.de.stayfriendsapp.model.NotificationModel$$Parcelable[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new development.stayfriends.de.stayfriendsapp.model.NotificationModel$$Parcelable[size];
        }
    };
}
