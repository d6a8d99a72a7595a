/*
 * Keeps a school's data as a raw JSON string keyed by school id, together with the time it was
 * last refreshed, as a DBflow model. SchoolJsonModel$$Parcelable can also carry it through an
 * Android Parcel, using the no-argument constructor and setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Stores the school data in the DB
 */
@Parcel(Parcel.Serialization.BEAN)
public class SchoolJsonModel extends BaseModel {
    int schoolId = 0;

    String schoolJsonData = null;

    Date lastRefresh = null;

    public SchoolJsonModel() {

    }

    public SchoolJsonModel(int schoolId) {
        this();
        this.schoolId = schoolId;
    }

    /**
     * Stamps lastRefresh with the current time; the other two constructors leave it null.
     */
    public SchoolJsonModel(int schoolId, String schoolJsonData) {
        this();
        this.schoolId = schoolId;
        this.schoolJsonData = schoolJsonData;
        this.lastRefresh = new Date();
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolJsonData() {
        return schoolJsonData;
    }

    public void setSchoolJsonData(String schoolJsonData) {
        this.schoolJsonData = schoolJsonData;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }
}
