/*
 * Shows a person's photo albums in a two-column grid and lets the owner start a new album from the
 * device gallery or camera. The fragment subscribes to the state stream of AlbumsViewModel and
 * maps each state to an action: ALBUMS_UPDATED refreshes the adapter, ON_OPEN_ALBUM navigates to
 * an album, and ON_ADD_ALBUM opens the picker. Picking runs a chain: permission request, picker,
 * background compression of each chosen image, a temporary album filled with the compressed
 * images, and navigation once all of them are ready. Selected albums and compressed images reach
 * the next screen through the ProfileAlbumResource and CompressedImageResource singletons, keyed
 * by the uploader's person id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionAlbumsBinding;
import development.stayfriends.de.stayfriendsapp.manager.CompressedImageResource;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addalbum.AddAlbumItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the photo albums of a person in a grid
 */
public class AlbumsFragment extends BaseFragment {

    private static final String LOG_TAG = AlbumsFragment.class.getSimpleName();
    private AlbumsRecyclerAdapter mAdapter;
    private AlbumsViewModel mViewModel;
    private PhotosectionAlbumsBinding mBinding;
    /**
     * Maps each picked image URI to the URI of its compressed copy. It is recreated on every pick
     * and handed over whole in addNewPhotoAlbum.
     */
    private Map<Uri, Uri> mCompressedNewImages;

    /**
     * Stores the id as a decimal string under "persid", the same key that
     * AlbumsViewModel.restoreFromBundle reads back.
     */
    public static AlbumsFragment newInstance(final Long persId) {
        final AlbumsFragment fragment = new AlbumsFragment();
        final Bundle args = new Bundle();
        args.putString("persid", String.valueOf(persId));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new AlbumsViewModel();
        addViewModel(mViewModel);
    }

