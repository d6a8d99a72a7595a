/*
 * An immutable pair of start and end year: both are set once by the constructor and there are no
 * setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The span of years of a class photo album, e.g. 1990 to 1999.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Decade {

    private int startYear;
    private int endYear;

    @ParcelConstructor
    public Decade(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Decade that = (Decade) o;

        // Both years must match; the constructor does not check that start comes before end.
        return startYear == that.startYear && endYear == that.endYear;
    }

    @Override
    public int hashCode() {
        // Example: 1990 to 1999 gives 31 * 1990 + 1999 = 63689. Equal decades always give equal
        // hashes, since both years feed in.
        return 31 * startYear + endYear;
    }

    @Override
    public String toString() {
        return "Decade{" +
                "startYear=" + startYear +
                ", endYear=" + endYear +
                '}';
    }
}
