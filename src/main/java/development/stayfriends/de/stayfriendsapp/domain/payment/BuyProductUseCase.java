/*
 * Runs a Google Play subscription purchase for one SKU and reports the bought SKU id or an error.
 * Both paths first set the shared prefOpenPayment flag to true, query SKU details, log an
 * AddToCart analytics event, launch the billing flow, and then wait for the purchase list that the
 * caller pushes into the parameter's PublishSubject. When sendToServer is set, the first
 * purchase's JSON goes to the payment API; a null Throwable counts as success and clears the flag,
 * which CheckOpenPaymentsUseCase reads later. execute blocks its worker thread, while executeAsync
 * works through callbacks and returns LiveData.
 */
package development.stayfriends.de.stayfriendsapp.domain.payment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import development.stayfriends.de.stayfriendsapp.domain.UseCase;
import development.stayfriends.de.stayfriendsapp.domain.utils.Result;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.network.restapi.payment.PaymentApiCollectionImp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class BuyProductUseCase extends UseCase<BuyProductUseCase.BuyProductParameters, String> {

    /**
     * Client used for the SKU details query; the billing flow itself is launched on the client
     * held in the parameters.
     */
    private BillingClient billingClient;

    public BuyProductUseCase(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    @Override
    protected String execute(BuyProductParameters parameter) throws Exception {
        // The flag is set before anything else, so an interrupted purchase stays marked as open
        // until the server confirms it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(parameter.getActivity());
        preferences.edit().putBoolean("prefOpenPayment", true).apply();

        BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder();
        List<String> skuList = new ArrayList<> ();
        skuList.add(parameter.getSkuId());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> billingFlowParams.setSkuDetails(skuDetailsList.get(0)));

        Bundle bundle = new Bundle();
        bundle.putString("SkuId", parameter.getSkuId());
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("AddToCart", bundle);

        parameter.getBillingClient().launchBillingFlow(parameter.getActivity(), billingFlowParams.build());

        // Blocks this worker thread until the caller emits the purchase result into the subject;
        // only the first item is taken.
        Result<List<Purchase>> result = parameter.getPurchaseSubject().blockingFirst();

        if(result.getResult() != null && result.getResult().size() > 0) {
            Throwable throwable;
            // Without server delivery a Throwable is always created, so this branch ends in an
            // exception rather than a SKU id.
            if(parameter.getSendToServer()) {
                throwable = PaymentApiCollectionImp.getInstance()
                        .buySku(result.getResult().get(0).getOriginalJson())
                        .blockingGet();
            } else {
                throwable = new Throwable("error");
            }

            // A null Throwable from the API means the server accepted the purchase; the flag is
            // cleared and the first SKU of the first purchase is returned.
            if(throwable == null) {
                preferences.edit().putBoolean("prefOpenPayment", false).apply();
                return (result.getResult().get(0).getSkus()).get(0);
            } else {
                throw new Exception(throwable);
            }

        } else {
            // An empty or null purchase list rethrows the error carried by the Result, or a
            // generic NO PURCHASE exception when there is none.
            if(result.getException() != null) {
                throw result.getException();
            } else {
                throw new Exception("NO PURCHASE");
            }
        }
    }



    /**
     * Non-blocking variant: returns the LiveData at once and fills it from the SKU query callback
     * and the purchase subscription, so no thread waits for the user.
     */
    public LiveData<Result<String>> executeAsync(BuyProductParameters parameter) {
        MutableLiveData<Result<String>> data = new MutableLiveData<>();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(parameter.getActivity());
        preferences.edit().putBoolean("prefOpenPayment", true).apply();

        List<String> skuList = new ArrayList<> ();
        skuList.add(parameter.getSkuId());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        // The builder is made inside the callback, so the billing flow is launched only once SKU
        // details have arrived.
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> {
                    try {
                        BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder();
                        // Only the first SKU details entry is used; an empty or null list throws
                        // here and is posted as NO PURCHASE by the catch below.
                        billingFlowParams.setSkuDetails(skuDetailsList.get(0));

                        Bundle bundle = new Bundle();
                        bundle.putString("SkuId", parameter.getSkuId());
                        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("AddToCart", bundle);

                        // Subscribed before the flow is launched (the subject keeps nothing). The purchase
                        // comes on the main thread and is handled on a worker, so the main thread never waits.
                        parameter.getPurchaseSubject().take(1).observeOn(Schedulers.io()).subscribe(result -> {
                            if(result.getResult() != null && result.getResult().size() > 0) {
                                Throwable throwable;
                                if(parameter.getSendToServer()) {
                                    throwable = PaymentApiCollectionImp.getInstance()
                                            .buySku(result.getResult().get(0).getOriginalJson())
                                            .blockingGet();
                                } else {
                                    throwable = new Throwable("error");
                                }

                                // Same success rule as execute: a null Throwable clears the flag
                                // and posts the first purchased SKU id.
                                if(throwable == null) {
                                    preferences.edit().putBoolean("prefOpenPayment", false).apply();
                                    data.postValue(Result.success((result.getResult().get(0).getSkus()).get(0)));
                                } else {
                                    data.postValue(Result.error(new Exception(throwable)));
                                }

                            } else {
                                // When there are no purchases, a value is posted only if the
                                // Result carries an exception.
                                if(result.getException() != null) {
                                    data.postValue(Result.error(result.getException()));
                                }
                            }
                        }, e -> data.postValue(Result.error(new Exception("NO PURCHASE"))));

                        parameter.getBillingClient().launchBillingFlow(parameter.getActivity(), billingFlowParams.build());
                    } catch (Exception e) {
                        data.postValue(Result.error(new Exception("NO PURCHASE")));
                    }
                });

        return data;
    }



    /**
     * Immutable inputs for one purchase: the SKU id, the activity used for preferences and the
     * billing UI, the client that launches the flow, the subject through which the caller delivers
     * purchase updates, and whether the purchase is sent to the server.
     */
    public static class BuyProductParameters {
        private final Activity activity;
        private final String skuId;
        private final PublishSubject<Result<List<Purchase>>> purchaseSubject;
        private final BillingClient billingClient;
        private final Boolean sendToServer;

        public BuyProductParameters(boolean sendToServer, String skuId, BillingClient billingClient, Activity activity, PublishSubject<Result<List<Purchase>>> purchaseSubject) {
            this.billingClient = billingClient;
            this.skuId = skuId;
            this.activity = activity;
            this.purchaseSubject = purchaseSubject;
            this.sendToServer = sendToServer;
        }

        private String getSkuId() {
            return skuId;
        }

        private BillingClient getBillingClient() {
            return billingClient;
        }

        public Activity getActivity() {
            return activity;
        }

        PublishSubject<Result<List<Purchase>>> getPurchaseSubject() {
            return purchaseSubject;
        }

        public Boolean getSendToServer() {
            return sendToServer;
        }
    }

}
