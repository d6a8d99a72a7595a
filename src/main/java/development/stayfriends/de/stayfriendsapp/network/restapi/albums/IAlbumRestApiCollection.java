/*
 * Retrofit endpoints for albums under profiles/{persid}/albums, with images and their likes nested
 * below an album id. Reads return Observables, while delete, like and unlike return Completables,
 * since only success matters for them.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.albums;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Photo albums of a profile; persid may be the numeric id or "me".
 */
public interface IAlbumRestApiCollection {

    @GET("profiles/{persid}/albums")
    Observable<List<AlbumModel>> getAlbums(@Path("persid") long persId);

    /**
     * A null field (e.g. no event) is left out of the form.
     */
    @FormUrlEncoded
    @POST("profiles/{persid}/albums")
    Observable<AlbumModel> createAlbum(@Path("persid") long persId, @Field("title") String title, @Field("description") String description, @Field("event") String event);

    /**
     * albumId is a string while imageId is numeric; both are substituted into the path.
     */
    @GET("profiles/{persid}/albums/{albumId}/images/{imageId}")
    Observable<AlbumImageModel> getImage(@Path("persid") long persId, @Path("albumId") String albumId, @Path("imageId") long imageId);

    @Multipart
    @POST("profiles/{persid}/albums/{albumId}/images")
    Observable<AlbumImageModel> addImageToAlbum(@Path("persid") long persId, @Path("albumId") String albumId, @Part MultipartBody.Part image);

    @DELETE("profiles/{persid}/albums/{albumId}/images/{imageId}")
    Completable deleteAlbumImage(@Path("persid") long persId, @Path("albumId") String albumId, @Path("imageId") long imageId);

    /**
     * Liking is a POST and unliking a DELETE on the same likes path.
     */
    @POST("profiles/{persid}/albums/{albumId}/images/{imageId}/likes")
    Completable like(@Path("persid") long persId, @Path("albumId") String albumId, @Path("imageId") long imageId);

    @DELETE("profiles/{persid}/albums/{albumId}/images/{imageId}/likes")
    Completable unLike(@Path("persid") long persId, @Path("albumId") String albumId, @Path("imageId") long imageId);
}
