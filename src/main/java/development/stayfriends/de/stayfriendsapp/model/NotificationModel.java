/*
 * Holds the data of one push notification as a bean that Parceler moves through its getters and
 * setters and that extends a DBFlow BaseModel. Groups ties each group name to a SharedPreferences
 * key whose boolean tells whether that group is enabled; isValidNotification joins that lookup
 * with a check that title and message are set. The no-arg constructor fills defaults (-1 ids, the
 * current time), and the copy constructor and from take over every field, sharing the member id
 * list instead of copying its contents.
 */
package development.stayfriends.de.stayfriendsapp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/***
 * This model contains all data of a notification as well as some helper classes and methods
 */
@Parcel(Parcel.Serialization.BEAN)
public class NotificationModel extends BaseModel {
    /**
     * Enum for allowed notification groups
     */
    public enum Groups {
        /**
         * Each constant carries the preference key that isValidNotification reads; getById matches
         * on the constant name, not on this key.
         */
        MESSAGES("prefPushNotificationGroupMessageEnabled"),
        PROFILE_VISIT("prefPushNotificationGroupProfileVisitEnabled"),
        PROFILE_EVENT("prefPushNotificationGroupProfileEventEnabled"),
        IMAGE("prefPushNotificationGroupImageEnabled"),
        IMAGES("prefPushNotificationGroupImagesEnabled"),
        CLASSMATES("prefPushNotificationGroupClassmatesEnabled"),
        BIRTHDAYS("prefPushNotificationGroupBirthdaysEnabled"),;

        private String preferencesPropertyName;

        Groups(String preferencesPropertyName) {
            this.preferencesPropertyName = preferencesPropertyName;
        }

        /**
         * Returns the {@link Groups} instance for the given name
         *
         * @param name {@link Enum#name()}
         * @return group or null
         */
        public static Groups getById(String name) {
            // Scans every constant, comparing name() exactly and with case: "MESSAGES" finds
            // MESSAGES, while "messages", an unknown name or null returns null.
            for (Groups type : values()) {
                if (type.name().equals(name))
                    return type;
            }
            return null;
        }

        public String getPreferencesPropertyName() {
            return preferencesPropertyName;
        }
    }

    /**
     * Not set by the no-arg constructor, so it stays 0 until setId is called.
     */
    int id;

    String pushId;
    String entryPoint;
    String group;
    String title;
    String message;
    /**
     * Boxed so these two ids can hold null, which the parcel code writes as a marker; the no-arg
     * constructor uses -1 instead of null.
     */
    Long persId;
    Long conversationId;
    /**
     * Holds an int id, by default that of ProfileVisitType.EMAIL.
     */
    int profileVisitType;
    String name;
    String profileImageUrl;
    String albumId;
    long imageId;
    /**
     * Milliseconds since the epoch as returned by Date.getTime.
     */
    long receivedTimeInMillis;
    boolean isSeen;
    List<Integer> notificationGroupMemberIds;
    boolean isNewNotification;

    /**
     * Parceler uses this constructor when rebuilding; the read there then overwrites each field
     * through its setter.
     */
    @ParcelConstructor
    public NotificationModel() {
        pushId = null;
        entryPoint = null;
        group = null;
        title = null;
        message = null;
        // -1 means unset here, not null, so a conversationId of -1 is parceled as a present value
        // of -1.
        persId = -1L;
        conversationId = -1L;
        profileVisitType = ProfileVisitType.EMAIL.id;
        name = null;
        profileImageUrl = null;
        albumId = null;
        imageId = -1;
        isSeen = false;
        notificationGroupMemberIds = null;
        // Stamped with the time the object is created, not the time the notification arrived,
        // unless set later.
        receivedTimeInMillis = new Date().getTime();
        isNewNotification = false;
    }

    public NotificationModel(NotificationModel copy) {
        this.id = copy.id;
        this.pushId = copy.pushId;
        this.entryPoint = copy.entryPoint;
        this.group = copy.group;
        this.title = copy.title;
        this.message = copy.message;
        this.persId = copy.persId;
        this.conversationId = copy.conversationId;
        this.profileVisitType = copy.profileVisitType;
        this.name = copy.name;
        this.profileImageUrl = copy.profileImageUrl;
        this.albumId = copy.albumId;
        this.imageId = copy.imageId;
        this.isSeen = copy.isSeen;
        // The list reference is shared, so a change to the list through either object shows in
        // both.
        this.notificationGroupMemberIds = copy.notificationGroupMemberIds;
        this.receivedTimeInMillis = copy.receivedTimeInMillis;
        this.isNewNotification = copy.isNewNotification;
    }

    public static NotificationModel from(NotificationModel copy) {
        // Same result as calling the copy constructor directly.
        return new NotificationModel(copy);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getPersId() {
        return persId;
    }

    public void setPersId(Long persId) {
        this.persId = persId;
    }

    public Long getConversationId() {
        return conversationId;
    }

    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    public int getProfileVisitType() {
        return profileVisitType;
    }

    public void setProfileVisitType(int profileVisitType) {
        this.profileVisitType = profileVisitType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public long getReceivedTimeInMillis() {
        return receivedTimeInMillis;
    }

    public void setReceivedTimeInMillis(long receivedTimeInMillis) {
        this.receivedTimeInMillis = receivedTimeInMillis;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean isSeen) {
        this.isSeen = isSeen;
    }

    public List<Integer> getNotificationGroupMemberIds() {
        return notificationGroupMemberIds;
    }

    public void setNotificationGroupMemberIds(List<Integer> notificationGroupMemberIds) {
        this.notificationGroupMemberIds = notificationGroupMemberIds;
    }

    public boolean isNewNotification() {
        return isNewNotification;
    }

    public void setNewNotification(boolean isNewNotification) {
        this.isNewNotification = isNewNotification;
    }

    /**
     * Checks if the notification group is enabled and if all required properties are set
     *
     * @param context
     * @return true if valid
     */
    public boolean isValidNotification(Context context) {
        // Reads the default preferences for the given context on each call.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A null group or a name that is no constant gives null here, which skips the preference
        // check below.
        Groups type = Groups.getById(group);
        // Example: title "Hi", message "x", group "MESSAGES" with its preference unset reads the
        // default false and is invalid; the same with group "OTHER" is valid; a null or empty
        // title or message is always invalid.
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)
                && (type == null || prefs.getBoolean(type.getPreferencesPropertyName(), false));
    }

    @Override
    public String toString() {
        // Lists every field; string fields sit in quotes, so a null string prints as 'null'.
        return "NotificationModel{" +
                "id=" + id +
                ", pushId='" + pushId + '\'' +
                ", entryPoint='" + entryPoint + '\'' +
                ", group='" + group + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", persId=" + persId +
                ", conversationId=" + conversationId +
                ", profileVisitType=" + profileVisitType +
                ", name='" + name + '\'' +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", albumId='" + albumId + '\'' +
                ", imageId=" + imageId +
                ", receivedTimeInMillis=" + receivedTimeInMillis +
                ", isSeen=" + isSeen +
                ", notificationGroupMemberIds=" + notificationGroupMemberIds +
                ", isNewNotification=" + isNewNotification +
                '}';
    }
}
