package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;

/**
 * ViewModel that loads the shown image from given {@link PhotoEditFragmentArgs#getSourceUri()} uri.
 * Returns a cropped image as {@link Uri}
 * <p>
 * Needs Intent attributes
 * {@link #INTENT_SAVE_TAG} as saveTag
 * {@link #INTENT_ASPECT_RATIO_WIDTH} defines width of cropping rectangle
 * {@link #INTENT_ASPECT_RATIO_HEIGHT} defines height of cropping rectangle
 *
 */
public class PhotoEditViewModel extends BaseViewModel<PhotoEditViewModel.State> {

    public static final String INTENT_SAVE_TAG = "intent_save_tag"; //TODO: do we need this?
    public static final String INTENT_ASPECT_RATIO_WIDTH = "INTENT_ASPECT_RATIO_WIDTH";
    public static final String INTENT_ASPECT_RATIO_HEIGHT = "INTENT_ASPECT_RATIO_HEIGHT";
    public static final String INTENT_LEGAL_NOTICE = "intent_legal_notice";//TODO: we need to display this value? We save it now.
    private static final String LOG_TAG = "PhotoEditViewModel";

    private int mAspectRatioWidth;
    private String mImageSaveTag;
    private String mLegalNotice;
    private Uri mSourceUri;
    private int mAspectRatioHeight;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // With a null or empty bundle nothing is set: source URI stays null and both aspect ratios
        // stay 0.
        if (bundle != null && !bundle.isEmpty()) {
            // The source URI is set first, so URI_LOADED is emitted before save tag, ratios and
            // notice are assigned. Each fromBundle call parses the bundle again and throws if a
            // key holds null.
            setSourceUri(Uri.parse(PhotoEditFragmentArgs.fromBundle(bundle).getSourceUri()));
            setImageSaveTag(PhotoEditFragmentArgs.fromBundle(bundle).getSaveTag());
            // Throws NumberFormatException for a non-integer string; the defaults "1" give a 1:1
            // ratio.
            setAspectRatioHeight(Integer.parseInt(PhotoEditFragmentArgs.fromBundle(bundle).getAspectRatioHeight()));
            setAspectRatioWidth(Integer.parseInt(PhotoEditFragmentArgs.fromBundle(bundle).getAspectRatioWidth()));
            setLegalNotice(PhotoEditFragmentArgs.fromBundle(bundle).getLegalNotice());
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle fragmentState = new Bundle();

        // Requires a source URI to have been set; a null mSourceUri throws here.
        fragmentState.putString("uri", mSourceUri.toString());
        fragmentState.putString(INTENT_SAVE_TAG, mImageSaveTag);
        fragmentState.putString(INTENT_LEGAL_NOTICE, mLegalNotice);
        // Ratios are stored as strings, matching the String type of the navigation arguments.
        fragmentState.putString(INTENT_ASPECT_RATIO_HEIGHT, String.valueOf(mAspectRatioHeight));
        fragmentState.putString(INTENT_ASPECT_RATIO_WIDTH, String.valueOf(mAspectRatioWidth));
        return fragmentState;
    }

    /**
     * Rotates the given Bitmap by the given angle
     *
     * @param source the {@link Bitmap} that will be rotated
     * @param angle  rotation angle
     *
     * @return Returns the rotated bitmap
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public int getAspectRatioWidth() {
        return mAspectRatioWidth;
    }

    public void setAspectRatioWidth(int aspectRatioWidth) {
        this.mAspectRatioWidth = aspectRatioWidth;
    }

    public int getAspectRatioHeight() {
        return mAspectRatioHeight;
    }

    public void setAspectRatioHeight(int aspectRatioHeight) {
        this.mAspectRatioHeight = aspectRatioHeight;
    }

    @Bindable
    public String getLegalNotice() {
        return mLegalNotice;
    }

    @Bindable
    public boolean getHasLegalNotice() {
        // Any non-empty text counts, including the default single space.
        return (null != mLegalNotice && !mLegalNotice.isEmpty());
    }

    public Uri getSourceUri() {
        return mSourceUri;
    }

    public void setSourceUri(Uri sourceUri) {
        this.mSourceUri = sourceUri;
        // Emits URI_LOADED on every call, not only the first.
        setState(State.URI_LOADED);
    }

    public String getImageSaveTag() {
        return mImageSaveTag;
    }

    public void setImageSaveTag(String imageSaveTag) {
        this.mImageSaveTag = imageSaveTag;
    }

    public void setLegalNotice(String legalNotice) {
        this.mLegalNotice = legalNotice;
        // notifyChange refreshes both bound values, the notice text and getHasLegalNotice.
        notifyChange();
    }

    enum State {
        URI_LOADED
    }

}
