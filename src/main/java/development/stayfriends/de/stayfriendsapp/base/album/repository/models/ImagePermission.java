/*
 * Holds seven yes/no permissions for an album image, all false unless set. Instances travel
 * through Parcels as a bean: the parcel wrapper builds one with the no-argument constructor and
 * fills it through the setters, so each flag needs a matching is/set pair. from gives an
 * independent copy, or an all-false instance for null.
 */
package development.stayfriends.de.stayfriendsapp.base.album.repository.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * BEAN serialization means the flags are read and written through the getters and setters, not the
 * fields directly.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ImagePermission
{
    private boolean deletable;
    private boolean editable;
    private boolean repliable;
    private boolean likeable;
    private boolean reportable;
    private boolean addPhotos;
    private boolean saveable;

    /**
     * This is the constructor the parcel wrapper calls before applying the seven setters.
     */
    @ParcelConstructor
    public ImagePermission() {
        this.deletable = false;
        this.editable = false;
        this.repliable = false;
        this.likeable = false;
        this.reportable = false;
        this.addPhotos = false;
        this.saveable = false;
    }

    /**
     * The parameters are all booleans in the order deletable, editable, repliable, likeable,
     * reportable, addPhotos, saveable; this differs from the parcel order, and swapped arguments
     * still compile.
     */
    public ImagePermission(boolean deletable, boolean editable, boolean repliable, boolean likeable, boolean reportable, boolean addPhotos, boolean saveable) {
        this.deletable = deletable;
        this.editable = editable;
        this.repliable = repliable;
        this.likeable = likeable;
        this.reportable = reportable;
        this.addPhotos = addPhotos;
        this.saveable = saveable;
    }

    /**
     * Copies all seven flags; a null argument throws NullPointerException, so use from when null
     * is possible.
     */
    public ImagePermission(ImagePermission imagePermission) {
        this.deletable = imagePermission.deletable;
        this.editable = imagePermission.editable;
        this.repliable = imagePermission.repliable;
        this.likeable = imagePermission.likeable;
        this.reportable = imagePermission.reportable;
        this.addPhotos = imagePermission.addPhotos;
        this.saveable = imagePermission.saveable;
    }

    /**
     * Returns a new object in both cases, so the caller can change the result without affecting
     * the source.
     */
    public static ImagePermission from(ImagePermission imagePermission) {
        if (imagePermission != null) {
            return new ImagePermission(imagePermission);
        }

        return new ImagePermission();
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

    /**
     * Only deletable and saveable count: an instance with likeable and editable true but both of
     * those false returns false.
     */
    public boolean hasAtleastOnePermission() {
        return deletable || saveable;
    }

    @Override
    public String toString() {
        // The label in the output is PermissionsModel, not the class name.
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
