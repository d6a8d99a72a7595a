/*
 * Builds the list of subscription offers shown for purchase by merging the SKU list from the
 * payment server with Google Play SKU details. execute runs on the use case's worker thread and
 * blocks twice: on the server call and on the Play details query wrapped in an Observable. Server
 * SKUs are reordered so promo items come last, and Play details are matched and ordered by that
 * list. Each match becomes a Sku with its position, and a StartCheckout analytics event records
 * the count and currency.
 */
package development.stayfriends.de.stayfriendsapp.domain.payment;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.domain.UseCase;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.network.restapi.payment.PaymentApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.payment.SfSku;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils.BillingUtilities;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class GetProposalsUseCase extends UseCase<BillingClient, List<Sku>> {
    private static final String LOG_TAG = "GetProposalsUseCase";


    @Override
    protected List<Sku> execute(BillingClient billingClient) throws Exception {
        //1. get our Skus from Server
        List<SfSku> sfSkus = PaymentApiCollectionImp.getInstance().getSkus().blockingSingle();
        SFLog.d(LOG_TAG, "SfSkus Received: " + sfSkus.size());
        // An empty server list ends the use case with ERROR_NO_PRODUCTS, which UseCase.invoke
        // delivers as an error Result.
        if (sfSkus.size() == 0) {
            throw new Exception(BillingUtilities.ERROR_NO_PRODUCTS);
        }

        //2. sort our Skus, so that Promo products are always on the right side
        sfSkus = sortList(sfSkus);

        //3.Convert to String List
        List<String> skuIds = getSkuIds(sfSkus);
        SFLog.d(LOG_TAG, "SkuIds: " + skuIds.size());

        //6.Get googleSkus from Google Play, synchron
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuIds)
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // The callback's list is emitted once; blockingFirst waits for it, so execute finishes
        // only after the query calls back.
        Observable<List<SkuDetails>> observable = Observable.create(emitter -> {
            billingClient.querySkuDetailsAsync(params,
                    (billingResult, skuDetailsList) -> emitter.onNext(skuDetailsList)
            );
        });
        List<SkuDetails> googleSkuDetailsList = observable.blockingFirst();

        SFLog.d(LOG_TAG, "Google Skus Received: " + googleSkuDetailsList.size());

        //7. filter and sort googleSkus
        googleSkuDetailsList = filterSkus(googleSkuDetailsList, sfSkus);

        SFLog.d(LOG_TAG, "googleSkus filtered: " + googleSkuDetailsList.size());

        //8.Create final sku's with server and googleSkuInfo
        List<Sku> skus = createSkus(sfSkus, googleSkuDetailsList);


        SFLog.d(LOG_TAG, "sku created: " + skus.size() +
                " first: " + (skus.size() > 0 ? skus.get(0).getId() : "") + " last: " + (skus.size() > 0 ? skus.get(skus.size() -1).getId() : "") );


        //9.Send FireBase Event
        Currency currency;
        try {
            // The currency code of the first Sku is used. With no Skus, the null code makes
            // getInstance throw NullPointerException, and an unknown code throws
            // IllegalArgumentException; both are caught, so the event carries a null currency.
            currency = Currency.getInstance(skus.size() > 0 ? skus.get(0).getCurrency() : null);
        } catch (NullPointerException | IllegalArgumentException notSupportedCurrency){
            currency = null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("itemCount", skus.size());
        bundle.putString("currency", currency != null ? currency.toString() : null);
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("StartCheckout", bundle);

        return skus;
    }


    /**
     * Sorts the List so that promo-products are always displayed on the right side
     * @param skus the List of skus to sort
     * @return the sorted list of skus
     */
    private List<SfSku> sortList(List<SfSku> skus) {
        // Non-promo items sort before promo items, and two items of the same kind compare equal.
        // Collections.sort is stable, so server order holds inside each group, e.g. [P1, A, P2, B]
        // becomes [A, B, P1, P2].
        Collections.sort(skus, (sfSku1, sfSku2) -> {
            if(sfSku1.isPromo() && sfSku2.isPromo()) {
                return 0;
            } else if(sfSku1.isPromo()) {
                return 1;
            } else if(sfSku2.isPromo()) {
                return -1;
            } else {
                return 0;
            }
        });
        // The list is sorted in place, so the returned list is the same one that was passed in.
        return skus;
    }

    /**
    * Creates a sku from SfSku and googleSkuInfo
    *
    * @param sfSkuList List of skus (Server Info)
    * @param googleSkuDetailsList list of corresponding Google products
    * @return Ready, final sku
    */
    private List<Sku> createSkus(List<SfSku> sfSkuList, List<SkuDetails> googleSkuDetailsList) {
        List<Sku> skus = new ArrayList<>();
        // 1.loop to Skus
        for( SfSku sku : sfSkuList) {
            //2. find right skudetails
            for( SkuDetails skuDetails : googleSkuDetailsList) {
                // Server SKUs without a Play match are dropped; a server id matched by several
                // details entries adds one Sku per match.
                if( TextUtils.equals( sku.getId(), skuDetails.getSku())) {
                    // The current size gives each Sku its index in the final list, so positions
                    // run 0, 1, 2 without gaps even when some server SKUs are skipped.
                    skus.add(createSku(sku, skuDetails, skus.size()));
                }
            }
        }

        return skus;
    }

    private Sku createSku(SfSku _sfSku, SkuDetails skuDetails, int finalPosition) {
        return Sku.generateSku(skuDetails, finalPosition, _sfSku.isPromo());
    }

    /**
     * Keeps only Play details whose id appears in the server list and orders them by that list,
     * e.g. server [A, B] with Play [B, C, A] gives [A, B].
     */
    private List<SkuDetails> filterSkus(List<SkuDetails> skuDetailsList, List<SfSku> sfSkuList) {
        List<SkuDetails> skuDetails = new ArrayList<>();
        // already sorted sfSkus from server
        for( SfSku sku : sfSkuList) {
            for( SkuDetails skuDetails1 : skuDetailsList) {
                if( TextUtils.equals( sku.getId(), skuDetails1.getSku())) {
                    skuDetails.add(skuDetails1);
                }
            }
        }
        return skuDetails;
    }

    /**
     * Collects ids in list order, which is the order passed to the Play query.
     */
    private List<String> getSkuIds(List<SfSku> skus) {
        List<String> skuIds = new ArrayList<>();
        for (SfSku sku : skus) {
            skuIds.add(sku.getId());
        }
        return skuIds;
    }
}
