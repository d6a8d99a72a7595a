/*
 * Writes an AlumniModel, including the profile fields it inherits, into a Parcel and rebuilds it
 * through the no-argument constructor and setters. The static write and read walk the fields in
 * one fixed order. Nested models (affiliations, album images, about-me, viewer context, contacts)
 * are handed to their own wrappers' static write and read with the same IdentityCollection, so a
 * shared object is written once. Boxed values carry a presence flag, and lists carry their size,
 * or -1 for null. A field added to write must be read at the same position in read, or every later
 * value comes from the wrong bytes.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlumniModel$$Parcelable implements Parcelable, ParcelWrapper<AlumniModel>
{
  /**
   * The instance this wrapper carries. writeToParcel serializes it and getParcel hands it back.
   */
  private AlumniModel alumniModel$$2;
  public static final Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel$$Parcelable> CREATOR = new Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel$$Parcelable>()
  {
    public development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel$$Parcelable createFromParcel(Parcel parcel$$4056)
    {
      // A fresh IdentityCollection per top-level parcel, so ids never resolve across parcels.
      return new development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel$$Parcelable(read(parcel$$4056, new IdentityCollection()));
    }

    public development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel$$Parcelable[] newArray(int size)
    {
      return new development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel$$Parcelable[size];
    }
  }
