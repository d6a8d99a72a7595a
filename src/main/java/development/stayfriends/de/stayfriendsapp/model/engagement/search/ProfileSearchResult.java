/*
 * Holds one profile found by a search: the inherited profile data plus searchFromPersid,
 * resultPersid, a similar-match flag, an origin with string parameters, the search term and the
 * search date. Parceler handles it as a bean, so the generated wrapper moves every value through
 * its getters and setters. The origin is stored as the enum's name and converted in its getter and
 * setter. equals and hashCode cover the inherited state and these seven values, and the DiffUtil
 * content check relies on equals.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.search;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * BEAN serialization makes Parceler go through accessor pairs, so a value added here needs both a
 * getter and a setter to travel in a parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProfileSearchResult extends ProfileModel {
    long searchFromPersid;
    long resultPersid;
    boolean similarMatch;

    /**
     * Kept as the enum's name rather than as Origin. equals, hashCode and toString use this raw
     * string.
     */
    String origin;
    List<String> originParams;
    String searchTerm;
    Date searchDate;

    /**
     * Content equality for list diffing is plain equals, so it also depends on the inherited
     * profile fields.
     */
    public static DiffUtil.ItemCallback<ProfileSearchResult> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProfileSearchResult>() {
        @Override
        public boolean areItemsTheSame(ProfileSearchResult oldItem, ProfileSearchResult newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(ProfileSearchResult oldItem, ProfileSearchResult newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Parceler's read path creates the instance with this constructor and then fills every value
     * through setters.
     */
    @ParcelConstructor
    public ProfileSearchResult() {
    }

    /**
     * Copies the inherited profile data through the parent constructor. The search values keep
     * their defaults (0, false, null) until they are set.
     */
    public ProfileSearchResult(ProfileModel profile) {
        super(profile);
    }

    /**
     * Sets only the search values and leaves the inherited part as the parent's no-arg constructor
     * builds it.
     */
    public ProfileSearchResult(long searchFromPersid, long resultPersid, boolean similarMatch, String origin,
                               List<String> originParams, String searchTerm, Date searchDate) {
        this.searchFromPersid = searchFromPersid;
        this.resultPersid = resultPersid;
        this.similarMatch = similarMatch;
        this.origin = origin;
        this.originParams = originParams;
        this.searchTerm = searchTerm;
        this.searchDate = searchDate;
    }

    public long getSearchFromPersid() {
        return searchFromPersid;
    }

    public void setSearchFromPersid(long searchFromPersid) {
        this.searchFromPersid = searchFromPersid;
    }

    public long getResultPersid() {
        return resultPersid;
    }

    public void setResultPersid(long resultPersid) {
        this.resultPersid = resultPersid;
    }

    public Date getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(Date searchDate) {
        this.searchDate = searchDate;
    }

    public boolean isSimilarMatch() {
        return similarMatch;
    }

    public void setSimilarMatch(boolean similarMatch) {
        this.similarMatch = similarMatch;
    }

    /**
     * valueOf throws IllegalArgumentException for a string that names no constant.
     */
    public ProfileSearchResult.Origin getOrigin() {
        if (origin != null) {
            return ProfileSearchResult.Origin.valueOf(origin);
        }
        return null;
    }

    public void setOrigin(ProfileSearchResult.Origin origin) {
        this.origin = origin == null ? null : origin.name();
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public List<String> getOriginParams() {
        return originParams;
    }

    public void setOriginParams(List<String> originParams) {
        this.originParams = originParams;
    }

    /**
     * Compares exact classes rather than using instanceof, so a subclass instance never equals a
     * ProfileSearchResult. The parent's equals must also hold before the search fields are
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ProfileSearchResult that = (ProfileSearchResult) o;

        if(searchFromPersid != that.searchFromPersid) return false;
        if(resultPersid != that.resultPersid) return false;
        if(similarMatch != that.similarMatch) return false;
        if(origin != null ? !origin.equals(that.origin) : that.origin != null) return false;
        if(originParams != null ? !originParams.equals(that.originParams) : that.originParams != null) return false;
        if(searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) return false;
        return searchDate != null ? searchDate.equals(that.searchDate) : that.searchDate == null;
    }

    /**
     * Folds each field into the parent's hash with the usual multiply-by-31 scheme, matching the
     * fields equals compares. A long is folded by XOR of its two halves, for example
     * searchFromPersid 1 adds (int)(1 ^ 0) = 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (searchFromPersid ^ (searchFromPersid >>> 32));
        result = 31 * result + (int) (resultPersid ^ (resultPersid >>> 32));
        result = 31 * result + (similarMatch ? 1 : 0);
        result = 31 * result + (origin != null ? origin.hashCode() : 0);
        result = 31 * result + (originParams != null ? originParams.hashCode() : 0);
        result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
        result = 31 * result + (searchDate != null ? searchDate.hashCode() : 0);
        return result;
    }

    /**
     * Shows only the search fields, not the inherited profile data.
     */
    @Override
    public String toString() {
        return "ProfileSearchResult{" +
                "searchFromPersid=" + searchFromPersid +
                ", resultPersid=" + resultPersid +
                ", similarMatch=" + similarMatch +
                ", origin='" + origin + '\'' +
                ", originParams=" + originParams +
                ", searchTerm='" + searchTerm + '\'' +
                ", searchDate=" + searchDate +
                '}';
    }

    /**
     * These names are stored in origin and in parcels, so renaming a constant makes valueOf fail
     * on names that were written before the rename.
     */
    public enum Origin {
        CONTACTLIST, CLASSMATE, CONTACT_OF_CONTACT, SCHOOL_CITY, BIRTHDAY_YEAR, CONTACT_COUNT
    }
}
