package development.stayfriends.de.sfimagepicker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import development.stayfriends.de.sfimagepicker.adapter.ImageGalleryAdapter;
import development.stayfriends.de.sfimagepicker.util.SFToast;
import development.stayfriends.de.sflog.SFLog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TedBottomPicker extends BottomSheetDialogFragment {

    private static final String LOG_TAG = TedBottomPicker.class.getSimpleName();
    private static final String BUNDLE_BUILDER = "bundle_builder";

    private RecyclerView rc_gallery;

    static final int REQ_CODE_CAMERA = 1;
    static final int REQ_CODE_GALLERY = 2;

    private Context mContext;
    Builder mBuilder = null;
    private FragmentManager fragmentManager;
    ImageGalleryAdapter imageGalleryAdapter;
    TextView tv_title;
    private Uri cameraImageUri;
    private Button btnTransferSelection;
    private ImageView btnCancel;
    private List<Uri> selectedImageUris = new ArrayList<>(5);
    private int localImagePageCount = 20;
    private boolean isLoadingMore = false;

    ArrayList<ImageGalleryAdapter.PickerTile> pickerTiles = new ArrayList<>();

    /**
     * This flag is static, so it is shared by every picker instance. While any picker is showing,
     * show() does nothing on all of them. onDestroyView clears it.
     */
    private static boolean isPickerVisible = false;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A sheet swiped fully down is dismissed. State loss is allowed so this can also run
            // after the host has saved its state.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    public TedBottomPicker(Context context, Builder builder) {
        initPicker(context, builder);
    }

    /**
     * The fragment framework recreates fragments through this no-argument constructor. A picker
     * made this way has no Builder, so onCreateDialog dismisses it.
     */
    public TedBottomPicker() {
        this(null, null);
    }

    /**
     * The context is taken from the argument first, then the attached context, then the activity.
     * The method returns true only when both a context and a builder are present.
     */
    private boolean initPicker(Context context, Builder builder) {
        if (context != null) {
            this.mContext = context;
        } else if (getContext() != null) {
            this.mContext = getContext();
        } else if (getActivity() != null) {
            this.mContext = getActivity();
        }
        if (mContext != null && builder != null) {
            this.mBuilder = builder;
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method return list of permission required for picker
     *
     * @return list of permission
     */
    public static List<String> requiredPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);

        // WRITE_EXTERNAL_STORAGE is only requested below API 33. CAMERA is always requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionList;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached context replaces whatever context the constructor was given.
        mContext = context;
    }

    /**
     * Show TedBottomPicker Picker
     *
     * @param fragmentManager fragment manager
     */
    public void show(FragmentManager fragmentManager) {
        if (isPickerVisible) {
            return;
        }
        isPickerVisible = true;
        this.fragmentManager = fragmentManager;
        FragmentTransaction dialogTransaction = fragmentManager.beginTransaction();
        dialogTransaction.add(this, getTag());
        dialogTransaction.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With no builder, for example after recreation or after onDestroyView cleared it, no
        // dialog is built and the fragment dismisses itself.
        if (!initPicker(null, mBuilder)) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        initPicker(dialog.getContext(), mBuilder);

        View view = View.inflate(getContext(), R.layout.sfimagepicker_bottomsheet_container, null);

        dialog.setContentView(view);

        // The content view's parent only exists after setContentView. That parent's
        // CoordinatorLayout params hold the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
            // peekHeight starts at -1, so the behavior's own peek height stays unless a positive
            // value was set.
            if (mBuilder.peekHeight > 0) {
                ((BottomSheetBehavior) behavior).setPeekHeight(mBuilder.peekHeight);
            }
        }

        rc_gallery = view.findViewById(R.id.rc_gallery);
        setRecyclerView();

        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder.onCloseListener.onClose();
                // This uses the fragmentManager stored by show().
                fragmentManager.beginTransaction().remove(TedBottomPicker.this).commit();
            }
        });

        tv_title = view.findViewById(R.id.tv_title);
        btnTransferSelection = view.findViewById(R.id.btn_ok);
        btnTransferSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complete();
            }
        });

        if (mBuilder != null) {
            if (mBuilder.previewImagesPerRow > 1) {
                // One page holds five rows, so 3 per row loads 15 more images per page. If the row
                // count is 1 or less, the field keeps its initial 20.
                localImagePageCount = mBuilder.previewImagesPerRow * 5;
            }
        }

        // load images from device
        pickerTiles = loadPhotosFromDevice(mBuilder.showCamera, mBuilder.showGallery, mBuilder.maxPreviewImagesCount);
        imageGalleryAdapter.updateTiles(pickerTiles);

    }

    @Override
    public void onDestroyView() {
        SFLog.d(LOG_TAG, "onDestroyView");
        super.onDestroyView();
        isPickerVisible = false;
        // Clearing the builder means this instance cannot show again. A later onCreateDialog on it
        // dismisses at once.
        mBuilder = null;
    }

    /**
     * Init recycler view
     */
    private void setRecyclerView() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, mBuilder.previewImagesPerRow);

        rc_gallery.setLayoutManager(gridLayoutManager);
        rc_gallery.addItemDecoration(new GridSpacingItemDecoration(gridLayoutManager.getSpanCount(), mBuilder.previewImagesSpacing, false));

        imageGalleryAdapter = new ImageGalleryAdapter(mContext, mBuilder);
        rc_gallery.setAdapter(imageGalleryAdapter);

        imageGalleryAdapter.setOnItemClickListener(new ImageGalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImageGalleryAdapter.PickerTile tile = imageGalleryAdapter.getItem(position);
                switch (tile.getTileType()) {
                    case 1: // device image
                        handleSelection(tile);

                        break;
                    case 2: // camera tile
                        // The camera and gallery tiles are blocked once the selection has reached
                        // maxMultiSelectionCount. Tapping them then only shows the warning.
                        if (selectedImageUris.size() < mBuilder.maxMultiSelectionCount) {
                            startCameraIntent();
                        } else {
                            displaySelectionWarning();
                        }

                        break;
                    case 3: // gallery tile
                        if (selectedImageUris.size() < mBuilder.maxMultiSelectionCount) {
                            startGalleryIntent();
                        } else {
                            displaySelectionWarning();
                        }

                        break;
                    default:
                        String detailedError = String.format("setRecyclerView::titleType[%d]", tile.getTileType());
                        errorMessage(R.string.sfimagepicker_error_unexpected_error, null, detailedError);

                }

            }
        });

        rc_gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                // A new page is loaded once the last visible item is within three rows of the end.
                // Example: with 3 per row and 40 items, this happens when visible plus first
                // visible reaches 31.
                boolean isScrollingDownToEnd = (visibleItemCount + firstVisibleItemPosition >= totalItemCount - mBuilder.previewImagesPerRow * 3);
                if (isScrollingDownToEnd && !isLoadingMore) {
                    // close to the end of the list: load the next page
                    SFLog.d(LOG_TAG, "onScrolled():: loadMoreOlderMessages()!! visibleItemCount: {%d}, totalItemCount: {%d}, firstVisibleItemPosition: {%d}", visibleItemCount, totalItemCount, firstVisibleItemPosition);
                    loadMoreImagesFromDevice();
                }
            }
        });
    }


    private void displaySelectionWarning() {
        String text = (mBuilder.maxMultiSelectionCount == 1) ?
                mContext.getString(R.string.sfimagepicker_warn_multi_selection_maximum_one) :
                String.format(mContext.getString(R.string.sfimagepicker_warn_multi_selection_maximum), mBuilder.maxMultiSelectionCount);
        SFToast.makeText(mContext, text,
                Toast.LENGTH_LONG).show();

    }

    /**
     * Load photos from user device
     *
     * @param showCamera          whether the camera tile is shown
     * @param showGallery         whether the gallery tile is shown
     * @param maxPreviewImageSize max number of image need to show
     * @return list of device image
     */
    private ArrayList<ImageGalleryAdapter.PickerTile> loadPhotosFromDevice(boolean showCamera, boolean showGallery, int maxPreviewImageSize) {
        ArrayList<ImageGalleryAdapter.PickerTile> filePaths = new ArrayList<>();

        if (showCamera) {
            // The camera tile always comes before the gallery tile, and both come before any
            // device image.
            filePaths.add(new ImageGalleryAdapter.PickerTile(2));
        }
        if (showGallery) {
            filePaths.add(new ImageGalleryAdapter.PickerTile(3));
        }

        Cursor imageCursor = null;
        try {
            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
            // Both queries sort newest first. This shared order is what lets a page offset in
            // loadMorePhotosFromDevice continue where the first load stopped.
            final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";

            imageCursor = mContext
                    .getApplicationContext()
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            columns,
                            null,
                            null,
                            orderBy);
            if (imageCursor != null) {
                int limitCount = 0;
                // moveToNext is checked first, so the cursor is always advanced before the limit
                // is tested. Only accepted paths count toward the limit. Paths that are null or
                // two characters or shorter are skipped without counting.
                while (imageCursor.moveToNext() && (limitCount < maxPreviewImageSize)) {
                    final String imagePath = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (imagePath != null && imagePath.length() > 2) {
                        File imageFile = new File((imagePath));
                        filePaths.add(new ImageGalleryAdapter.PickerTile(Uri.fromFile(imageFile)));
                        limitCount++;
                    }
                }
            }

        } catch (Exception ex) {
            SFLog.e(LOG_TAG, "ImageGalleryAdapter()::error ", ex);
        } finally {
            // The cursor is closed on every path, including when the query or a read throws.
            if (imageCursor != null && !imageCursor.isClosed()) {
                imageCursor.close();
            }
        }
        return filePaths;
    }

    private void loadMoreImagesFromDevice() {
        // The flag stops onScrolled from starting another page while this one is loading. The load
        // runs synchronously on the scroll callback.
        isLoadingMore = true;
        // The cursor offset is the number of device images already loaded. The camera and gallery
        // tiles are counted out because they also sit in pickerTiles. Example: 2 tiles and 22
        // images give 24 tiles, so the next page starts at row 22.
        int currentTilesCount = this.pickerTiles.size();
        if (mBuilder.showCamera) {
            currentTilesCount--;
        }
        if (mBuilder.showGallery) {
            currentTilesCount--;
        }
        // load more images from device
        ArrayList<ImageGalleryAdapter.PickerTile> listMorePickerTile = loadMorePhotosFromDevice(currentTilesCount, this.localImagePageCount);
        if (listMorePickerTile != null && listMorePickerTile.size() > 0) {
            this.pickerTiles.addAll(listMorePickerTile);
            this.imageGalleryAdapter.addTiles(listMorePickerTile);
        }

        isLoadingMore = false;
    }

    /**
     * Load more photos from user device
     *
     * @param startItemNumber start retrieving from device start on startItemNumber
     * @param maxPreviewImage size of new images
     * @return list of device image
     */
    private ArrayList<ImageGalleryAdapter.PickerTile> loadMorePhotosFromDevice(int startItemNumber, int maxPreviewImage) {
        ArrayList<ImageGalleryAdapter.PickerTile> filePaths = new ArrayList<>();

        Cursor imageCursor = null;
        try {
            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
            final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";

            imageCursor = mContext
                    .getApplicationContext()
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            columns,
                            null,
                            null,
                            orderBy);
            if (imageCursor != null) {
                if (imageCursor.getCount() >= startItemNumber) {
                    // Moving to startItemNumber - 1 makes the first moveToNext land on
                    // startItemNumber. A start of 0 moves to -1, the position before the first
                    // row. If the cursor has fewer rows than startItemNumber, this block is
                    // skipped and an empty list comes back.
                    imageCursor.moveToPosition(startItemNumber - 1);
                    int limitCount = 0;
                    while (imageCursor.moveToNext() && (limitCount < maxPreviewImage)) {
                        final String imagePath = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (imagePath != null && imagePath.length() > 2) {
                            File imageFile = new File((imagePath));
                            filePaths.add(new ImageGalleryAdapter.PickerTile(Uri.fromFile(imageFile)));
                            limitCount++;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            SFLog.e(LOG_TAG, "ImageGalleryAdapter()::error ", ex);
        } finally {
            if (imageCursor != null) {
                if (!imageCursor.isClosed()) {
                    imageCursor.close();
                }
            }
        }
        return filePaths;
    }

    /**
     * It will call when user select any device image
     *
     * @param uri selected image uri
     */

    private void complete(Uri uri) {
        // In single-selection mode, the one tapped image is delivered as a one-element list.
        mBuilder.onImageSelectedListener.onImageSelected(Arrays.asList(uri));
        dismissAllowingStateLoss();
    }

    private void complete() {
        // The selection list itself is passed to the listener, not a copy.
        mBuilder.onImageSelectedListener.onImageSelected(selectedImageUris);
        dismissAllowingStateLoss();
    }

    /**
     * Open camara intent
     */
    private void startCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
            // getImageFile also stores cameraImageUri. onActivityResult reads it for
            // REQ_CODE_CAMERA, because the camera writes to EXTRA_OUTPUT rather than returning the
            // image in the result data. If the file cannot be created, the stored value from
            // before is passed on, which is null on the first attempt.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageFile());
            if (mBuilder.isOpenSelfieCamera) {
                cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            startActivityForResult(cameraIntent, REQ_CODE_CAMERA);
        } else {
            errorMessage(R.string.sfimagepicker_error_no_camera_app, null, "startCameraIntent::getPackageManager[null]");
        }
    }

    /**
     * Open gallery intent
     */
    private void startGalleryIntent() {

        SFLog.d(LOG_TAG, "startGalleryIntent()::");

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(galleryIntent, REQ_CODE_GALLERY);

    }

    private void handleSelection(ImageGalleryAdapter.PickerTile pickerTile) {
        if (mBuilder.isMultiSelectionEnabled) {
            handleSelectedImage(pickerTile.getImageUri());
            renderTitleAndSelectionButton();
        } else {
            complete(pickerTile.getImageUri());
        }
    }

    private void handleSelectedImage(Uri imageUri){
        // Tapping an image that is already selected removes it, so each URI appears in the
        // selection at most once.
        if (selectedImageUris.contains(imageUri)) {
            // Deselect image
            selectedImageUris.remove(imageUri);
        } else if (selectedImageUris.size() < mBuilder.maxMultiSelectionCount) {
            // Select image
            selectedImageUris.add(imageUri);
        } else {
            displaySelectionWarning();
        }
    }

    private void renderTitleAndSelectionButton(){
        // The count and the plural suffix are both passed into the title format string. The done
        // button is only visible while at least one image is selected.
        if (selectedImageUris.size() > 0) {
            String plural = (selectedImageUris.size() > 1) ? "s" : "";
            btnTransferSelection.setVisibility(View.VISIBLE);
            tv_title.setText(String.format(getContext().getString(R.string.sfimagepicker_picker_title_selected), selectedImageUris.size(), plural));
        } else if (selectedImageUris.size() < 1) {
            btnTransferSelection.setVisibility(View.INVISIBLE);
            tv_title.setText(R.string.sfimagepicker_picker_title);
        }
    }

    /**
     * Get camara intent image file
     *
     * @return Uri
     */
    private Uri getImageFile() {
        String imageFileName = null;
        File storageDir = null;
        File image = null;
        try {
            // The timestamp only has one-second resolution. createTempFile adds its own random
            // part to the name, so two captures in the same second still get different files. The
            // "JPEG_" prefix also keeps the name over the three-character minimum that
            // createTempFile requires for its prefix.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
            imageFileName = "JPEG_" + timeStamp + mBuilder.cameraImageNameAffix;

            // From Android P on, captures go into app-private storage. Below P they go under the
            // external storage root, which is why requiredPermission asks for
            // WRITE_EXTERNAL_STORAGE on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                storageDir = new File(mContext.getFilesDir(), mBuilder.cameraImagePath);
            }else{
                storageDir = new File(Environment.getExternalStorageDirectory().getPath(), mBuilder.cameraImagePath);
            }

            storageDir.mkdirs();

            image = File.createTempFile(imageFileName, ".jpeg", storageDir);
            SFLog.d(LOG_TAG , "getImageFile() + file =" + image.getName());

            cameraImageUri = getUriFromFile(image);
        } catch (IOException exception) {
            //Error occurred while creating the File
            String detailedError = String.format("getImageFile()::imageFileName[%s], storageDir[%s], imageFile[%s], cameraImageUri[%s]", imageFileName, storageDir!=null ? storageDir.getPath() : "null", image!= null ? image.getPath() : "null",cameraImageUri!=null ? cameraImageUri.getPath() : "null");
            SFLog.e(LOG_TAG, "getImageFile()::error occurred on creating image path", exception);
            errorMessage(R.string.sfimagepicker_error_could_not_create_imageFile, exception, detailedError);
        }

        return cameraImageUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SFLog.d(LOG_TAG, "onActivityResult():: data= " + data);

        // Cancelled or failed results are ignored, and no listener is called.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CAMERA:
                    onActivityResultCamera(cameraImageUri);
                    break;
                case REQ_CODE_GALLERY:
                    onActivityResultGallery(data);
                    break;
                default:
                    String detailedError = String.format("onActivityResult()::requestCode[%d]", requestCode);
                    errorMessage(R.string.sfimagepicker_error_unexpected_error, null, detailedError);
            }
        }
    }

    /**
     * Handle camera intent result: add the captured image to the selection and finish
     *
     * @param uri result uri image.
     */
    private void onActivityResultCamera(Uri uri) {
        // A camera capture is added to the selection and finishes the picker at once, even in
        // multi-selection mode.
        selectedImageUris.add(uri);
        complete();
    }

    /**
     * Handle gallery intent result: add the picked image to the selection and finish
     *
     * @param data result intent holding the image uri.
     */
    private void onActivityResultGallery(Intent data) {
        Uri temp = data.getData();
        if (temp == null) {
            errorMessage(R.string.sfimagepicker_error_unexpected_error, null, "TedButtomPicker::onActivityResultGallery() temp == null");
            return;
        }
        try {
            selectedImageUris.add(temp);

        } catch (Exception e) {
            String exceptionMessage = String.format("TedButtomPicker::onActivityResultGallery(), realPath [%s], temp [%s]", temp.getPath());
            errorMessage(R.string.sfimagepicker_error_unexpected_error, e, exceptionMessage);
            return;
        }

        complete();
    }

    private void errorMessage(int errorMessageResId, Throwable throwable, String debugMessage){
        String errorMessage = getContext().getString(errorMessageResId);
        if (mBuilder.onErrorListener != null) {
            mBuilder.onErrorListener.onError(errorMessage, new Throwable(debugMessage, throwable));
        }
    }

    private void errorMessage(int errorMessageResId){
        errorMessage(errorMessageResId,null, null);
    }

    private Uri getUriFromFile(File file) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", file);
        }else{
            return Uri.fromFile(file);
        }

    }

    /**
     * Get image as a drawable
     *
     * @param context  context
     * @param drawable drawable resource id
     * @return drawable
     */
    public static Drawable getDrawable(Context context, int drawable) {

        Drawable _drawable = null;
        // Above Android M, the resource is first loaded as a vector drawable. If that throws, the
        // AppCompat drawable manager loads it instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                _drawable = VectorDrawableCompat.create(context.getResources(), drawable, context.getTheme());
            } catch (Exception ex) {
                _drawable = AppCompatDrawableManager.get().getDrawable(context, drawable);
            }
        } else {
            _drawable = AppCompatDrawableManager.get().getDrawable(context, drawable);
        }
        return _drawable;
    }

    public static class Builder {

        public Context context;
        public int maxPreviewImagesCount = 25;
        public int previewImagesSpacing = 1;
        public int peekHeight = -1;
        public int previewImagesPerRow = 3;
        public boolean showCamera = true;
        public boolean showGallery = true;
        public int cameraTileBackgroundResId = R.color.sfimagepicker_camera_background;
        public int cameraTileIconTintColor = R.color.sfimagepicker_camera_icon;
        public int galleryTileBackgroundResId = R.color.sfimagepicker_gallery_background;
        public int galleryTileIconTintColor = R.color.sfimagepicker_gallery_icon;
        public int selectedIconTint = R.color.sfimagepicker_white;
        public Drawable cameraTileDrawable;
        public Drawable galleryTileDrawable;
        public Drawable selectedDrawable;
        public boolean isMultiSelectionEnabled = false;
        public int maxMultiSelectionCount = 5;
        public boolean isOpenSelfieCamera;
        public String cameraImagePath;
        public String cameraImageNameAffix;

        public OnErrorListener onErrorListener;
        public OnCloseListener onCloseListener;
        public OnImageSelectedListener onImageSelectedListener;

        /**
         * The context has to be usable already here, because the default icons and spacing are
         * resolved from resources straight away.
         */
        public Builder(Context context) {
            this.context = context;
            setCameraTileIcon(R.drawable.sfimagepicker_vec_ic_camera);
            setGalleryTileIcon(R.drawable.sfimagepicker_vec_ic_gallery);
            setPreviewImagesSpacingResId(R.dimen.sfimagepicker_grid_layout_margin);
            setSelectedIcon(R.drawable.sfimagepicker_vec_ic_check);
            setCameraImagePath("media/img");
            setCameraImageAffix("");
            // This sets the selection limit to 1 and turns multi-selection off, which overrides
            // the field's initial value of 5.
            setMaxMultiSelectionCount(1);
            setOnCloseListener(new OnCloseListener() {
                @Override
                public void onClose() {

                }
            });
            this.isOpenSelfieCamera = false;
        }

        /**
         * Limit maximum preview image
         *
         * @param count passes as count
         * @return Builder
         */
        public Builder setMaxPreviewImagesCount(int count) {
            this.maxPreviewImagesCount = count;
            return this;
        }


        /**
         * Sets on selected listener.
         *
         * @param onImageSelectedListener the on selected listener
         * @return builder
         */
        public Builder setOnImageSelectedListener(OnImageSelectedListener onImageSelectedListener) {
            this.onImageSelectedListener = onImageSelectedListener;
            return this;
        }

        /**
         * Builder sets on close listener
         *
         * @param onCloseListener the on close listener
         * @return builder
         */
        public Builder setOnCloseListener(OnCloseListener onCloseListener) {
            this.onCloseListener = onCloseListener;
            return this;
        }

        /**
         * Sets select error listener.
         *
         * @param onErrorListener the on error listener
         * @return builder
         */
        public Builder setOnErrorListener(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }


        /**
         * Show/hide the camera tile
         *
         * @param show whether to show the camera tile
         * @return builder
         */
        public Builder showCameraTile(boolean show) {
            this.showCamera = show;
            return this;
        }

        /**
         * Sets the icon to display in the camera tile.
         *
         * @param resId Resource ID of the drawable icon.
         * @return Builder
         */
        public Builder setCameraTileIcon(int resId) {
            return setCameraTileIcon(getDrawable(this.context, resId));
        }

        /**
         * Sets the icon to display in the camera tile.
         *
         * @param cameraTileDrawable drawable icon.
         * @return Builder
         */
        public Builder setCameraTileIcon(Drawable cameraTileDrawable) {
            this.cameraTileDrawable = cameraTileDrawable;
            return this;
        }

        /**
         * Show/hide the gallery tile
         *
         * @param show whether to show the gallery tile
         * @return builder
         */
        public Builder showGalleryTile(boolean show) {
            this.showGallery = show;
            return this;
        }

        /**
         * Sets the icon to display in the gallery tile.
         *
         * @param resId Resource ID of the drawable icon.
         * @return Builder
         */
        public Builder setGalleryTileIcon(int resId) {
            return setGalleryTileIcon(getDrawable(this.context, resId));
        }

        /**
         * Sets the icon to display in the gallery tile.
         *
         * @param drawable drawable icon.
         * @return Builder
         */
        public Builder setGalleryTileIcon(Drawable drawable) {
            this.galleryTileDrawable = drawable;
            return this;
        }

        /**
         * Sets the icon to display when showing image was selected (for multi-selection).
         *
         * @param resId Resource ID of the drawable icon.
         * @return Builder
         */
        public Builder setSelectedIcon(int resId) {
            return setSelectedIcon(getDrawable(this.context, resId));
        }

        /**
         * Sets the icon to display when showing image was selected (for multi-selection).
         *
         * @param drawable drawable icon.
         * @return Builder
         */
        public Builder setSelectedIcon(Drawable drawable) {
            this.selectedDrawable = drawable;
            return this;
        }

        /**
         * set the space between pictures preview in pixels
         *
         * @param space spacing in pixels
         * @return builder
         */
        public Builder setPreviewImagesSpacing(int space) {
            this.previewImagesSpacing = space;
            return this;
        }

        /**
         * Set pictures preview spacing from resources.
         * @param resId resource id
         * @return builder
         */
        public Builder setPreviewImagesSpacingResId(int resId) {
            return setPreviewImagesSpacing(context.getResources().getDimensionPixelSize(resId));
        }

        /**
         * set the peek height of bottom sheet dialog
         *
         * @param peekHeight height in pixels
         * @return builder
         */
        public Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        /**
         * Set picker height from resources.
         * @param resId resource id.
         * @return builder
         */
        public Builder setPeekHeightResId(int resId){
            return setPeekHeight(context.getResources().getDimensionPixelSize(resId));
        }

        /**
         * Set the camera tile background resource id.
         * @param backgroundResId resource id.
         * @return Builder
         */
        public Builder setCameraTileBackgroundResId(int backgroundResId){
            this.cameraTileBackgroundResId = backgroundResId;
            return this;
        }

        /**
         * Set the gallery tile background resource id.
         * @param backgroundResId resource id.
         * @return Builder
         */
        public Builder setGalleryTileBackgroundResId(int backgroundResId){
            this.galleryTileBackgroundResId = backgroundResId;
            return this;
        }

        /**
         * Set camera icon color.
         * @param color resource id.
         * @return Builder
         */
        public Builder setCameraTileIconColor(int color){
            this.cameraTileIconTintColor = color;
            return this;
        }

        /**
         * Set gallery icon color.
         * @param color resource id.
         * @return Builder
         */
        public Builder setGalleryTileIconColor(int color){
            this.galleryTileIconTintColor = color;
            return this;
        }

        /**
         * Set the icon color when showing image is selected (for multi-selection).
         * @param color resource id.
         * @return Builder
         */
        public Builder setSelectedIconColor(int color){
            this.selectedIconTint = color;
            return this;
        }

        /**
         * Enable picking multiple images.
         * @return Builder
         */
        public Builder enableMultiSelection() {
            // This leaves maxMultiSelectionCount unchanged. After the constructor that limit is 1,
            // so setMaxMultiSelectionCount is needed to allow more than one image.
            this.isMultiSelectionEnabled = true;
            return this;
        }

        /**
         * Disable picking multiple images.
         * @return Builder
         */
        public Builder disableMultiSelection() {
            // Turning multi-selection off always resets the limit to 1.
            this.isMultiSelectionEnabled = false;
            this.maxMultiSelectionCount = 1;
            return this;
        }

        /**
         * Set maximum amount of images allowed to be selected.
         * Maximum number can only be greater or equal to 1.
         * Note: If set to a number greater than 1 in effect calling enableMultiSelection().
         * @param maxMultiSelectionCount limit.
         * @return Builder
         */
        public Builder setMaxMultiSelectionCount(int maxMultiSelectionCount) {
            // The limit is clamped to at least 1, so 0 or a negative value becomes 1. Any limit
            // above 1 turns multi-selection on, and 1 turns it off.
            this.maxMultiSelectionCount = Math.max(1, maxMultiSelectionCount);
            if (this.maxMultiSelectionCount > 1) {
                return this.enableMultiSelection();
            } else {
                return this.disableMultiSelection();
            }
        }

        /**
         * Opens self/user camera by default. If not activated, picker opens the principal device camera.
         * @return Builder
         */
        public Builder openSelfieCameraByDefault() {
            this.isOpenSelfieCamera = true;
            return this;
        }

        /**
         * Set number of preview images per row:
         * min is 2 and max is 6.
         * @param previewImagesPerRow images per row.
         * @return Builder
         */
        public Builder setPreviewImagesPerRow(int previewImagesPerRow) {
            // The value is clamped to the range 2 to 6. For example, 1 becomes 2 and 8 becomes 6.
            this.previewImagesPerRow = Math.min(6, Math.max(previewImagesPerRow, 2));
            return this;
        }

        /**
         * Set directory for camera captured images.
         * @param cameraImagePath directory for camera captured images.
         * @return Builder
         */
        public Builder setCameraImagePath(String cameraImagePath) {
            this.cameraImagePath = cameraImagePath;
            return this;
        }

        /**
         * Set affix for camera captured images files names.
         * @param cameraImageNameAffix affix for camera captured images files names.
         * @return Builder
         */
        public Builder setCameraImageAffix(String cameraImageNameAffix) {
            this.cameraImageNameAffix = cameraImageNameAffix;
            return this;
        }

        /**
         * Ends building the BottomPicker
         * @return TedBottomPicker
         */
        public TedBottomPicker create() {
            // A picker cannot be created without a selection listener, because every successful
            // pick is delivered through it.
            if (onImageSelectedListener == null) {
                throw new RuntimeException("You have to setOnImageSelectedListener() for receive selected Uri");
            }
            // Integer division rounds the preview limit down to whole rows, then 2 is taken off
            // for the camera and gallery tiles. With the defaults, 25 / 3 * 3 - 2 = 22 images, so
            // 22 plus 2 tiles fills 8 rows of 3. This runs once here, so setPreviewImagesPerRow
            // must be called before create(). A limit below previewImagesPerRow gives -2, and then
            // the first load adds no images.
            this.maxPreviewImagesCount = this.maxPreviewImagesCount / this.previewImagesPerRow * this.previewImagesPerRow - 2;
            return new TedBottomPicker(context, this);
        }
    }

    /**
     * The interface Select error listener interface.
     */
    public interface OnErrorListener {

        /**
         * Called when an error occurs in the picker.
         *
         * @param message error message
         * @param t       error exception
         */
        void onError(String message, Throwable t);
    }

    public interface OnCloseListener {
        /**
         * It will call when user press close button.
         */
        void onClose();


    }


    /**
     * The interface Select listener interface.
     */
    public interface OnImageSelectedListener {
        /**
         * On selected.
         *
         * @param uriList - list of selected images
         */
        void onImageSelected(List<Uri> uriList);
    }


}
