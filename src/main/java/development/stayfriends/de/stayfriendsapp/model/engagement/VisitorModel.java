/*
 * Extends ProfileModel with a visit type and a visit date for one profile visit, and can be built
 * from those two values, from another VisitorModel, or from a VisitorQueryModel. The Parcelable
 * wrapper calls the @ParcelConstructor constructor with the first two values read from the parcel
 * and then sets the inherited profile fields through setters. Copies made by from and
 * copyVFromList go through the private copy constructor, which leaves the inherited fields to
 * ProfileModel's own copy constructor.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.VisitorQueryModel;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class VisitorModel extends ProfileModel {

    private ProfileVisitType visitType;
    private String visitDate;

    /**
     * Parceler builds instances through this constructor, so its parameters must stay matched to
     * the visitType and visitDate getters that write reads.
     */
    @ParcelConstructor
    public VisitorModel(ProfileVisitType visitType, String visitDate) {
        this.visitType = visitType;
        this.visitDate = visitDate;
    }

    private VisitorModel(VisitorModel other) {
        super(other);
        this.visitType = other.visitType;
        this.visitDate = other.visitDate;
    }

    public static VisitorModel from(VisitorModel other) {
        return new VisitorModel(other);
    }

    /**
     * Copies the listed profile fields straight from a query result, along with visit type and
     * date; inherited fields it does not assign keep whatever ProfileModel's no-argument
     * constructor leaves.
     */
    public VisitorModel(VisitorQueryModel model) {
        super();
        this.persid = model.getPersid();
        this.firstName = model.getFirstName();
        this.lastName = model.getLastName();
        this.formerNames = model.getFormerNames();
        this.birthDate = model.getBirthDate();
        this.gender = model.getGender();
        this.isGold = model.isGold();
        this.isNew = model.getNew();
        this.status = model.getStatus();
        this.imageUrl = model.getImageUrl();
        this.thumbnailImageUrl = model.getThumbnailImageUrl();
        this.affiliations = model.getAffiliations();
        this.lastRefresh = model.getLastRefresh();
        this.visitType = model.getVisitType();
        this.visitDate = model.getVisitDate();
        this.blurredFields = model.getBlurredFields();
        this.isDeceased = model.isDeceased();
    }

    /**
     * Returns null for a null list, otherwise a new list of the same size with each item copied
     * through the private constructor; a null element throws NullPointerException there.
     */
    public static List<VisitorModel> copyVFromList(List<VisitorModel> list) {
        List<VisitorModel> newList = null;
        if (null != list) {
            newList = new ArrayList<>(list.size());
            for (VisitorModel item : list) {
                newList.add(new VisitorModel(item));
            }
        }
        return newList;
    }

    public ProfileVisitType getVisitType() {
        return visitType;
    }

    public void setVisitType(ProfileVisitType visitType) {
        this.visitType = visitType;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public String toString() {
        return "VisitorModel{" +
                "visitType=" + visitType +
                ", visitDate='" + visitDate + '\'' +
                '}';
    }
}
