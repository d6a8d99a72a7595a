/*
 * Adds only the event names carried for the main navigation screen; the dispatching itself comes
 * from ViewModelWithDispatcher.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main;

import development.stayfriends.de.stayfriendsapp.base.mvvm.ViewModelWithDispatcher;

/**
 * View model of the main navigation screen. Other view models signal it through its events: a
 * screen asking for its toolbar menu item, and a new unread count for the conversation badge.
 */
public class MainNavigationViewModel extends ViewModelWithDispatcher {

    public enum Event {
        CHANGE_MENU_ITEM,
        REFRESH_CONVERSATION_BADGE
    }
}