;

  public AlumniModel$$Parcelable(AlumniModel alumniModel$$3)
  {
    alumniModel$$2 = alumniModel$$3;
  }

  public void writeToParcel(Parcel parcel$$4057, int flags)
  {
    write(alumniModel$$2, parcel$$4057, flags, new IdentityCollection());
  }

  public static void write(AlumniModel alumniModel$$4, Parcel parcel$$4058, int flags$$1, IdentityCollection identity$$2054)
  {
    // -1 means this profile has not been written in this pass. Otherwise only its earlier id goes
    // into the parcel, and read returns the instance it already rebuilt.
    int identity$$2055 = identity$$2054.getKey(alumniModel$$4);
    if (identity$$2055 != -1)
    {
      parcel$$4058.writeInt(identity$$2055);
    }
    else
    {
      // put assigns the id and records the profile before any field is written, so a nested model
      // that points back to it is written as a bare id.
      parcel$$4058.writeInt(identity$$2054.put(alumniModel$$4));
      // Nested models are written inline at this position through their own wrapper, sharing this
      // identity collection.
      development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable.write(alumniModel$$4.getAffiliation(), parcel$$4058, flags$$1, identity$$2054);
      parcel$$4058.writeInt(alumniModel$$4.getGradYear());
      parcel$$4058.writeString(alumniModel$$4.getLastName());
      parcel$$4058.writeInt(alumniModel$$4.getGender());
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.write(alumniModel$$4.getBackgroundImage(), parcel$$4058, flags$$1, identity$$2054);
      // A list is written as -1 when null, otherwise as its size followed by each element. An
      // empty list writes 0 and comes back as an empty list, not null.
      if (alumniModel$$4.getAffiliations() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(alumniModel$$4.getAffiliations().size());
        Iterator<AffiliationModel> iterator$$412 = alumniModel$$4.getAffiliations().iterator();
        while (iterator$$412.hasNext())
        {
          development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel affiliationmodel$$0 = iterator$$412.next();
          development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable.write(affiliationmodel$$0, parcel$$4058, flags$$1, identity$$2054);
        }
      }
      // A primitive boolean is written as 1 or 0; read treats only 1 as true.
      parcel$$4058.writeInt(alumniModel$$4.isOnline() ? 1 : 0);
      development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe$$Parcelable.write(alumniModel$$4.getAboutMe(), parcel$$4058, flags$$1, identity$$2054);
      // A boxed Boolean is -1 for null, else 1 followed by 1 or 0. True therefore becomes 1,1,
      // false 1,0 and null -1.
      if (alumniModel$$4.getGold() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(1);
        parcel$$4058.writeInt(alumniModel$$4.getGold() ? 1 : 0);
      }
      parcel$$4058.writeInt(alumniModel$$4.getContactCount());
      parcel$$4058.writeString(alumniModel$$4.getThumbnailImageUrl());
      if (alumniModel$$4.getContactProfiles() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(alumniModel$$4.getContactProfiles().size());
        Iterator<ContactModel> iterator$$413 = alumniModel$$4.getContactProfiles().iterator();
        while (iterator$$413.hasNext())
        {
          development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel contactmodel$$8 = iterator$$413.next();
          development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel$$Parcelable.write(contactmodel$$8, parcel$$4058, flags$$1, identity$$2054);
        }
      }
      parcel$$4058.writeString(alumniModel$$4.getImageUrl());
      if (alumniModel$$4.getBlurredFields() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(alumniModel$$4.getBlurredFields().size());
        Iterator<String> iterator$$414 = alumniModel$$4.getBlurredFields().iterator();
        while (iterator$$414.hasNext())
        {
          String string$$33 = iterator$$414.next();
          parcel$$4058.writeString(string$$33);
        }
      }
      parcel$$4058.writeString(alumniModel$$4.getBackgroundSmallImageUrl());
      if (alumniModel$$4.getNew() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(1);
        parcel$$4058.writeInt(alumniModel$$4.getNew() ? 1 : 0);
      }
      development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.write(alumniModel$$4.getImage(), parcel$$4058, flags$$1, identity$$2054);
      parcel$$4058.writeInt(alumniModel$$4.getProfileTyp());
      // writeSerializable stores the date with Java serialization; read casts the result back to
      // java.util.Date.
      parcel$$4058.writeSerializable(alumniModel$$4.getLastRefresh());
      development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable.write(alumniModel$$4.getViewerContext(), parcel$$4058, flags$$1, identity$$2054);
      parcel$$4058.writeString(alumniModel$$4.getBirthDate());
      if (alumniModel$$4.getFormerNames() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(alumniModel$$4.getFormerNames().size());
        Iterator<String> iterator$$415 = alumniModel$$4.getFormerNames().iterator();
        while (iterator$$415.hasNext())
        {
          String string$$34 = iterator$$415.next();
          parcel$$4058.writeString(string$$34);
        }
      }
      parcel$$4058.writeString(alumniModel$$4.getFirstName());
      // persid is a flag int followed by a long when present. Null costs one int; a value costs
      // one int plus one long.
      if (alumniModel$$4.getPersid() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(1);
        parcel$$4058.writeLong(alumniModel$$4.getPersid());
      }
      parcel$$4058.writeInt(alumniModel$$4.getDataSource());
      parcel$$4058.writeString(alumniModel$$4.getStatus());
      parcel$$4058.writeString(alumniModel$$4.getBackgroundImageUrl());
      // The last value written. read consumes it just before registering the profile under its
      // parcel id.
      if (alumniModel$$4.getBlurredFields() == null)
      {
        parcel$$4058.writeInt(-1);
      }
      else
      {
        parcel$$4058.writeInt(alumniModel$$4.getBlurredFields().size());
        Iterator<String> iterator$$416 = alumniModel$$4.getBlurredFields().iterator();
        while (iterator$$416.hasNext())
        {
          String string$$35 = iterator$$416.next();
          parcel$$4058.writeString(string$$35);
        }
      }
    }
  }

  public AlumniModel getParcel()
  {
    return alumniModel$$2;
  }

  /**
   * Returns the already rebuilt profile for a known id and throws for an id still reserved.
   * Otherwise it builds a new AlumniModel field by field, in exactly the order write used.
   */
  public static AlumniModel read(Parcel parcel$$4059, IdentityCollection identity$$2056)
  {
    int identity$$2057 = parcel$$4059.readInt();
    if (identity$$2056.containsKey(identity$$2057))
    {
      if (identity$$2056.isReserved(identity$$2057))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (AlumniModel) identity$$2056.get(identity$$2057);
      }
    }
    else
    {
      // The empty object is stored under the reserved key right away, before any nested read. A
      // nested model that refers back to this profile then gets this partly filled instance
      // instead of hitting the instance-loop exception.
      int sreferenceid$$146 = identity$$2056.reserve();
      AlumniModel alumniModel$$5 = new AlumniModel();
      identity$$2056.put(sreferenceid$$146, alumniModel$$5);
      alumniModel$$5.setAffiliation(development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable.read(parcel$$4059, identity$$2056));
      alumniModel$$5.setGradYear(parcel$$4059.readInt());
      alumniModel$$5.setLastName(parcel$$4059.readString());
      alumniModel$$5.setGender(parcel$$4059.readInt());
      alumniModel$$5.setBackgroundImage(development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.read(parcel$$4059, identity$$2056));
      
      // A negative count restores null. Otherwise the list is sized to the count and filled with
      // that many elements; for example, a count of 2 reads two affiliations through their
      // wrapper.
      int count$$399 = parcel$$4059.readInt();
      java.util.ArrayList<AffiliationModel> affiliations$$10;
      if (count$$399 < 0)
      {
        affiliations$$10 = null;
      }
      else
      {
        affiliations$$10 = new java.util.ArrayList<AffiliationModel>(count$$399);
        for (int i$$86 = 0;
        i$$86 < count$$399;
        i$$86++)
        {
          affiliations$$10.add(development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable.read(parcel$$4059, identity$$2056));
        }
      }
      
      
      alumniModel$$5.setAffiliations(affiliations$$10);
      // Only 1 reads as true, matching the 1 or 0 written for isOnline.
      alumniModel$$5.setOnline(parcel$$4059.readInt() == 1);
      alumniModel$$5.setAboutMe(development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe$$Parcelable.read(parcel$$4059, identity$$2056));
      // The flag is read first, and only a non-negative flag leads to a second readInt for the
      // value. Thus 1,1 gives true, 1,0 gives false, and -1 alone gives null.
      alumniModel$$5.setGold(parcel$$4059.readInt() < 0 ? null : parcel$$4059.readInt() == 1);
      alumniModel$$5.setContactCount(parcel$$4059.readInt());
      alumniModel$$5.setThumbnailImageUrl(parcel$$4059.readString());
      
      int count$$400 = parcel$$4059.readInt();
      java.util.ArrayList<ContactModel> contactProfiles$$10;
      if (count$$400 < 0)
      {
        contactProfiles$$10 = null;
      }
      else
      {
        contactProfiles$$10 = new java.util.ArrayList<ContactModel>(count$$400);
        for (int i$$87 = 0;
        i$$87 < count$$400;
        i$$87++)
        {
          contactProfiles$$10.add(development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel$$Parcelable.read(parcel$$4059, identity$$2056));
        }
      }
      
      
      alumniModel$$5.setContactProfiles(contactProfiles$$10);
      alumniModel$$5.setImageUrl(parcel$$4059.readString());
      
      int count$$401 = parcel$$4059.readInt();
      java.util.ArrayList<String> blurredFields$$10;
      if (count$$401 < 0)
      {
        blurredFields$$10 = null;
      }
      else
      {
        blurredFields$$10 = new java.util.ArrayList<String>(count$$401);
        for (int i$$88 = 0;
        i$$88 < count$$401;
        i$$88++)
        {
          blurredFields$$10.add(parcel$$4059.readString());
        }
      }
      
      
      alumniModel$$5.setBlurredFields(blurredFields$$10);
      alumniModel$$5.setBackgroundSmallImageUrl(parcel$$4059.readString());
      alumniModel$$5.setNew(parcel$$4059.readInt() < 0 ? null : parcel$$4059.readInt() == 1);
      alumniModel$$5.setImage(development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel$$Parcelable.read(parcel$$4059, identity$$2056));
      alumniModel$$5.setProfileTyp(parcel$$4059.readInt());
      // The cast to Date matches the type passed to writeSerializable for lastRefresh.
      alumniModel$$5.setLastRefresh((java.util.Date)parcel$$4059.readSerializable());
      alumniModel$$5.setViewerContext(development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext$$Parcelable.read(parcel$$4059, identity$$2056));
      alumniModel$$5.setBirthDate(parcel$$4059.readString());
      
      int count$$402 = parcel$$4059.readInt();
      java.util.ArrayList<String> formerNames$$4;
      if (count$$402 < 0)
      {
        formerNames$$4 = null;
      }
      else
      {
        formerNames$$4 = new java.util.ArrayList<String>(count$$402);
        for (int i$$89 = 0;
        i$$89 < count$$402;
        i$$89++)
        {
          formerNames$$4.add(parcel$$4059.readString());
        }
      }
      
      
      alumniModel$$5.setFormerNames(formerNames$$4);
      alumniModel$$5.setFirstName(parcel$$4059.readString());
      // A flag is read, then a long only when the flag is not negative, mirroring the write. A -1
      // flag leaves persid null without consuming a long.
      alumniModel$$5.setPersid(parcel$$4059.readInt() < 0 ? null : parcel$$4059.readLong());
      alumniModel$$5.setDataSource(parcel$$4059.readInt());
      alumniModel$$5.setStatus(parcel$$4059.readString());
      alumniModel$$5.setBackgroundImageUrl(parcel$$4059.readString());
      
      int count$$403 = parcel$$4059.readInt();
      java.util.ArrayList<String> blurredFields$$11;
      if (count$$403 < 0)
      {
        blurredFields$$11 = null;
      }
      else
      {
        blurredFields$$11 = new java.util.ArrayList<String>(count$$403);
        for (int i$$90 = 0;
        i$$90 < count$$403;
        i$$90++)
        {
          blurredFields$$11.add(parcel$$4059.readString());
        }
      }
      
      
      alumniModel$$5.setBlurredFields(blurredFields$$11);
      // Registered under the parcel id only after every field is set. The reserved-key entry made
      // earlier already points at this same object.
      identity$$2056.put(identity$$2057, alumniModel$$5);
      return alumniModel$$5;
    }
  }

  public int describeContents()
  {
    return 0;
  }
}
