/*
 * Immutable pair of doubles, carried through parcels by Parceler via its constructor and compared
 * by value.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Latitude and longitude of a school location, in degrees.
 */
@Parcel(Parcel.Serialization.BEAN)
public class GeoLocation {

    private double latitude;
    private double longitude;

    @ParcelConstructor
    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoLocation that = (GeoLocation) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal bit patterns give equal hashes. Each double is folded to an int
        // by XOR of its two halves, and the two results are combined with 31.
        long temp = Double.doubleToLongBits(latitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GeoLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
