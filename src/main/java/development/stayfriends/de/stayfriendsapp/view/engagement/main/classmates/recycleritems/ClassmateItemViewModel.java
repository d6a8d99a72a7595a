/*
 * Exposes one classmate profile to data binding and routes the row's clicks to a parent view
 * model. The holder sets the parent identifier first and then the profile. Each setProfileModel
 * call notifies all bindable getters, which derive the name, badges, former names and image from
 * that profile. Click events are registered and dispatched under the event name suffixed with the
 * parent identifier, so only a parent using the same identifier receives them.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.util.image.AnimationUtils;

public class ClassmateItemViewModel extends BaseRecyclerItemViewModel
{
	private final static String LOG_TAG = ClassmateItemViewModel.class.getSimpleName();
	
	public enum Event {
		ON_CLASSMATE_CLICKED("ON_CLASSMATE_CLICKED");
		
		private String name;
		
		Event(String name)
		{
			this.name = name;
		}
	}
	
	private ProfileModel        mProfileModel;
	private SharedPreferences   mSharedPreferences;
	/**
	 * Read once in the constructor from the default shared preferences; toggling the preference
	 * later does not affect existing instances.
	 */
	private boolean             mEnablePersIdMonitoring;
	
	public ClassmateItemViewModel()
	{
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
		mEnablePersIdMonitoring = mSharedPreferences.getBoolean("prefEnablePersidMonitoring" ,false);
	}
	
	@Override
	public void onReceivedParentViewModelIdentifier()
	{
		SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
		// The key is the event name plus the identifier, for example ON_CLASSMATE_CLICKED7 for
		// identifier 7, matching the key onClassmateClick dispatches on.
		register(this, ClassmateItemViewModel.Event.ON_CLASSMATE_CLICKED.name() + mParentViewModelIdentifier);
	}
	
	@Override
	public void restoreFromBundle(Bundle bundle)
	{
		if (bundle != null && !bundle.isEmpty())
		{
			setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
		}
	}
	
	@Override
	public Bundle getBundle()
	{
		final Bundle bundle = new Bundle();
		// Stores this view model's own identifier under the same key that restoreFromBundle and
		// the view holder's bind read as the parent identifier.
		bundle.putInt("viewModelIdentifier", getModelIdentifier());
		return bundle;
	}
	
	public void onClassmateClick()
	{
		SFLog.d(LOG_TAG, "onClassmateClick()");
		dispatch(ClassmateItemViewModel.Event.ON_CLASSMATE_CLICKED.name() + mParentViewModelIdentifier,
				 mProfileModel);
	}

	@Bindable
	public String getName()
	{
		// Requires a profile to be set. With monitoring enabled, the persid is appended in
		// brackets, giving the full name followed by a space and [persid].
		final StringBuffer sb = new StringBuffer(mProfileModel.getFullName());

		if(mEnablePersIdMonitoring)
			sb.append(" [").append(mProfileModel.getPersid()).append("]");

		return sb.toString();
	}
	
	@Bindable
	public boolean getIsGold()
	{
		return mProfileModel != null && mProfileModel.isGold();
	}
	
	@Bindable
	public String getStatus()
	{
		return mProfileModel.getStatus();
	}
	
	@Bindable
	public boolean getIsBadgePlaceholder()
	{
		// A profile that is both online and deceased still counts here, while getIsOnline returns
		// false and getIsDeceased returns true for it.
		return mProfileModel.isOnline() || mProfileModel.isDeceased();
	}
	
	@Bindable
	public boolean getIsOnline()
	{
		return mProfileModel.isOnline() && !mProfileModel.isDeceased();
	}
	
	@Bindable
	public boolean getIsDeceased()
	{
		return mProfileModel.isDeceased();
	}
	
	@Bindable
	public BlurField getFormerNames()
	{
		String formerNames = null;
		
		if (mProfileModel != null && ListUtils.isNotEmpty(mProfileModel.getFormerNames()))
		{
			// Two former names, for example, become one string joined by a comma and a space; with
			// none, the value stays null before it goes to the blur helper.
			formerNames = TextUtils.join(", ", mProfileModel.getFormerNames().toArray());
		}
		
		return TextBlurUtil.createBlurField(mProfileModel, formerNames, "formerNames");
	}
	
	@Bindable
	public String getAdditionalInfo()
	{
		return "Zusatzinformationen";
	}
	
	public int getImagePlaceholder()
	{
		// Gender value 2 selects the female placeholder; any other value selects the male one.
		return	mProfileModel.getGender() == 2
				? R.drawable.img_eng_profile_placeholder_female
				: R.drawable.img_eng_profile_placeholder_male;
	}
	
	@Bindable
	public LocalAlbumImageModel getProfileImage()
	{
		// Returns null when no profile is set or its image URL is empty, which the view holder
		// treats as no image.
		return  mProfileModel != null && !TextUtils.isEmpty(mProfileModel.getImageUrl())
				? LocalAlbumImageModel.fromUrl(mProfileModel.getImageUrl(),
											   mProfileModel.getThumbnailImageUrl(),
											   mProfileModel.getPersid())
				: null;
	}
	
	@BindingAdapter("bind:animatedVisibility")
	public static void setAnimatedVisibility(View view, int visibility, TextView textView)
	{
		AnimationUtils.startOnlineStatusAlphaAnimation(view, textView, visibility, 900, 60.0f);
	}
	
	public void setProfileModel(ProfileModel profileModel)
	{
		mProfileModel = profileModel;
		notifyChange();
	}
}
