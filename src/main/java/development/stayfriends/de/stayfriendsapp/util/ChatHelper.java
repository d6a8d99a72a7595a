/*
 * Builds outgoing chat messages and starts image uploads, reporting each upload's result to a
 * caller callback. uploadImageMessage stores the callback in a map under the image path, then
 * starts ImagePushMessageService and hands it imageUploadReceiver. When a result intent arrives,
 * onReceive reads its path, result code and optional conversation, finds the callback under that
 * path and calls onFinish or onError. The class is a lazily created singleton, so every caller
 * shares the one callback map.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vdurmont.emoji.EmojiParser;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.custom.ParcelableConversation;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image;
import development.stayfriends.de.stayfriendsapp.network.services.imagepushservices.ImagePushMessageService;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class ChatHelper {
    private static final String LOG_TAG = "ChatHelper";
    private static ChatHelper instance;
    /**
     * Passed to each ImagePushMessageService in uploadImageMessage, so that upload's result
     * intents arrive here.
     */
    private BroadcastReceiver imageUploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            @Nullable String path = intent.getStringExtra("url");
            @Nullable String errorMessage = intent.getStringExtra("upload_error_message");
            SFLog.d(LOG_TAG, intent.toString());
            // RESULT_OK is -1, so a missing resultCode extra (default 0) counts as a failure.
            boolean isSuccess = Activity.RESULT_OK == intent.getIntExtra("resultCode", 0);
            ConversationModel conversationModel = null;
            // The conversation extra is optional, so onFinish can receive a null model.
            ParcelableConversation parcelableConversation = Parcels.unwrap(intent.getParcelableExtra("conversation"));
            if (parcelableConversation != null) {
                SFLog.d(LOG_TAG, "onReceive() conversationModel=%s", parcelableConversation.toString());
                conversationModel = parcelableConversation.convertToConversationModel();
                SFLog.d(LOG_TAG, "onReceive() conversation complete!");
            }
            // The key is the same path string put into the map by uploadImageMessage; results for
            // an unknown path are ignored.
            if (mImageUploadCallbacks.containsKey(path)) {
                // notify the callback registered for this image path
                if (isSuccess) {
                    mImageUploadCallbacks.get(path).onFinish(path, conversationModel);
                } else {
                    mImageUploadCallbacks.get(path).onError(path, errorMessage);
                }
            }
        }
    };
    /**
     * Holds one callback per image path; a second upload of the same path replaces the earlier
     * callback.
     */
    private Map<String, ImageUploadCallback> mImageUploadCallbacks = new HashMap<>();

    private ChatHelper() {
    }

    /**
     * Created on the first call and reused by every later call.
     */
    public static ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public MessageModel createMessage(String content, long conversationPartner) {
        return createMessage(content, conversationPartner, null);
    }

    /**
     * Without a loaded profile, this returns a bare MessageModel with none of the fields below
     * set.
     */
    public MessageModel createMessage(String content, long conversationPartner, @Nullable Uri imageUrl) {
        MessageModel messageModel = new MessageModel();
        if (MyDataManager.getInstance().getMyProfile() != null) {
            String messageText = EmojiParser.parseToAliases(content.trim());
            messageText = content.trim();
            // Content that is only whitespace, such as "   ", trims to "" and is sent as a single
            // space.
            if (messageText.isEmpty()) {
                messageText = " ";
            }
            messageModel.setSenderId(MyDataManager.getInstance().getMyProfile().getPersid());
            messageModel.setReceiverId(conversationPartner);
            messageModel.setSentDate(new Date().getTime());
            messageModel.setStatus(MessageModel.Status.SENDING.toString());
            messageModel.setContent(messageText);
            // The id is the current time in milliseconds, negated, so it is always negative.
            messageModel.setId(-System.currentTimeMillis());

            // The two-argument overload passes null here, so its messages never carry an image.
            if (imageUrl != null) {
                MessageImageModel model = new MessageImageModel();
                model.setImageUri(imageUrl);
                messageModel.setImage(model);
            }
        }
        return messageModel;
    }

    public void uploadImageMessage(Context context, long conversationPartner, long senderId, String content, Uri imageUrl, ImageUploadCallback callback) {
        // The callback must be in the map before the service starts, so that the result broadcast
        // can find it.
        mImageUploadCallbacks.put(imageUrl.getPath(), callback);
        // The upload is a one-element list: the image path stamped with the current date.
        new ImagePushMessageService(imageUploadReceiver).startMessageImageUploadService(context, senderId, conversationPartner, content, Arrays.asList(new Image(imageUrl.getPath(), new Date())));
    }

    private void registerUploadReceiver(BroadcastReceiver receiver) {
        SFLog.d(LOG_TAG, "registerUploadReceiver()::register Online Status Service callback [%s]", receiver.getClass().getName());
        IntentFilter intentFilter = new IntentFilter("action_message_upload");
        LocalBroadcastManager.getInstance(SfApplication.getAppContext()).registerReceiver(receiver, intentFilter);
    }

    public interface ImageUploadCallback {
        void onFinish(String imagePath, @Nullable ConversationModel model);

        void onError(String imagePath, @Nullable String errorMessage);
    }
}
