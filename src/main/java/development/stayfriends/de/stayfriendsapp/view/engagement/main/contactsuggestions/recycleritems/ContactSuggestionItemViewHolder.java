/*
 * Binds one contact-suggestion row. onInitializeViewModels creates the row's item view model. bind
 * then hands it the parent list's identifier from the bundle and the profile, applies the bindings
 * at once, and loads the thumbnail with Glide. The image gets a gender-based placeholder and is
 * blurred when the current user's own profile has no image and is not gold.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ContactSuggestionItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

import jp.wasabeef.glide.transformations.BlurTransformation;

class ContactSuggestionItemViewHolder extends RecyclerItemViewHolder<ProfileModel> {

    private static final String LOG_TAG = "ContactSuggestionItemViewHolder";
    private final ContactSuggestionItemViewHolderBinding mBinding;
    private ContactSuggestionItemViewModel mViewModel;

    ContactSuggestionItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup root, int layoutRes) {
        super(observer, inflater, root, layoutRes);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(ProfileModel data, Bundle bundle) {
        // Without a non-empty bundle or its key, the identifier stays -1, and the row's click
        // event name then ends in -1.
        int viewModelIdentifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            viewModelIdentifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(viewModelIdentifier);
        mViewModel.setProfileModel(data);
        // Evaluating the bindings immediately means a recycled row shows the new profile right
        // away and not the previous one.
        mBinding.executePendingBindings();
        setProfileImage();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ContactSuggestionItemViewModel();
        addViewModel(mViewModel);
    }

    private void setProfileImage() {
        int imagePlaceholder = mViewModel.getImagePlaceholder();
        final Context context = SfApplication.getAppContext();

        // Without an image URL, an empty path is loaded instead of null.
        String thumbnailImagePath = mViewModel.getProfileImage() != null ? mViewModel.getProfileImage().getThumbnailImageUrl() : "";
        SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + thumbnailImagePath);

        RequestOptions requestOptions = new RequestOptions()
                .fallback(imagePlaceholder)
                .placeholder(imagePlaceholder);

        ProfileModel authableProfileModel = MyDataManager.getInstance().getMyProfile();
        // No blur is applied when the own profile is null. The blur arguments are radius 7 and
        // sampling 2.
        if (authableProfileModel != null && (!authableProfileModel.hasProfileImage() && !authableProfileModel.isGold())) {
            requestOptions = requestOptions.transform(new BlurTransformation(context, 7, 2));
        }

        Glide.with(context).load(thumbnailImagePath)
                .apply(requestOptions)
                .into(mBinding.image);

    }
}
