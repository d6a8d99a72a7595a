/*
 * Backs one chat message row: it exposes message text, image, send time and status to data
 * binding, and sends row clicks to the parent list as events. Message and profile arrive through
 * setters or a bundle, and each setter calls notifyChange so bindings read the getters again.
 * Between onResume and onPause a receiver for the system minute tick is registered on the
 * application context. Each tick calls notifyChange a second later, so the relative send date is
 * recomputed. Event names carry the parent's identifier and are registered once that identifier
 * arrives.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;

import androidx.databinding.Bindable;

import com.vdurmont.emoji.EmojiParser;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class ChatItemViewModel extends BaseRecyclerItemViewModel<ChatItemViewModel.State> {

	public static final String BUNDLE_KEY_MESSAGE = "messageModel";
	public static final String BUNDLE_KEY_PROFILE = "senderProfile";

	private static final String LOG_TAG = ChatItemViewModel.class.getSimpleName();
	private MessageModel messageModel = new MessageModel();
	private ProfileModel senderProfile = new ProfileModel();

	private BroadcastReceiver mMinuteChangeReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onReceivedParentViewModelIdentifier() {
		// These names match the suffixed names used by dispatch below, and they need
		// mParentViewModelIdentifier, which is why they are built here.
		register(this, Event.ON_MESSAGE_REMOVE_CLICK.name() + mParentViewModelIdentifier);
		register(this, Event.ON_OPEN_MESSAGE_IMAGE.name() + mParentViewModelIdentifier);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Unregisters any receiver left from an earlier resume before making a new one, so one
		// item holds at most one registration.
		if (mMinuteChangeReceiver != null) {
			SfApplication.getAppContext().unregisterReceiver(mMinuteChangeReceiver);
			mMinuteChangeReceiver = null;
		}
		mMinuteChangeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
					SFLog.d(LOG_TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
					// Each tick schedules a one-second timer whose notifyChange refreshes the
					// bindings; the timer is disposed on PAUSE.
					manageSubscription(Observable.timer(1, TimeUnit.SECONDS)
							.doOnNext(aLong -> notifyChange())
							.subscribe(), UnsubscribeLifeCycle.PAUSE);
				}
			}
		};
		// On API 26 and up the overload that takes a flags argument is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			SfApplication.getAppContext().registerReceiver(mMinuteChangeReceiver,
					new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);
		} else {
			SfApplication.getAppContext().registerReceiver(mMinuteChangeReceiver,
					new IntentFilter(Intent.ACTION_TIME_TICK));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregistering here stops the application context from calling this item while it is
		// paused.
		if (mMinuteChangeReceiver != null) {
			SfApplication.getAppContext().unregisterReceiver(mMinuteChangeReceiver);
			mMinuteChangeReceiver = null;
		}
	}

	@Override
	public void restoreFromBundle(Bundle b) {
		// An empty bundle leaves the current models in place; the keys match those written by
		// getBundle.
		if (!b.isEmpty()) {
			setMessageModel((MessageModel) Parcels.unwrap(b.getParcelable(BUNDLE_KEY_MESSAGE)));
			setSenderProfile((ProfileModel) Parcels.unwrap(b.getParcelable(BUNDLE_KEY_PROFILE)));
		}
	}

	@Override
	public Bundle getBundle() {
		Bundle b = new Bundle();
		b.putParcelable(BUNDLE_KEY_MESSAGE, Parcels.wrap(messageModel));
		b.putParcelable(BUNDLE_KEY_PROFILE, Parcels.wrap(senderProfile));
		return b;
	}

	private void fetchProfile() {
		// Runs only for non-negative sender ids; a loaded profile replaces the current one through
		// setSenderProfile, and the subscription ends on DESTROY_VIEW.
		if (messageModel.getSenderId() >= 0) {
			manageSubscription(getProfileObs(messageModel.getSenderId())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(profile -> {
								setSenderProfile(profile);
							},
							throwable -> SFLog.d(LOG_TAG, "fetchProfile()::can not read profile")), UnsubscribeLifeCycle.DESTROY_VIEW);
		}
	}

	private Observable<ProfileModel> getProfileObs(Long persId) {
		SFLog.d(LOG_TAG, "getProfileObs()::call getProfile [%d] ", persId);
		// Asks for the minimal profile information, allowing cached data; errors are logged and
		// then passed on to the subscriber.
		return ProfileDataManager
				.getInstance()
				.getProfile(persId, IQuery.ProfileInformation.min, null, null,
						BaseDataManager.CacheStrategy.USING_CACHE)
				.doOnError((e) -> {
					SFLog.d(LOG_TAG, "Fehler Fehler Fehler " + e.fillInStackTrace());
				});
	}

	public MessageModel.Status getMessageStatus() {
		MessageModel message = this.messageModel;
		// Only messages whose sender id equals the current user's persid get a status, converted
		// from its stored string with valueOf; all others yield null.
		if (message != null && message.getSenderId() == MyDataManager.getInstance().getMyProfile().getPersid()) {
			return MessageModel.Status.valueOf(message.getStatus());
		} else {
			return null;
		}
	}


	public void onMessageImageClick() {
		// Wraps the message image as a one-image album, with the sender id passed along, and sends
		// it to the parent.
		LocalAlbumModel albumImageModel = LocalAlbumModel.fromSingleImage(getMessageImage(), getMessageModel().getSenderId(),"");
		dispatch(Event.ON_OPEN_MESSAGE_IMAGE.name() + mParentViewModelIdentifier, albumImageModel);
	}

	public void onMessageProfileImageClick() {
		LocalAlbumImageModel image = getProfileImage();
		// Without a profile image URL the click does nothing.
		if(image == null || image.getImageUrl() == null || image.getImageUrl().isEmpty()){
			return;
		}

		LocalAlbumModel albumImageModel = LocalAlbumModel.fromSingleImage(image, getMessageModel().getSenderId(),"");
		dispatch(Event.ON_OPEN_PROFILE_IMAGE.name() + mParentViewModelIdentifier, albumImageModel);
	}

	@Bindable
	public BlurField getMessage() {

		String sMessage = EmojiParser.parseToUnicode(messageModel.getContent()).trim();

		// Only messages from the persids in sfSystemPersIDs are parsed as HTML; newlines first
		// become <br /> so line breaks are kept, and the result is turned back into plain text.
		if (AppProperties.sfSystemPersIDs.contains(senderProfile.getPersid())) {
			String toFormat = sMessage.replace("\n", "<br />");
			// API 24 and up use the overload that takes a mode flag.
			if (Build.VERSION.SDK_INT >= 24) {
				sMessage = Html.fromHtml(toFormat, Html.FROM_HTML_MODE_LEGACY).toString();
			} else {
				sMessage = Html.fromHtml(toFormat).toString();
			}
		}
		return TextBlurUtil.createBlurField(messageModel, sMessage, "content");
	}

	public LocalAlbumImageModel getProfileImage() {
		SFLog.d(LOG_TAG,"getProfileImage() for %s profileImageUrl=%s", senderProfile.getFullName(), senderProfile.getImageUrl());
		if (this.senderProfile == null || this.senderProfile.getImageUrl() == null || this.senderProfile.getImageUrl().isEmpty()) {
			return null;
		}

		String thumbnailUrl = senderProfile.getThumbnailImageUrl();
		String imageUrl = senderProfile.getImageUrl();

		// A URL that contains "rest" gets the target host prepended; for example "/rest/img/1"
		// becomes getTargetHost() + "/rest/img/1", and other URLs are used as given.
		if (thumbnailUrl.contains("rest")) {
			thumbnailUrl = SfApplication.getTargetHost() + thumbnailUrl;
		}

		if (imageUrl.contains("rest")) {
			imageUrl = SfApplication.getTargetHost() + imageUrl;
		}

		return LocalAlbumImageModel.fromUrl(imageUrl, thumbnailUrl, senderProfile.getPersid());
	}

	public LocalAlbumImageModel getMessageImage() {
		LocalAlbumImageModel image = LocalAlbumImageModel.fromMessageImage(messageModel.getImage(), messageModel.getSenderId());
		if (messageModel != null) {
			if (messageModel.getImage() != null) {
				// A local URI is copied over only when it is set and not Uri.EMPTY.
				if (messageModel.getImage().getImageUri() != null && !messageModel.getImage().getImageUri().equals(Uri.EMPTY)) {
					image.setImageUri(messageModel.getImage().getImageUri());
				}
				// Message images get a permissions model with every flag false.
				image.setPermissions(new PermissionsModel(false, false, false, false, false, false, false));
				// Server URLs are set only when the big URL is non-empty, using the same "rest"
				// host rule as the profile image.
				if (!messageModel.getImage().getImageUrlBig().isEmpty()) {
					String squareImage = messageModel.getImage().getImageUrlSmall();
					String bigImage = messageModel.getImage().getImageUrlBig();
					if (squareImage.contains("rest")) {
						squareImage = SfApplication.getTargetHost() + squareImage;
					}

					if (bigImage.contains("rest")) {
						bigImage = SfApplication.getTargetHost() + bigImage;
					}
					image.setImageUrl(bigImage);
					image.setThumbnailImageUrl(squareImage);
				}
			}
			// The creator id is set only for positive sender ids.
			if (messageModel.getSenderId() > 0) {
				image.setCreatorPersId(messageModel.getSenderId());
			}
		}
		return image;
	}

	@Bindable
	public String getSendDate() {
		return getStringRepresentationOfDate();
	}

	@Bindable
	public String getStatus() {
		return messageModel.getStatus();
	}

	@Bindable
	public boolean getIsReadable() {
		return messageModel.isReadable();
	}

	@Bindable
	public boolean getHasImage() {
		MessageImageModel image = messageModel.getImage();
		// Example: a big URL of "" has length 0, so the row shows an image only if a non-empty
		// local URI exists.
		return image != null && (image.getImageUrlBig().length() > 5
				|| (image.getImageUri() != null && !image.getImageUri().equals(Uri.EMPTY)));
	}

	@Bindable
	public boolean getIsUploadingImage() {
		// Uploading means an image is present and the status string equals SENDING.
		return getHasImage() && messageModel.getStatus().equals(MessageModel.Status.SENDING.toString());
	}

	private String getStringRepresentationOfDate() {
		// A negative sent date or a SENDING status shows the "sending" text instead of a time.
		if (messageModel.getSentDate() >= 0 && !messageModel.getStatus().equals(MessageModel.Status.SENDING.toString())) {

			long timeInMillis = System.currentTimeMillis();

			long toDate = messageModel.getSentDate();

			// Within one minute either side of now, the text is "now" plus the current clock time
			// rather than the send time.
			if (toDate < timeInMillis + TimeUnit.MINUTES.toMillis(1) &&
					toDate >= timeInMillis - TimeUnit.MINUTES.toMillis(1)) {

				Calendar calendar = Calendar.getInstance();
				String time = SFDateUtils.getLocalizedTimeString(calendar);

				return SfApplication.getAppContext().getString(R.string.eng_chat_date_time_now) + ", " + time;
			}

			long minResolution = TimeUnit.MINUTES.toMillis(1);

			// Otherwise Android builds a relative date-time string with minute resolution,
			// relative for up to seven days, with the time shown.
			return DateUtils
					.getRelativeDateTimeString(
							SfApplication.getAppContext(),
							toDate, minResolution, TimeUnit.DAYS.toMillis(7), DateUtils.FORMAT_SHOW_TIME)
					.toString();
		}
		return SfApplication.getAppContext().getString(R.string.eng_chat_status_sending);
	}

	public void setMessageModel(MessageModel messageModel) {
		this.messageModel = messageModel;
		notifyChange();
	}

	public MessageModel getMessageModel() {
		return messageModel;
	}

	public ProfileModel getSenderProfile() {
		return senderProfile;
	}

	public void setSenderProfile(ProfileModel senderProfile) {
		// A null profile is ignored, so the previous profile stays in place.
		if (senderProfile != null) {
			this.senderProfile = senderProfile;
			notifyChange();
		}
	}

	public void onDeleteMessageClick() {
		dispatch(Event.ON_MESSAGE_REMOVE_CLICK.name() + mParentViewModelIdentifier, messageModel);
	}

	public enum State {
	}

	/**
	 * Each name is dispatched with the parent identifier appended.
	 */
	public enum Event {
		ON_MESSAGE_REMOVE_CLICK("ON_MESSAGE_REMOVE_CLICK"),
		ON_OPEN_MESSAGE_IMAGE("ON_OPEN_MESSAGE_IMAGE"),
		ON_OPEN_PROFILE_IMAGE("ON_OPEN_PROFILE_IMAGE");

		private String name;

		Event(String name) {
			this.name = name;
		}
	}

}
