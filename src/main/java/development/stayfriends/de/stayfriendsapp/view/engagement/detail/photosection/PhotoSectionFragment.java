/*
 * Shows one person's photos on two tabs: all photos on the first and albums on the second. The
 * toolbar title depends on whether that person is the signed-in user. The section view model emits
 * named states that switch between the pager, a shared empty/error/loading view and an own-profile
 * empty view, and the two empty-state models report button clicks back. Subscriptions are attached
 * in onCreateView before the album fetch starts at its end. For a new album, picked images are
 * compressed off the main thread and collected into a temporary local album. Once all have
 * finished, the album and its images go to singleton resources and the new album screen opens.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionBinding;
import development.stayfriends.de.stayfriendsapp.manager.CompressedImageResource;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.SFException;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AlbumsFragment;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos.AllPhotosFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PhotoSectionFragment extends BaseFragment {
    private static final String LOG_TAG = "PhotoSectionFragment";
    /**
     * Number of pager pages. It sizes the title array and is the adapter count, so only positions
     * 0 and 1 exist.
     */
    final int PHOTOSECTION_TABS_COUNT = 2;
    private PhotosectionBinding mBinding;
    private PhotoSectionViewModel mViewModel;
    private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private PhotoSectionMyEmptyStateViewModel mMyEmptyStateViewModel;
    /**
     * Tab labels indexed by pager position. getPageTitle reads them, and setupTabTitles rewrites
     * them whenever counts change.
     */
    private String[] mPhotosectionTabTitles;

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Raises the application-wide refresh flag for the photo section each time the fragment is
        // created.
        SfApplication.setIsRefreshPhotoSection(true);
        setHasOptionsMenu(true);
        // Labels start with an empty count argument, so the tabs have text before any counts are
        // known.
        mPhotosectionTabTitles = new String[PHOTOSECTION_TABS_COUNT];
        mPhotosectionTabTitles[0] = getResources().getString(R.string.eng_photosection_tabs_all, "");
        mPhotosectionTabTitles[1] = getResources().getString(R.string.eng_photosection_tabs_albums, "");
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new PhotoSectionViewModel();
        // Shared empty/error/loading view for other people's profiles; its action button leads to
        // that person's profile.
        mEmptyStateViewModel =
                EmptyErrorLoadingStateViewModel
                        .Builder
                        .with(getContext())
                        .setIcon(R.drawable.vec_ic_eng_emptystate_photos)
                        .setText(R.string.eng_photosection_album_emptystate_foreignprofile_headline)
                        .setHasActionButton(true)
                        .setActionButtonText(R.string.eng_photosection_emptystate_btn_to_profile)
                        .createEmptyStateViewModel();
        mMyEmptyStateViewModel = new PhotoSectionMyEmptyStateViewModel();
        addViewModel(mViewModel);
        addViewModel(mEmptyStateViewModel);
        addViewModel(mMyEmptyStateViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three view models are bound before the root is returned, so the layout can read them
        // from its first pass.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_photosection, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        mBinding.setMyEmptyStateViewModel(mMyEmptyStateViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Reacts to named states from the section view model and is disposed when the view is
        // destroyed. Errors are recorded in Crashlytics instead of being rethrown.
        manageSubscription(mViewModel.getState()
                                     .subscribe(state -> {
                                         switch (state.getName()) {
                                             case UPDATE_COUNTER:
                                                 setupTabTitles();
                                                 // Labels are recomputed first, then the adapter is
                                                 // notified so the tab strip re-reads the page
                                                 // titles.
                                                 mBinding.viewpager.getAdapter().notifyDataSetChanged();
                                                 break;
                                             case SHOW_MY_EMPTYSTATE:
                                                 mMyEmptyStateViewModel.setIsVisible(true);
                                                 break;
                                             case HIDE_MY_EMPTYSTATE:
                                                 mMyEmptyStateViewModel.setIsVisible(false);
                                                 break;
                                             // The empty, error and loading states all hide the
                                             // own-profile empty view, so only one empty view
                                             // shows at a time.
                                             case SHOW_EMPTYSTATE:
                                                 mEmptyStateViewModel.setEmptyState();
                                                 mMyEmptyStateViewModel.setIsVisible(false);
                                                 break;
                                             case SHOW_ERRORSTATE:
                                                 mEmptyStateViewModel.setErrorStateWithRetry();
                                                 mMyEmptyStateViewModel.setIsVisible(false);
                                                 break;
                                             case SHOW_LOADINGSTATE:
                                                 mEmptyStateViewModel.setLoadingState();
                                                 mMyEmptyStateViewModel.setIsVisible(false);
                                                 break;
                                             case PROFILE_LOADED:
                                                 // The profile is foreign when persId differs from
                                                 // the signed-in user's persid. In that case the
                                                 // title uses the person's first name and the
                                                 // empty-state text is personalized; otherwise the
                                                 // own-photos title is shown.
                                                 if (!mViewModel.getPersId().equals(MyDataManager.getInstance().getMyProfile().getPersid())) {
                                                     if (mBinding != null) {
                                                         mBinding.toolbar.setTitle(getResources().getString(R.string.navigation_eng_photos, mViewModel.getProfile().getFirstName()));
                                                     }
                                                     setupEmptyState();
                                                 }
                                                 else {
                                                     if (mBinding != null) {
                                                         mBinding.toolbar.setTitle(getResources().getString(R.string.navigation_eng_photos_my));
                                                     }
                                                 }
                                                 break;
                                             case PHOTOS_LOADED:
                                                 // Labels are rebuilt before the pager, so the new
                                                 // adapter shows current counts.
                                                 setupTabTitles();
                                                 setupViewPager();
                                                 mViewModel.hideEmptyLoadingErrorStateView();
                                                 mMyEmptyStateViewModel.setIsVisible(false);
                                                 break;
                                             case HIDE_ALLSTATES:
                                                 mEmptyStateViewModel.hide();
                                                 break;
                                         }
                                     }, FirebaseCrashlytics.getInstance()::recordException), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Clicks are observed on the main thread because they can lead to navigation.
        manageSubscription(mEmptyStateViewModel.getState()
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(state -> {
                                                   switch (state.getName()) {
                                                       case ACTION_BUTTON_CLICKED:
                                                           SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
                                                           // In the error state the button does not navigate.
                                                           // In the empty state it navigates only for a
                                                           // positive persId.
                                                           if (!mEmptyStateViewModel.isError()) {
                                                               // Navigate to Profile Screen
                                                               if (mViewModel.getPersId() > 0) {
                                                                   PhotoSectionFragmentDirections.ActionOnProfileClicked action = PhotoSectionFragmentDirections.ActionOnProfileClicked();
                                                                   action.setPersid(String.valueOf(mViewModel.getPersId()));
                                                                   action.setName(mViewModel.getProfile().getFullName());
                                                                   // The profile opens as a revisit, with the person's
                                                                   // full name passed along.
                                                                   action.setProfileVisitType(ProfileVisitType.REVISIT.name());
                                                                   SfNavigation.navigate(getView(), action);
                                                               }
                                                           }
                                                           break;
                                                   }
                                               }, FirebaseCrashlytics.getInstance()::recordException), UnsubscribeLifeCycle.DESTROY_VIEW);

        // The own-profile empty view offers two actions. One creates an album through the picker;
        // the other switches to the pager and lets the all-photos page open the picker.
        manageSubscription(mMyEmptyStateViewModel.getState()
                                                 .subscribeOn(Schedulers.io())
                                                 .observeOn(AndroidSchedulers.mainThread())
                                                 .subscribe(state -> {
                                                     switch (state.getName()) {
                                                         case ADD_ALBUM_CLICKED:
                                                             SFLog.d(LOG_TAG, "ADD_ALBUM_CLICKED");
                                                             openGalleryToCreateNewAlbum();

                                                             break;
                                                         case ADD_PHOTO_CLICKED:
                                                             SFLog.d(LOG_TAG, "ADD_PHOTO_CLICKED");
                                                             addNewPhotos(null);

                                                             break;
                                                     }
                                                 }, FirebaseCrashlytics.getInstance()::recordException), UnsubscribeLifeCycle.DESTROY_VIEW);

        // titles
        if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
            setTitleRes(R.string.navigation_eng_photos_my);
        }

        // If albums are already in the view model, for example after the view was recreated,
        // titles and pager are rebuilt at once without waiting for the fetch.
        if (ListUtils.isNotEmpty(mViewModel.getPhotoAlbums())) {
            setupTabTitles();
            setupViewPager();
        }

        // Position 1 is the albums page, so the cleanup job starts only when another page is
        // current.
        if (mViewModel.getCurrentSection() != 1) {
            mViewModel.startDatabaseCleanUpJob();
        }

        // Top padding equal to the status bar height keeps the app bar content below the status
        // bar.
        mBinding.appbar.setPadding(0, Utils.getStatusBarHeight(getResources()), 0, 0);

        // The bound toolbar becomes the action bar only inside an AppCompatActivity. Its
        // navigation click and the home item both lead to the activity's back handling.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar);
            mBinding.toolbar.setNavigationOnClickListener((View v) -> getActivity().onBackPressed());

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            }

            if (mViewModel != null) {
                // Makes the same title and empty-state choice as PROFILE_LOADED, using what the
                // view model already holds when the view is built.
                if (!mViewModel.getPersId().equals(MyDataManager.getInstance().getMyProfile().getPersid())) {
                    if (mBinding != null) {
                        mBinding.toolbar.setTitle(getResources().getString(R.string.navigation_eng_photos, mViewModel.getProfile().getFirstName()));
                    }
                    setupEmptyState();
                }
                else {
                    if (mBinding != null) {
                        mBinding.toolbar.setTitle(getResources().getString(R.string.navigation_eng_photos_my));
                    }
                }
            }

        }
        // The fetch starts last, once every subscription is attached, with null as its second
        // argument.
        mViewModel.fetchAlbums(mViewModel.getPersId(), null);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // An empty menu is inflated; setHasOptionsMenu in onCreate enables this callback and the
        // home handling below.
        inflater.inflate(R.menu.menu_empty, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + id);

        // The up arrow returns through the activity's back handling. Any other item is left
        // unhandled by returning false.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }

        return false;
    }

    /**
     * Each call makes a fresh adapter on the child fragment manager, so its pages are created with
     * the current view-model flags.
     */
    private void setupViewPager() {
        mBinding.viewpager.setAdapter(new PhotosStatePagerAdapter(getChildFragmentManager()));
        mBinding.viewpager.setOffscreenPageLimit(0);
        // The saved section is selected before the tabs are attached, so coming back shows the
        // last page.
        mBinding.viewpager.setCurrentItem(mViewModel.getCurrentSection());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        // Set the Current Section if user swipes the view.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Stores the swiped-to page for later setupViewPager calls and the cleanup check
                // in onCreateView.
                mViewModel.setCurrentSection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void setupTabTitles() {
        // A count above zero becomes a bracketed badge, for example 12 photos gives "(12)". Zero
        // gives an empty string, so the label shows no number.
        String batchAll = mViewModel.getPhotosCount() > 0 ? "(" + mViewModel.getPhotosCount() + ")" : "";
        String BatchAlbums = mViewModel.getPhotoAlbumCount() > 0 ? "(" + mViewModel.getPhotoAlbumCount() + ")" : "";

        mPhotosectionTabTitles[0] = getResources().getString(R.string.eng_photosection_tabs_all, batchAll);
        mPhotosectionTabTitles[1] = getResources().getString(R.string.eng_photosection_tabs_albums, BatchAlbums);
    }

    /**
     * Puts the first name into the empty-state headline. Without a view model or profile, the
     * builder's text stays.
     */
    private void setupEmptyState() {
        if (mViewModel != null) {
            if (mViewModel.getProfile() != null) {
                mEmptyStateViewModel.setText(getResources().getString(R.string.eng_photosection_album_emptystate_foreignprofile_headline, mViewModel.getProfile().getFirstName()));
            }
        }
    }


    private void openGalleryToCreateNewAlbum() {

        // The maximum selection count is stored as a string preference that defaults to "5". A
        // non-numeric value makes parseInt throw before any permission request.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
        int pickImageCountPref = Integer.parseInt(defaultSharedPreferences.getString("prefImageCountToPick", "5"));

        // The picker opens only after its required permissions are granted; a refusal shows an
        // explanatory dialog instead.
        new RxPermissions(getActivity())
                .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        TedBottomPicker.Builder alphaMemPicBuilder = new TedBottomPicker.Builder(getActivity())
                                .setMaxPreviewImagesCount(50)
                                .setPreviewImagesPerRow(4)
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(imgList -> {
                                    compressImagesAndPutIntoAllPhotosList(imgList);
                                })
                                .setPeekHeight(Math.round(300 * SfApplication.scale))
                                .setOnErrorListener((message, error) -> {
                                    SFLog.e(LOG_TAG, "Error in openGalleryToCreateNewAlbum() pick / take photo! Message", error);
                                    SFToast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().recordException(error);
                                });

                        // Only a value above 1 sets a multi-selection limit; 1 or less leaves the
                        // builder's default selection mode.
                        if (pickImageCountPref > 1) {
                            alphaMemPicBuilder = alphaMemPicBuilder.setMaxMultiSelectionCount(pickImageCountPref);
                        }

                        alphaMemPicBuilder
                                .create()
                                .show(getActivity().getSupportFragmentManager());
                    }
                    else {
                        new FancyDialogs().showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title, R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, throwable -> {
                    // Failures of the permission request itself are logged and recorded under this
                    // method's name.
                    SFLog.e(LOG_TAG, "openGalleryToCreateNewAlbum()::error", throwable);
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("PhotoSectionFragment::openGalleryToCreateNewAlbum", throwable));
                });
    }

    /**
     * Compresses every picked image concurrently on the IO scheduler and handles the results on
     * the main thread. Single-element arrays let the callbacks update their shared counters. The
     * map links each original uri to its compressed file and is handed over with the album.
     */
    private void compressImagesAndPutIntoAllPhotosList(List<Uri> imgList) {
        // Next local image id, given out in completion order starting at 0.
        final long[] i = {0};
        final int[] failed = {0};

        Map<Uri, Uri> imageMap = new HashMap<>(imgList.size());
        // One album per pick, created before compression starts so every callback adds to the same
        // list.
        LocalAlbumModel album = createNewAlbum();

        for (Uri img : imgList) {
            if (!imageMap.containsKey(img)) {
                // Each image is stored at compression factor 90 as ARGB_8888 in the app's picture
                // folder, named by nano time with an "_unsent" suffix.
                Compressor.Builder compressorBuilder = new Compressor.Builder(getActivity())
                        .setImageUri(img)
                        .setImageName(System.nanoTime() + "_unsent")
                        .setCompressionFactor(90)
                        .setBitmapConfig(Bitmap.Config.ARGB_8888)
                        .setFolderName("StayFriends/StayFriends");

                compressorBuilder
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                compressedFileUri -> {
                                    // Records the compressed uri under its original uri.
                                    imageMap.put(img, compressedFileUri);

                                    // Add a new Image to an album list.
                                    album.getImages().add(new LocalAlbumImageModel(i[0]++, compressedFileUri, new Date(), mViewModel.getPersId(), IUpload.Status.RUNNING));

                                    // Each success adds exactly one image, so this equality holds
                                    // once, when every picked image has finished compressing. The
                                    // album is handed over at that moment.
                                    if (album.getImages().size() + failed[0] == imgList.size()) {
                                        addNewPhotoAlbum(album, imageMap);
                                    }
                                },
                                throwable -> {
                                    // A failed image is dropped from the map and counted, so the
                                    // completion check can still reach the list size. For example,
                                    // with 3 picked, 2 done and 1 failed, 2 + 1 = 3 hands the
                                    // album over in whichever callback runs last.
                                    imageMap.remove(img);
                                    SFLog.e(LOG_TAG, "openImagePicker()::can not compress image", throwable);
                                    Toast.makeText(SfApplication.getAppContext(), R.string.eng_toast_photo_upload_error, Toast.LENGTH_SHORT).show();
                                    failed[0]++;
                                    // The non-empty check means an all-failed pick, such as 2 of 2
                                    // failing, never opens an album; each failure only shows a
                                    // toast.
                                    if (!album.getImages().isEmpty() && album.getImages().size() + failed[0] == imgList.size()) {
                                        addNewPhotoAlbum(album, imageMap);
                                    }
                                }
                        );
            }
        }
    }

    /**
     * Creates a new temporary local album with a default title.
     *
     * @return New Album
     */
    private LocalAlbumModel createNewAlbum() {
        LocalAlbumModel album = new LocalAlbumModel();
        // The id is a minus sign followed by the current epoch milliseconds, so 1000 ms gives
        // "-1000". The type marks the album as temporary, and its creator is the viewed person.
        album.setId("-" + String.valueOf(new Date().getTime()));
        album.setType("tmpalbum");
        album.setCreatorPersId(mViewModel.getPersId());
        album.setCreationDate(new Date());
        album.setTitle(createAlbumDefaultTitle());

        return album;
    }

    /**
     * Opens the pager rather than the picker. The flag set here is read once by getItem for
     * position 0.
     */
    private void addNewPhotos(LocalAlbumModel a) {
        List<Uri> imgList = new ArrayList<>();

        // Let the all photos page open the image picker when it is created.
        mViewModel.setOpenPickerOnStart(true);
        mViewModel.hideEmptyLoadingErrorStateView();
        mViewModel.hideMyEmptyState();

        setupTabTitles();
        setupViewPager();
    }

    /**
     * Clears the picker flag and marks the view model as empty.
     */
    private void showEmptyState() {
        mViewModel.setOpenPickerOnStart(false);
        mViewModel.setIsEmptyState(true);
    }

    /**
     * Both singletons are keyed by persId and filled before navigating, so the data is stored by
     * the time the new album screen opens.
     */
    private void addNewPhotoAlbum(LocalAlbumModel album, Map<Uri, Uri> imageMap) {
        // Hand the album and its compressed images over to the new album screen.
        ProfileAlbumResource.getInstance().setProfileAlbum(mViewModel.getPersId(), album);

        CompressedImageResource.getInstance().setCompressedImageMap(mViewModel.getPersId(), imageMap);

        // Open the newly created album.
        PhotoSectionFragmentDirections.ActionOnNewAlbumClicked action = PhotoSectionFragmentDirections.ActionOnNewAlbumClicked();
        action.setPersid(String.valueOf(mViewModel.getPersId()));
        SfNavigation.navigate(getView(), action);

    }

    @Override
    public String title() {
        // Empty title; the visible text is set directly on the bound toolbar instead.
        return "";
    }

    private String createAlbumDefaultTitle() {
        // The format receives the number 1 and the current date and time in localized form.
        return String.format(SfApplication.getAppContext().getString(R.string.eng_photosection_new_album_default_album_name), 1, SFDateUtils.getLocalizedDateTimeString(new Date()));
    }

    /**
     * Keeps both tabs as fragments that save their state when off screen; each page is created
     * through getItem.
     */
    private class PhotosStatePagerAdapter extends FragmentStatePagerAdapter {
        PhotosStatePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // A failing restore is printed and ignored, so the pager continues without the saved
            // page states.
            try {
                super.restoreState(state, loader);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Log and record the failure instead of crashing.
            try {
                return super.instantiateItem(container, position);
            }
            catch (IllegalStateException e) {
                // Logs the position, child count and page count before the exception is recorded.
                // Locale.US keeps the digits in plain form, and null is then returned for that
                // position.
                FirebaseCrashlytics.getInstance().log(String.format(Locale.US, "instantiateItem [%d], childCount [%d], PageAdapter count [%d]", position, container.getChildCount(), getCount()));
                FirebaseCrashlytics.getInstance().recordException(new SFException("PhotoSection + instantiateItem"));
                return null;
            }
        }


        @Override
        public Fragment getItem(int position) {
            // Fallback page without the picker, kept for any position other than 0 and 1.
            Fragment f = AllPhotosFragment.newInstance(mViewModel.getPersId(), false);
            boolean openPickerOnStart = mViewModel.isOpenPickerOnStart();

            switch (position) {
                case 0:
                    f = AllPhotosFragment.newInstance(mViewModel.getPersId(), openPickerOnStart);

                    // Consumes the one-shot flag, so a later rebuild of page 0 does not open the
                    // picker again.
                    if (openPickerOnStart) {
                        mViewModel.setOpenPickerOnStart(false);
                    }
                    break;
                case 1:
                    f = AlbumsFragment.newInstance(mViewModel.getPersId());
                    break;
            }

            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position, 0 or 1, indexes the label array kept up to date by setupTabTitles.
            return mPhotosectionTabTitles[position];
        }

        @Override
        public int getCount() {
            return PHOTOSECTION_TABS_COUNT;
        }
    }

}
