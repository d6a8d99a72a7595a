/*
 * Navigation directions for this screen; it adds nothing to the inherited graph-wide directions.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class PropertyListEditFragmentDirections extends SfNavGraphDirections {
}
