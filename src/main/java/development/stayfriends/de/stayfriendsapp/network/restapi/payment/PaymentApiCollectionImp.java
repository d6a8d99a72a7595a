/*
 * Wraps the payment endpoints. Each call builds a fresh Retrofit client through the base class and
 * routes the stream through subscribeAndObserveOn. Any Exception raised while building the request
 * becomes an error stream instead of a throw.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.payment;

import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class PaymentApiCollectionImp extends SFBaseRestApiClient implements IPaymentApiCollection {

    /**
     * Returns a new instance on every call rather than a shared one.
     */
    public static PaymentApiCollectionImp getInstance() {
        return new PaymentApiCollectionImp();
    }

    @Override
    public Observable<List<SfSku>> getSkus() {
        try {
            Observable<List<SfSku>> skusResponse = createStayFriendsRestApiClient(IPaymentApiCollection.class)
                    .getSkus();
            return subscribeAndObserveOn(skusResponse);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Completable buySku(String buySkuJson) {
        try {
            // The Completable is turned into an Observable because subscribeAndObserveOn is used
            // with Observables here, and the result is wrapped back into a Completable below.
            Observable<Void> voidCompabtle = createStayFriendsRestApiClient(IPaymentApiCollection.class)
                    .buySku(buySkuJson)
                    .toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(voidCompabtle));
        } catch (Exception e) {
            return Completable.error(e);
        }
    }
}
