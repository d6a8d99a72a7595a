/*
 * Holds a message image as a local Uri plus small and big URL strings; Parceler serializes it in
 * BEAN mode, that is through its public getters and setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.net.Uri;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class MessageImageModel {
  private static final String LOG_TAG = MessageImageModel.class.getSimpleName();

  /**
   * Defaults are empty strings and Uri.EMPTY, so a new instance starts with no null fields.
   */
  String imageUrlSmall = "";
  String imageUrlBig = "";
  Uri imageUri = Uri.EMPTY;

  public String getImageUrlBig() {
    return imageUrlBig;
  }

  public void setImageUrlBig(String imageUrlBig) {
    this.imageUrlBig = imageUrlBig;
  }

  public String getImageUrlSmall() {
    return imageUrlSmall;
  }

  public void setImageUrlSmall(String imageUrlSmall) {
    this.imageUrlSmall = imageUrlSmall;
  }

  public Uri getImageUri() {
    return imageUri;
  }

  public void setImageUri(Uri imageUri) {
    this.imageUri = imageUri;
  }

  @Override
  public String toString() {
    return "MessageImageModel{" +
            "imageUrlSmall='" + imageUrlSmall + '\'' +
            ", imageUrlBig='" + imageUrlBig + '\'' +
            ", imageUri=" + imageUri +
            '}';
  }
}
