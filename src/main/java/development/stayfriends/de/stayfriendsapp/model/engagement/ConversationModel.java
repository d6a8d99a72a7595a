/*
 * Holds in-memory conversation state: a participant id, an online flag, message counts, a page of
 * messages and the other side's profile, with copy helpers for one conversation or a list. It is
 * neither a DBFlow model nor parcelable. Copies share the profile and lastRefresh objects with
 * their source but get their own message page and copied messages.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationModel {
    private static final String LOG_TAG = "ConversationModel";
    long id;
    long participant;
    boolean isOnline;
    /**
     * Plain counters; nothing in this class keeps them in step with the messages page.
     */
    int totalMessages;
    int unreadMessages;
    PaginationModel<MessageModel> messages;
    ProfileModel profile;
    private Date lastRefresh;

    //Returns copy of actual object.
    private ConversationModel(ConversationModel conversationModel) {
        // Scalars are copied by value, but profile and lastRefresh below are assigned as the same
        // objects, so mutating either one through one copy shows in the other.
        this.id = conversationModel.id;
        this.participant = conversationModel.participant;
        this.isOnline = conversationModel.isOnline;
        this.totalMessages = conversationModel.totalMessages;
        this.unreadMessages = conversationModel.unreadMessages;
        this.profile = conversationModel.profile;
        this.lastRefresh = conversationModel.lastRefresh;
        // The paging fields go into a new PaginationModel, whose data is then replaced with copied
        // MessageModels, so the source's page is left as it is.
        this.messages = conversationModel.messages == null ? null : new PaginationModel<>(conversationModel.messages);
        if (this.messages != null) {
            this.messages.setData(MessageModel.fromList(conversationModel.messages.getData()));
        }
    }

    public ConversationModel() {
        // Defaults give id and participant -1, zero counts, and a fresh PaginationModel and
        // ProfileModel so their getters return non-null objects; lastRefresh stays null.
        this.id = -1;
        this.participant = -1;
        this.isOnline = false;
        this.totalMessages = 0;
        this.unreadMessages = 0;
        this.messages = new PaginationModel<>();
        this.profile = new ProfileModel();
    }

    // Copy Constructor
    public static ConversationModel from(ConversationModel convModel) {
        return new ConversationModel(convModel);
    }

    // Copy Constructor for List
    public static List<ConversationModel> fromList(List<ConversationModel> convModelModelList) {
        // A null list gives null and an empty list gives an empty list; each element is copied
        // through the private constructor.
        List<ConversationModel> newConvModelList = null;
        if (convModelModelList != null) {
            newConvModelList = new ArrayList<>(convModelModelList.size());
            for (ConversationModel convModel : convModelModelList) {
                newConvModelList.add(new ConversationModel(convModel));
            }
        }
        return newConvModelList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PaginationModel<MessageModel> getMessages() {
        return messages;
    }

    public void setMessages(PaginationModel<MessageModel> messages) {
        this.messages = messages;
    }

    public long getParticipant() {
        return participant;
    }

    public void setParticipant(long participant) {
        this.participant = participant;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getTotalMessages() {
        return totalMessages;
    }

    public void setTotalMessages(int totalMessages) {
        this.totalMessages = totalMessages;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    public ProfileModel getProfileModel() {
        return profile;
    }

    public void setProfileModel(ProfileModel profileModel) {
        this.profile = profileModel;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    @Override
    public String toString() {
        // Embeds messages and profile through their own toString().
        return "ConversationModel{" +
                "id=" + id +
                ", participant=" + participant +
                ", isOnline=" + isOnline +
                ", totalMessages=" + totalMessages +
                ", unreadMessages=" + unreadMessages +
                ", messages=" + messages +
                ", profile=" + profile +
                ", lastRefresh=" + lastRefresh +
                '}';
    }
}
