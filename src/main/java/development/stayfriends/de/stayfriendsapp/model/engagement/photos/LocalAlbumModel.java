/*
 * Holds a photo album as kept on the device: ids, creator, texts, images, dates, default image
 * index, permissions and blurred fields. Albums can be built from an album upload, a single image
 * upload, a URI, a server-side AlbumModel or a list of local images. The public constructors and
 * every factory except from() start from the no-argument constructor's defaults and override some
 * of them. from() returns a copy that shares the image list, dates and blurred fields with its
 * source but gets its own PermissionsModel. Parceler's bean serialization rebuilds instances
 * through the no-argument constructor and the setters, as LocalAlbumModel$$Parcelable shows.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import android.net.Uri;
import android.text.TextUtils;

import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * With BEAN serialization Parceler reads and writes state through the getters and setters, so each
 * parcelled field needs both.
 */
@Parcel(Parcel.Serialization.BEAN)
public class LocalAlbumModel extends Blurred {

    public static final String ALBUM_CREATION_RUNNING = "tmpalbum";

    private String id;
    private long creatorPersId;
    private String type;
    private String event;
    private String title;
    private String description;
    private List<LocalAlbumImageModel> images;
    private Date creationDate;
    private TimeRangeModel customDate;
    private int defaultImageIndex;
    private PermissionsModel permissions;
    /**
     * Package-private with no default, so it stays null until a setter or copy fills it; a null
     * list is parcelled as length -1.
     */
    List<String> blurredFields;

    /**
     * Every field except customDate and blurredFields gets a non-null default: empty strings, an
     * empty image list, the current time as creationDate, creatorPersId -1, index 0 and all-false
     * permissions.
     */
    @ParcelConstructor
    public LocalAlbumModel() {
        id = "";
        creatorPersId = -1L;
        type = "";
        event = "";
        title = "";
        description = "";
        images = new ArrayList<>();
        creationDate = new Date();
        customDate = null;
        defaultImageIndex = 0;
        permissions = new PermissionsModel();
    }

    public LocalAlbumModel(AddAlbumUploadModel model) {
        this();
        // TextUtils.isEmpty is true for both null and "", so with getAlbumId() "" and
        // getLocalAlbumId() "L1" the id becomes "L1".
        id = TextUtils.isEmpty(model.getAlbumId()) ? model.getLocalAlbumId() : model.getAlbumId();
        creatorPersId = model.getPersid();
        // The type string is the name of the upload status enum constant.
        type = model.getStatus().name();
        title = model.getAlbumTitel();
        description = model.getAlbumDescription();
        creationDate = model.getCreationDate();

        List<ImageUploadModel> imageUploadModels = model.getImageUploadModels();
        // A null or empty upload list leaves the empty list from the default constructor in place.
        if (ListUtils.isNotEmpty(imageUploadModels)) {
            List<LocalAlbumImageModel> imageModels = new ArrayList<>();
            for (ImageUploadModel uploadModel : imageUploadModels) {
                LocalAlbumImageModel imageModel = new LocalAlbumImageModel(uploadModel);
                imageModels.add(imageModel);
            }
            images = imageModels;
        }
    }

    public LocalAlbumModel(ImageUploadModel model, AddAlbumUploadModel uploadModel, IUpload.Status status) {
        this();
        id = model.getAlbumId();
        creatorPersId = model.getPersid();
        type = status.name();
        // A default album gets the fixed title "App Uploads"; otherwise the title and description
        // come from uploadModel, or stay "" when it is null.
        if (model.isDefaultAlbum()) {
            title = "App Uploads";
            description = "";
        } else if (uploadModel != null) {
            title = uploadModel.getAlbumTitel();
            description = uploadModel.getAlbumDescription();
        }
        // The album always holds exactly one image, built from the single upload.
        images.add(new LocalAlbumImageModel(model));
        creationDate = model.getCreationDate();
    }

    public LocalAlbumModel(String id, Uri imageUri, long persId) {
        // The fields are set again explicitly after this(); the result is an album holding one
        // image made from the URI for persId.
        this();
        this.id = id;
        creatorPersId = persId;
        type = "";
        event = "";
        title = "";
        description = "";
        images = new ArrayList<>();
        images.add(LocalAlbumImageModel.fromUri(imageUri, persId));
        creationDate = new Date();
        customDate = null;
        defaultImageIndex = 0;
        permissions = new PermissionsModel();
    }

    /** Placeholder album holding only the ID, event, type and title. */
    public LocalAlbumModel(String id,
                           String eventsId,
                           String type,
                           String title) {
        this();
        this.id = id;
        creatorPersId = -1L;
        this.type = type;
        event = eventsId;
        this.title = title;
        description = "";
        images = new ArrayList<>();
        creationDate = new Date();
        customDate = null;
        defaultImageIndex = 0;
        permissions = new PermissionsModel();
    }

    /**
     * Builds a one-image AlbumModel with id "1", an image with id 1, a null big URL and all-false
     * permissions, then converts it with fromAlbumModel for the notification's person id.
     */
    public static LocalAlbumModel createLocalAlbum(NotificationModel notification) {
        AlbumModel albumModel = new AlbumModel();
        AlbumImageModel imageModel = new AlbumImageModel();
        AlbumImageSourcesModel sourcesModel = new AlbumImageSourcesModel();
        sourcesModel.setUrlBig(null);
        imageModel.setId(1L);
        imageModel.setSources(sourcesModel);
        imageModel.setPermissions(new PermissionsModel());

        albumModel.setId("1");
        albumModel.setImages(Collections.singletonList(imageModel));
        return fromAlbumModel(albumModel, notification.getPersId());
    }

