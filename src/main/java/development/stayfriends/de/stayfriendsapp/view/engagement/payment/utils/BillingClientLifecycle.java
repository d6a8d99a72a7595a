/*
 * Wraps a Google Play Billing client in a lifecycle observer held as a process-wide singleton.
 * `ON_CREATE` builds the client and connects. A successful setup queries subscription purchases
 * and loads the available SKUs into `LiveData`. Purchase updates become `Result` values pushed
 * both to a `PublishSubject` and to `LiveData`. The subject is handed to each `BuyProductUseCase`
 * started by `buyProduct`, which needs `create()` to have run first.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import development.stayfriends.de.stayfriendsapp.domain.payment.BuyProductUseCase;
import development.stayfriends.de.stayfriendsapp.domain.payment.GetProposalsUseCase;
import development.stayfriends.de.stayfriendsapp.domain.utils.Result;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * This is a lifecycle aware class that connects to the {@link BillingClient} for purchases made
 * through Google Play.
 */
public class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Created on the first `getInstance` call; later calls ignore their `application` argument.
     */
    private static BillingClientLifecycle sInstance;
    private final Application mApplication;
    /**
     * Receives every result passed to `handlePurchases`.
     */
    private final MutableLiveData<Result<List<Purchase>>> mPurchases = new MutableLiveData<>();
    private final MutableLiveData<Result<List<Sku>>> mAvailableSkus = new MutableLiveData<>();
    /**
     * A `PublishSubject` delivers only to subscribers present at `onNext`, and it is passed into
     * each `BuyProductUseCase` through its parameters.
     */
    private final PublishSubject<Result<List<Purchase>>> mPurchaseSubject = PublishSubject.create();
    /**
     * Null until `create()` runs. `onDestroy`, `buyProduct` and the update methods all dereference
     * it.
     */
    private BillingClient mBillingClient;

    /**
     * Private constructor.
     * <p>
     * This class is instantiated only from the getInstance() method.
     *
     * @param application used to create the BillingClient.
     */
    private BillingClientLifecycle(Application application) {
        mApplication = application;
    }

    /**
     * Gets the singleton instance of BillingClientLifecycle.
     *
     * @param application A context that is used to instantiate a BillingClient instance.
     * @return The BillingClient singleton class.
     */
    public static BillingClientLifecycle getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new BillingClientLifecycle(application);
        }
        return sInstance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Each `ON_CREATE` builds a new client and overwrites the field, so a singleton shared by
        // several lifecycle owners keeps the client of the latest one.
        mBillingClient = BillingClient.newBuilder(mApplication.getApplicationContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();
        if (!mBillingClient.isReady()) {
            // The outcome arrives asynchronously in `onBillingSetupFinished`.
            mBillingClient.startConnection(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mBillingClient.isReady()) mBillingClient.endConnection();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // Only an `OK` setup loads purchases and SKUs. Any other code leaves `mAvailableSkus`
        // without a value, so its observers receive nothing.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            updatePurchases();
            updateSkus();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Each error result carries the numeric response code as its exception message; for
        // example, `USER_CANCELED` becomes `String.valueOf` of that constant. Codes not listed
        // fall to `default` and emit nothing.
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                handlePurchases(Result.success(purchases));
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                handlePurchases(Result.error(new Exception(String.valueOf(BillingClient.BillingResponseCode.USER_CANCELED))));
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                handlePurchases(Result.error(new Exception(String.valueOf(BillingClient.BillingResponseCode.DEVELOPER_ERROR))));
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                handlePurchases(Result.error(new Exception(String.valueOf(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED))));
                break;
            default:
                break;
        }
    }

    private void updateSkus() {
        // Passes the `LiveData` itself to `GetProposalsUseCase` along with the client.
        new GetProposalsUseCase().invoke(mBillingClient, mAvailableSkus);
    }

    /**
     * Query Google Play subscription purchases and pass them to {@link #handlePurchases}.
     */
    private void updatePurchases() {
        mBillingClient.isReady();
        // Only subscription purchases are queried. The callback wraps the returned list as a
        // success without reading the result code.
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                (result, purchases) -> {
                    handlePurchases(Result.success(purchases));
                });
    }

    /**
     * Send purchase information to the subject and to live data.
     */
    private void handlePurchases(Result<List<Purchase>> result) {
        // The subject emits synchronously on the calling thread. `postValue` delivers later on the
        // main thread and keeps only the latest of several quick posts.
        mPurchaseSubject.onNext(result);
        mPurchases.postValue(result);
    }

    public LiveData<Result<List<Sku>>> getAvailableSkus() {
        return mAvailableSkus;
    }


    /**
     * Creates a new use case per call and returns its `LiveData`, which the caller observes for
     * the purchase outcome; `sendToServer` is passed through unchanged.
     */
    public LiveData<Result<String>> buyProduct(boolean sendToServer, String sku, Activity activity) {
        BuyProductUseCase buyProductUseCase = new BuyProductUseCase(mBillingClient);
        return buyProductUseCase.executeAsync(
                new BuyProductUseCase.BuyProductParameters(sendToServer, sku, mBillingClient, activity, mPurchaseSubject));
    }
}
