/*
 * Writes a MessageModel into an Android Parcel and rebuilds it, following Parceler's identity
 * scheme. The main image and each entry of the images list go through the static write and read of
 * MessageImageModel$$Parcelable with the same IdentityCollection, so an image object referenced
 * twice is written once and comes back as one shared instance. Each list is preceded by its size,
 * or by -1 for null, which read turns back into null and not into an empty list. read consumes the
 * fields in the order write emits them: readable, image, images, senderId, sentDate, receiverId,
 * id, blurredFields, content, status.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class MessageModel$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel> {

  private development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel model$$0;

  public MessageModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel messageModel$$0) {
    model$$0 = messageModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(model$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel messageModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // -1 means this message has not yet been written to this parcel; otherwise only its key is
    // written.
    int identity$$0 = identityCollection$$0.getKey(messageModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(messageModel$$1));
      // The boolean is sent as an int, 1 for true and 0 for false.
      parcel$$1.writeInt(messageModel$$1.isReadable() ? 1 : 0);
      // Nested writes share the identity collection, so an image object that appears both as image
      // and inside images is written in full only once.
      MessageImageModel$$Parcelable.write(messageModel$$1.getImage(), parcel$$1, flags, identityCollection$$0);
      // A null list writes -1 and an empty list writes 0, so read can tell the two apart.
      if (messageModel$$1.getImages() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(messageModel$$1.getImages().size());
        for (development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel msgImgMdl : messageModel$$1.getImages()) {
          MessageImageModel$$Parcelable.write(msgImgMdl, parcel$$1, flags, identityCollection$$0);
        }
      }
      parcel$$1.writeLong(messageModel$$1.getSenderId());
      parcel$$1.writeLong(messageModel$$1.getSentDate());
      parcel$$1.writeLong(messageModel$$1.getReceiverId());
      parcel$$1.writeLong(messageModel$$1.getId());
      // Same size-prefix scheme, for example ["a","b"] writes 2 followed by the two strings, and
      // null writes -1.
      if (messageModel$$1.getBlurredFields() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(messageModel$$1.getBlurredFields().size());
        for (String s : messageModel$$1.getBlurredFields()) {
          parcel$$1.writeString(s);
        }
      }
      parcel$$1.writeString(messageModel$$1.getContent());
      parcel$$1.writeString(messageModel$$1.getStatus());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel getParcel() {
    return model$$0;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel$$Parcelable>() {
    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel$$Parcelable[] newArray(int size) {
      return new MessageModel$$Parcelable[size];
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A key that is reserved but not yet filled means a reference back into an object still
      // being built, which cannot be resolved.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel) identityCollection$$1.get(identity$$1);
    }
    // Reserving a key and storing the new instance before reading any field keeps nested reads
    // from treating it as a finished object.
    int key$$0 = identityCollection$$1.reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel messageModel$$2 = new development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel();
    identityCollection$$1.put(key$$0, messageModel$$2);
    // Any value other than 1 reads as false.
    messageModel$$2.setReadable(parcel$$3.readInt() == 1 ? true : false);
    messageModel$$2.setImage(MessageImageModel$$Parcelable.read(parcel$$3, identityCollection$$1));
    int images_size = parcel$$3.readInt();
    // A negative size restores null; otherwise the list is created with that capacity, for example
    // size 3 reads exactly three images.
    java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel> msgImgMdls = images_size < 0 ? null : new java.util.ArrayList<development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel>(images_size);
    for (int i = 0; i < images_size; i++) {
      msgImgMdls.add(MessageImageModel$$Parcelable.read(parcel$$3, identityCollection$$1));
    }
    messageModel$$2.setImages(msgImgMdls);
    // The four longs come back in write order: senderId, sentDate, receiverId, id. Swapping the
    // order on either side would silently mix them up.
    messageModel$$2.setSenderId((long) parcel$$3.readLong());
    messageModel$$2.setSentDate((long) parcel$$3.readLong());
    messageModel$$2.setReceiverId((long) parcel$$3.readLong());
    messageModel$$2.setId((long) parcel$$3.readLong());
    int blurredFields_size = parcel$$3.readInt();
    java.util.ArrayList<String> strings = blurredFields_size < 0 ? null : new java.util.ArrayList<String>(blurredFields_size);
    for (int i = 0; i < blurredFields_size; i++) {
      strings.add(parcel$$3.readString());
    }
    messageModel$$2.setBlurredFields(strings);
    messageModel$$2.setContent(parcel$$3.readString());
    messageModel$$2.setStatus(parcel$$3.readString());
    // Registered under its parcel key only now, after every field is set.
    identityCollection$$1.put(identity$$1, messageModel$$2);
    return messageModel$$2;
  }
}
