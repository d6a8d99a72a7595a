/*
 * Shows one album photo full screen with pinch-to-zoom. The view model supplies the photo and an
 * optional local file, and Glide loads it into an ImageView wrapped by a PhotoViewAttacher. Taps
 * and long presses are passed back to the view model. Zoom stays off until the full bitmap has
 * loaded, and onDestroyView releases the Glide request and the attacher.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailImageBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideBlurOnlyTransform;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoDetailImageFragment extends BaseFragment {

  private static final String LOG_TAG = PhotoDetailImageFragment.class.getSimpleName();

  private PhotoDetailImageBinding mBinding;
  private PhotoDetailImageViewModel mViewModel;

  private ImageView mImage;
  private PhotoViewAttacher mAttacher;

  /**
   * Stores the id under the "imageid" argument key and marks the fragment as an overlay.
   */
  public static PhotoDetailImageFragment newInstance(String imageId) {
    Bundle args = new Bundle();
    args.putString("imageid", imageId);
    PhotoDetailImageFragment fragment = new PhotoDetailImageFragment();
    fragment.setIsOverlayFragment(true);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onInflateView(LayoutInflater layoutInflater, ViewGroup parentView, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_eng_photodetail_image, parentView, false);
    mBinding.setViewModel(mViewModel);
    // bindFragment must run first, because initImageView wraps mImage and loads into it.
    bindFragment();
    initImageView();
    return mBinding.getRoot();
  }

  @Override
  public void onInitializeViewModels() {
    addViewModel(mViewModel = new PhotoDetailImageViewModel());
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels any pending load and frees its bitmap, and cleanup releases the attacher's hold on
    // the ImageView.
    Glide.with(this).clear(mImage);
    mAttacher.cleanup();
  }

  /**
   * Binds the image view
   */
  private void bindFragment() {
    mImage = mBinding.image;
  }

  /**
   * Init the pinch/zoom based imageview
   */
  private void initImageView() {
    // Zoom starts disabled and is switched on in onResourceReady, so the placeholder and thumbnail
    // cannot be zoomed.
    mAttacher = new PhotoViewAttacher(mImage, false);
    mAttacher.setOnViewTapListener((view, x, y) -> mViewModel.onImageTap());
    // Returning false leaves the long press unconsumed.
    mAttacher.setOnLongClickListener(v -> {
      mViewModel.onLongClick();
      return false;
    });

    final LocalAlbumImageModel photo = mViewModel.getPhoto();
    if (photo != null) {
      final String imageUrl = photo.getImageUrl();
      final String mediumUrl = photo.getThumbnailImageUrl();
      final Object imageFile = mViewModel.getImageFile();

      // if the image is blurred we only load the low resolution image
      final String imageToLoad = photo.isBlurred() ? mediumUrl : imageUrl;

      try {
        RequestBuilder<Bitmap> thumbnailRequest = Glide
            .with(this)
            .asBitmap()
            .load(mediumUrl);
        // Loads at the bitmap's original size so zooming keeps full detail, and bypasses the
        // memory cache, so each opening decodes the image again.
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).skipMemoryCache(true);
        RequestOptions overrideSizeOriginal = photo.isBlurred()
            ? options.transform(new GlideBlurOnlyTransform(getActivity(), 25))
            : options;
        // The source is picked in this order: the local file if one is set, otherwise the medium
        // URL for a blurred photo, otherwise the full URL. For example, a blurred photo without a
        // file loads the medium URL and passes it through GlideBlurOnlyTransform with 25.
        Glide.with(this).asBitmap().load((imageFile == null) ? imageToLoad : imageFile).apply(overrideSizeOriginal).listener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            SFLog.e(LOG_TAG, "could not load image " + e.getMessage());
            // Returning false lets Glide carry on with its normal failure handling.
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            // update() recomputes the attacher's matrix for the loaded bitmap now that zoom is on.
            mAttacher.setZoomable(true);
            mAttacher.update();
            SFLog.d(LOG_TAG, resource.getWidth() + " x " + resource.getHeight());
            // Returning false lets Glide still set the bitmap into mImage.
            return false;
          }

        }).thumbnail(thumbnailRequest).into(mImage);
      } catch (RuntimeException e) {
        SFLog.e(LOG_TAG, "could not load image " + e.getMessage());
      }

    }
  }

  private void doHandleError(Exception e) {
    SFLog.e(LOG_TAG, "could not load image " + e.getMessage());
    // Only an exception whose message is exactly this text shows the dialog; any other error is
    // only logged. OK closes the screen through the host's back handling, and the cast requires
    // the host to be an EngagementActivity.
    if ("Request failed with code: 404".equals(e.getMessage())) {
      new FancyDialogs().showOkDialog(getContext(), R.string.eng_alert_photo_delete_title, R.string.eng_alert_photo_delete_content, new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
          ((EngagementActivity) getActivity()).onBackPressed();
        }
      });
    }
  }
}
