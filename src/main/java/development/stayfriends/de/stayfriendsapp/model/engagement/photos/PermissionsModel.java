/*
 * Holds seven boolean permission flags (deletable, editable, repliable, likeable, reportable,
 * addPhotos, saveable), all false by default. The copy constructor and from() duplicate another
 * instance, and from() turns null into an all-false instance. equals and hashCode both use all
 * seven flags, so a copy equals its source and hashes the same. Parceler's bean serialization
 * rebuilds instances through the no-argument constructor and the setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * BEAN serialization makes Parceler use the is/set pairs below, so each flag needs both.
 */
@Parcel(Parcel.Serialization.BEAN)
public class PermissionsModel {

    private boolean deletable;
    private boolean editable;
    private boolean repliable;
    private boolean likeable;
    private boolean reportable;
    private boolean addPhotos;
    private boolean saveable;

    @ParcelConstructor
    public PermissionsModel() {
        deletable = false;
        editable = false;
        repliable = false;
        likeable = false;
        reportable = false;
        addPhotos = false;
        saveable = false;
    }

    /**
     * Parameter order follows the field declarations, not the order used in the parcel.
     */
    public PermissionsModel(boolean deletable,
                            boolean editable,
                            boolean repliable,
                            boolean likeable,
                            boolean reportable,
                            boolean addPhotos,
                            boolean saveable) {
        this.deletable = deletable;
        this.editable = editable;
        this.repliable = repliable;
        this.likeable = likeable;
        this.reportable = reportable;
        this.addPhotos = addPhotos;
        this.saveable = saveable;
    }

    /**
     * other must be non-null since its fields are read directly; use from() when it may be null.
     */
    public PermissionsModel(PermissionsModel other) {
        deletable = other.deletable;
        editable = other.editable;
        repliable = other.repliable;
        likeable = other.likeable;
        reportable = other.reportable;
        addPhotos = other.addPhotos;
        saveable = other.saveable;
    }

    /**
     * Never returns null: a null argument gives the same all-false state as the no-argument
     * constructor.
     */
    public static PermissionsModel from(PermissionsModel other) {
        return other != null ? new PermissionsModel(other) : new PermissionsModel();
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isRepliable() {
        return repliable;
    }

    public void setRepliable(boolean repliable) {
        this.repliable = repliable;
    }

    public boolean isLikeable() {
        return likeable;
    }

    public void setLikeable(boolean likeable) {
        this.likeable = likeable;
    }

    public boolean isReportable() {
        return reportable;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    public boolean isAddPhotos() {
        return addPhotos;
    }

    public void setAddPhotos(boolean addPhotos) {
        this.addPhotos = addPhotos;
    }

    public boolean isSaveable() {
        return saveable;
    }

    public void setSaveable(boolean saveable) {
        this.saveable = saveable;
    }

    public boolean hasAtleastOnePermission() {
        return deletable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // PermissionsModel.
        if (o == null || getClass() != o.getClass()) return false;

        PermissionsModel that = (PermissionsModel) o;

        if (deletable != that.deletable) return false;
        if (editable != that.editable) return false;
        if (repliable != that.repliable) return false;
        if (likeable != that.likeable) return false;
        if (reportable != that.reportable) return false;
        if (addPhotos != that.addPhotos) return false;
        return saveable == that.saveable;

    }

    @Override
    public int hashCode() {
        // Each flag contributes 1 or 0, and the running value is multiplied by 31 before each
        // later flag is added. With only deletable true the result is 31^6 = 887503681; with only
        // saveable true it is 1.
        int result = (deletable ? 1 : 0);
        result = 31 * result + (editable ? 1 : 0);
        result = 31 * result + (repliable ? 1 : 0);
        result = 31 * result + (likeable ? 1 : 0);
        result = 31 * result + (reportable ? 1 : 0);
        result = 31 * result + (addPhotos ? 1 : 0);
        result = 31 * result + (saveable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PermissionsModel{" +
                "deletable=" + deletable +
                ", editable=" + editable +
                ", repliable=" + repliable +
                ", likeable=" + likeable +
                ", reportable=" + reportable +
                ", addPhotos=" + addPhotos +
                ", saveable=" + saveable +
                '}';
    }
}
