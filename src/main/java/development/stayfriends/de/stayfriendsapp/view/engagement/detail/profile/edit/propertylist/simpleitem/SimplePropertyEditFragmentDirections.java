/*
 * Inherits the navigation graph's directions and adds none of its own for this screen.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class SimplePropertyEditFragmentDirections extends SfNavGraphDirections {
    public SimplePropertyEditFragmentDirections() {
    }
}
