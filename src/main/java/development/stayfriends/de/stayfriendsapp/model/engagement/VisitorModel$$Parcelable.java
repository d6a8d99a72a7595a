/*
 * Flattens a VisitorModel into an Android Parcel and rebuilds it field by field, in one fixed
 * order that write and read must share exactly. Each object first gets an integer identity from an
 * IdentityCollection. An object already seen in the same pass is written as that identity alone,
 * and read returns the instance already built for it, so shared references survive the trip.
 * Nested images, affiliations, about-me, contacts and viewer context go to their own wrappers'
 * static write and read with the same collection. Nullable values and lists carry a -1 marker for
 * null ahead of their content.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VisitorModel$$Parcelable
  implements Parcelable, ParcelWrapper<VisitorModel>
{
  /**
   * Android calls createFromParcel when unparcelling, and each call starts a fresh
   * IdentityCollection, so identities are only resolved within one top-level parcel.
   */
  public static final Parcelable.Creator<VisitorModel$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public VisitorModel$$Parcelable createFromParcel(Parcel parcel)
    {
      return new VisitorModel$$Parcelable(VisitorModel$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public VisitorModel$$Parcelable[] newArray(int size)
    {
      return new VisitorModel$$Parcelable[size];
    }
  };
  private VisitorModel visitorModel$$0;
  
  public VisitorModel$$Parcelable(VisitorModel visitorModel$$2)
  {
    this.visitorModel$$0 = visitorModel$$2;
  }
  
  /**
   * Returns 0 because no special contents such as file descriptors are flagged.
   */
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Starts a new identity pass for this top-level object; nested wrappers join it through the
   * static write.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.visitorModel$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(VisitorModel visitorModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    // getKey gives -1 for an object not yet written in this pass; any other value means it was
    // written earlier, so only its identity is emitted and read maps it back to the same instance.
    int identity = identityCollection.getKey(visitorModel$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The object is registered before its fields are written, so a nested reference back to this
      // visitor is emitted as just its identity instead of recursing.
      identity = identityCollection.put(visitorModel$$1);
      parcel.writeInt(identity);
      // Visit type goes first, as its enum name or a null string, because read needs it and the
      // visit date before it can call the constructor.
      Object object = visitorModel$$1.getVisitType();
      parcel.writeString(object == null ? null : ((Enum)object).name());
      parcel.writeString(visitorModel$$1.getVisitDate());
      parcel.writeString(visitorModel$$1.getLastName());
      parcel.writeInt(visitorModel$$1.getGender());
      // Nested objects are delegated with the same flags and identity collection, so their
      // identities share one numbering with this visitor.
      AlbumImageModel$$Parcelable.write(visitorModel$$1.getBackgroundImage(), parcel, flags, identityCollection);
      // Lists are prefixed by their size, or -1 for null, so read can tell an empty list (0) from
      // a missing one; two affiliations write 2 followed by each affiliation.
      if (visitorModel$$1.getAffiliations() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(visitorModel$$1.getAffiliations().size());
        object = visitorModel$$1.getAffiliations().iterator();
        while (((Iterator)object).hasNext())
        {
          AffiliationModel affiliationModel = (AffiliationModel)((Iterator)object).next();
          AffiliationModel$$Parcelable.write(affiliationModel, parcel, flags, identityCollection);
        }
      }
      // Plain booleans are sent as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(visitorModel$$1.isOnline() ? 1 : 0);
      AboutMe$$Parcelable.write(visitorModel$$1.getAboutMe(), parcel, flags, identityCollection);
      // A nullable Boolean takes one or two ints: -1 alone for null, else 1 then the value, so
      // gold = false writes 1,0 and read sees a non-negative marker and reads the 0 as false.
      if (visitorModel$$1.getGold() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeInt(visitorModel$$1.getGold().booleanValue() ? 1 : 0);
      }
      parcel.writeInt(visitorModel$$1.getContactCount());
      parcel.writeString(visitorModel$$1.getThumbnailImageUrl());
      if (visitorModel$$1.getContactProfiles() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(visitorModel$$1.getContactProfiles().size());
        object = visitorModel$$1.getContactProfiles().iterator();
        while (((Iterator)object).hasNext())
        {
          ContactModel contactModel = (ContactModel)((Iterator)object).next();
          ContactModel$$Parcelable.write(contactModel, parcel, flags, identityCollection);
        }
      }
      parcel.writeString(visitorModel$$1.getImageUrl());
      if (visitorModel$$1.getBlurredFields() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(visitorModel$$1.getBlurredFields().size());
        object = visitorModel$$1.getBlurredFields().iterator();
        while (((Iterator)object).hasNext())
        {
          String string = (String)((Iterator)object).next();
          parcel.writeString(string);
        }
      }
      parcel.writeString(visitorModel$$1.getBackgroundSmallImageUrl());
      if (visitorModel$$1.getNew() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeInt(visitorModel$$1.getNew().booleanValue() ? 1 : 0);
      }
      AlbumImageModel$$Parcelable.write(visitorModel$$1.getImage(), parcel, flags, identityCollection);
      parcel.writeInt(visitorModel$$1.getProfileTyp());
      // The Date goes through Java serialization, so a null date comes back as null.
      parcel.writeSerializable(visitorModel$$1.getLastRefresh());
      ViewerContext$$Parcelable.write(visitorModel$$1.getViewerContext(), parcel, flags, identityCollection);
      parcel.writeString(visitorModel$$1.getBirthDate());
      if (visitorModel$$1.getFormerNames() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(visitorModel$$1.getFormerNames().size());
        object = visitorModel$$1.getFormerNames().iterator();
        while (((Iterator)object).hasNext())
        {
          String string = (String)((Iterator)object).next();
          parcel.writeString(string);
        }
      }
      parcel.writeString(visitorModel$$1.getFirstName());
      // Persid uses the same -1 or 1 marker, followed by the long value when present.
      if (visitorModel$$1.getPersid() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeLong(visitorModel$$1.getPersid().longValue());
      }
      parcel.writeInt(visitorModel$$1.getDataSource());
      parcel.writeString(visitorModel$$1.getStatus());
      parcel.writeString(visitorModel$$1.getBackgroundImageUrl());
      // The blurred-field list is written a second time at the end of the stream, and read
      // consumes both copies in this same order, so dropping either one here requires dropping its
      // match in read.
      if (visitorModel$$1.getBlurredFields() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(visitorModel$$1.getBlurredFields().size());
        Iterator iterator = visitorModel$$1.getBlurredFields().iterator();
        while (iterator.hasNext())
        {
          String string = (String)iterator.next();
          parcel.writeString(string);
        }
      }
    }
  }
  
  public VisitorModel getParcel()
  {
    return this.visitorModel$$0;
  }
  
  /**
   * Reads one VisitorModel in exactly the order write emits fields, passing identityCollection to
   * nested reads so a repeated identity yields the same instance.
   */
  public static VisitorModel read(Parcel parcel, IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    VisitorModel visitorModel; ProfileVisitType profileVisitType;
    if (identityCollection.containsKey(identity)) {
      // A known identity that is still only reserved means something referred back to this object
      // before it was constructed, which cannot be resolved, so read stops with an exception.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VisitorModel)identityCollection.get(identity);
    }
    // The slot is reserved before the constructor arguments are read, so nested reads in that
    // stage see the object as in progress.
    int reservedIdentity = identityCollection.reserve();
    String str = parcel.readString();
    if (str == null) {
      profileVisitType = null;
    } else {
      // Enum.valueOf throws IllegalArgumentException if the name matches no ProfileVisitType
      // constant.
      profileVisitType = Enum.valueOf(ProfileVisitType.class, str);
    }
    String string1 = parcel.readString();
    // The two constructor arguments come first in the stream, and the instance is stored under the
    // reserved identity at once, so nested reads below that refer back to this visitor get this
    // object.
    visitorModel = new VisitorModel(profileVisitType, string1);
    identityCollection.put(reservedIdentity, visitorModel);
    ((ProfileModel)visitorModel).setLastName(parcel.readString());
    ((ProfileModel)visitorModel).setGender(parcel.readInt());
    ((ProfileModel)visitorModel).setBackgroundImage(AlbumImageModel$$Parcelable.read(parcel, identityCollection));
    
    Object affiliations;
    int length3 = parcel.readInt();
    // A negative size marks a null list, while 0 yields an empty list.
    if (length3 < 0)
    {
      affiliations = null;
    }
    else
    {
      affiliations = new ArrayList(length3);
      int index3 = 0;
      while (index3 < length3)
      {
        ((ArrayList)affiliations).add(AffiliationModel$$Parcelable.read(parcel, identityCollection));
        index3++;
      }
    }
    ((ProfileModel)visitorModel).setAffiliations((List<AffiliationModel>)affiliations);
    ((ProfileModel)visitorModel).setOnline(parcel.readInt() == 1);
    ((ProfileModel)visitorModel).setAboutMe(AboutMe$$Parcelable.read(parcel, identityCollection));
    
    Boolean gold;
    // Any negative marker means null; otherwise a second int holds the value, with 1 meaning true.
    if (parcel.readInt() < 0) {
      gold = null;
    } else {
      gold = Boolean.valueOf(parcel.readInt() == 1);
    }
    ((ProfileModel)visitorModel).setGold(gold);
    ((ProfileModel)visitorModel).setContactCount(parcel.readInt());
    ((ProfileModel)visitorModel).setThumbnailImageUrl(parcel.readString());
    
    Object contactProfiles;
    int length4 = parcel.readInt();
    if (length4 < 0)
    {
      contactProfiles = null;
    }
    else
    {
      contactProfiles = new ArrayList(length4);
      int index4 = 0;
      while (index4 < length4)
      {
        ((ArrayList)contactProfiles).add(ContactModel$$Parcelable.read(parcel, identityCollection));
        index4++;
      }
    }
    ((ProfileModel)visitorModel).setContactProfiles((List<ContactModel>)contactProfiles);
    ((ProfileModel)visitorModel).setImageUrl(parcel.readString());
    
    List<String> list;
    int length5 = parcel.readInt();
    if (length5 < 0)
    {
      list = null;
    }
    else
    {
      list = new ArrayList(length5);
      int index5 = 0;
      while (index5 < length5)
      {
        list.add(parcel.readString());
        index5++;
      }
    }
    ((ProfileModel)visitorModel).setBlurredFields(list);
    ((ProfileModel)visitorModel).setBackgroundSmallImageUrl(parcel.readString());
    
    Boolean isNew;
    if (parcel.readInt() < 0) {
      isNew = null;
    } else {
      isNew = Boolean.valueOf(parcel.readInt() == 1);
    }
    ((ProfileModel)visitorModel).setNew(isNew);
    ((ProfileModel)visitorModel).setImage(AlbumImageModel$$Parcelable.read(parcel, identityCollection));
    ((ProfileModel)visitorModel).setProfileTyp(parcel.readInt());
    ((ProfileModel)visitorModel).setLastRefresh((Date)parcel.readSerializable());
    ((ProfileModel)visitorModel).setViewerContext(ViewerContext$$Parcelable.read(parcel, identityCollection));
    ((ProfileModel)visitorModel).setBirthDate(parcel.readString());
    
    List<String> names;
    int length6 = parcel.readInt();
    if (length6 < 0)
    {
      names = null;
    }
    else
    {
      names = new ArrayList(length6);
      int index6 = 0;
      while (index6 < length6)
      {
        names.add(parcel.readString());
        index6++;
      }
    }
    ((ProfileModel)visitorModel).setFormerNames(names);
    ((ProfileModel)visitorModel).setFirstName(parcel.readString());
    
    Long persid;
    if (parcel.readInt() < 0) {
      persid = null;
    } else {
      // A non-negative marker is followed by the long written by write.
      persid = Long.valueOf(parcel.readLong());
    }
    ((ProfileModel)visitorModel).setPersid(persid);
    ((ProfileModel)visitorModel).setDataSource(parcel.readInt());
    ((ProfileModel)visitorModel).setStatus(parcel.readString());
    ((ProfileModel)visitorModel).setBackgroundImageUrl(parcel.readString());
    
    List<String> blurredFields;
    // Second copy of the blurred-field list; this setter call replaces the list set earlier.
    int length14 = parcel.readInt();
    if (length14 < 0)
    {
      blurredFields = null;
    }
    else
    {
      blurredFields = new ArrayList(length14);
      int index14 = 0;
      while (index14 < length14)
      {
        ((List)blurredFields).add(parcel.readString());
        index14++;
      }
    }
    ((ProfileModel)visitorModel).setBlurredFields((List<String>)blurredFields);
    // Maps the identity read from the stream to the finished object so later references in this
    // parcel resolve to it.
    identityCollection.put(identity, visitorModel);
    return visitorModel;
  }
}
