/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * Req: one HTTP request with its query, form and multipart parameters, and the answer helpers.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wraps one HttpExchange. The constructor reads the whole request body once and parses the raw
 * query string. It then parses the body by Content-Type, either as a url-encoded form or as
 * multipart parts split on the boundary, so field, part, bodyText and bodyJson all work from that
 * cached body. match must be set before group or groupLong is called, since both read it. field
 * takes a form value first and falls back to the text of a multipart part, with a JSON-quoted
 * value unquoted. Answers go out once through json, send or noContent. Errors are thrown as Fail
 * with an HTTP status and a code name that ERROR_CODES maps to a number.
 */
final class Req {

    /** an error answer: HTTP status plus the error body the app's ApiError reads */
    static final class Fail extends RuntimeException {
        final int status;
        final String name;

        Fail(int status, String name, String message) {
            super(message);
            this.status = status;
            this.name = name;
        }
    }

    /** numeric codes of the error body; ALREADY_EXISTS = 2 is the value BaseFragment checks */
    static final Map<String, Integer> ERROR_CODES = Map.of(
            "UNAUTHORIZED", 0, "LOGIN_FAILED", 1, "ALREADY_EXISTS", 2, "UNVERIFIED", 3,
            "NOT_FOUND", 8, "FORBIDDEN", 9, "PARAMETER_ERROR", 10, "USER_NEEDS_AFFILIATION", 11,
            "WRONG_PASSWORD", 12, "NOT_ALLOWED", 13);

    static final class Part {
        final String filename, contentType;
        final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return unquote(new String(data, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern CONTENT_TYPE = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)");

    final HttpExchange ex;
    final String method;
    final String path;
    Matcher match;
    State.Person me;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form = new HashMap<>();
    private final Map<String, Part> parts = new LinkedHashMap<>();
    private final byte[] body;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
        this.body = ex.getRequestBody().readAllBytes();
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type);
        }
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String group(int i) {
        return match.group(i);
    }

    long groupLong(int i) {
        return Long.parseLong(match.group(i));
    }

    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> queries(String name) {
        return query.getOrDefault(name, Collections.emptyList());
    }

    int queryInt(String name, int fallback) {
        String value = query(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    long queryLong(String name, long fallback) {
        String value = query(name);
        return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
    }

    boolean queryBool(String name) {
        return Boolean.parseBoolean(query(name));
    }

    /** a form field, or the text of a multipart part of that name */
    String field(String name) {
        List<String> values = form.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        Part part = parts.get(name);
        return part == null ? null : part.text();
    }

    int fieldInt(String name, int fallback) {
        String value = field(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
    }

    String required(String name) {
        String value = field(name);
        if (value == null) {
            throw new Fail(400, "PARAMETER_ERROR", name + ":missing");
        }
        return value;
    }

    Part part(String name) {
        return parts.get(name);
    }

    String bodyText() {
        return unquote(new String(body, StandardCharsets.UTF_8));
    }

    JsonElement bodyJson() {
        return JsonParser.parseString(bodyText());
    }

    void json(int status, Object value) throws IOException {
        send(status, "application/json; charset=utf-8", BackendServer.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    void noContent() throws IOException {
        ex.sendResponseHeaders(204, -1);
        ex.close();
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** a String sent through a JSON converter arrives quoted; the plain text is meant */
    static String unquote(String value) {
        String trimmed = value.trim();
        if (trimmed.length() >= 2 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            return JsonParser.parseString(trimmed).getAsString();
        }
        return value;
    }

    private static Map<String, List<String>> parseUrlEncoded(String raw) {
        Map<String, List<String>> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    private void parseMultipart(String contentType) {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = find(NAME, headers);
            String filename = find(FILENAME, headers);
            String type = find(CONTENT_TYPE, headers);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
            parts.put(name, new Part(filename, type, data.toByteArray()));
            start = next;
        }
    }

    private static String find(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group(1).trim() : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
