/*
 * Gives the web view screen the shared graph directions, adding no actions of its own.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class WebViewFragmentDirections extends SfNavGraphDirections {
}
