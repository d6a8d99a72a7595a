/*
 * Holds one suggestion entry: the own person id (fromPersid), a target id (toPersid), a URType
 * that says how the target id is read, and a row id. It extends ListModel and overrides the
 * from-persid accessors. The three-argument constructor is the one Parceler calls when reading,
 * and id is set afterwards through setId.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.util.URType;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Modell für vereinheitlichte Vorschlagsliste und Kontaktliste (NUR Vorschlagsteil)
 */
@Parcel(Parcel.Serialization.BEAN)
public class SuggestionListModel extends ListModel {

    public SuggestionListModel() { }

    /**
     * Parceler builds instances through this constructor; id stays 0 until setId.
     */
    @ParcelConstructor
    public SuggestionListModel(long fromId, long otherId, URType urType) {
        this.fromPersid = fromId;
        this.toPersid = otherId;
        this.urType = urType;
    }

    /**
     * Left out of both constructors and of toString.
     */
    long id;
    /**
     * eigene ID
     */
    long fromPersid;
    /**
     * ID des/der Zielperson/Organisation
     */
    long toPersid;
    /**
     * Interpretation der ToID
     */
    URType urType;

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
        return urType;
    }

    public void setUrType(URType urType) {
        this.urType = urType;
    }

    @Override
    public String toString() {
        return "SuggestionListModel{" +
                "fromPersid=" + fromPersid +
                ", toPersid=" + toPersid +
                ", urType=" + urType +
                '}';
    }
}
