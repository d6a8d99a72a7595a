/*
 * Holds the state of a country picker for data binding: a hint text, whether flags are shown, the
 * selected site id and one alpha value per flag. Each selection, from init or from a flag click,
 * goes through setNewCountryFlagValue. That method rebuilds the static alpha table, copies it into
 * the five observable alphas and points the backend host at the chosen site. The selected flag
 * gets alpha 1 and the others 0.3.
 */
package development.stayfriends.de.stayfriendsapp.base.views;

import android.app.Application;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.AndroidViewModel;

import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

public class CountrySelectionViewModel extends AndroidViewModel {

	/**
	 * Maps site ids 1, 2, 3, 5 and 6 to a flag alpha; being static, it is shared by every instance
	 * of this view model.
	 */
	private static SparseArray<Float> sSiteId;
	private final ObservableBoolean mIsRenderCountryFlags = new ObservableBoolean(false);
	private final ObservableField<String> mHintText = new ObservableField<>();
	private final ObservableFloat mAlphaGermanFlag = new ObservableFloat(0.3f);
	private final ObservableFloat mAlphaAustrianFlag = new ObservableFloat(0.3f);
	private final ObservableFloat mAlphaSwissFlag = new ObservableFloat(0.3f);
	private final ObservableFloat mAlphaFranceFlag = new ObservableFloat(0.3f);
	private final ObservableFloat mAlphaSwedenFlag = new ObservableFloat(0.3f);
	private int mSiteId;

	private static final float ALPHA_VALUE_SELECTED_FLAG = 1f;
	private static final float ALPHA_VALUE_UNSELECTED_FLAG = 0.3f;

	static {
		sSiteId = new SparseArray<>(5);
		sSiteId.append(1, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(2, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(3, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(5, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(6, ALPHA_VALUE_UNSELECTED_FLAG);
	}

	public CountrySelectionViewModel(Application application) {
		super(application);
	}

	/**
	 * Must be called before the view reads its values; it applies siteModel as a selection, so it
	 * also resets the backend host.
	 */
	public void init(String title, int siteModel, boolean isRenderCountryFlags){
		mHintText.set(title);
		mSiteId = siteModel;
		mIsRenderCountryFlags.set(isRenderCountryFlags);
		setNewCountryFlagValue(siteModel);
	}

	public ObservableBoolean getIsRenderCountryFlags() {
		return mIsRenderCountryFlags;
	}

	/**
	 * Each flag click selects a fixed site id: German 1, Austrian 5, Swiss 6, France 3 and Sweden
	 * 2.
	 */
	public void onClickGermanFlag(View view) {
		setNewCountryFlagValue(1);
	}

	public void onClickAustrianFlag(View view) {
		setNewCountryFlagValue(5);
	}

	public void onClickSwissFlag(View view) {
		setNewCountryFlagValue(6);
	}

	public void onClickFranceFlag(View view) {
		setNewCountryFlagValue(3);
	}

	public void onClickSwedenFlag(View view) {
		setNewCountryFlagValue(2);
	}

	public ObservableField<String> getHintText(){
		return mHintText;
	}

	public ObservableFloat getAlphaGermanFlag() {
		return mAlphaGermanFlag;
	}

	public ObservableFloat getAlphaAustrianFlag() {
		return mAlphaAustrianFlag;
	}

	public ObservableFloat getAlphaSwissFlag() {
		return mAlphaSwissFlag;
	}

	public ObservableFloat getAlphaFranceFlag() {
		return mAlphaFranceFlag;
	}

	public ObservableFloat getAlphaSwedenFlag() {
		return mAlphaSwedenFlag;
	}

	public int getSiteId() {
		return mSiteId;
	}

	/**
	 * Each get must find its key, because ObservableFloat.set takes a primitive float and a
	 * missing key would fail while unboxing.
	 */
	private void initFlagsCollection(){
		mAlphaGermanFlag.set(sSiteId.get(1));
		mAlphaAustrianFlag.set(sSiteId.get(5));
		mAlphaSwissFlag.set(sSiteId.get(6));
		mAlphaFranceFlag.set(sSiteId.get(3));
		mAlphaSwedenFlag.set(sSiteId.get(2));
	}

	/**
	 * Example: siteId 5 leaves keys 1, 2, 3 and 6 at 0.3 and sets key 5 to 1, so only the Austrian
	 * flag is shown fully opaque.
	 */
	private void setNewCountryFlagValue(int siteId){
		mSiteId = siteId;
		// Clearing and refilling all five keys removes the previous selection's alpha of 1 before
		// the new one is set.
		sSiteId.clear();
		sSiteId.append(1, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(2, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(3, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(5, ALPHA_VALUE_UNSELECTED_FLAG);
		sSiteId.append(6, ALPHA_VALUE_UNSELECTED_FLAG);
		// put replaces the existing key; an id outside the five known ones is added as a sixth
		// entry, so no flag is marked.
		sSiteId.put(siteId, ALPHA_VALUE_SELECTED_FLAG);
		initFlagsCollection();
		resetBackEndServer(siteId);
	}

	private void resetBackEndServer(int siteId){
		SfApplication.setTargetHost(SfApplication.createBackendServerStringAndSetSiteId( siteId));
	}
}
