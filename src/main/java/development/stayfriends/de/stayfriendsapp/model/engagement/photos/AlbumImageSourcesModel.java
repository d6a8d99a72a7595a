/*
 * A value object holding a photo's small and large image URLs, moved through parcels by its
 * getters and setters under Parceler's BEAN mode and compared by both URLs.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AlbumImageSourcesModel {
    private String urlSmall;
    private String urlBig;

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public String getUrlBig() {
        return urlBig;
    }

    public void setUrlBig(String urlBig) {
        this.urlBig = urlBig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass keeps subclasses out of equality; each URL matches when both are null or equal.
        if (o == null || getClass() != o.getClass()) return false;

        AlbumImageSourcesModel that = (AlbumImageSourcesModel) o;

        if (urlSmall != null ? !urlSmall.equals(that.urlSmall) : that.urlSmall != null)
            return false;
        return urlBig != null ? urlBig.equals(that.urlBig) : that.urlBig == null;
    }

    @Override
    public int hashCode() {
        // Null URLs add 0, so two null URLs hash to 0; otherwise the result is 31 times urlSmall's
        // hash plus urlBig's, wrapping on overflow.
        int result = urlSmall != null ? urlSmall.hashCode() : 0;
        result = 31 * result + (urlBig != null ? urlBig.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlbumImageSourcesModel{" +
                "urlSmall='" + urlSmall + '\'' +
                ", urlBig='" + urlBig + '\'' +
                '}';
    }
}
