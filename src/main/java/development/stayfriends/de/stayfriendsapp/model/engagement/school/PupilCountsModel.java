/*
 * Holds one school's pupil count and affiliation flag for one graduation year, plus the time that
 * data was last refreshed. It is stored through PupilCountsModel_Table, keyed by the school id and
 * grad year pair. PupilCountsModel$$Parcelable carries it between Android components and rebuilds
 * it with the five-argument constructor. lastRefresh is also exposed through ICacheableResource.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import com.raizlabs.android.dbflow.structure.BaseModel;

import development.stayfriends.de.stayfriendsapp.model.engagement.ICacheableResource;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Holds the pupil count and affiliation for a school id and grad year
 */
@Parcel(Parcel.Serialization.BEAN)
public class PupilCountsModel extends BaseModel implements ICacheableResource {

    /**
     * Fields are package-private so PupilCountsModel_Table can read and assign them directly when
     * binding statements and loading rows.
     */
    int schoolId;

    int gradYear;

    int pupilCount;

    boolean affiliated;

    Date lastRefresh;

    public PupilCountsModel() {

    }

    /**
     * Fills only the two primary key fields; pupilCount stays 0, affiliated stays false and
     * lastRefresh stays null.
     */
    public PupilCountsModel(int schoolId, int gradYear) {
        this();
        this.schoolId = schoolId;
        this.gradYear = gradYear;
    }

    /**
     * Parceler's read calls this constructor with values in exactly this order: schoolId,
     * gradYear, pupilCount, affiliated, lastRefresh.
     */
    @ParcelConstructor
    public PupilCountsModel(int schoolId, int gradYear, int pupilCount, boolean affiliated, Date lastRefresh) {
        this();
        this.schoolId = schoolId;
        this.gradYear = gradYear;
        this.pupilCount = pupilCount;
        this.affiliated = affiliated;
        this.lastRefresh = lastRefresh;
    }

    public int getGradYear() {
        return gradYear;
    }

    public void setGradYear(int gradYear) {
        this.gradYear = gradYear;
    }

    public int getPupilCount() {
        return pupilCount;
    }

    public void setPupilCount(int pupilCount) {
        this.pupilCount = pupilCount;
    }

    public boolean isAffiliated() {
        return affiliated;
    }

    public void setAffiliated(boolean affiliated) {
        this.affiliated = affiliated;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public Date getLastRefresh() {
        return lastRefresh;
    }

    @Override
    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    /**
     * Compares schoolId, gradYear, pupilCount and affiliated but not lastRefresh, so two copies
     * that differ only in refresh time are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PupilCountsModel that = (PupilCountsModel) o;

        if (schoolId != that.schoolId) return false;
        if (gradYear != that.gradYear) return false;
        if (pupilCount != that.pupilCount) return false;
        return affiliated == that.affiliated;
    }

    /**
     * Combines the same four fields as equals with the usual multiplier of 31. For example, school
     * 5, year 2000, count 3 and affiliated gives ((155+2000)*31+3)*31+1 = 2071049.
     */
    @Override
    public int hashCode() {
        int result = schoolId;
        result = 31 * result + gradYear;
        result = 31 * result + pupilCount;
        result = 31 * result + (affiliated ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PupilCountsModel{" +
                "schoolId=" + schoolId +
                ", gradYear=" + gradYear +
                ", pupilCount=" + pupilCount +
                ", affiliated=" + affiliated +
                ", lastRefresh=" + lastRefresh +
                '}';
    }
}
