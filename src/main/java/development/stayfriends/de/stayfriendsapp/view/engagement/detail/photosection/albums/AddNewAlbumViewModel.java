/*
 * Holds the state of a screen where the user builds a new album from photos. restoreFromBundle
 * subscribes to the remove, add and retry events of this model's items, reads persid, and loads
 * the person's albums, the draft album and the compressed-image map from shared cache singletons.
 * Each draft image becomes a preview item in mUploadImages. Handlers set a State, sometimes with
 * the affected image attached, and call notifyChange so the bindable getters refresh. Nothing is
 * loaded until restoreFromBundle receives a non-empty bundle, so the methods that use mNewAlbum or
 * mUploadImages rely on that call happening first.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.CompressedImageResource;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumResource;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumsResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto.AddPhotoItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewHolder;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddNewAlbumViewModel extends BaseViewModel<AddNewAlbumViewModel.State> {
	private static final String LOG_TAG = "AddNewAlbumViewModel";
	/**
	 * Parsed from the bundle's "persid" string, used as the key for every cache lookup, and
	 * written back by getBundle.
	 */
	private long mPersId;
	/**
	 * The draft album taken by reference from the ProfileAlbumResource value, so edits such as
	 * setTitle(null) change that cached object.
	 */
	private LocalAlbumModel mNewAlbum;
	private List<LocalAlbumModel> mAllAlbums;
	/**
	 * removeImageById looks for an image's Uri among the values of this map, not among its keys.
	 */
	private Map<Uri, Uri> mCompressedNewImages;

	/**
	 * Backs both the recycler items and the count text, and stays null until setNewAlbum or
	 * setUploadImageDataModels assigns it.
	 */
	private List<PreviewImageDataModel> mUploadImages;
	/**
	 * Set to true in onCreate. When false, the add button is disabled and getAddPhotoItemModel
	 * returns null.
	 */
	private boolean mEnableView;
	private String mDefaultAlbumTitle;

	public enum State {
		ON_PHOTOS_UPDATED,
		ON_ADD_NEW_PHOTO,
		ON_RETRY_PHOTO_UPLOAD,
		ON_REMOVE_PHOTO,
		ON_ADD_NEW_ALBUM,
		ON_TITLE_REMOVED,
		ON_DESCRIBTION_REMOVED

	}

	public enum Event {
		ON_ADD_NEW_ALBUM("ON_ADD_NEW_ALBUM"),;

		private String name;

		Event(String name) {
			this.name = name;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mEnableView = true;
	}

	@Override
	public void restoreFromBundle(Bundle bundle) {
		// A null or empty bundle leaves the model with no subscriptions and no loaded data.
		if (bundle != null && !bundle.isEmpty()) {
			// Each channel name is the event name with getModelIdentifier() appended, so only
			// events raised under this model's identifier reach these handlers. The subscriptions
			// are tied to DESTROY.
			manageSubscription(subscribe(PreviewImageViewModel.Event.ON_IMAGE_REMOVE_CLICK.name() + getModelIdentifier(),
					new Event1<>(this::onImageRemoveImage),
					e -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_IMAGE_REMOVE_CLICK' event", e)), UnsubscribeLifeCycle.DESTROY);
			manageSubscription(subscribe(AddPhotoItemViewModel.Event.ON_ADD_PHOTO.name() + getModelIdentifier(),
					new Event1<>(this::onAddPhoto),
					e -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_ADD_PHOTO' event", e)), UnsubscribeLifeCycle.DESTROY);
			manageSubscription(subscribe(PreviewImageViewModel.Event.ON_IMAGE_RETRY_CLICK.name() + getModelIdentifier(),
					new Event1<>(this::onRetryPhotoUpload),
					e -> SFLog.e(LOG_TAG, "restoreFromBundle()::error on handle 'ON_IMAGE_RETRY_CLICK' event", e)), UnsubscribeLifeCycle.DESTROY);
			// The default "-1" parses to -1. A value that is not a number throws
			// NumberFormatException.
			mPersId = Long.parseLong(bundle.getString("persid", "-1"));

			LiveData<Resource<List<LocalAlbumModel>>> profileAlbums = ProfileAlbumsResource.getInstance().getProfileAlbums(mPersId);
			// Only a non-empty album list replaces mAllAlbums, so an empty cache leaves the field
			// null on the first restore.
			if (profileAlbums != null && profileAlbums.getValue() != null && ListUtils.isNotEmpty(profileAlbums.getValue().mData)) {
				mAllAlbums = profileAlbums.getValue().mData;
			}
			// Must come after mPersId is set, because the draft album is looked up by that id.
			setNewAlbum(mPersId);

			/* load the compressed image map */
			LiveData<Resource<Map<Uri, Uri>>> compressedImageMap = CompressedImageResource.getInstance().getCompressedImageMap(mPersId);
			if (compressedImageMap != null && compressedImageMap.getValue() != null
					&& ListUtils.isNotEmpty(compressedImageMap.getValue().mData)) {
				// When the cache is empty, mCompressedNewImages is left as it was, which is null
				// on first restore. removeImageById then skips this map.
				mCompressedNewImages = compressedImageMap.getValue().mData;
			}
		}
	}

	@Override
	public Bundle getBundle() {
		Bundle bundle = new Bundle();
		// Writes the id as a decimal string, for example 42 becomes "42", which restoreFromBundle
		// parses back.
		bundle.putString("persid", String.valueOf(mPersId));
		return bundle;
	}

	private void onImageRemoveImage(PreviewImageDataModel preImg) {
		if (preImg != null) {
			// Attaches the image under the key "albumImageModel" so the state observer knows which
			// image the action refers to.
			setState(State.ON_REMOVE_PHOTO, "albumImageModel", preImg);
			notifyChange();
		}
	}

	/**
	 * The event value is ignored, because only the state change matters here.
	 */
	private void onAddPhoto(String value) {
		setState(State.ON_ADD_NEW_PHOTO);
	}

	private void onRetryPhotoUpload(PreviewImageDataModel preImg) {
		if (preImg != null) {
			setState(State.ON_RETRY_PHOTO_UPLOAD, "albumImageModel", preImg);
			notifyChange();
		}
	}

	public void onCreateNewAlbum() {
		// Notifies before setting the state here, which is the reverse of the order used by the
		// other handlers.
		notifyChange();
		setState(State.ON_ADD_NEW_ALBUM);
	}

	public void onRemoveTitle() {
		// Requires mNewAlbum, which exists only after setNewAlbum has found a draft.
		mNewAlbum.setTitle(null);
		setState(State.ON_TITLE_REMOVED);
		notifyChange();
	}

	public void onRemoveDescription() {
		mNewAlbum.setDescription(null);
		setState(State.ON_DESCRIBTION_REMOVED);
		notifyChange();
	}

	public void onBackPressed() {
		// Removes the draft album from the cached list using equals, which requires the cache to
		// hold a value for mPersId.
		LiveData<Resource<List<LocalAlbumModel>>> profileAlbums = ProfileAlbumsResource.getInstance().getProfileAlbums(mPersId);
		List<LocalAlbumModel> allAlbums = profileAlbums.getValue().mData;
		profileAlbums.getValue().mData.remove(mNewAlbum);
	}

	@Bindable
    public String getAlbumTitleDefaultTitle() {
		return mDefaultAlbumTitle;
	}

	@Bindable
	public String getSelectedPhotoCountText() {
		// With 3 images this gives "3 " followed by the plural string. With 1 or 0 images it uses
		// the singular string, for example "0 " plus the singular text. A null list gives an empty
		// string.
		if (mUploadImages != null) {
			Resources resources = SfApplication.getAppContext().getResources();
			String sMessage = mUploadImages.size() + " ";
			if (mUploadImages.size() > 1) {
				sMessage += resources.getString(R.string.eng_photosection_new_album_photo_multiple);
			} else {
				sMessage += resources.getString(R.string.eng_photosection_new_album_photo_single);
			}
			return sMessage;
		}
		return "";
	}

	@Bindable
	public boolean getIsAddNewAlbumBtnEnabled() {
		// The button is enabled only when there is at least one image and the view is enabled.
		return mUploadImages != null && mUploadImages.size() > 0 && mEnableView;
	}

	@Bindable
	public boolean getIsSelectedPhotoCountTextVisible() {
		return mUploadImages != null && mUploadImages.size() > 0;
	}

	@Bindable
	public boolean getIsEnableView() {
		return mEnableView;
	}

	long getPersId() {
		return mPersId;
	}

	List<RecyclerItemModel> getRecyclerAlbumModels() {
		List<RecyclerItemModel> recyclerAlbumModels = new ArrayList<>();
		if (mUploadImages != null) {
			// Builds a new PreviewImageModel for each image, in list order, and wraps
			// PreviewImageDataModel.from(currentImage) rather than the stored item itself.
			for (PreviewImageDataModel currentImage : mUploadImages) {
				RecyclerItemModel<PreviewImageDataModel, PreviewImageViewHolder> recyclerAlbumModel =
						new PreviewImageModel();
				recyclerAlbumModel.setData(PreviewImageDataModel.from(currentImage));
				recyclerAlbumModels.add(recyclerAlbumModel);
			}
		}
		return recyclerAlbumModels;
	}

	AddPhotoItemModel getAddPhotoItemModel() {
		AddPhotoItemModel data = null;
		// Returns null while the view is disabled, and otherwise returns an item whose data is an
		// empty string.
		if (mEnableView) {
			AddPhotoItemModel addPhotoItemModel = new AddPhotoItemModel();
			addPhotoItemModel.setData("");
			data = addPhotoItemModel;
		}
		return data;
	}

	private void setNewAlbum(long persId) {
		LiveData<Resource<LocalAlbumModel>> albums = ProfileAlbumResource.getInstance().getProfileAlbum(persId);
		// If the cache has no draft, mNewAlbum, the default title and the preview list all stay
		// unchanged.
		if (albums != null && albums.getValue() != null && albums.getValue().mData != null) {
			mNewAlbum = albums.getValue().mData;
			mDefaultAlbumTitle = albums.getValue().mData.getTitle();
			convertLocalAlbumImageModelToPreviewImageDataModel();
			setState(State.ON_PHOTOS_UPDATED);

			notifyChange();
		}
	}

	public List<LocalAlbumModel> getAllAlbums() {
		return mAllAlbums;
	}

	LocalAlbumModel getNewAlbum() {
		return mNewAlbum;
	}

	void setUploadImageDataModels(List<PreviewImageDataModel> images) {
		// A null list is ignored. Otherwise the given list replaces mUploadImages by reference.
		if (images != null) {
			mUploadImages = images;
			setState(State.ON_PHOTOS_UPDATED);
			notifyChange();
		}
	}

	List<PreviewImageDataModel> getUploadImageDataModel() {
		return mUploadImages;
	}

	public void setRetryButtonVisible(Uri originalImageUri, boolean isShow) {
		// Requires mUploadImages to be non-null. Every item whose Uri matches is updated, and each
		// match is marked compressed whether the retry button is shown or hidden.
		for (PreviewImageDataModel item : mUploadImages) {
			if (item.getUri().equals(originalImageUri)) {
				item.setIsRetry(isShow);
				item.setCompressed(true);
			}
		}
		setState(State.ON_PHOTOS_UPDATED);
		notifyChange();
	}

	Map<Uri, Uri> getCompressedNewImages() {
		return mCompressedNewImages;
	}

	void setEnableAllView(boolean isEnable) {
		this.mEnableView = isEnable;
		setState(State.ON_PHOTOS_UPDATED);
		notifyChange();
	}

	private void convertLocalAlbumImageModelToPreviewImageDataModel() {
		// Existing items are kept and the album's images are added after them, so calling this
		// again adds each image a second time.
		if (mUploadImages == null) {
			mUploadImages = new ArrayList<>(mNewAlbum.getImages().size());
		}

		for (LocalAlbumImageModel item: mNewAlbum.getImages()) {
			PreviewImageDataModel previewImageDataModel = new PreviewImageDataModel(item);
			// Images that come from the draft album count as already compressed and show a cancel
			// button.
			previewImageDataModel.setCompressed(true);
			previewImageDataModel.setIsCancelButton(true);
			mUploadImages.add(previewImageDataModel);
		}
	}

	public boolean removeImageById(Long id) {
		// Finds the first preview item whose id equals the given id. It then removes every draft
		// image with the same Uri, the preview item itself, and the first compressed-map entry
		// whose value is that Uri, and returns true. A null id or an id that is not found returns
		// false.
		Iterator<PreviewImageDataModel> uploadImages = mUploadImages.iterator();
		Iterator<LocalAlbumImageModel> itNewAlbumImages = mNewAlbum.getImages().iterator();
		while (uploadImages.hasNext()) {
			PreviewImageDataModel image = uploadImages.next();
			if (image != null && image.getId().equals(id)) {
				// remove from New Album Images
				while (itNewAlbumImages.hasNext()) {
					LocalAlbumImageModel localImage = itNewAlbumImages.next();
					if (localImage.getImageUri().equals(image.getUri())) {
						itNewAlbumImages.remove();
					}
				}

				uploadImages.remove();

				// remove the compressed image
				if (mCompressedNewImages != null)
				for (Uri key: mCompressedNewImages.keySet()) {
					// Stops right after removing the entry, so the keySet loop does not continue
					// over a map that has just changed.
					if (mCompressedNewImages.get(key).equals(image.getUri())) {
						mCompressedNewImages.remove(key);
						break;
					}
				}
				return true;
			}
		}
		return false;
	}
}
