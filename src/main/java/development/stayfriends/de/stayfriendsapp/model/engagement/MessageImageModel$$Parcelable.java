/*
 * Wraps a MessageImageModel so Android can pass it inside a Parcel, using Parceler's identity
 * tracking. write and read are static so other wrappers, such as the MessageModel one, can nest
 * image models in their own parcel with a shared IdentityCollection. The first time an object is
 * written, its identity key is followed by its Uri and its two URL strings; a later reference to
 * the same object writes only the key. read must consume the fields in exactly the order write
 * produces them.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class MessageImageModel$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel> {

  private development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel model$$0;

  public MessageImageModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel messageImageModel$$0) {
    model$$0 = messageImageModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write means identity keys are shared only within
    // one parcel.
    write(model$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel messageImageModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // getKey returns -1 when this object has not yet been written to this parcel.
    int identity$$0 = identityCollection$$0.getKey(messageImageModel$$1);
    if (identity$$0 != -1) {
      // Repeat reference: only the existing key is written, and read resolves it to the instance
      // it has already built.
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(messageImageModel$$1));
      // The Uri is written as a Parcelable, followed by the small and then the big URL; read takes
      // them back in this order.
      parcel$$1.writeParcelable(((Parcelable)messageImageModel$$1.getImageUri()), flags);
      parcel$$1.writeString(messageImageModel$$1.getImageUrlSmall());
      parcel$$1.writeString(messageImageModel$$1.getImageUrlBig());
    }
  }

  @Override
  public development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel getParcel() {
    return model$$0;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel$$Parcelable>() {
    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel$$Parcelable[] newArray(int size) {
      return new MessageImageModel$$Parcelable[size];
    }
  };

  public static development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known key points either to a finished instance, which is returned so that shared
    // references stay shared, or to a key still reserved, which means the object is still being
    // built and a reference back into it cannot be resolved.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel) identityCollection$$1.get(identity$$1);
    }
    // A fresh key is reserved and the new instance stored under it before any field is read; the
    // instance is registered under the key read from the parcel only after all fields are set.
    int key$$0 = identityCollection$$1.reserve();
    development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel messageImageModel$$2 = new development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel();
    identityCollection$$1.put(key$$0, messageImageModel$$2);
    // The class loader of this class is passed so the Parcel can rebuild the Uri.
    messageImageModel$$2.setImageUri((Uri) parcel$$3.readParcelable(MessageImageModel$$Parcelable.class.getClassLoader()));
    messageImageModel$$2.setImageUrlSmall(parcel$$3.readString());
    messageImageModel$$2.setImageUrlBig(parcel$$3.readString());
    identityCollection$$1.put(identity$$1, messageImageModel$$2);
    return messageImageModel$$2;
  }
}
