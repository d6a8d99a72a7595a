/*
 * Profile entry for a school alumnus that adds an affiliation and a stored graduation year to the
 * inherited profile fields. The two-argument constructor copies the graduation year from the
 * affiliation. The setters change the two fields independently, so they can come to differ. equals
 * and hashCode extend the parent's versions with both fields.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AlumniModel extends ProfileModel {
    private AffiliationModel affiliation;

    /**
     * @deprecated use {@link AffiliationModel#getGradYear()} instead
     */
    @Deprecated
    private int gradYear;

    public AlumniModel() {
    }

    public AlumniModel(Long userId, AffiliationModel affiliation) {
        super(userId);

        this.affiliation = affiliation;

        // With a null affiliation, gradYear stays at 0.
        if (affiliation != null) {
            gradYear = affiliation.getGradYear();
        }
    }

    public AffiliationModel getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(AffiliationModel affiliation) {
        this.affiliation = affiliation;
    }

    public int getGradYear() {
        return gradYear;
    }

    public void setGradYear(int gradYear) {
        this.gradYear = gradYear;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent fields must match first, then gradYear and affiliation. Two null affiliations
        // count as equal.
        if (!super.equals(o)) return false;

        AlumniModel that = (AlumniModel) o;

        if (gradYear != that.gradYear) return false;
        return affiliation != null ? affiliation.equals(that.affiliation) : that.affiliation == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null affiliation contributes 0. For example, a parent hash of 7, a null affiliation
        // and gradYear 1990 give (7*31+0)*31+1990 = 8717.
        result = 31 * result + (affiliation != null ? affiliation.hashCode() : 0);
        result = 31 * result + gradYear;
        return result;
    }

    @Override
    public String toString() {
        return "AlumniModel{" +
                "affiliation=" + affiliation +
                ", gradYear=" + gradYear +
                "}";
    }
}
