/*
 * Shows an image in a CropIwa crop view so the user can rotate it and crop it to a fixed aspect
 * ratio, then saves the crop under the view model's save tag. onCreateView binds the views and
 * sets up the toolbar. It then starts initCropView, which compresses a copy of the view model's
 * source URI on an io thread. The result is handed on the main thread to setupCropView, which
 * configures the crop view and only then swaps the empty options menu for the rotate and done
 * items. Each later URI_LOADED state from the view model reruns this path. Both subscriptions are
 * disposed when the view is destroyed, and back or home clears the TEMP image folder.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.config.InitialPosition;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.listener.OnBackPressedListener;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoEditBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment for creating an image.
 * <p>
 * Takes an image URI an returns an cropped image URI.
 * The image name and an unique id are defined on BundleAttribute {@link PhotoEditViewModel#INTENT_SAVE_TAG}
 * and {@link PhotoEditViewModel#INTENT_ASPECT_RATIO_WIDTH} {@link PhotoEditViewModel#INTENT_ASPECT_RATIO_HEIGHT} .
 */
public class PhotoEditFragment extends BaseFragment implements OnBackPressedListener {

    /**
     * Also prefixes every Crashlytics breadcrumb, so crash logs show where each step came from.
     */
    private static final String LOG_TAG = "PhotoEditFragment";
    private PhotoEditViewModel mViewModel;
    private PhotoEditBinding mBinding;
    private Toolbar mToolbar;
    private CropIwaView mCropView;
    /**
     * Kept together with mOptionsMenu from onCreateOptionsMenu so that createOptionsMenu can
     * rebuild the menu later, from setupCropView; both stay null until the framework first creates
     * the menu.
     */
    private MenuInflater mOptionsMenuInflater;

    private Menu mOptionsMenu;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new PhotoEditViewModel();
        addViewModel(mViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_photoedit, container, false);
        // Gives the layout's binding expressions access to the view model.
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Must run before initToolbar and initCropView, which read mToolbar and mCropView.
        bindFragment();
        initToolbar();

