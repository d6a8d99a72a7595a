/*
 * Shows a person's photos in a four-column grid and, on the uploader's own profile, a horizontal
 * strip of uploads still pending in the ImageUploadModel table. Two view-model state streams drive
 * it: AllPhotosViewModel events refresh the grid, open a photo in the album detail screen or
 * launch the image picker, while UploadPhotoViewModel events retry, refresh or delete pending
 * uploads. Picked images are compressed off the main thread and handed together to
 * AlbumImagePushService once every one has finished, whether it succeeded or failed. A DBFlow
 * model listener then re-reads the upload rows on each non-delete change. It moves succeeded rows
 * into the default album, deletes them and hides the strip when nothing is left pending.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.customview.SpaceDividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAllPhotosBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.network.services.imagepushservices.AlbumImagePushService;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.UploadPhotoViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.PreviewImagesRecyclerAdapter;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllPhotosFragment extends BaseFragment
{
    private static final String LOG_TAG = AllPhotosFragment.class.getSimpleName();

    private PhotosectionAllPhotosBinding mBinding;
    private AllPhotosViewModel mViewModel;
    private UploadPhotoViewModel mUploadPhotoViewModel;
    private AllPhotosRecyclerAdapter mAdapter;
    private PreviewImagesRecyclerAdapter mRvUploadPhotosAdapter;
    /**
     * Reacts only to non-delete changes. observeOn(main) runs the re-query and rendering on the
     * main thread, whatever thread saved the row. Ignoring DELETE also keeps the image.delete()
     * calls in renderAllImagesOnUIAndRefresh from triggering this listener again.
     */
    private DirectModelNotifier.ModelChangedListener imageUploadModelNotifier = new DirectModelNotifier.ModelChangedListener<ImageUploadModel>() {
        @Override
        public void onModelChanged(ImageUploadModel model, BaseModel.Action action) {
            if (action != BaseModel.Action.DELETE) {
                Observable.just(1)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        final List<ImageUploadModel> allUploadingImages = getAllUploadingImages();
                        final List<PreviewImageDataModel> previewImageDataModels =
                            getPreviewImageDataModels(allUploadingImages);
                        renderAllImagesOnUIAndRefresh(previewImageDataModels, allUploadingImages);
                    }, e -> {
                        SFLog.e(LOG_TAG, "addImageUploadObserver()::error", e);
                        FirebaseCrashlytics.getInstance().recordException(
                            new Throwable("AllPhotosFragment::addImageUploadObserver()", e));
                    });
            }
        }

        @Override
        public void onTableChanged(Class<?> tableChanged, BaseModel.Action action) {
        }
    };
    /**
     * Maps each picked source Uri to its compressed copy. An entry is added when compression
     * succeeds and removed when it fails.
     */
    private Map<Uri, Uri> mCompressedNewImages = new HashMap<>();

    /**
     * Both arguments are stored as strings. For example, (42, true) gives persid "42" and
     * openPickerOnStart "1", and false would give "0".
     */
    public static AllPhotosFragment newInstance(long uploaderPersId, boolean openPickerOnStart)
    {
        AllPhotosFragment fragment = new AllPhotosFragment();
        SFLog.d(LOG_TAG, "newInstance() called with: uploaderPersId [%d]", uploaderPersId);
        Bundle args = new Bundle();
        args.putString("persid", String.valueOf(uploaderPersId));
        args.putString("openPickerOnStart", openPickerOnStart ? "1" : "0");
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public SfView.ToolbarType toolbar()
    {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    /**
     * mViewModel is bound to the layout in onInflateView and used throughout onCreateView, so both
     * view models are created and registered here.
     */
    @Override
    public void onInitializeViewModels()
    {
        mViewModel = new AllPhotosViewModel();
        mUploadPhotoViewModel = new UploadPhotoViewModel();

        addViewModel(mViewModel);
        addViewModel(mUploadPhotoViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_photosection_all_photos, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView()
    {
        super.onCreateView();

        // Both adapters must exist before the state subscriptions below, because their handlers
        // call mAdapter and mRvUploadPhotosAdapter directly.
        setupRecyclerView();
        setupUploadPhotoRecyclerView();

        Disposable allPhotosViewModelStateSubscription = mViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case PHOTOS_UPDATED:
                    updatePhotos();
                    break;
                case OPEN_PHOTO_DETAIL:
                    // The payload comes from the state's data map under "albumImageModel". A
                    // missing entry is skipped rather than navigated.
                    LocalAlbumImageModel albumImageModel =
                        (LocalAlbumImageModel) state.getData().get("albumImageModel");

                    if (albumImageModel != null) {
                        openPhotoDetail(albumImageModel);
                    }
                    break;
                case ON_ADD_PHOTO:
                    addNewPhotos();
                    break;
            }
        });
        manageSubscription(allPhotosViewModelStateSubscription, UnsubscribeLifeCycle.DESTROY_VIEW);

        Disposable uploadPhotoViewModelStateSubscription = mUploadPhotoViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case UPLOAD_PHOTO_RETRY:
                    // The same "albumImageModel" key carries a PreviewImageDataModel in this
                    // stream, not a LocalAlbumImageModel.
                    final PreviewImageDataModel previewImageDataModel =
                        (PreviewImageDataModel) state.getData().get("albumImageModel");

                    retryUploadPhoto(previewImageDataModel);
                    break;
                case UPLOAD_PHOTOS_CHANGE:
                    updateUploadPhotos();
                    break;
                case UPLOAD_PHOTOS_REMOVE:
                    final PreviewImageDataModel imageDataModel =
                        (PreviewImageDataModel) state.getData().get("albumImageModel");
                    // The row delete runs asynchronously. The strip is hidden only when the
                    // running flag equals the emptiness of the upload list, meaning both are true
                    // or both are false. It is then refreshed from the view model.
                    removeIntoUploadTable(imageDataModel);
                    if (mViewModel.isPhotoUploadRunning() == ListUtils.isEmpty(mUploadPhotoViewModel.getUploadImageDataModels())
                    ) {
                        mViewModel.setPhotoUploadViewVisible(false);
                    }
                    updateUploadPhotos();
                    break;
            }
        });
        manageSubscription(uploadPhotoViewModelStateSubscription, UnsubscribeLifeCycle.DESTROY_VIEW);

        // The initial grid render happens only when the photos are already loaded. Only in that
        // case can the picker open on start.
        if (mViewModel.getPhotos() != null) {
            updatePhotos();

            if (mViewModel.isOpenPickerOnStart()) {
                addNewPhotos();
            }
        }
        // Registers the upload observer last, after both adapters and subscriptions are ready for
        // the renders it triggers.
        addImageUploadObserver();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering here pairs with the registration in
        // displayRunningUploadImagesAndRegisterObserver. The listener is a single field instance,
        // so the same object is removed.
        DirectModelNotifier.get().unregisterForModelChanges(ImageUploadModel.class, imageUploadModelNotifier);
    }

    private void setupRecyclerView()
    {
        // Four columns, and every position spans exactly one cell, so the add-photo header also
        // occupies a single cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position)
            {
                return 1;
            }
        });

        mAdapter = new AllPhotosRecyclerAdapter(this, new ArrayList<>(),
            mViewModel.getModelIdentifier());

        mBinding.rvPhotos.setLayoutManager(layoutManager);
        mBinding.rvPhotos.setAdapter(mAdapter);
        mBinding.rvPhotos.setHasFixedSize(true);
    }

    private void setupUploadPhotoRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        mRvUploadPhotosAdapter = new PreviewImagesRecyclerAdapter(this, new ArrayList<>(),
            mUploadPhotoViewModel.getModelIdentifier());

        mBinding.rvUploadPhotos.setLayoutManager(layoutManager);
        mBinding.rvUploadPhotos.setAdapter(mRvUploadPhotosAdapter);
        // Spacing between items uses eng_spacing_normal, and the space before the first item and
        // after the last uses eng_spacing_small.
        SpaceDividerItemDecoration dividerItemDecoration =
            new SpaceDividerItemDecoration.Builder(getActivity())
                .isHorizontalRecyclerView()
                .setSpaceResId(R.dimen.eng_spacing_normal)
                .setOuterBorderSpaceResId(R.dimen.eng_spacing_small)
                .create();
        mBinding.rvUploadPhotos.addItemDecoration(dividerItemDecoration);
    }

    private void updatePhotos()
    {
        final List<RecyclerItemModel> recyclerPhotoModels = mViewModel.getRecyclerPhotoModels();

        // The add-photo header is considered only for the viewer's own photos. For other people's
        // photos, the list goes to the adapter unchanged.
        if (mViewModel.isOwnPhotos()) {
            addHeaderItem();
        }

        mAdapter.updateItems(recyclerPhotoModels);
    }

    private void addHeaderItem()
    {
        // When the view model offers no AddPhotoItemModel, any header already shown is removed
        // instead.
        AddPhotoItemModel addPhotoItemModel = mViewModel.getAddPhotoItemModel();

        if (addPhotoItemModel != null) {
            mAdapter.addHeaderItem(addPhotoItemModel);
        }
        else {
            mAdapter.removeHeaderItem();
        }
    }

    private void updateUploadPhotos()
    {
        final List<RecyclerItemModel> uploadingPhotos = mUploadPhotoViewModel.getRecyclerPhotoModels();
        mRvUploadPhotosAdapter.updateItems(uploadingPhotos);
    }

    private void addNewPhotos()
    {
        // The preference is stored as a string and defaults to "5". A non-numeric value makes
        // parseInt throw before any permission is requested.
        final int maxPickInteger = Integer.parseInt(PreferenceManager
            .getDefaultSharedPreferences(SfApplication.getAppContext()).getString("prefImageCountToPick", "5"));
        RxPermissions rxPermissions = new RxPermissions(getActivity());

        // RxPermissions emits a single Boolean that is true only when every permission the picker
        // requires is granted. Any denial shows the explanatory dialog instead.
        rxPermissions.request(TedBottomPicker.requiredPermission()
            .toArray(new String[0]))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((Boolean isGranted) -> {
                if (isGranted) {
                    TedBottomPicker.Builder builder = new TedBottomPicker.Builder(getActivity())
                        .setMaxPreviewImagesCount(50)
                        .setPreviewImagesPerRow(4)
                        .setCameraImagePath("StayFriends/StayFriends")
                        .setCameraImageAffix("_temp")
                        .setOnImageSelectedListener(this::compressImagesAndPutIntoAllPhotosList)
                        .setPeekHeight(Math.round(SfApplication.scale * 300.0F))
                        .setOnCloseListener(() -> {
                            SFLog.d(LOG_TAG, "Dialog closed!");
                            // Closing the picker with no photos in the album tells the view model
                            // the list is empty.
                            if (mViewModel.getPhotos().size() <= 0) {
                                mViewModel.onIsEmpty();
                            }
                        })
                        .setOnErrorListener((errorMessage, throwable) -> {
                            SFLog.e(LOG_TAG, "Error in addNewPhotos() pick / take photo! Message=", throwable);
                            SFToast.makeText(getContext(), errorMessage, android.widget.Toast.LENGTH_SHORT).show();
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        });
                    (maxPickInteger > 1 ? builder.setMaxMultiSelectionCount(maxPickInteger) : builder)
                        .create().show(getActivity().getSupportFragmentManager());
                }
                else {
                    new FancyDialogs().showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title,
                        R.string.eng_permission_camera_and_ext_storage_message);
                }
            }, e -> {
                SFLog.e(LOG_TAG, "addNewPhotos()::error", e);
                FirebaseCrashlytics.getInstance().recordException(new Throwable("AllPhotosFragment::addNewPhotos()", e));
            });
    }

    private void compressImagesAndPutIntoAllPhotosList(final List<Uri> uriList)
    {
        // The counters are one-element arrays so that the lambdas can change them. Both are
        // updated on the main thread, because results are observed there.
        final List<LocalAlbumImageModel> imageModelList = new ArrayList<>(uriList.size());
        final long[] unsentImagesCounter = {0};
        final int[] finishedImagesCounter = {0};

        // For example, picking three images gives ids 1, 2 and 3 and files named
        // "<nanoTime>_1_unsent" and so on. Images join imageModelList in the order they finish
        // compressing, not the order they were picked.
        for (final Uri imageToBeCompressed : uriList) {
            unsentImagesCounter[0]++;
            final long imageId = unsentImagesCounter[0];
            final Context context = getContext();
            new Compressor.Builder(getActivity())
                .setImageUri(imageToBeCompressed)
                .setImageName(System.nanoTime() + "_" + unsentImagesCounter[0] + "_unsent")
                .setCompressionFactor(90)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .setFolderName("StayFriends/StayFriends")
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressedUri -> {
                    // Clears the open-on-start flag so that a recreated view does not reopen the
                    // picker through onCreateView.
                    mViewModel.setOpenPickerOnStart(false);

                    mCompressedNewImages.put(imageToBeCompressed, compressedUri);
                    imageModelList.add(new LocalAlbumImageModel(
                        imageId,
                        compressedUri,
                        new Date(),
                        mViewModel.getUploaderPersId(),
                        IUpload.Status.RUNNING));
                    // start the upload once all selected images are processed
                    finishedImagesCounter[0]++;
                    // finishedImagesCounter counts successes and failures alike. For example, with
                    // three images of which one fails, the upload starts with two models once the
                    // third result arrives. An empty uriList never starts an upload.
                    if (finishedImagesCounter[0] == uriList.size()) {
                        startPhotoUploadService(imageModelList);
                    }
                }, e -> {
                    // A failed compression adds nothing to imageModelList. The upload starts with
                    // the compressed images once every selected image is processed.
                    mViewModel.setOpenPickerOnStart(false);
                    mCompressedNewImages.remove(imageToBeCompressed);
                    finishedImagesCounter[0]++;
                    // If every image fails, imageModelList stays empty and no upload is started.
                    if (finishedImagesCounter[0] == uriList.size() && !imageModelList.isEmpty()) {
                        startPhotoUploadService(imageModelList);
                    }
                    SFLog.e(LOG_TAG, "openImagePicker()::can not compress image", e);
                    SFToast.makeText(context, R.string.eng_toast_photo_upload_error, android.widget.Toast.LENGTH_SHORT).show();
                });
        }
    }

    private void openPhotoDetail(LocalAlbumImageModel imageModel)
    {
        // Builds an album of all photos with the tapped image as its default index. The helper
        // then returns the album whose creator and id are passed to the navigation action.
        final LocalAlbumModel allPhotosAlbum = mViewModel.createAllPhotosAlbum();
        allPhotosAlbum.setDefaultImageIndex(allPhotosAlbum.getIndexOfImage(imageModel));
        final LocalAlbumModel localAlbumModel =
            PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(allPhotosAlbum);

        final PhotoSectionFragmentDirections.ActionPhotoSectionOnImageClicked navAction =
            PhotoSectionFragmentDirections.ActionPhotoSectionOnImageClicked();
        navAction.setPersid(String.valueOf(localAlbumModel.getCreatorPersId()));
        navAction.setAlbumid(localAlbumModel.getId());
        // The detail screen receives "0" for the disableGoldTeaser argument.
        navAction.setDisableGoldTeaser("0");
        SfNavigation.navigate(getView(), navAction);
    }

    private void retryUploadPhoto(PreviewImageDataModel previewImageDataModel)
    {
        // Wraps the single failed preview in a one-element list so that a retry reuses the normal
        // upload path for the default album.
        startPhotoUploadService(Arrays.asList(LocalAlbumImageModel
            .fromPreviewImageDataModel(previewImageDataModel, mViewModel.getUploaderPersId())));
    }

    private void startPhotoUploadService(final List<LocalAlbumImageModel> imageModelList)
    {
        // The upload strip is shown before the service starts. The target is always the default
        // album's id for the uploader.
        mViewModel.setPhotoUploadViewVisible(true);
        LocalAlbumModel albumModel = mViewModel.getDefaultAlbum();
        new AlbumImagePushService().startImageUploadIntoDefaultAlbumService(getContext(), albumModel.getId(),
            mViewModel.getUploaderPersId(), imageModelList);
    }

    private void addImageUploadObserver()
    {
        // Pending uploads are shown and observed only on the viewer's own profile. On other
        // profiles, no listener is registered.
        if (MyDataManager.getInstance().isOwnProfile(mViewModel.getUploaderPersId())
        ) {
            displayRunningUploadImagesAndRegisterObserver();
        }
    }

    private void displayRunningUploadImagesAndRegisterObserver()
    {
        // Rows are read before registering, so uploads already in progress appear immediately.
        // Later changes arrive through the listener.
        final List<ImageUploadModel> allUploadingImages = getAllUploadingImages();

        DirectModelNotifier.get().registerForModelChanges(ImageUploadModel.class, imageUploadModelNotifier);
        final List<PreviewImageDataModel> previewImageDataModels = getPreviewImageDataModels(allUploadingImages);

        // Nothing is shown unless at least one stored row is not yet SUCCESS.
        if (ListUtils.isNotEmpty(previewImageDataModels)) {
            mViewModel.setPhotoUploadViewVisible(true);
            mUploadPhotoViewModel.setUploadImageDataModels(previewImageDataModels);
        }
    }

    /**
     * Selects every upload row for this uploader that targets the default album, whatever its
     * status.
     */
    private synchronized List<ImageUploadModel> getAllUploadingImages()
    {
        return SQLite.select().from(ImageUploadModel.class)
            .where(ImageUploadModel_Table.persid.eq(mViewModel.getUploaderPersId()))
            .and(ImageUploadModel_Table.isDefaultAlbum.eq(true))
            .queryList();
    }

    private void removeIntoUploadTable(final PreviewImageDataModel imageDataModel)
    {
        // Deletes the row matching the uploader, the default album and the preview's Uri path.
        // Because the listener ignores DELETE, the caller refreshes the strip itself.
        SQLite.delete().from(ImageUploadModel.class)
            .where(ImageUploadModel_Table.persid.eq(mViewModel.getUploaderPersId()))
            .and(ImageUploadModel_Table.isDefaultAlbum.eq(true))
            .and(ImageUploadModel_Table.imageUri.eq(imageDataModel.getUri().getPath()))
            .async()
            .execute();
    }

    /**
     * Returns null, not an empty list, when there are no rows. For example, three rows with one
     * SUCCESS give two previews, and rows that are all SUCCESS give an empty list.
     */
    private synchronized List<PreviewImageDataModel> getPreviewImageDataModels(final List<ImageUploadModel> allUploadingImages)
    {
        final List<PreviewImageDataModel> previewImageDataModels;

        if (ListUtils.isNotEmpty(allUploadingImages)) {
            previewImageDataModels = new ArrayList<>(allUploadingImages.size());

            for (ImageUploadModel image : allUploadingImages) {
                if (image.isDefaultAlbum() && image.getStatus() != IUpload.Status.SUCCESS) // not display success images
                {
                    previewImageDataModels.add(PreviewImageDataModel.fromImageUploadModel(image));
                }
            }
        }
        else {
            previewImageDataModels = null;
        }

        return previewImageDataModels;
    }

    private synchronized void renderAllImagesOnUIAndRefresh(
        List<PreviewImageDataModel> previewImageDataModels,
        List<ImageUploadModel> allUploadingImages)
    {
        // For each SUCCESS row, the image is appended to the default album, the album takes the
        // row's album id, the row is deleted, the grid is refreshed and ON_ADD_PHOTO is
        // dispatched. Two succeeded rows therefore cause two refreshes and two dispatches.
        for (ImageUploadModel image : allUploadingImages) {
            if (image.getStatus() == IUpload.Status.SUCCESS) {
                mViewModel.getDefaultAlbum().getImages()
                    .add(LocalAlbumImageModel.fromImageUploadModel(image, new PermissionsModel(true, true, true, true, true, true, false)));
                mViewModel.getDefaultAlbum().setId(image.getAlbumId());
                image.delete();
                updatePhotos();
                mViewModel.dispatch(AllPhotosViewModel.Event.ON_ADD_PHOTO.name(), "");
            }
        }

        // The strip is hidden when no pending previews remain. Otherwise, the upload view model
        // receives the current pending list.
        if (ListUtils.isEmpty(previewImageDataModels)) {
            mViewModel.setPhotoUploadViewVisible(false);
        }
        else {
            mUploadPhotoViewModel.setUploadImageDataModels(previewImageDataModels);
        }
    }

}