    @Override
    public View onInflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_photosection_albums, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreateView() {
        super.onCreateView();

        setupRecyclerView();
        // The subscription is disposed when the view is destroyed, so a recreated view subscribes
        // again without stacking listeners.
        manageSubscription(mViewModel.getState().subscribe(state -> {
            switch (state.getName()) {

                case ALBUMS_UPDATED:
                    updateAlbums();
                    break;

                case ON_OPEN_ALBUM:
                    final LocalAlbumModel albumModel = (LocalAlbumModel) state.getData().get(AlbumsViewModel.KEY_ALBUM_MODEL);
                    if (albumModel != null) {
                        openPhotoAlbum(albumModel);
                    }
                    break;

                case ON_ADD_ALBUM:
                    openGallery();
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Fills the grid once right away, so albums already in the view model appear without
        // waiting for an ALBUMS_UPDATED state.
        updateAlbums();
    }

    private void setupRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Every item takes one of the two columns, so the add-album header sits in a cell like any
        // album.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { // MultiColumn
            @Override
            public int getSpanSize(final int position) {
                return 1;
            }
        });
        // The model identifier lets the item view models publish events under names that only this
        // view model subscribes to.
        mAdapter = new AlbumsRecyclerAdapter(this, new ArrayList<>(), mViewModel.getModelIdentifier());
        mBinding.rvAlbums.setLayoutManager(layoutManager);
        mBinding.rvAlbums.setAdapter(mAdapter);
        mBinding.rvAlbums.setHasFixedSize(true);
    }

    /**
     * Updates RecyclerAdapter and shows the correct events
     */
    private void updateAlbums() {
        final List<RecyclerItemModel> albums = mViewModel.getRecyclerAlbumModels();
        // Replaces the whole item list first; the header is added afterwards, so the new list from
        // the view model does not drop it.
        mAdapter.updateItems(albums);

        if (mViewModel.isOwnAlbums()) {
            addHeaderItem();
        }
    }

    /**
     * Adds an Header view to the list.<br>
     * Header view contains an add new photo album button
     */
    private void addHeaderItem() {
        final AddAlbumItemModel item = mViewModel.getAddAlbumItemModel();

        if (item != null) {
            mAdapter.addHeaderItem(item);
        } else {
            mAdapter.removeHeaderItem();
        }
    }

    /**
     * Navigates to the selected album.
     */
    private void openPhotoAlbum(final LocalAlbumModel albumModel) {
        // The album is stored before navigating because the destination reads it from
        // ProfileAlbumResource by uploader id, not from the navigation arguments.
        ProfileAlbumResource.getInstance().setProfileAlbum(mViewModel.getUploaderPersId(), albumModel);

        final PhotoSectionFragmentDirections.ActionOnAlbumClicked navigate = PhotoSectionFragmentDirections.ActionOnAlbumClicked();
        navigate.setPersid(String.valueOf(mViewModel.getUploaderPersId()));
        SfNavigation.navigate(getView(), navigate);
    }

    /**
     * Asks for the needed permissions and starts the image picker
     */
    private void openGallery() {
        SFLog.d(LOG_TAG, "openGallery");

        PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());

        // The RxPermissions library emits true only when every requested permission is granted.
        // The result is handled on the main thread because it opens a dialog or a bottom sheet.
        new RxPermissions(getActivity())
                .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        // Peek height is 300 scaled by the display factor, so a scale of 2.0 gives
                        // 600 pixels.
                        TedBottomPicker.Builder builder = new TedBottomPicker.Builder(getActivity())
                                .setMaxPreviewImagesCount(50)
                                .setPreviewImagesPerRow(4)
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(uris -> compressImagesAndPutIntoAllPhotosList(uris))
                                .setPeekHeight(Math.round(300 * SfApplication.scale))
                                .setOnErrorListener((message, throwable) -> {
                                    SFLog.e(LOG_TAG, "Error in openGallery() pick / take photo! Message=", throwable);
                                    SFToast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                });

                        // Selection is limited to one image per pick.
                        final int maxImagesSelectable = 1;
                        if (maxImagesSelectable > 0) {
                            builder.setMaxMultiSelectionCount(maxImagesSelectable);
                        }

                        builder.create().show(getActivity().getSupportFragmentManager());
                    } else {
                        // When permission is denied, only an explanatory dialog is shown; the
                        // picker does not open.
                        new FancyDialogs().showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title, R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, error -> {
                    SFLog.e(LOG_TAG, "openGallery()::error", error);
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("AlbumsFragment::openGallery()", error));
                });
    }

    /**
     * Compresses selected image and
     * <br/>
     * <br/>
     * puts compressed into new album
     * List into {@link AlbumsFragment#mCompressedNewImages}
     */
    private void compressImagesAndPutIntoAllPhotosList(final List<Uri> imageUri) {
        // Single-element array so the lambda below can increment it. Each compressed image gets
        // the next id, counting from 0, within this album.
        final long[] uniqueId = {0};
        mCompressedNewImages = new HashMap<>(imageUri.size());
        // The album is created before it is added to the list, so countAlbumsOfToday does not
        // count it in its own title. It joins the view model list right away, while it has no
        // images yet.
        final LocalAlbumModel newAlbum = createNewAlbum();
        mViewModel.getAlbums().add(newAlbum);

        for (final Uri uri : imageUri) {
            // A URI already in the map is not compressed again.
            if (!mCompressedNewImages.containsKey(uri)) {
                new Compressor.Builder(getActivity())
                        .setImageUri(uri)
                        .setImageName(System.nanoTime() + "_unsent")
                        .setCompressionFactor(90)
                        .setBitmapConfig(Bitmap.Config.ARGB_8888)
                        .setFolderName("StayFriends/StayFriends")
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(com -> {
                            mCompressedNewImages.put(uri, com);
                            newAlbum.getImages().add(new LocalAlbumImageModel(uniqueId[0]++, com, new Date(), mViewModel.getUploaderPersId(), IUpload.Status.RUNNING));
                            // Navigation waits until every picked URI has produced an image. With
                            // two picked images, the second successful result brings the size to 2
                            // and triggers addNewPhotoAlbum.
                            if (newAlbum.getImages().size() == imageUri.size()) {
                                addNewPhotoAlbum(newAlbum, mCompressedNewImages);
                            }
                        }, error -> {
                            // A failed image adds nothing to the album, and the user gets a toast.
                            mCompressedNewImages.remove(uri);
                            SFLog.e(LOG_TAG, "openImagePicker()::can not compress image", error);
                            Toast.makeText(SfApplication.getAppContext(), R.string.eng_toast_photo_upload_error, Toast.LENGTH_SHORT).show();
                        });
            }
        }
    }

    private LocalAlbumModel createNewAlbum() {
        final LocalAlbumModel newAlbum = new LocalAlbumModel();
        // A minus sign in front of the current epoch millis gives a temporary id, so a time of
        // 12345 ms yields "-12345".
        newAlbum.setId("-" + String.valueOf(new Date().getTime()));
        newAlbum.setType("tmpalbum");
        newAlbum.setCreatorPersId(mViewModel.getUploaderPersId());
        newAlbum.setCreationDate(new Date());
        newAlbum.setTitle(createAlbumDefaultTitle());
        // The type the album ends with is the RUNNING status name. onChangeAlbumStatus in the view
        // model later copies a new type onto the album with the same id.
        newAlbum.setType(IUpload.Status.RUNNING.name());
        return newAlbum;
    }

    /**
     * Navigates to the new created album.
     * <p>
     * Puts album into {@link ProfileAlbumResource} and compressed images into {@link CompressedImageResource}
     */
    private void addNewPhotoAlbum(final LocalAlbumModel newAlbum, final Map<Uri, Uri> compressedNewImages) {
        // Both resources are keyed by the uploader id, so the new-album screen can find the album
        // and the map from the compressed image to the original.
        ProfileAlbumResource.getInstance().setProfileAlbum(mViewModel.getUploaderPersId(), newAlbum);
        CompressedImageResource.getInstance().setCompressedImageMap(mViewModel.getUploaderPersId(), compressedNewImages);

        final PhotoSectionFragmentDirections.ActionOnNewAlbumClicked navigate = PhotoSectionFragmentDirections.ActionOnNewAlbumClicked();
        navigate.setPersid(String.valueOf(mViewModel.getUploaderPersId()));
        SfNavigation.navigate(getView(), navigate);
    }

    /**
     * Returns default newAlbum naming
     */
    private String createAlbumDefaultTitle() {
        final String dateString = SFDateUtils.getLocalizedDateTimeString(new Date());
        // The format receives the next number for today and the localized date-time. With two
        // matching albums already present, the number is 3.
        return String.format(SfApplication.getAppContext().getString(R.string.eng_photosection_new_album_default_album_name),
                countAlbumsOfToday() + 1,
                dateString);
    }

    /**
     * Checks the albums of the ViewModel for albums of today
     *
     * @return number of albums created today
     */
    private int countAlbumsOfToday() {
        int count = 0;

        // Albums count as created today only when their formatted creation date equals the
        // formatted current time, as given by SFDateUtils.getLocalizedDateTimeString.
        final String todayString = SFDateUtils.getLocalizedDateTimeString(new Date());

        for (LocalAlbumModel localAlbumModel : mViewModel.getAlbums()) {
            final String localizedDateTimeString = SFDateUtils.getLocalizedDateTimeString(localAlbumModel.getCreationDate());
            if (todayString.equals(localizedDateTimeString)) {
                count++;
            }
        }

        return count;
    }

}
