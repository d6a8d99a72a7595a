/*
 * Holds one school's id, pupil count, name, type, city and two URLs, with a getter and setter for
 * each. Every constructor starts pupilCount at 0 and both URLs as empty strings; the constructors
 * differ in how much else the caller supplies. Parceler rebuilds instances through the
 * @ParcelConstructor constructor, pairing its annotated parameters with the getters that carry the
 * same @ParcelProperty names.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelProperty;

@Parcel(Parcel.Serialization.BEAN)
public class SchoolModel {

    private int id;
    private int pupilCount;

    private String name;
    private String schoolType;
    private String city;
    private String schoolUrl;
    private String imageUrl;

    /**
     * Fills each text field with fixed placeholder text and id with 0, so no field starts out
     * null.
     */
    public SchoolModel() {
        this.id = 0;
        this.pupilCount = 0;
        this.name = "DefaultName";
        this.schoolType = "GymnasiumDefault";
        this.city = "BerlinDefault";
        this.schoolUrl = "";
        this.imageUrl = "";
    }

    /**
     * Takes only name and id; type and city fall back to the same placeholder text as the
     * no-argument constructor.
     */
    public SchoolModel(String name, int id) {
        this.id = id;
        this.pupilCount = 0;
        this.name = name;
        this.schoolType = "GymnasiumDefault";
        this.city = "BerlinDefault";
        this.schoolUrl = "";
        this.imageUrl = "";
    }

    /**
     * The parcel wrapper rebuilds models through this constructor; the name and city annotations
     * pair these parameters with getName and getCity.
     */
    @ParcelConstructor
    public SchoolModel(@ParcelProperty("name")String name, int id ,@ParcelProperty("city") String city, String schoolType) {
        this.id = id;
        this.pupilCount = 0;
        this.name = name;
        this.schoolType = schoolType;
        this.city = city;
        this.schoolUrl = "";
        this.imageUrl = "";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPupilCount() {
        return pupilCount;
    }

    public void setPupilCount(int pupilCount) {
        this.pupilCount = pupilCount;
    }

    @ParcelProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    @ParcelProperty("city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Pairs with setSchoolUrl; the parcel wrapper writes schoolUrl from this getter.
     */
    public String getschoolUrl() {
        return schoolUrl;
    }

    public void setSchoolUrl(String schoolUrl) {
        this.schoolUrl = schoolUrl;
    }

    @Override
    public String toString() {
        return "SchoolModel{" +
                ", pupilCount=" + pupilCount +
                ", name='" + name + '\'' +
                ", schoolType='" + schoolType + '\'' +
                ", city='" + city + '\'' +
                ", schoolUrl='" + schoolUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
