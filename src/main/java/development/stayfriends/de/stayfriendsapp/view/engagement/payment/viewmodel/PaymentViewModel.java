/*
 * Drives the payment screen by keeping up to three products in fixed slots 0 to 2, along with the
 * user's choice among them. init fills the slots with loading placeholders. setSkus then replaces
 * them with loaded products, auto-selects an offer and switches to the empty state when nothing
 * arrives. onItemSelected records the position and builds the info text. Clicking buy posts the
 * selected product id to the billing-flow LiveData for an observer to act on, and getSkuPrice,
 * getSkuCurrency and setSubTitle look products up by id across the slots.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.domain.utils.Result;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils.BillingUtilities;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils.GooglePeriodToMonth;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku;

import java.util.ArrayList;
import java.util.List;

public class PaymentViewModel extends AndroidViewModel {

	private final ObservableBoolean mIsDebug = new ObservableBoolean(false);
	private final MutableLiveData<Boolean> mSendToServer = new MutableLiveData<>();
	private final ObservableField<Sku> mSku0 = new ObservableField<>();
	private final ObservableField<Sku> mSku1 = new ObservableField<>();
	private final ObservableField<Sku> mSku2 = new ObservableField<>();
	private final ObservableField<String> mSelectedSkuInfo = new ObservableField<>();
	private final ObservableBoolean mEmptyState = new ObservableBoolean();
	/**
	 * -1 means nothing is selected; getSelectedSkuId then yields an empty id.
	 */
	private final ObservableInt mSelectedPosition = new ObservableInt(-1);
	/**
	 * Receives the product id to buy on each onClick; postValue lets this be called from any
	 * thread.
	 */
	private final MutableLiveData<String> mLunchBillingFlow = new MutableLiveData<>();
	private final ObservableField<String> mSubTitle = new ObservableField<>();
	private final ObservableBoolean mLoadingButton = new ObservableBoolean(false);
	private final ObservableField<String> mEmptyStateHeaderText = new ObservableField<>();
	private final ObservableField<String> mEmptyStateHeaderInfoText = new ObservableField<>();

	public PaymentViewModel(Application application) {
		super(application);
		mSendToServer.postValue(true);
		mIsDebug.set(false);

	}

	/**
	 * Must run before setSkus, since it overwrites all three slots with loading placeholders; only
	 * slot 2 is marked as the offer.
	 */
	public void init() {
		initEmptySate();
		mSku0.set(Sku.generateLoadingSku(false, 0));
		mSku1.set(Sku.generateLoadingSku(false, 1));
		mSku2.set(Sku.generateLoadingSku(true, 2));
	}

	public void onClick(View view) {
		// An empty string is posted when no slot is selected.
		mLunchBillingFlow.postValue(getSelectedSkuId());
	}

	public void onPhoneNumberClicked(View view) {
		// ACTION_DIAL only prefills the dialer with the number; nothing happens if no app can
		// handle it.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + view.getResources().getString(R.string.payment_error_phone)));
		if (SfApplication.isIntentAvailable(view.getContext(), intent)) {
			view.getContext().startActivity(intent);
		}
	}

	public void onEmailClicked(View view) {
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		emailIntent.setData(Uri.parse("mailto:" + view.getResources().getString(R.string.payment_error_email)));
		if (SfApplication.isIntentAvailable(view.getContext(), emailIntent)) {
			view.getContext().startActivity(emailIntent);
		} else {
			// Unlike the phone link, a missing mail app is reported with a toast.
			SFToast.makeText(view.getContext(), R.string.eng_toast_school_contact_data_no_mail, 0).show();
		}
	}

	public void onAgbClicked(View view) {
        String webViewUrl = SfApplication.getTargetHost() + AppProperties.generalCondition;
		SfNavigation.navigate(view, new SfNavGraphDirections.GlobalActionWebView(webViewUrl, String.valueOf(R.string.payment_agb)));
	}

	public void onPrivacyClicked(View view) {
        String webViewUrl = SfApplication.getTargetHost() + AppProperties.dataProtection;
		SfNavigation.navigate(view, new SfNavGraphDirections.GlobalActionWebView(webViewUrl, String.valueOf(R.string.payment_privacy)));
	}

	public void sendToServer(boolean result) {
		mSendToServer.postValue(result);
	}


	public MutableLiveData<String> getLunchBillingFlow() {
		return mLunchBillingFlow;
	}

	/**
	 * Maps the selected position to its slot and returns that product's id; any position other
	 * than 0, 1 or 2 gives an empty string.
	 */
	private String getSelectedSkuId() {

		ObservableField<Sku> skuObservableField;
		if (mSelectedPosition.get() == 0){
			skuObservableField = mSku0;

		} else if (mSelectedPosition.get() == 1){
			skuObservableField = mSku1;
		} else if (mSelectedPosition.get() == 2){
			skuObservableField = mSku2;
		} else{
			return "";
		}
		return skuObservableField.get().getId();
	}

	/**
	 * Null is ignored, leaving the previous selection and info text as they were.
	 */
	public void onItemSelected(Sku sku) {
		if (sku != null){
			mSelectedPosition.set(sku.getPosition());
			setSelectedSkuString(sku);
		}

	}



	private void setSelectedSkuString(Sku sku) {
		if (sku != null){
			// The first count uses the period paid first (introductory if any), the second the
			// regular renewal period.
			int durationPosition = GooglePeriodToMonth.getMonthCount(sku.getDuration());
			int normalDuration = GooglePeriodToMonth.getMonthCount(sku.getNormalDuration());

			// The count is passed twice, once to pick the plural form and once as the format
			// argument, so 1 and 12 months can get different wording.
			String duration = getApplication().getResources().getQuantityString(R.plurals.payment_sku_info_period_month, durationPosition, durationPosition);

			String normalDurationString = getApplication().getResources().getQuantityString(R.plurals.payment_sku_info_period_month_renewal, normalDuration, normalDuration);

			String offerString = getApplication().getResources().getString(R.string.payment_sku_info, sku.getName(), duration, sku.getNormalPrice(), normalDurationString);
			mSelectedSkuInfo.set(offerString);
		}

	}


	public ObservableField<Sku> getSku0() {
		return mSku0;
	}

	public ObservableField<Sku> getSku1() {
		return mSku1;
	}

	public ObservableField<Sku> getSku2() {
		return mSku2;
	}

	public ObservableInt getSelectedPosition() {
		return mSelectedPosition;
	}

	public ObservableBoolean isDebug() {
		return mIsDebug;
	}

	/**
	 * For a slot view: a RadioButton is checked when its position equals the selected one, and any
	 * other view gets a blue or white background instead.
	 */
	public static void setSelectedRadio(View view, int position, int selectedPosition) {

		if (view instanceof RadioButton){
			((RadioButton) view).setChecked( position == selectedPosition);
		}else{
			if (position == selectedPosition) {
				// From API 23 getColor takes a theme argument, passed as null here; older versions
				// use the single-argument form.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					view.setBackgroundColor(view.getResources().getColor(R.color.sf_selected_blue, null));
				}else {
					view.setBackgroundColor(view.getResources().getColor(R.color.sf_selected_blue));
				}

			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					view.setBackgroundColor(view.getResources().getColor(R.color.white, null));
				}else {
					view.setBackgroundColor(view.getResources().getColor(R.color.white));
				}

			}
		}



	}

	/**
	 * Each loaded product goes into the slot named by its position, and positions outside 0 to 2
	 * are dropped. A product marked as an offer is selected at once, so with several offers the
	 * last one processed wins.
	 */
	public void setSkus(Result<List<Sku>> result) {

		if (result.getResult() != null){
			for (Sku sku : result.getResult()) {

				if (sku.getPosition() == 0){

					mSku0.set(sku);
					if (mSku0.get().isOffer()){
						onItemSelected(sku);
					}
				}else if (sku.getPosition() == 1){
					mSku1.set(sku);
					if (mSku1.get().isOffer()){
						onItemSelected(sku);
					}
				}else if (sku.getPosition() == 2){
					mSku2.set(sku);
					if (mSku2.get().isOffer()){
						onItemSelected(sku);
					}
				}
			}

			// The list size, not the positions, decides which slots are cleared afterwards: one
			// product clears slots 1 and 2, two clear slot 2, and an empty list clears all three
			// and shows the empty state.
			if (result.getResult().isEmpty()){
				mEmptyState.set(true);
				mSku0.set(null);
				mSku1.set(null);
				mSku2.set(null);
			} else if (result.getResult().size() == 1){
				mSku1.set(null);
				mSku2.set(null);
				mEmptyState.set(false);
			} else if (result.getResult().size() == 2){
				mSku2.set(null);
				mEmptyState.set(false);
			}else {
				mEmptyState.set(false);
			}
		}else if (result.getException() != null){
			if (TextUtils.equals(result.getException().getMessage(), BillingUtilities.ERROR_NO_PRODUCTS)){
				showNoProductsError();
			}else{
				setSkus(Result.success(new ArrayList<>()));
			}
		}
	}

	private void showNoProductsError() {
	}

	/**
	 * Finds the product with the given id and formats its name into the success text. Later slots
	 * override earlier ones on equal ids, and with no match the name is empty.
	 */
	public void setSubTitle(String sku) {

		String text ="";
		if (mSku0.get() != null && TextUtils.equals(mSku0.get().getId(), sku)){
			text = mSku0.get().getName();
		}
		if (mSku1.get() != null && TextUtils.equals(mSku1.get().getId(), sku)){
			text = mSku1.get().getName();
		}
		if (mSku2.get() != null && TextUtils.equals(mSku2.get().getId(), sku)){
			text = mSku2.get().getName();
		}


		mSubTitle.set(getApplication().getString(R.string.payment_success_info, text));
	}

	public ObservableBoolean getEmptyState() {
		return mEmptyState;
	}

	public ObservableField<String> getEmptyStateHeaderText() {
		return mEmptyStateHeaderText;
	}

	public ObservableField<String> getEmptyStateHeaderInfoText() {
		return mEmptyStateHeaderInfoText;
	}

	public LiveData<Boolean> getSendToServer() {
		return mSendToServer;
	}

	/**
	 * Reuses the empty-list path of setSkus, so all slots are cleared and the empty state is
	 * shown.
	 */
	public void setErrorState() {
		setSkus(Result.success(new ArrayList<>()));
	}

	public ObservableField<String> getSelectedSkuInfo() {
		return mSelectedSkuInfo;
	}



	public ObservableField<String> getSubTitle() {
		return mSubTitle;
	}

	public void setLoadingButton(boolean b) {
		mLoadingButton.set(b);
	}

	public ObservableBoolean getLoadingButton() {
		return mLoadingButton;
	}

	/**
	 * Returns the micros price of the first slot, in slot order, whose id equals the given one, or
	 * 0 when none does. getSkuCurrency below searches the same way and returns an empty string
	 * instead.
	 */
	public long getSkuPrice(String id) {
        if (mSku0.get() != null && mSku0.get().getId().equals(id)){
			return mSku0.get().getPriceAmountMicros();
		}else if (mSku1.get() != null && mSku1.get().getId().equals(id)){
			return mSku1.get().getPriceAmountMicros();
		}else if (mSku2.get() != null && mSku2.get().getId().equals(id)) {
			return mSku2.get().getPriceAmountMicros();
		}

        return 0L;
    }

    public String getSkuCurrency(String id) {
        if (mSku0.get() != null && mSku0.get().getId().equals(id)){
            return mSku0.get().getCurrency();
        }else if (mSku1.get() != null && mSku1.get().getId().equals(id)){
            return mSku1.get().getCurrency();
        }else if (mSku2.get() != null && mSku2.get().getId().equals(id)){
            return mSku2.get().getCurrency();
        }
        return "";
    }

    /**
     * Loads the empty-state texts from resources once, during init.
     */
    private void initEmptySate() {
		mEmptyStateHeaderText.set(getApplication().getResources().getString(R.string.payment_error_sorry));
		mEmptyStateHeaderInfoText.set(getApplication().getResources().getString(R.string.payment_error_info));
	}
}
