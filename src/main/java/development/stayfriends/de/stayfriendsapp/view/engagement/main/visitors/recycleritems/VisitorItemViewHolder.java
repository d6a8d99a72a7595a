/*
 * Shows one visitor row. onInitializeViewModels creates and registers the per-holder
 * VisitorItemViewModel; bind hands it the parent view model's identifier and the VisitorModel,
 * flushes data binding, then loads the thumbnail with Glide, blurred for some viewers.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems;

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
import development.stayfriends.de.stayfriendsapp.databinding.VisitorItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;

import jp.wasabeef.glide.transformations.BlurTransformation;

class VisitorItemViewHolder extends RecyclerItemViewHolder<VisitorModel> {

    private static final String LOG_TAG = VisitorItemViewHolder.class.getSimpleName();

    /**
     * Binds the inflated row view when the holder is constructed; image loading later targets its
     * image view.
     */
    private final VisitorItemViewHolderBinding mBinding = DataBindingUtil.bind(itemView);

    private VisitorItemViewModel mViewModel;

    VisitorItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
        super(observer, inflater, parent, layoutRes);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(VisitorModel visitorModel, Bundle restorationBundle) {
        // Stays -1 without a bundle or the viewModelIdentifier key; the item view model builds its
        // click event key from this value, so it must match the parent list's identifier for
        // clicks to arrive.
        int parentViewModelIdentifier = -1;
        if (restorationBundle != null && !restorationBundle.isEmpty()) {
            parentViewModelIdentifier = restorationBundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        mViewModel.setProfileModel(visitorModel);
        // Applies bindings now rather than on the next frame, so a recycled row does not briefly
        // show the previous visitor.
        mBinding.executePendingBindings();
        setProfileImage();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new VisitorItemViewModel();
        addViewModel(mViewModel);
    }

    /**
     * The URL stays an empty string when the visitor has no profile image; the gender placeholder
     * is used both while loading and as the fallback.
     */
    private void setProfileImage() {
        int placeholderResourceId = mViewModel.getImagePlaceholder();
        String profilePictureUrl = "";
        Context context = SfApplication.getAppContext();

        if (mViewModel.getProfileImage() != null) {
            profilePictureUrl = mViewModel.getProfileImage().getThumbnailImageUrl();
        }

        SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + profilePictureUrl);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResourceId)
                .fallback(placeholderResourceId);

        // Blur visitor images for users without profile image and without gold membership
        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        // No blur when the own profile is not loaded yet; BlurTransformation gets radius 7 and
        // sampling 2.
        if (myProfile != null && !myProfile.hasProfileImage() && !myProfile.isGold()) {
            requestOptions = requestOptions.transform(new BlurTransformation(context, 7, 2));
        }

        Glide.with(context)
                .load(profilePictureUrl)
                .apply(requestOptions)
                .into(mBinding.image);
    }
}
