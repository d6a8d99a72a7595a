/*
 * Holds fixed content-id labels for message sending, image uploads, adding a contact, profile
 * visits and search; as interface fields they are implicitly public static final.
 */
package development.stayfriends.de.stayfriendsapp.util;

public interface CrashlyticsUtils {

    String CONTENT_ID_SEND_MESSAGE = "Send Message";
    String CONTENT_ID_ALBUM_IMAGE_UPLOAD = "Album image upload";
    String CONTENT_ID_PROFILE_IMAGE_UPLOAD = "Profile image upload";
    String CONTENT_ID_BACKGROUND_IMAGE_UPLOAD = "Background image upload";
    String CONTENT_ID_AD_AS_CONTACT = "Add as Contact";
    String CONTENT_ID_PROFILE_VISIT = "Profile visit";
    String CONTENT_ID_SEARCH = "Search";
}
