/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * SchoolHandler: schools (data, search, graduation years, class lists, class photos), the
 * images of school albums with their comments and likes, and the users' affiliations.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * register binds the school, album-image, comment, like and affiliation routes through
 * BackendServer.route. Their regex groups carry the ids: group 1 is the school or person, group 2
 * the album or affiliation, group 3 the image and group 4 the comment. Each handler looks up its
 * entities in BackendServer.state, throws Req.Fail with 404 when a lookup finds nothing, changes
 * the shared lists in place and answers with maps built by Views. Reads of affiliations resolve
 * the person with BackendServer.person, while add, edit and remove go through BackendServer.self.
 * Adding refuses a second affiliation with the same school and graduation year, and removing
 * refuses a person's last affiliation.
 */
final class SchoolHandler {

    private static final String SCHOOL = BackendServer.REST + "schools/(\\d+)";
    private static final String IMAGE = SCHOOL + "/albums/([^/]+)/images/(\\d+)";
    private static final String AFFILIATIONS = BackendServer.REST + "profiles/" + BackendServer.PERSID + "/affiliations";

    private SchoolHandler() {
    }

    static void register() {
        BackendServer.route("GET", BackendServer.REST + "schools/search", SchoolHandler::search);
        BackendServer.route("GET", SCHOOL, req -> req.json(200, Views.school(school(req), req.me, req.queryInt("gradYear", 0),
                req.queryBool("withAlbums"), req.queryBool("withAffiliation"), req.queryBool("withClassmates"))));
        BackendServer.route("GET", SCHOOL + "/albums/classphotos",
                req -> req.json(200, Views.school(school(req), req.me, 0, true, false, false)));
        BackendServer.route("GET", SCHOOL + "/gradyears", SchoolHandler::gradYears);
        BackendServer.route("GET", SCHOOL + "/classlist", req -> {
            int gradYear = req.queryInt("gradYear", 0);
            req.json(200, BackendServer.state.affiliationsAt(school(req).id).stream().filter(a -> a.gradYear == gradYear)
                    .map(a -> BackendServer.state.person(a.persid)).filter(Objects::nonNull).distinct()
                    .sorted(Comparator.comparing((State.Person p) -> p.lastName).thenComparing(p -> p.firstName))
                    .map(p -> Views.profile(p, req.me, "min")).collect(Collectors.toList()));
        });
        BackendServer.route("GET", IMAGE, req -> req.json(200, Views.image(image(req), req.me, true)));
        BackendServer.route("POST", IMAGE + "/comments", SchoolHandler::comment);
        BackendServer.route("PUT", IMAGE + "/comments/(\\d+)", SchoolHandler::editComment);
        BackendServer.likeRoutes(IMAGE, SchoolHandler::image);

        BackendServer.route("GET", AFFILIATIONS, req -> req.json(200, BackendServer.state
                .affiliationsOf(BackendServer.person(req, req.group(1)).persid).stream()
                .map(a -> Views.affiliation(a, req.me, req.queryBool("withClassmates"), req.query("profileInfo")))
                .collect(Collectors.toList())));
        BackendServer.route("GET", AFFILIATIONS + "/(\\d+)", req -> {
            State.Affiliation affiliation = affiliation(req, BackendServer.person(req, req.group(1)));
            Map<String, Object> answer = Views.affiliation(affiliation, req.me, req.queryBool("withClassmates"), req.query("profileInfo"));
            if (req.query("withSchool") != null && !req.queryBool("withSchool")) {
                answer.remove("school");
            }
            req.json(200, answer);
        });
        BackendServer.route("POST", AFFILIATIONS, SchoolHandler::addAffiliation);
        BackendServer.route("PUT", AFFILIATIONS + "/(\\d+)", SchoolHandler::editAffiliation);
        BackendServer.route("DELETE", AFFILIATIONS + "/(\\d+)", SchoolHandler::removeAffiliation);
    }

    private static State.School school(Req req) {
        State.School school = BackendServer.state.school(Integer.parseInt(req.group(1)));
        if (school == null) {
            throw new Req.Fail(404, "NOT_FOUND", "school " + req.group(1));
        }
        return school;
    }

    /** the image of the path, which must lie in an album of the path's school */
    private static State.Image image(Req req) {
        State.School school = school(req);
        State.Album album = BackendServer.state.album(req.group(2));
        State.Image image = BackendServer.state.image(req.groupLong(3));
        if (album == null || !Objects.equals(album.schoolId, school.id) || image == null || !album.id.equals(image.albumId)) {
            throw new Req.Fail(404, "NOT_FOUND", "image " + req.group(3));
        }
        return image;
    }

