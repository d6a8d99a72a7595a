/*
 * Re-parses the backend's JSON snapshot on every call, so polling loops always see the newest
 * state. person scans the persons array by persid and fails the test with an AssertionError when
 * nothing matches. contactType scans contacts for the first match on from and to. It returns ""
 * when that relation has no type and null when there is no relation.
 */
package development.stayfriends.de.stayfriendsapp.profiles;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;

/** Reads what the app sent from the backend's state. */
final class Server {

    private Server() {
    }

    static JsonObject person(long persid) {
        for (JsonElement person : JsonParser.parseString(BackendServer.snapshot()).getAsJsonObject().getAsJsonArray("persons")) {
            if (person.getAsJsonObject().get("persid").getAsLong() == persid) {
                return person.getAsJsonObject();
            }
        }
        throw new AssertionError("no person " + persid);
    }

    /** The type of the contact relation from one person to another, or null. */
    static String contactType(long from, long to) {
        for (JsonElement contact : JsonParser.parseString(BackendServer.snapshot()).getAsJsonObject().getAsJsonArray("contacts")) {
            JsonObject c = contact.getAsJsonObject();
            if (c.get("from").getAsLong() == from && c.get("to").getAsLong() == to) {
                return c.has("type") ? c.get("type").getAsString() : "";
            }
        }
        return null;
    }
}
