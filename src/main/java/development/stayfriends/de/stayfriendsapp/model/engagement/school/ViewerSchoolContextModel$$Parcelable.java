/*
 * Parcels a ViewerSchoolContextModel together with its AffiliationModel list, using Parceler's
 * identity tracking. write emits the model's key, the guessed graduation year, the affiliated flag
 * as 1 or 0, then the list size, or -1 for null, followed by each affiliation. read consumes the
 * same sequence in the same order and rebuilds the model through its no-arg constructor and
 * setters. Affiliations are written and read with the same IdentityCollection, so an affiliation
 * that appears more than once is written in full once and as a key afterwards.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ViewerSchoolContextModel$$Parcelable implements Parcelable, ParcelWrapper<ViewerSchoolContextModel>
{
  private ViewerSchoolContextModel viewerSchoolContextModel;

  public ViewerSchoolContextModel$$Parcelable(ViewerSchoolContextModel model)
  {
    viewerSchoolContextModel = model;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    ViewerSchoolContextModel$$Parcelable.write(viewerSchoolContextModel, parcel, flags, new IdentityCollection());
  }

  public static void write(ViewerSchoolContextModel model, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    int key = identityCollection.getKey(model);
    if (key != -1)
    {
      // Already written: store only a reference to it
      parcel.writeInt(key);
    }
    else
    {
      key = identityCollection.put(model);
      parcel.writeInt(key);
      parcel.writeInt(model.getGuessedGradYear());
      parcel.writeInt(model.isAffiliated() ? 1 : 0);
      // A size of -1 marks a null list, which read turns back into null. An empty list writes 0
      // and reads back as an empty ArrayList.
      if (model.getAffiliations() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(model.getAffiliations().size());
        for (AffiliationModel affiliation : model.getAffiliations())
        {
          // Passing the shared identityCollection lets repeated affiliation instances be stored as
          // keys instead of full copies.
          AffiliationModel$$Parcelable.write(affiliation, parcel, flags, identityCollection);
        }
      }
    }
  }

  public ViewerSchoolContextModel getParcel()
  {
    return viewerSchoolContextModel;
  }

  public static ViewerSchoolContextModel read(Parcel parcel, IdentityCollection identityCollection)
  {
    ViewerSchoolContextModel model;
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity))
    {
      if (identityCollection.isReserved(identity))
      {
        // A reserved key here means a reference to an object whose construction has not finished.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityCollection.get(identity);
    }
    else
    {
      // Reserving a slot keeps the reader's numbering in step with the keys the writer assigned.
      int reservation = identityCollection.reserve();
      model = new ViewerSchoolContextModel();
      // The empty instance goes into its reserved slot before any field is read, so it already
      // exists while its affiliations are being read.
      identityCollection.put(reservation, model);
      model.setGuessedGradYear(parcel.readInt());
      // The flag is true only for an exact 1.
      boolean affiliated = parcel.readInt() == 1;
      model.setAffiliated(affiliated);
      int size = parcel.readInt();
      ArrayList<AffiliationModel> list;
      if (size < 0)
      {
        list = null;
      }
      else
      {
        // The capacity is the recorded size, so the list is not resized while it is filled.
        list = new ArrayList<AffiliationModel>(size);
        for (int i = 0; i < size; i++)
        {
          AffiliationModel affiliation = AffiliationModel$$Parcelable.read(parcel, identityCollection);
          list.add(affiliation);
        }
      }
      // Whatever List type was written, the model receives an ArrayList after reading.
      model.setAffiliations(list);
      // Also registers the instance under the writer's key, so later references in this parcel
      // resolve to it.
      identityCollection.put(identity, model);
      return model;
    }
  }

  public int describeContents()
  {
    return 0;
  }


  public static final Parcelable.Creator<ViewerSchoolContextModel$$Parcelable> CREATOR = new Parcelable.Creator<ViewerSchoolContextModel$$Parcelable>()
  {
    public ViewerSchoolContextModel$$Parcelable createFromParcel (Parcel parcel)
    {
return new ViewerSchoolContextModel$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public ViewerSchoolContextModel$$Parcelable[] newArray(int size)
    {
      return new ViewerSchoolContextModel$$Parcelable[size];
    }
  };

}
