/*
 * A Robolectric shadow of the BillingClient builder that wraps every built client in Window, which
 * passes calls to the real client until the test calls connect. Window records each connection
 * listener. While the shared flag is set, it parks product queries, purchase queries and launched
 * purchase flows in static lists. answerSkuDetails, answerPurchases and purchase empty those lists
 * oldest first, each with an OK result. The builder keeps the purchase listener given to
 * setListener, because that listener is what a parked flow is completed through.
 */
package development.stayfriends.de.stayfriendsapp.payment;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import development.stayfriends.de.stayfriendsapp.App;

/**
 * Google Play's side of the billing connection, played by a payment test (use with
 * {@code @Config(shadows = PlayBilling.class)}). Under the host there is no Play Store: the real client of
 * billing 4.0.0 runs and answers every connection BILLING_UNAVAILABLE. The shadow of its builder hands the app
 * that real client behind a window that only the test's own calls open:
 * {@link #connect()} reports the connection set up to the clients the app started, and the test answers the
 * queries the app then makes with products and purchases it builds from JSON, and completes the purchase flows the
 * app launches. Unanswered queries and flows stay open.
 */
@Implements(className = "com.android.billingclient.api.BillingClient$Builder", isInAndroidSdk = false)
public class PlayBilling {

    /**
     * This holds every listener ever passed to startConnection, and connect reports to all of
     * them. CopyOnWriteArrayList iterates over a snapshot, so a listener that starts another
     * connection while being called does not break the loop.
     */
    private static final List<BillingClientStateListener> CONNECTIONS = new CopyOnWriteArrayList<>();
    /**
     * These lists keep listeners in arrival order. The answer methods remove index 0, so the
     * oldest waiting query or flow is answered first.
     */
    private static final List<PurchasesResponseListener> PURCHASE_QUERIES = new CopyOnWriteArrayList<>();
    private static final List<SkuDetailsResponseListener> SKU_QUERIES = new CopyOnWriteArrayList<>();
    private static final List<PurchasesUpdatedListener> FLOWS = new CopyOnWriteArrayList<>();
    /**
     * The flag is shared by all Window instances. It is true from connect until disconnect.
     */
    private static volatile boolean sConnected;

    /**
     * Robolectric injects the real builder being shadowed here.
     */
    @RealObject
    private Object mBuilder;

    /**
     * The listener is kept because build takes no arguments, yet Window needs it to finish
     * purchase flows.
     */
    private PurchasesUpdatedListener mListener;

    @Implementation
    public BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        mListener = listener;
        // The @Direct reflector runs the builder's own setListener and skips this shadow, so the
        // real builder still gets the listener and the chain returns the real builder.
        return reflector(Builder.class, mBuilder).setListener(listener);
    }

    @Implementation
    public BillingClient build() {
        // The real client is built first and then wrapped, so every call the app makes goes
        // through Window.
        return new Window(reflector(Builder.class, mBuilder).build(), mListener);
    }

    /** The service reports the connection set up to every client the app has started (after one did). */
    public static void connect(App app) {
        // Waits until at least one client has started a connection.
        app.waitUntil(() -> !CONNECTIONS.isEmpty());
        // The flag is set before the listeners are called, so queries they start right away are
        // queued rather than sent to the real client.
        sConnected = true;
        for (BillingClientStateListener listener : CONNECTIONS) {
            // The same listeners also went to the real client. This OK comes from the test's side.
            listener.onBillingSetupFinished(ok());
        }
    }

    /** The service goes away: from now on the real client answers again. */
    public static void disconnect() {
        // Queries and flows already queued stay in the lists and can still be answered.
        sConnected = false;
    }

    /** Answers the app's oldest open purchase query with these purchases. */
    public static void answerPurchases(App app, Purchase... purchases) {
        app.waitUntil(() -> !PURCHASE_QUERIES.isEmpty());
        // With no purchases passed, the app receives an empty list, which means no open purchase.
        PURCHASE_QUERIES.remove(0).onQueryPurchasesResponse(ok(), Arrays.asList(purchases));
    }

    /** Answers the app's oldest open product query with these products. */
    public static void answerSkuDetails(App app, SkuDetails... details) {
        app.waitUntil(() -> !SKU_QUERIES.isEmpty());
        SKU_QUERIES.remove(0).onSkuDetailsResponse(ok(), Arrays.asList(details));
    }

    /** The user buys in the app's oldest open purchase flow: the store reports these purchases. */
    public static void purchase(App app, Purchase... purchases) {
        app.waitUntil(() -> !FLOWS.isEmpty());
        // Each launched flow added the client's purchase listener once, so one call completes one
        // flow.
        FLOWS.remove(0).onPurchasesUpdated(ok(), Arrays.asList(purchases));
    }

    /**
     * Builds a fresh result with only the OK response code set.
     */
    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    @ForType(className = "com.android.billingclient.api.BillingClient$Builder")
    interface Builder {
        @Direct
        BillingClient build();

        @Direct
        BillingClient.Builder setListener(PurchasesUpdatedListener listener);
    }

    /** The real client; while the test has connected, the queries and purchase flows wait for the test's answers instead. */
    private static final class Window extends BillingClient {
        private final BillingClient mReal;
        private final PurchasesUpdatedListener mListener;

        Window(BillingClient real, PurchasesUpdatedListener listener) {
            mReal = real;
            mListener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // The listener is recorded even before connect so that a later connect reaches it. It
            // is also passed on so the real client runs its own setup.
            CONNECTIONS.add(listener);
            mReal.startConnection(listener);
        }

        @Override
        public boolean isReady() {
            // While the test is connected this reports ready, even though the real client never
            // connected.
            return sConnected || mReal.isReady();
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            // The choice is made when the query is called, so a query made before connect goes to
            // the real client and is never answered by the test.
            if (sConnected) {
                PURCHASE_QUERIES.add(listener);
            } else {
                mReal.queryPurchasesAsync(skuType, listener);
            }
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (sConnected) {
                SKU_QUERIES.add(listener);
            } else {
                mReal.querySkuDetailsAsync(params, listener);
            }
        }

        @Override
        public int getConnectionState() {
            // The connection state is not faked: it stays the real client's even while isReady
            // returns true.
            return mReal.getConnectionState();
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return mReal.isFeatureSupported(feature);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (sConnected) {
                // The flow parameters are ignored. The launch reports OK at once, and the purchase
                // only arrives when the test calls purchase.
                FLOWS.add(mListener);
                return ok();
            }
            return mReal.launchBillingFlow(activity, params);
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            // The synchronous queryPurchases is never intercepted, even while connected.
            return mReal.queryPurchases(skuType);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Acknowledging and consuming always go to the real client.
            mReal.acknowledgePurchase(params, listener);
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            mReal.consumeAsync(params, listener);
        }

        @Override
        public void endConnection() {
            mReal.endConnection();
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                PriceChangeConfirmationListener listener) {
            mReal.launchPriceChangeConfirmationFlow(activity, params, listener);
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            mReal.queryPurchaseHistoryAsync(skuType, listener);
        }
    }
}
