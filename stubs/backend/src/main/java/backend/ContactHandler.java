/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * ContactHandler: contact lists, contact suggestions, adding and removing contacts, blocking,
 * unblocking and reporting profiles.
 */
package backend;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class ContactHandler {

    private static final String MY_CONTACTS = BackendServer.REST + "profiles/me/contacts";
    private static final Comparator<State.Person> BY_NAME =
            Comparator.comparing((State.Person p) -> p.lastName).thenComparing(p -> p.firstName);

    private ContactHandler() {
    }

    static void register() {
        BackendServer.route("GET", BackendServer.REST + "profiles/" + BackendServer.PERSID + "/contacts", ContactHandler::contacts);
        BackendServer.route("GET", MY_CONTACTS + "/suggestions", ContactHandler::suggestions);
        BackendServer.route("POST", MY_CONTACTS, ContactHandler::add);
        BackendServer.route("POST", MY_CONTACTS + "/(\\d+)/report", req -> {
            State.Person reported = BackendServer.person(req, req.group(1));
            BackendServer.state.record("report", req.me.persid,
                    Map.of("persid", String.valueOf(reported.persid), "reason", Objects.toString(req.field("reason"), "")));
            req.noContent();
        });
        BackendServer.route("POST", MY_CONTACTS + "/(\\d+)/block", req -> {
            State.Person blocked = BackendServer.person(req, req.group(1));
            req.me.blocked.add(blocked.persid);
            removeContact(req.me.persid, blocked.persid);
            req.noContent();
        });
        // DELETE profiles/me/contacts/{persid} (unblock) and profiles/{persid}/contacts/{contactId}
        // (delete contact) both end the caller's relation to that person.
        BackendServer.route("DELETE", BackendServer.REST + "profiles/" + BackendServer.PERSID + "/contacts/(\\d+)", req -> {
            State.Person me = BackendServer.self(req, req.group(1));
            State.Person other = BackendServer.person(req, req.group(2));
            me.blocked.remove(other.persid);
            removeContact(me.persid, other.persid);
            req.noContent();
        });
    }

    private static void removeContact(long a, long b) {
        BackendServer.state.contacts.removeIf(c -> (c.from == a && c.to == b) || (c.from == b && c.to == a));
    }

    private static void contacts(Req req) throws Exception {
        State.Person owner = BackendServer.person(req, req.group(1));
        // by first name, as the app stores and indexes them (alphabet of first letters)
        List<State.Person> contacts = BackendServer.state.contactsOf(owner.persid).stream()
                .sorted(Comparator.comparing((State.Person p) -> p.firstName).thenComparing(p -> p.lastName)).collect(Collectors.toList());
        String info = req.query("profileInfo") == null ? "min" : req.query("profileInfo");
        req.json(200, Views.page(contacts, req.queryInt("offset", 0), req.queryInt("limit", 0),
                c -> Views.contact(owner, c, req.me, info), System.currentTimeMillis()));
    }

    /** members of the caller's schools who are no contacts yet; classmates of the same year first */
    private static void suggestions(Req req) throws Exception {
        State state = BackendServer.state;
        State.Person me = req.me;
        List<State.Affiliation> mine = state.affiliationsOf(me.persid);
        List<State.Person> candidates = state.persons.stream()
                .filter(p -> p != me && state.contact(me.persid, p.persid) == null
                        && !me.blocked.contains(p.persid) && !p.blocked.contains(me.persid))
                .filter(p -> state.affiliationsOf(p.persid).stream().anyMatch(a -> mine.stream().anyMatch(m -> m.schoolId == a.schoolId)))
                .sorted(Comparator.comparing((State.Person p) -> state.affiliationsOf(p.persid).stream()
                        .noneMatch(a -> mine.stream().anyMatch(m -> m.schoolId == a.schoolId && m.gradYear == a.gradYear)))
                        .thenComparing(BY_NAME))
                .collect(Collectors.toList());
        String info = req.query("profileInfo") == null ? "min" : req.query("profileInfo");
        req.json(200, Views.page(candidates, 0, 0, p -> Views.profile(p, me, info), System.currentTimeMillis()));
    }

    private static void add(Req req) throws Exception {
        State state = BackendServer.state;
        State.Person other = BackendServer.person(req, req.required("contactPersid"));
        if (other == req.me) {
            throw new Req.Fail(400, "PARAMETER_ERROR", "contactPersid:invalid");
        }
        if (state.contact(req.me.persid, other.persid) != null) {
            throw new Req.Fail(400, "ALREADY_EXISTS", "contact exists");
        }
        if (other.blocked.contains(req.me.persid)) {
            throw new Req.Fail(403, "FORBIDDEN", "blocked");
        }
        req.me.blocked.remove(other.persid);
        long now = System.currentTimeMillis();
        for (long[] direction : new long[][]{{req.me.persid, other.persid}, {other.persid, req.me.persid}}) {
            if (state.contact(direction[0], direction[1]) == null) {
                State.Contact contact = new State.Contact();
                contact.from = direction[0];
                contact.to = direction[1];
                contact.type = req.field("contactType");
                contact.since = now;
                state.contacts.add(contact);
            }
        }
        req.json(200, Views.contact(req.me, other, req.me, "min"));
    }
}
