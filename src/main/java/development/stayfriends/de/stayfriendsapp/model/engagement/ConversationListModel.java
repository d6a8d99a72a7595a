/*
 * Database row that pairs a sender with a participant; DBFlow stores it in the conversations table
 * through ConversationListModel_Table, and Parceler parcels it through its bean getters and
 * setters.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ConversationListModel extends BaseModel {

    /**
     * Auto-increment key; it stays 0 until the row is inserted, and the table adapter's exists()
     * treats 0 as not stored.
     */
    long id;

    long sender;

    long participant;

    public ConversationListModel() {
    }

    public ConversationListModel(long sender, long participant) {
        this.sender = sender;
        this.participant = participant;

    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getSender() {
        return sender;
    }

    public long getParticipant() {
        return participant;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public void setParticipant(long participant) {
        this.participant = participant;
    }

    @Override
    public String toString() {
        return "ConversationListModel{" +
                "sender=" + sender +
                ", participant=" + participant +
                '}';
    }
}
