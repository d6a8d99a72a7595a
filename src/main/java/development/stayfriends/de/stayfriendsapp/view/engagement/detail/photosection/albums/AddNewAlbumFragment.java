/*
 * Drives a screen for creating a photo album: the user types a title and description, picks images
 * that are compressed into local files and shown in a four-column grid, then starts a background
 * upload of the album with those images. User actions arrive as named state events from
 * AddNewAlbumViewModel, which this fragment sends to picker, removal, retry and upload handlers.
 * The view model holds the album, its image list and the preview list the grid renders. Upload
 * progress comes back through DBFlow's DirectModelNotifier: each change to an ImageUploadModel row
 * re-queries the rows for this album, refreshes the previews and deletes finished rows. Once no
 * rows are left, it shows a success message and leaves the screen. The album is matched in the
 * database by its local id or by the albumId stored in its AddAlbumUploadModel row.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.AddNewAlbumBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.network.services.imagepushservices.AlbumImagePushService;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.Validation;
import development.stayfriends.de.stayfriendsapp.util.image.Compressor;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.PreviewImagesRecyclerAdapter;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AddNewAlbumFragment extends BaseFragment {

  private static final String LOG_TAG = "AddNewAlbumFragment";

  private PreviewImagesRecyclerAdapter mAdapter;

  private AddNewAlbumViewModel mViewModel;
  private AddNewAlbumBinding mBinding;
  /**
   * Maps each picked source Uri to the Uri of its compressed copy; it is the map object returned
   * by the view model, filled as compressions finish and cleared of a source whose compression
   * fails.
   */
  private Map<Uri, Uri> mCompressedNewImages;
  /**
   * Set just before the fragment closes itself after a finished upload, so a later database change
   * cannot show the success message and trigger back navigation a second time.
   */
  private boolean mIsOnBackPressed = false;

  @Override
  public SfView.ToolbarType toolbar() {
    return SfView.ToolbarType.TITLE_AND_BACK;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // The callback is enabled from the start and bound to this fragment's lifecycle, so every back
    // press on this screen first lets the view model react and then pops this destination off the
    // navigation stack.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        mViewModel.onBackPressed();
        NavHostFragment.findNavController(AddNewAlbumFragment.this).popBackStack();
      }
    };
    requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
  }

  @Override
  public void onInitializeViewModels() {
    mViewModel = new AddNewAlbumViewModel();
    addViewModel(mViewModel);
  }

  @Override
  public View onInflateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
    // Loads the icon font so the two clear buttons show the cross glyph from Constants instead of
    // ordinary text.
    Typeface iconMoonTypeface = Typeface.createFromAsset(getActivity().getAssets(),
            AppProperties.ICON_MOON_FONT);

    mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_eng_add_new_album,
            container,
            false);

    mBinding.btnRemoveEditAlbumTitle.setTypeface(iconMoonTypeface);
    mBinding.btnRemoveEditAlbumTitle.setText(Constants.ICON_CROSS);
    mBinding.btnRemoveEditAlbumDescription.setTypeface(iconMoonTypeface);
    mBinding.btnRemoveEditAlbumDescription.setText(Constants.ICON_CROSS);

    // Clearing the transformation method stops the button from applying an all-caps transform, so
    // its label shows as written.
    mBinding.btnAddNewAlbum.setTransformationMethod(null);

    mBinding.editAlbumTitle.addTextChangedListener(albumTitleWatcher);
    mBinding.editAlbumDescription.addTextChangedListener(albumDescriptionWatcher);
    // Returning true for Enter consumes that key event, so the description field does not receive
    // a line break from it.
    mBinding.editAlbumDescription.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER);

    mBinding.setViewModel(mViewModel);

    return mBinding.getRoot();
  }

  @Override
  public void onCreateView() {
    super.onCreateView();

    setupRecyclerView();

    // Events are only handled while the view exists; the subscription is disposed on DESTROY_VIEW,
    // so the handlers never touch a destroyed binding.
    manageSubscription(
            mViewModel.getState()
                    .subscribe(state -> {
                      switch (state.getName()) {
                        case ON_PHOTOS_UPDATED:
                          updatePhotos();
                          break;
                        case ON_ADD_NEW_PHOTO:
                          openImagePicker();
                          break;
                        case ON_RETRY_PHOTO_UPLOAD:
                          retryUploadPhoto((PreviewImageDataModel) state.getData().get("albumImageModel"));
                          break;
                        case ON_REMOVE_PHOTO:
                          doRemovePhoto((PreviewImageDataModel) state.getData().get("albumImageModel"));
                          updatePhotos();
                          break;
                        case ON_ADD_NEW_ALBUM:
                          // The typed text is copied into the album before registering, because
                          // the registration key is the event name plus the album title; an empty
                          // title field leaves the album's previous title in place.
                          setAlbumTitleAndDescription();
                          mViewModel.register(mViewModel,
                                  AddNewAlbumViewModel.Event.ON_ADD_NEW_ALBUM.name() +
                                          mViewModel.getNewAlbum().getTitle());
                          // Uploads every image currently held by the album, not only the newly
                          // picked ones.
                          startPhotoUploadService(mViewModel.getNewAlbum().getImages());
                          break;
                        case ON_TITLE_REMOVED:
                          mBinding.editAlbumTitle.setText(null);
                          break;
                        case ON_DESCRIBTION_REMOVED:
                          mBinding.editAlbumDescription.setText(null);
                          break;
                      }
                    }),
            UnsubscribeLifeCycle.DESTROY_VIEW);

    // Registered here on each view creation and unregistered only in onDestroy.
    addImageUploadObserver();

    // Restores the grid when the view is rebuilt while the view model still holds picked images.
    if (mViewModel.getNewAlbum() != null && mViewModel.getNewAlbum().getImages() != null
            && mViewModel.getNewAlbum().getImages().size() > 0) {
      updatePhotos();
    }

    Utils.setSupportActionBar((AppCompatActivity) getActivity(),
            mBinding.toolbar,
            getResources().getString(R.string.navigation_eng_photos_my),
            true,
            true,
            true);

    // Opens the soft keyboard for whichever view has focus once the screen is set up;
    // onDestroyView hides it again.
    if (getActivity() != null)
      SFTextUtils.showKeyboard(getActivity().getCurrentFocus(), true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (getActivity() != null)
      SFTextUtils.showKeyboard(getActivity().getCurrentFocus(), false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    DirectModelNotifier.get().unregisterForModelChanges(ImageUploadModel.class, imageUploadModelNotifier);
  }

  private void setupRecyclerView() {
    // Four columns, and the lookup gives every position a span of 1, so each item takes one cell
    // and rows hold four items.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return 1;
      }
    });
    // Starts empty; items are supplied later through updateItems from the view model's recycler
    // models.
    mAdapter = new PreviewImagesRecyclerAdapter<>(this,
            new ArrayList<>(),
            mViewModel.getModelIdentifier());

    mBinding.rvPhotos.setLayoutManager(layoutManager);
    mBinding.rvPhotos.setAdapter(mAdapter);
    mBinding.rvPhotos.setHasFixedSize(true);
  }

  private void updatePhotos() {
    // Replaces the whole adapter content with the current list built by the view model.
    List<RecyclerItemModel> list = mViewModel.getRecyclerAlbumModels();

    mAdapter.updateItems(list);
  }

  private void addHeaderItem() {
    // Shows the add-photo tile as the grid header when the view model supplies one, and removes
    // the header when it returns null.
    AddPhotoItemModel addPhoto = mViewModel.getAddPhotoItemModel();
    if (addPhoto != null) {
      mAdapter.addHeaderItem(addPhoto);
    } else {
      mAdapter.removeHeaderItem();
    }
  }

  private void setAlbumTitleAndDescription() {
    if (!TextUtils.isEmpty(mBinding.editAlbumTitle.getText()))
      mViewModel.getNewAlbum().setTitle(mBinding.editAlbumTitle.getText().toString());

    mViewModel.getNewAlbum().setDescription(mBinding.editAlbumDescription.getText().toString());
  }

  private void openImagePicker() {
    PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());

    RxPermissions rxPermissions = new RxPermissions(getActivity());
    // The picker runs only after the permissions it declares are granted; the result is observed
    // on the main thread because the picker and dialogs are UI.
    rxPermissions
            .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(granted -> {
              if (granted) {

                // Up to 50 preview images, four per row; each selection result is handed on for
                // compression.
                TedBottomPicker.Builder builder = new TedBottomPicker.Builder(getActivity())
                        .setMaxPreviewImagesCount(50)
                        .setPreviewImagesPerRow(4)
                        .setCameraImagePath("StayFriends/StayFriends")
                        .setCameraImageAffix("_temp")
                        .setOnImageSelectedListener(uri -> {
                          compressImagesAndPutIntoAllPhotosList(uri);
                        })
                        .setPeekHeight(Math.round(300.0F * SfApplication.scale))
                        .setOnErrorListener((error, errorCode) -> {
                          SFToast.makeText(
                                  getContext(),
                                  error,
                                  Toast.LENGTH_SHORT).show();
                          SFLog.e(LOG_TAG,
                                  "Error in openImagePicker() pick / take photo! Message=",
                                  errorCode);
                          FirebaseCrashlytics.getInstance().recordException(errorCode);
                        });

                // Evaluates to 1, so the check passes and the picker is limited to one selected
                // image at a time.
                int maxSelectCount = 1 - 0;
                if (maxSelectCount > 0) {
                  builder.setMaxMultiSelectionCount(maxSelectCount);
                }

                builder
                        .create()
                        .show(getActivity().getSupportFragmentManager());
              } else {
                // Denied permissions show an explanatory dialog instead of the picker.
                FancyDialogs dialogs = new FancyDialogs();
                dialogs.showOkDialog(getActivity(),
                        R.string.eng_permission_camera_and_ext_storage_title,
                        R.string.eng_permission_camera_and_ext_storage_message);
              }
            }, e -> {
              SFLog.e(LOG_TAG, "openImagePicker()::error",e);
              FirebaseCrashlytics.getInstance().recordException(new Throwable("AddNewAlbumFragment::openImagePicker()", e));
            });
  }

  private void compressImagesAndPutIntoAllPhotosList(List<Uri> uri) {
    // Works directly on the view model's list, so items added below also appear in the view model
    // before it is told to refresh.
    List<PreviewImageDataModel> uploadImageDataModel = mViewModel.getUploadImageDataModel();
    int uploadImageDataModelSize = uploadImageDataModel.size();
    // A one-element array holding the running id; each image takes ++id[0], so with a highest
    // existing id of 5 the array starts at 6 and two picked images get ids 7 and 8.
    long[] id = new long[]{getLastImageId() + 1};
    mCompressedNewImages = mViewModel.getCompressedNewImages();

    for (Uri _uri : uri) {
      final long imageId = ++id[0];
      // Each image is compressed on an io thread at factor 90 and its result delivered on the main
      // thread; results can arrive in any order, so the ids fixed above, not arrival order,
      // identify the images.
      new Compressor.Builder(getActivity())
              .setImageUri(_uri)
              .setImageName(System.nanoTime() + "_" + id[0] + "_unsent")
              .setCompressionFactor(90)
              .setBitmapConfig(Bitmap.Config.ARGB_8888)
              .setFolderName("StayFriends/StayFriends")
              .asObservable()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(file -> {
                // The compressed file becomes both an album image with status RUNNING, which is
                // what gets uploaded, and a preview item with a cancel button, which is what the
                // grid shows; both share imageId.
                mCompressedNewImages.put(_uri, file);
                mViewModel.getNewAlbum().getImages().add(new LocalAlbumImageModel(imageId,
                        file,
                        new Date(),
                        mViewModel.getNewAlbum().getCreatorPersId(),
                        IUpload.Status.RUNNING));
                uploadImageDataModel.add(new PreviewImageDataModel(imageId,
                        file,
                        PreviewImageDataModel.ShowItem.CANCEL_BUTTON));

                //We need to refresh the array list with new added items
                if (uploadImageDataModel.size() == (uploadImageDataModelSize + uri.size())) {
                  mViewModel.setUploadImageDataModels(uploadImageDataModel);
                }
              }, throwable -> {
                mCompressedNewImages.remove(_uri);
                SFLog.e(LOG_TAG, "openImagePicker()::can not compress image", throwable);
                Toast.makeText(SfApplication.getAppContext(), R.string.eng_toast_photo_upload_error, Toast.LENGTH_SHORT).show();
              });
    }
  }

  /**
   * Returns the highest id among the album's images, or 0 for an album with no images.
   */
  private long getLastImageId() {
    long lastId = 0L;
    for (LocalAlbumImageModel imageModel : mViewModel.getNewAlbum().getImages()) {
      lastId = Math.max(lastId, imageModel.getId());
    }

    return lastId;
  }

  /**
   * Both fields are checked on every text change, so each watcher reacts to the state of both
   * fields, not only its own.
   */
  private boolean isValidInput() {
    boolean isTitleValid = Validation.validateInputString(mBinding.editAlbumTitle.getText().toString(),
            false);
    boolean isDescriptionValid = Validation.validateInputString(mBinding.editAlbumDescription.getText().toString(),
            false);

    SFLog.d(LOG_TAG,"isValidInput():: title [%b], disc [%b]", isTitleValid, isDescriptionValid);

    return isTitleValid && isDescriptionValid;
  }

  private void retryUploadPhoto(PreviewImageDataModel previewImageDataModel) {
    // Rebuilds an album image from the preview item and restarts the upload service for that
    // single image only.
    startPhotoUploadService(Arrays.asList(
            LocalAlbumImageModel.fromPreviewImageDataModel(previewImageDataModel,
                    mViewModel.getNewAlbum().getCreatorPersId())
            )
    );
  }

  private void startPhotoUploadService(List<LocalAlbumImageModel> images) {
    // Disables the screen's views before the service starts, so input cannot change while the
    // upload runs.
    mViewModel.setEnableAllView(false);
    AlbumImagePushService albumImagePushService = new AlbumImagePushService();
    albumImagePushService.startCreateAlbumWithImageUploadService(getContext(),
            mViewModel.getNewAlbum(),
            images);
  }

  /**
   * Listens for database changes in {@link ImageUploadModel} when the album belongs to the own profile
   */
  private void addImageUploadObserver() {
    // Only the creator's own albums get live upload updates; for another profile no listener is
    // registered.
    if (MyDataManager.getInstance().isOwnProfile(mViewModel.getNewAlbum().getCreatorPersId())) {
      DirectModelNotifier.get().registerForModelChanges(ImageUploadModel.class, imageUploadModelNotifier);
    }
  }

  /**
   * Callbacks may come from whatever thread saved the row; emitting through Observable.just with
   * subscribeOn the main thread runs the query and UI refresh on the main thread.
   */
  private DirectModelNotifier.ModelChangedListener<ImageUploadModel> imageUploadModelNotifier = new DirectModelNotifier.ModelChangedListener<ImageUploadModel>() {
    @Override
    public void onModelChanged(ImageUploadModel model, BaseModel.Action action) {
      Observable
              .just(1)
              .subscribeOn(AndroidSchedulers.mainThread())
              .subscribe(integer -> {
                List<ImageUploadModel> allUploadingImages = getAllUploadingImages();
                List<PreviewImageDataModel> previewImageDataModels = getPreviewImageDataModels(allUploadingImages);
                renderAllImagesOnUIAndRefresh(previewImageDataModels, allUploadingImages);
              }, throwable -> {
                SFLog.e(LOG_TAG, "addImageUploadObserver()::error",throwable);
                FirebaseCrashlytics.getInstance().recordException(new Throwable("AddNewAlbumFragment::addImageUploadObserver()", throwable));
              });
    }

    @Override
    public void onTableChanged(Class<?> tableChanged, BaseModel.Action action) {
    }
  };

  /**
   * Selects this creator's upload rows whose albumId is either the album's local id or the albumId
   * recorded for it in AddAlbumUploadModel.
   */
  private synchronized List<ImageUploadModel> getAllUploadingImages() {
    return SQLite.select()
            .from(ImageUploadModel.class)
            .where(ImageUploadModel_Table.persid.eq(mViewModel.getNewAlbum().getCreatorPersId()))
            .and(OperatorGroup.clause(ImageUploadModel_Table.albumId.eq(mViewModel.getNewAlbum().getId()))
                    .or(ImageUploadModel_Table.albumId.eq(getNewUploadingAlbumId())))
            .queryList();
  }

  /**
   * Looks up the album id stored in the AddAlbumUploadModel row for this creator and local album
   * id, returning an empty string when no row exists or its albumId is empty.
   */
  private String getNewUploadingAlbumId() {
    AddAlbumUploadModel addAlbumUploadModel = SQLite.select(AddAlbumUploadModel_Table
            .albumId)
            .from(AddAlbumUploadModel.class)
            .where(AddAlbumUploadModel_Table.persid.eq(mViewModel.getNewAlbum().getCreatorPersId()))
            .and(AddAlbumUploadModel_Table.localAlbumId.eq(mViewModel.getNewAlbum().getId()))
            .querySingle();

    String newAlbumId = "";

    if (addAlbumUploadModel != null && !TextUtils.isEmpty(addAlbumUploadModel.getAlbumId()))
      newAlbumId = addAlbumUploadModel.getAlbumId();

    return newAlbumId;
  }

  private void removeIntoUploadTable(final PreviewImageDataModel previewImageDataModel) {
    // Deletes the upload row for this creator whose stored path equals the preview file's path,
    // within either id of the album.
    SQLite.delete()
            .from(ImageUploadModel.class)
            .where(ImageUploadModel_Table.persid.eq(mViewModel.getNewAlbum().getCreatorPersId()))
            .and(ImageUploadModel_Table.imageUri.eq(previewImageDataModel.getUri().getPath()))
            .and(OperatorGroup.clause(ImageUploadModel_Table.albumId.eq(mViewModel.getNewAlbum().getId()))
                    .or(ImageUploadModel_Table.albumId.eq(getNewUploadingAlbumId())))
            .execute();

    // Once the view model has no previews left, the album's pending row is removed whatever its
    // status, since false skips the SUCCESS filter.
    if (ListUtils.isEmpty(mViewModel.getUploadImageDataModel()))
      removeAlbumIntoAddAlbumUploadTable(false);
  }

  /**
   * Returns null, not an empty list, when there are no upload rows; the null is passed on to the
   * view model as is.
   */
  private synchronized List<PreviewImageDataModel> getPreviewImageDataModels(List<ImageUploadModel> allUploadingImages) {
    List<PreviewImageDataModel> previewImages = null;

    if (ListUtils.isNotEmpty(allUploadingImages)) {
      previewImages = new ArrayList<>(allUploadingImages.size());
      for (final ImageUploadModel imageUploadModel : allUploadingImages) {
        previewImages.add(PreviewImageDataModel.fromImageUploadModel(imageUploadModel));
      }
    }

    return previewImages;
  }

  /**
   * The previews are set from rows read before any deletion, so they still include rows that the
   * SUCCESS cleanup below removes.
   */
  private synchronized void renderAllImagesOnUIAndRefresh(List<PreviewImageDataModel> previewImages,
                                               List<ImageUploadModel> allUploadingImages) {
    mViewModel.setUploadImageDataModels(previewImages);

    // An empty row list counts as finished, because isImageUploadFinish only looks for a RUNNING
    // row.
    if (isImageUploadFinish(allUploadingImages)) {
      removeSuccessfulImageUploads(allUploadingImages);

      // The closing path needs a query that found no rows at all, an attached activity and no
      // earlier close; the album row is then deleted only if its status is SUCCESS.
      if (getActivity() != null && ListUtils.isEmpty(previewImages) && !mIsOnBackPressed) {
        removeAlbumIntoAddAlbumUploadTable(true);
        String message = String.format(getResources().getString(R.string.eng_snackbar_album_add_new_album_success),
                mViewModel.getNewAlbum().getTitle());
        Snackbar.make(getActivity().getWindow().getDecorView(), message, Snackbar.LENGTH_LONG).show();
        // Set before onBackPressed, which runs the back callback registered in onCreate and pops
        // this screen; SfApplication is told to refresh the photo section.
        mIsOnBackPressed = true;
        SfApplication.setIsRefreshPhotoSection(true);
        getActivity().onBackPressed();
      }
    }
  }

  /**
   * Returns false as soon as one row is RUNNING; rows in any other status, or no rows, count as
   * finished.
   */
  private boolean isImageUploadFinish(List<ImageUploadModel> allUploadingImages) {
    for (ImageUploadModel imageUploadModel : allUploadingImages) {
      if (imageUploadModel.getStatus() == IUpload.Status.RUNNING) {
        return false;
      }
    }

    return true;
  }

  /**
   * Deletes only rows with status SUCCESS, leaving rows in other statuses in the table so they are
   * found by the next query.
   */
  private void removeSuccessfulImageUploads(List<ImageUploadModel> allUploadingImages) {
    for (ImageUploadModel imageUploadModel : allUploadingImages) {
      if (imageUploadModel.getStatus() ==
              IUpload.Status.SUCCESS) {
        imageUploadModel.delete();
      }
    }
  }

  /**
   * Deletes the AddAlbumUploadModel row for this creator and local album id; with true, only a row
   * whose status is SUCCESS matches.
   */
  private void removeAlbumIntoAddAlbumUploadTable(boolean removeAfterUploadFinish) {
    Where<AddAlbumUploadModel> where = SQLite.delete(AddAlbumUploadModel.class)
            .where(AddAlbumUploadModel_Table.persid.eq(mViewModel.getNewAlbum().getCreatorPersId()))
            .and(AddAlbumUploadModel_Table.localAlbumId.eq(mViewModel.getNewAlbum().getId()));

    if (removeAfterUploadFinish)
      where.and(AddAlbumUploadModel_Table.status.eq(IUpload.Status.SUCCESS));

    where.execute();
  }

  private void doRemovePhoto(PreviewImageDataModel previewImageDataModel) {
    // The view model is updated first, because removeIntoUploadTable decides whether to drop the
    // album row by reading the view model's preview list after this removal.
    mViewModel.removeImageById(previewImageDataModel.getId());

    removeIntoUploadTable(previewImageDataModel);
  }

  /**
   * On each change it validates both fields and toasts the title error when either fails, then
   * shows the clear button only while the title has text.
   */
  private final TextWatcher albumTitleWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      SFLog.d(LOG_TAG,"isValidInput - albumTitleWatcher()::");

      if (!isValidInput()) {
        Toast.makeText(getActivity(),
                R.string.eng_toast_photo_add_new_album_title_error,
                Toast.LENGTH_SHORT).show();
      }

      if (charSequence.length() > 0) {
        mBinding.btnRemoveEditAlbumTitle.setVisibility(View.VISIBLE);
      } else {
        mBinding.btnRemoveEditAlbumTitle.setVisibility(View.GONE);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  };

  /**
   * Same pattern as the title watcher: validates both fields, toasts the description error when
   * either fails, and shows the description clear button only while that field has text.
   */
  private final TextWatcher albumDescriptionWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      SFLog.d(LOG_TAG,"isValidInput - albumDescriptionWatcher()::");

      if (!isValidInput()) {
        Toast.makeText(getActivity(),
                R.string.eng_toast_photo_add_new_album_description_error,
                Toast.LENGTH_SHORT).show();
      }
      if (charSequence.length() > 0) {
        mBinding.btnRemoveEditAlbumDescription.setVisibility(View.VISIBLE);
      } else {
        mBinding.btnRemoveEditAlbumDescription.setVisibility(View.GONE);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  };

  @Override
  public boolean bottombar() {
    return false;
  }
}
