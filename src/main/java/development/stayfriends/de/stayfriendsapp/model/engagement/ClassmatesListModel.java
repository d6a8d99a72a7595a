/*
 * Bean holding fromPersid, toPersid, affiliationId and id; it extends ListModel and overrides its
 * fromPersid accessors. The @ParcelConstructor constructor takes the three values that
 * ClassmatesListModel$$Parcelable rebuilds it from. id is set separately, and the no-argument
 * constructor leaves all four values at zero.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ClassmatesListModel extends ListModel
{
    int id;

    long fromPersid;

    long toPersid;

    int affiliationId;

    public ClassmatesListModel()
    {}
    
    @ParcelConstructor
    public ClassmatesListModel(long fromPersid, long toPersid, int affiliationId)
    {
        this.fromPersid = fromPersid;
        this.toPersid = toPersid;
        this.affiliationId = affiliationId;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public long getFromPersid()
    {
        return fromPersid;
    }

    @Override
    public void setFromPersid(long fromPersid)
    {
        this.fromPersid = fromPersid;
    }

    public long getToPersid()
    {
        return toPersid;
    }

    public void setToPersid(long toPersid)
    {
        this.toPersid = toPersid;
    }

    public int getAffiliationId()
    {
        return affiliationId;
    }

    public void setAffiliationId(int affiliationId)
    {
        this.affiliationId = affiliationId;
    }

    @Override
    public String toString()
    {
        // id is left out, so two models that differ only in id print the same.
        return "ClassmatesListModel{" +
                "affiliationId=" + affiliationId +
                ", fromPersid=" + fromPersid +
                ", toPersid=" + toPersid +
                '}';
    }
}
