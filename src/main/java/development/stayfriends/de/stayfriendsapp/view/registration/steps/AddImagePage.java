/*
 * Lets the user take or pick a profile photo during registration, shows it as a circle and records
 * in the registration data whether a photo was chosen. Tapping the preview or the photo button
 * calls onTakePhoto, which clears the old choice and calls addProfilePhoto to request permissions
 * and open a bottom-sheet picker. The picked image is copied into internal storage, and
 * imageCopyCallback then reloads it through autofillImage. onNext marks the image as selected,
 * reports the step complete and moves the wizard on. Several methods build the file name
 * "savedProfileImage_" plus the user id, so those strings must stay identical.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customlibrary.registrationwizard.RegistrationWizardPage;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

public class AddImagePage extends RegistrationWizardPage {

    private Button btnNext;
    private Button btnTakePhoto;

    private AppCompatImageView profileImageView;

    /**
     * Content URI of this user's copy of the profile image in internal storage. It is null from
     * the start of addProfilePhoto until the copy callback sets it again.
     */
    private Uri profileImageUri;

    private static String mCameraPhotoPath = null;
    private static final int REQUEST_CODE_UPLOAD_IMAGE = 12;

    private static final String LOG_TAG = "AddImagePage";

    public AddImagePage() {
        this.setTitle(R.string.headline_reg_image);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // With no parent container there is nothing to attach the layout to, so no view is
        // created.
        if (container == null) {
            return null;
        }

        final View view = inflater.inflate(R.layout.fragment_reg_add_image, container, false);
        this.profileImageView = view.findViewById(R.id.profileImage);

        clearPreview();

        this.profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onTakePhoto();
            }
        });

        this.btnNext = view.findViewById(R.id.btn_next);
        // Removes the button's default text transformation so its label shows exactly as written
        // in the resource.
        this.btnNext.setTransformationMethod(null);
        this.btnNext.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(final View v) {
                onNext();
            }
        });

        this.btnTakePhoto = view.findViewById(R.id.btn_take_photo);
        this.btnTakePhoto.setTransformationMethod(null);
        this.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(final View v) {
                onTakePhoto();
            }
        });

        if (hasCameraHardware()) {
            SFLog.d(getTag(), "onCreateView():camera device detected");
            this.btnTakePhoto.setVisibility(View.VISIBLE);
        } else {
            this.btnTakePhoto.setVisibility(View.GONE);
        }

        // Points at the per-user file whether or not it exists yet. The preview is loaded only if
        // the check below passes.
        this.profileImageUri = ImageUtils.getUriForFileFromInternalStorage(this.activity, "savedProfileImage_" + this.userdata.getId());

        // The photo is restored only for a registration that has already been saved (id above 0)
        // and whose flag says an image was chosen, so returning to this step shows the earlier
        // photo.
        if (this.userdata != null && this.userdata.getRegistration().getId() > 0 && this.userdata.getRegistration().isHasSelectProfileImage()) {
            autofillImage(this.profileImageUri);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Until a photo has been chosen, the wizard is told that this step is incomplete.
        if (!this.userdata.getRegistration().isHasSelectProfileImage()) {
            notifyIncomplete();
        }
    }

    /**
     * Converts dp to pixels using the screen's horizontal dpi divided by 160 and rounds the
     * result. For example, 5 dp on a screen with an xdpi of 320 gives 5 × 2 = 10 px.
     */
    public int dpToPx(final int dp) {
        final DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / 160.0F));
    }

    /**
     * Stores the selection and moves on to the next page
     */
    private void onNext() {
        SFLog.i(getTag(), "onNext()::profile image stored at " + this.profileImageUri);
        // Sets the image-selected flag to true and saves the whole userdata record, keeping its
        // next page as it is.
        saveData(true);

        notifyCompleted();
        this.activity.getWizard().goNext();
    }

    /**
     * Mehtod to reset image page
     */
    private void resetImagePage() {
        // Order matters here. The flag is cleared and saved first, and then the stored file is
        // removed, so the saved state never says an image exists when its file has been deleted.
        saveData(false);
        this.activity.deleteFile("savedProfileImage_" + this.userdata.getId());

        clearPreview();
    }

    /**
     * Clears the image preview by setting the default drawable
     */
    private void clearPreview() {
        final Context sfApplicationContext = SfApplication.getAppContext();
        // Placeholder is the camera vector icon tinted with the registration colour and inset by 5
        // dp on every side. It replaces any earlier photo or colour filter set on the image view.
        final Drawable camera = ImageUtils.createCompat(sfApplicationContext, R.drawable.vec_ic_camera);
        final int tintColor = ContextCompat.getColor(sfApplicationContext, R.color.reg_take_photo);
        DrawableCompat.setTint(camera, tintColor);
        final Drawable insetDrawable = new InsetDrawable(camera, this.dpToPx(5));
        this.profileImageView.setImageDrawable(insetDrawable);
    }

    private void autofillImage(final Uri profileImagePath) {
        final File file = new File(profileImagePath.getPath());

        // Glide's disk and memory caches are both bypassed. The same file path is reused for every
        // new photo, so a cached bitmap would show the previous image.
        final RequestOptions opt = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this.profileImageView.getContext())
                .asBitmap()
                .load(file)
                .apply(opt)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        SFLog.e(AddImagePage.LOG_TAG, "autofillImage()onException() with: e = [" + e + "], model = [" + model + "], target = [" + target + "], isFirstResource = [" + isFirstResource + "]");
                        // A missing or unreadable file clears the selected flag, deletes the file
                        // and brings back the placeholder. Returning false lets Glide go on with
                        // its own failure handling on the target.
                        AddImagePage.this.resetImagePage();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //NOTHING TO DO!
                        SFLog.d(AddImagePage.LOG_TAG, "autofillImage()onResourceReady() with: resource = [" + resource + "], model = [" + model + "], target = [" + target + "], isFirstResource = [" + isFirstResource + "]");
                        return false;
                    }
                })
                .into(new ImageViewTarget<Bitmap>(AddImagePage.this.profileImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(AddImagePage.this.activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        AddImagePage.this.profileImageView.setImageDrawable(circularBitmapDrawable);
                        // Removes any colour filter on the image view so the photo is not tinted.
                        AddImagePage.this.profileImageView.setColorFilter(null);
                    }
                });
        // Next is shown as soon as a load is started, not when it finishes. A failed load does not
        // hide it again.
        this.btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the page and starts picking or taking a new profile photo
     */
    protected void onTakePhoto() {
        // Starting a new pick first clears the saved flag and the stored file, so cancelling the
        // picker leaves the step without an image.
        resetImagePage();
        clearPreview();

        SFLog.e(getTAG(), "onTakePhoto(), Context = " + getActivity() + ", activity=" + this.activity);

        addProfilePhoto();
    }

    /**
     * Lets the user choose an image or take a photo
     */
    protected void selectImage() {

        // Creates the per-user target URI before opening the chooser. If it cannot be created, the
        // chooser is not opened and only a debug line is logged.
        this.profileImageUri = ImageUtils.getUriForFileFromInternalStorage(this.activity, "savedProfileImage_" + this.userdata.getId());
        if (this.profileImageUri != null) {
            final Intent intent = ImageUtils.createImageChooserIntent(this.activity, false);
            // Keeps the camera output path that the chooser intent carries under "IMAGE_PATH" in a
            // static field.
            mCameraPhotoPath = intent.getStringExtra("IMAGE_PATH"); //Get the Path from profile picture
            this.activity.startActivityForResult(intent, REQUEST_CODE_UPLOAD_IMAGE);
        } else {
            SFLog.d(getTag(), "onTakePhoto()::error on creating profile image path");
        }
    }

    /**
     * Checks if the device has a camera available
     *
     * @return true if the device has a camera, otherwise false
     */
    private boolean hasCameraHardware() {
        final Context appContext = SfApplication.getAppContext();
        // Checks the platform camera feature flag. When it is false, the take-photo button is
        // hidden in onCreateView.
        return appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Save locally the data
     *
     * @param imageSelectValue True if the image was choose, otherwise false
     */
    private void saveData(final boolean imageSelectValue) {
        // Passes null as the next page, so the saved next page of the registration stays
        // unchanged.
        saveData(null, imageSelectValue);
    }

    /**
     * Save locally the data
     *
     * @param nextPage         The name of the next page
     * @param imageSelectValue True if the image was choose, otherwise false
     */
    private void saveData(final String nextPage, final boolean imageSelectValue) {
        this.userdata.getRegistration().setHasSelectProfileImage(imageSelectValue);
        // An empty or null next page never overwrites the stored one. Only the image flag always
        // changes before the record is saved.
        if (!TextUtils.isEmpty(nextPage)) {
            this.userdata.getRegistration().setNextPage(nextPage);
        }
        DatabaseHelper.saveData(this.userdata);
    }

    private void addProfilePhoto() {

        this.profileImageUri = null;

        final RxPermissions rxPermissions = new RxPermissions(this.activity);

        // RxPermissions emits one boolean that is true only when both camera and storage access
        // are granted. The result is handled on the main thread because it opens the picker or a
        // dialog.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permissionGranted -> {
                    if (permissionGranted) {
                        // Picker settings: up to 50 preview images shown 4 per row, single
                        // selection only, and the front camera opened by default. Camera shots are
                        // written with the given path and "_temp" affix.
                        final TedBottomPicker.Builder builder = new TedBottomPicker.Builder(AddImagePage.this.activity)
                                .setMaxPreviewImagesCount(50)
                                .setPreviewImagesPerRow(4)
                                .disableMultiSelection()
                                .openSelfieCameraByDefault()
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(imageUriList -> {
                                    // Only the first URI is used, since multi-selection is turned
                                    // off. The old file is deleted before the copy writes the new
                                    // one under the same name.
                                    if (imageUriList.get(0) != null) {
                                        AddImagePage.this.activity.deleteFile("savedProfileImage_" + AddImagePage.this.userdata.getId());
                                        ImageUtils.copyImageToInternalStorage(AddImagePage.this.activity, "savedProfileImage_" + AddImagePage.this.userdata.getId(), imageUriList.get(0), false, AddImagePage.this.imageCopyCallback);
                                    }
                                })
                                .setPeekHeight(Math.round(300.0f * SfApplication.scale))
                                .setOnErrorListener((message, error) -> {
                                    SFLog.e(AddImagePage.LOG_TAG, "Error in addNewPhotos() pick / take photo! Message=", error);
                                    SFToast.makeText(AddImagePage.this.getContext(), R.string.eng_toast_photo_upload_error, Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().recordException(error);
                                });

                        final TedBottomPicker picker = builder.create();

                        picker.show(this.activity.getSupportFragmentManager());
                    } else {
                        // If either permission is denied, an explanatory dialog is shown instead
                        // of the picker.
                        new FancyDialogs().showOkDialog(this.activity, R.string.eng_permission_camera_and_ext_storage_title, R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, throwable -> {
                    SFLog.e(LOG_TAG, "addImagePage addProfilePhoto()::error", throwable);
                    // Failures of the permission stream itself are logged and sent to Crashlytics,
                    // wrapped with this method's name.
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("AddImagePage::addProfilePhoto", throwable));
                });

    }

    /**
     * Runs when ImageUtils finishes copying the picked image, whatever the result.
     */
    private ImageUtils.ImageCopyCallback imageCopyCallback = new ImageUtils.ImageCopyCallback() {
        @Override
        public void OnImageCopyCompleteCallback(int copyResult) {
            SFLog.d("OnImageCopyCompleteCallback()", "Copying completed!!! with state [%d]", copyResult);

            // Uses the ImageUtils in the util.image package, not the imported one, to empty the
            // temporary image folder that camera shots were written to.
            development.stayfriends.de.stayfriendsapp.util.image.ImageUtils.clearImageFolder(
                    development.stayfriends.de.stayfriendsapp.util.image.ImageUtils.ClearStrategy.TEMP, AddImagePage.this.activity);

            AddImagePage.this.profileImageUri = ImageUtils.getUriForFileFromInternalStorage(AddImagePage.this.activity, "savedProfileImage_" + AddImagePage.this.userdata.getId());

            // The preview is reloaded even after a failed copy. If the file cannot be read,
            // Glide's failure path resets the page.
            autofillImage(AddImagePage.this.profileImageUri);
            // 1 signals a failed copy
            if (copyResult == 1 && AddImagePage.this.getContext() != null) {
                SFToast.makeText(AddImagePage.this.getContext(), R.string.err_msg_profileimageupload_fail, Toast.LENGTH_LONG).show();
            }
        }
    };
}
