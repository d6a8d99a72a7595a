/*
 * Holds a conversation's ids, message counters, one page of messages and that page's paging data
 * in a flat bean that Parceler can carry between Android components. It is built from a
 * ConversationModel, whose nested pagination object is flattened into the count, offset, limit,
 * prev and next fields. convertToConversationModel rebuilds a ConversationModel with a new
 * PaginationModel from those same fields. The no-argument constructor and the setters are what the
 * Parcelable wrapper uses to restore an instance field by field.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.custom;

import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ParcelableConversation {

    private static final String LOG_TAG = "ParcelableConversation";
    /**
     * id and participant start at -1 and the counters at 0 until a constructor or setter assigns
     * them; the wrapper's read sets each of them from the parcel.
     */
    long id = -1;
    long participant = -1;
    int totalMessages = 0;
    int unreadMessages = 0;
    /**
     * Starts as an empty list, but setMessages can replace it with null, which the wrapper does
     * when the list was written as null.
     */
    List<MessageModel> messages = new ArrayList<>();
    private int count;
    private int offset;
    private int limit;
    private String prev;
    private String next;
    private Date lastRefresh;

    /**
     * Left empty so the wrapper can create an instance and then fill every field through setters.
     */
    public ParcelableConversation() {
        //For Parceler;
    }

    /**
     * Requires conversationModel.getMessages() to be non-null, since the message data and all five
     * paging values are taken from it.
     */
    public ParcelableConversation(ConversationModel conversationModel) {
        this.id = conversationModel.getId();
        this.participant = conversationModel.getParticipant();
        this.totalMessages = conversationModel.getTotalMessages();
        this.unreadMessages = conversationModel.getUnreadMessages();
        this.messages = (conversationModel.getMessages().getData());
        setCount(conversationModel.getMessages().getCount());
        setLimit(conversationModel.getMessages().getLimit());
        setOffset(conversationModel.getMessages().getOffset());
        setPrev(conversationModel.getMessages().getPrev());
        setNext(conversationModel.getMessages().getNext());
    }

    /**
     * Each paging field goes back to the PaginationModel property it came from in the constructor,
     * so a page with offset 20 and limit 10 comes out with offset 20 and limit 10 again.
     */
    public ConversationModel convertToConversationModel() {

        ConversationModel conversationModel = new ConversationModel();
        conversationModel.setId(this.getId());
        conversationModel.setParticipant(this.getParticipant());
        conversationModel.setTotalMessages(this.getTotalMessages());
        conversationModel.setUnreadMessages(this.getUnreadMessages());

        PaginationModel<MessageModel> messageModelPaginationModel = new PaginationModel<>();
        messageModelPaginationModel.setCount(this.getCount());
        messageModelPaginationModel.setLimit(this.getLimit());
        messageModelPaginationModel.setNext(this.getNext());
        messageModelPaginationModel.setPrev(this.getPrev());
        messageModelPaginationModel.setOffset(getOffset());
        messageModelPaginationModel.setData(getMessages());
        conversationModel.setMessages(messageModelPaginationModel);
        return conversationModel;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<MessageModel> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageModel> messages) {
        this.messages = messages;
    }

    public long getParticipant() {
        return participant;
    }

    public void setParticipant(long participant) {
        this.participant = participant;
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

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public String getPrev() {
        return prev;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The messages list is printed through its own toString, so the output grows with the number
     * of messages held.
     */
    @Override
    public String toString() {
        return "ParcelableConversation{" +
                "id=" + id +
                ", participant=" + participant +
                ", totalMessages=" + totalMessages +
                ", unreadMessages=" + unreadMessages +
                ", count=" + count +
                ", offset=" + offset +
                ", limit=" + limit +
                ", prev='" + prev + '\'' +
                ", next='" + next + '\'' +
                ", messages=" + messages +
                ", lastRefresh=" + lastRefresh +
                '}';
    }
}
