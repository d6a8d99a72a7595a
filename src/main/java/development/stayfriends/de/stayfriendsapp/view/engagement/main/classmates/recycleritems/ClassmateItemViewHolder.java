/*
 * Binds one classmate row and loads its profile thumbnail with Glide. bind copies the payload's
 * parent identifier and the profile into a ClassmateItemViewModel, flushes data binding, then
 * starts the image load. The view model is created in onInitializeViewModels, and both bind and
 * setProfileImage read it. setProfileImage depends on the profile already being set, so bind must
 * keep this order. Thumbnails are blurred when the signed-in user's own profile has no image and
 * no gold membership.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ClassmateItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import jp.wasabeef.glide.transformations.BlurTransformation;

class ClassmateItemViewHolder extends RecyclerItemViewHolder<ProfileModel>
{
	private final static String LOG_TAG = ClassmateItemViewHolder.class.getSimpleName();
	private ClassmateItemViewModel mViewModel;
	private final ClassmateItemViewHolderBinding mBinding;
	
	ClassmateItemViewHolder(MVVMObserver parentViewModel, LayoutInflater inflater,
							ViewGroup parent, @LayoutRes int layoutRes)
	{
		super(parentViewModel, inflater, parent, layoutRes);
		mBinding = DataBindingUtil.bind(itemView);
		mBinding.setViewModel(mViewModel);
	}
	
	@Override
	public void bind(ProfileModel profileModel, Bundle payloadBundle)
	{
		// A missing or empty payload, or one without the key, yields -1 as the parent identifier.
		final int parentViewModelIdentifier
				= (payloadBundle == null || payloadBundle.isEmpty())
				  ? -1 : payloadBundle.getInt("viewModelIdentifier", -1);
		mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
		mViewModel.setProfileModel(profileModel);
		// Forces the pending binding update now, so the row shows the new profile before the image
		// request starts.
		mBinding.executePendingBindings();
		setProfileImage();
	}
	
	@Override
	public void onInitializeViewModels()
	{
		mViewModel = new ClassmateItemViewModel();
		addViewModel(mViewModel);
	}
	
	private void setProfileImage()
	{
		int placeHolder = mViewModel.getImagePlaceholder();
		Context context = SfApplication.getAppContext();
		
		// Stays empty when the view model reports no profile image.
		String url = "";
		
		if (mViewModel.getProfileImage() != null)
		{
			url = mViewModel.getProfileImage().getThumbnailImageUrl();
		}
		
		SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + url);
		
		RequestOptions options = new RequestOptions().placeholder(placeHolder).fallback(placeHolder);
		
		// The blur check uses the signed-in user's own profile; if it is not loaded yet, images
		// are shown unblurred.
		ProfileModel profileModel = MyDataManager.getInstance().getMyProfile();
		
		// blur classmate images for users without own profile image and without gold membership
		if (profileModel != null && !profileModel.hasProfileImage() && !profileModel.isGold())
		{
			options = options.transform(new BlurTransformation(context, 7, 2));
		}
		
		// Glide is bound to the application context, so the request is not tied to an activity
		// lifecycle.
		Glide.with(context).load(url).apply(options).into(mBinding.image);
		
	}
}
