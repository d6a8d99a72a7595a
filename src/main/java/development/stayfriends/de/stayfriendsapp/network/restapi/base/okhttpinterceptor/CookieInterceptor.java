/*
 * Passes each request through unchanged, then scans every Set-Cookie header of the response for
 * the session cookie. The first header that contains "sfsession=" is handed, as a whole string, to
 * SfApplication.addCookie under the name sfsession. The three private helpers run in this order
 * inside intercept: collect headers, pick one, store it. Nothing is kept on the instance between
 * calls.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.base.okhttpinterceptor;

import android.text.TextUtils;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OKHttp III - Interceptor
 * ------------------------
 * we store the session cookie received in the response set-cookie header
 */

public final class CookieInterceptor implements Interceptor {

    private static final String LOG_TAG = CookieInterceptor.class.getSimpleName();

    private static final String COOKIE_HEADER = "Set-Cookie";

    /**
     * session cookie name
     */
    public static final String SF_SESSION_COOKIE = "sfsession";


    @Override
    public Response intercept(Chain chain) throws IOException {

        // The request is forwarded as is; this interceptor adds no cookie to outgoing requests and
        // only reads from the response.
        Response response = chain.proceed(chain.request());

        List<String> cookies = getCookiesFromHeader(response);

        // The null-or-empty check covers both a null response, where getCookiesFromHeader leaves
        // the list null, and a response without any Set-Cookie header.
        if (ListUtils.isNotEmpty(cookies)) {
            String sfSessionCookie = getCookieByName(cookies, SF_SESSION_COOKIE);

            if (!TextUtils.isEmpty(sfSessionCookie)) {
                storeCookieByName(SF_SESSION_COOKIE, sfSessionCookie);
            }
        }

        return response;
    }


    private List<String> getCookiesFromHeader(Response response) {
        List<String> cookies = null;

        if (response != null) {
            cookies = response.headers(COOKIE_HEADER);
        }

        if (ListUtils.isNotEmpty(cookies)) {
            SFLog.d(LOG_TAG, "getCookiesFromHeader()::found cookies [%d]", cookies.size());
        } else {
            SFLog.d(LOG_TAG, "getCookiesFromHeader()::don not found cookies!");
        }

        return cookies;
    }

    private String getCookieByName(List<String> cookies, String cookieName) {
        for (String cookie : cookies) {
            // Matching is by substring, so a header such as "sfsession=abc; Path=/" matches. The
            // full header text, attributes included, is returned rather than only the value.
            if (cookie.contains(cookieName + "=")) {
                SFLog.d(LOG_TAG, "getCookieByName()::found cookie [%s]", cookieName);
                return cookie;
            }
        }

        SFLog.d(LOG_TAG, "getCookieByName()::do not found cookie [%s]", cookieName);

        // With no match, null is returned, and intercept skips storing through its
        // TextUtils.isEmpty check.
        return null;
    }

    private void storeCookieByName(String cookieName, String cookieValue) {
        SfApplication.addCookie(cookieName, cookieValue);
    }
}
