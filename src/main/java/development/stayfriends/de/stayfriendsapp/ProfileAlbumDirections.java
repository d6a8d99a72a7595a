package development.stayfriends.de.stayfriendsapp;

/**
 * Declares no members of its own; it only inherits from SfNavGraphDirections.
 */
@SuppressWarnings("unused")
public class ProfileAlbumDirections extends SfNavGraphDirections {

}
