/*
 * Holds one contact entry linking two person ids with a relation type, serialized by Parceler
 * through its bean accessors and stored by a DBFlow adapter. The type is kept as its int id, so
 * getUrType converts back on each call.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.util.URType;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ContactListModel extends ListModel {

    /**
     * Package-private so the table adapter in this package reads and writes the fields directly.
     */
    long id;

    long fromPersid;

    long toPersid;

    int urType;

    public ContactListModel() {
    }

    @ParcelConstructor
    public ContactListModel(long fromPersid, long toPersid, URType urType) {
        this.fromPersid = fromPersid;
        this.toPersid = toPersid;
        // urType must not be null here, since its id is read directly.
        this.urType = urType.getId();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getFromPersid() {
        return fromPersid;
    }

    @Override
    public void setFromPersid(long fromPersid) {
        this.fromPersid = fromPersid;
    }

    public long getToPersid() {
        return toPersid;
    }

    public void setToPersid(long toPersid) {
        this.toPersid = toPersid;
    }

    public URType getUrType() {
        return URType.getById(urType);
    }

    public void setUrType(URType urType) {
        // A null argument is ignored and the previous type is kept.
        if (urType != null)
            this.urType = urType.getId();
    }

    @Override
    public String toString() {
        return "ContactListModel{" +
                "fromPersid=" + fromPersid +
                ", toPersid=" + toPersid +
                ", urType=" + urType +
                '}';
    }
}
