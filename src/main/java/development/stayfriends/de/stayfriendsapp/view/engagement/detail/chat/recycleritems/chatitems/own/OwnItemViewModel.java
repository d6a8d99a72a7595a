/*
 * ChatItemViewModel subtype for own messages; it adds a private isSending flag and no behavior of
 * its own.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.own;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel;

public class OwnItemViewModel extends ChatItemViewModel {
	private static final String LOG_TAG = OwnItemViewModel.class.getSimpleName();
	private boolean isSending;
}