    /**
     * Returns null for a null source. localCreatorId is unboxed into a long, so it must not be
     * null when other is non-null.
     */
    public static LocalAlbumModel fromAlbumModel(AlbumModel other, Long localCreatorId) {
        LocalAlbumModel album = null;
        if (other != null) {
            album = new LocalAlbumModel();
            album.setId(other.getId());
            album.setCreatorPersId(localCreatorId);
            album.setType(other.getType());
            album.setEvent(other.getEvent());
            album.setTitle(other.getTitle());
            album.setDescription(other.getDescription());
            album.setCreationDate(other.getCreationDate());
            album.setBlurredFields(other.getBlurredFields());
            // PermissionsModel.from copies the source permissions, or gives all-false ones when
            // they are null.
            album.setPermissions(PermissionsModel.from(other.getPermissions()));

            // Images are converted only when the source has some; otherwise the album keeps its
            // empty default list.
            if (ListUtils.isNotEmpty(other.getImages())) {
                List<LocalAlbumImageModel> listModel = new ArrayList<>();
                for (AlbumImageModel model : other.getImages()) {
                    listModel.add(LocalAlbumImageModel.fromAlbumImageModel(model, localCreatorId, null));
                }
                album.setImages(listModel);
            }
        }
        return album;
    }

    /**
     * Null in gives null out; otherwise the private copy constructor runs.
     */
    public static LocalAlbumModel from(LocalAlbumModel other) {
        return other != null ? new LocalAlbumModel(other) : null;
    }

    /**
     * Returns null for a null image; otherwise the album has one image, the given creator and
     * title, and an empty id.
     */
    public static LocalAlbumModel fromSingleImage(LocalAlbumImageModel localImage, Long localCreatorId, String localTitle) {
        LocalAlbumModel album = null;
        if (localImage != null) {
            album = new LocalAlbumModel();
            album.setCreatorPersId(localCreatorId);
            album.setTitle(localTitle);
            List<LocalAlbumImageModel> listModel = new ArrayList<>();
            listModel.add(localImage);
            album.setImages(listModel);
        }
        return album;
    }

    public static LocalAlbumModel fromLocalImages(List<LocalAlbumImageModel> localImages, Long localCreatorId, String localTitle) {
        LocalAlbumModel album = null;
        if (localImages != null) {
            album = new LocalAlbumModel();
            album.setCreatorPersId(localCreatorId);
            album.setTitle(localTitle);
            // The caller's list is stored as is, so later changes to it show in the album.
            album.setImages(localImages);
        }
        return album;
    }

    /**
     * Does not call this(); every field is assigned from other. images, creationDate, customDate
     * and blurredFields are shared references, while permissions is a new PermissionsModel.
     */
    private LocalAlbumModel(LocalAlbumModel other) {
        this.id = other.id;
        this.creatorPersId = other.creatorPersId;
        this.type = other.type;
        this.event = other.event;
        this.title = other.title;
        this.description = other.description;
        this.images = other.images;
        this.creationDate = other.creationDate;
        this.customDate = other.customDate;
        this.defaultImageIndex = other.defaultImageIndex;
        this.blurredFields = other.getBlurredFields();
        this.permissions = PermissionsModel.from(other.permissions);

    }

    /**
     * Returns -1 for a null or empty list. Otherwise it returns the index of the first image that
     * LocalAlbumImageModel.areEqual matches, or -1 if none matches. For example, with three images
     * where the second matches, the result is 1.
     */
    public int getIndexOfImage(LocalAlbumImageModel img) {
        int result = -1;
        if (images == null || images.size() <= 0) {
            return result;
        }

        // a single image is always treated as the match
        if (images.size() == 1) {
            return 0;
        }

        int i = 0;
        while (i < images.size()) {
            if (LocalAlbumImageModel.areEqual(img, images.get(i))) {
                return i;
            }
            i++;
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreatorPersId() {
        return creatorPersId;
    }

    public void setCreatorPersId(long creatorPersId) {
        this.creatorPersId = creatorPersId;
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

    public List<LocalAlbumImageModel> getImages() {
        return images;
    }

    public void setImages(List<LocalAlbumImageModel> images) {
        this.images = images;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public TimeRangeModel getCustomDate() {
        return customDate;
    }

    public void setCustomDate(TimeRangeModel customDate) {
        this.customDate = customDate;
    }

    public int getDefaultImageIndex() {
        return defaultImageIndex;
    }

    public void setDefaultImageIndex(int defaultImageIndex) {
        this.defaultImageIndex = defaultImageIndex;
    }

    public PermissionsModel getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionsModel permissions) {
        this.permissions = permissions;
    }

    /**
     * Overrides Blurred so the field stored here backs the blurred-field list, and the parcel
     * helper reads and writes it through these two methods.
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
    public String toString() {
        // Builds a bracketed list with one image per line, each followed by a comma.
        String listImages = "[";
        for (LocalAlbumImageModel image : images) {
            listImages += "\n" + image.toString() + ",";
        }
        listImages += "]";

        return "PhotoAlbumModel{" +
                "id=" + id +
                ", creatorPersId=" + creatorPersId +
                ", type='" + type + '\'' +
                ", event='" + event + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", images=" + listImages +
                ", creationDate=" + creationDate +
                ", customDate=" + customDate +
                ", defaultImageIndex=" + defaultImageIndex +
                ", permissions=" + permissions +
                ", blurredFields=" + blurredFields +
                '}';
    }
}
