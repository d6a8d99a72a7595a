/*
 * Writes a ParcelableConversation into an Android Parcel and reads it back in the same fixed field
 * order. An IdentityCollection makes an object met again in one pass get stored only as its
 * integer identity and read back as the same instance. Paging values, counters and the last
 * refresh date go first. Then comes the message list, with each message handed to
 * MessageModel$$Parcelable along with the shared collection, and last come id and participant.
 * read builds the object through its no-argument constructor and registers it before any message
 * is read, so messages pointing back to it resolve to that object.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.custom;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParcelableConversation$$Parcelable
  implements Parcelable, ParcelWrapper<ParcelableConversation>
{
  /**
   * Each top-level unparcel starts a fresh identity collection, so identities never carry over
   * between parcels.
   */
  public static final Parcelable.Creator<ParcelableConversation$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public ParcelableConversation$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ParcelableConversation$$Parcelable(ParcelableConversation$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public ParcelableConversation$$Parcelable[] newArray(int size)
    {
      return new ParcelableConversation$$Parcelable[size];
    }
  };
  private ParcelableConversation parcelableConversation$$0;
  
  public ParcelableConversation$$Parcelable(ParcelableConversation parcelableConversation)
  {
    this.parcelableConversation$$0 = parcelableConversation;
  }
  
  /**
   * Returns 0 because no special contents such as file descriptors are flagged.
   */
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.parcelableConversation$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(ParcelableConversation parcelableConversation, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    // -1 means the conversation has not been written in this pass; otherwise only its earlier
    // identity is sent.
    int identity = identityCollection.getKey(parcelableConversation);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering before the fields lets a message that refers back to this conversation be
      // written as an identity instead of recursing.
      identity = identityCollection.put(parcelableConversation);
      parcel.writeInt(identity);
      parcel.writeString(parcelableConversation.getNext());
      parcel.writeInt(parcelableConversation.getOffset());
      parcel.writeInt(parcelableConversation.getUnreadMessages());
      // The Date goes through Java serialization, so a null date comes back as null.
      parcel.writeSerializable(parcelableConversation.getLastRefresh());
      parcel.writeString(parcelableConversation.getPrev());
      parcel.writeInt(parcelableConversation.getTotalMessages());
      parcel.writeInt(parcelableConversation.getLimit());
      parcel.writeInt(parcelableConversation.getCount());
      // A null message list is written as size -1, and read turns any negative size back into null
      // and 0 into an empty list; three messages write 3 and then each message.
      if (parcelableConversation.getMessages() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(parcelableConversation.getMessages().size());
        Iterator iterator = parcelableConversation.getMessages().iterator();
        while (iterator.hasNext())
        {
          MessageModel messageModel = (MessageModel)iterator.next();
          MessageModel$$Parcelable.write(messageModel, parcel, flags, identityCollection);
        }
      }
      parcel.writeLong(parcelableConversation.getId());
      parcel.writeLong(parcelableConversation.getParticipant());
    }
  }
  
  public ParcelableConversation getParcel()
  {
    return this.parcelableConversation$$0;
  }
  
  /**
   * Must consume values in exactly the order write produced them, or every later field is read
   * from the wrong position.
   */
  public static ParcelableConversation read(Parcel parcel, IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    ParcelableConversation parcelableConversation;
    if (identityCollection.containsKey(identity)) {
      // A reserved but unfinished identity met again signals an instance loop, which read reports
      // by throwing.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ParcelableConversation)identityCollection.get(identity);
    }
    // The slot is reserved, filled with a new empty conversation and registered before any field
    // is read, so nested message reads that refer back get this instance.
    int reservedIdentity = identityCollection.reserve();
    parcelableConversation = new ParcelableConversation();
    identityCollection.put(reservedIdentity, parcelableConversation);
    parcelableConversation.setNext(parcel.readString());
    parcelableConversation.setOffset(parcel.readInt());
    parcelableConversation.setUnreadMessages(parcel.readInt());
    parcelableConversation.setLastRefresh((Date)parcel.readSerializable());
    parcelableConversation.setPrev(parcel.readString());
    parcelableConversation.setTotalMessages(parcel.readInt());
    parcelableConversation.setLimit(parcel.readInt());
    parcelableConversation.setCount(parcel.readInt());
    
    List<MessageModel> messageModelList;
    int length2 = parcel.readInt();
    if (length2 < 0)
    {
      messageModelList = null;
    }
    else
    {
      messageModelList = new ArrayList(length2);
      int index2 = 0;
      while (index2 < length2)
      {
        messageModelList.add(MessageModel$$Parcelable.read(parcel, identityCollection));
        index2++;
      }
    }
    parcelableConversation.setMessages(messageModelList);
    parcelableConversation.setId(parcel.readLong());
    parcelableConversation.setParticipant(parcel.readLong());
    // Maps the identity read from the stream to the finished object so later references in the
    // same parcel resolve to it.
    identityCollection.put(identity, parcelableConversation);
    return parcelableConversation;
  }
}
