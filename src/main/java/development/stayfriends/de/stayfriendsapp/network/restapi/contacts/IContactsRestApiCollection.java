/*
 * Declares the contact endpoints as a Retrofit interface. Retrofit builds each HTTP request from
 * the annotations, filling path placeholders, query parameters and form fields, and returns RxJava
 * types so that nothing is sent until a stream is subscribed. Endpoints under profiles/me use the
 * literal me segment, while the others take an explicit person id.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.contacts;

import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IContactsRestApiCollection
{
    /**
     * limit, offset, profileInfo and withContactCounts are all sent as query parameters, and
     * profileInfo goes through Retrofit's string conversion.
     */
    @GET("profiles/{persid}/contacts")
    Observable<PaginationModel<ContactModel>> getContacts(@Path("persid") long persId,
                                                          @Query("limit") int limit,
                                                          @Query("offset") int offset,
                                                          @Query("profileInfo") IQuery.ProfileInformation profileInfo,
                                                          @Query("withContactCounts") boolean withContactCounts);

    @GET("profiles/me/contacts/suggestions")
    Observable<PaginationModel<ProfileModel>> getMyContactsSuggestions(@Query("profileInfo") IQuery.ProfileInformation profileInfo);

    /**
     * Sends a form-encoded body with contactPersid and contactType fields. FormUrlEncoded needs at
     * least one Field, and these two provide it.
     */
    @FormUrlEncoded
    @POST("profiles/me/contacts")
    Observable<ContactModel> addContact(@Field("contactPersid") long contactPersid, @Field("contactType") String contactType);

    @FormUrlEncoded
    @POST("profiles/me/contacts/{persid}/report")
    Completable report(@Path("persid") long persId, @Field("reason") String reason);

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("profiles/me/contacts/{persid}/block")
    Completable block(@Path("persid") long persId);

    /**
     * Unblocking is a DELETE on the contact path under profiles/me, not on the block path.
     */
    @DELETE("profiles/me/contacts/{persid}")
    Completable unblock(@Path("persid") long persId);

    @DELETE("profiles/{persid}/contacts/{contactId}")
    Completable deleteContact(@Path("persid") long persId, @Path("contactId") long contactId);

}
