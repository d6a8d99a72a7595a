/*
 * Carries a MessagePushServiceIntendData through an Android Parcel. It writes the message text,
 * conversation id, person id, image list and action in a fixed order and reads them back in the
 * same order. Images are handed to Image$$Parcelable with the same IdentityCollection. An Image
 * repeated in the list is therefore written once and read back as one instance. A reference to an
 * object whose reading has not finished ends the read with a ParcelerRuntimeException. A null
 * image list survives the round trip as null, kept apart from an empty list.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessagePushServiceIntendData$$Parcelable
    implements Parcelable, ParcelWrapper<MessagePushServiceIntendData>
{

    private MessagePushServiceIntendData messagePushServiceIntendData$$0;
    public final static Parcelable.Creator<MessagePushServiceIntendData$$Parcelable> CREATOR = new Parcelable.Creator<MessagePushServiceIntendData$$Parcelable>() {


        public MessagePushServiceIntendData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts an empty identity map, matching the fresh one that
            // writeToParcel creates.
            return new MessagePushServiceIntendData$$Parcelable(MessagePushServiceIntendData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MessagePushServiceIntendData$$Parcelable[] newArray(int size) {
            return new MessagePushServiceIntendData$$Parcelable[size] ;
        }

    } ;

    public MessagePushServiceIntendData$$Parcelable(MessagePushServiceIntendData messagePushServiceIntendData$$2) {
        messagePushServiceIntendData$$0 = messagePushServiceIntendData$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(messagePushServiceIntendData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(MessagePushServiceIntendData messagePushServiceIntendData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means the object is new in this parcel; any other value means only its key is
        // written.
        int identity$$0 = identityMap$$0 .getKey(messagePushServiceIntendData$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // Field order must match read: key, message text, conversation id, person id, image
            // count and images, then action.
            parcel$$1 .writeInt(identityMap$$0 .put(messagePushServiceIntendData$$1));
            parcel$$1 .writeString(messagePushServiceIntendData$$1 .getMessageText());
            parcel$$1 .writeLong(messagePushServiceIntendData$$1 .getConversationId());
            parcel$$1 .writeLong(messagePushServiceIntendData$$1 .getPersId());
            // -1 marks a null list and 0 an empty one, so read can tell them apart. For two new
            // images the parcel holds 2, then each Image's key followed by its path and date.
            if (messagePushServiceIntendData$$1 .getImages() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(messagePushServiceIntendData$$1 .getImages() .size());
                for (Image image : messagePushServiceIntendData$$1 .getImages()) {
                    // Sharing identityMap$$0 means an Image already written in this parcel costs
                    // only its key.
                    Image$$Parcelable .write(image, parcel$$1 , flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(messagePushServiceIntendData$$1 .getAction());
        }
    }

    public MessagePushServiceIntendData getParcel() {
        return messagePushServiceIntendData$$0;
    }

    public static MessagePushServiceIntendData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((MessagePushServiceIntendData) identityMap$$1 .get(identity$$1));
            }
        } else {
            // The object is registered under a reserved key before its fields, including the
            // nested images, are read.
            int key$$2 = identityMap$$1 .reserve();
            MessagePushServiceIntendData messagePushServiceIntendData$$3 = new MessagePushServiceIntendData();
            identityMap$$1 .put(key$$2, messagePushServiceIntendData$$3);
            messagePushServiceIntendData$$3 .setMessageText(parcel$$2 .readString());
            messagePushServiceIntendData$$3 .setConversationId(parcel$$2 .readLong());
            messagePushServiceIntendData$$3 .setPersId(parcel$$2 .readLong());
            int int$$1 = parcel$$2 .readInt();
            ArrayList<Image> arrayList$$1;
            // Any negative count, such as the -1 written for null, restores a null list.
            if (int$$1 < 0) {
                arrayList$$1 = null;
            } else {
                // The list is sized to the known count, and each Image is read with the shared
                // map, so a repeated key returns the same instance.
                arrayList$$1 = new ArrayList<Image>(int$$1);
                for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                    arrayList$$1 .add(Image$$Parcelable.read(parcel$$2 , identityMap$$1));
                }
            }
            messagePushServiceIntendData$$3 .setImages(arrayList$$1);
            messagePushServiceIntendData$$3 .setAction(parcel$$2 .readString());
            MessagePushServiceIntendData messagePushServiceIntendData$$2 = messagePushServiceIntendData$$3;
            // Registers the finished object under the key read from the parcel, so later
            // references to that key return it.
            identityMap$$1 .put(identity$$1, messagePushServiceIntendData$$2);
            return messagePushServiceIntendData$$2;
        }
    }

    public int describeContents() {
        return  0 ;
    }

}
