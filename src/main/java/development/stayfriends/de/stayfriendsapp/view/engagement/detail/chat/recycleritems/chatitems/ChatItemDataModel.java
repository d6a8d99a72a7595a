/*
 * Pairs a chat message with its sender's profile for one chat row; both fields start as empty
 * models, so the getters return non-null values unless a setter stores null.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems;

import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class ChatItemDataModel {

	private static final String LOG_TAG = ChatItemDataModel.class.getSimpleName();

	private ProfileModel senderProfile = new ProfileModel();
	private MessageModel messageModel = new MessageModel();


	public MessageModel getMessageModel() {
		return messageModel;
	}

	public void setMessageModel(MessageModel message) {
		this.messageModel = message;
	}

	public ProfileModel getSenderProfile() {
		return senderProfile;
	}

	public void setSenderProfile(ProfileModel senderProfile) {
		this.senderProfile = senderProfile;
	}
}
