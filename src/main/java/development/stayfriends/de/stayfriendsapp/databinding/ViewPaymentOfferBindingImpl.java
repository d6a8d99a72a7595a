/*
 * Shows one purchasable Sku as a clickable row with a radio button. setSku and setViewModel set
 * dirty bits, and the view model's selected-position ObservableInt is registered so that a
 * selection change marks its own bit. executeBindings derives visibility, margins, texts and
 * loading placeholders from the sku. It then passes the sku's position and the selected position
 * to PaymentViewModel.setSelectedRadio for both the row and its radio button. A click on the root
 * goes through mCallback3 to _internalCallbackOnClick, which hands the current sku to the view
 * model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.BindingAdapters;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel;

public class ViewPaymentOfferBindingImpl extends ViewPaymentOfferBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 selected position, 0x2 sku, 0x4 view model, 0x8 full invalidation. The field
     * starts as all ones and is read or written only under the lock.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped: 0 root, 1 radio, 2 header, 3 offer header, 4 spacer, 5 monthly
        // text, 6 and 7 info lines, 8 cost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewPaymentOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the selected position is observed, hence a local field count of 1.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerSpace.setTag(null);
        this.radioGold.setTag(null);
        this.tvGoldCost.setTag(null);
        this.tvGoldHeader.setTag(null);
        this.tvGoldHeaderOffer.setTag(null);
        this.tvGoldInfo1.setTag(null);
        this.tvGoldInfo2.setTag(null);
        this.tvGoldMonthly.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // mCallback3 already exists here, so the first binding pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0xa and 0xf masks, so a full invalidation rewrites every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 105 is the sku variable id and 118 the view model's. Any other id returns false.
        if (105 == variableId) {
            setSku((development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku) variable);
        } else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSku(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku Sku) {
        this.mSku = Sku;
        synchronized (this) {
            // Bit 0x2 is in mask 0xa, so a new sku recomputes every sku-derived view property as
            // well as the selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is only in mask 0xf. A new view model re-registers the selected position and
            // re-applies the selection, but leaves texts and backgrounds as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetSelectedPosition(androidx.databinding.ObservableInt ViewModelGetSelectedPosition, int fieldId) {
        // Only a whole-value notice sets 0x1. That bit triggers just the selection step under mask
        // 0xf, not the sku-derived writes.
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during the pass schedule a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sku sku = mSku;
        PaymentViewModel viewModel = mViewModel;
        boolean skuIsLoading = false;
        int skuVisibility = 0;
        int offerVisibility = 0;
        int tvGoldHeaderBackgroundColor = 0;
        int tvGoldInfo2Text = 0;
        float tvGoldHeaderTopMargin = 0.0f;
        Drawable tvGoldCostBackground = null;
        java.lang.String skuDescription = null;
        boolean clickEnabled = false;
        Drawable tvGoldMonthlyBackground = null;
        float tvGoldMonthlyBottomMargin = 0.0f;
        Drawable tvGoldInfo2Background = null;
        Drawable tvGoldInfo1Background = null;
        int tvGoldInfo1Text = 0;
        java.lang.String skuName = null;
        java.lang.String skuPrice = null;
        int skuPosition = 0;
        int viewModelSelectedPositionGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                // read sku != null
                boolean skuNotNull = sku != null;
                // Bits from 0x10 upward are ORed only into the local copy and record which branch
                // each sku condition took. They never reach mDirtyFlags and never change which
                // views are written.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (skuNotNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                boolean skuIsOffer = false;
                // With a null sku, the name, price and description stay null and both isOffer and
                // isLoading stay false. The non-offer, non-loading values are computed, while the
                // root becomes GONE.
                if (sku != null) {
                    skuName = sku.getName();
                    skuPrice = sku.getPrice();
                    skuIsOffer = sku.isOffer();
                    skuDescription = sku.getDescription();
                    skuIsLoading = sku.isLoading();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (skuIsOffer) {
                        dirtyFlags |= 0x20L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                if ((dirtyFlags & 0x4000aL) != 0) {
                    if (skuIsOffer) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (skuIsLoading) {
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L;
                    }
                }

                // read (sku != null) ? View.VISIBLE : View.GONE
                skuVisibility = skuNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // Example: an offer sku gets six_dp above the header and one_dp below the monthly
                // text, and a plain sku gets seventeen_dp and sixteen_dp. getDimension returns
                // these in pixels for the view's resources.
                tvGoldHeaderTopMargin = tvGoldHeader.getResources().getDimension(skuIsOffer ? R.dimen.six_dp : R.dimen.seventeen_dp);
                tvGoldMonthlyBottomMargin = skuIsOffer ? tvGoldMonthly.getResources().getDimension(R.dimen.one_dp)
                        : tvGoldMonthly.getResources().getDimension(R.dimen.sixteen_dp);
                // read sku.isOffer() ? View.VISIBLE : View.GONE
                offerVisibility = skuIsOffer ? android.view.View.VISIBLE : android.view.View.GONE;
                // While loading, both info lines show eng_emptystring, the cost, info and monthly
                // views get the sf_loading_light drawable, and the header gets sf_loading_dark.
                // Otherwise those backgrounds are null and the header color is transparent.
                tvGoldInfo1Text = skuIsLoading ? R.string.eng_emptystring : R.string.payment_offer_gold_1;
                tvGoldMonthlyBackground = skuIsLoading
                        ? AppCompatResources.getDrawable(tvGoldMonthly.getContext(), R.drawable.sf_loading_light) : null;
                tvGoldInfo2Text = skuIsLoading ? R.string.eng_emptystring : R.string.payment_offer_gold_2;
                clickEnabled = !skuIsLoading;
                tvGoldHeaderBackgroundColor = getColorFromResource(tvGoldHeader,
                        skuIsLoading ? R.color.sf_loading_dark : R.color.transparent);
                tvGoldCostBackground = skuIsLoading
                        ? AppCompatResources.getDrawable(tvGoldCost.getContext(), R.drawable.sf_loading_light) : null;
                tvGoldInfo1Background = skuIsLoading
                        ? AppCompatResources.getDrawable(tvGoldInfo1.getContext(), R.drawable.sf_loading_light) : null;
                tvGoldInfo2Background = skuIsLoading
                        ? AppCompatResources.getDrawable(tvGoldInfo2.getContext(), R.drawable.sf_loading_light) : null;
            }

            // read (sku != null) ? sku.getPosition() : 0
            if (sku != null) {
                skuPosition = sku.getPosition();
            }
            ObservableInt viewModelSelectedPosition = null;
            if (viewModel != null) {
                viewModelSelectedPosition = viewModel.getSelectedPosition();
            }
            // Registering under local id 0 routes notices to onChangeViewModelGetSelectedPosition.
            // Passing null drops the previous observable.
            updateRegistration(0, viewModelSelectedPosition);
            if (viewModelSelectedPosition != null) {
                viewModelSelectedPositionGet = viewModelSelectedPosition.get();
            }
        }
        // the offer header is hidden while loading
        int tvGoldHeaderOfferVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a loading offer sku has offerVisibility VISIBLE but hides the offer header,
            // while the spacer and the info lines stay VISIBLE with placeholder backgrounds.
            tvGoldHeaderOfferVisibility = skuIsLoading ? android.view.View.GONE : offerVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVisibility(skuVisibility);
            // The adapter attaches mCallback3 and makes the root clickable only when clickEnabled
            // is true, so the row ignores taps while the sku is loading.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback3, clickEnabled);
            this.offerSpace.setVisibility(offerVisibility);
            TextViewBindingAdapter.setText(this.tvGoldCost, skuPrice);
            ViewBindingAdapter.setBackground(this.tvGoldCost, tvGoldCostBackground);
            BindingAdapters.setTopMargin(this.tvGoldHeader, tvGoldHeaderTopMargin);
            TextViewBindingAdapter.setText(this.tvGoldHeader, skuName);
            // The color is wrapped into a ColorDrawable before it is set as the header background.
            ViewBindingAdapter.setBackground(this.tvGoldHeader, Converters.convertColorToDrawable(tvGoldHeaderBackgroundColor));
            this.tvGoldHeaderOffer.setVisibility(tvGoldHeaderOfferVisibility);
            this.tvGoldInfo1.setVisibility(offerVisibility);
            this.tvGoldInfo1.setText(tvGoldInfo1Text);
            ViewBindingAdapter.setBackground(this.tvGoldInfo1, tvGoldInfo1Background);
            this.tvGoldInfo2.setVisibility(offerVisibility);
            this.tvGoldInfo2.setText(tvGoldInfo2Text);
            ViewBindingAdapter.setBackground(this.tvGoldInfo2, tvGoldInfo2Background);
            BindingAdapters.setBottomMargin(this.tvGoldMonthly, tvGoldMonthlyBottomMargin);
            TextViewBindingAdapter.setText(this.tvGoldMonthly, skuDescription);
            ViewBindingAdapter.setBackground(this.tvGoldMonthly, tvGoldMonthlyBackground);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The row and its radio button receive the same pair of sku position and selected
            // position. This runs on any dirty bit, including a selection change alone.
            PaymentViewModel.setSelectedRadio(this.mboundView0, skuPosition, viewModelSelectedPositionGet);
            PaymentViewModel.setSelectedRadio(this.radioGold, skuPosition, viewModelSelectedPositionGet);
        }
    }

    /**
     * Runs when the root is clicked through mCallback3. sourceId is not checked because only one
     * callback exists. The fields are copied to locals first, so a concurrent setter cannot swap
     * them mid-call. With no view model the click is dropped. The sku passed on may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel viewModel = mViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku sku = mSku;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected(sku);
        }
    }

    // dirty flag
    /* flag bit 0x1L for viewModel.selectedPosition */ /* flag bit 0x2L for sku */ /* flag bit 0x4L for viewModel */ /* flag bit 0x8L for invalidateAll */
}
