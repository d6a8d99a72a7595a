/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * State: the in-memory data the server answers from, loaded from seed.json and changed by requests.
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Holds all server data as plain lists that Gson fills from the /backend/seed.json resource in
 * load. Gson skips the transient fields (records and the token maps), so load creates them empty
 * afterwards. Every lookup is a linear scan that gives null, or an empty list, when nothing
 * matches. newId hands out one increasing counter after lastId, which comments, affiliations and
 * other new objects share.
 */
final class State {

    static final class Person {
        long persid;
        String email, password, firstName, lastName, birthDate, status;
        List<String> formerNames = new ArrayList<>();
        int gender;
        boolean gold, verified = true, online, deceased;
        long signUp;
        Long imageId, backgroundImageId;
        /** about-me values by property (nickname, city, jobTitle, hobby, miscellaneous, familyStatus) */
        Map<String, String> about = new LinkedHashMap<>();
        /** privacy values (512 / 126 / 0) by the same property names */
        Map<String, Integer> privacy = new LinkedHashMap<>();
        Set<Long> blocked = new LinkedHashSet<>();
        List<String> deviceTokens = new ArrayList<>();
    }

    static final class School {
        int id, type;
        String name, fullName, typeName, city, street, zip, phone, fax, email, homepage;
        double latitude, longitude;
        Long imageId;
        /** names the school had before (SchoolNameModel: name, fullName, typeName, officialName, from, till) */
        List<Map<String, Object>> formerNames = new ArrayList<>();
    }

    static final class Affiliation {
        int id, schoolId, startYear, endYear, gradYear;
        long persid;
        String nameAtSchool;
    }

    /** one direction of a contact relation; addContact stores both directions */
    static final class Contact {
        long from, to, since;
        String type;
    }

    static final class Visit {
        long visitor, visited, date;
        String type;
    }

    static final class Conversation {
        long id, a, b;
    }

    static final class Message {
        long id, conversationId, senderId, receiverId, sentDate;
        String content, status = "UNREAD";
        Long imageId;
    }

    static final class Album {
        String id, type, title, description, event;
        Long owner;
        Integer schoolId;
        int gradYear;
        long creationDate;
    }

    static final class Image {
        long id, creator, creationDate;
        String albumId, description, imageYear;
        /** who liked the image, with when (millis) */
        Map<Long, Long> likes = new LinkedHashMap<>();
        transient byte[] bytes;
        transient String contentType;
    }

    static final class Comment {
        long id, imageId, author, creationDate;
        String content;
    }

    static final class Product {
        String id;
        boolean promo;
    }

    static final class EntryPoint {
        String deeplink, entrypoint;
        long changed;
    }

    static final class Record {
        final String kind;
        final long persid;
        final Map<String, String> values;

        Record(String kind, long persid, Map<String, String> values) {
            this.kind = kind;
            this.persid = persid;
            this.values = values;
        }
    }

    List<Person> persons = new ArrayList<>();
    List<School> schools = new ArrayList<>();
    List<Affiliation> affiliations = new ArrayList<>();
    List<Contact> contacts = new ArrayList<>();
    List<Visit> visits = new ArrayList<>();
    List<Conversation> conversations = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Album> albums = new ArrayList<>();
    List<Image> images = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<EntryPoint> entryPoints = new ArrayList<>();
    long lastId = 5000;

    /** what the server was told without showing it again: purchases, reports, trackings, mails */
    transient List<Record> records = new ArrayList<>();
    transient Map<String, Long> accessTokens = new HashMap<>();
    transient Map<String, Long> smartTokens = new HashMap<>();
    transient Long lastRegistered;

    static State load() {
        try (Reader reader = new InputStreamReader(
                State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            State state = new Gson().fromJson(reader, State.class);
            state.records = new ArrayList<>();
            state.accessTokens = new HashMap<>();
            state.smartTokens = new HashMap<>();
            return state;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    long newId() {
        return ++lastId;
    }

    void record(String kind, long persid, Map<String, String> values) {
        records.add(new Record(kind, persid, values));
    }

    Person person(long persid) {
        return persons.stream().filter(p -> p.persid == persid).findFirst().orElse(null);
    }

    Person personByEmail(String email) {
        return persons.stream().filter(p -> p.email != null && p.email.equalsIgnoreCase(email == null ? "" : email.trim()))
                .findFirst().orElse(null);
    }

    School school(int id) {
        return schools.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    Album album(String id) {
        return albums.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    Image image(long id) {
        return images.stream().filter(i -> i.id == id).findFirst().orElse(null);
    }

    List<Image> imagesOf(String albumId) {
        return images.stream().filter(i -> albumId.equals(i.albumId)).collect(Collectors.toList());
    }

    List<Comment> commentsOf(long imageId) {
        return comments.stream().filter(c -> c.imageId == imageId).collect(Collectors.toList());
    }

    List<Affiliation> affiliationsOf(long persid) {
        return affiliations.stream().filter(a -> a.persid == persid).collect(Collectors.toList());
    }

    List<Affiliation> affiliationsAt(int schoolId) {
        return affiliations.stream().filter(a -> a.schoolId == schoolId).collect(Collectors.toList());
    }

    /** persons who share school and graduation year with the affiliation, without its owner */
    List<Person> classmates(Affiliation affiliation) {
        return affiliations.stream()
                .filter(a -> a.schoolId == affiliation.schoolId && a.gradYear == affiliation.gradYear && a.persid != affiliation.persid)
                .map(a -> person(a.persid)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    Contact contact(long from, long to) {
        return contacts.stream().filter(c -> c.from == from && c.to == to).findFirst().orElse(null);
    }

    List<Person> contactsOf(long persid) {
        return contacts.stream().filter(c -> c.from == persid).map(c -> person(c.to))
                .filter(Objects::nonNull).collect(Collectors.toList());
    }

    Conversation conversation(long id) {
        return conversations.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Conversation conversationBetween(long a, long b) {
        return conversations.stream().filter(c -> (c.a == a && c.b == b) || (c.a == b && c.b == a)).findFirst().orElse(null);
    }

    List<Message> messagesOf(long conversationId) {
        return messages.stream().filter(m -> m.conversationId == conversationId).collect(Collectors.toList());
    }

    boolean isOnline(Person p) {
        return p.online || accessTokens.containsValue(p.persid) || smartTokens.containsValue(p.persid);
    }
}
