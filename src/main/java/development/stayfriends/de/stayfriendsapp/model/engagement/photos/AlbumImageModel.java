/*
 * Holds one album photo: ids, creation date, a year string, creator, like and comment counts,
 * image sources, permissions, the current user's like flag, a description, like and comment lists,
 * and the names of blurred fields. Parceler's BEAN mode moves it through parcels by its getter and
 * setter pairs. from makes a shallow copy, and equals and hashCode cover every field except
 * imageYear.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler reach properties through public getters and setters rather
 * than through the fields themselves.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AlbumImageModel extends Blurred {
    /**
     * Boxed so an absent id can be null; the parcel wrapper writes null as a -1 marker.
     */
    private Long id;
    private Date creationDate;
    /**
     * Kept as a String, and left out of equals, hashCode and toString, so two images differing
     * only here compare equal.
     */
    private String imageYear;
    private ProfileModel creator;
    private int likesCount;
    private int commentsCount;
    private AlbumImageSourcesModel sources;
    private PermissionsModel permissions;
    private boolean userLiked;
    private String description;
    private String albumId;
    private List<CcLike> likes;
    private List<CcMessage> comments;
    /**
     * Package-private, unlike the other fields; it backs the blurredFields accessors that override
     * the superclass ones.
     */
    List<String> blurredFields;

    public ProfileModel getCreator() {
        return creator;
    }

    /**
     * The public no-argument constructor is what the parcel reader uses to create an empty
     * instance before calling the setters.
     */
    public AlbumImageModel() {
    }

    /**
     * Shallow copy: lists, the date and nested models are shared with the template, so adding a
     * like to one list shows up in both objects.
     */
    private AlbumImageModel(AlbumImageModel template){
        this.id = template.id;
        this.creationDate = template.creationDate;
        this.imageYear = template.imageYear;
        this.creator = template.creator;
        this.likesCount = template.likesCount;
        this.commentsCount = template.commentsCount;
        this.sources = template.sources;
        this.permissions = template.permissions;
        this.userLiked = template.userLiked;
        this.description = template.description;
        this.albumId = template.albumId;
        this.likes = template.likes;
        this.comments = template.comments;
        this.blurredFields = template.blurredFields;
    }

    /**
     * Public entry to the private copy constructor; the template must be non-null because its
     * fields are read directly.
     */
    public static AlbumImageModel from(AlbumImageModel template){
        return new AlbumImageModel(template);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public AlbumImageSourcesModel getSources() {
        return sources;
    }

    public void setSources(AlbumImageSourcesModel sources) {
        this.sources = sources;
    }

    public PermissionsModel getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionsModel permissions) {
        this.permissions = permissions;
    }

    public boolean isUserLiked() {
        return userLiked;
    }

    public void setUserLiked(boolean userLiked) {
        this.userLiked = userLiked;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public List<CcLike> getLikes() {
        return likes;
    }

    public void setLikes(List<CcLike> likes) {
        this.likes = likes;
    }

    /**
     * Overrides the superclass accessor so the list lives in this class's own field.
     */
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
        // getClass rather than instanceof, so an instance of a subclass never equals an
        // AlbumImageModel.
        if (o == null || getClass() != o.getClass()) return false;

        AlbumImageModel that = (AlbumImageModel) o;

        // Primitive fields are checked first; each object field matches when both sides are null
        // or equals holds, and the lists compare element by element in order.
        if (likesCount != that.likesCount) return false;
        if (commentsCount != that.commentsCount) return false;
        if (userLiked != that.userLiked) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (creator != null ? !creator.equals(that.creator) : that.creator != null) return false;
        if (albumId != null ? !albumId.equals(that.albumId) : that.albumId != null) return false;
        if (creationDate != null ? !creationDate.equals(that.creationDate) : that.creationDate != null)
            return false;
        if (sources != null ? !sources.equals(that.sources) : that.sources != null) return false;
        if (permissions != null ? !permissions.equals(that.permissions) : that.permissions != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (likes != null ? !likes.equals(that.likes) : that.likes != null) return false;
        if (comments != null ? !comments.equals(that.comments) : that.comments != null)
            return false;
        return blurredFields != null ? blurredFields.equals(that.blurredFields) : that.blurredFields == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the multiply-by-31 scheme, null fields adding 0,
        // and int overflow simply wraps. Example: with every object field null, likesCount 2 and
        // the other primitives zero or false, the result is 2 after the likesCount step and is
        // then multiplied by 31 eight more times.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (creator != null ? creator.hashCode() : 0);
        result = 31 * result + (albumId != null ? albumId.hashCode() : 0);
        result = 31 * result + (creationDate != null ? creationDate.hashCode() : 0);
        result = 31 * result + likesCount;
        result = 31 * result + commentsCount;
        result = 31 * result + (sources != null ? sources.hashCode() : 0);
        result = 31 * result + (permissions != null ? permissions.hashCode() : 0);
        result = 31 * result + (userLiked ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (likes != null ? likes.hashCode() : 0);
        result = 31 * result + (comments != null ? comments.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field except imageYear and creator.
        return "AlbumImageModel{" +
                "id=" + id +
                ", albumId='" + albumId + '\'' +
                ", creationDate=" + creationDate +
                ", likesCount=" + likesCount +
                ", commentsCount=" + commentsCount +
                ", sources=" + sources +
                ", permissions=" + permissions +
                ", userLiked=" + userLiked +
                ", description='" + description + '\'' +
                ", likes=" + likes +
                ", comments=" + comments +
                ", blurredFields=" + blurredFields +
                '}';
    }

    public String getImageYear() {
        return imageYear;
    }

    public void setImageYear(String imageYear) {
        this.imageYear = imageYear;
    }
}
