/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * ProfileHandler: profiles, profile search, online status, visits and visitors, about-me
 * properties, profile photo upload, push notification token and tracking, app entry points.
 */
package backend;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class ProfileHandler {

    private static final String PROFILE = BackendServer.REST + "profiles/" + BackendServer.PERSID;
    /** about-me endpoint -> stored property and the form field carrying the value */
    private static final Map<String, String[]> ABOUT = Map.of(
            "nickname", new String[]{"nickname", "nickname"}, "hobby", new String[]{"hobby", "hobby"},
            "residence", new String[]{"city", "residence"}, "miscellaneous", new String[]{"miscellaneous", "miscellaneous"},
            "job", new String[]{"jobTitle", "job"}, "familystatus", new String[]{"familyStatus", "status"});

    private ProfileHandler() {
    }

    static void register() {
        BackendServer.route("GET", PROFILE, ProfileHandler::profile);
        BackendServer.route("GET", BackendServer.REST + "profiles", ProfileHandler::profiles);
        BackendServer.route("GET", BackendServer.REST + "profiles/search", ProfileHandler::search);
        BackendServer.route("GET", BackendServer.REST + "onlinestatus", ProfileHandler::onlineStatus);
        BackendServer.route("POST", PROFILE + "/visited", ProfileHandler::visit);
        BackendServer.route("GET", BackendServer.REST + "profiles/me/visitors", ProfileHandler::visitors);
        BackendServer.route("POST", PROFILE + "/aboutme/(nickname|hobby|residence|miscellaneous|job|familystatus)", ProfileHandler::aboutMe);
        BackendServer.route("POST", PROFILE + "/imageupload/profilephoto/(profileimagenow|profileimagebackground)", ProfileHandler::photo);
        BackendServer.route("POST", PROFILE + "/appnotifications/token", ProfileHandler::notificationToken);
        BackendServer.route("POST", BackendServer.REST + "profiles/me/appnotifications/track/([^/]+)", req -> {
            BackendServer.state.record("notificationTrack", req.me.persid, Map.of("pushId", req.group(1)));
            req.noContent();
        });
        BackendServer.open("GET", BackendServer.REST + "resources/appentrypoints", ProfileHandler::entryPoints);
    }

    private static String info(Req req, String name, String fallback) {
        return req.query(name) == null ? fallback : req.query(name);
    }

    private static void profile(Req req) throws Exception {
        State.Person person = BackendServer.person(req, req.group(1));
        req.json(200, Views.profile(person, req.me, info(req, "profileInfo", "full"), req.queries("subresource[]"),
                info(req, "subresourceProfileInfo", "min")));
    }

    private static void profiles(Req req) throws Exception {
        req.json(200, req.queries("persId[]").stream().map(id -> BackendServer.state.person(Long.parseLong(id)))
                .filter(Objects::nonNull)
                .map(p -> Views.profile(p, req.me, info(req, "profileInfo", "full"), req.queries("subresource[]"),
                        info(req, "subresourceProfileInfo", "min")))
                .collect(Collectors.toList()));
    }

    /** persons whose names hold every word of the search term */
    private static void search(Req req) throws Exception {
        State state = BackendServer.state;
        String term = req.query("name") == null ? "" : req.query("name").trim();
        List<String> words = Arrays.asList(term.toLowerCase().split("\\s+"));
        List<State.Person> found = state.persons.stream()
                .filter(p -> p != req.me && !term.isEmpty())
                .filter(p -> {
                    String names = (p.firstName + " " + p.lastName + " " + String.join(" ", p.formerNames)).toLowerCase();
                    return words.stream().allMatch(names::contains);
                })
                .sorted(Comparator.comparing((State.Person p) -> p.lastName).thenComparing(p -> p.firstName))
                .collect(Collectors.toList());
        String info = info(req, "profileInfo", "min");
        long now = System.currentTimeMillis();
        req.json(200, Views.page(found, req.queryInt("offset", 0), req.queryInt("limit", 20), p -> {
            Map<String, Object> result = Views.profile(p, req.me, info, req.queries("subresources"), "min");
            boolean classmate = state.affiliationsOf(p.persid).stream()
                    .anyMatch(a -> state.affiliationsOf(req.me.persid).stream()
                            .anyMatch(mine -> mine.schoolId == a.schoolId && mine.gradYear == a.gradYear));
            result.putAll(Views.map("searchFromPersid", req.me.persid, "resultPersid", p.persid, "similarMatch", false,
                    "origin", state.contact(req.me.persid, p.persid) != null ? "CONTACTLIST" : classmate ? "CLASSMATE" : null,
                    "searchTerm", term, "searchDate", BackendServer.date(now)));
            return result;
        }, now));
    }

    private static void onlineStatus(Req req) throws Exception {
        req.json(200, req.queries("persid[]").stream().map(id -> BackendServer.state.person(Long.parseLong(id)))
                .filter(Objects::nonNull)
                .map(p -> Views.map("persid", p.persid, "online", BackendServer.state.isOnline(p)))
                .collect(Collectors.toList()));
    }

    private static void visit(Req req) throws Exception {
        State.Person visited = BackendServer.person(req, req.group(1));
        String type = req.field("visitType") == null ? "VISIT" : req.field("visitType");
        if (visited != req.me && !"NOFOOTPRINT".equals(type)) {
            State.Visit visit = new State.Visit();
            visit.visitor = req.me.persid;
            visit.visited = visited.persid;
            visit.type = type;
            visit.date = System.currentTimeMillis();
            BackendServer.state.visits.add(visit);
        }
        req.noContent();
    }

    /** the latest visit of each visitor, newest first */
    private static void visitors(Req req) throws Exception {
        State state = BackendServer.state;
        Map<Long, State.Visit> latest = new LinkedHashMap<>();
        state.visits.stream().filter(v -> v.visited == req.me.persid)
                .sorted(Comparator.comparingLong((State.Visit v) -> v.date).reversed())
                .forEach(v -> latest.putIfAbsent(v.visitor, v));
        List<State.Visit> visits = latest.values().stream().filter(v -> state.person(v.visitor) != null).collect(Collectors.toList());
        String info = info(req, "profileInfo", "min");
        req.json(200, Views.page(visits, req.queryInt("offset", 0), req.queryInt("limit", 20), v -> {
            Map<String, Object> visitor = Views.profile(state.person(v.visitor), req.me, info);
            visitor.put("visitType", v.type);
            visitor.put("visitDate", BackendServer.date(v.date));
            if (!req.me.gold) {
                // who visited is gold content: a non-gold user sees the names blurred
                visitor.put("blurredFields", List.of("firstName", "lastName", "formerNames"));
            }
            return visitor;
        }, System.currentTimeMillis()));
    }

    private static void aboutMe(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        String[] property = ABOUT.get(req.group(2));
        String value = req.field(property[1]);
        if (value == null || value.isEmpty() || "NOTSET".equals(value)) {
            me.about.remove(property[0]);
        } else {
            me.about.put(property[0], value);
        }
        me.privacy.put(property[0], req.fieldInt("privacy", 512));
        req.noContent();
    }

    private static void photo(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        State.Image image = BackendServer.storeImage(req.part("image"), null, me.persid);
        if ("profileimagenow".equals(req.group(2))) {
            me.imageId = image.id;
        } else {
            me.backgroundImageId = image.id;
        }
        req.json(200, Views.image(image, me, false));
    }

    private static void notificationToken(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        String token = req.required("deviceToken");
        if (!me.deviceTokens.contains(token)) {
            me.deviceTokens.add(token);
        }
        req.noContent();
    }

    /** entry points changed after lastTimestamp; the answer's timestamp is the latest change */
    private static void entryPoints(Req req) throws Exception {
        long since = req.queryLong("lastTimestamp", 0);
        List<State.EntryPoint> changed = BackendServer.state.entryPoints.stream()
                .filter(e -> e.changed > since).collect(Collectors.toList());
        long timestamp = BackendServer.state.entryPoints.stream().mapToLong(e -> e.changed).max().orElse(since);
        req.json(200, Views.page(changed, 0, 0, e -> Views.map("deeplink", e.deeplink, "entrypoint", e.entrypoint), timestamp));
    }
}
