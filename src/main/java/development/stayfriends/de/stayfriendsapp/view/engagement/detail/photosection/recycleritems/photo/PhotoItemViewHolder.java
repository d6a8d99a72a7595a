/*
 * Binds one LocalAlbumImageModel to a photo row. bind hands the parent view model identifier and
 * the image to a PhotoItemViewModel, flushes the data binding, then loads the thumbnail with Glide
 * into the binding's image view. The view model is created in onInitializeViewModels and
 * registered through addViewModel. A thumbnail URL is used ahead of the local image URI, and
 * blurred images get a blur transformation.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionPhotoItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PhotoItemViewHolder extends RecyclerItemViewHolder<LocalAlbumImageModel> {

    private static final String LOG_TAG = PhotoItemViewHolder.class.getSimpleName();

    private PhotoItemViewModel mViewModel;
    private PhotosectionPhotoItemViewHolderBinding mBinding;

    public PhotoItemViewHolder(MVVMObserver observer, LayoutInflater layoutInflater, ViewGroup parent, int layoutResId) {
        super(observer, layoutInflater, parent, layoutResId);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(LocalAlbumImageModel item, Bundle parentBundle) {
        // Stays -1 when the bundle is null, empty or lacks "viewModelIdentifier"; the view model
        // appends this value to its event key.
        int parentViewModelIdentifier = -1;
        if (parentBundle != null && !parentBundle.isEmpty()) {
            parentViewModelIdentifier = parentBundle.getInt("viewModelIdentifier", -1);
        }

        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        mViewModel.setImageModel(item);
        // Applies the binding updates triggered by setImageModel now rather than on the next
        // frame, before the image load starts.
        mBinding.executePendingBindings();
        setupImageView();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new PhotoItemViewModel();

        addViewModel(mViewModel);
    }

    private void setupImageView() {

        LocalAlbumImageModel imageModel = mViewModel.getImageModel();
        String thumbnailPath = "";
        if (imageModel != null) {
            if (!TextUtils.isEmpty(imageModel.getThumbnailImageUrl())) {
                thumbnailPath = imageModel.getThumbnailImageUrl();
            } else if (imageModel.getImageUri() != null) {
                thumbnailPath = imageModel.getImageUri().getPath();
            }
        }

        if (!thumbnailPath.isEmpty()) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_image_placeholder)
                    .centerCrop();

            // imageModel cannot be null here, since a non-empty path only comes from it; blurred
            // images add a BlurTransformation with radius 7 and sampling 2.
            if (imageModel.isBlurred()) {
                requestOptions = requestOptions.transform(new BlurTransformation(SfApplication.getAppContext(), 7, 2));
            }

            Glide.with(SfApplication.getAppContext())
                    .load(thumbnailPath)
                    .apply(requestOptions)
                    .into(mBinding.image);
        }
    }
}
