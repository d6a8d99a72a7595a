/*
 * Declares no members of its own, so everything it offers comes from SfNavGraphDirections.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

@SuppressWarnings("ALL")
public class EditSchoolFragmentDirections extends SfNavGraphDirections {
}
