/*
 * Holds one album image as a mutable bean: ids, counters, image URLs, a Uri, permissions, like and
 * blur flags, a description and an upload status. The public no-arg constructor gives every field
 * a default. Each other constructor and static factory starts from it and copies only what its
 * source provides, so the remaining fields keep those defaults. BEAN mode makes the parcel wrapper
 * create instances with that constructor and move state only through the getters and setters.
 * areEqual matches models more loosely than identity, comparing Uri, URL and creatorPersId.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.net.Uri;

import development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;

import java.util.Date;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class LocalAlbumImageModel {
    private Long id;
    private String associatedAlbumId;
    private Date creationDate;
    private Long creatorPersId;
    private int likesCount;
    private int commentsCount;
    private String imageUrl;
    private String thumbnailImageUrl;
    /**
     * Image location as a Uri, kept apart from the URL strings; it defaults to Uri.EMPTY rather
     * than null.
     */
    private Uri imageUri;
    private PermissionsModel permissions;
    private boolean userLiked;
    private boolean blurred;
    private String description;
    private IUpload.Status status;

    /**
     * id and creatorPersId default to -1L rather than null, strings default to empty, imageUri to
     * Uri.EMPTY, and permissions to a new PermissionsModel. creationDate and status stay null, and
     * factories keep these defaults for every field they do not set.
     */
    public LocalAlbumImageModel() {
        id = -1L;
        creationDate = null;
        creatorPersId = -1L;
        likesCount = 0;
        commentsCount = 0;
        imageUrl = "";
        thumbnailImageUrl = "";
        imageUri = Uri.EMPTY;
        permissions = new PermissionsModel();
        userLiked = false;
        blurred = false;
        description = "";
        associatedAlbumId = "";
        status = null;
    }

    /**
     * The primitive long arguments are boxed, so id and creatorPersId are never null here. The
     * other fields keep their defaults.
     */
    public LocalAlbumImageModel(long id, Uri imageUri, Date creationDate, long creatorPersId, IUpload.Status status) {
        this();
        this.id = id;
        this.creationDate = creationDate;
        this.creatorPersId = creatorPersId;
        this.imageUri = imageUri;
        this.status = status;
    }

    /**
     * Unlike fromImageUploadModel, this marks the image RUNNING and takes its Uri from the upload,
     * while permissions stay the fresh default.
     */
    public LocalAlbumImageModel(ImageUploadModel model) {
        this();
        this.id = model.getImageId();
        this.creationDate = model.getCreationDate();
        this.creatorPersId = model.getPersid();
        this.imageUrl = model.getUrlBig();
        this.thumbnailImageUrl = model.getUrlSmall();
        this.imageUri = model.getImageUri();
        this.associatedAlbumId = model.getAlbumId();
        this.status = IUpload.Status.RUNNING;
    }

    /**
     * Copies field by field. permissions, imageUri and creationDate are assigned by reference, so
     * the copy and the source share those objects, and a change to the shared PermissionsModel
     * shows in both.
     */
    private LocalAlbumImageModel(LocalAlbumImageModel model) {
        this();
        this.id = model.getId();
        this.creationDate = model.getCreationDate();
        this.creatorPersId = model.getCreatorPersId();
        this.likesCount = model.getLikesCount();
        this.commentsCount = model.getCommentsCount();
        this.imageUrl = model.getImageUrl();
        this.thumbnailImageUrl = model.getThumbnailImageUrl();
        this.imageUri = model.getImageUri();
        this.permissions = model.getPermissions();
        this.userLiked = model.isUserLiked();
        this.blurred = model.isBlurred();
        this.description = model.getDescription();
        this.associatedAlbumId = model.getAssociatedAlbumId();
        this.status = model.getStatus();
    }

    public static LocalAlbumImageModel from(LocalAlbumImageModel model) {
        return new LocalAlbumImageModel(model);
    }

    /**
     * Returns null for a null model. creatorPersId and the Uri come from the caller rather than
     * from the model, and status stays null.
     */
    public static LocalAlbumImageModel fromAlbumImageModel(AlbumImageModel model, Long creatorPersId, Uri oldImageUri) {
        LocalAlbumImageModel u = null;
        if (model != null) {
            u = new LocalAlbumImageModel();
            u.setId(model.getId());
            u.setAssociatedAlbumId(model.getAlbumId());
            u.setCreatorPersId(creatorPersId);
            u.setCreationDate(model.getCreationDate());
            u.setCommentsCount(model.getCommentsCount());
            u.setDescription(model.getDescription());
            u.setLikesCount(model.getLikesCount());
            u.setUserLiked(model.isUserLiked());
            // Missing sources leave both URLs empty rather than null, matching the constructor
            // defaults.
            final String bigUrl = model.getSources() == null ? "" : model.getSources().getUrlBig();
            final String smallUrl = model.getSources() == null ? "" : model.getSources().getUrlSmall();
            u.setImageUrl(bigUrl);
            u.setThumbnailImageUrl(smallUrl);
            u.setPermissions(model.getPermissions());
            u.setAssociatedAlbumId(model.getAlbumId());
            u.setImageUri(oldImageUri);
        }
        return u;
    }

    /**
     * Only the two URLs, the Uri and creatorPersId are set; id stays -1L and associatedAlbumId
     * stays empty.
     */
    public static LocalAlbumImageModel fromMessageImage(MessageImageModel model, Long creatorPersId) {
        LocalAlbumImageModel model1 = null;
        if (model != null) {
            model1 = new LocalAlbumImageModel();
            model1.setImageUrl(model.getImageUrlBig());
            model1.setImageUri(model.getImageUri());
            model1.setThumbnailImageUrl(model.getImageUrlSmall());
            model1.setCreatorPersId(creatorPersId);
        }
        return model1;
    }

    public static LocalAlbumImageModel fromUri(Uri uri, Long creatorPersId) {
        LocalAlbumImageModel model1 = null;
        if (uri != null) {
            model1 = new LocalAlbumImageModel();
            model1.setImageUri(uri);
            model1.setCreatorPersId(creatorPersId);
        }
        return model1;
    }

    /**
     * Only the big URL is checked for null. A null small URL is stored as null and replaces the
     * empty default.
     */
    public static LocalAlbumImageModel fromUrl(String bigImageUrl, String smallImageUrl, Long creatorPersId) {
        LocalAlbumImageModel model1 = null;
        if (bigImageUrl != null) {
            model1 = new LocalAlbumImageModel();
            model1.setImageUrl(bigImageUrl);
            model1.setThumbnailImageUrl(smallImageUrl);
            model1.setCreatorPersId(creatorPersId);
        }
        return model1;
    }

    /**
     * Unlike the constructor that takes the same type, this leaves status null and imageUri at
     * Uri.EMPTY and takes permissions from the caller, so passing null permissions stores null.
     */
    public static LocalAlbumImageModel fromImageUploadModel(ImageUploadModel model, PermissionsModel permissions) {
        LocalAlbumImageModel u = null;
        if (model != null) {
            u = new LocalAlbumImageModel();
            u.setId(model.getImageId());
            u.setCreationDate(model.getCreationDate());
            u.setImageUrl(model.getUrlBig());
            u.setThumbnailImageUrl(model.getUrlSmall());
            u.setCreatorPersId(model.getPersid());
            u.setAssociatedAlbumId(model.getAlbumId());
            u.setPermissions(permissions);
        }

        return u;
    }

    /**
     * The primitive creatorPersId is boxed, so it is never null here.
     */
    public static LocalAlbumImageModel fromPreviewImageDataModel(PreviewImageDataModel model, long creatorPersId) {
        LocalAlbumImageModel u = null;
        if (model != null) {
            u = new LocalAlbumImageModel();
            u.setId(model.getId());
            u.setCreationDate(model.getCreationDate());
            u.setImageUri(model.getUri());
            u.setCreatorPersId(creatorPersId);
        }
        return u;
    }

    /**
     * Reference-equal models match at once, since this class does not override equals. Otherwise a
     * null on either side gives false, so even two nulls are unequal. Uris are compared only when
     * both are non-null, and the URL only when model1's is non-null. Last, the creatorPersId
     * values must be non-null and equal. Example: two fresh default instances both have Uri.EMPTY,
     * imageUrl "" and creatorPersId -1L, so they count as equal.
     */
    public static boolean areEqual(LocalAlbumImageModel model1, LocalAlbumImageModel model2) {
        if (model1 != null && model1.equals(model2)) {
            return true;
        }

        if (model1 == null || model2 == null)
            return false;
        if ((model1.getImageUri() != null && model2.getImageUri() != null)
                && !model1.getImageUri().equals(model2.getImageUri()))
            return false;

        // A null imageUrl on model1 skips this check, while a null on model2 against a non-null
        // URL on model1 fails it.
        if (model1.getImageUrl() != null && !model1.getImageUrl().equals(model2.getImageUrl()))
            return false;

        // A null creatorPersId on model1 makes the result false even when everything else matched.
        return model1.getCreatorPersId() != null && model1.getCreatorPersId().equals(model2.getCreatorPersId());
    }

    public Long getId() {
        return id;
    }

    /**
     * Null is accepted. The parcel wrapper writes it as a -1 marker and reads it back as null,
     * unlike the -1L default, which is sent as a value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Long getCreatorPersId() {
        return creatorPersId;
    }

    public void setCreatorPersId(Long creatorPersId) {
        this.creatorPersId = creatorPersId;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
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

    public boolean isBlurred() {
        return blurred;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssociatedAlbumId() {
        return associatedAlbumId;
    }

    public void setAssociatedAlbumId(String associatedAlbumId) {
        this.associatedAlbumId = associatedAlbumId;
    }

    public IUpload.Status getStatus() {
        return status;
    }

    /**
     * Null means no upload status; the parcel wrapper writes the enum by its constant name.
     */
    public void setStatus(IUpload.Status status) {
        this.status = status;
    }

    /**
     * Lists every field for logging; permissions are shown through their own toString.
     */
    @Override
    public String toString() {
        return "LocalAlbumImageModel{" +
                "id=" + id +
                ", associatedAlbumId='" + associatedAlbumId + '\'' +
                ", creationDate=" + creationDate +
                ", creatorPersId=" + creatorPersId +
                ", likesCount=" + likesCount +
                ", commentsCount=" + commentsCount +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbnailImageUrl='" + thumbnailImageUrl + '\'' +
                ", imageUri=" + imageUri +
                ", permissions=" + permissions +
                ", userLiked=" + userLiked +
                ", blurred=" + blurred +
                ", description='" + description + '\'' +
                ", status=" + status +
                '}';
    }
}
