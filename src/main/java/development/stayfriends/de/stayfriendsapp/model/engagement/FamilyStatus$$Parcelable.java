/*
 * Wraps a FamilyStatus for a Parcel, writing the status and privacy enums by name, the date
 * string, the blurred field list with a length prefix, and the id. An IdentityCollection gives
 * each instance a key, so a repeated instance is written as its key alone. On reading, all
 * constructor values are read first and the object is built through its four-value constructor.
 * The id, which the constructor does not take, is read last and set afterwards. Write order and
 * read order must stay the same.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FamilyStatus$$Parcelable
    implements Parcelable, ParcelWrapper<FamilyStatus>
{

    private FamilyStatus familyStatus$$2;
    public static final Creator<FamilyStatus$$Parcelable> CREATOR = new Creator<FamilyStatus$$Parcelable>() {


        public FamilyStatus$$Parcelable createFromParcel(Parcel parcel)
        {
            return new FamilyStatus$$Parcelable(FamilyStatus$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FamilyStatus$$Parcelable[] newArray(int size)
        {
            return new FamilyStatus$$Parcelable[size];
        }

    }
;

    public FamilyStatus$$Parcelable(FamilyStatus familyStatus$$3)
    {
        familyStatus$$2 = familyStatus$$3;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(familyStatus$$2, parcel, flags, new IdentityCollection());
    }

    public static void write(FamilyStatus familyStatus, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        int identity = identityCollection.getKey(familyStatus);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityCollection.put(familyStatus));
            FamilyStatus.FamilyStatusValues statusValue = familyStatus.getStatus();
            // Enums go out by name and null as a null string; on reading, Enum.valueOf throws if
            // the name no longer matches a constant.
            parcel.writeString(statusValue != null ? statusValue.name() : null);
            parcel.writeString(familyStatus.getDate());
            // getPrivacy never returns null, so a FamilyStatus with no privacy set is written as
            // StayFriendsMembers and comes back with that value.
            PrivacyType privacyType = familyStatus.getPrivacy();
            parcel.writeString(privacyType != null ? privacyType.name() : null);
            if(familyStatus.getBlurredFields() == null)
            {
                // -1 marks a null list, so a null list and an empty one (size 0) stay distinct
                // after reading.
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(familyStatus.getBlurredFields().size());
                for(String blurredField : familyStatus.getBlurredFields())
                    parcel.writeString(blurredField);

            }
            // id is written last because the reader sets it only after the constructor has run.
            parcel.writeInt(familyStatus.getId());
        }
    }

    public FamilyStatus getParcel()
    {
        return familyStatus$$2;
    }

    public static FamilyStatus read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        if(identityCollection.containsKey(Integer.valueOf(identity)))
        {
            if(identityCollection.isReserved(Integer.valueOf(identity)))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (FamilyStatus)identityCollection.get(Integer.valueOf(identity));
        } else
        {
            // The key stays reserved while the fields are read and the constructor runs, so a loop
            // back to this object is reported instead of recursing.
            int key = identityCollection.reserve();
            String statusName = parcel.readString();
            FamilyStatus.FamilyStatusValues familyStatusValues;
            if(statusName == null)
                familyStatusValues = null;
            else
                familyStatusValues = Enum.valueOf(FamilyStatus.FamilyStatusValues.class, statusName);
            String date = parcel.readString();
            String privacyName = parcel.readString();
            PrivacyType privacyType;
            if(privacyName == null)
                privacyType = null;
            else
                privacyType = Enum.valueOf(PrivacyType.class, privacyName);
            int size = parcel.readInt();
            ArrayList<String> list = null;
            // Any negative size gives a null list. For example, -1 leaves list null, and 2 reads
            // two strings into a new list.
            if(size >= 0)
            {
                list = new ArrayList<String>(size);
                for(int i = 0; i < size; i++)
                {
                    list.add(parcel.readString());
                }
            }
            // The constructor takes everything except the id, which is read next and applied with
            // setId.
            FamilyStatus familyStatus = new FamilyStatus(familyStatusValues, date, privacyType, list);
            identityCollection.put(key, familyStatus);
            familyStatus.setId(parcel.readInt());
            // Also stored under the key from the parcel, so later references with that key resolve
            // to this object.
            identityCollection.put(identity, familyStatus);
            return familyStatus;
        }
    }

}
