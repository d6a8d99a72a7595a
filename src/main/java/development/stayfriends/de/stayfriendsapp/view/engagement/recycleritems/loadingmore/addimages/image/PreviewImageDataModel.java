/*
 * Holds one preview image for the image selector: an id, a file Uri, an optional creation date and
 * four display flags. PreviewImageViewModel exposes the flags to the layout, and
 * PreviewImageViewHolder reads isCompressed to decide whether to blur. Instances come from
 * explicit ShowItem options, a local album image, an upload record or a copy, and each path sets
 * the flags its own way.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image;

import android.net.Uri;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;

import java.util.Date;

public class PreviewImageDataModel {
    private static final String LOG_TAG = "PreviewImageDataModel";

    private Long mId;
    private Uri mUri;
    private boolean mIsCompressed;
    private boolean mIsRetry;
    private boolean mIsSuccessfulUploaded;
    private boolean mIsCancelButton;
    private Date mCreationDate;

    /**
     * Copies each field by reference, so the copy shares the same Uri and Date objects with the
     * source.
     */
    private PreviewImageDataModel(PreviewImageDataModel source) {
        mId = source.mId;
        mUri = source.mUri;
        mIsCompressed = source.mIsCompressed;
        mIsRetry = source.mIsRetry;
        mIsSuccessfulUploaded = source.mIsSuccessfulUploaded;
        mIsCancelButton = source.mIsCancelButton;
        mCreationDate = source.mCreationDate;
    }

    /**
     * Starts as compressed, with no buttons, not uploaded and no date, and each ShowItem then
     * switches one flag. A null array leaves the defaults, and a repeated item has no extra
     * effect. For example, (id, uri, SPINNER, CANCEL_BUTTON) gives compressed false and cancel
     * button true.
     */
    public PreviewImageDataModel(Long mId, Uri mUri,ShowItem... conditions) {
        this.mId = mId;
        this.mUri = mUri;
        this.mIsCompressed = true;
        this.mIsCancelButton = false;
        this.mIsRetry = false;
        this.mIsSuccessfulUploaded = false;
        this.mCreationDate = null;

        if(conditions != null) {

            for(ShowItem item : conditions) {

                switch (item) {
                    case SPINNER:
                        // SPINNER is the only option that clears a flag instead of setting one.
                        mIsCompressed = false;
                        break;
                    case CANCEL_BUTTON:
                        mIsCancelButton = true;
                        break;
                    case RETRY_BUTTON:
                        mIsRetry = true;
                        break;
                    case SUCCESSFULUPLOADED:
                        mIsSuccessfulUploaded = true;
                        break;
                }

            }

        }
    }

    /**
     * Leaves all flags false and id, Uri and date null; fromImageUploadModel fills them in
     * afterwards.
     */
    public PreviewImageDataModel(){}

    /**
     * Album images start uncompressed, so the view holder blurs them. All button flags are off,
     * and the album's creation date is kept.
     */
    public PreviewImageDataModel(LocalAlbumImageModel localAlbumImageModel) {
        this.mId = localAlbumImageModel.getId();
        this.mUri = localAlbumImageModel.getImageUri();
        this.mIsCompressed =  false;
        this.mIsCancelButton = false;
        this.mIsRetry = false;
        this.mIsSuccessfulUploaded = false;
        this.mCreationDate = localAlbumImageModel.getCreationDate();
    }

    public static PreviewImageDataModel from(PreviewImageDataModel source) {
        return new PreviewImageDataModel(source);
    }

    /**
     * Maps the upload status to flags. RETRY gives an unblurred image with retry and cancel
     * buttons, and SUCCESS gives an unblurred image with no buttons. Any other status leaves the
     * image blurred with no buttons. mIsSuccessfulUploaded is not set here and stays false.
     */
    public static PreviewImageDataModel fromImageUploadModel(ImageUploadModel source) {
        PreviewImageDataModel model = new PreviewImageDataModel();

        if (IUpload.Status.RETRY == source.getStatus()) {
            model.setIsRetry(true);
            model.setCompressed(true);
            model.setIsCancelButton(true);
        } else if (IUpload.Status.SUCCESS == source.getStatus()) {
            model.setIsRetry(false);
            model.setCompressed(true);
            model.setIsCancelButton(false);
        } else {
            model.setIsRetry(false);
            model.setCompressed(false);
            model.setIsCancelButton(false);
        }

        // The id is cast to long and then boxed into the Long field.
        model.setId((long)source.getId());
        model.setUri(source.getImageUri());
        model.setCreationDate(source.getCreationDate());

        return model;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public Uri getUri() {
        return mUri;
    }

    public void setUri(Uri mUri) {
        this.mUri = mUri;
    }

    public boolean isCompressed() {
        return mIsCompressed;
    }

    public void setCompressed(boolean mIsCompressed) {
        this.mIsCompressed = mIsCompressed;
    }

    public boolean isRetry() {
        return mIsRetry;
    }

    public void setIsRetry(boolean mIsRetry) {
        this.mIsRetry = mIsRetry;
    }

    public boolean isSuccessfulUploaded() {
        return mIsSuccessfulUploaded;
    }

    public void setIsSuccessfulUploaded(boolean mIsSuccessfulUploaded) {
        this.mIsSuccessfulUploaded = mIsSuccessfulUploaded;
    }

    public boolean isCancelButton() {
        return mIsCancelButton;
    }

    public void setIsCancelButton(boolean mIsCancelButton) {
        this.mIsCancelButton = mIsCancelButton;
    }

    /**
     * Options for the varargs constructor; each one maps to a single flag there.
     */
    public enum ShowItem {
        CANCEL_BUTTON,
        RETRY_BUTTON,
        SPINNER,
        SUCCESSFULUPLOADED
    }

    public Date getCreationDate() {
        return mCreationDate;
    }

    public void setCreationDate(Date mCreationDate) {
        this.mCreationDate = mCreationDate;
    }
}
