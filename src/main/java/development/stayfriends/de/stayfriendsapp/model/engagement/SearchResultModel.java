/*
 * Holds one precomputed search result: the searching person (searchFromPersid), the found record
 * (resultDataId), an integer search type and the time of insertion. SearchResultModel_Table stores
 * it in `search_results`, with the first three fields together as the primary key. The Parceler
 * bean mode used by SearchResultModel$$Parcelable copies it through its getters and setters after
 * the no-argument constructor. equals and hashCode compare all four fields, including the date.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Modell um Vorberechnete Suchen zu speichern
 */
@Parcel(Parcel.Serialization.BEAN)
public class SearchResultModel extends BaseModel {

    long searchFromPersid;

    long resultDataId;

    /**
     * Typ der Suche, unteranderem ob Kontakt oder Suggestion,
     * enum wird in der idx gespeichert
     */
    int searchTyp;

    /**
     * Einfügeszeitpunkt in die search_results table
     */
    Date searchDate;

    @ParcelConstructor
    public SearchResultModel() {
        // -1 marks the ids as not set; searchTyp keeps its default 0.
        this.searchFromPersid = -1;
        this.resultDataId = -1;
        this.searchDate = null;
    }

    public SearchResultModel(int searchTyp, long searchFromPersid, long resultDataId, Date searchDate) {
        this.searchTyp = searchTyp;
        this.searchFromPersid = searchFromPersid;
        this.resultDataId = resultDataId;
        this.searchDate = searchDate;
    }

    /**
     * Here resultDataId stays 0 and searchDate null, unlike the -1 defaults of the no-argument
     * constructor.
     */
    public SearchResultModel(int searchTyp, long searchFromPersid) {
        this.searchTyp = searchTyp;
        this.searchFromPersid = searchFromPersid;
    }

    public long getSearchFromPersid() {
        return searchFromPersid;
    }

    public void setSearchFromPersid(long searchFromPersid) {
        this.searchFromPersid = searchFromPersid;
    }

    public long getResultDataId() {
        return resultDataId;
    }

    public void setResultDataId(long resultDataId) {
        this.resultDataId = resultDataId;
    }

    public Date getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(Date searchDate) {
        this.searchDate = searchDate;
    }

    public int getSearchTyp() {
        return searchTyp;
    }

    public void setSearchTyp(int searchTyp) {
        this.searchTyp = searchTyp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResultModel that = (SearchResultModel) o;

        if (searchFromPersid != that.searchFromPersid) return false;
        if (resultDataId != that.resultDataId) return false;
        if (searchTyp != that.searchTyp) return false;
        // Null-safe: two null dates count as equal, and a null date never equals a set one.
        return searchDate != null ? searchDate.equals(that.searchDate) : that.searchDate == null;

    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XOR of its halves; for example 1L << 32 gives 0 ^ 1 = 1.
        int result = (int) (searchFromPersid ^ (searchFromPersid >>> 32));
        result = 31 * result + (int) (resultDataId ^ (resultDataId >>> 32));
        result = 31 * result + searchTyp;
        // A null date adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (searchDate != null ? searchDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultModel{" +
                "searchFromPersid=" + searchFromPersid +
                ", resultDataId=" + resultDataId +
                ", searchTyp=" + searchTyp +
                ", searchDate=" + searchDate +
                '}';
    }
}
