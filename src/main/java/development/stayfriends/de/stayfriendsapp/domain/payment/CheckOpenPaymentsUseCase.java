/*
 * Checks whether a subscription purchase was left unconfirmed and, if so, sends it to the server
 * again, returning true only when the server accepts it. execute runs on the use case's worker
 * thread and reads the prefOpenPayment flag written by BuyProductUseCase; a missing flag counts as
 * open. For a non-gold profile it starts a billing connection on the main thread, then blocks on
 * the subject. onBillingSetupFinished queries owned subscriptions and emits the answer that
 * releases execute.
 */
package development.stayfriends.de.stayfriendsapp.domain.payment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import development.stayfriends.de.stayfriendsapp.domain.UseCase;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.payment.PaymentApiCollectionImp;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CheckOpenPaymentsUseCase extends UseCase<CheckOpenPaymentsUseCase.CheckOpenPaymentsParameter, Boolean> implements PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Hand-off between the billing callbacks and the blocked execute; blockingFirst takes the
     * first Boolean emitted.
     */
    private final PublishSubject<Boolean> subject = PublishSubject.create();
    /**
     * Assigned in execute before the connection starts, because the purchase callback writes the
     * flag through it.
     */
    private SharedPreferences preferences;
    private BillingClient billingClient;

    @Override
    protected Boolean execute(CheckOpenPaymentsParameter parameter) {
        preferences = PreferenceManager.getDefaultSharedPreferences(parameter.getActivity());
        boolean open = preferences.getBoolean("prefOpenPayment", true);

        if (open) {
            ProfileModel profileModel = MyDataManager.getInstance().getMyProfile();
            if (profileModel != null) {
                if (!profileModel.isGold()) {
                    scheduler.postToMainThread(() -> {
                        billingClient = BillingClient.newBuilder(parameter.getActivity().getApplicationContext())
                                .enablePendingPurchases().setListener(CheckOpenPaymentsUseCase.this).build();
                        if (!billingClient.isReady()) billingClient.startConnection(CheckOpenPaymentsUseCase.this);
                    });
                    return subject.blockingFirst();
                }
            }
        }
        // Returns false without any billing work when nothing is open, the profile is missing, or
        // the user is already gold.
        return false;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // do nothing
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a successful setup queries purchases; for other response codes nothing is emitted.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                    (billingResult1, list) -> scheduler.execute( () -> {
                        // Only the first owned subscription is sent to the server; success clears
                        // the flag, so later checks return false at once.
                        if (list.size() > 0) {
                            Throwable throwable;
                            throwable = PaymentApiCollectionImp.getInstance().buySku(list.get(0).getOriginalJson()).blockingGet();

                            if(throwable == null) {
                                preferences.edit().putBoolean("prefOpenPayment", false).apply();
                                subject.onNext(true);
                            } else subject.onNext(false);
                        } else {
                            // no open purchase, release the waiting execute()
                            subject.onNext(false);
                        }
                        // The connection is closed after each query result, and a new client is
                        // built on the next execute.
                        billingClient.endConnection();
                    }));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        //do nothing
    }

    public static class CheckOpenPaymentsParameter {
        private final Activity activity;
        public CheckOpenPaymentsParameter(Activity activity) {
            this.activity = activity;
        }
        public Activity getActivity() {
            return activity;
        }
    }
}
