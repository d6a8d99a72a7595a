/*
 * Declares the conversation and message endpoints as a Retrofit interface, grouped into
 * conversations, conversation count and messages. Retrofit builds each request from the
 * annotations and returns RxJava types, so nothing is sent until a stream is subscribed. Every
 * path nests under a profile id, and message paths add the conversation id and message id beneath
 * it.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.conversation;

import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationCountModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Path placeholder names must match the URL templates. getConversations names its placeholder
 * receiverId, and the implementation fills it with the caller's own persid.
 */
public interface IConversationRestApiCollection
{
    //---------------------- conversation ----------------------------
    @GET("profiles/{receiverId}/conversations")
    Observable<PaginationModel<ConversationModel>> getConversations(@Path("receiverId") Long receiverId,
                                                                    @Query("limit") Integer limit,
                                                                    @Query("offset") Integer offset,
                                                                    @Query("withLastMessage") Boolean withLastMessage,
                                                                    @Query("lastTimestamp") Long lastTimestamp);

    /**
     * Shares its URL with getConversation but uses PUT; with no Body parameter, Retrofit sends an
     * empty body.
     */
    @PUT("profiles/{mypersid}/conversations/{conversationId}")
    Observable<ConversationModel> markConversationAsSeen(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId);

    //---------------------- conversation count ----------------------------
    @GET("profiles/{mypersid}/conversationcount")
    Observable<ConversationCountModel> getConversationCount(@Path("mypersid") Long myPersId);


    //---------------------- message ----------------------------
    @GET("profiles/{mypersid}/conversations/{conversationId}")
    Observable<ConversationModel> getConversation(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Query("lastFetchedMessageId") Long lastFetchedMessageId, @Query("lastMessageId") Long lastMessageId, @Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * Returns a bare list instead of a paginated model, unlike getConversations.
     */
    @GET("profiles/{mypersid}/conversations/{conversationId}/messages")
    Observable<List<MessageModel>> getMessages(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * Both createMessage overloads post to the same URL as multipart. This one adds an image part
     * without a name in its Part annotation, as Retrofit requires for MultipartBody.Part, so the
     * part's own name and file name are used.
     */
    @Multipart
    @POST("profiles/{mypersid}/conversations/{conversationId}/messages")
    Observable<MessageModel> createMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Part("content") String messageContent, @Part MultipartBody.Part image);

    /**
     * Text-only variant; content is still sent as a multipart part, giving the same request shape
     * without the image.
     */
    @Multipart
    @POST("profiles/{mypersid}/conversations/{conversationId}/messages")
    Observable<MessageModel> createMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Part("content") String messageContent);

    @GET("profiles/{mypersid}/conversations/{conversationId}/messages/{messageId}")
    Observable<MessageModel> getMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Path("messageId") Long messageId);

    /**
     * messageModel is serialized as the PUT body by whichever converter the Retrofit instance
     * uses.
     */
    @PUT("profiles/{mypersid}/conversations/{conversationId}/messages/{messageId}")
    Observable<MessageModel> editMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Path("messageId") Long messageId, @Body MessageModel messageModel);

    /**
     * The Completable completes on a successful response, errors on any other status and emits no
     * items.
     */
    @DELETE("profiles/{mypersid}/conversations/{conversationId}/messages/{messageId}")
    Completable deleteMessage(@Path("mypersid") Long myPersId, @Path("conversationId") Long conversationId, @Path("messageId") Long messageId);
}
