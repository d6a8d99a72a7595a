/*
 * Uploads images in the background as an Android started service: either each image of a chat
 * message to a conversation, or the saved profile image with a bounded number of retries. Callers
 * use the start methods, which wrap a request for SFService.startService. onStartCommand turns
 * each delivered intent into a Message for a handler on a background thread, which dispatches by
 * action. Message image results go out as local broadcasts and are counted against the number of
 * images requested, while profile results arrive in REST callbacks that store the returned image
 * id or retry. The service stops itself by start id once the work it tracks is done.
 */
package development.stayfriends.de.stayfriendsapp.network.services.imagepushservices;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.manager.ConversationDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.JSONObject;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.custom.ParcelableConversation;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.Image;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.MessagePushServiceIntendData;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.RESTClientBuilder;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.parceler.Parcels;

public class ImagePushMessageService extends SFService {

    public static final String ACTION_MESSAGE_UPLOAD = "action_message_upload";
    public static final String ACTION_PROFILE_IMAGE_UPLOAD = "action_profile_image_upload";

    public static final String INTENT_URL = "url";
    public static final String INTENT_CONVERSATION = "conversation";
    public static final String INTENT_ERROR_MESSAGE = "upload_error_message";

    private static final String LOG_TAG = ImagePushMessageService.class.getSimpleName();

    /**
     * Millisecond-of-second clock field taken at the last profile upload attempt; the success
     * callback logs its difference from the same field read at response time.
     */
    private int mStartTime;
    /**
     * Profile upload attempts made by this service instance; it is only incremented and is
     * compared with AppProperties.IMAGE_UPLOAD_MAX_TIMES to bound the retries.
     */
    private int mImageUploadCounter;
    /**
     * Start id of the latest profile request, written on the handler thread and read from the REST
     * callbacks, so it is volatile for the callbacks to see the latest value.
     */
    private volatile int mProfileStartId;
    /**
     * Start id of the latest message upload request, used by stopSelf after the last counted
     * result.
     */
    private int mMessageStartId;

    public ImagePushMessageService() {
    }

    /**
     * Constructor to set a BroadcastReceiver.
     * @param receiver
     */
    public ImagePushMessageService(BroadcastReceiver receiver) {
        super(receiver);
    }

    /**
     * Registers this instance's receiver for result broadcasts, then asks Android to start the
     * service with the request wrapped as intent data; the registered receiver is what links the
     * caller to the results.
     */
    public void startMessageImageUploadService(Context context, long persId, long conversationId,
                                               String text, List<Image> imageUploadList) {

        MessagePushServiceIntendData serviceIntendData = new MessagePushServiceIntendData(
                ACTION_MESSAGE_UPLOAD, persId, conversationId, text, imageUploadList);

        registerBroadcastReceiver(ACTION_MESSAGE_UPLOAD);
        startService(context, ImagePushMessageService.class, serviceIntendData);
    }

    /**
     * Registers no receiver, so the profile upload's outcome is only logged and saved, not
     * broadcast.
     */
    public void startProfileImageUploadService(Context context) {

        ServiceIntentData serviceIntendData = new ServiceIntentData(ACTION_PROFILE_IMAGE_UPLOAD);

        startService(context, ImagePushMessageService.class, serviceIntendData);
    }

