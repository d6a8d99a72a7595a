/*
 * Shows the menu header row: the holder creates its MenuHeaderItemViewModel in
 * onInitializeViewModels and attaches it to the data binding. On each bind it passes the parent
 * view model id, loads the profile picture through Glide and hands the ProfileModel to the view
 * model, which keys its click event by that parent id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.MenuHeaderItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class MenuHeaderItemViewHolder extends RecyclerItemViewHolder<ProfileModel> {
	private static final String LOG_TAG = "MenuHeaderItemViewHolder";

	private final MenuHeaderItemViewHolderBinding mBinding;
	private MenuHeaderItemViewModel mViewModel;

	public MenuHeaderItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, @LayoutRes int viewHolderLayoutId) {
		super(observer, inflater, parent, viewHolderLayoutId);

		mBinding = DataBindingUtil.bind(itemView);
		// The binding gets whatever mViewModel holds at this point; the field is assigned only in
		// onInitializeViewModels.
		mBinding.setViewModel(mViewModel);
	}

	@Override
	public void bind(ProfileModel model, Bundle dataFromParent) {
		// Falls back to -1 when the bundle is null, empty or lacks the key.
		int parentViewModelIdentifier = (null != dataFromParent && !dataFromParent.isEmpty()) ? dataFromParent.getInt("viewModelIdentifier", -1) : -1;
		mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
		setProfileImage(model);
		mViewModel.setProfileModell(model);
		// Runs the bindings now so a recycled row shows the new name at once instead of on the
		// next frame.
		mBinding.executePendingBindings();
	}

	@Override
	public void onInitializeViewModels() {
		mViewModel = new MenuHeaderItemViewModel();
		this.addViewModel(mViewModel);
	}


	private void setProfileImage(ProfileModel pProfileModel) {
		if (null != pProfileModel) {
			String mainPictureUrl = pProfileModel.getImageUrl();
			String thumbnailUrl = pProfileModel.getThumbnailImageUrl();
			RequestBuilder<Drawable> thumbnailRequest = Glide.with(SfApplication.getAppContext()).load(thumbnailUrl);

			int placeHolderRes = R.drawable.img_eng_profile_placeholder_male;
			// Gender 1 selects the male placeholder; every other value, e.g. 0 or 2, selects the
			// female one.
			if (pProfileModel.getGender() != 1) {
				placeHolderRes = R.drawable.img_eng_profile_placeholder_female;
			}
			RequestOptions options = new RequestOptions().placeholder(placeHolderRes).centerCrop();

			// The thumbnail request shows first and the full image replaces it; with a null model
			// nothing is loaded.
			Glide.with(SfApplication.getAppContext()).load(mainPictureUrl).thumbnail(thumbnailRequest).apply(options).into(mBinding.profileImage);
		}
	}
}
