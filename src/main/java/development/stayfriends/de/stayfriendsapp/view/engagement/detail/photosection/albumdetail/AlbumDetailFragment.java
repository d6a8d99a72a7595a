/*
 * Shows one photo album as a four-column grid, together with a horizontal strip of images still
 * being uploaded to it, and starts new uploads from the device picker. User actions arrive as
 * state events from the album and upload view models, and the fragment handles them through its
 * private methods. New images are picked, compressed off the main thread, given local ids and
 * passed in one batch to AlbumImagePushService, which is chosen by the album's work mode. Upload
 * progress comes back through DBFlow ImageUploadModel rows: a change listener rereads the rows,
 * moves finished images into the album and sets the album status to RUNNING, SUCCESS or RETRY.
 * While uploads run, existing images are made non-deletable and the view model's running flag is
 * set.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albumdetail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.SpaceDividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumDetailBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.services.imagepushservices.AlbumImagePushService;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.UploadPhotoViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.PreviewImagesRecyclerAdapter;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AlbumDetailFragment extends BaseFragment {

    private static final String LOG_TAG = "AlbumDetailFragment";

    private PhotosectionAlbumDetailBinding mBinding;
    private AlbumDetailViewModel mViewModel;
    private UploadPhotoViewModel mUploadPhotoViewModel;
    private GridLayoutManager mLayoutManager;
    private AlbumDetailRecyclerAdapter mAdapter;
    private PreviewImagesRecyclerAdapter mRvUploadPhotosAdapter;
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private StickyGoldTeaserViewModel mStickyGoldTeaserViewModel;
    /**
     * Reacts to every non-DELETE change of an ImageUploadModel row by reloading all matching rows
     * and re-rendering. DELETE is skipped, so the row deletions that renderAllImagesOnUIAndRefresh
     * itself performs for finished uploads do not start another reload. The listener is registered
     * only for the user's own albums and is unregistered in onDestroy.
     */
    private DirectModelNotifier.ModelChangedListener<ImageUploadModel> imageUploadModelNotifier = new DirectModelNotifier
            .ModelChangedListener<ImageUploadModel>() {
        @Override
        public void onModelChanged(ImageUploadModel model, BaseModel.Action action) {
            if (action != BaseModel.Action.DELETE) {
                // The notifier may fire on whichever thread wrote the row, so the work is moved
                // onto the main thread before it reads rows and touches adapters and view models.
                Observable.just(1)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                                    List<ImageUploadModel> imageUploadModels = getAllUploadingImages();
                                    List<PreviewImageDataModel> previewImageDataModels =
                                            getPreviewImageDataModels(imageUploadModels);
                                    renderAllImagesOnUIAndRefresh(previewImageDataModels, imageUploadModels);
                                }, throwable -> {
                                    SFLog.e(LOG_TAG, "addImageUploadObserver()::error", throwable);
                                    FirebaseCrashlytics.getInstance().recordException(
                                            new Throwable("AlbumDetailFragment::addImageUploadObserver()",
                                                    throwable));
                                }
                        );
            }
        }

        @Override
        public void onTableChanged(Class<?> tableChanged, BaseModel.Action action) {
        }
    };

    /**
     * Maps picked image uris to their compressed copies.
     */
    private Map<Uri, Uri> mCompressedNewImages = new HashMap<>();

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called, which lets the
        // toolbar's home button work.
        setHasOptionsMenu(true);
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new AlbumDetailViewModel();
        mUploadPhotoViewModel = new UploadPhotoViewModel();
        mStickyGoldTeaserViewModel = new StickyGoldTeaserViewModel();
        // Registering the view models with the base fragment ties them to its lifecycle; their
        // state streams are subscribed to in onCreateView.
        addViewModel(mViewModel);
        addViewModel(mUploadPhotoViewModel);
        addViewModel(mStickyGoldTeaserViewModel);
    }

    @Override
    public View onInflateView(final LayoutInflater pInflater, final ViewGroup pContainer, final Bundle pSavedInstanceState) {
        mBinding = DataBindingUtil.inflate(pInflater, R.layout.fragment_eng_photosection_album_detail, pContainer, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setStickyGoldTeaserModel(mStickyGoldTeaserViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Both adapters must exist before the state subscriptions below, because ALBUM_UPDATED and
        // UPLOAD_PHOTOS_* events write straight into them.
        setupRecyclerView();
        setupUploadPhotoRecyclerView();
        manageSubscription(mViewModel.getState().subscribe((state) -> {
            switch (state.getName()) {
                case ALBUM_UPDATED:
                    updateAlbums();
                    break;
                case OPEN_PHOTO_DETAIL:
                    openPhotoDetail((LocalAlbumImageModel) state.getData().get("albumImageModel"));
                    break;
                case ON_ADD_PHOTO:
                    addNewPhotos();
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        manageSubscription(mUploadPhotoViewModel.getState().subscribe((state) -> {
            switch (state.getName()) {
                case UPLOAD_PHOTOS_CHANGE:
                    updateUploadPhotos();
                    break;
                case UPLOAD_PHOTOS_REMOVE:
                    // The removed preview is deleted from the upload table first and the strip is
                    // redrawn afterwards from the upload view model's current list.
                    doRemovePhoto((PreviewImageDataModel) state.getData().get("albumImageModel"));
                    updateUploadPhotos();
                    break;
                case UPLOAD_PHOTO_RETRY:
                    retryUploadPhoto((PreviewImageDataModel) state.getData().get("albumImageModel"));
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        initStickyGoldTeaserSubscription();
        // Runs after the subscriptions so that the upload-strip update it may cause is already
        // observed.
        addImageUploadObserver();

        // The album can already be loaded when the view is recreated, and then no ALBUM_UPDATED
        // event may follow, so the grid is filled straight away.
        if (mViewModel.getAlbum() != null) {
            updateAlbums();
        }

        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        // The gold teaser appears only when the album belongs to someone else and the current user
        // is not gold.
        if (mViewModel.getUploaderPersId() != myProfile.getPersid() && !myProfile.isGold()) {
            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, true);
            mStickyGoldTeaserViewModel.setGoldTeaserText(R.string.eng_photosection_sticky_gold_teaser_text);
        }

        // The persid navigation argument is a string and is parsed into a Long, so a non-numeric
        // value throws NumberFormatException here.
        Long persidFromArgument = Long.valueOf(AlbumDetailFragmentArgs.fromBundle(getArguments()).getPersid());
        if (!persidFromArgument.equals(MyDataManager.getInstance().getMyProfile().getPersid())) {
            //set toolbar title with profile's name
            mDisposable.add(ProfileDataManager.getInstance()
                    .getProfile(persidFromArgument, IQuery.ProfileInformation.min, null, null, BaseDataManager.CacheStrategy.USING_CACHE)
                    .subscribe(new Consumer<ProfileModel>() {
                        @Override
                        public void accept(ProfileModel profileModel) throws Exception {
                            // The profile arrives asynchronously, possibly after the view has
                            // gone, so the binding is checked before the title is set.
                            if (mBinding != null) {
                                mBinding.toolbar.setTitle(getResources().getString(R.string.navigation_eng_photos,
                                        profileModel.getFirstName()));
                            }
                        }
                    }, throwable -> SFLog.e(LOG_TAG, "getProfile()::error", throwable)));
        } else { //set toolbar title with "meine" meaning my
            if (mBinding != null) {
                mBinding.toolbar.setTitle(getResources().getString(R.string.navigation_eng_photos_my));
            }
        }

        // Runs after the title branches; the profile-name title may still arrive later from the
        // asynchronous lookup.
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, "", true, true, true);
    }

    private void initStickyGoldTeaserSubscription() {
        // Only ON_LEARN_MORE is handled, and it opens the payment flow; the subscription is
        // dropped when the view is destroyed.
        manageSubscription(mStickyGoldTeaserViewModel.getState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((state) -> {
                    switch (state.getName()) {
                        case ON_LEARN_MORE:
                            openGoldPromoConfirmationFragment();
                            break;
                    }
                }), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    public void onCreateOptionsMenu(Menu pMenu, MenuInflater pInflater) {
        // Inflates an empty menu, so the only item handled below is the system home/up button.
        pInflater.inflate(R.menu.menu_empty, pMenu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem pItem) {
        int itemId = pItem.getItemId();
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + itemId);

        boolean consumed = false;
        switch (itemId) {
            // Home is treated as a back press and reported as consumed; every other id returns
            // false so that other handlers can process it.
            case android.R.id.home: {
                getActivity().onBackPressed();
                consumed = true;
            }
            break;
        }
        return consumed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is safe even when the listener was never registered, which happens for
        // foreign albums. It happens in onDestroy, not onDestroyView, so the listener outlives the
        // view until then.
        DirectModelNotifier.get().unregisterForModelChanges(ImageUploadModel.class, imageUploadModelNotifier);
        // mDisposable only holds the toolbar profile lookup; the view-model subscriptions are
        // managed by manageSubscription instead.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void setupRecyclerView() {
        int spanCount = 4;

        mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        // Every item, the add-photo header included, fills exactly one of the four cells.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mAdapter = new AlbumDetailRecyclerAdapter(this, new ArrayList(), mViewModel.getModelIdentifier());

        mBinding.rvPhotos.setLayoutManager(mLayoutManager);
        mBinding.rvPhotos.setAdapter(mAdapter);
    }

    private void setupUploadPhotoRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        mRvUploadPhotosAdapter = new PreviewImagesRecyclerAdapter(this, new ArrayList(), mUploadPhotoViewModel.getModelIdentifier());
        mBinding.rvUploadPhotos.setLayoutManager(layoutManager);
        mBinding.rvUploadPhotos.setAdapter(mRvUploadPhotosAdapter);

        SpaceDividerItemDecoration decoration =
                new SpaceDividerItemDecoration.Builder(getActivity())
                        .isHorizontalRecyclerView()
                        .setSpaceResId(R.dimen.eng_spacing_normal)
                        .setOuterBorderSpaceResId(R.dimen.eng_spacing_small)
                        .create();
        mBinding.rvUploadPhotos.addItemDecoration(decoration);
    }

    /**
     * Replaces all grid items with the view model's list; the add-photo header has to be added
     * again afterwards because updateItems does not keep it.
     */
    private void updateAlbums() {
        List<RecyclerItemModel> recyclerPhotoModels = mViewModel.getRecyclerPhotoModels();
        mAdapter.updateItems(recyclerPhotoModels);
        if (mViewModel.isOwnAlbum()) {
            addHeaderItem();
        }
    }

    /**
     * The header is added when the view model supplies an AddPhotoItemModel and removed otherwise,
     * so the call can be repeated safely after every update.
     */
    private void addHeaderItem() {
        AddPhotoItemModel addPhotoItemModel = mViewModel.getAddPhotoItemModel();

        if (addPhotoItemModel != null) {
            mAdapter.addHeaderItem(addPhotoItemModel);
        } else {
            mAdapter.removeHeaderItem();
        }
    }

    private void updateUploadPhotos() {
        List<RecyclerItemModel> items = mUploadPhotoViewModel.getRecyclerPhotoModels();
        mRvUploadPhotosAdapter.updateItems(items);
    }

    /**
     * Records which image was tapped as the album's default index, so the detail screen can open
     * at that image, and then navigates with the creator persid and album id. A null model is
     * ignored.
     */
    private void openPhotoDetail(LocalAlbumImageModel pAlbumImageModel) {
        if (pAlbumImageModel != null) {
            LocalAlbumModel pAlbum = mViewModel.getAlbum();
            pAlbum.setDefaultImageIndex(this.getPositionOfImageInAlbum(pAlbumImageModel, mViewModel.getAlbum()));

            LocalAlbumModel album = PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(pAlbum);
            AlbumDetailFragmentDirections.ActionAlbumDetailOnImageClicked action =
                    AlbumDetailFragmentDirections.actionAlbumDetailOnImageClicked();
            action.setPersid(String.valueOf(album.getCreatorPersId()));
            action.setAlbumid(album.getId());
            SfNavigation.navigate(getView(), action);
        }
    }

    /**
     * Linear search by id. If the id is missing, 0 is returned, so the detail view opens at the
     * first image. Example: ids [11, 14, 20] and tapped id 14 give position 1.
     */
    private int getPositionOfImageInAlbum(LocalAlbumImageModel pImageModel, LocalAlbumModel pDetailAlbumModel) {
        int position = 0;
        for (int i = 0; i < pDetailAlbumModel.getImages().size(); i++) {
            if (Objects.equals(pImageModel.getId(), pDetailAlbumModel.getImages().get(i).getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void addNewPhotos() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
        String prefImageCountToPickKey = "prefImageCountToPick";
        // The preference is stored as a string and falls back to "5", so a missing entry allows
        // five images. A stored non-numeric string throws here, before any permission is
        // requested.
        int maxPickableImages = Integer.parseInt(sharedPref.getString(prefImageCountToPickKey, "5"));

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // All permissions the picker needs are requested together, and isGranted is true only when
        // every one of them was granted; otherwise an explanatory dialog is shown.
        rxPermissions
                .request(TedBottomPicker.requiredPermission().toArray(new String[]{}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isGranted -> {
                    if (isGranted) {
                        TedBottomPicker.Builder builder = new TedBottomPicker.Builder(getActivity())
                                .setMaxPreviewImagesCount(50)
                                .setPreviewImagesPerRow(4)
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(uriList -> {
                                    compressImagesAndPutIntoAllPhotosList(uriList);
                                })
                                .setPeekHeight(Math.round(300f * SfApplication.scale))
                                .setOnErrorListener((message, e) -> {
                                    SFLog.e(LOG_TAG, "Error in addNewPhotos() pick / take photo!" +
                                            " Message=", e);
                                    SFToast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                });
                        //In case the image count is greater than 1 then enable multi select.
                        if(maxPickableImages > 1) builder.setMaxMultiSelectionCount(maxPickableImages);
                        TedBottomPicker tedBottomPicker = builder.create();

                        tedBottomPicker.show(getActivity().getSupportFragmentManager());
                    } else {
                        new FancyDialogs().showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title,
                                R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, throwable -> {
                    SFLog.e(LOG_TAG, "addNewPhotos()::error", throwable);
                    FirebaseCrashlytics.getInstance().recordException(
                            new Throwable("AlbumDetailFragment::addNewPhotos()", throwable));
                });
    }

    /**
     * Compresses each picked uri on an io thread, then collects the results on the main thread,
     * where the counters are safe to update. The one-element arrays let the lambdas change the
     * next id and the failure count. Ids are handed out in completion order, starting one above
     * getLastImageId(). Example: last id 7 and three picks, one of which fails, give ids 8 and 9,
     * and the upload starts with two images once the third result is in.
     */
    private void compressImagesAndPutIntoAllPhotosList(final List<Uri> pNewPhotosList) {
        final List<LocalAlbumImageModel> images = new ArrayList<>(pNewPhotosList.size());
        final long[] id = new long[]{getLastImageId() + 1};
        final int[] failed = new int[]{0};

        for (final Uri pImageUri : pNewPhotosList) {
            new Compressor.Builder(getActivity())
                    .setImageUri(pImageUri)
                    .setImageName(System.nanoTime() + "_unsent")
                    .setCompressionFactor(90)
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .setFolderName("StayFriends/StayFriends")
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (file) -> {
                                mCompressedNewImages.put(pImageUri, file);

                                LocalAlbumImageModel image = createAlbumImageModel(file, id[0]++);
                                images.add(image);

                                // The upload starts only once every picked uri has finished
                                // compressing, so all images go to the service in one call.
                                if (images.size() + failed[0] == pNewPhotosList.size()) {
                                    startPhotoUploadService(images);
                                }
                            },
                            (throwable) -> {
                                mCompressedNewImages.remove(pImageUri);
                                SFLog.e(LOG_TAG, "openImagePicker()::can not compress image", throwable);
                                Toast.makeText(SfApplication.getAppContext(), R.string.eng_toast_photo_upload_error,
                                        Toast.LENGTH_SHORT).show();
                                failed[0]++;
                                if (!images.isEmpty() && images.size() + failed[0] == pNewPhotosList.size()) {
                                    startPhotoUploadService(images);
                                }
                            }
                    );
        }
    }

    /**
     * Builds a local album image for a compressed file, stamped with the current time and the id
     * that compressImagesAndPutIntoAllPhotosList assigns.
     */
    private LocalAlbumImageModel createAlbumImageModel(final Uri pImage, final long pId) {
        LocalAlbumImageModel image = new LocalAlbumImageModel();
        image.setImageUri(pImage);
        image.setId(pId);
        image.setCreationDate(new Date());

        return image;
    }

    /**
     * Returns the highest id among the album's images. If the album has none, it returns the
     * highest id among pending upload previews, and if there are none of those either, 0. Example:
     * album ids 3, 7 and 5 return 7.
     */
    private long getLastImageId() {
        Long id = new Long(0);
        if (ListUtils.isNotEmpty(mViewModel.getAlbum().getImages())) {
            for (LocalAlbumImageModel image : mViewModel.getAlbum().getImages()) {
                id = Math.max(id, image.getId());
            }
        } else if (ListUtils.isNotEmpty(mUploadPhotoViewModel.getUploadImageDataModels())) {
            //Because when create a new album all content added to album is on uploading phase.
            for (PreviewImageDataModel previewImageDataModel : mUploadPhotoViewModel.getUploadImageDataModels()) {
                id = Math.max(id, previewImageDataModel.getId());
            }
        }
        return id;
    }

    /**
     * Rebuilds an album image from the failed preview and the uploader persid, then sends it as a
     * one-element batch through the normal upload path.
     */
    private void retryUploadPhoto(PreviewImageDataModel previewImageDataModel) {
        final LocalAlbumImageModel image = LocalAlbumImageModel.fromPreviewImageDataModel(previewImageDataModel,
                mViewModel.getUploaderPersId());
        startPhotoUploadService(Arrays.asList(image));
    }

    private void startPhotoUploadService(List<LocalAlbumImageModel> images) {
        // Existing images are locked from deletion for as long as uploads run;
        // renderAllImagesOnUIAndRefresh or doRemovePhoto unlock them again.
        enablePhotoDeleting(false);
        //Prevent that the user can delete album
        mViewModel.setIsPhotoUploadRunning(true);

        SFLog.d(LOG_TAG, "startPhotoUploadService()::init upload service with album [%s], [%s], [%s], [%d] images",
                mViewModel.getAlbum().getId(), mViewModel.getAlbum().getTitle(), mViewModel.getWorkMode().name(),
                images.size());

        // This can run from compression callbacks after the fragment has detached, when
        // getContext() is null, so the application context is used instead.
        Context context = getContext() == null ? SfApplication.getAppContext() : getContext();
        // A newly created album is created and filled in one service call, the default album is
        // addressed by id and uploader, and any other album passes the whole view model.
        if (mViewModel.getWorkMode() == AlbumDetailViewModel.WorkMode.HANDLE_CREATED_ALBUM) {
            new AlbumImagePushService().startCreateAlbumWithImageUploadService(context, mViewModel.getAlbum(), images);
        } else if (mViewModel.getWorkMode() == AlbumDetailViewModel.WorkMode.HANDLE_DEFAULT_ALBUM) {
            new AlbumImagePushService().startImageUploadIntoDefaultAlbumService(context, mViewModel.getAlbum().getId(),
                    mViewModel.getUploaderPersId(), images);
        } else {
            new AlbumImagePushService().startImageUploadIntoAlbumService(context, mViewModel, images);
        }

        // The album's type field carries its upload status; dispatching it lets observers show the
        // running indicator.
        mViewModel.getAlbum().setType(IUpload.Status.RUNNING.name());
        mViewModel.dispatch(AlbumDetailViewModel.Event.ON_CHANGE_ALBUM_STATUS.name(), mViewModel.getAlbum());
    }

    /**
     * Progress of uploads is tracked only for albums of the signed-in user, since only their rows
     * are written by this device's uploads.
     */
    private void addImageUploadObserver() {
        if (MyDataManager.getInstance().isOwnProfile(mViewModel.getUploaderPersId())) {
            displayRunningUploadImagesAndRegisterObserver();
        }
    }

    /**
     * Reads the current rows before registering, so uploads already in progress when the screen
     * opens are shown. If any row is not yet SUCCESS, the album is marked as running and the
     * previews are handed to the upload strip.
     */
    private void displayRunningUploadImagesAndRegisterObserver() {
        List<ImageUploadModel> imageUploadResults = getAllUploadingImages();

        DirectModelNotifier.get().registerForModelChanges(ImageUploadModel.class, imageUploadModelNotifier);

        List<PreviewImageDataModel> previewImageDataModels = getPreviewImageDataModels(imageUploadResults);
        if (ListUtils.isNotEmpty(previewImageDataModels)) {
            //Prevent that the user can delete album
            mViewModel.setIsPhotoUploadRunning(true);
            mUploadPhotoViewModel.setUploadImageDataModels(previewImageDataModels);
        }
    }

    /**
     * Selects this uploader's upload rows. For the default album they are filtered by the
     * isDefaultAlbum flag; otherwise they match the album id or the id returned by getNewAlbumId.
     * Synchronized together with the other render helpers on this fragment instance.
     */
    private synchronized List<ImageUploadModel> getAllUploadingImages() {
        Where where = SQLite.select()
                .from(ImageUploadModel.class)
                .where(ImageUploadModel_Table.persid.eq(mViewModel.getUploaderPersId()));
        if (mViewModel.getWorkMode() == AlbumDetailViewModel.WorkMode.HANDLE_DEFAULT_ALBUM) {
            where.and(ImageUploadModel_Table.isDefaultAlbum.eq(true));
        } else {
            where.and(ImageUploadModel_Table.albumId.eq(mViewModel.getAlbum().getId()))
                    .or(ImageUploadModel_Table.albumId.eq(getNewAlbumId()));
        }
        return where.queryList();
    }

    /**
     * For an album created on this device, the AddAlbumUploadModel row can carry a second album id
     * next to the local one. That id is returned when it exists, is non-empty and differs from the
     * local id; in every other case the album's own id is returned.
     */
    private String getNewAlbumId() {
        AddAlbumUploadModel addAlbumUploadModel = SQLite.select()
                .from(AddAlbumUploadModel.class)
                .where(AddAlbumUploadModel_Table.persid.eq(mViewModel.getUploaderPersId()))
                .and(AddAlbumUploadModel_Table.localAlbumId.eq(mViewModel.getAlbum().getId()))
                .querySingle();

        return addAlbumUploadModel != null
                && !TextUtils.isEmpty(addAlbumUploadModel.getAlbumId())
                && !mViewModel.getAlbum().getId().equals(addAlbumUploadModel.getAlbumId()) ? addAlbumUploadModel.getAlbumId() : mViewModel.getAlbum().getId();
    }

    /**
     * A row is identified by uploader, album id and the file path of the preview uri, so the
     * preview's uri must still carry the path the upload row stored.
     */
    private void removeImageIntoUploadTable(PreviewImageDataModel previewImageDataModel) {
        SQLite.delete()
                .from(ImageUploadModel.class)
                .where(ImageUploadModel_Table.persid.eq(mViewModel.getUploaderPersId()))
                .and(ImageUploadModel_Table.albumId.eq(mViewModel.getAlbum().getId()))
                .and(ImageUploadModel_Table.imageUri.eq(previewImageDataModel.getUri().getPath()))
                .execute();
    }

    /**
     * Turns the rows that are not yet SUCCESS into preview items. A null or empty input gives
     * null, while rows that have all succeeded give an empty list, and callers handle both through
     * ListUtils.isEmpty.
     */
    private synchronized List<PreviewImageDataModel> getPreviewImageDataModels(final List<ImageUploadModel> imageUploadResults) {
        List<PreviewImageDataModel> previewImageDataModels = null;

        if (ListUtils.isNotEmpty(imageUploadResults)) {
            previewImageDataModels = new ArrayList<>(imageUploadResults.size());
            for (ImageUploadModel imageUploadModel : imageUploadResults) {
                if (imageUploadModel.getStatus() != IUpload.Status.SUCCESS) {
                    previewImageDataModels.add(PreviewImageDataModel.fromImageUploadModel(imageUploadModel));
                }
            }
        }
        return previewImageDataModels;
    }

    /**
     * Example: rows [SUCCESS, RETRY] in a normal album move the first image into the grid and
     * delete its row. One preview stays, and since no row is RUNNING, the album is marked RETRY.
     */
    private synchronized void renderAllImagesOnUIAndRefresh(final List<PreviewImageDataModel> previewImageDataModels, final List<ImageUploadModel> imageUploadModels) {
        // The default album does not get finished uploads merged into its local image list here,
        // and its rows are not deleted on this path.
        if (mViewModel.getWorkMode() != AlbumDetailViewModel.WorkMode.HANDLE_DEFAULT_ALBUM) {
            // Move successfully uploaded images into the album
            for (ImageUploadModel imageUploadModel : imageUploadModels) {
                if (imageUploadModel.getStatus() == IUpload.Status.SUCCESS) {
                    // A merged image gets every permission set to true, which makes it deletable
                    // as well.
                    mViewModel.getAlbum().getImages().add(
                            LocalAlbumImageModel.fromImageUploadModel(imageUploadModel, new PermissionsModel(true, true, true, true, true, true, true))
                    );
                    // Deleting the row stops the same image being merged again on the next
                    // notification; the resulting DELETE notification is ignored by the listener.
                    imageUploadModel.delete();
                }
            }
            updateAlbums();
        }

        //No preview images means no more running upload.
        if (ListUtils.isEmpty(previewImageDataModels)) {
            // Once a created album has no pending images, its AddAlbumUploadModel row is removed,
            // because it is no longer needed to match uploads.
            if (mViewModel.getWorkMode() == AlbumDetailViewModel.WorkMode.HANDLE_CREATED_ALBUM) {
                removeAlbumIntoAddAlbumUploadTable();
            }
            //if upload finished then change status to SUCCESS in that case.
            mViewModel.getAlbum().setType(IUpload.Status.SUCCESS.name());
            mViewModel.dispatch(AlbumDetailViewModel.Event.ON_CHANGE_ALBUM_STATUS.name(), mViewModel.getAlbum());

            // Sets an application-wide flag, presumably read elsewhere to reload the photo
            // section.
            SfApplication.setIsRefreshPhotoSection(true);
            mViewModel.setIsPhotoUploadRunning(false);
            enablePhotoDeleting(true);
        } else {
            mUploadPhotoViewModel.setUploadImageDataModels(previewImageDataModels);
            //if no upload is running anymore, the remaining images failed, so change status to RETRY.
            if (isImageUploadFinish(imageUploadModels)) {
                mViewModel.getAlbum().setType(IUpload.Status.RETRY.name());
                mViewModel.dispatch(AlbumDetailViewModel.Event.ON_CHANGE_ALBUM_STATUS.name(), mViewModel.getAlbum());
            }
        }
    }

    /**
     * Deletes the add-album rows of this uploader that match the album by either its album id or
     * its local album id.
     */
    private void removeAlbumIntoAddAlbumUploadTable() {
        SQLite.delete()
                .from(AddAlbumUploadModel.class)
                .where(AddAlbumUploadModel_Table.persid.eq(mViewModel.getUploaderPersId()))
                .and(AddAlbumUploadModel_Table.albumId.eq(mViewModel.getAlbum().getId()))
                .or(AddAlbumUploadModel_Table.localAlbumId.eq(mViewModel.getAlbum().getId()))
                .execute();
    }

    /**
     * Remove image from database and update UI.
     * Reset the album upload status to success when all images was removed.
     *
     * @param pPreviewImageDataModel pPreviewImageDataModel
     */
    private void doRemovePhoto(PreviewImageDataModel pPreviewImageDataModel) {
        // The row is removed from the database here; the caller then redraws the upload strip from
        // the view model.
        removeImageIntoUploadTable(pPreviewImageDataModel);
        //Reset status when all preview images from the list was delete and no images was still running
        //when will remove the last preview images from list.
        if (mViewModel.getIsPhotoUploadRunning() == ListUtils.isEmpty(mUploadPhotoViewModel.getUploadImageDataModels())) {
            //when is photo section running then the current album has a icon to indicate what the status is.
            mViewModel.setIsPhotoUploadRunning(false);
            enablePhotoDeleting(true);
            mViewModel.getAlbum().setType(IUpload.Status.SUCCESS.name());
            mViewModel.dispatch(AlbumDetailViewModel.Event.ON_CHANGE_ALBUM_STATUS.name(), mViewModel.getAlbum());
            if (mViewModel.getWorkMode() == AlbumDetailViewModel.WorkMode.HANDLE_CREATED_ALBUM) {
                removeAlbumIntoAddAlbumUploadTable();
            }
        }
    }

    /**
     * Changes the deletable permission of every image currently in the album; images added later
     * keep whatever permission they were created with.
     */
    private void enablePhotoDeleting(boolean pEnable) {
        for (LocalAlbumImageModel image : mViewModel.getAlbum().getImages()) {
            image.getPermissions().setDeletable(pEnable);
        }
    }

    /**
     * Returns true when no row is RUNNING, including for an empty list; rows in any other status
     * count as finished.
     */
    private boolean isImageUploadFinish(List<ImageUploadModel> imageUploadModels) {
        for (ImageUploadModel imageUploadModel : imageUploadModels) {
            if (imageUploadModel.getStatus() == IUpload.Status.RUNNING) {
                return false;
            }
        }
        return true;
    }

    private void openGoldPromoConfirmationFragment() {
        // Opens the payment flow through a global navigation action, from the gold teaser's
        // learn-more event.
        SfNavigation.navigate(getView(), R.id.globalActionPayment);
    }

}
