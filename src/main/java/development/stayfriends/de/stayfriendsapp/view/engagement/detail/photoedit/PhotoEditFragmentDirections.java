/*
 * Adds no actions of its own; only SfNavGraphDirections' directions apply.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class PhotoEditFragmentDirections extends SfNavGraphDirections {
}
