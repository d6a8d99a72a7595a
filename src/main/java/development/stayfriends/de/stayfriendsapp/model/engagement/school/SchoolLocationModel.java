/*
 * Holds a school's postal address, an optional GeoLocation, and two Integer bounds for the time
 * span in which the location is active. equals and hashCode use every field, from and till
 * included, with null-aware checks. toString leaves out from and till. Parceler builds instances
 * through the @ParcelConstructor constructor and setGeoLocation.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import com.google.android.gms.maps.model.LatLng;

import development.stayfriends.de.stayfriendsapp.model.engagement.GeoLocation;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A simple Model for the Location of a School
 */
@Parcel(Parcel.Serialization.BEAN)
public class SchoolLocationModel {

    private static final String LOG_TAG = SchoolLocationModel.class.getSimpleName();

    /**
     * The empty-string defaults apply only to the no-arg path. The three-arg constructor and the
     * setters can store null, which equals, hashCode and toString tolerate.
     */
    String street = "";
    String zip = "";
    String city = "";
    private GeoLocation geoLocation;

    /** Values to indicate a Timespan this Location is active. */
    private Integer from;
    private Integer till;


    public SchoolLocationModel() {
    }

    @ParcelConstructor
    public SchoolLocationModel(String street, String zip, String city) {
        this();
        this.street = street;
        this.zip = zip;
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    /**
     * Checks only that a GeoLocation object is present; getLatLng can still return null for it.
     */
    public boolean hasGeoLocation() {
        return geoLocation != null;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    /**
     * Builds a new LatLng on each call. It returns null when geoLocation is null or when either
     * coordinate is not greater than 0.0.
     */
    public LatLng getLatLng() {
        if (geoLocation != null && geoLocation.getLatitude() > 0.0 && geoLocation.getLongitude() > 0.0) {
            return new LatLng(geoLocation.getLatitude(), geoLocation.getLongitude());
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SchoolLocationModel that = (SchoolLocationModel) o;

        // Each check is null-aware: two null streets count as equal, while a null and a non-null
        // street do not.
        if (street != null ? !street.equals(that.street) : that.street != null) return false;
        if (zip != null ? !zip.equals(that.zip) : that.zip != null) return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (geoLocation != null ? !geoLocation.equals(that.geoLocation) : that.geoLocation != null)
            return false;
        if (from != null ? !from.equals(that.from) : that.from != null) return false;
        // The double negation returns true exactly when the two till values are both null or are
        // equal.
        return !(till != null ? !till.equals(that.till) : that.till != null);

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; each null field adds 0
        // before the next multiplication, so an object whose six fields are all null hashes to 0.
        int result = street != null ? street.hashCode() : 0;
        result = 31 * result + (zip != null ? zip.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (geoLocation != null ? geoLocation.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (till != null ? till.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SchoolLocationModel{" +
                "street='" + street + '\'' +
                ", zip='" + zip + '\'' +
                ", city='" + city + '\'' +
                ", geoLocation=" + geoLocation +
                '}';
    }
}
