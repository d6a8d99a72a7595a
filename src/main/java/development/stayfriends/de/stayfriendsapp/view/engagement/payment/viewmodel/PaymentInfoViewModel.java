/*
 * Holds the colors and texts of one payment info panel as observable values for data binding, all
 * set once by the constructor.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class PaymentInfoViewModel extends ViewModel {

	private final ObservableInt mBackgroundColor = new ObservableInt();
	private final ObservableInt mTextColorInfo = new ObservableInt();
	private final ObservableInt mTextColorHeader = new ObservableInt();
	private final ObservableField<String> mHeaderText = new ObservableField<>();
	private final ObservableField<String> mInfoText = new ObservableField<>();

	/**
	 * Colors are stored as the int values given. The holder objects are never reassigned, so views
	 * bound to the getters see any later set call made on them.
	 */
	public PaymentInfoViewModel(int backgroundColor, int headerTextColor, int infoTextColor, String headerText, String infoText){
		mBackgroundColor.set(backgroundColor);
		mHeaderText.set(headerText);
		mInfoText.set(infoText);
		mTextColorInfo.set(infoTextColor);
		mTextColorHeader.set(headerTextColor);
	}

	public ObservableField<String> getHeaderText() {
		return mHeaderText;
	}

	public ObservableField<String> getInfoText() {
		return mInfoText;
	}

	public ObservableInt getBackgroundColor() {
		return mBackgroundColor;
	}

	public ObservableInt getTextColorInfo() {
		return mTextColorInfo;
	}

	public ObservableInt getTextColorHeader() {
		return mTextColorHeader;
	}
}
