/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * ConversationHandler: conversations and their messages (list, count, read, write with image,
 * edit, delete, mark as seen). A conversation the app has not seen yet is addressed by the id
 * the app derives from the two persids (own persid + partner persid).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ConversationHandler {

    private static final String CONVERSATIONS = BackendServer.REST + "profiles/" + BackendServer.PERSID + "/conversations";
    private static final String MESSAGE = CONVERSATIONS + "/(\\d+)/messages/(\\d+)";
    private static final int PAGE = 20;

    private ConversationHandler() {
    }

    static void register() {
        BackendServer.route("GET", CONVERSATIONS, ConversationHandler::list);
        BackendServer.route("GET", BackendServer.REST + "profiles/" + BackendServer.PERSID + "/conversationcount", req -> {
            State.Person me = BackendServer.self(req, req.group(1));
            List<State.Conversation> mine = mine(me);
            req.json(200, Views.map("count", mine.size(), "unreadCount", mine.stream().filter(c -> BackendServer.state
                    .messagesOf(c.id).stream().anyMatch(m -> m.receiverId == me.persid && !"READ".equals(m.status))).count()));
        });
        BackendServer.route("GET", CONVERSATIONS + "/(\\d+)", ConversationHandler::conversation);
        BackendServer.route("PUT", CONVERSATIONS + "/(\\d+)", ConversationHandler::markSeen);
        BackendServer.route("GET", CONVERSATIONS + "/(\\d+)/messages", req -> {
            State.Conversation c = find(req, false);
            req.json(200, Views.slice(newestFirst(BackendServer.state.messagesOf(c.id)), req.queryInt("offset", 0),
                    req.queryInt("limit", PAGE)).stream().map(m -> Views.message(m, req.me)).collect(Collectors.toList()));
        });
        BackendServer.route("POST", CONVERSATIONS + "/(\\d+)/messages", ConversationHandler::create);
        BackendServer.route("GET", MESSAGE, req -> req.json(200, Views.message(message(req, find(req, false)), req.me)));
        BackendServer.route("PUT", MESSAGE, ConversationHandler::edit);
        BackendServer.route("DELETE", MESSAGE, ConversationHandler::delete);
    }

    private static List<State.Conversation> mine(State.Person me) {
        return BackendServer.state.conversations.stream()
                .filter(c -> c.a == me.persid || c.b == me.persid).collect(Collectors.toList());
    }

    private static List<State.Message> newestFirst(List<State.Message> messages) {
        return messages.stream().sorted(Comparator.comparingLong((State.Message m) -> m.sentDate)
                .thenComparingLong(m -> m.id).reversed()).collect(Collectors.toList());
    }

    private static long lastActivity(State.Conversation c) {
        return BackendServer.state.messagesOf(c.id).stream().mapToLong(m -> m.sentDate).max().orElse(0);
    }

    /**
     * The caller's conversation with the path's id; an unknown id is read as own persid + partner
     * persid. create stores a new conversation for that partner.
     */
    private static State.Conversation find(Req req, boolean create) {
        State state = BackendServer.state;
        State.Person me = BackendServer.self(req, req.group(1));
        long id = req.groupLong(2);
        State.Conversation conversation = state.conversation(id);
        if (conversation != null && (conversation.a == me.persid || conversation.b == me.persid)) {
            return conversation;
        }
        State.Person partner = state.person(id - me.persid);
        if (partner == null || partner == me) {
            throw new Req.Fail(404, "NOT_FOUND", "conversation " + id);
        }
        conversation = state.conversationBetween(me.persid, partner.persid);
        if (conversation == null) {
            conversation = new State.Conversation();
            conversation.id = state.conversation(id) == null ? id : state.newId();
            conversation.a = me.persid;
            conversation.b = partner.persid;
            if (create) {
                state.conversations.add(conversation);
            }
        }
        return conversation;
    }

    private static State.Message message(Req req, State.Conversation conversation) {
        long id = req.groupLong(3);
        return BackendServer.state.messagesOf(conversation.id).stream().filter(m -> m.id == id).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "NOT_FOUND", "message " + id));
    }

    /** conversations with messages, latest activity first; lastTimestamp keeps those active since */
    private static void list(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        long since = req.queryLong("lastTimestamp", 0);
        boolean withLastMessage = req.queryBool("withLastMessage");
        List<State.Conversation> conversations = mine(me).stream().filter(c -> lastActivity(c) > since)
                .sorted(Comparator.comparingLong(ConversationHandler::lastActivity).reversed()).collect(Collectors.toList());
        req.json(200, Views.page(conversations, req.queryInt("offset", 0), req.queryInt("limit", 0),
                c -> Views.conversation(c, me, withLastMessage ? BackendServer.state.messagesOf(c.id) : List.of(), 0, 1),
                System.currentTimeMillis()));
    }

    private static void conversation(Req req) throws Exception {
        State.Conversation c = find(req, false);
        Long newerThan = req.query("lastFetchedMessageId") == null ? null : req.queryLong("lastFetchedMessageId", 0);
        Long olderThan = req.query("lastMessageId") == null ? null : req.queryLong("lastMessageId", 0);
        List<State.Message> messages = BackendServer.state.messagesOf(c.id).stream()
                .filter(m -> (newerThan == null || m.id > newerThan) && (olderThan == null || m.id < olderThan))
                .collect(Collectors.toList());
        req.json(200, Views.conversation(c, req.me, messages, req.queryInt("offset", 0), req.queryInt("limit", PAGE)));
    }

    private static void markSeen(Req req) throws Exception {
        State.Conversation c = find(req, false);
        BackendServer.state.messagesOf(c.id).stream().filter(m -> m.receiverId == req.me.persid).forEach(m -> m.status = "READ");
        req.json(200, Views.conversation(c, req.me, BackendServer.state.messagesOf(c.id), 0, PAGE));
    }

    private static void create(Req req) throws Exception {
        State state = BackendServer.state;
        State.Conversation c = find(req, true);
        long partner = c.a == req.me.persid ? c.b : c.a;
        if (state.person(partner).blocked.contains(req.me.persid)) {
            throw new Req.Fail(403, "FORBIDDEN", "blocked");
        }
        State.Message message = new State.Message();
        message.id = state.newId();
        message.conversationId = c.id;
        message.senderId = req.me.persid;
        message.receiverId = partner;
        message.content = req.field("content") == null ? "" : req.field("content");
        message.sentDate = System.currentTimeMillis();
        if (req.part("image") != null) {
            message.imageId = BackendServer.storeImage(req.part("image"), null, req.me.persid).id;
        }
        state.messages.add(message);
        req.json(200, Views.message(message, req.me));
    }

    /** the sender may change the content, the receiver the status */
    private static void edit(Req req) throws Exception {
        State.Message message = message(req, find(req, false));
        JsonObject body = req.bodyJson().getAsJsonObject();
        if (message.senderId == req.me.persid && body.has("content")) {
            message.content = body.get("content").getAsString();
        }
        if (message.receiverId == req.me.persid && body.has("status")) {
            message.status = body.get("status").getAsString();
        }
        req.json(200, Views.message(message, req.me));
    }

    private static void delete(Req req) throws Exception {
        State.Message message = message(req, find(req, false));
        if (message.senderId != req.me.persid) {
            throw new Req.Fail(403, "FORBIDDEN", "only own messages");
        }
        BackendServer.state.messages.remove(message);
        req.noContent();
    }
}
