/*
 * View holder for an album cell: bind passes the parent identifier from the notification bundle
 * and the LocalAlbumModel to an AlbumItemViewModel, flushes data binding, then loads a thumbnail
 * of the album's first image with Glide. setupImageView reads the album back from the view model
 * rather than from the bind argument. For that reason, bind must set the album before loading the
 * image.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AlbumItemViewHolder extends RecyclerItemViewHolder<LocalAlbumModel> {

    private static final String LOG_TAG = "AlbumItemViewHolder";

    private PhotosectionAlbumItemViewHolderBinding mBinding;
    private AlbumItemViewModel mViewModel;

    /**
     * The class constructor
     *
     * @param mvvmObserver   the mvvm observer
     * @param inflater       the layout inflater
     * @param parent         the recycler view parent
     * @param layoutResource the layout resource
     */
    public AlbumItemViewHolder(@NonNull MVVMObserver mvvmObserver, @NonNull LayoutInflater inflater,
                               @NonNull ViewGroup parent, int layoutResource) {
        super(mvvmObserver, inflater, parent, layoutResource);
        mBinding = DataBindingUtil.bind(itemView);
        // mViewModel is assigned only in onInitializeViewModels; since the field has no
        // initializer, a value set during the super constructor call survives to this point.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(LocalAlbumModel model, @Nullable Bundle notificationBundle) {
        // -1 is kept when the bundle is null, empty or lacks the viewModelIdentifier key.
        int parentViewModelIdentifier = -1;
        if (notificationBundle != null && !notificationBundle.isEmpty()) {
            parentViewModelIdentifier = notificationBundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        // setAlbum ignores null, so a null model leaves the previous album in place and the
        // thumbnail is then loaded from that album.
        mViewModel.setAlbum(model);
        // Runs before the image load so texts and flags are applied at once for this album.
        mBinding.executePendingBindings();
        setupImageView();
    }

    @Override
    public void onInitializeViewModels() {
        addViewModel(mViewModel = new AlbumItemViewModel());
    }

    /**
     * Loads the first album image as thumbnail into the image view
     */
    private void setupImageView() {
        // Stays null when there is no album or it has no images, which leaves the source empty and
        // disables blur.
        LocalAlbumImageModel firstAlbumImage = null;
        if (mViewModel.getAlbum() != null) {
            if (ListUtils.isNotEmpty(mViewModel.getAlbum().getImages())) {
                firstAlbumImage = mViewModel.getAlbum().getImages().get(0);
            }
        }

        // Source preference is the thumbnail URL if non-empty, else the path of the image URI,
        // else empty; an image with no thumbnail URL but a URI yields that URI's path component.
        String thumbnail = "";
        if (firstAlbumImage != null) {
            if (!TextUtils.isEmpty(firstAlbumImage.getThumbnailImageUrl())) {
                thumbnail = firstAlbumImage.getThumbnailImageUrl();
            } else {
                if (firstAlbumImage.getImageUri() != null) {
                    thumbnail = firstAlbumImage.getImageUri().getPath();
                }
            }
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
        // Only the first image's blur flag decides whether the thumbnail is blurred;
        // BlurTransformation gets radius 7 and sampling 2.
        if (firstAlbumImage != null && firstAlbumImage.isBlurred()) {
            requestOptions = requestOptions.transform(new BlurTransformation(SfApplication.getAppContext(), 7, 2));
        }
        // Using the application context means the request is not tied to an activity or fragment
        // lifecycle.
        Glide.with(SfApplication.getAppContext()).load(thumbnail).apply(requestOptions).into(mBinding.image);
    }
}
