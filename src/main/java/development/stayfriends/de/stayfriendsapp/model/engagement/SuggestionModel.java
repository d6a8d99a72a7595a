/*
 * A ContactModel subtype that Parceler serializes through its bean getters and setters; each new
 * instance starts with contactType set to CONTACTLIST_GROUP_SCHOOLMATES.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.util.URType;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class SuggestionModel extends ContactModel {

    SuggestionModel(){
        contactType = URType.CONTACTLIST_GROUP_SCHOOLMATES;
    }

    @Override
    public String toString() {
        return "SuggestionModel{" +
                '}';
    }
}
