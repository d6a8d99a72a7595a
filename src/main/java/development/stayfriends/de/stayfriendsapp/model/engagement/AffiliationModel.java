/*
 * Bean for one person's affiliation with a school: ids, start, graduation and end years, a
 * classmate count, the name used there, the school, blurred-field names and classmates. Parceler
 * writes it through getters and rebuilds it through the annotated constructor plus setNameAtSchool
 * and setClassmates. Its package-visible fields are read and written directly by
 * AffiliationModel_Table, which persists it via the BaseModel parent of Blurred. from() gives a
 * copy whose school, classmates and blurredFields are the same objects as the source's.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@SuppressWarnings("unused")
@Parcel(Parcel.Serialization.BEAN)
public class AffiliationModel extends Blurred {

    private static final String LOG_TAG = "AffiliationModel";

    /**
     * Package-visible so the table adapter in this package can bind and load them without
     * accessors.
     */
    int id;
    long persId;
    int startYear;
    int gradYear;
    int endYear;
    int classmatesCount;
    String nameAtSchool;

    SchoolModel school;
    List<String> blurredFields;
    List<ProfileModel> classmates;

    /**
     * Parceler calls this on read with the values in this order; nameAtSchool and classmates start
     * null and are set afterwards.
     */
    @ParcelConstructor
    public AffiliationModel(final int id, final long persId, final int startYear, final int gradYear, final int endYear,
                            final int classmatesCount, final SchoolModel school, final List<String> blurredFields) {
        this.id = id;
        this.persId = persId;
        this.startYear = startYear;
        this.gradYear = gradYear;
        this.endYear = endYear;
        this.classmatesCount = classmatesCount;
        this.school = school;
        this.blurredFields = blurredFields;
    }

    /**
     * Used by AffiliationModel_Table.newInstance before loadFromCursor fills the fields.
     */
    public AffiliationModel() {
    }

    public void setSchool(final SchoolModel school) {
        this.school = school;
    }

    public SchoolModel getSchool() {
        return school;
    }

    public int getId() {
        return id;
    }

    public long getPersId() {
        return persId;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getGradYear() {
        return gradYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(final int endYear) {
        this.endYear = endYear;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setPersId(final long persId) {
        this.persId = persId;
    }

    public void setStartYear(final int startYear) {
        this.startYear = startYear;
    }

    public void setGradYear(final int gradYear) {
        this.gradYear = gradYear;
    }

    public int getClassmatesCount() {
        return classmatesCount;
    }

    public void setClassmatesCount(final int classmatesCount) {
        this.classmatesCount = classmatesCount;
    }

    public String getNameAtSchool() {
        return nameAtSchool;
    }

    public void setNameAtSchool(String nameAtSchool) {
        this.nameAtSchool = nameAtSchool;
    }

    public List<ProfileModel> getClassmates() {
        return classmates;
    }

    public void setClassmates(final List<ProfileModel> classmates) {
        this.classmates = classmates;
    }

    @Override
    public void setBlurredFields(final List<String> blurredFields) {
        this.blurredFields = blurredFields;
    }

    /**
     * @param model model which should be copied
     * @return new instance of AffiliationModel with values copied from given model
     */
    public static AffiliationModel from(AffiliationModel model) {
        return new AffiliationModel(model);
    }

    /**
     * Assigns references, so changing the classmates or blurredFields list through the copy also
     * changes the source's list.
     */
    private AffiliationModel(final AffiliationModel model) {
        this.id = model.id;
        this.persId = model.persId;
        this.startYear = model.startYear;
        this.gradYear = model.gradYear;
        this.endYear = model.endYear;
        this.classmatesCount = model.classmatesCount;
        this.nameAtSchool = model.nameAtSchool;
        this.school = model.school;
        this.classmates = model.classmates;
        this.blurredFields = model.getBlurredFields();
    }

    @Override
    public List<String> getBlurredFields() {
        return blurredFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AffiliationModel model = (AffiliationModel) o;

        if (id != model.id) return false;
        if (persId != model.persId) return false;
        if (startYear != model.startYear) return false;
        if (gradYear != model.gradYear) return false;
        if (endYear != model.endYear) return false;
        if (classmatesCount != model.classmatesCount) return false;
        if (nameAtSchool != null ? !nameAtSchool.equals( model.nameAtSchool ) : model.nameAtSchool != null)
            return false;
        // Two models whose schools are different objects but both have id 7 pass this check; one
        // null school and one non-null fail it.
        if (school != null ? model.school == null || school.getId() != model.school.getId() : model.school != null)
            return false;
        if (classmates != null ? !classmates.equals( model.classmates ) : model.classmates != null) return false;
        return blurredFields != null ? blurredFields.equals(model.blurredFields) : model.blurredFields == null;

    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (int) (persId ^ (persId >>> 32));
        result = 31 * result + startYear;
        result = 31 * result + gradYear;
        result = 31 * result + endYear;
        result = 31 * result + ( nameAtSchool != null ? nameAtSchool.hashCode() : 0 );
        result = 31 * result + classmatesCount;
        result = 31 * result + ( school != null ? school.hashCode() : 0 );
        result = 31 * result + ( classmates != null ? classmates.hashCode() : 0 );
        result = 31 * result + ( blurredFields != null ? blurredFields.hashCode() : 0 );
        return result;
    }

    @Override
    public String toString() {
        return "AffiliationModel{" +
                "id=" + id +
                ", persId=" + persId +
                ", startYear=" + startYear +
                ", gradYear=" + gradYear +
                ", endYear=" + endYear +
                ", classmatesCount=" + classmatesCount +
                ", nameAtSchool='" + nameAtSchool + '\'' +
                ", school=" + school +
                ", blurredFields=" + blurredFields +
                '}';
    }

}
