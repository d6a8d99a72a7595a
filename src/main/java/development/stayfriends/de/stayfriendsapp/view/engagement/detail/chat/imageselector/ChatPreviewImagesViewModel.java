/*
 * Keeps the ordered list of images picked for a chat message, plus a separate map from original to
 * compressed image URIs, and reports changes to the view through setState. Each list change copies
 * the current list, edits the copy and swaps it in through setPreviewImages, which emits
 * PREVIEW_IMAGES_UPDATED. onCreate subscribes to click events from the preview and add-image
 * items, so it must run before those events can arrive. Those clicks become IMAGE_CLICKED,
 * IMAGE_REMOVED or ADD_IMAGE states. getPreviewImages turns the list into recycler items, with an
 * add tile first in multi-selection mode.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.imageselector;

import android.net.Uri;
import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPreviewImagesViewModel extends BaseViewModel<ChatPreviewImagesViewModel.State> {
	public static final String KEY_URI = "uri";
	private static final String LOG_TAG = ChatPreviewImagesViewModel.class.getSimpleName();
	/**
	 * Swapped for a new list on every change rather than edited in place; it stays null until
	 * onCreate runs.
	 */
	private List<PreviewImageDataModel> previewImages;
	/**
	 * Original URI to compressed URI; only addCompressedUri writes it, and it is not tied to the
	 * preview list.
	 */
	private Map<Uri, Uri> compressedImages;
	private boolean multiSelectionEnabled;
	/**
	 * Starts at 0 and only grows; removing an entry never frees its id.
	 */
	private long nextImageId;

	@Override
	public void onCreate() {
		super.onCreate();
		previewImages = new ArrayList<>();
		compressedImages = new HashMap<>();
		// Each channel name is the event name plus this model's identifier, so only items created
		// for this model reach it; all three subscriptions end on DESTROY.
		manageSubscription(subscribe(PreviewImageViewModel.Event.ON_IMAGE_CLICK.name() + getModelIdentifier(),
				new Event1<>(this::onImageClick),
				throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_IMAGE_CLICK' event", throwable)), UnsubscribeLifeCycle.DESTROY);

		manageSubscription(subscribe(PreviewImageViewModel.Event.ON_IMAGE_REMOVE_CLICK.name() + getModelIdentifier(),
				new Event1<>(this::onImageRemoveClick),
				throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_IMAGE_REMOVE_CLICK' event", throwable)), UnsubscribeLifeCycle.DESTROY);

		manageSubscription(subscribe(AddImageViewModel.Event.ON_ADD_CLICK.name() + getModelIdentifier(),
				new Event1<>(this::onAddImageClick),
				throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_ADD_CLICK' event", throwable)), UnsubscribeLifeCycle.DESTROY);
	}

	private void onImageClick(PreviewImageDataModel previewImageDataModel) {
		SFLog.d(LOG_TAG, "onImageClick() id:(%d)", previewImageDataModel.getId());
		// The clicked image's URI travels with the state under KEY_URI.
		setState(State.IMAGE_CLICKED, KEY_URI, previewImageDataModel.getUri());

	}

	private void onImageRemoveClick(PreviewImageDataModel previewImageDataModel) {
		SFLog.d(LOG_TAG, "onImageRemoveClick() id:(%d)", previewImageDataModel.getId());
		// Removing the entry already emits PREVIEW_IMAGES_UPDATED, so the view sees that state
		// before any IMAGE_REMOVED below.
		removeImage(previewImageDataModel.getId());

		// Only compressed entries send their URI on with IMAGE_REMOVED; other removals produce
		// just the list update.
		if (previewImageDataModel.isCompressed()) {
			setState(State.IMAGE_REMOVED, KEY_URI, previewImageDataModel.getUri());
		}

	}

	private void onAddImageClick(Object ignore) {
		SFLog.d(LOG_TAG, "onAddImageClick() ");
		setState(State.ADD_IMAGE);
	}

	public void removeImage(long id) {
		List<PreviewImageDataModel> previews = new ArrayList<>();
		previews.addAll(previewImages);
		// The break right after remove stops the loop from advancing over the changed list, which
		// would throw ConcurrentModificationException; only the first entry with this id goes.
		for (PreviewImageDataModel dataModel : previews) {
			if (dataModel.getId() == id) {
				previews.remove(dataModel);
				break;
			}
		}
		// Emits the update even when no id matched.
		setPreviewImages(previews);

	}

	public void removeImage(Uri uri) {
		List<PreviewImageDataModel> previews = new ArrayList<>();
		previews.addAll(previewImages);
		for (PreviewImageDataModel dataModel : previews) {
			// Entries are compared by their own URI's equals, so every listed entry needs a
			// non-null URI.
			if (dataModel.getUri().equals(uri)) {
				previews.remove(dataModel);
				break;
			}

		}
		setPreviewImages(previews);
	}

	public void addImage(Uri uri) {
		// The id comes from a running counter, so it stays unique after removals.
		addImage(new PreviewImageDataModel(nextImageId++,
				uri, PreviewImageDataModel.ShowItem.SPINNER, PreviewImageDataModel.ShowItem.CANCEL_BUTTON));
	}

	public void addCompressedImage(Uri uri) {
		// A URI that is already listed is dropped by addImage, but the compression check below
		// still runs.
		PreviewImageDataModel dataModel = new PreviewImageDataModel(nextImageId++,
				uri, PreviewImageDataModel.ShowItem.SPINNER, PreviewImageDataModel.ShowItem.CANCEL_BUTTON);
		dataModel.setCompressed(true);
		addImage(dataModel);
		// Example: with A compressed and B not, adding compressed C stops at B and emits nothing
		// more; ALL_IMAGES_COMPRESSED follows only when every entry is compressed.
		for (PreviewImageDataModel model : previewImages) {
			if (!model.isCompressed()) {
				return;
			}
		}
		setState(State.ALL_IMAGES_COMPRESSED);
	}

	public boolean areAllImagesCompressed() {
		if (previewImages == null) {
			return false;
		}
		// An empty or uninitialised list counts as not all compressed.
		if (previewImages.size() <= 0) {
			return false;
		}

		for (PreviewImageDataModel previewImage : previewImages) {
			if (!previewImage.isCompressed()) {
				return false;
			}
		}
		return true;
	}

	private void addImage(PreviewImageDataModel image) {
		List<PreviewImageDataModel> previews = new ArrayList<>();
		previews.addAll(previewImages);
		boolean contains = false;
		for (PreviewImageDataModel dataModel : previews) {
			if (dataModel.getUri().equals(image.getUri())) {
				contains = true;
				break;
			}
		}
		// A duplicate URI leaves the list alone and emits no state.
		if (!contains) {
			previews.add(image);
			setPreviewImages(previews);
		}
	}

	/**
	 * Already-listed URIs are removed from the passed list itself, so the caller's list must be
	 * mutable and is changed. New ids continue from the running counter.
	 */
	public void addImages(List<Uri> uris) {
		List<PreviewImageDataModel> previews = new ArrayList<>();
		previews.addAll(previewImages);

		for (PreviewImageDataModel dataModel : previews) {
			// List.remove drops only the first equal URI, so a URI given twice in uris loses one
			// copy per listed entry.
			if (uris.contains(dataModel.getUri())) {
				uris.remove(dataModel.getUri());
			}
		}

		// When every given URI was already listed, no state is emitted.
		if (uris.size() > 0) {
			for (Uri uri : uris) {
				previews.add(new PreviewImageDataModel(nextImageId++,
						uri, PreviewImageDataModel.ShowItem.SPINNER, PreviewImageDataModel.ShowItem.CANCEL_BUTTON));
			}

			setPreviewImages(previews);
		}
	}

	public void clearPreview() {
		setPreviewImages(new ArrayList<>());
	}

	public void deletePreviewImagesFromStorage(){
		// Deletes stored files only for compressed entries and leaves the list itself unchanged.
		for (PreviewImageDataModel previewImage : previewImages) {
			if(previewImage.isCompressed()){
				ImageUtils.deleteImage(previewImage.getUri(), getContext());
			}
		}
	}
	public List<RecyclerItemModel> getPreviewImages() {
		List<PreviewImageDataModel> previews = new ArrayList<>();
		previews.addAll(previewImages);
		List<RecyclerItemModel> items = new ArrayList<>();
		// Example: with multi-selection on and two images this returns three items, the add tile
		// at index 0; with no images there is no add tile.
		if (isMultiSelectionEnabled() && previews.size() > 0) {
			AddImageModel addImageModel = new AddImageModel();
			addImageModel.setData(null);
			items.add(addImageModel);
		}
		for (PreviewImageDataModel dataModel : previews) {
			if (dataModel != null) {
				PreviewImageModel model = new PreviewImageModel();
				// Each item gets the result of PreviewImageDataModel.from, not the listed entry.
				model.setData(PreviewImageDataModel.from(dataModel));
				items.add(model);
			}
		}
		return items;
	}

	public List<Uri> getImageUris() {
		List<PreviewImageDataModel> previews = new ArrayList<>();
		previews.addAll(previewImages);
		List<Uri> uris = new ArrayList<>();
		for (PreviewImageDataModel previewImageModel : previews) {
			uris.add(previewImageModel.getUri());
		}
		return uris;
	}

	public void addCompressedUri(Uri originalUri, Uri compressedUri) {
		compressedImages.put(originalUri, compressedUri);
	}

	public Uri getCompressedUri(Uri originalUri) {
		if (compressedImages.containsKey(originalUri)) {
			return compressedImages.get(originalUri);
		}
		// A missing key yields Uri.EMPTY, never null.
		return Uri.EMPTY;
	}

	public void clearCompressedImagesMap() {
		compressedImages = new HashMap<>();
	}

	private void setPreviewImages(List<PreviewImageDataModel> previewImages) {
		this.previewImages = previewImages;
		// The only place the list is assigned, so every list change reaches observers as
		// PREVIEW_IMAGES_UPDATED.
		setState(State.PREVIEW_IMAGES_UPDATED);
	}

	public boolean isMultiSelectionEnabled() {
		return multiSelectionEnabled;
	}

	public void setMultiSelectionEnabled(boolean multiSelectionEnabled) {
		this.multiSelectionEnabled = multiSelectionEnabled;
		// Uses notifyChange rather than a state; getPreviewImages reads this flag, so callers
		// rebuild items afterwards.
		notifyChange();
	}

	public int getCurrentImagesCount() {
		return previewImages.size();
	}

	@Override
	public Bundle getBundle() {
		return null;
	}

	@Override
	public void restoreFromBundle(Bundle bundle) {

	}

	/**
	 * IMAGE_CLICKED and IMAGE_REMOVED carry a URI under KEY_URI; the others carry no value.
	 */
	public enum State {
		PREVIEW_IMAGES_UPDATED,
		ADD_IMAGE,
		IMAGE_CLICKED,
		IMAGE_REMOVED,
		ALL_IMAGES_COMPRESSED
	}
}
