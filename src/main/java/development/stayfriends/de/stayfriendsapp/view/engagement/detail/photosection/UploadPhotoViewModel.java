/*
 * Keeps the list of photos picked for upload and turns it into recycler items for the preview
 * list. Remove and retry clicks arrive as bus events tagged with this model's identifier. Every
 * change is reported by setting a State and calling notifyChange, so the observer rereads the list
 * or the item attached under the "albumImageModel" key. The list is shared by reference with
 * whoever set it, so removals and flag changes here also change the caller's list.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadPhotoViewModel extends BaseViewModel<UploadPhotoViewModel.State> {

    /**
     * Each value names the kind of change last published: the list was replaced or its flags
     * changed (CHANGE), one item was removed (REMOVE), or one item asked for a new upload attempt
     * (RETRY).
     */
    public enum State {
        UPLOAD_PHOTOS_CHANGE,
        UPLOAD_PHOTOS_REMOVE,
        UPLOAD_PHOTO_RETRY
    }

    private static final String LOG_TAG = UploadPhotoViewModel.class.getSimpleName();

    /**
     * Stays null until setUploadImageDataModels is called; the caller's list itself is kept, not a
     * copy.
     */
    private List<PreviewImageDataModel> mUploadImages;

    @Override
    public void onCreate() {
        super.onCreate();
        // The event name has getModelIdentifier appended, so only clicks tagged for this model
        // instance arrive here; both subscriptions end at DESTROY.
        manageSubscription(
                subscribe(PreviewImageViewModel.Event.ON_IMAGE_RETRY_CLICK.name() + getModelIdentifier(),
                        new Event1<PreviewImageDataModel>(this::onRetryUpload),
                        throwable -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_IMAGE_RETRY_CLICK' event", throwable)),
                UnsubscribeLifeCycle.DESTROY);
        manageSubscription(
                subscribe(PreviewImageViewModel.Event.ON_IMAGE_REMOVE_CLICK.name() + getModelIdentifier(),
                        new Event1<PreviewImageDataModel>(this::onRemovePreviewPhoto),
                        throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_IMAGE_REMOVE_CLICK' event", throwable)),
                UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {

    }

    private void onRetryUpload(@NonNull final PreviewImageDataModel albumImageModel) {
        if (albumImageModel != null) {
            // The clicked item travels with the state under "albumImageModel", so the observer
            // knows which single upload to restart; the list is left as it is.
            setState(State.UPLOAD_PHOTO_RETRY, "albumImageModel", albumImageModel);
            notifyChange();
        }
    }

    private void onRemovePreviewPhoto(@NonNull final PreviewImageDataModel albumImageModel) {
        // Removal runs before the state is published, so an observer that rereads the list no
        // longer sees the item; the state is published even when no entry matched.
        removePreviewPhoto(albumImageModel);
        setState(State.UPLOAD_PHOTOS_REMOVE, "albumImageModel", albumImageModel);
        notifyChange();
    }

    /**
     * Builds new wrappers on every call, each holding a copy made by PreviewImageDataModel.from,
     * so binding code never gets the stored entries; a null list gives an empty result.
     */
    public List<RecyclerItemModel> getRecyclerPhotoModels() {
        RecyclerItemModel<PreviewImageDataModel, PreviewImageViewHolder> photoItemModel;
        List<RecyclerItemModel> uploadImageItemModels = new ArrayList<>();
        if (mUploadImages != null) {
            for (PreviewImageDataModel uploadImage : mUploadImages) {
                photoItemModel = new PreviewImageModel();
                photoItemModel.setData(PreviewImageDataModel.from(uploadImage));
                uploadImageItemModels.add(photoItemModel);
            }
        }
        return uploadImageItemModels;
    }

    public List<PreviewImageDataModel> getUploadImageDataModels() {
        return mUploadImages;
    }

    /**
     * Stores the given list as is and publishes UPLOAD_PHOTOS_CHANGE, so the observer can rebuild
     * the items from getRecyclerPhotoModels.
     */
    public void setUploadImageDataModels(List<PreviewImageDataModel> mUploadImages) {
        this.mUploadImages = mUploadImages;
        setState(State.UPLOAD_PHOTOS_CHANGE);
        notifyChange();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    /**
     * Needs the list to be set first; every entry whose Uri equals the given one is updated, and
     * compressed becomes true whether isRetry is true or false. CHANGE is published even when
     * nothing matched.
     */
    public void setRetryButtonVisible(Uri uri, boolean isRetry){
        for(PreviewImageDataModel previewModel : this.mUploadImages){
            if(previewModel.getUri().equals(uri)){
                previewModel.setIsRetry(isRetry);
                previewModel.setCompressed(true);
            }
        }
        setState(State.UPLOAD_PHOTOS_CHANGE);
        notifyChange();
    }

    /**
     * Matches by Uri, not by object identity, and removes only the first match; returns true if an
     * entry was removed.
     */
    private boolean removePreviewPhoto(PreviewImageDataModel imageDataModel) {
        if (imageDataModel != null) {
            for (Iterator<PreviewImageDataModel> iterator = mUploadImages.iterator(); iterator.hasNext(); ) {
                PreviewImageDataModel previewImageDataModel = iterator.next();
                if (previewImageDataModel.getUri().equals(imageDataModel.getUri())) {
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }

    private boolean removePhotoById(@NonNull final List<LocalAlbumImageModel> albumImages, Long imageId) {
        boolean remove = false;
        if (albumImages != null) {
            for (Iterator<LocalAlbumImageModel> iterator = albumImages.iterator(); iterator.hasNext(); ) {
                LocalAlbumImageModel albumImageModel = iterator.next();
                if (albumImageModel.getId().equals(imageId)) {
                    iterator.remove();
                    remove = true;
                    break;
                }
            }
        }
        return remove;
    }
}
