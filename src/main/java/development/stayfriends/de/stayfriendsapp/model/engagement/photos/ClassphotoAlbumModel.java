/*
 * Extends the base repository album model with a school name, gradYear and a Decade, and is
 * parceled through its bean getters and setters. equals and hashCode layer these three fields on
 * top of the superclass's own comparison and hash.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class ClassphotoAlbumModel
        extends development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumModel {
    private String schoolName;
    private String gradYear;
    private Decade decade;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getGradYear() {
        return gradYear;
    }

    public void setGradYear(String gradYear) {
        this.gradYear = gradYear;
    }

    public Decade getDecade() {
        return decade;
    }

    public void setDecade(Decade decade) {
        this.decade = decade;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares the inherited fields through the superclass first; only when those match are
        // the three fields of this class checked.
        if (!super.equals(o)) return false;

        ClassphotoAlbumModel that = (ClassphotoAlbumModel) o;

        if (schoolName != null ? !schoolName.equals(that.schoolName) : that.schoolName != null)
            return false;
        if (decade != null ? !decade.equals(that.decade) : that.decade != null) return false;
        return gradYear != null ? gradYear.equals(that.gradYear) : that.gradYear == null;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and then mixes in the three fields with 31, so models
        // equal under equals get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (schoolName != null ? schoolName.hashCode() : 0);
        result = 31 * result + (gradYear != null ? gradYear.hashCode() : 0);
        result = 31 * result + (decade != null ? decade.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the three fields of this class, not the inherited album fields.
        return "ClassphotoAlbumModel{" +
                "schoolName='" + schoolName + '\'' +
                ", gradYear='" + gradYear + '\'' +
                ", decade='" + decade + '\'' +
                '}';
    }
}
