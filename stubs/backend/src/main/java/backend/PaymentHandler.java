/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * PaymentHandler: the in-app products the app offers and the purchases it reports (a reported
 * purchase of a known product makes the buyer a gold member). Play Billing itself is not here.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.stream.Collectors;

final class PaymentHandler {

    private static final String PAYMENT = BackendServer.REST + "profiles/me/payment/android_inapp";

    private PaymentHandler() {
    }

    static void register() {
        BackendServer.route("GET", PAYMENT + "/products", req -> req.json(200, BackendServer.state.products.stream()
                .map(p -> Views.map("id", p.id, "promo", p.promo)).collect(Collectors.toList())));
        BackendServer.route("POST", PAYMENT, PaymentHandler::purchase);
    }

    /** the body is the purchase JSON of Play Billing (productId, or productIds in newer versions) */
    private static void purchase(Req req) throws Exception {
        JsonObject purchase = req.bodyJson().getAsJsonObject();
        JsonElement product = purchase.has("productId") ? purchase.get("productId")
                : purchase.has("productIds") ? purchase.getAsJsonArray("productIds").get(0) : null;
        String productId = product == null ? null : product.getAsString();
        if (BackendServer.state.products.stream().noneMatch(p -> p.id.equals(productId))) {
            throw new Req.Fail(400, "PARAMETER_ERROR", "productId:invalid");
        }
        BackendServer.state.record("purchase", req.me.persid, Map.of("productId", productId,
                "purchaseToken", purchase.has("purchaseToken") ? purchase.get("purchaseToken").getAsString() : ""));
        req.me.gold = true;
        req.noContent();
    }
}