        //TODO check if we can simplify this code block
        manageSubscription(mViewModel.getState()
                .subscribe(state -> {
                    // Only URI_LOADED matters; the view model emits it from setSourceUri, so every
                    // new source URI starts compression and crop setup again.
                    switch (state.getName()) {
                        case URI_LOADED:
                            initCropView();
                            break;
                        default:
                            break;
                    }
                }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Starts compression straight away with whatever source URI the view model already holds;
        // the subscription above covers later URI changes.
        initCropView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        SFLog.d(LOG_TAG, "onCreateOptionsMenu() with: menu = [" + menu + "], inflater = [" + inflater + "]");
        mOptionsMenu = menu;
        mOptionsMenuInflater = inflater;
        // Starts with the empty menu; rotate and done are only inflated once setupCropView has
        // loaded an image, so neither can act on an empty crop view.
        createOptionsMenu(false);
    }

    /**
     * Applies the menu options
     * Disables the "done" and "rotate"-MenuItems, because those shouldn't be clickable before the initialization
     * was finished.
     *
     * @param enableOptionsMenuButtons If true, the options menu buttons will be enabled
     */
    private void createOptionsMenu(boolean enableOptionsMenuButtons) {
        // Does nothing until onCreateOptionsMenu has stored the menu and inflater.
        if (mOptionsMenu != null) {
            // Clearing first keeps items from piling up when the menu switches from the empty
            // resource to the full one.
            mOptionsMenu.clear();

            if (enableOptionsMenuButtons) {
                mOptionsMenuInflater.inflate(R.menu.menu_photo_edit, mOptionsMenu);
            } else {
                mOptionsMenuInflater.inflate(R.menu.menu_empty, mOptionsMenu);
            }

            // Skips tinting for the empty menu, which has no visible items.
            if (mOptionsMenu.hasVisibleItems()) {
                // workaround to change menuitem' colors
                for (int i = 0; i < 2; i++) {
                    MenuItem menuItem = mOptionsMenu.getItem(i);
                    Drawable icon = menuItem.getIcon();
                    if (icon != null) {
                        // Drawables loaded from one resource share state, so mutate keeps the
                        // white filter from changing that icon everywhere else it is used.
                        icon.mutate();
                        // SRC_IN keeps the icon's shape and replaces its colour with white.
                        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false only for ids not handled here, so the framework can pass them on to other
        // handlers.
        int id = item.getItemId();
        EngagementActivity engagementActivity = (EngagementActivity) getActivity();
        boolean returnVal = true;
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + id);
        boolean back = false;

        switch (id) {
            case R.id.action_rotate:
                rotateImage();
                break;
            case R.id.action_done:
                finishCropping();
                // Back is deferred until after the switch; because finishCropping only queues the
                // crop on the crop view, the back navigation below starts before the crop itself
                // runs.
                back = true;
                break;
            case android.R.id.home:
                if (engagementActivity != null) {
                    engagementActivity.onBackPressed();
                }
                // Leaving by the home arrow deletes the TEMP image folder, just as a back press
                // does.
                ImageUtils.clearImageFolder(ImageUtils.ClearStrategy.TEMP, getContext());
                break;
            default:
                returnVal = false;
        }

        if (back && engagementActivity != null) {
            engagementActivity.onBackPressed();
        }

        return returnVal;
    }

    @Override
    public boolean onBackPressed() {
        SFLog.d(LOG_TAG, "onBackPressed()");
        // Runs on every back press, so images written to the TEMP folder do not remain after
        // leaving this screen.
        ImageUtils.clearImageFolder(ImageUtils.ClearStrategy.TEMP, getContext());
        return true;
    }

    /**
     * Binds all needed fragment variables to layout variables
     */
    private void bindFragment() {
        // Both views come from the binding, so onInflateView must have run before this.
        mToolbar = mBinding.toolbar;
        mCropView = mBinding.cropView;
    }

    /**
     * Sets ClickAction for toolbar buttons and defines actionbar behavior
     */
    private void initToolbar() {
        EngagementActivity activity = (EngagementActivity) getActivity();

        // The back arrow is tinted white to match the white title text.
        Drawable backicon = AppCompatResources.getDrawable(activity, R.drawable.vec_ic_eng_arrow_back);
        DrawableCompat.setTint(backicon, Color.WHITE);
        mToolbar.setNavigationIcon(backicon);
        mToolbar.setTitleTextColor(Color.WHITE);

        // The navigation arrow goes through the activity's back handling, the same route as the
        // home menu item.
        mToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar, since fullscreen() returns true.
        mToolbar.setPadding(0, Utils.getStatusBarHeight(getResources()), 0, 0);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Initialize CropView
     */
    private void initCropView() {
        SFLog.d(LOG_TAG, "initCropView() uri: [%s]", mViewModel.getSourceUri());
        FirebaseCrashlytics.getInstance().log(LOG_TAG + "initCropView() start compressing image with uri: " + mViewModel.getSourceUri());

        // The name uses nanoTime, for example "123456789_temp", so each run writes a new file
        // instead of reusing an old one.
        manageSubscription(new Compressor.Builder(getActivity())
                .setImageUri(mViewModel.getSourceUri())
                .setImageName(System.nanoTime() + "_temp")
                .setCompressionFactor(90)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .setFolderName("StayFriends/StayFriends")
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                            FirebaseCrashlytics.getInstance().log(LOG_TAG + "initCropView() compressing succesfull");
                            setupCropView(uri);
                        },
                        error -> {
                            SFLog.e(LOG_TAG, "initCropView()::can not compress image", error);
                            FirebaseCrashlytics.getInstance().log(LOG_TAG + "initCropView() compressing failed error=" + error.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(error);
                            setupCropView(mViewModel.getSourceUri());
                        }), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    /**
     * Setup CropView with given {@link Uri}.
     *
     * @param imageUri - {@link Uri} from image to be cropped
     */
    private void setupCropView(Uri imageUri) {
        FirebaseCrashlytics.getInstance().log(LOG_TAG + "setupCropView() uri: " + imageUri);
        // A null URI is reported to Crashlytics as a non-fatal NullPointerException; the screen
        // then shows an error toast and goes back instead of crashing.
        if (imageUri == null) {
            FirebaseCrashlytics.getInstance().log(LOG_TAG + "setupCropView()::uri may not be null! imageUri: " + imageUri);
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("ImageUri may not be null"));
            closeWithError();
            return;
        }
        if (imageUri == null) {
            FirebaseCrashlytics.getInstance().log(LOG_TAG + "setupCropView()::uri may not be null! fileUri: " + imageUri);
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("FileUri may not be null"));
            closeWithError();
            return;
        }

        // The progress wheel stays visible until an image URI is ready for the crop view.
        mBinding.progressWheel.setVisibility(View.GONE);

        mCropView.setImageUri(imageUri);
        // The user can zoom from 0.2x to 3x, and the image starts fully visible and centred.
        mCropView.configureImage().setMinScale(0.2f)
                .setMaxScale(3.0f)
                .setImageInitialPosition(InitialPosition.CENTER_INSIDE)
                .apply();

        // The frame is locked to the view model's width:height ratio, with dynamic crop off so the
        // user cannot change it. The minimum side is 100 times SfApplication.scale, rounded, so a
        // scale of 3.0 gives 300.
        mCropView.configureOverlay()
                .setAspectRatio(new AspectRatio(
                        mViewModel.getAspectRatioWidth(),
                        mViewModel.getAspectRatioHeight()))
                .setDynamicCrop(false)
                .setMinHeight(Math.round(100.0f * SfApplication.scale))
                .setMinWidth(Math.round(100.0f * SfApplication.scale))
                .apply();

        // Only now are the rotate and done items inflated and tinted.
        createOptionsMenu(true);
    }

    private void closeWithError() {
        // The toast needs a context, so it is skipped once the fragment has been detached.
        if (getContext() != null) {
            SFToast.makeText(getContext(), R.string.eng_toast_photo_saving_error, Toast.LENGTH_SHORT).show();
        }

        EngagementActivity activity = (EngagementActivity) getActivity();

        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Crops the image and saves it under the view model's save tag
     */
    private void finishCropping() {
        FirebaseCrashlytics.getInstance().log(LOG_TAG + "finishCropping() uri: " + ImageUploadModel_Table.imageUri);
        if (mCropView != null) {
            // Posting queues the crop on the crop view's thread instead of running it inline. It
            // saves a quality-100 JPEG named "cropped_<nanoTime>_temp", and the view model's save
            // tag goes with it.
            mCropView.post(
                    () -> mCropView.crop(
                            new CropIwaSaveConfig.Builder()
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setQuality(100)
                                    .setFolderName("StayFriends/StayFriends")
                                    .setImageName("cropped_" + String.valueOf(System.nanoTime()) + "_temp") //TODO move to viewmodel
                                    .setSaveTag(mViewModel.getImageSaveTag())
                                    .build()
                    )
            );
        }
    }

    /**
     * Rotates the image from the cropview by 90°
     */
    private void rotateImage() {
        if (mCropView != null) {
            // Each tap adds a further 90 degrees, so four taps return the image to its starting
            // orientation.
            mCropView.rotateImageBy(90);
        }
    }

    @Override
    public boolean fullscreen() {
        // Together with the status bar padding in initToolbar, this lets the screen draw under the
        // status bar.
        return true;
    }
}
