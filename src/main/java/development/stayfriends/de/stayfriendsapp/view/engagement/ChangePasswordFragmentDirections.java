/*
 * Adds no actions of its own and inherits the graph's shared directions.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class ChangePasswordFragmentDirections extends SfNavGraphDirections {
}
