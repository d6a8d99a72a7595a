/*
 * Declares the typed view handles and the two bound variables (a Sku and a PaymentViewModel) for
 * the payment offer layout. It also offers static inflate and bind factories, all tied to
 * R.layout.view_payment_offer. A concrete subclass implements setSku and setViewModel, which store
 * a value and schedule a rebind. The getters here only return what was last stored, so views
 * change on the next binding pass, not at the moment a setter is called.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel;

public abstract class ViewPaymentOfferBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view handles are final and filled once by the constructor from the mapped views: one
     * spacer, one radio button and six text views.
     */
    @NonNull
    public final android.view.View offerSpace;
    @NonNull
    public final android.widget.RadioButton radioGold;
    @NonNull
    public final android.widget.TextView tvGoldCost;
    @NonNull
    public final android.widget.TextView tvGoldHeader;
    @NonNull
    public final android.widget.TextView tvGoldHeaderOffer;
    @NonNull
    public final android.widget.TextView tvGoldInfo1;
    @NonNull
    public final android.widget.TextView tvGoldInfo2;
    @NonNull
    public final android.widget.TextView tvGoldMonthly;
    /**
     * Bound Data.
     */
    @Nullable
    @Bindable
    protected Sku mSku;
    /**
     * Both variables may be null. The subclass's binding pass then hides the row or drops clicks,
     * and does not fail.
     */
    @Nullable
    @Bindable
    protected PaymentViewModel mViewModel;
    /**
     * Constructor
     */
    protected ViewPaymentOfferBinding(@Nullable Object _bindingComponent,
                                      @NonNull View _root,
                                      int _localFieldCount,
                                      @NonNull View offerSpace,
                                      @NonNull RadioButton radioGold,
                                      @NonNull TextView tvGoldCost,
                                      @NonNull TextView tvGoldHeader,
                                      @NonNull TextView tvGoldHeaderOffer,
                                      @NonNull TextView tvGoldInfo1,
                                      @NonNull TextView tvGoldInfo2,
                                      @NonNull TextView tvGoldMonthly) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        // ViewPaymentOfferBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.offerSpace = offerSpace;

        this.radioGold = radioGold;

        this.tvGoldCost = tvGoldCost;

        this.tvGoldHeader = tvGoldHeader;

        this.tvGoldHeaderOffer = tvGoldHeaderOffer;

        this.tvGoldInfo1 = tvGoldInfo1;

        this.tvGoldInfo2 = tvGoldInfo2;

        this.tvGoldMonthly = tvGoldMonthly;

    }

    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ViewPaymentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewPaymentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_payment_offer and returns the binding generated for that
        // layout.
        return androidx.databinding.ViewDataBinding.<ViewPaymentOfferBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.view_payment_offer, root, attachToRoot, component);
    }


    @NonNull
    public static ViewPaymentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so layout params that would come from a parent are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewPaymentOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewPaymentOfferBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.view_payment_offer, null, false, component);
    }


    /**
     * Binds to a view that is already inflated from this layout and does not inflate a new one.
     */
    public static ViewPaymentOfferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewPaymentOfferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_payment_offer.
        return (ViewPaymentOfferBinding) bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.view_payment_offer);
    }

    @Nullable
    public Sku getSku() {
        // Returns the last value passed to setSku, which may be null.
        return mSku;
    }

    @Nullable
    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. setViewModel does the
     * same for the view model.
     */
    public abstract void setSku(@Nullable Sku sku);

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
