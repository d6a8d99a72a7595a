package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;

/**
 * Row view model for one conversation: partner name, date and text of the latest message, unread
 * count and the partner's online and gold state. The latest message is the first one of the
 * conversation's message page. Getters without a null check require setConversation to have run.
 */
public class MessageItemViewModel extends BaseRecyclerItemViewModel {

    private static final String LOG_TAG = MessageItemViewModel.class.getSimpleName();

    private ConversationModel mConversation;

    public enum Event {
        ON_CHAT_ITEM_CLICKED,
        ON_CHAT_IMAGE_CLICKED
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
        // Must match the ON_CHAT_ITEM_CLICKED subscription in MessagesViewModel.
        register(this, Event.ON_CHAT_ITEM_CLICKED.name() + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle outState = new Bundle();
        outState.putInt("viewModelIdentifier", getModelIdentifier());
        return outState;
    }

    public void onItemClick() {
        SFLog.d(LOG_TAG, "onItemClick()");
        dispatch(Event.ON_CHAT_ITEM_CLICKED.name() + mParentViewModelIdentifier, mConversation.getProfileModel());
    }

    @Bindable
    public String getName() {
        ProfileModel profile = mConversation.getProfileModel();
        return profile != null ? profile.getFullName() : "";
    }

    /**
     * Time of day for a message from today, the date for anything older. Empty without a message.
     */
    @Bindable
    public String getDate() {
        MessageModel lastMessage = getLastMessageModel();
        if (lastMessage == null) {
            return "";
        }
        long sentDate = lastMessage.getSentDate();
        int flags = DateUtils.isToday(sentDate) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE;
        return DateUtils.formatDateTime(SfApplication.getAppContext(), sentDate, flags);
    }

    @Bindable
    public BlurField getLastMessage() {
        MessageModel lastMessage = getLastMessageModel();
        if (lastMessage == null) {
            return new BlurField("", false);
        }
        return TextBlurUtil.createBlurField(lastMessage, lastMessage.getContent(), "content");
    }

    @Bindable
    public boolean getLastMessageHasImage() {
        MessageModel lastMessage = getLastMessageModel();
        MessageImageModel image = lastMessage != null ? lastMessage.getImage() : null;
        return (image != null && !TextUtils.isEmpty(image.getImageUrlSmall()))
                || (lastMessage != null && ListUtils.isNotEmpty(lastMessage.getImages()));
    }

    /**
     * The unread count as text, or "" when nothing is unread, which hides the badge.
     */
    @Bindable
    public String getUnreadCount() {
        return mConversation.getUnreadMessages() > 0 ? String.valueOf(mConversation.getUnreadMessages()) : "";
    }

    @Bindable
    public boolean getIsOnline() {
        return mConversation.isOnline();
    }

    @Bindable
    public boolean getIsGold() {
        ProfileModel profile = mConversation.getProfileModel();
        return profile != null && profile.isGold();
    }

    /**
     * True when I sent the latest message, which shows its status icon.
     */
    @Bindable
    public boolean getIsOwnMessage() {
        MessageModel lastMessage = getLastMessageModel();
        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        return lastMessage != null && myProfile != null && myProfile.getPersid() != null
                && lastMessage.getSenderId() == myProfile.getPersid();
    }

    public int getImagePlaceholder() {
        ProfileModel profile = mConversation.getProfileModel();
        return profile != null && profile.getGender() == 2
                ? R.drawable.img_eng_profile_placeholder_female
                : R.drawable.img_eng_profile_placeholder_male;
    }

    public String getProfileImageUrl() {
        ProfileModel profile = mConversation.getProfileModel();
        return profile != null && profile.getThumbnailImageUrl() != null ? profile.getThumbnailImageUrl() : "";
    }

    public void setConversation(ConversationModel conversation) {
        mConversation = conversation;
        notifyChange();
    }

    private MessageModel getLastMessageModel() {
        if (mConversation.getMessages() != null && ListUtils.isNotEmpty(mConversation.getMessages().getData())) {
            return mConversation.getMessages().getData().get(0);
        }
        return null;
    }
}
