/*
 * Shows an album's photos full screen in a swipeable pager, over a blurred copy of the current
 * photo, with a toolbar, a per-photo options menu, a bottom sheet of photo actions and a gold
 * teaser. Two view-model state streams drive it. Taps toggle the controls, long taps open the
 * bottom sheet, new album data rebuilds the pager and deletions rebuild it without the removed
 * photo. Bottom-sheet choices delete one photo, delete every photo or save the current photo to
 * the gallery. The pager's current item is the shared index into the album's image list that the
 * menu, the bottom sheet, removal and saving all read. Leaving pops back to the photo section and
 * sets an app-wide refresh flag when the album was emptied.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.listener.OnBackPressedListener;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.PhotoDetailViewPager;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoBottomSheetBinding;
import development.stayfriends.de.stayfriendsapp.databinding.PhotoDetailBinding;
import development.stayfriends.de.stayfriendsapp.manager.LocalAlbumImageResource;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.albums.AlbumRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFException;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PhotoDetailFragment extends BaseFragment implements OnBackPressedListener {

    private static final String LOG_TAG = "PhotoDetailFragment";

    /**
     * Replaced on every initViewPager call and on every PHOTO_DELETED state; each instance copies
     * the album's image list when it is built.
     */
    private AlbumViewPagerStateAdapter mAlbumAdapter;
    private PhotoDetailViewModel mViewModel;
    private ImageView mBackgroundImage;
    private Toolbar mToolbar;
    private PhotoDetailBinding mBinding;
    private PhotoDetailViewPager mAlbumVP;
    /**
     * This field and mOptionsMenu are kept from onCreateOptionsMenu so createOptionsMenu can
     * rebuild the menu later for another photo; while they are null, createOptionsMenu does
     * nothing.
     */
    private MenuInflater mOptionsMenuInflater;
    private Menu mOptionsMenu;
    /**
     * Built once per view inflation. openBottomSheetDialog shows it, and each remove or store
     * handler hides it again.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Given the current photo's permissions before each show; its state stream reports which
     * action was picked.
     */
    private PhotoBottomSheetViewModel mBottomSheetViewModel;

    private StickyGoldTeaserViewModel mStickyGoldTeaserViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this, onCreateOptionsMenu is not called, and the menu that createOptionsMenu
        // later rebuilds would never be stored.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onInitializeViewModels() {
        // These view models must exist before onInflateView binds them into the layouts and before
        // onCreateView subscribes to their states.
        mBottomSheetViewModel = new PhotoBottomSheetViewModel();
        mViewModel = new PhotoDetailViewModel();
        mStickyGoldTeaserViewModel = new StickyGoldTeaserViewModel();

        addViewModel(mViewModel);
        addViewModel(mBottomSheetViewModel);
        addViewModel(mStickyGoldTeaserViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root is returned for the base fragment to attach.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_photodetail, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setStickyGoldTeaserModel(mStickyGoldTeaserViewModel);

        // The bottom sheet is built here, so it exists before onCreateView subscribes to its view
        // model's state.
        initBottomSheetDialog(inflater);

        return mBinding.getRoot();
    }

    @Override
    public SfView.ToolbarType toolbar() {
        // No base toolbar is used, because initToolbar installs this layout's own toolbar as the
        // support action bar.
        return SfView.ToolbarType.NONE;
    }

    @Override
    public boolean fullscreen() {
        // In fullscreen the content reaches under the status bar, which is why initToolbar pads
        // the toolbar top by the status bar height.
        return true;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        if (getActivity() != null) {
            getActivity().getWindow();
        }

        // Must run before initToolbar and initViewPager, which read the mToolbar and mAlbumVP
        // fields that it assigns.
        bindFragment();

        initToolbar();
        initViewPager();

        manageSubscription(mViewModel
            .getState()
            .subscribe(state -> {
                switch (state.getName()) {
                    case IMAGE_TAP:
                        toggleControls();
                        break;
                    case IMAGE_RECEIVED:
                        // New album data has arrived, so the adapter, selected image, background
                        // and teaser are set up again from it.
                        initViewPager();
                        break;
                    case IMAGE_LONG_TAP:
                        // getCurrentPhoto gives null when the album or its images are missing or
                        // the index is out of range, and the long tap is then ignored.
                        LocalAlbumImageModel photo = getCurrentPhoto();
                        if (photo != null) {
                            // check permission
                            if (photo.getPermissions().hasAtleastOnePermission()) {
                                openBottomSheetDialog();
                            }
                        }
                        break;
                    case PHOTO_DELETED:
                        // The index is read before the adapter is swapped. Deleting index 2 of 5
                        // leaves 4 images and moves to index 1; deleting index 0 stays at 0
                        // through Math.max.
                        int position = mAlbumVP.getCurrentItem();
                        // A new adapter takes the album's images without the deleted one.
                        mAlbumAdapter = new AlbumViewPagerStateAdapter(getChildFragmentManager());
                        mAlbumVP.setAdapter(mAlbumAdapter);
                        mAlbumVP.setCurrentItem(Math.max(0, position - 1));
                        // Once no images are left, the detail closes with true, so SfApplication's
                        // refresh flag is set before popping back.
                        if (mAlbumAdapter.getCount() <= 0) {
                            closePhotoDetail(true);
                        }
                        break;
                }
            }), UnsubscribeLifeCycle.DESTROY_VIEW);

        manageSubscription(mBottomSheetViewModel
            .getState()
            .subscribe(state -> {
                switch (state.getName()) {
                    case REMOVE:
                        removePhoto();
                        break;

                    case REMOVE_ALL:
                        removeAllPhotoFromAlbum();
                        break;
                    case STORE:
                        // Saves the photo on the current page, using its full image URL rather
                        // than the thumbnail.
                        int pos = mAlbumVP.getCurrentItem();
                        LocalAlbumImageModel imageModel = mViewModel.getAlbumModel().getImages().get(pos);
                        saveImageFromUrl(imageModel.getImageUrl());
                }
            }), UnsubscribeLifeCycle.DESTROY_VIEW);

        initStickyGoldTeaserSubscription();
    }

    private void initStickyGoldTeaserSubscription() {
        // States are observed on the main thread because opening the payment screen navigates
        // views. Errors are logged and sent to Crashlytics, so they do not reach RxJava's default
        // error handling.
        manageSubscription(
                mStickyGoldTeaserViewModel
                        .getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> {
                            switch (state.getName()) {
                                case ON_LEARN_MORE:
                                    openGoldPromoConfirmationFragment();
                                    break;

                            }
                        }, throwable -> {
                            String error = "initStickyGoldTeaserSubscription()::error";
                            SFLog.e(LOG_TAG, error, throwable);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("PhotoDetailFragment::initStickyGoldTeaserSubscription()", throwable));
                        }),
                UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Stored so that createOptionsMenu can run again from onPageSelected and after a deletion,
        // each time for a different photo.
        mOptionsMenu = menu;
        mOptionsMenuInflater = menuInflater;

        LocalAlbumImageModel photo = getCurrentPhoto();
        createOptionsMenu(photo);
    }

    /**
     * The menu is cleared first so inflating never adds a second copy of the items. A photo with
     * at least one permission gets the photo menu; no permission, or a null photo, gives the empty
     * menu.
     */
    private void createOptionsMenu(LocalAlbumImageModel photo) {
        if (mOptionsMenu != null) {
            mOptionsMenu.clear();

            if (photo != null) {
                // check permission
                if (photo.getPermissions().hasAtleastOnePermission()) {
                    mOptionsMenuInflater.inflate(R.menu.menu_photo_detail, mOptionsMenu);
                } else {
                    mOptionsMenuInflater.inflate(R.menu.menu_empty, mOptionsMenu);
                }
            } else {
                mOptionsMenuInflater.inflate(R.menu.menu_empty, mOptionsMenu);
            }

            // Change default menu icon color
            if (mOptionsMenu.hasVisibleItems()) {
                // Only the first visible item's icon is tinted white, the one menu_photo_detail
                // shows on the dark photo background.
                Drawable icon = mOptionsMenu.getItem(0).getIcon();
                if (icon != null) {
                    // Mutating first gives this drawable its own state, so the color filter does
                    // not spread to other users of the same resource drawable.
                    icon.mutate();
                    icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result = true;
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + id);

        // Home goes through the activity's back handling. action_photo opens the same bottom sheet
        // as a long tap, and unknown ids return false so other handlers can take them.
        switch (id) {
            case android.R.id.home:
                // navigate to previous view
                getActivity().onBackPressed();
                break;
            case R.id.action_photo:
                openBottomSheetDialog();
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean onBackPressed() {
        SFLog.d(LOG_TAG, "onBackPressed()");
        closePhotoDetail(false);
        return true;
    }

    /**
     * Sets the app-wide refresh flag, then pops the back stack down to photoSectionFragment while
     * keeping that destination. findNavController needs this fragment's view, so this only works
     * while the view exists.
     */
    private void closePhotoDetail(boolean isRefresh) {
        SfApplication.setIsRefreshPhotoSection(isRefresh);
        NavController navController = Navigation.findNavController(getView());
        navController.popBackStack(R.id.photoSectionFragment, false);
    }

    private void openGoldPromoConfirmationFragment() {
        SfNavigation.navigate(getView(), R.id.globalActionPayment);
    }

    private void bindFragment() {
        mAlbumVP = mBinding.albumVP;
        mBackgroundImage = mBinding.backgroundimage;
        mToolbar = mBinding.toolbar;
    }

    private void initToolbar() {
        // A white back arrow and a toolbar padded by the status bar height keep the controls
        // readable and below the status bar in fullscreen mode.
        Drawable upArrowIcon = AppCompatResources.getDrawable(getActivity(), R.drawable.vec_ic_eng_arrow_back);
        DrawableCompat.setTint(upArrowIcon, getResources().getColor(android.R.color.white));

        mToolbar.setNavigationIcon(upArrowIcon);
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        // The navigation icon leaves without refresh, the same as the back button.
        mToolbar.setNavigationOnClickListener(view -> closePhotoDetail(false));
        mToolbar.setPadding(0, Utils.getStatusBarHeight(getResources()), 0, 0);

        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * The default index is clamped into the list before it is used. With 5 images, -1 becomes 0
     * and 7 becomes 4, and that image becomes the selected image and the blurred background.
     */
    private void initViewPager() {
        int position = -1;
        int currentItem = 0;
        if (mViewModel.getAlbumModel() != null && ListUtils.isNotEmpty(mViewModel.getAlbumModel().getImages())) {
            currentItem = mViewModel.getAlbumModel().getDefaultImageIndex() < 0
                    ? 0 : mViewModel.getAlbumModel().getDefaultImageIndex();

            currentItem = currentItem >= mViewModel.getAlbumModel().getImages().size()
                    ? mViewModel.getAlbumModel().getImages().size() - 1 : currentItem;

            setBackgroundImage(mViewModel.getAlbumModel().getImages().get(currentItem));
            mViewModel.setSelectedImage(mViewModel.getAlbumModel().getImages().get(currentItem));
        }

        mAlbumAdapter = new AlbumViewPagerStateAdapter(getChildFragmentManager());
        mAlbumVP.setAdapter(mAlbumAdapter);
        // Keeps one page on each side of the current one alive, so a swipe to a neighbor finds it
        // already built.
        mAlbumVP.setOffscreenPageLimit(1);
        mAlbumVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // nothing to do
            }

            @Override
            public void onPageSelected(int i) {
                LocalAlbumImageModel model = mViewModel.getAlbumModel().getImages().get(i);
                mViewModel.setSelectedImage(model);

                setBackgroundImage(model);
                toggleGoldTeaser(model.getCreatorPersId());

                // update MenuItem depending on the user's permissions for the picture
                createOptionsMenu(model);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // nothing to do
            }
        });

        // An index of -1 or below means no photo is preselected, so the teaser follows the album's
        // creator. An index past the end leaves the pager and the teaser unchanged.
        if (mViewModel.getAlbumModel().getDefaultImageIndex() > -1) {
            LocalAlbumImageModel imageModel;

            position = mViewModel.getAlbumModel().getDefaultImageIndex();

            if (position < mViewModel.getAlbumModel().getImages().size()) {
                mAlbumVP.setCurrentItem(position);
                imageModel = mViewModel.getAlbumModel().getImages().get(position);
                toggleGoldTeaser(imageModel.getCreatorPersId());
            }
        } else {
            toggleGoldTeaser(mViewModel.getAlbumModel().getCreatorPersId());
        }
    }

    private void initBottomSheetDialog(LayoutInflater layoutInflater) {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        // Inflated without a parent because the dialog hosts it. Binding it to
        // mBottomSheetViewModel routes the sheet's buttons into that model's state stream.
        View view = layoutInflater.inflate(R.layout.bottomsheet_eng_photo_settings, null);
        PhotoBottomSheetBinding photoBottomSheetBinding = DataBindingUtil.bind(view);
        photoBottomSheetBinding.setViewModel(mBottomSheetViewModel);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            bottomSheetDialog.dismiss();
        });
    }

    private void toggleGoldTeaser(Long creatorPersId) {
        // The teaser is hidden for gold users, for photos created by the own profile and when the
        // view model disables it. A non-gold user viewing another member's photo, with the teaser
        // enabled, sees it along with the profile image teaser text.
        boolean isMyProfile = mViewModel.getMyProfile().isGold() || MyDataManager.getInstance().isOwnProfile(creatorPersId);
        boolean goldTeaserDisabled = mViewModel.isGoldTeaserDisabled();

        boolean teaserVisible = !isMyProfile && !goldTeaserDisabled;

        if (!teaserVisible) {
            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, false);
        } else {
            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, true);
            mStickyGoldTeaserViewModel.setGoldTeaserText(R.string.eng_profile_image_goldteaser_text);
        }
    }

    private void toggleControls() {
        // An alpha of exactly 1.0 means the controls are fully shown, so this tap hides them. The
        // fade ends at 0, so the next tap shows them again.
        boolean hideControls = mToolbar.getAlpha() == 1.0f;
        float toolbarAlpha;
        float bottomToolbarAlpha;
        ArrayList<ObjectAnimator> objectAnimatorArrayList;

        SFLog.d(LOG_TAG, "toggleControls() :: hideControls=" + hideControls);

        toolbarAlpha = hideControls ? 0.0f : 1.0f;
        bottomToolbarAlpha = hideControls ? 0.0f : 1.0f;

        objectAnimatorArrayList = new ArrayList<ObjectAnimator>();
        objectAnimatorArrayList.add(ObjectAnimator.ofFloat(mBinding.toolbar, "alpha", toolbarAlpha));
        objectAnimatorArrayList.add(ObjectAnimator.ofFloat(mBinding.bottomBar, "alpha", bottomToolbarAlpha));

        ObjectAnimator[] objectAnimators = objectAnimatorArrayList.toArray(new ObjectAnimator[objectAnimatorArrayList.size()]);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimators);
        // The toolbar and bottom bar fade together over 200 ms, to 0 when hiding and to 1 when
        // showing.
        set.setDuration(200L);
        set.start();

        mToolbar.setVisibility(hideControls ? View.GONE : View.VISIBLE);

        // Bottom bar visibility changes only for likeable photos, while its alpha is animated
        // either way.
        if (mViewModel.getIsLikeable().get()) {
            mBinding.bottomBar.setVisibility(hideControls ? View.GONE : View.VISIBLE);
        }

    }

    private void setBackgroundImage(LocalAlbumImageModel photo) {
        SFLog.d(LOG_TAG, "setBackgroundImage() with: photo = [" + photo + "]");
        // The thumbnail URL is preferred and the full URL is used when the thumbnail is empty. A
        // local file from the image URI replaces both.
        Object source = (TextUtils.isEmpty(photo.getThumbnailImageUrl())
                ? photo.getImageUrl()
                : photo.getThumbnailImageUrl());
        Activity activity = getActivity();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Try local file
        File localFile = getImageFileFromUri(photo.getImageUri());
        if (localFile != null) {
            source = localFile;
        }

        // The background is decoded at one fifth of the screen size, for example 216x384 on a
        // 1080x1920 display, center-cropped and blurred with radius 10.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(size.x / 5, size.y / 5)
                .transform(new BlurTransformation(getActivity(), 10));

        Glide
                .with(activity)
                .asBitmap()
                .load(source)
                .apply(options)
                .into(mBackgroundImage);
    }

    /**
     * A null URI or Uri.EMPTY gives null. Any other URI becomes a File from its path without
     * checking that the file exists, so setBackgroundImage will load it instead of the URL.
     */
    private File getImageFileFromUri(Uri uri) {
        File file = null;
        if (uri != null && !uri.equals(Uri.EMPTY)) {
            file = new File(uri.getPath());
        }
        return file;
    }

    private void openBottomSheetDialog() {
        // The sheet opens only when the pager index lies inside the image list, and the sheet's
        // view model first gets that photo's permissions.
        if (mViewModel.getAlbumModel().getImages() != null
                && mViewModel.getAlbumModel().getImages().size() > 0
                && mViewModel.getAlbumModel().getImages().size() > mAlbumVP.getCurrentItem()) {
            LocalAlbumImageModel model = mViewModel.getAlbumModel().getImages().get(mAlbumVP.getCurrentItem());
            mBottomSheetViewModel.setPermissions(model.getPermissions());
            bottomSheetDialog.show();
        }
    }

    private void removePhoto() {
        LocalAlbumModel albumModel = mViewModel.getAlbumModel();

        if (albumModel != null) {
            LocalAlbumImageModel imageModel = albumModel.getImages().get(mAlbumVP.getCurrentItem());
            // Only photos with an id of 0 or more can be deleted; each other case skips the
            // dialog. The server call starts only after the positive button.
            if (imageModel != null && imageModel.getId() > -1) {
                FancyDialogs fancyDialogs = new FancyDialogs();
                fancyDialogs.showAcceptanceDialog(getContext(), R.string.eng_alert_photo_delete_title, R.string.eng_alert_photo_delete_content, (materialDialog, dialogAction) -> {
                    if (dialogAction.equals(DialogAction.POSITIVE)) {
                        mViewModel.setEnableProgressSpinner(true);
                        removePhotoOnServer(mViewModel.getCreator().getPersid(), imageModel);
                    }
                });
            }
        }
        // The sheet is hidden at once, whatever the user later answers in the confirmation dialog.
        bottomSheetDialog.hide();
    }

    private void removeAllPhotoFromAlbum() {
        LocalAlbumModel albumModel = mViewModel.getAlbumModel();
        if (albumModel != null) {
            FancyDialogs fancyDialogs = new FancyDialogs();
            // One confirmation covers the whole album. After it, each image gets its own delete
            // request and its own subscription, and each success is reported separately.
            fancyDialogs.showAcceptanceDialog(getContext(), R.string.eng_alert_photo_delete_title, R.string.eng_alert_photo_delete_content, (materialDialog, dialogAction) -> {
                if (dialogAction.equals(DialogAction.POSITIVE)) {
                    for (LocalAlbumImageModel photo : albumModel.getImages()) {
                        mViewModel.setEnableProgressSpinner(true);
                        removePhotoOnServer(mViewModel.getCreator().getPersid(), photo);
                    }
                }
            });
        }
        bottomSheetDialog.hide();
    }

    private void removePhotoOnServer(Long persId, LocalAlbumImageModel model) {
        // The delete call goes by the creator's persid, the photo's album id and its image id. It
        // runs on the io scheduler, and its result is handled on the main thread.
        manageSubscription(AlbumRestApiCollectionImp.getInstance().deleteAlbumImage(persId, model.getAssociatedAlbumId(), model.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (mViewModel.getAlbumModel().getImages().size() > 1)
                        createOptionsMenu(mViewModel.getAlbumModel().getImages().get(1));
                    // On success the spinner stops and the view model is told which photo was
                    // removed. On error only the spinner stops, so the photo stays in the list.
                    mViewModel.setEnableProgressSpinner(false);
                    mViewModel.onRemovePhoto(model);

                }, error -> {
                    mViewModel.setEnableProgressSpinner(false);
                }), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    private void saveImageFromUrl(String imageUrl) {
        // The sheet is hidden before the permission prompt so the prompt is not shown behind it.
        bottomSheetDialog.hide();

        new RxPermissions(getActivity())
                .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isGranted -> {
                    if (isGranted) {
                        // All requested permissions are granted
                        Observable
                                .just(1)
                                .flatMap(value -> {
                                    SFLog.d(LOG_TAG, "saveImageFromUrl() Do here!!!!");
                                    boolean result = false;
                                    try {
                                        // Glide's submit().get() blocks until the bitmap is
                                        // loaded, which is why this inner chain subscribes on the
                                        // io scheduler.
                                        Bitmap theBitmap = Glide.with(getActivity())
                                                .asBitmap()
                                                .load(imageUrl)
                                                .submit()
                                                .get();
                                        if (theBitmap != null) {
                                            // The millisecond timestamp gives each save its own
                                            // file name, so repeated saves do not overwrite each
                                            // other.
                                            String filename = "sf_" + System.currentTimeMillis();

                                            // save image
                                            String filepath = ImageUtils.saveImageToStorage(
                                                    SfApplication.getAppContext(),
                                                    filename,
                                                    theBitmap);

                                            // add to gallery
                                            if (SFTextUtils.isNotBlank(filepath)) {
                                                ImageUtils.addImageToGallery(
                                                        filepath,
                                                        SfApplication.getAppContext());
                                                result = true;
                                            }
                                        }
                                    } catch (Exception e) {
                                        SFLog.e(LOG_TAG, "Failed to save image", e.getMessage());
                                    }
                                    return Observable.just(result);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isStored -> {
                                    // The toast is shown on the main thread and uses the
                                    // application context, so it does not depend on this fragment
                                    // still being attached.
                                    if (isStored) {
                                        Toast.makeText(
                                                SfApplication.getAppContext(),
                                                R.string.eng_toast_photo_saving_success,
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    } else {
                                        Toast.makeText(
                                                SfApplication.getAppContext(),
                                                R.string.eng_toast_photo_saving_error,
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                }, throwable -> {
                                    String error = "saveImageFromUrl()::error";
                                    SFLog.e(LOG_TAG, error, throwable);
                                    FirebaseCrashlytics.getInstance().recordException(new Throwable("PhotoDetailFragment::saveImageFromUrl()", throwable));
                                });
                    } else {
                        // At least one permission was not granted
                        FancyDialogs fancyDialogs = new FancyDialogs();
                        // Shown when any required permission is refused; the image is not saved.
                        fancyDialogs.showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title, R.string.eng_permission_camera_and_ext_storage_message);
                    }
                });
    }

    private LocalAlbumImageModel getCurrentPhoto() {
        LocalAlbumImageModel currentPhoto = null;
        // Every link is checked, so this returns null instead of throwing, including during early
        // menu creation when mAlbumVP may not be set yet.
        if (mViewModel != null
                && mViewModel.getAlbumModel() != null
                && ListUtils.isNotEmpty(mViewModel.getAlbumModel().getImages())
                && mAlbumVP.getCurrentItem() < mViewModel.getAlbumModel().getImages().size()) {
            currentPhoto = mViewModel.getAlbumModel().getImages().get(mAlbumVP.getCurrentItem());
        }
        return currentPhoto;
    }

    /**
     * Being an inner class, it reads mViewModel when built, so the album model must already be
     * set. The list copy means later changes to the album do not change the page count until a new
     * adapter is made.
     */
    private class AlbumViewPagerStateAdapter extends FragmentStatePagerAdapter {

        private List<LocalAlbumImageModel> images = new ArrayList<>(mViewModel.getAlbumModel().getImages());

        public AlbumViewPagerStateAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void restoreState(final Parcelable state, final ClassLoader loader) {
            // Exceptions from restoring saved page state are printed and dropped, so a failed
            // restore does not stop the pager from being set up.
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Fragment getItem(int position) {
            LocalAlbumImageModel imageModel = images.get(position);
            // The page fragment only receives the URL, so the full image model is stored under
            // that URL first, before the fragment is created.
            LocalAlbumImageResource.getInstance().setLocalAlbumImage(imageModel.getImageUrl(), imageModel);
            return PhotoDetailImageFragment.newInstance(imageModel.getImageUrl());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = null;

            // On IllegalStateException, the position, container child count and adapter count go
            // to Crashlytics along with a recorded exception, and null is returned.
            try {
                object = super.instantiateItem(container, position);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().log(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]", position, container.getChildCount(), getCount()));
                FirebaseCrashlytics.getInstance().recordException(new SFException("AlbumViewPagerStateAdapter + instantiateItem"));
            }

            return object;
        }

        @Override
        public int getCount() {
            // The count comes from the adapter's own copy, so PHOTO_DELETED builds a new adapter
            // to change it.
            return images.size();
        }
    }
}
