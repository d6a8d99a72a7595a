/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * AuthHandler: login (tokens and session cookie), logout and password change; passwords arrive
 * AES-encrypted the way the app's util.Security encrypts them.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AuthHandler {

    private static final byte[] KEY = "sfAppPasswordKey".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "sfAppPasswordIv0".getBytes(StandardCharsets.UTF_8);

    private AuthHandler() {
    }

    static void register() {
        BackendServer.open("POST", BackendServer.REST + "login", AuthHandler::login);
        BackendServer.route("POST", BackendServer.REST + "logout", AuthHandler::logout);
        BackendServer.route("PUT", BackendServer.REST + "profiles/" + BackendServer.PERSID + "/pwd", AuthHandler::changePassword);
    }

    /** the plain text of an encrypted password, or null when it does not decrypt */
    static String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void login(Req req) throws Exception {
        State state = BackendServer.state;
        State.Person person = state.personByEmail(req.field("email"));
        String password = req.field("password") == null ? null : decrypt(req.field("password"));
        if (person == null || password == null || !password.equals(person.password)) {
            throw new Req.Fail(401, "LOGIN_FAILED", "wrong e-mail or password");
        }
        if (!person.verified) {
            throw new Req.Fail(401, "UNVERIFIED", "e-mail address not verified");
        }
        String accessToken = UUID.randomUUID().toString();
        String smartToken = UUID.randomUUID().toString();
        state.accessTokens.put(accessToken, person.persid);
        state.smartTokens.put(smartToken, person.persid);
        String deviceToken = req.field("deviceToken");
        if (deviceToken != null && !deviceToken.isEmpty() && !person.deviceTokens.contains(deviceToken)) {
            person.deviceTokens.add(deviceToken);
        }
        req.ex.getResponseHeaders().set("X-Auth", accessToken);
        req.ex.getResponseHeaders().set("X-Auth-Smart", smartToken);
        req.ex.getResponseHeaders().set("Set-Cookie", "sfsession=" + UUID.randomUUID() + "; Path=/");
        req.json(200, Views.profile(person, person, "full", List.of("affiliations"), "min"));
    }

    private static void logout(Req req) throws Exception {
        State state = BackendServer.state;
        state.accessTokens.values().removeIf(persid -> persid == req.me.persid);
        state.smartTokens.values().removeIf(persid -> persid == req.me.persid);
        req.noContent();
    }

    private static void changePassword(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        String oldPassword = decrypt(req.required("oldpwd"));
        String newPassword = decrypt(req.required("pwd"));
        if (oldPassword == null || !oldPassword.equals(me.password)) {
            throw new Req.Fail(400, "WRONG_PASSWORD", "old password does not match");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new Req.Fail(400, "PARAMETER_ERROR", "pwd:invalid");
        }
        me.password = newPassword;
        req.noContent();
    }
}
