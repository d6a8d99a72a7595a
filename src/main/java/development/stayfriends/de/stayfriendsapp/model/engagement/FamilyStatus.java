/*
 * Holds a member's family status: an enum value, a date string, a privacy setting, the names of
 * blurred fields and an id. The four-value constructor is the one the parcel wrapper uses to
 * rebuild instances, and the id is set separately. equals and hashCode compare all five fields as
 * stored, with no defaulting. The nested FamilyStatusValues enum pairs each status with a numeric
 * id and a string resource. It also builds the resource list shown for the device's country.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.content.Context;

import development.stayfriends.de.stayfriendsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class FamilyStatus extends Blurred {

    /**
     * Not a constructor argument; set through setId.
     */
    int id;
    FamilyStatusValues status;
    String date;
    PrivacyType privacy;
    List<String> blurredFields;

    public FamilyStatus() {

    }

    @ParcelConstructor
    public FamilyStatus(FamilyStatusValues status, String date, PrivacyType privacy, List<String> blurredFields) {
        this();
        this.status = status;
        this.date = date;
        this.privacy = privacy;
        this.blurredFields = blurredFields;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public FamilyStatusValues getStatus() {
        return status;
    }

    public void setStatus(FamilyStatusValues status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * A null privacy reads as StayFriendsMembers. equals and hashCode use the raw field, though,
     * so an unset privacy and an explicit StayFriendsMembers look the same here but are not equal.
     */
    public PrivacyType getPrivacy() {
        return privacy != null ? privacy : PrivacyType.StayFriendsMembers;
    }

    public void setPrivacy(PrivacyType privacy) {
        this.privacy = privacy;
    }

    @Override
    public void setBlurredFields(List<String> blurredFields) {
        this.blurredFields = blurredFields;
    }

    @Override
    public List<String> getBlurredFields() {
        return blurredFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so an instance never equals a subclass instance.
        if (o == null || getClass() != o.getClass()) return false;

        FamilyStatus that = (FamilyStatus) o;

        if (id != that.id) return false;
        if (status != that.status) return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (privacy != that.privacy) return false;
        return (blurredFields != null ? blurredFields.equals(that.blurredFields) : that.blurredFields == null);

    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, each step multiplying by 31 and counting a null
        // as 0, so equal objects hash alike.
        int result = id;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (privacy != null ? privacy.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FamilyStatus{" +
                "id=" + id +
                ", status=" + status +
                ", date='" + date + '\'' +
                ", privacy=" + privacy +
                ", blurredFields=" + blurredFields +
                '}';
    }

    /**
     * Each constant pairs a numeric status id with a display string resource; NOTSET uses -1 and
     * the rest run from 0 to 7 in declaration order.
     */
    public enum FamilyStatusValues {
        NOTSET(-1, R.string.eng_profile_about_family_status_not_set),
        Single(0, R.string.eng_profile_about_family_status_single),
        Relationship(1, R.string.eng_profile_about_family_status_relationship),
        Married(2, R.string.eng_profile_about_family_status_married),
        PACS(3, R.string.eng_profile_about_family_status_pacs_fr),
        Complicated(4, R.string.eng_profile_about_family_status_complicated),
        Separated(5, R.string.eng_profile_about_family_status_separated),
        Divorced(6, R.string.eng_profile_about_family_status_divorced),
        Widowed(7, R.string.eng_profile_about_family_status_widowed);

        private static final Map<Integer, FamilyStatusValues> ID_MAP;

        // Lookup of the values by their status id.
        static {
            // Keys are the numeric ids, for example -1 maps to NOTSET and 3 to PACS; the ids are
            // distinct, so no entry overwrites another.
            Map<Integer, FamilyStatusValues> map = new HashMap<>(FamilyStatusValues.values().length);
            for (FamilyStatusValues familyStatus : FamilyStatusValues.values()) {
                map.put(familyStatus.mId, familyStatus);
            }
            ID_MAP = Collections.unmodifiableMap(map);
        }

        private final int mId;
        private int mResId;

        FamilyStatusValues(int id, int rId) {
            this.mId = id;
            this.mResId = rId;
        }

        public int getStatus() {
            return mId;
        }

        public int getResId() {return mResId;}

        /**
         * Returns string resource ids in declaration order. PACS is included only when the
         * configured locale's country equals France's, so a German locale gets eight ids and a
         * French locale gets all nine, with NOTSET first in both.
         */
        public static List<Integer> getLocalizedFamilyStatusMap(Context context) {
            List<Integer> familyStatusList = new ArrayList<>();
            for (FamilyStatusValues value : FamilyStatusValues.values()) { // Only show PACS if country == "FR"
                if (value != PACS || context.getResources().getConfiguration().locale.getCountry().equals(Locale.FRANCE.getCountry())) {
                    familyStatusList.add(value.mResId);
                }
            }
            return familyStatusList;
        }
    }
}
