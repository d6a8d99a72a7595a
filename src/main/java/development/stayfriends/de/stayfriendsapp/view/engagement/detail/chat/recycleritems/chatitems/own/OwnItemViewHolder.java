/*
 * Displays one message the user sent in the chat list. bind first applies any partial update
 * carried in the bundle (a new sent date or a new delivery status), then fills the
 * ChatItemViewModel with the message and sender and flushes the binding. After that it works on
 * the views directly: it loads an attached image, makes links in the text clickable and passes
 * them to ChromeTabsHelper, and sets or animates the status icon. The image and status are read
 * back from the view model, so it must be filled before those steps.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.own;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.OwnChatItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.ChromeTabsHelper;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * The ViewHolder for a Chat Item.
 * It will be created once to bind clicks and stuff to the recycler view once and if we scroll
 * up and down we will rebind this viewholder so it is easy to keep the viewholder as base and handle the
 * bind of more content inside bind().
 */
public class OwnItemViewHolder extends RecyclerItemViewHolder<ChatItemDataModel> {
	private static final String LOG_TAG = OwnItemViewHolder.class.getSimpleName();
	private final OwnChatItemViewHolderBinding mBinding;
	private ChatItemViewModel mViewModel;
	/**
	 * Reassigned from the binding in every bind, so setMessageImage always draws into this row's
	 * image view.
	 */
	private ImageView chatItemImage;

	public OwnItemViewHolder(MVVMObserver inactiveListener, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
		super(inactiveListener, inflater, parent, layoutRes);

		mBinding = DataBindingUtil.bind(itemView);

		// Bind the view model to the layout
		mBinding.setViewModel(mViewModel);
	}

	/**
	 * This will be shown / rebind if this ViewHolder will be shown.
	 * From here on we need to get all data we will use in this ViewHolder.
	 *
	 * @param chatItem model containing the data we show in the ViewHolder
	 * @param bundle   used for the viewModelIdentifier and rebinds
	 */
	@Override
	public void bind(ChatItemDataModel chatItem, Bundle bundle) {
		// Defaults used when the bundle carries nothing: identifier -1 and an empty status, which
		// later selects setStatusIcon instead of the animation.
		int identifier = -1;
		String status = "";

		if (bundle != null && !bundle.isEmpty()) {
			identifier = bundle.getInt("viewModelIdentifier", -1);
			// A non-empty bundle is a partial update; modifyData changes the item itself before it
			// reaches the view model.
			chatItem = modifyData(chatItem, bundle);
			status = bundle.getString("STATUS", "");
		}

		// Finish setting our ViewModel
		mViewModel.setParentViewModelIdentifier(identifier);
		mViewModel.setMessageModel(chatItem.getMessageModel());
		mViewModel.setSenderProfile(chatItem.getSenderProfile());

		// We need to tell the Binding to update
		mBinding.executePendingBindings();


		// Special option for image messages
		chatItemImage = mBinding.image;
		initMessageImage();

		// Linkify the message
		try {
			// A failure while detecting links is logged, and bind still goes on to the status
			// icon.
			BetterLinkMovementMethod.linkify(Linkify.ALL, mBinding.messageText)
					.setOnLinkClickListener((tv, url) -> {
						try {
							ChromeTabsHelper.getInstance().openUrlInChromeTabs(mBinding.getRoot().getContext(), url);
						} catch (Exception e) {
							SFLog.e(LOG_TAG, "can not open url", e);
						}
						// Returning true marks the click as handled, even when opening the url
						// failed and was only logged.
						return true;
					});
		} catch (Exception e) {
			SFLog.e(LOG_TAG, "can not find webview provider", e);
		}


		// A status string from the payload animates the change; otherwise the icon is taken from
		// the model without animation.
		if (!status.isEmpty()) {
			this.switchStatusIcon(status);
		} else {
			this.setStatusIcon();
		}
	}

	/**
	 * Creates the ViewModel and registers it.
	 */
	@Override
	public void onInitializeViewModels() {
		mViewModel = new ChatItemViewModel();
		addViewModel(mViewModel);
	}

