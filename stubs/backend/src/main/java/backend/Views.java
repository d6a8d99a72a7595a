/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * Views: turns the state into the JSON shapes the app's model classes read with Gson
 * (ProfileModel, ContactModel, AffiliationModel, SchoolModel, AlbumModel, AlbumImageModel, ...).
 */
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Static builders that turn State objects into LinkedHashMaps, which Req.json serializes with
 * BackendServer.GSON. map drops null values, so absent fields are left out of the JSON. profile is
 * the hub: its info level decides how much it adds, and it calls affiliation, contact and
 * viewerContext, whose nested profiles default to "brief", which adds no affiliations and so ends
 * the nesting. page cuts a list with slice, where a limit of 0 or less means the whole list, and
 * gives next and prev as "offset=N" strings. For example, 25 items at offset 20 with limit 10 give
 * 5 data entries, no next and a prev of "offset=10". visible lets the privacy values 512 and 126
 * decide which about-me fields a viewer sees.
 */
final class Views {

    /** about-me text properties; each has a privacy field named property + "Privacy" */
    private static final String[] ABOUT = {"nickname", "city", "jobTitle", "hobby", "miscellaneous"};

    private Views() {
    }

    private static State state() {
        return BackendServer.state;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return map;
    }

    static <T> List<T> slice(List<T> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(from + limit, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    /** PaginationModel: one page of the whole list */
    static <T> Map<String, Object> page(List<T> all, int offset, int limit, Function<T, Object> view, long timestamp) {
        List<Object> data = slice(all, offset, limit).stream().map(view).collect(Collectors.toList());
        int from = Math.min(Math.max(offset, 0), all.size());
        return map("count", all.size(), "offset", from, "limit", limit <= 0 ? all.size() : limit,
                "next", from + data.size() < all.size() ? "offset=" + (from + data.size()) : null,
                "prev", from > 0 ? "offset=" + Math.max(0, from - Math.max(limit, 1)) : null,
                "data", data, "timestamp", timestamp);
    }

    static String birthDate(String isoDay) {
        return isoDay == null || isoDay.isEmpty() ? null : isoDay + "T00:00:00+0000";
    }

    static Map<String, Object> sources(long imageId) {
        return map("urlSmall", BackendServer.imageUrl(imageId, true), "urlBig", BackendServer.imageUrl(imageId, false));
    }

    /**
     * ProfileModel. info: onlyId, brief (nested profiles: no affiliations), min (with affiliations)
     * or full (also about-me); sub: requested subresources (contacts, classmates).
     */
    static Map<String, Object> profile(State.Person p, State.Person viewer, String info, Collection<String> sub, String subInfo) {
        Map<String, Object> m = map("persid", p.persid);
        if ("onlyId".equals(info)) {
            return m;
        }
        m.putAll(map("firstName", p.firstName, "lastName", p.lastName, "formerNames", p.formerNames,
                "gender", p.gender, "birthDate", birthDate(p.birthDate), "status", p.status,
                "gold", p.gold, "new", System.currentTimeMillis() - p.signUp < TimeUnit.DAYS.toMillis(30),
                "online", state().isOnline(p), "deceased", p.deceased, "contactCount", state().contactsOf(p.persid).size()));
        if (p.imageId != null) {
            m.putAll(map("image", map("id", p.imageId, "sources", sources(p.imageId)),
                    "imageUrl", BackendServer.imageUrl(p.imageId, false), "thumbnailImageUrl", BackendServer.imageUrl(p.imageId, true)));
        }
        if (p.backgroundImageId != null) {
            m.putAll(map("backgroundImage", map("id", p.backgroundImageId, "sources", sources(p.backgroundImageId)),
                    "backgroundImageUrl", BackendServer.imageUrl(p.backgroundImageId, false),
                    "backgroundSmallImageUrl", BackendServer.imageUrl(p.backgroundImageId, true)));
        }
        if (viewer != null) {
            m.put("viewerContext", viewerContext(p, viewer));
        }
        if (!"brief".equals(info)) {
            boolean classmates = sub != null && sub.contains("classmates");
            m.put("affiliations", state().affiliationsOf(p.persid).stream()
                    .map(a -> affiliation(a, viewer, classmates, subInfo)).collect(Collectors.toList()));
        }
        if ("full".equals(info)) {
            m.put("aboutMe", aboutMe(p, viewer));
        }
        if (sub != null && sub.contains("contacts")) {
            m.put("contacts", state().contactsOf(p.persid).stream()
                    .map(c -> contact(p, c, viewer, subInfo)).collect(Collectors.toList()));
        }
        return m;
    }

    static Map<String, Object> profile(State.Person p, State.Person viewer, String info) {
        return profile(p, viewer, info, null, "brief");
    }

    /** ContactModel: the contact's profile with the type of the owner's relation to it */
    static Map<String, Object> contact(State.Person owner, State.Person contact, State.Person viewer, String info) {
        Map<String, Object> m = profile(contact, viewer, info == null ? "min" : info);
        State.Contact relation = state().contact(owner.persid, contact.persid);
        m.put("contactType", relation == null ? null : relation.type);
        return m;
    }

    private static Map<String, Object> viewerContext(State.Person p, State.Person viewer) {
        State.Conversation conversation = state().conversationBetween(p.persid, viewer.persid);
        State.Contact fromTo = state().contact(viewer.persid, p.persid);
        State.Contact toFrom = state().contact(p.persid, viewer.persid);
        List<State.Person> viewerContacts = state().contactsOf(viewer.persid);
        long common = viewer == p ? 0 : state().contactsOf(p.persid).stream().filter(viewerContacts::contains).count();
        return map("conversationId", conversation == null ? 0 : conversation.id, "blocked", viewer.blocked.contains(p.persid),
                // a block shows as the relation type IGNORE of its direction
                "fromtoContactType", viewer.blocked.contains(p.persid) ? "IGNORE" : fromTo == null ? null : fromTo.type,
                "tofromContactType", p.blocked.contains(viewer.persid) ? "IGNORE" : toFrom == null ? null : toFrom.type,
                "commonContactCount", common);
    }

    private static boolean visible(State.Person p, State.Person viewer, String property) {
        Integer privacy = p.privacy.get(property);
        return viewer == p || privacy == null || privacy == 512
                || (privacy == 126 && viewer != null && state().contact(p.persid, viewer.persid) != null);
    }

    private static Map<String, Object> aboutMe(State.Person p, State.Person viewer) {
        Map<String, Object> m = map("signUp", BackendServer.date(p.signUp));
        for (String property : ABOUT) {
            if (visible(p, viewer, property)) {
                m.putAll(map(property, p.about.get(property), property + "Privacy", p.privacy.get(property)));
            }
        }
        if (p.about.get("familyStatus") != null && visible(p, viewer, "familyStatus")) {
            m.put("familyStatus", map("status", p.about.get("familyStatus"), "privacy", p.privacy.get("familyStatus")));
        }
        return m;
    }

    /** AffiliationModel with its school and, when asked, the classmates */
    static Map<String, Object> affiliation(State.Affiliation a, State.Person viewer, boolean withClassmates, String info) {
        List<State.Person> classmates = state().classmates(a);
        State.School school = state().school(a.schoolId);
        return map("id", a.id, "persId", a.persid, "startYear", a.startYear, "endYear", a.endYear, "gradYear", a.gradYear,
                "nameAtSchool", a.nameAtSchool, "classmatesCount", classmates.size(),
                "school", school == null ? null : school(school),
                "classmates", withClassmates ? classmates.stream().map(c -> profile(c, viewer, info == null ? "brief" : info))
                        .collect(Collectors.toList()) : null);
    }

    /** SchoolModel with the plain school data */
    static Map<String, Object> school(State.School s) {
        List<State.Affiliation> at = state().affiliationsAt(s.id);
        return map("id", s.id, "name", s.name, "fullName", s.fullName, "type", s.type, "typeName", s.typeName,
                "city", s.city, "phone", s.phone, "fax", s.fax, "email", s.email, "homepage", s.homepage, "url", s.homepage,
                "pupilCount", at.stream().map(a -> a.persid).distinct().count(),
                "graduationClassCount", at.stream().map(a -> a.gradYear).distinct().count(),
                "imageUrl", s.imageId == null ? null : BackendServer.imageUrl(s.imageId, false),
                "image", s.imageId == null ? null : map("id", s.imageId, "sources", sources(s.imageId)),
                "schoolnames", s.formerNames,
                "location", map("street", s.street, "zip", s.zip, "city", s.city,
                        "geoLocation", map("latitude", s.latitude, "longitude", s.longitude)));
    }

    /** SchoolModel with albums, the viewer's affiliations there and the newest alumni as asked */
    static Map<String, Object> school(State.School s, State.Person viewer, int gradYear, boolean withAlbums,
                                      boolean withAffiliation, boolean withClassmates) {
        Map<String, Object> m = school(s);
        if (withAlbums) {
            List<State.Album> albums = state().albums.stream().filter(a -> Objects.equals(a.schoolId, s.id)).collect(Collectors.toList());
            State.Album schoolImages = albums.stream().filter(a -> "schoolimages".equals(a.type)).findFirst().orElse(null);
            List<State.Album> classphotos = albums.stream().filter(a -> "classphoto".equals(a.type))
                    .sorted(Comparator.comparingInt(a -> a.gradYear)).collect(Collectors.toList());
            m.putAll(map("schoolImages", schoolImages == null ? null : album(schoolImages, viewer),
                    "schoolImagesCount", schoolImages == null ? 0 : state().imagesOf(schoolImages.id).size(),
                    "classphotos", classphotos.stream().map(a -> classphoto(a, s, viewer)).collect(Collectors.toList()),
                    "classphotosCount", classphotos.size(),
                    "gradYearClassphotos", classphotos.stream().filter(a -> a.gradYear == gradYear).findFirst()
                            .map(a -> classphoto(a, s, viewer)).orElse(null)));
        }
        if (withAffiliation && viewer != null) {
            List<State.Affiliation> mine = state().affiliationsOf(viewer.persid).stream()
                    .filter(a -> a.schoolId == s.id).collect(Collectors.toList());
            int guessed = mine.isEmpty() ? (viewer.birthDate == null ? 0 : Integer.parseInt(viewer.birthDate.substring(0, 4)) + 19)
                    : mine.get(0).gradYear;
            m.put("viewerContext", map("affiliations", mine.stream().map(a -> affiliation(a, viewer, withClassmates, null))
                    .collect(Collectors.toList()), "affiliated", !mine.isEmpty(), "guessedGradYear", guessed));
        }
        if (withClassmates) {
            m.put("newAlumnis", state().affiliationsAt(s.id).stream().filter(a -> gradYear <= 0 || a.gradYear == gradYear)
                    .sorted(Comparator.comparingLong((State.Affiliation a) -> state().person(a.persid).signUp).reversed())
                    .limit(10).map(a -> {
                        Map<String, Object> alumni = profile(state().person(a.persid), viewer, "brief");
                        alumni.put("affiliation", affiliation(a, viewer, false, null));
                        alumni.put("gradYear", a.gradYear);
                        return alumni;
                    }).collect(Collectors.toList()));
        }
        return m;
    }

    private static Map<String, Object> classphoto(State.Album a, State.School s, State.Person viewer) {
        Map<String, Object> m = album(a, viewer);
        int decade = a.gradYear / 10 * 10;
        m.putAll(map("schoolName", s.name, "gradYear", String.valueOf(a.gradYear),
                "decade", map("startYear", decade, "endYear", decade + 9)));
        return m;
    }

    /** AlbumModel with its images */
    static Map<String, Object> album(State.Album a, State.Person viewer) {
        return map("id", a.id, "type", a.type, "event", a.event, "title", a.title, "description", a.description,
                "creationDate", BackendServer.date(a.creationDate), "permissions", permissions(a, null, viewer),
                "images", state().imagesOf(a.id).stream().map(i -> image(i, viewer, false)).collect(Collectors.toList()));
    }

    /** may the viewer add photos to the album: own profile album, or affiliated with the album's school */
    static boolean mayAddPhotos(State.Album a, State.Person viewer) {
        return viewer != null && (Objects.equals(a.owner, viewer.persid)
                || (a.schoolId != null && state().affiliationsOf(viewer.persid).stream().anyMatch(x -> x.schoolId == a.schoolId)));
    }

    private static Map<String, Object> permissions(State.Album a, State.Image i, State.Person viewer) {
        boolean own = viewer != null && ((i != null && i.creator == viewer.persid) || (a != null && Objects.equals(a.owner, viewer.persid)));
        return map("deletable", own, "editable", own, "repliable", true, "likeable", true, "reportable", !own,
                "addPhotos", a != null && mayAddPhotos(a, viewer), "saveable", true);
    }

    /** AlbumImageModel; details adds the likes and comments */
    static Map<String, Object> image(State.Image i, State.Person viewer, boolean details) {
        State.Person creator = state().person(i.creator);
        List<State.Comment> comments = state().commentsOf(i.id);
        return map("id", i.id, "albumId", i.albumId, "creationDate", BackendServer.date(i.creationDate),
                "imageYear", i.imageYear, "description", i.description,
                "creator", creator == null ? null : profile(creator, viewer, "brief"),
                "likesCount", i.likes.size(), "commentsCount", comments.size(),
                "userLiked", viewer != null && i.likes.containsKey(viewer.persid), "sources", sources(i.id),
                "permissions", permissions(i.albumId == null ? null : state().album(i.albumId), i, viewer),
                "likes", details ? i.likes.keySet().stream().map(state()::person).filter(Objects::nonNull)
                        .map(p -> map("id", p.persid, "profile", profile(p, viewer, "brief"),
                                "creationDate", BackendServer.date(i.likes.get(p.persid)),
                                "creatorIsCurrentUser", p == viewer)).collect(Collectors.toList()) : null,
                "comments", details ? comments.stream().map(c -> comment(c, viewer)).collect(Collectors.toList()) : null);
    }

    /** CcMessage of an image comment */
    static Map<String, Object> comment(State.Comment c, State.Person viewer) {
        State.Person author = state().person(c.author);
        boolean own = viewer != null && c.author == viewer.persid;
        return map("id", c.id, "profile", author == null ? null : profile(author, viewer, "brief"),
                "creationDate", BackendServer.date(c.creationDate), "creatorIsCurrentUser", own,
                "permission", map("deletable", own, "editable", own, "repliable", true, "likeable", true,
                        "reportable", !own, "addPhotos", false, "saveable", false),
                "content", c.content, "likesCount", 0, "commentsCount", 0, "userLiked", false, "userCommented", false);
    }

    /**
     * MessageModel as the viewer gets it: a viewer who is not gold reads the own messages and those of gold
     * members; the others come unreadable, their content blurred (the chat's gold teaser shows in such chats)
     */
    static Map<String, Object> message(State.Message msg, State.Person viewer) {
        boolean readable = viewer.gold || msg.senderId == viewer.persid || state().person(msg.senderId).gold;
        Map<String, Object> image = msg.imageId == null ? null
                : map("imageUrlSmall", BackendServer.imageUrl(msg.imageId, true), "imageUrlBig", BackendServer.imageUrl(msg.imageId, false));
        return map("id", msg.id, "senderId", msg.senderId, "receiverId", msg.receiverId, "content", msg.content,
                "image", image, "images", image == null ? Collections.emptyList() : List.of(image),
                "sentDate", msg.sentDate, "status", msg.status, "readable", readable,
                "blurredFields", readable ? null : List.of("content"));
    }

    /** ConversationModel with one page of messages, newest first */
    static Map<String, Object> conversation(State.Conversation c, State.Person viewer, List<State.Message> messages, int offset, int limit) {
        State.Person partner = state().person(c.a == viewer.persid ? c.b : c.a);
        List<State.Message> newestFirst = messages.stream()
                .sorted(Comparator.comparingLong((State.Message x) -> x.sentDate).thenComparingLong(x -> x.id).reversed())
                .collect(Collectors.toList());
        List<State.Message> all = state().messagesOf(c.id);
        return map("id", c.id, "participant", partner.persid, "isOnline", state().isOnline(partner),
                "totalMessages", all.size(),
                "unreadMessages", all.stream().filter(x -> x.receiverId == viewer.persid && !"READ".equals(x.status)).count(),
                "messages", page(newestFirst, offset, limit, m -> message(m, viewer), System.currentTimeMillis()),
                "profile", profile(partner, viewer, "brief"));
    }
}
