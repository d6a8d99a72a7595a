/*
 * Callback to show or hide an add-contact button for a given relationship type.
 */
package development.stayfriends.de.stayfriendsapp.base.listener;

import development.stayfriends.de.stayfriendsapp.util.URType;

public interface AddAsContactListener {
    void toggleButtonVisibility(boolean visible, URType userRelationshipType);
}
