/*
 * Holds one profile visit: the two person ids, the visit type and the visit date, plus a database
 * row id. The visit type is kept as the enum constant's name so it can be stored and parceled as
 * plain text, and getVisitType converts it back. Parceler rebuilds instances through the
 * four-argument constructor and then sets id separately.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A model containing details on a profile visit.
 */
@Parcel(Parcel.Serialization.BEAN)
public class VisitorListModel extends ListModel {

    /**
     * Stays 0 until the table adapter writes back the key assigned on insert; the adapter treats 0
     * as not stored.
     */
    long id;

    long    fromPersid;
    long    toPersid;
    /**
     * Holds a ProfileVisitType name, or null when none was given to the constructor.
     */
    String  visitType;
    String  visitDate;

    public VisitorListModel() {

    }

    /** All-args constructor used by Parceler */
    @ParcelConstructor
    public VisitorListModel(
            long fromPersid,
            long toPersid,
            ProfileVisitType visitType,
            String visitDate) {
        this.fromPersid = fromPersid;
        this.toPersid = toPersid;
        // A null type leaves the field null instead of throwing, so a parcel carrying no type
        // round-trips.
        if(visitType != null) {
            this.visitType = visitType.name();
        }
        this.visitDate = visitDate;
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

    public ProfileVisitType getVisitType() {
        // The name is converted back on each call; what a null or unknown name returns is decided
        // by getByName.
        return ProfileVisitType.getByName(this.visitType);
    }

    public void setVisitType(ProfileVisitType visitType) {
        // Unlike the constructor, there is no null check, so passing null throws
        // NullPointerException.
        this.visitType = visitType.name();
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public String toString() {
        return "VisitorListModel{" +
                "fromPersid=" + fromPersid +
                ", toPersid=" + toPersid +
                ", visitType='" + visitType + '\'' +
                ", visitDate='" + visitDate + '\'' +
                '}';
    }
}