	private ChatItemDataModel modifyData(ChatItemDataModel chatItem, Bundle bundle) {
		// The current sent date is the default, so a bundle without KEY_MESSAGE_SENTDATE_CHANGED
		// leaves the date as it was; the item is changed in place and the same reference is
		// returned.
		Long newSentDate = bundle.getLong("KEY_MESSAGE_SENTDATE_CHANGED", chatItem.getMessageModel().getSentDate());
		chatItem.getMessageModel().setSentDate(newSentDate);
		return chatItem;
	}

	private void initMessageImage() {
		LocalAlbumImageModel image = mViewModel.getMessageImage();
		if (image == null) {
			return;
		}

		// An image with neither a url nor a usable uri (null or Uri.EMPTY) is skipped, and the
		// image view is left as it was.
		if (image.getImageUrl() == null && (image.getImageUri() == null || image.getImageUri().equals(Uri.EMPTY))) {
			return;
		}

		setMessageImage(image);
	}

	private void setMessageImage(LocalAlbumImageModel image) {
		String urlThumb = image.getThumbnailImageUrl();
		String urlHuge = image.getImageUrl();
		Uri uri = image.getImageUri();

		// The local file is used only when the uri has a path longer than five characters; a null
		// uri or a path such as "/a" falls back to the remote full-size url, with the thumbnail
		// url shown while it loads.
		if (uri == null || uri.getPath() == null || uri.getPath().length() <= 5) {
			// The application context ties these Glide requests to the app's lifetime rather than
			// to a screen.
			RequestBuilder<Drawable> thumbnailRequest = Glide.with(SfApplication.getAppContext()).load(urlThumb);

			Glide.with(SfApplication.getAppContext())
					.load(urlHuge)
					.thumbnail(thumbnailRequest)
					.into(chatItemImage);
		} else {
			// Request options for a downscaled, blurred preview of the local image
			WindowManager wm = (WindowManager) SfApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			Point point = new Point();
			display.getSize(point);
			// The preview is a fifth of the screen in each dimension: on a 1080 x 1920 display the
			// bitmap is loaded at 216 x 384, then cropped and blurred.
			int width = point.x;
			int height = point.y;

			RequestOptions requestOptions = new RequestOptions()
					.override(width / 5, height / 5)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.centerCrop()
					.transform(new BlurTransformation(SfApplication.getAppContext(), 10));

			Glide.with(SfApplication.getAppContext())
					.asBitmap()
					.load(new File(uri.getPath()))
					.listener(new RequestListener<Bitmap>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
							SFLog.e(LOG_TAG, "Glide Error = %s ", e.getMessage() + e.fillInStackTrace());
							// Returning false in both callbacks lets Glide carry on with its
							// normal handling, so the bitmap or the error still reaches
							// chatItemImage.
							return false;
						}

						@Override
						public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
							SFLog.e(LOG_TAG, "Glide SUCCESS ");
							return false;
						}
					})
					.into(chatItemImage);
		}
	}

	private void setStatusIcon() {
		MessageModel.Status status = mViewModel.getMessageStatus();
		if (status == null) {
			return;
		}

		Drawable statusIcon = ImageUtils.getStatusIcon(status);
		if (statusIcon == null) {
			return;
		}

		mBinding.messageStatus.setImageDrawable(statusIcon);
	}

	private void switchStatusIcon(String statusString) {
		// valueOf needs the exact name of a Status constant; any other string throws
		// IllegalArgumentException out of bind.
		MessageModel.Status status = MessageModel.Status.valueOf(statusString);

		Drawable statusIcon = ImageUtils.getStatusIcon(status);
		if (statusIcon == null) {
			return;
		}

		// One full 250 ms turn around the Y axis; the icon is swapped once the animation passes
		// its midpoint, so it changes mid-turn and the view ends facing forward again.
		mBinding.messageStatus.animate()
				.rotationY(360f)
				.setDuration(250)
				.setUpdateListener(animation -> {
					if (animation.getAnimatedFraction() >= .5f) {
						mBinding.messageStatus.setImageDrawable(statusIcon);
					}
				})
				.start();
	}

}
