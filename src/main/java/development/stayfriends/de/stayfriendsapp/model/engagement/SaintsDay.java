/*
 * A name day record with id, name, month and day, kept as a DBFlow BaseModel and parcelled field
 * by field. equals and hashCode use all four fields, so two records with the same values count as
 * equal.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

/**
 * The name day shown in a profile's AboutMe (table saints_day). Fields are package-private so
 * SaintsDay_Table and the parcel wrapper in this package can read and write them.
 */
@Parcel(Parcel.Serialization.FIELD)
public class SaintsDay extends BaseModel {

    int id;
    String name;
    int month;
    int day;

    public SaintsDay() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SaintsDay that = (SaintsDay) o;

        if (id != that.id) return false;
        if (month != that.month) return false;
        if (day != that.day) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals compares them, with the usual factor 31. A null
        // name adds 0, matching equals treating two null names as equal.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + month;
        result = 31 * result + day;
        return result;
    }

    @Override
    public String toString() {
        return "SaintsDay{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
