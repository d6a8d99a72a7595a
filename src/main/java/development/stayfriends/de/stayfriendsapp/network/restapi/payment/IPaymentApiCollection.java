/*
 * Declares the Retrofit endpoints for in-app payments: one fetches the product list and one posts
 * a single purchase as a JSON body.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.payment;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IPaymentApiCollection {
    @GET("profiles/me/payment/android_inapp/products")
    Observable<List<SfSku>> getSkus();

    /**
     * Marks the already-serialized JSON string body as application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("profiles/me/payment/android_inapp")
    Completable buySku(@Body String skuBuyJson);
}
