/*
 * Lets Gson read a PrivacyType from either of the two JSON forms the server uses, by checking
 * whether the primitive is a number or a string.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;

import java.lang.reflect.Type;

/**
 * The server sends a privacy setting as its numeric value (512, 126 or 0, see PrivacyType); a
 * name such as "ContactsOnly" is read as the constant of that name.
 */
public class PrivacyTypeDeserializer implements JsonDeserializer<PrivacyType> {

    @Override
    public PrivacyType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonPrimitive primitive = json.getAsJsonPrimitive();

        if (primitive.isNumber()) {
            return PrivacyType.getPrivacyTypeByValue(primitive.getAsInt());
        }
        // A number sent as a JSON string, such as "512", reaches this line and fails here, as does
        // any unknown name: valueOf throws IllegalArgumentException.
        return PrivacyType.valueOf(primitive.getAsString());
    }
}
