/*
 * Wraps the Retrofit conversation and message endpoints so that every public call logs its
 * arguments and returns an RxJava stream instead of throwing; exceptions raised while building the
 * client or the request become an error stream. Reads and edits pass the Retrofit stream straight
 * through the base class's subscribeAndObserveOn, and message deletion bridges a Completable
 * through an Observable. Both non-deprecated ways of sending a message record a Firebase Analytics
 * event when the stream is built. The file-sending overload builds its own multipart image part
 * and selects the client by a WorkMode.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.conversation;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationCountModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ConversationRestApiCollectionImp extends SFBaseRestApiClient implements IConversationRestApiCollection
{
    /**
     * Tag passed to every SFLog call in this class.
     */
    public static String LOG_TAG = ConversationRestApiCollectionImp.class.getSimpleName();


    private ConversationRestApiCollectionImp()
    {
        super();
    }

    /**
     * Returns a new instance on each call, so no instance is shared.
     */
    public static ConversationRestApiCollectionImp getInstance()
    {
        return new ConversationRestApiCollectionImp();
    }

    /**
     * The boxed parameters may be null. Retrofit leaves a null query value out of the URL, so a
     * null lastTimestamp, for example, sends no lastTimestamp parameter at all.
     */
    @Override
    public Observable<PaginationModel<ConversationModel>> getConversations(Long myPersId, Integer limit, Integer offset, Boolean withLastMessage, Long lastTimestamp)
    {
        SFLog.d(LOG_TAG, "getConversations()::get conversations for persid '%d' with offset '%d' and limit '%d'", myPersId, limit, offset);
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).getConversations(myPersId, limit, offset, withLastMessage, lastTimestamp));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    /**
     * Uses a PUT without a body and emits the ConversationModel that the server returns.
     */
    @Override
    public Observable<ConversationModel> markConversationAsSeen(Long myPersId, Long conversationId)
    {
        SFLog.d(LOG_TAG, "markConversationAsSeen()::persid '%d' conversationId'", myPersId, conversationId);
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).markConversationAsSeen(myPersId, conversationId));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<ConversationCountModel> getConversationCount(Long myPersId)
    {
        SFLog.d(LOG_TAG, "getConversationCount() called with: myPersId = [" + myPersId + "]");
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).getConversationCount(myPersId));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    /**
     * The Retrofit annotations on these parameters have no effect here, because Retrofit reads
     * only the interface methods. The values are simply forwarded to the proxy in the same order.
     */
    @Override
    public Observable<ConversationModel> getConversation(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Query("lastFetchedMessageId") Long lastFetchedMessageId, @Query("lastMessageId") Long lastMessageId, @Query("limit") Integer limit, @Query("offset") Integer offset)
    {
        SFLog.d(LOG_TAG, "getConversationFromAPI()::get conversation for persid '%d' and conversationId '%d' with lastFetchedMessageId '%d' , offset '%d' and limit '%d'", myPersId, conversationId, lastFetchedMessageId, offset, limit);
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).getConversation(myPersId, conversationId, lastFetchedMessageId, lastMessageId, limit, offset));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    /**
     * Emits a plain list rather than a paginated model; limit and offset are query parameters and
     * are left out of the URL when null.
     */
    @Override
    public Observable<List<MessageModel>> getMessages(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Query("limit") Integer limit, @Query("offset") Integer offset)
    {
        SFLog.d(LOG_TAG, "getMessages()::get messages for persid '%d' and conversationId '%d' with offset '%d' and limit '%d'", myPersId, conversationId, limit, offset);
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).getMessages(myPersId, conversationId, limit, offset));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<MessageModel> getMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Path("messageId") Long messageId)
    {
        SFLog.d(LOG_TAG, "getMessage()::get message for persid '%d' and conversationId '%d' and messageId '%d'", myPersId, conversationId, messageId);
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).getMessage(myPersId, conversationId, messageId));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    public Completable deleteMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Path("messageId") Long messageId)
    {
        SFLog.d(LOG_TAG, "deleteMessage()::delete message for persid '%d' and conversationId '%d' and messageId '%d'", myPersId, conversationId, messageId);
        try
        {
            // Retrofit's Completable becomes an item-less Observable so it can pass through
            // subscribeAndObserveOn, and Completable.fromObservable then completes or fails along
            // with it.
            Observable<Void> response = createStayFriendsRestApiClient(IConversationRestApiCollection.class).deleteMessage(myPersId, conversationId, messageId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        }
        catch (Exception e)
        {
            return Completable.error(e);
        }
    }

    /**
     * Sends messageModel as the PUT body and emits the message returned by the server.
     */
    @Override
    public Observable<MessageModel> editMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Path("messageId") Long messageId, @Body MessageModel messageModel)
    {
        SFLog.d(LOG_TAG, "editMessage()::edit message for persid '%d' and conversationId '%d' and messageId '%d'", myPersId, conversationId, messageId);
        try
        {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IConversationRestApiCollection.class).editMessage(myPersId, conversationId, messageId, messageModel));
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    /**
     * Text-only send that goes to the interface overload without an image part, still as a
     * multipart request.
     */
    @Override
    public Observable<MessageModel> createMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Field("content") String messageContent)
    {
        SFLog.d(LOG_TAG, "createMessage()::create message for persid '%d' and conversationId '%d' and messageId ", myPersId, conversationId, messageContent);
        try
        {
            Observable<MessageModel> response = createStayFriendsRestApiClient(IConversationRestApiCollection.class).createMessage(myPersId, conversationId, messageContent);
            // Retrofit requests run only on subscription, so this event is recorded when the
            // stream is built, even if the stream is never subscribed or the send fails.
            logCrashlyticsEvent();
            return subscribeAndObserveOn(response);
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    /**
     * This image send is not declared on the interface, so callers need the concrete type. A null
     * filePath makes new File throw, and the catch turns that into an error stream. A path to a
     * missing file is not checked here; OkHttp reads the file only when it writes the request
     * body, so that failure reaches the subscriber instead.
     */
    public Observable<MessageModel> createMessage(Long myPersId, Long conversationId, String messageContent, String filePath, SFBaseRestApiClient.WorkMode workMode)
    {
        SFLog.d(LOG_TAG, "createMessage()::create message for persid '%d' and conversationId '%d' and messageId ", myPersId, conversationId, messageContent);
        try
        {
            File file = new File(filePath);
            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            // Unlike every other call in this class, this one uses the client overload that takes
            // workMode, and it passes the built part as the image argument.
            Observable<MessageModel> response = createStayFriendsRestApiClient(IConversationRestApiCollection.class, workMode).createMessage(myPersId, conversationId, messageContent, body);
            logCrashlyticsEvent();
            return subscribeAndObserveOn(response);
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    @Deprecated
    public Observable<MessageModel> createMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Part("content") String messageContent, @Part MultipartBody.Part image)
    {
        return null;
    }

    /**
     * Logs a Firebase Analytics ContentView event whose contentId is Send Message, using the
     * application context from SfApplication.
     */
    private void logCrashlyticsEvent()
    {
        Bundle params = new Bundle();
        params.putString("contentId", "Send Message");
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("ContentView", params);
    }

}
