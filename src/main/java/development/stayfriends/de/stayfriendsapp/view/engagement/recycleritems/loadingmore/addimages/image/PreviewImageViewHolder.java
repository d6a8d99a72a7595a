/*
 * Shows one selected image in the image-selector list. bind reads the parent identifier from the
 * state bundle, hands the data model to PreviewImageViewModel and loads the image file with Glide,
 * blurred when the model is not compressed. When the bitmap is ready, tintIcon samples its
 * top-right area with Palette and colours the remove button to match the picture.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.PreviewImageViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;
import development.stayfriends.de.stayfriendsapp.util.image.glide.GlideBlurOnlyTransform;

import java.io.File;

/**
 * The type Preview image view holder.
 */
public class PreviewImageViewHolder extends RecyclerItemViewHolder<PreviewImageDataModel> {

    private static final String LOG_TAG = "PreviewImageViewHolder";

    private final PreviewImageViewHolderBinding mBinding;
    private PreviewImageViewModel mViewModel;

    /**
     * Instantiates a new Preview image viewholder.
     *
     * @param observer       the observer
     * @param inflater       the inflater
     * @param parent         the parent
     * @param itemRessource  the item ressource
     */
    public PreviewImageViewHolder(MVVMObserver observer,
                                  LayoutInflater inflater,
                                  ViewGroup parent,
                                  @LayoutRes int itemRessource) {
        super(observer, inflater, parent, itemRessource);
        // Binds the already inflated itemView and hands it mViewModel, which is assigned only in
        // onInitializeViewModels.
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onInitializeViewModels() {
        addViewModel(mViewModel = new PreviewImageViewModel());
    }

    @Override
    public void bind(PreviewImageDataModel dataModel, Bundle state) {

        int id = -1;

        // A null or empty bundle, or one without the key, leaves the identifier at -1.
        if(state != null && !state.isEmpty()) {
            id = state.getInt("viewModelIdentifier", -1);
        }

        // Set parent view model id, -1 if none was given
        mViewModel.setParentViewModelIdentifier(id);
        // Must come before setupImage, which reads isCompressed through mViewModel.getDataModel().
        mViewModel.setDataModel(dataModel);

        // Setup image
        setupImage(dataModel.getUri());

    }

    /**
     * Setup image.
     *
     * @param uri the uri
     */
    private void setupImage(@NonNull Uri uri) {
        final RequestOptions center;
        RequestBuilder<Bitmap> bitmapGlideRequest;

        // Crops the image to fill the view, shows the placeholder while loading and shows the
        // error drawable if the load fails.
        center = new RequestOptions().centerCrop().error(
                ImageUtils.createCompat(getContext(), R.drawable.img_ic_reg_male_color)).placeholder(R.drawable.ic_image_placeholder);

        if(!mViewModel.getDataModel().isCompressed()){
            // Uncompressed images get the blur transform on top of the crop options.
            RequestOptions transform = center.transform(new GlideBlurOnlyTransform(getContext(), 10));
            // Using the application context ties the request to the application lifecycle instead
            // of a screen.
            bitmapGlideRequest = Glide.with(SfApplication.getAppContext())
                    .asBitmap()
                    .apply(transform);
        }else {
            bitmapGlideRequest = Glide.with(SfApplication.getAppContext())
                    .asBitmap()
                    .apply(center);

        }

        // Only the Uri's path is used, so the image is read as a local file; thumbnail(0.1f) first
        // shows a copy at a tenth of the size.
        bitmapGlideRequest.load(new File(uri.getPath()))
                .thumbnail(0.1f)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        // Return false to show errordrawable
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        tintIcon(bitmap, getContext().getResources());
                        // Returning false keeps Glide's default of putting the bitmap into
                        // ivPreview after the tint.
                        return false;
                    }
                })
                .into(mBinding.ivPreview);
    }

    /**
     * Tint icon.
     *
     * @param bitmap the bitmap of the Image
     */
    private void tintIcon(Bitmap bitmap, Resources resource) {

        int color;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // Samples a strip at the right edge that is width/4.5 wide and runs from the top down to
        // height minus height/4.5. For a 900x450 bitmap, left is 900-200=700 and bottom is
        // 450-100=350, so Palette scans x from 700 to 900 and y from 0 to 350.
        int left = width - Math.round((float)width/4.5f);
        int top = 0;
        int right = width;
        int bottom = height - Math.round((float)height/4.5f);

        SFLog.d(LOG_TAG, "onResourceReady():: width:[%d] , height:[%d], left:[%d], top:[%d], right:[%d], bottom:[%d]", width, height, left, top, right, bottom);

        Palette palette = Palette.from(bitmap).setRegion(left, top, right, bottom).generate();

        // White is the fallback colour. The getColor overload that takes a Theme exists only from
        // API 23, so older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = resource.getColor(R.color.white, null);
        } else {
            color = resource.getColor(R.color.white);
        }

        // The dominant swatch's title text colour is picked to read on that swatch; when there is
        // no swatch, the button stays white.
        if(palette.getDominantSwatch() != null)
            color = palette.getDominantSwatch().getTitleTextColor();

        mBinding.btnRemove.setColorFilter(color);
    }
}
