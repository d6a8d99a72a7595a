/*
 * Gives the large about row its own view model type, inheriting all behaviour of the simple about
 * item view model unchanged.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.largeaboutitem;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel;

public class ProfileLargeAboutItemViewModel extends ProfileSimpleAboutItemViewModel {
}
