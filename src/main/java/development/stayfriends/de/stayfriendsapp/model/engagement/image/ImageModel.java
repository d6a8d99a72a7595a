/*
 * Describes one image by its numeric id, obfImageId, album, file name, description, year, creation
 * date, original size, blur flag and a nested AlbumImageSourcesModel, exposed as bean properties
 * that the parcel wrapper reads and sets one by one. The id and size are kept as primitives but
 * exposed through boxed getters and setters. equals and hashCode cover the same eleven fields, so
 * equal images always hash alike.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.image;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ImageModel {
    /**
     * As a primitive, the id defaults to 0 and is never null; setId unboxes its argument, so
     * passing null throws a NullPointerException.
     */
    private long id;
    private String obfImageId;
    private String description;
    private String imageYear;
    private String fileName;
    private AlbumImageSourcesModel sources;
    private String creationDate;
    private String albumId;
    /**
     * Width and height default to 0; their getters box them and so never return null, and their
     * setters throw a NullPointerException on null.
     */
    private int originalWidth;
    private int originalHeight;
    private boolean blurred;

    public ImageModel() {

    }

    /**
     * Sets only the id; every other field keeps its default of null, 0 or false.
     */
    public ImageModel(long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getObfImageId() {
        return this.obfImageId;
    }

    public void setObfImageId(String obfImageId) {
        this.obfImageId = obfImageId;
    }

    public AlbumImageSourcesModel getSources() {
        return this.sources;
    }

    public void setSources(AlbumImageSourcesModel sources) {
        this.sources = sources;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getImageYear() {
        return this.imageYear;
    }

    public void setImageYear(String imageYear) {
        this.imageYear = imageYear;
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public Integer getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(Integer width) {
        this.originalWidth = width;
    }

    public Integer getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(Integer height) {
        this.originalHeight = height;
    }

    public boolean isBlurred() {
        return blurred;
    }

    public void setBlurred(boolean blurred) {
        this.blurred = blurred;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain ImageModel, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImageModel that = (ImageModel) o;

        // Primitive fields are compared first, then each object field with a null-safe check that
        // treats two nulls as equal; sources relies on AlbumImageSourcesModel's own equals.
        if (id != that.id) {
            return false;
        }

        if (originalWidth != that.originalWidth) {
            return false;
        }
        if (originalHeight != that.originalHeight) {
            return false;
        }

        if (blurred != that.blurred) {
            return false;
        }

        if (obfImageId != null ? !obfImageId.equals(that.obfImageId) : that.obfImageId != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (imageYear != null ? !imageYear.equals(that.imageYear) : that.imageYear != null) {
            return false;
        }
        if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null) {
            return false;
        }
        if (sources != null ? !sources.equals(that.sources) : that.sources != null) {
            return false;
        }
        if (creationDate != null ? !creationDate.equals(that.creationDate) : that.creationDate != null) {
            return false;
        }
        return albumId != null ? albumId.equals(that.albumId) : that.albumId == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half; for id
        // 4294967301 (high half 1, low half 5) this gives 4. Each further field is then mixed in
        // as 31 * result plus its hash, with null counting as 0 and blurred as 1 or 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (obfImageId != null ? obfImageId.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (imageYear != null ? imageYear.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + (sources != null ? sources.hashCode() : 0);
        result = 31 * result + (creationDate != null ? creationDate.hashCode() : 0);
        result = 31 * result + (albumId != null ? albumId.hashCode() : 0);
        result = 31 * result + originalWidth;
        result = 31 * result + originalHeight;
        result = 31 * result + (blurred ? 1 : 0);
        return result;
    }

    /**
     * String fields are quoted, so a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "ImageModel{" +
                "id=" + id +
                ", obfImageId='" + obfImageId + '\'' +
                ", description='" + description + '\'' +
                ", imageYear='" + imageYear + '\'' +
                ", fileName='" + fileName + '\'' +
                ", sources=" + sources +
                ", creationDate='" + creationDate + '\'' +
                ", albumId='" + albumId + '\'' +
                ", originalWidth=" + originalWidth +
                ", originalHeight=" + originalHeight +
                ", blurred=" + blurred +
                '}';
    }
}
