/*
 * Holds one photo album's metadata, its list of images, its permissions and the names of its
 * blurred fields. It is parceled with the BEAN strategy, which works through the getters and
 * setters rather than reading the fields directly. The copy constructor and from produce a second
 * instance, and equals and hashCode compare by value over the same nine fields.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class AlbumModel extends Blurred {
    private String id, type, event, title, description;
    /**
     * Starts as an empty list, but setImages, the copy constructor and the parcel reader can all
     * replace it with null, so callers cannot rely on it being non-null.
     */
    private List<AlbumImageModel> images = new ArrayList<>();
    private Date creationDate;
    private PermissionsModel permissions;
    /**
     * Package-private, unlike the other fields; it backs the overridden blurred-field accessors.
     */
    List<String> blurredFields;

    public AlbumModel() {
    }

    /**
     * model must be non-null, or reading model.id throws. images and blurredFields become the very
     * same list objects as in model, so changing one model's list changes the other's. permissions
     * goes through PermissionsModel.from instead.
     */
    public AlbumModel(AlbumModel model) {
        this.id = model.id;
        this.type = model.type;
        this.event = model.event;
        this.title = model.title;
        this.description = model.description;
        this.images = model.images;
        this.creationDate = model.creationDate;
        blurredFields = model.blurredFields;
        this.permissions = PermissionsModel.from(model.permissions);
    }

    public static AlbumModel from(AlbumModel model) {
        return new AlbumModel(model);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AlbumImageModel> getImages() {
        return images;
    }

    public void setImages(List<AlbumImageModel> images) {
        this.images = images;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public PermissionsModel getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionsModel permissions) {
        this.permissions = permissions;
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
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain AlbumModel and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AlbumModel that = (AlbumModel) o;

        // Each field is compared null-safely: two nulls match, while null against non-null does
        // not.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (event != null ? !event.equals(that.event) : that.event != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (images != null ? !images.equals(that.images) : that.images != null) return false;
        if (permissions != null ? !permissions.equals(that.permissions) : that.permissions != null)
            return false;
        if (creationDate != null ? !creationDate.equals(that.creationDate) : that.creationDate != null)
            return false;
        return blurredFields != null ? blurredFields.equals(that.blurredFields) : that.blurredFields == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same nine fields that equals compares, each step multiplying by 31, so equal
        // models always hash alike. A null field adds 0: with only id set, the result is
        // id.hashCode() times 31 to the eighth power, wrapping on overflow.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (creationDate != null ? creationDate.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        result = 31 * result + (permissions != null ? permissions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Nested images and permissions are printed through their own toString, and null fields
        // print as null.
        return "AlbumModel{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", event='" + event + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", images=" + images +
                ", creationDate=" + creationDate +
                ", permissions=" + permissions +
                ", blurredFields=" + blurredFields +
                '}';
    }
}
