/*
 * Robolectric tests that drive the logged-in app to its gold offer and check the gold flag in
 * three places: the app's own profile, person 1001 in the backend snapshot, and the stored
 * open-payment preference. Tests that use the PlayBilling shadow supply the store's answers
 * themselves. The test without the shadow runs against the real billing client, which cannot reach
 * a store here. The order matters: log in, navigate, let PlayBilling.connect release the clients
 * the app started, then answer the app's queries and purchase flows, oldest first. Helpers build
 * SkuDetails and Purchase objects from JSON, look up a server person, and tap views by their text.
 */
package development.stayfriends.de.stayfriendsapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;

/**
 * The gold offer and the purchase. Under the host Play Billing is unavailable; where a test needs the
 * store's answers (products, an open purchase) it hands them in itself through {@link PlayBilling}.
 */
@RunWith(AppTestRunner.class)
public class PaymentTest {

    @Test
    @Config(shadows = PlayBilling.class)
    public void theOfferOpensFromATeaserAndTheMenuWithTheServersProducts() {
        App app = App.loggedIn();
        app.click(R.id.chat);
        // tapText waits until the text appears and then clicks its nearest clickable ancestor.
        // This tap has to reach a screen that shows the teaser's learn-more text tapped next.
        tapText(app, "Bernd Meier");
        tapText(app, app.activity().getString(R.string.eng_profile_about_goldteaser_learn_more));
        app.waitUntil(() -> destination(app) == R.id.paymentFragment);
        // Going back must land on the chat again, so the offer was opened on top of the chat
        // destination and did not replace it.
        app.activity().onBackPressed();
        app.waitUntil(() -> destination(app) == R.id.chatFragment);

        // This is the second way into the offer, reached through the menu entry.
        app.click(R.id.menuFragment);
        tapText(app, app.activity().getString(R.string.navigation_eng_gold));
        app.waitUntil(() -> destination(app) == R.id.paymentFragment);
        // the store knows the server's three products; the promo one stands last and is chosen
        PlayBilling.connect(app);
        PlayBilling.answerSkuDetails(app, product("sf_gold_3m_promo", "Gold 3 Monate", "19,99 €", "P3M"),
                product("sf_gold_12m", "Gold 12 Monate", "59,99 €", "P1Y"), product("sf_gold_1m", "Gold 1 Monat", "9,99 €", "P1M"));
        // Waiting for one rendered price makes sure the list is on screen before positions are
        // compared.
        app.waitUntil(() -> app.texts().contains("59,99 €"));
        List<String> texts = app.texts();
        // The store handed the products in the order promo, 12 months, 1 month. The screen shows
        // 9,99 € before 59,99 € before 19,99 €, so the order is the app's own and the promo comes
        // last.
        assertTrue(texts.indexOf("9,99 €") < texts.indexOf("59,99 €") && texts.indexOf("59,99 €") < texts.indexOf("19,99 €"));
        // The P3M period is shown as "3 months", between the product line and its price.
        assertTrue(texts.contains("Gold 3 Monate : 3 months, then 19,99 € every 3 months"));

        // the info cards page
        ViewPager cards = app.view(R.id.viewpager);
        // The pager holds six info cards, and jumping straight to index 3 must bring up the
        // profile card's text.
        assertEquals(6, cards.getAdapter().getCount());
        cards.setCurrentItem(3, false);
        app.waitUntil(() -> app.texts().contains(app.activity().getString(R.string.payment_info_card_profile)));

        // The terms link opens the in-app WebView at the sf.backend.url system property plus
        // "/terms". shadowOf reads the last URL the WebView was told to load.
        app.click(R.id.tv_agb);
        app.waitUntil(() -> destination(app) == R.id.webViewFragment);
        assertEquals(System.getProperty("sf.backend.url") + "/terms", shadowOf((WebView) app.view(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * There is no PlayBilling shadow here, so the real client answers BILLING_UNAVAILABLE. No
     * price is ever shown, and tapping the first choice and the call to action must not leave the
     * offer or grant gold.
     */
    @Test
    public void buyingWithoutTheStoreLeavesTheUserUnpaid() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        tapText(app, app.activity().getString(R.string.navigation_eng_gold));
        app.waitUntil(() -> destination(app) == R.id.paymentFragment);
        // Fixed idles are used instead of waitUntil, because the test checks that nothing happens.
        app.idle(Duration.ofSeconds(1));
        app.view(R.id.choice0).performClick();
        app.click(R.id.btn_call_to_action);
        app.idle(Duration.ofSeconds(2));

        assertEquals(R.id.paymentFragment, destination(app));
        // If no visible text holds a euro sign, no product was offered.
        assertFalse(app.texts().stream().anyMatch(text -> text.contains("€")));
        assertUnpaid();
    }

    @Test
    @Config(shadows = PlayBilling.class)
    public void aChosenProductThatTheStoreCannotSellShowsTheErrorState() {
        App app = oneMonthOffered();
        // Disconnecting after the offer is shown sends the next purchase flow to the real client,
        // which cannot sell, so the app must show its error text.
        PlayBilling.disconnect();

        app.view(R.id.choice0).performClick();
        app.click(R.id.btn_call_to_action);
        app.waitUntil(() -> app.texts().contains(app.activity().getString(R.string.payment_error_sorry)));
        assertUnpaid();
    }

    /**
     * The 60-second timeout ends the test if a purchase flow blocks the main thread.
     */
    @Test(timeout = 60_000)
    @Config(shadows = PlayBilling.class)
    public void aPurchaseFromTheOfferTurnsTheUserGoldWithoutHoldingTheScreen() {
        App app = oneMonthOffered();
        app.view(R.id.choice0).performClick();
        app.click(R.id.btn_call_to_action);
        // the store answers on the main thread, which runs this test: a flow waiting there would hold it till the timeout
        PlayBilling.answerSkuDetails(app, product("sf_gold_1m", "Gold 1 Monat", "9,99 €", "P1M"));
        PlayBilling.purchase(app, purchase("sf_gold_1m"));
        app.waitUntil(() -> MyDataManager.getInstance().getMyProfile().isGold());
        // The gold flag must also reach the server, not only the app's profile.
        assertTrue(serverPerson(1001).get("gold").getAsBoolean());
    }

    @Test
    @Config(shadows = PlayBilling.class)
    public void theStartSendsAnOpenPurchaseAndTheUserTurnsGold() {
        // No navigation happens: once the connection is up, the start itself queries open
        // purchases.
        App app = App.loggedIn();
        PlayBilling.connect(app);
        PlayBilling.answerPurchases(app, purchase("sf_gold_1m"));
        app.waitUntil(() -> MyDataManager.getInstance().getMyProfile().isGold());
        assertTrue(serverPerson(1001).get("gold").getAsBoolean());
        // The default of true means a missing key would count as open. False shows the app cleared
        // the open purchase after the server accepted it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("prefOpenPayment", true));
    }

    @Test
    @Config(shadows = PlayBilling.class)
    public void theStartChangesNothingWithoutAnOpenPurchase() {
        App app = App.loggedIn();
        PlayBilling.connect(app);
        // An answer with no purchases.
        PlayBilling.answerPurchases(app);
        app.idle(Duration.ofSeconds(1));
        assertUnpaid();
    }

    @Test
    @Config(shadows = PlayBilling.class)
    public void anOpenPurchaseTheServerRefusesLeavesTheUserUnpaid() {
        App app = App.loggedIn();
        PlayBilling.connect(app);
        // The server refuses this product. Two seconds of idle let the request complete before the
        // test checks that nothing changed.
        PlayBilling.answerPurchases(app, purchase("sf_platinum"));
        app.idle(Duration.ofSeconds(2));
        assertUnpaid();
    }

    // ---------------------------------------------------------------------------------------------

    /** The login user opens the gold offers from the menu; the store offers one month. */
    private static App oneMonthOffered() {
        App app = App.loggedIn();
        app.click(R.id.menuFragment);
        tapText(app, app.activity().getString(R.string.navigation_eng_gold));
        PlayBilling.connect(app);
        PlayBilling.answerSkuDetails(app, product("sf_gold_1m", "Gold 1 Monat", "9,99 €", "P1M"));
        app.waitUntil(() -> app.texts().contains("9,99 €"));
        return app;
    }

    /**
     * Builds a subscription product from JSON. The title gets a suffix in parentheses, while the
     * description keeps the plain title. A JSONException becomes an AssertionError, so a malformed
     * product fails the test and callers need no throws clause.
     */
    private static SkuDetails product(String id, String title, String price, String period) {
        try {
            return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price
                    + "\",\"price_amount_micros\":1,\"price_currency_code\":\"EUR\",\"title\":\"" + title
                    + " (StayFriends)\",\"description\":\"" + title + "\",\"subscriptionPeriod\":\"" + period + "\"}");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a purchase with purchaseState 0 and the token "token-" plus the product id, so
     * purchases of different products carry different tokens.
     */
    private static Purchase purchase(String productId) {
        try {
            return new Purchase("{\"orderId\":\"GPA.1234\",\"packageName\":\"development.stayfriends.de.stayfriendsapp\","
                    + "\"productId\":\"" + productId + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                    + "\"purchaseToken\":\"token-" + productId + "\",\"autoRenewing\":true}", "signature");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** neither the app nor the server hold the user for gold, and the purchase stays open */
    private static void assertUnpaid() {
        assertFalse(MyDataManager.getInstance().getMyProfile().isGold());
        assertFalse(serverPerson(1001).get("gold").getAsBoolean());
        // Reading with a default of true also treats a key that was never written as an open
        // purchase.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("prefOpenPayment", true));
    }

    /**
     * Parses the backend snapshot and scans its persons array for the matching persid. If none
     * matches, the test fails instead of getting null back.
     */
    private static com.google.gson.JsonObject serverPerson(long persid) {
        for (JsonElement person : JsonParser.parseString(BackendServer.snapshot()).getAsJsonObject().getAsJsonArray("persons")) {
            if (person.getAsJsonObject().get("persid").getAsLong() == persid) {
                return person.getAsJsonObject();
            }
        }
        throw new AssertionError("no person " + persid);
    }

    private static int destination(App app) {
        // Returns the id of the destination currently shown by the sf_nav_host_fragment nav
        // controller, which is compared with the R.id destination ids.
        return Navigation.findNavController(app.activity(), R.id.sf_nav_host_fragment).getCurrentDestination().getId();
    }

    private static void tapText(App app, String text) {
        app.waitUntil(() -> App.textView(app.activity().getWindow().getDecorView(), text) != null);
        // The lookup is repeated because waitUntil only keeps the condition's boolean, not the
        // view it found.
        View view = App.textView(app.activity().getWindow().getDecorView(), text);
        // A matching text view is often not clickable itself, so the loop climbs to the first
        // ancestor that takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The 300 ms idle lets the click's navigation start before the caller looks at the screen.
        app.idle(Duration.ofMillis(300));
    }
}
