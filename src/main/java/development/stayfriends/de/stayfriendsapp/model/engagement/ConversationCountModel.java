package development.stayfriends.de.stayfriendsapp.model.engagement;

/**
 * Answer type of GET profiles/{mypersid}/conversationcount. No caller reads a field of it, so
 * it holds none.
 */
public class ConversationCountModel {
}
