/*
 * Holds one album image: its id, album id, creation date, like and comment counts, like state,
 * description, year, image sources, permissions, like and comment lists, a blurred-field list and
 * a last-refresh date, the last two exposed through overrides from Blurred and ICacheableResource.
 * The static from method makes a shallow copy. equals and hashCode compare by value but leave out
 * likes, creator and lastRefresh. Because it is marked for BEAN serialization, the parcel wrapper
 * goes through getters and setters, and creator, which has only a getter, is not carried by the
 * wrapper.
 */
package development.stayfriends.de.stayfriendsapp.base.album.repository.models;

import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.model.engagement.ICacheableResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization means the parcel wrapper reads and writes through the accessor pairs. After a
 * parcel round trip, creator is null, because the wrapper neither writes it nor sets it.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AlbumImageModel extends Blurred implements ICacheableResource {
    /**
     * Boxed so that a missing id can be told apart from 0. The wrapper writes a presence marker
     * before the value.
     */
    private Long id;
    private String albumId;
    private Date creationDate;
    /**
     * The counts are stored separately from the likes and comments lists. Nothing in this class
     * keeps them equal to the list sizes.
     */
    private int likesCount = 0;
    private int commentsCount = 0;
    private AlbumImageSourcesModel sources;
    private PermissionsModel permissions;
    private boolean userLiked;
    private String description;
    private String imageYear;

    private List<CcLike> likes;
    private List<CcMessage> comments;

    //Cacheable
    Date lastRefresh = null;
    /**
     * Package-private like lastRefresh. The Blurred overrides below get and replace it.
     */
    List<String> blurredFields;

    /**
     * Nothing in this class sets creator except the copy constructor, which takes it from another
     * instance.
     */
    private ProfileModel creator;

    public ProfileModel getCreator() {
        return creator;
    }

    /**
     * The parcel wrapper needs this no-arg constructor to create an empty model before calling the
     * setters.
     */
    public AlbumImageModel() {
        super();
    }

    // Copy Constructor
    private AlbumImageModel(AlbumImageModel other) {
        // Makes a shallow copy. Lists, dates, sources, permissions and creator are shared with
        // other, so adding to the copy's comments list also changes the original's.
        this.id = other.id;
        this.creationDate = other.creationDate;
        this.likesCount = other.likesCount;
        this.commentsCount = other.commentsCount;
        this.sources = other.sources;
        this.imageYear = other.imageYear;
        this.permissions = other.permissions;
        this.userLiked = other.userLiked;
        this.description = other.description;
        this.albumId = other.albumId;
        this.likes = other.likes;
        this.comments = other.comments;
        this.creator = other.creator;
        //Cacheable
        this.blurredFields = other.blurredFields;
        this.lastRefresh = other.lastRefresh;
    }

    // Copy from Static
    public static AlbumImageModel from(AlbumImageModel other) {
        // Because the copy constructor is private, this is the only way for outside code to copy a
        // model.
        return new AlbumImageModel(other);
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

    public List<CcMessage> getComments() {
        return comments;
    }

    public void setComments(List<CcMessage> comments) {
        this.comments = comments;
    }

    @Override
    public void setBlurredFields(List<String> blurredFields) {
        this.blurredFields = blurredFields;
    }

    @Override
    public List<String> getBlurredFields() {
        return blurredFields;
    }

    public String getImageYear() {
        return imageYear;
    }

    public void setImageYear(String imageYear) {
        this.imageYear = imageYear;
    }

    @Override
    public Date getLastRefresh() {
        return lastRefresh;
    }

    @Override
    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    @Override
    public boolean equals(Object o) {
        // Two images that differ only in likes, creator or lastRefresh compare as equal. Both the
        // comments and blurredFields lists are compared by element equality.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlbumImageModel that = (AlbumImageModel) o;

        if (likesCount != that.likesCount) return false;
        if (commentsCount != that.commentsCount) return false;
        if (userLiked != that.userLiked) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (albumId != null ? !albumId.equals(that.albumId) : that.albumId != null) return false;
        if (creationDate != null ? !creationDate.equals(that.creationDate) : that.creationDate != null)
            return false;
        if (sources != null ? !sources.equals(that.sources) : that.sources != null) return false;
        if (permissions != null ? !permissions.equals(that.permissions) : that.permissions != null)
            return false;
        if (imageYear != null ? !imageYear.equals(that.imageYear) : that.imageYear != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (comments != null ? !comments.equals(that.comments) : that.comments != null)
            return false;
        return blurredFields != null ? blurredFields.equals(that.blurredFields) : that.blurredFields == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models produce equal hashes. For example, when
        // every field is null, zero or false, each term adds 0 and the result is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (albumId != null ? albumId.hashCode() : 0);
        result = 31 * result + (creationDate != null ? creationDate.hashCode() : 0);
        result = 31 * result + likesCount;
        result = 31 * result + commentsCount;
        result = 31 * result + (sources != null ? sources.hashCode() : 0);
        result = 31 * result + (permissions != null ? permissions.hashCode() : 0);
        result = 31 * result + (imageYear != null ? imageYear.hashCode() : 0);
        result = 31 * result + (userLiked ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (comments != null ? comments.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out creator and lastRefresh but includes likes, unlike equals.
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
}
