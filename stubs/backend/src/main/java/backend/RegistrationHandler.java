/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * RegistrationHandler: the /api/sf registration helpers the app calls before login, the old
 * /api/json/0.1 calls (school search-as-you-type, profile image upload) and the trackings.
 * Answers are SFBaseResponse shapes: success, status, errorCode, detailErrorMessage.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class RegistrationHandler {

    private static final Pattern MAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern YEAR = Pattern.compile("\\b(1[89]\\d\\d|20\\d\\d)\\b");
    private static final String SF = "/api/sf/";

    private RegistrationHandler() {
    }

    static void register() {
        BackendServer.open("POST", SF + "registration", RegistrationHandler::registration);
        BackendServer.open("GET", "/api/json/0\\.1/SchoolSayt", RegistrationHandler::schoolSayt);
        BackendServer.open("POST", SF + "(registerinboundtracking|updateinboundtrackingvisitresult)", RegistrationHandler::track);
        BackendServer.route("POST", SF + "(paymenttracking|triggergoldmail)", RegistrationHandler::track);
        BackendServer.open("POST", SF + "genderguessing", RegistrationHandler::guessGender);
        BackendServer.open("POST", SF + "affiliationguessing", RegistrationHandler::guessAffiliation);
        BackendServer.open("POST", SF + "resetpassword", RegistrationHandler::resetPassword);
        BackendServer.open("POST", SF + "resendverifyemail", RegistrationHandler::resendVerifyMail);
        BackendServer.open("POST", SF + "changeregisteredemail", RegistrationHandler::changeMail);
        BackendServer.open("POST", SF + "mailexiststest", RegistrationHandler::mailExists);
        BackendServer.open("POST", SF + "profileimageupload", req -> {
            uploadProfileImage(req);
            req.json(200, ok());
        });
        BackendServer.open("POST", "/api/json/0\\.1/ProfileImageUpload", req -> {
            State.Image image = uploadProfileImage(req);
            req.json(200, Views.map("state", "SUCCESS", "status", "ok", "value", image.id,
                    "imageUrl", BackendServer.imageUrl(image.id, false)));
        });
    }

    private static Map<String, Object> ok() {
        return Views.map("success", true, "status", "SUCCESS", "detailErrorMessage", List.of());
    }

    private static Map<String, Object> failed(String errorCode, String... details) {
        return Views.map("success", false, "status", "FAIL", "errorCode", errorCode, "detailErrorMessage", List.of(details));
    }

    private static boolean validMail(String mail) {
        return mail != null && MAIL.matcher(mail.trim()).matches();
    }

    private static void registration(Req req) throws Exception {
        State state = BackendServer.state;
        List<String> details = new ArrayList<>();
        String mail = req.field("eMail");
        String password = req.field("password") == null ? null : AuthHandler.decrypt(req.field("password"));
        String birthDate = req.field("birthDate");
        int schoolId = req.fieldInt("schoolId", 0);
        if (!validMail(mail)) {
            details.add("eMail:Please enter a valid e-mail address.");
        }
        if (password == null || password.isEmpty()) {
            details.add("password:Please enter a valid password.");
        }
        for (String name : new String[]{"firstName", "lastName"}) {
            if (req.field(name) == null || req.field(name).trim().isEmpty()) {
                details.add(name + ":Please enter a valid " + ("firstName".equals(name) ? "first" : "last") + " name.");
            }
        }
        if (birthDate == null || !birthDate.matches("\\d{4}\\.\\d{2}\\.\\d{2}")) {
            details.add("birthDate:Please enter a valid date of birth.");
        }
        if (!Boolean.parseBoolean(req.field("acceptTermsOfBusiness"))) {
            details.add("acceptTermsOfBusiness:Please accept the terms and conditions.");
        }
        if (schoolId > 0 && state.school(schoolId) == null) {
            details.add("schoolId:Please choose a valid school.");
        }
        if (!details.isEmpty()) {
            req.json(200, failed("INVALID_PARAMETER", details.toArray(new String[0])));
            return;
        }
        if (state.personByEmail(mail) != null) {
            req.json(200, failed("ALREADY_USED_MAIL", "eMail:This e-mail address is already registered."));
            return;
        }
        State.Person person = new State.Person();
        person.persid = state.newId();
        person.email = mail.trim();
        person.password = password;
        person.firstName = req.field("firstName").trim();
        person.lastName = req.field("lastName").trim();
        String birthName = req.field("birthName");
        if (birthName != null && !birthName.trim().isEmpty() && !birthName.trim().equals(person.lastName)) {
            person.formerNames.add(birthName.trim());
        }
        person.birthDate = birthDate.replace('.', '-');
        person.gender = req.fieldInt("gender", 0);
        person.signUp = System.currentTimeMillis();
        String deviceToken = req.field("deviceToken");
        if (deviceToken != null && !deviceToken.isEmpty()) {
            person.deviceTokens.add(deviceToken);
        }
        state.persons.add(person);
        if (schoolId > 0) {
            State.Affiliation affiliation = new State.Affiliation();
            affiliation.id = (int) state.newId();
            affiliation.persid = person.persid;
            affiliation.schoolId = schoolId;
            affiliation.startYear = req.fieldInt("startYear", 0);
            affiliation.endYear = req.fieldInt("endYear", 0);
            affiliation.gradYear = req.fieldInt("gradYear", 0);
            state.affiliations.add(affiliation);
        }
        state.lastRegistered = person.persid;
        state.record("verifyMail", person.persid, Map.of("eMail", person.email));
        Map<String, Object> answer = ok();
        answer.put("persId", person.persid);
        req.json(200, answer);
    }

    private static void schoolSayt(Req req) throws Exception {
        String term = req.query("searchTerm") == null ? "" : req.query("searchTerm").trim().toLowerCase();
        List<Object> schools = BackendServer.state.schools.stream()
                .filter(s -> !term.isEmpty() && (s.name + " " + s.fullName + " " + s.city).toLowerCase().contains(term))
                .limit(req.queryInt("limit", 20))
                .map(s -> {
                    Map<String, Object> school = Views.school(s);
                    return Views.map("id", s.id, "pupilCount", school.get("pupilCount"), "name", s.name,
                            "schoolType", s.typeName, "city", s.city, "schoolUrl", s.homepage, "imageUrl", school.get("imageUrl"));
                }).collect(Collectors.toList());
        Map<String, Object> answer = ok();
        answer.put("schools", schools);
        req.json(200, answer);
    }

    private static void track(Req req) throws Exception {
        Map<String, String> values = new HashMap<>();
        for (String name : new String[]{"mobileDeviceOS", "appVersion", "resultBitfield", "linktype"}) {
            if (req.field(name) != null) {
                values.put(name, req.field(name));
            }
        }
        BackendServer.state.record(req.group(1), req.me == null ? 0 : req.me.persid, values);
        req.json(200, ok());
    }

    private static <T> T mostCommon(List<T> values) {
        return values.stream().collect(Collectors.groupingBy(Function.identity(), Collectors.counting()))
                .entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
    }

    private static void guessGender(Req req) throws Exception {
        String firstName = req.field("firstName") == null ? "" : req.field("firstName").trim();
        Integer gender = mostCommon(BackendServer.state.persons.stream()
                .filter(p -> p.gender > 0 && firstName.equalsIgnoreCase(p.firstName)).map(p -> p.gender).collect(Collectors.toList()));
        Map<String, Object> answer = gender == null ? failed("NOT_FOUND") : ok();
        answer.put("genderId", gender == null ? 0 : gender);
        req.json(200, answer);
    }

    /** start and graduation year most common among the school's members born in the same year */
    private static void guessAffiliation(Req req) throws Exception {
        State state = BackendServer.state;
        Matcher year = YEAR.matcher(String.valueOf(req.field("birthDate")));
        int schoolId = req.fieldInt("schoolId", 0);
        if (!year.find()) {
            req.json(200, failed("PARAMETER_ERROR", "birthdate:invalid"));
            return;
        }
        if (state.school(schoolId) == null) {
            req.json(200, failed("PARAMETER_ERROR", "schoolId:invalid"));
            return;
        }
        String birthYear = year.group(1);
        Integer years = mostCommon(state.affiliationsAt(schoolId).stream().filter(a -> {
            State.Person p = state.person(a.persid);
            return p != null && p.birthDate != null && p.birthDate.startsWith(birthYear);
        }).map(a -> a.startYear * 10000 + a.gradYear).collect(Collectors.toList()));
        if (years == null) {
            req.json(200, failed("NOT_GUESSABLE"));
            return;
        }
        Map<String, Object> answer = ok();
        answer.put("startYear", years / 10000);
        answer.put("gradYear", years % 10000);
        req.json(200, answer);
    }

    private static void resetPassword(Req req) throws Exception {
        String mail = req.field("eMail");
        State.Person person = validMail(mail) ? BackendServer.state.personByEmail(mail) : null;
        if (person != null) {
            // the new password the mail carries, also in its reset link
            person.password = UUID.randomUUID().toString().substring(0, 8);
            BackendServer.state.record("passwordResetMail", person.persid, Map.of("eMail", person.email,
                    "deviceId", Objects.toString(req.field("deviceId"), ""), "password", person.password));
        }
        req.json(200, !validMail(mail) ? failed("PARAMETER_ERROR", "eMail:invalid") : person == null ? failed("NOT_FOUND") : ok());
    }

    private static void resendVerifyMail(Req req) throws Exception {
        String mail = req.field("eMail");
        State.Person person = BackendServer.state.person(req.fieldInt("persId", 0));
        if (!validMail(mail)) {
            req.json(200, failed("PARAMETER_ERROR", "eMail:invalid"));
        } else if (person == null) {
            req.json(200, failed("NOT_FOUND", "persId:invalid"));
        } else {
            BackendServer.state.record("verifyMail", person.persid, Map.of("eMail", mail.trim()));
            req.json(200, ok());
        }
    }

    private static void changeMail(Req req) throws Exception {
        String mail = req.field("eMail");
        State.Person person = BackendServer.state.person(req.fieldInt("persId", 0));
        State.Person owner = validMail(mail) ? BackendServer.state.personByEmail(mail) : null;
        if (!validMail(mail)) {
            req.json(200, failed("PARAMETER_ERROR", "eMail:invalid"));
        } else if (person == null) {
            req.json(200, failed("NOT_FOUND", "persId:invalid"));
        } else if (owner != null && owner != person) {
            req.json(200, failed("EMAIL_EXISTS", "eMail:exists"));
        } else {
            person.email = mail.trim();
            BackendServer.state.record("verifyMail", person.persid, Map.of("eMail", person.email));
            req.json(200, ok());
        }
    }

    /** success means the address is already registered */
    private static void mailExists(Req req) throws Exception {
        String mail = req.field("eMail");
        req.json(200, !validMail(mail) ? failed("PARAMETER_ERROR", "eMail:invalid")
                : BackendServer.state.personByEmail(mail) != null ? ok() : failed("NOT_FOUND"));
    }

    /** the uploader is the logged-in user, else the user registered last on this server */
    private static State.Image uploadProfileImage(Req req) {
        State state = BackendServer.state;
        State.Person owner = req.me != null ? req.me : state.lastRegistered == null ? null : state.person(state.lastRegistered);
        if (owner == null) {
            throw new Req.Fail(401, "UNAUTHORIZED", "no user for the upload");
        }
        State.Image image = BackendServer.storeImage(req.part("image"), null, owner.persid);
        owner.imageId = image.id;
        return image;
    }
}