    @Override
    public void onCreate() {
        // Sets mServiceName and zeroes the counters first, because the thread below is named after
        // mServiceName.
        super.onCreate(ImagePushMessageService.class.getSimpleName());

        // Requests are handled one at a time, in arrival order, on this background-priority
        // thread.
        HandlerThread thread = new HandlerThread(mServiceName,
                Process.THREAD_PRIORITY_BACKGROUND);

        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    /**
     * This method is called by {@link Context#startService}.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each delivery becomes a message carrying its start id in arg1, so the handler can later
        // stop the service for that id.
        Message msg = mServiceHandler.obtainMessage();

        msg.arg1 = startId;

        // An intent without extras is not queued, and the service keeps running.
        if (intent != null && intent.getExtras() != null) {
            ServiceIntentData serviceData = (ServiceIntentData) Parcels.unwrap(intent.getExtras().getParcelable(
                    SFService.INTENT_SERVICE_DATA));

            msg.obj = serviceData;
            mServiceHandler.sendMessage(msg);
        }
        // If the process is killed, Android restarts the service and redelivers intents whose
        // start ids have not been stopped.
        return START_REDELIVER_INTENT;
    }

    /**
     * calls to upload profile image anew if the AppProperties#IMAGE_UPLOAD_MAX_TIMES
     * is still matching or stops the self-service if not.
     */
    private void doUploadProfileImage() {
        // Worked example: with a limit of 3, calls made with the counter at 0, 1 and 2 send
        // attempts 1/3 to 3/3, and the next failure finds 3 and stops the service.
        if (this.mImageUploadCounter < AppProperties.IMAGE_UPLOAD_MAX_TIMES) {
            Context context = SfApplication.getAppContext();
            SFLog.i(LOG_TAG, "startImageUpload():: start image upload trail " + (mImageUploadCounter + 1) +
                    "/" + AppProperties.IMAGE_UPLOAD_MAX_TIMES + ".");
            mStartTime = Calendar.getInstance().get(Calendar.MILLISECOND);

            // Sends the file savedProfileImage_<user id> from app-private storage; the callbacks
            // either finish or call this method again, which forms the retry loop.
            new RESTClientBuilder(context)
                    .disableErrorMessageBox()
                    .setRESTEndPoint(AppProperties.jsonApiProfileImageUpload)
                    .setTimeout(AppProperties.imageUploadTimeout)
                    .addParameter(context.getFileStreamPath("savedProfileImage_" +
                            SfApplication.getUserdata().getId()))
                    .setRESTApiCallback(profileImageUploadCallbacks)
                    .send();
            // Counted as soon as send() returns, before the result arrives through the callbacks.
            mImageUploadCounter++;
        } else {
            stopSelf(mProfileStartId);
        }
    }

    private void doUploadMessageImages(final Message msg) {
        final long persId = ((MessagePushServiceIntendData) msg.obj).getPersId();
        final long conversationId = ((MessagePushServiceIntendData) msg.obj).getConversationId();
        final String messageText = ((MessagePushServiceIntendData) msg.obj).getMessageText();
        final List<Image> images = ((MessagePushServiceIntendData) msg.obj).getImages();

        // Empty or invalid requests return without broadcasting or calling stopSelf, so nothing is
        // counted for them.
        if (ListUtils.isEmpty(images) || conversationId <= 0 || persId <= 0) {
            return;
        }
        // sendResultBroadcast reads and updates these counters under the same lock.
        synchronized (this) {
            // Adds to the count of earlier requests; for example, requests of 2 and then 3 images
            // give 5, and only the fifth result calls stopSelf with the second request's start id.
            mUploadCount += images.size();
            mMessageStartId = msg.arg1;
        }

        // Each image is sent as its own message carrying the same text, and each emitted result or
        // error produces a broadcast.
        for (Image image : images) {
            uploadImageToConversation(persId, conversationId, messageText, image.getImagePath())
                    .subscribe(
                            model -> {
                                // A null model counts as a failure without an error message.
                                if (model != null) {
                                    onHandleImageUploadSuccess(model, image.getImagePath());
                                } else {
                                    onHandleImageUploadFail(image.getImagePath());
                                }
                            },
                            error -> onHandleImageUploadFail(image.getImagePath(), error)
                    );
        }
    }

    private void onHandleImageUploadSuccess(final ConversationModel model, final String imagePath) {
        SFLog.d(LOG_TAG, "onHandleImageUploadSucess()::send image [%s] to conversation [%d] successful",
                imagePath, model.getId());
        ImageUtils.switchImageTag(imagePath, ImageUtils.ImageTag.SENT);
        sendResultBroadcast(model, imagePath, true);
    }

    private void onHandleImageUploadFail(final String imagePath) {
        onHandleImageUploadFail(imagePath, null);
    }

    /**
     * The error, if present, is logged and its message is passed on in the broadcast.
     */
    private void onHandleImageUploadFail(final String imagePath, final Throwable error) {
        SFLog.d(LOG_TAG, "onHandleImageUploadFail()::send image [%s] fail", imagePath);

        if (error != null) {
            SFLog.e(LOG_TAG, "onHandleImageUploadFail()::", error);
        }

        sendResultBroadcast(imagePath, false, error);
    }

    private void sendResultBroadcast(final ConversationModel model, final String url, final boolean success) {
        sendResultBroadcast(model, url, success, null);
    }

    private void sendResultBroadcast(final String url, final boolean success, final Throwable error) {
        sendResultBroadcast(null, url, success, error);
    }

    private void sendResultBroadcast(final ConversationModel model, final String url,
                                     final boolean success, final Throwable error) {
        // Results use the request action, so the receiver registered for ACTION_MESSAGE_UPLOAD
        // gets them; INTENT_URL carries the local image path.
        Intent intent = new Intent(ACTION_MESSAGE_UPLOAD);

        // Receivers read RESULT_OK for success and RESULT_CANCELED for failure under resultCode.
        intent.putExtra("resultCode", (success) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        intent.putExtra(INTENT_URL, url);

        if (null != model) {
            // The conversation is wrapped with Parceler, so receivers need Parcels.unwrap to read
            // it.
            intent.putExtra(INTENT_CONVERSATION, Parcels.wrap(new ParcelableConversation(model)));
        }

        if (error != null) {
            intent.putExtra(INTENT_ERROR_MESSAGE, error.getMessage());
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // The service stops itself once the finished uploads reach the requested ones. Both
        // counters are reset only in onCreate, so they keep counting across requests.
        synchronized (this) {
            mUploadNumber++;
            if (mUploadNumber >= mUploadCount) {
                stopSelf(mMessageStartId);
            }
        }
    }

    /**
     * Delegates to ConversationDataManager in silent work mode; the returned Observable is
     * subscribed in doUploadMessageImages.
     */
    private Observable<ConversationModel> uploadImageToConversation(final long persId, final long conversationId,
                                                                    final String message, final String imagePath) {
        return ConversationDataManager.getInstance()
                .addMessage(persId, conversationId, message, imagePath, SFBaseRestApiClient.WorkMode.SILENT);
    }

    /**
     * Stores the returned id in the user's registration data and persists the whole user data
     * record.
     */
    private void saveData(final long imageID) {
        SfApplication.getUserdata().getRegistration().setProfileImageId(imageID);
        DatabaseHelper.saveData(SfApplication.getUserdata());
    }

    /**
     * Runs on the HandlerThread's looper and dispatches each queued request by its action; unknown
     * actions are ignored.
     */
    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message msg) {

            if (msg == null || msg.obj == null) {
                // stopSelf() without a start id stops the service even if other requests are still
                // queued.
                stopSelf();
                return;
            }

            final String action = ((ServiceIntentData) msg.obj).getAction();

            if (ACTION_MESSAGE_UPLOAD.equals(action)) {
                doUploadMessageImages(msg);
            } else if (ACTION_PROFILE_IMAGE_UPLOAD.equals(action)) {
                // Recorded before the first attempt so that every later stop uses this request's
                // start id.
                mProfileStartId = msg.arg1;
                doUploadProfileImage();
            }

        }
    }

    /**
     * handles the profile image upload result, forwards the image id to the storing process and stops the service.
     */
    public RESTClientBuilder.RestApiCallbacks profileImageUploadCallbacks = new RESTClientBuilder.RestApiCallbacks() {

        @Override
        public void OnRestResponseSuccessCallback(JSONObject response) {
            int endTime = Calendar.getInstance().get(Calendar.MILLISECOND);
            long profileImageId;

            try {
                // A response without a numeric value field throws JSONException and is treated as
                // a failed attempt, which starts the next retry.
                profileImageId = response.getLong("value");
                SFLog.i(LOG_TAG, "profileImageUploadCallbacks.OnRestResponseSuccessCallback()::profileImage upload success, image id: " +
                        profileImageId + ", time in ms: " + (endTime - mStartTime));
                saveData(profileImageId);
                // Stops only for the profile request's start id.
                stopSelf(mProfileStartId);
            } catch (JSONException e) {
                doUploadProfileImage();
            }
        }

        @Override
        public void OnRestResponseErrorCallback(Exception e, int errorCode) {
            SFLog.i(LOG_TAG,"profileImageUploadCallbacks.OnRestResponseErrorCallback():: profileImage upload fail.");
            // Any REST error uses up one attempt and retries until the limit stops the service.
            doUploadProfileImage();
        }
    };
}
