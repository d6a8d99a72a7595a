/*
 * Writes a VisitorListModel into an Android Parcel and rebuilds it, implementing Parceler's
 * wrapper contract. write and read share an IdentityCollection, so an instance met twice in one
 * parcel is written once and afterwards referenced by its index. The fields go out in a fixed
 * order (fromPersid, toPersid, visit type name, visit date, id), and read must consume them in
 * exactly that order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Parcel wrapper for VisitorListModel
public class VisitorListModel$$Parcelable
    implements Parcelable, ParcelWrapper<VisitorListModel>
{

    private VisitorListModel visitorListModel$$0;
    /**
     * Each createFromParcel starts a new IdentityCollection, so instance sharing applies only
     * within one parcel.
     */
    public final static Parcelable.Creator<VisitorListModel$$Parcelable>CREATOR = new Parcelable.Creator<VisitorListModel$$Parcelable>() {


        @Override
        public VisitorListModel$$Parcelable createFromParcel(Parcel parcel) {
            return new VisitorListModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VisitorListModel$$Parcelable[] newArray(int size) {
            return new VisitorListModel$$Parcelable[size] ;
        }

    }
    ;

    public VisitorListModel$$Parcelable(VisitorListModel visitorListModel) {

        visitorListModel$$0 = visitorListModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
            write(visitorListModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VisitorListModel visitorListModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this instance was already written, so only its index is
        // written and its fields are skipped.
        int indexMine = identityMap.getKey(visitorListModel);
        if (indexMine!= - 1) {
            parcel.writeInt(indexMine);
        } else {
            parcel.writeInt(identityMap.put(visitorListModel));
            parcel.writeLong(visitorListModel.getFromPersid());
            parcel.writeLong(visitorListModel.getToPersid());
            ProfileVisitType visitType = visitorListModel . getVisitType();
            // A null visit type is written as a null string, which read maps back to null.
            parcel .writeString((visitType == null )?null:visitType.name());
            parcel.writeString(visitorListModel.getVisitDate());
            parcel.writeLong(visitorListModel.getId());
        }
    }

    @Override
    public VisitorListModel getParcel() {
            return visitorListModel$$0;
        }

    @Override
    public int describeContents() {
            return 0;
        }

    public static VisitorListModel read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is either the index of an instance already rebuilt or a new index
        // followed by the fields.
        int indexMine = parcel.readInt();
        if (identityMap.containsKey(indexMine)) {
            if (identityMap.isReserved(indexMine)) {
                // A reserved but unfilled index means this object is still being built, so a
                // reference back to it is a cycle that cannot be resolved.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((VisitorListModel) identityMap.get(indexMine));
            }
        } else {
            // The slot is reserved before the fields are read, so a reference to this same object
            // met during construction is detected by the check above.
            int indexAnother = identityMap.reserve();
            long fromPersid = parcel.readLong();
            long toPersid = parcel.readLong();
            String visitTypeName = parcel .readString();
            // A name with no matching ProfileVisitType constant makes Enum.valueOf throw
            // IllegalArgumentException.
            ProfileVisitType visitType = (visitTypeName == null )?null: Enum.valueOf(ProfileVisitType.class, visitTypeName);
            String visitDate = parcel.readString();
            development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel visitorListModel = new development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel(fromPersid, toPersid, visitType, visitDate);
            identityMap. put(indexAnother, visitorListModel);
            // id is not a constructor argument, so it is read after construction; it must remain
            // last to match write.
            visitorListModel .setId(parcel.readLong());
            // Registers the finished object under the index read from the parcel, so later
            // references to that index return this instance.
            identityMap.put(indexMine,visitorListModel);
            return visitorListModel;
        }
    }

}
