/*
 * Holds an album: its id, type, event, title, description, creation date, permissions, its list of
 * image models and a blurred-field list exposed through overrides from Blurred. The copy
 * constructor and from share most fields with the source album, but permissions is copied through
 * PermissionsModel.from. equals and hashCode compare by value, including the full image list.
 * cacheHashCode gives a narrower hash built only from the album id, the title and a Long passed in
 * by the caller.
 */
package development.stayfriends.de.stayfriendsapp.base.album.repository.models;

import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * Marked for BEAN serialization, so the parcel wrapper moves the values through these getters and
 * setters.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AlbumModel extends Blurred {
    private String id;
    private String type;
    private String event;
    private String title;
    private String description;
    private Date creationDate;
    private PermissionsModel permissions;

    /**
     * Starts as an empty list, so albums built with the no-arg constructor have no null images.
     * setImages and parcel reads can still set it to null.
     */
    private List<AlbumImageModel> images = new ArrayList<>();

    /**
     * Package-private. The Blurred overrides below return and replace it.
     */
    List<String> blurredFields;

    // Copy Constructor
    public AlbumModel(AlbumModel other) {
        // Copies the fields shallowly, so the images list and blurred fields list are shared with
        // other. Adding an image to the copy also adds it to the original.
        this.id = other.id;
        this.type = other.type;
        this.event = other.event;
        this.title = other.title;
        this.description = other.description;
        this.images = other.images;
        this.creationDate = other.creationDate;
        this.blurredFields = other.blurredFields;

        // permissions is the only field copied through PermissionsModel.from instead of by
        // reference.
        this.permissions = PermissionsModel.from(other.permissions);
    }

    // Copy from Static
    public static AlbumModel from(AlbumModel other){
        return new AlbumModel(other);
    }

    /**
     * The parcel wrapper uses this no-arg constructor before calling the setters.
     */
    public AlbumModel(){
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
        // Stores the given list as is, including null, and replaces the default empty list.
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
        if (o == null || getClass() != o.getClass()) return false;

        AlbumModel that = (AlbumModel) o;

        // Every field takes part in the comparison. The images are compared element by element
        // through AlbumImageModel.equals.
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
        // Uses the same fields as equals, so equal albums produce equal hashes.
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

    /**
     * Combines only the album id, the title and the Long passed in. For example, with id "a", a
     * null title and argument 1: 97, then 97*31+0 = 3007, then 3007*31+1 = 93218. When all three
     * are null the result is 0.
     */
    public int cacheHashCode(Long id) {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);

        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the full images list, which uses each image's toString.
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