    private static void search(Req req) throws Exception {
        String term = req.query("searchTerm") == null ? "" : req.query("searchTerm").trim().toLowerCase();
        List<State.School> found = BackendServer.state.schools.stream()
                .filter(s -> !term.isEmpty() && (s.name + " " + s.fullName + " " + s.city).toLowerCase().contains(term))
                .sorted(Comparator.comparing((State.School s) -> s.name)).collect(Collectors.toList());
        boolean withAlbums = req.queryBool("withAlbums");
        req.json(200, Views.page(found, req.queryInt("offset", 0), req.queryInt("limit", 20),
                s -> Views.school(s, req.me, 0, withAlbums, false, false), System.currentTimeMillis()));
    }

    /** pupils per graduation year; withEmptyGradYear fills the years between with zero */
    private static void gradYears(Req req) throws Exception {
        State.School school = school(req);
        TreeMap<Integer, List<State.Affiliation>> byYear = new TreeMap<>(BackendServer.state.affiliationsAt(school.id).stream()
                .collect(Collectors.groupingBy(a -> a.gradYear)));
        if (req.queryBool("withEmptyGradYear") && !byYear.isEmpty()) {
            for (int year = byYear.firstKey(); year <= byYear.lastKey(); year++) {
                byYear.putIfAbsent(year, new ArrayList<>());
            }
        }
        req.json(200, byYear.entrySet().stream().map(e -> Views.map("schoolId", school.id, "gradYear", e.getKey(),
                "pupilCount", e.getValue().stream().map(a -> a.persid).distinct().count(),
                "affiliated", e.getValue().stream().anyMatch(a -> a.persid == req.me.persid))).collect(Collectors.toList()));
    }

    private static void comment(Req req) throws Exception {
        State.Image image = image(req);
        String content = req.required("content");
        State.Comment comment = new State.Comment();
        comment.id = BackendServer.state.newId();
        comment.imageId = image.id;
        comment.author = req.me.persid;
        comment.content = content;
        comment.creationDate = System.currentTimeMillis();
        BackendServer.state.comments.add(comment);
        req.json(200, Views.comment(comment, req.me));
    }

    private static void editComment(Req req) throws Exception {
        State.Image image = image(req);
        long id = req.groupLong(4);
        State.Comment comment = BackendServer.state.commentsOf(image.id).stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "NOT_FOUND", "comment " + id));
        if (comment.author != req.me.persid) {
            throw new Req.Fail(403, "FORBIDDEN", "only own comments");
        }
        comment.content = req.required("content");
        req.json(200, Views.comment(comment, req.me));
    }

    private static State.Affiliation affiliation(Req req, State.Person owner) {
        int id = Integer.parseInt(req.group(2));
        return BackendServer.state.affiliationsOf(owner.persid).stream().filter(a -> a.id == id).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "NOT_FOUND", "affiliation " + id));
    }

    private static void addAffiliation(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        State state = BackendServer.state;
        int schoolId = req.fieldInt("schoolId", 0);
        int gradYear = req.fieldInt("gradYear", 0);
        if (state.school(schoolId) == null) {
            throw new Req.Fail(404, "NOT_FOUND", "school " + schoolId);
        }
        if (state.affiliationsOf(me.persid).stream().anyMatch(a -> a.schoolId == schoolId && a.gradYear == gradYear)) {
            throw new Req.Fail(400, "ALREADY_EXISTS", "affiliation exists");
        }
        State.Affiliation affiliation = new State.Affiliation();
        affiliation.id = (int) state.newId();
        affiliation.persid = me.persid;
        affiliation.schoolId = schoolId;
        affiliation.startYear = req.fieldInt("startYear", 0);
        affiliation.endYear = req.fieldInt("endYear", 0);
        affiliation.gradYear = gradYear;
        affiliation.nameAtSchool = req.field("nameAtSchool");
        state.affiliations.add(affiliation);
        req.json(200, Views.affiliation(affiliation, me, false, null));
    }

    private static void editAffiliation(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        State.Affiliation affiliation = affiliation(req, me);
        JsonObject body = req.bodyJson().getAsJsonObject();
        affiliation.startYear = body.has("startYear") ? body.get("startYear").getAsInt() : affiliation.startYear;
        affiliation.endYear = body.has("endYear") ? body.get("endYear").getAsInt() : affiliation.endYear;
        affiliation.gradYear = body.has("gradYear") ? body.get("gradYear").getAsInt() : affiliation.gradYear;
        affiliation.nameAtSchool = body.has("nameAtSchool") ? body.get("nameAtSchool").getAsString() : affiliation.nameAtSchool;
        req.json(200, Views.affiliation(affiliation, me, false, null));
    }

    /** a member keeps at least one affiliation */
    private static void removeAffiliation(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        State.Affiliation affiliation = affiliation(req, me);
        if (BackendServer.state.affiliationsOf(me.persid).size() <= 1) {
            throw new Req.Fail(400, "USER_NEEDS_AFFILIATION", "USER_NEEDS_AFFILIATION: the last affiliation stays");
        }
        BackendServer.state.affiliations.remove(affiliation);
        req.noContent();
    }
}
