/*
 * Shows the payment screen: swipeable info cards, a call-to-action button bound to a
 * `PaymentViewModel` shared at activity scope, and purchases through `BillingClientLifecycle`.
 * `onCreateView` builds the views and the view model, and `onActivityCreated` then wires billing,
 * so it depends on `mViewModel` already being set. The view model posts a SKU to
 * `getLunchBillingFlow`, and the fragment starts `buyProduct` and observes its result. On success
 * it logs an analytics purchase event, swaps in a success scene and calls `switchUserToGold`. On
 * failure other than a user cancel it puts the view model into its error state.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment;

import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import development.stayfriends.de.stayfriendsapp.BR;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentEngPaymentBinding;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentEngPaymentSceneBinding;
import development.stayfriends.de.stayfriendsapp.domain.utils.Result;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.adapter.PaymentViewPagerAdapter;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils.BillingClientLifecycle;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils.PaymentPageTransform;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel;

import java.util.ArrayList;

public class PaymentFragment extends Fragment {

    private FragmentEngPaymentBinding mBinding;
    private PaymentViewModel mViewModel;
    private BillingClientLifecycle mBillingClientLifecycle;
    /**
     * Starts as true and afterwards mirrors the view model's `getSendToServer` value; it is read
     * only at the moment a purchase is launched.
     */
    private boolean mSendToServer = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEngPaymentBinding.inflate(inflater, container, false);
        // Scoped to the activity, so every caller of the activity's provider gets this same view
        // model instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(PaymentViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Offsets the content from the top by the status bar height.
        mBinding.container.setPadding(0, Utils.getStatusBarHeight(getResources()), 0, 0);
        mBinding.ivCancel.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());
        // This listener is replaced in `starAnimation` once a payment succeeds, after which the
        // button only pops the back stack.
        mBinding.choiceArea.btnCallToAction.setOnClickListener(view -> mViewModel.onClick(view));
        setUpViewPager();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before any observer below is attached.
        mViewModel.init();
        mBillingClientLifecycle = BillingClientLifecycle.getInstance(getActivity().getApplication());
        // Adding the observer replays lifecycle events up to the fragment's current state, so
        // `create()` builds the billing client here, before any `buyProduct` call. `ON_DESTROY`
        // later ends the connection.
        getLifecycle().addObserver(mBillingClientLifecycle);
        // SKU results, including errors, are forwarded unchanged to the view model.
        mBillingClientLifecycle.getAvailableSkus().observe(getViewLifecycleOwner(), result -> mViewModel.setSkus(result));
        observeBillingFlow();
        mViewModel.getSendToServer().observe(getViewLifecycleOwner(), value -> mSendToServer = value);
        setUpTest();
    }

    private void setUpTest() {
        // Reads the `FLAG_DEBUGGABLE` bit of the application flags. Without it, the test buttons
        // are hidden and never get listeners.
        boolean debuggable = (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (!debuggable) {
            mBinding.testNoProducts.setVisibility(View.GONE);
            mBinding.testSuccess.setVisibility(View.GONE);
            return;
        }

        mBinding.testNoProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feeds an empty success list to simulate a store with no products.
                mViewModel.setSkus(Result.success(new ArrayList<>()));
            }
        });

        mBinding.testSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the success path with "Test" as the subtitle. This skips billing and the
                // analytics event but still calls `switchUserToGold`.
                onPaymentSuccess("Test");
            }
        });
    }

    private void setUpViewPager() {

        // `getDimension` returns pixels, so every value in this method is in px.
        int paddingDp = (int) getResources().getDimension(R.dimen.twentyfour_dp);
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        // The side padding as a fraction of the page width, where the page width is the screen
        // width minus both paddings. Example: a 1080 px screen with 72 px padding gives 72 / (1080
        // - 144) ≈ 0.077.
        float ratio = (float) paddingDp / (float) (screenWidth - paddingDp * 2);
        mBinding.viewpager.setPadding(
                paddingDp,
                (int) getResources().getDimension(R.dimen.six_dp),
                paddingDp,
                (int) getResources().getDimension(R.dimen.six_dp));
        mBinding.viewpager.setAdapter(new PaymentViewPagerAdapter(getContext()));
        mBinding.viewpager.setPageMargin((int) getResources().getDimension(R.dimen.eighth_dp));
        // Passing `true` makes the pager draw its pages in reverse order.
        mBinding.viewpager.setPageTransformer(true,
                new PaymentPageTransform(
                        ratio,
                        (int) getResources().getDimension(R.dimen.one_dp),
                        (int) getResources().getDimension(R.dimen.four_dp)));
        // Creates one tab per adapter page and keeps the tab selection in step with swipes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
    }

    private void observeBillingFlow() {
        // The name is used as it stands.
        mViewModel.getLunchBillingFlow().observe(getViewLifecycleOwner(), sku -> {
            // Null and empty values are skipped. An empty string is the reset value this observer
            // posts itself.
            if (sku != null && !sku.isEmpty()) {
                mViewModel.setLoadingButton(true);
                // Each purchase gets a new `LiveData` from `buyProduct`, observed for the life of
                // the view.
                mBillingClientLifecycle
                        .buyProduct(mSendToServer, sku, getActivity())
                        .observe(getViewLifecycleOwner(), this.onInAppPurchaseFinished(sku));
            }
            // Clears the consumed SKU so the purchase is not relaunched if the value is delivered
            // again. Because `postValue` is asynchronous, this observer later fires once more with
            // "" and takes the skip path.
            if (!(mViewModel.getLunchBillingFlow().getValue().isEmpty()))
                mViewModel.getLunchBillingFlow().postValue("");
        });
    }

    private Observer<Result<String>> onInAppPurchaseFinished(String sku) {
        return result -> {
            // A non-empty result means success. A null result with an exception means failure. An
            // empty non-null result matches neither branch and leaves the button loading.
            if (result.getResult() != null) {
                if (!result.getResult().isEmpty()) {
                    try {
                        Bundle bundle = new Bundle();
                        // If the price or currency lookup throws `NullPointerException` or
                        // `IllegalArgumentException`, the catch block logs a purchase event with a
                        // placeholder item id instead.
                        bundle.putLong(FirebaseAnalytics.Param.PRICE, mViewModel.getSkuPrice(sku));
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, mViewModel.getSkuCurrency(sku));
                        bundle.putString("itemId", sku);
                        bundle.putBoolean("success", true);
                        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
                    } catch (NullPointerException | IllegalArgumentException ex) {
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", "CRASHED REPORT");
                        bundle.putBoolean("success", true);
                        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
                    }
                    // Runs whichever analytics branch was taken, with the purchase result string
                    // as the success subtitle.
                    onPaymentSuccess(result.getResult());
                }
            } else if (result.getException() != null) {
                mViewModel.setLoadingButton(false);
                // The cancel check compares exception messages against the stringified
                // `USER_CANCELED` code, which is how `BillingClientLifecycle` builds its errors. A
                // cancel only clears the loading state.
                if (!TextUtils.equals(result.getException().getMessage(), String.valueOf(BillingClient.BillingResponseCode.USER_CANCELED)))
                    mViewModel.setErrorState();
            }
        };
    }

    private void onPaymentSuccess(String subtitle) {
        // The success scene is shown first. The loading state is cleared only when
        // `switchUserToGold` emits.
        starAnimation(subtitle);
        MyDataManager.getInstance().switchUserToGold(true)
                .subscribe(model -> mViewModel.setLoadingButton(false));
    }

    private void starAnimation(String subtitle) {
        // Replaces the contents of the fragment's root view with the success scene layout.
        TransitionManager.go(Scene.getSceneForLayout(((ViewGroup) getView()), R.layout.fragment_eng_payment_scene, getContext()));
        mViewModel.setSubTitle(subtitle);
        mBinding.choiceArea.btnCallToAction.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());
        // The scene's root is the first child of the fragment view, so a fresh binding is made for
        // it; `mBinding` does not cover these views.
        FragmentEngPaymentSceneBinding childViewBinding = FragmentEngPaymentSceneBinding.bind(
                ((ViewGroup) getView()).getChildAt(0)
        );
        // Binds the shared view model so the scene shows the subtitle set above.
        childViewBinding.setVariable(BR.viewModel, mViewModel);
        // Pops back to `profileFragment` and keeps it on the stack, since `inclusive` is false.
        childViewBinding.ivCancel.setOnClickListener(view -> Navigation.findNavController(view).popBackStack(R.id.profileFragment, false));
        childViewBinding.btnCallToAction.setOnClickListener(view -> Navigation.findNavController(view).popBackStack(R.id.profileFragment, false));
    }

}
