/*
 * Data for a message push. It adds a conversation id and message text to the action, person id and
 * image list held by ServiceIntentData. Under the BEAN parcel mode,
 * MessagePushServiceIntendData$$Parcelable copies all five values through getters and setters and
 * creates the object with the empty constructor.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class MessagePushServiceIntendData extends ServiceIntentData  {
    private long mConversationId;
    private String mMessageText;

    public MessagePushServiceIntendData() {}

    public MessagePushServiceIntendData(String action, long persId, long conversationId, String messageText, List<Image> images) {
        super(action, persId, images);
        this.mConversationId = conversationId;
        this.mMessageText = messageText;
    }

    public long getConversationId() {
        return mConversationId;
    }

    public void setConversationId(long mConversationId) {
        this.mConversationId = mConversationId;
    }

    public String getMessageText() {
        return mMessageText;
    }

    public void setMessageText(String mMessageText) {
        this.mMessageText = mMessageText;
    }

    @Override
    public String toString() {
        // Only the two fields declared here are printed; the inherited action, person id and
        // images are not.
        return "MessagePushServiceIntendData{" +
                "mConversationId=" + mConversationId +
                ", mMessageText='" + mMessageText + '\'' +
                '}';
    }
}
